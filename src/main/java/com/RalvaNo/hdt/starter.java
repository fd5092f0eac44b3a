/*
 * Runs the app's start-up Android service. On first creation in a process it builds the shared
 * static processBA, calls main.initializeProcessGlobals by reflection and loads this class's subs
 * so that events can be raised by name. Each start then raises "service_start". That sub puts the
 * service in the foreground with the notification prepared in _service_create. It picks the next
 * of the fixed hours 9 and 15 through _findnexttime and _sethours, stores it in _t and _jamjadwal,
 * and schedules myservice for that moment.
 */
package com.RalvaNo.hdt;

import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends android.app.Service {
	static starter mostCurrent;
	private ServiceHelper _service;
    /**
     * Forwards any broadcast to this service. The original intent travels as the
     * "b4a_internal_intent" extra, so the start handling can see what triggered it.
     */
    public static class starter_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, starter.class);
            // With a null broadcast intent the service is still started, only without the extra.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
        }

    }
    @Override
    public IBinder onBind(android.content.Intent intent) {
        // Binding is not supported, so bindService callers get no binder.
        return null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
		// Static subs reach _service, _myservice, _main and _dateutils through this reference, so
		// it must be set before any event is raised.
		mostCurrent = this;
        // The runtime set-up runs only once per process. A later re-creation of the service reuses
        // the existing processBA, its globals and its loaded subs.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.RalvaNo.hdt", "com.RalvaNo.hdt.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Any failure, such as a missing class, a missing method or an exception thrown
                // inside it, is rethrown unchecked and aborts onCreate.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Reads this class's methods so that raiseEvent and handleStart can find subs such as
            // "service_create" and "service_start" by name.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
		// A fresh helper is built on every creation, even when processBA already existed, and is
		// bound to this instance.
		_service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.RalvaNo.hdt.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // Raises _service_create, which initializes _n. _service_start relies on that having
        // happened first.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback is forwarded with flags and startId passed as 0.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper accepts the Runnable, handleStart is left to it. Otherwise a deferred
    	// Runnable is queued that re-raises "service_create" before handling the start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
    		public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Android is not asked to restart the service after its process is killed.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
    	super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    /**
     * The parameter count of the loaded sub decides whether the start intent is wrapped and
     * passed. If no "service_start" sub exists, nothing is raised.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
	public void onDestroy() {
        // Only logs. _service_destroy is not raised from here.
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
	/**
	 * Gives the class itself, for calls that take a service target such as StartServiceAt.
	 */
	public static Class<?> getObject() {
		return starter.class;
	}
	 
    /**
     * Ignores both arguments and returns true for every error.
     */
    public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
        return true;
    }

/**
 * Shared by every static sub in this class and created once in onCreate.
 */
public static anywheresoftware.b4a.BA processBA;
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Prepared in _service_create, then filled and used for the foreground notification in
 * _service_start.
 */
public static anywheresoftware.b4a.objects.NotificationWrapper _n = null;
/**
 * Formatted date and time of the next scheduled run, written by _service_start.
 */
public static String _jamjadwal = "";
/**
 * Tick value in milliseconds of the next scheduled run.
 */
public static long _t = 0L;
public static com.RalvaNo.hdt.fileprovider _provider = null;
/**
 * References to the app's other modules. None is assigned in this file.
 */
public com.RalvaNo.hdt.main _main = null;
public com.RalvaNo.hdt.menuutama _menuutama = null;
public com.RalvaNo.hdt.menuanggota _menuanggota = null;
public com.RalvaNo.hdt.menubpkb _menubpkb = null;
public com.RalvaNo.hdt.menustnk _menustnk = null;
public com.RalvaNo.hdt.menusim _menusim = null;
public com.RalvaNo.hdt.menuinfopilihtampil _menuinfopilihtampil = null;
public com.RalvaNo.hdt.infosamsatkeliling _infosamsatkeliling = null;
public com.RalvaNo.hdt.cekskppsmanual _cekskppsmanual = null;
public com.RalvaNo.hdt.cekstnkmanual _cekstnkmanual = null;
public com.RalvaNo.hdt.crosscekbarcodebpkb _crosscekbarcodebpkb = null;
public com.RalvaNo.hdt.crosscekmutasi _crosscekmutasi = null;
public com.RalvaNo.hdt.crosscekskpps _crosscekskpps = null;
public com.RalvaNo.hdt.crosscekstnk _crosscekstnk = null;
public com.RalvaNo.hdt.daftarreminder _daftarreminder = null;
public b4a.example.dateutils _dateutils = null;
public com.RalvaNo.hdt.dateutils1 _dateutils1 = null;
public com.RalvaNo.hdt.downloadservice _downloadservice = null;
public com.RalvaNo.hdt.duplikatbpkb _duplikatbpkb = null;
public com.RalvaNo.hdt.ecekfisik _ecekfisik = null;
public com.RalvaNo.hdt.enkripsi _enkripsi = null;
public com.RalvaNo.hdt.gantipassword _gantipassword = null;
public com.RalvaNo.hdt.httputils2service _httputils2service = null;
public com.RalvaNo.hdt.httputils2service2 _httputils2service2 = null;
public com.RalvaNo.hdt.ikm _ikm = null;
public com.RalvaNo.hdt.infoprosesbpkb _infoprosesbpkb = null;
public com.RalvaNo.hdt.inforanmor _inforanmor = null;
public com.RalvaNo.hdt.inforanmorditlantas _inforanmorditlantas = null;
public com.RalvaNo.hdt.infosimkeliling _infosimkeliling = null;
public com.RalvaNo.hdt.jadwalsamsatkeliling _jadwalsamsatkeliling = null;
public com.RalvaNo.hdt.jadwalsimkeliling _jadwalsimkeliling = null;
public com.RalvaNo.hdt.lapmutasikeluar _lapmutasikeluar = null;
public com.RalvaNo.hdt.lapmutasimasuk _lapmutasimasuk = null;
public com.RalvaNo.hdt.laporan _laporan = null;
public com.RalvaNo.hdt.loginadmin _loginadmin = null;
public com.RalvaNo.hdt.loginditlantas _loginditlantas = null;
public com.RalvaNo.hdt.logininforanmor _logininforanmor = null;
public com.RalvaNo.hdt.logininforanmordatakendaraan1 _logininforanmordatakendaraan1 = null;
public com.RalvaNo.hdt.menulink _menulink = null;
public com.RalvaNo.hdt.menureminder _menureminder = null;
public com.RalvaNo.hdt.mutasikeluarmanual _mutasikeluarmanual = null;
public com.RalvaNo.hdt.mutasimasuk _mutasimasuk = null;
public com.RalvaNo.hdt.myservice _myservice = null;
public com.RalvaNo.hdt.panduan _panduan = null;
public com.RalvaNo.hdt.pengaduansaran _pengaduansaran = null;
public com.RalvaNo.hdt.pertambahankendaraan _pertambahankendaraan = null;
public com.RalvaNo.hdt.pnbprealtime _pnbprealtime = null;
public com.RalvaNo.hdt.realtimetransaksi _realtimetransaksi = null;
public com.RalvaNo.hdt.rekappnbp _rekappnbp = null;
public com.RalvaNo.hdt.replacespecial _replacespecial = null;
public com.RalvaNo.hdt.riwayattransaksi _riwayattransaksi = null;
public com.RalvaNo.hdt.scannerisr _scannerisr = null;
public com.RalvaNo.hdt.statusbarcolor _statusbarcolor = null;
public com.RalvaNo.hdt.tambahuser _tambahuser = null;
public com.RalvaNo.hdt.tampildata _tampildata = null;
// Returns the first of today's scheduled hours that is still ahead, otherwise the earliest one tomorrow.
public static long  _findnexttime(anywheresoftware.b4a.objects.collections.List _timelist) throws Exception{
double _hours = 0;
// Sorts the caller's list in place and ascending, so the loop meets the earliest hour first. The
// list must not be empty, because the fallback reads index 0.
_timelist.Sort(anywheresoftware.b4a.keywords.Common.True);
{
final int step2 = 1;
final int limit2 = (int) (_timelist.getSize()-1);
for (int i = (int) (0) ; (step2 > 0 && i <= limit2) || (step2 < 0 && i >= limit2); i = ((int)(0 + i + step2)) ) {
_hours = BA.ObjectToNumber(_timelist.Get(i));
// Strict comparison, so an hour equal to the current instant counts as passed. With {9,15} at
// 10:30, 9 is skipped and 15:00 today is returned.
if (_sethours(_hours)>anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
return _sethours(_hours);
 };
 }
};
// Every hour has passed. At 16:00 with {9,15}, today's 09:00 is shifted by one day to 09:00
// tomorrow.
return anywheresoftware.b4a.keywords.Common.DateTime.Add(_sethours(BA.ObjectToNumber(_timelist.Get((int) (0)))),(int) (0),(int) (0),(int) (1));
}
/**
 * Resets every static of this class to its starting value.
 */
public static String  _process_globals() throws Exception{
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_jamjadwal = "";
_t = 0L;
_provider = new com.RalvaNo.hdt.fileprovider();
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
// The provider must be initialized before anything uses it, so this comes first in the create sub.
_provider._initialize(processBA);
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("","");
// Targets the main activity explicitly, so every creation of this service also opens that
// activity.
_i.SetComponent("com.RalvaNo.hdt/.main");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
// Only initialized here. Text, sound and foreground use are set in _service_start.
_n.Initialize();
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_n.setIcon("icon");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
String _cs = "";
// Sound, vibration and light are turned off so that the persistent notification is silent.
_n.setSound(anywheresoftware.b4a.keywords.Common.False);
_n.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_n.setLight(anywheresoftware.b4a.keywords.Common.False);
// Tapping the notification leads to the main module.
_n.SetInfoNew(processBA, BA.ObjectToCharSequence("RC Polda Banten"),BA.ObjectToCharSequence("Aktif"),(Object)(mostCurrent._main.getObject()));
// Foreground notification id 1 keeps the service running with the notification visible.
mostCurrent._service.StartForeground((int) (1),(android.app.Notification)(_n.getObject()));
_cs = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Current hour followed by minute; the value is not used further.
_cs = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour((long)(Double.parseDouble(_cs))))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute((long)(Double.parseDouble(_cs))));
// The fixed schedule hours are 9:00 and 15:00.
_t = _findnexttime(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{9,15}));
anywheresoftware.b4a.keywords.Common.LogImpl("250003980","Next time is: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("time",_t),0);
_jamjadwal = ""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("datetime",_t);
// The final False is the DuringSleep flag, so the alarm does not wake a sleeping device.
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,(Object)(mostCurrent._myservice.getObject()),_t,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
// Today's date at the given hour; the fractional part is taken as a fraction of an hour.
public static long  _sethours(double _hours) throws Exception{
// Floor and truncation split the value: 9.5 gives h = 9 and m = 30, and 9.75 gives m = 45.
int _h = (int) (anywheresoftware.b4a.keywords.Common.Floor(_hours));
int _m = (int) (60.0 * (_hours - _h));
// Year, month and day come from the current instant. Seconds are always 0.
return mostCurrent._dateutils._setdateandtime(processBA,anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),_h,_m,(int) (0));
}
}
