/*
 * Runs a reminder as an Android service on the B4A runtime. A broadcast receiver or a scheduled
 * start brings it up, and the lifecycle methods raise the service_create, service_start and
 * service_destroy events, which are handled by the static underscore methods below. On each start
 * it reads a reminder switch from the first row of the Reminder table through the main module's
 * database. When the switch is 1 and the time stored in the starter module has been reached, it
 * posts a notification, works out the next listed hour and schedules itself again for it; any
 * other value cancels and stops both itself and the starter service. The event handlers share
 * state through static fields and through mostCurrent, so they need a created instance.
 */
package com.RalvaNo.hdt;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

public class myservice extends Service {
	
	/**
	 * Turns a broadcast into a start of this service. When the broadcast carries an intent, it is
	 * attached under the "b4a_internal_intent" extra; a null intent starts the service without
	 * that extra.
	 */
	public static class myservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (myservice) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, myservice.class);
			if (intent != null) {
				in.putExtra("b4a_internal_intent", intent);
			}
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static event handlers reach other modules
     * through it, so they only work while an instance exists.
     */
    static myservice mostCurrent;
	/**
	 * Built once per process and kept across destroy and re-create. This way the process globals
	 * and the handler lookup run only on the first create.
	 */
	public static anywheresoftware.b4a.BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
     /**
      * Used as the service target when this service cancels, stops or reschedules itself.
      */
     public static Class<?> getObject() {
		return myservice.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new anywheresoftware.b4a.BA(this, null, null, "com.RalvaNo.hdt", "com.RalvaNo.hdt.myservice");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Runs the main module's process-global setup by reflection before any handler
                // here can run. Any failure is rethrown unchecked, so the service does not start
                // half set up.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs with this class's handler methods; handleStart looks up service_start
            // there.
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
		_service = new anywheresoftware.b4a.objects.ServiceHelper(this);
		// Cleared again in onDestroy.
		processBA.service = this;
		if (BA.isShellModeRuntimeCheck(processBA)) 
            processBA.raiseEvent2(null, true, "CREATE", true, "com.RalvaNo.hdt.myservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		// When this returns false, service_create is not raised here; the deferred runnable in
		// onStartCommand raises it before the first start instead.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (myservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The older start entry point forwards with zero flags and startId, so both paths share
		// one handler.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// In both branches handleStart runs through a runnable: either the helper runs it
    	// directly, or the wait-for-layout runnable runs it after raising service_create.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                public void run() {
                    handleStart(intent);
                }})) {
    		// the starter service is not ready yet: run create and start once it is
    		ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
			public void run() {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Service (myservice) Create **");
                processBA.raiseEvent(null, "service_create");
                handleStart(intent);
                ServiceHelper.StarterHelper.removeWaitForLayout();
			}
		});
    	}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Android does not re-create the service after killing it unless a new start arrives;
		// later runs depend on the StartServiceAt schedule.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
       super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (myservice) Start **");
    	// A missing service_start handler makes the start a no-op apart from the log line.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The handler's parameter count decides whether the start intent is wrapped and passed
    		// in.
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
        super.onDestroy();
        BA.LogInfo("** Service (myservice) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Notification reused on every start; it is created in _process_globals and initialized in
 * _service_create.
 */
public static anywheresoftware.b4a.objects.NotificationWrapper _n = null;
/**
 * Reminder switch read from the database; it keeps its last value when the Reminder table has no
 * rows.
 */
public static int _xreminder = 0;
public static boolean _cek = false;
/**
 * Holds the current time in milliseconds as a string, then overwritten with its hour and minute as
 * "HHmm".
 */
public static String _jamskrg = "";
/**
 * Same two-stage use as _jamskrg, but for the time scheduled in the starter module.
 */
public static String _jamjadwal2 = "";
/**
 * Of these module references, the code shown reads _dateutils, _main and _starter, always through
 * mostCurrent.
 */
public dateutils _dateutils = null;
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
public com.RalvaNo.hdt.dateutils1 _dateutils1 = null;
public com.RalvaNo.hdt.downloadservice _downloadservice = null;
public com.RalvaNo.hdt.duplikatbpkb _duplikatbpkb = null;
public com.RalvaNo.hdt.ecekfisik _ecekfisik = null;
public com.RalvaNo.hdt.enkripsi _enkripsi = null;
public com.RalvaNo.hdt.gantipassword _gantipassword = null;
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
public com.RalvaNo.hdt.panduan _panduan = null;
public com.RalvaNo.hdt.pengaduansaran _pengaduansaran = null;
public com.RalvaNo.hdt.pertambahankendaraan _pertambahankendaraan = null;
public com.RalvaNo.hdt.pnbprealtime _pnbprealtime = null;
public com.RalvaNo.hdt.realtimetransaksi _realtimetransaksi = null;
public com.RalvaNo.hdt.rekappnbp _rekappnbp = null;
public com.RalvaNo.hdt.replacespecial _replacespecial = null;
public com.RalvaNo.hdt.riwayattransaksi _riwayattransaksi = null;
public com.RalvaNo.hdt.scannerisr _scannerisr = null;
public com.RalvaNo.hdt.starter _starter = null;
public com.RalvaNo.hdt.statusbarcolor _statusbarcolor = null;
public com.RalvaNo.hdt.tambahuser _tambahuser = null;
public com.RalvaNo.hdt.tampildata _tampildata = null;
public com.RalvaNo.hdt.httputils2service _httputils2service = null;
// Returns the first listed hour still ahead today, or the earliest one tomorrow.
public static long  _findnexttime(anywheresoftware.b4a.objects.collections.List _timelist) throws Exception{
int _i = 0;
double _nexttime = 0;
double _firsttime2 = 0;
// Sorts ascending, so the loop finds the earliest hour still ahead, and index 0 afterwards is the
// earliest hour overall.
_timelist.Sort(anywheresoftware.b4a.keywords.Common.True);
{
final int step3 = 1;
final int limit3 = (int) (_timelist.getSize()-1);
_i = (int) (0) ;
// With hours {9, 15} at 10:00, today's 09:00 is not later than now, so today's 15:00 is returned.
// At 16:00 neither is later, and the loop ends.
for (;_i <= limit3 ;_i = _i + step3 ) {
_nexttime = (double)(BA.ObjectToNumber(_timelist.Get(_i)));
if (_sethours(_nexttime)>anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
return _sethours(_nexttime);
 };
}
};
// The list must hold at least one entry; with none the loop is skipped and index 0 has nothing to
// read.
_firsttime2 = (double)(BA.ObjectToNumber(_timelist.Get((int) (0))));
// Adds one day to today's time for the earliest hour. For {9, 15} at 16:00 this gives 09:00
// tomorrow.
return anywheresoftware.b4a.keywords.Common.DateTime.Add(_sethours(_firsttime2),(int) (0),(int) (0),(int) (1));
}
public static String  _process_globals() throws Exception{
// Resets every static to its start value; the notification object is new but stays uninitialized
// until service_create.
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_xreminder = 0;
_cek = false;
_jamskrg = "";
_jamjadwal2 = "";
return "";
}
public static String  _service_create() throws Exception{
_n.Initialize();
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
_jamskrg = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_jamjadwal2 = BA.NumberToString(mostCurrent._starter._t);
// Only the first row's stReminder is read. Its text is parsed as a double and truncated, so "1"
// and "1.0" both turn the reminder on.
mostCurrent._main._dbcursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("select stReminder from Reminder"));
mostCurrent._main._dbcursor.setPosition((int) (0));
if (mostCurrent._main._dbcursor.getRowCount()>0) { 
_xreminder = (int) (Double.parseDouble(mostCurrent._main._dbcursor.GetString("stReminder")));
 };
// The cursor is closed on both the empty and the non-empty path before any branch can stop the
// service.
mostCurrent._main._dbcursor.Close();
if (_xreminder==1) { 
_cek = anywheresoftware.b4a.keywords.Common.True;
 }else {
// reminder switched off: cancel the schedules and stop both services
_cek = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,(Object)(mostCurrent._starter.getObject()));
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,(Object)(getObject()));
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._starter.getObject()));
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(getObject()));
// Tells the main module that the service is no longer running.
mostCurrent._main._stservice = anywheresoftware.b4a.keywords.Common.False;
 };
if (_cek==anywheresoftware.b4a.keywords.Common.True) { 
// compare the current and scheduled times as hour and minute only, each as two digits; a start
// delayed past that minute (the alarm does not wake the device) still counts
_jamskrg = anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.keywords.Common.DateTime.GetHour((long)(Double.parseDouble(_jamskrg))),(int) (2),(int) (0))+anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute((long)(Double.parseDouble(_jamskrg))),(int) (2),(int) (0));
_jamjadwal2 = anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.keywords.Common.DateTime.GetHour((long)(Double.parseDouble(_jamjadwal2))),(int) (2),(int) (0))+anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute((long)(Double.parseDouble(_jamjadwal2))),(int) (2),(int) (0));
// The second test also fires when the scheduled moment is already past, even if the minutes
// differ. For example, schedule 09:00 and start 09:07 give "0900" versus "0907", yet now is at or
// after the scheduled time.
if ((_jamjadwal2).equals(_jamskrg) || anywheresoftware.b4a.keywords.Common.DateTime.getNow()>=mostCurrent._starter._t) { 
_n.setSound(anywheresoftware.b4a.keywords.Common.True);
_n.setVibrate(anywheresoftware.b4a.keywords.Common.True);
_n.setLight(anywheresoftware.b4a.keywords.Common.True);
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_n.SetInfoNew(processBA,BA.ObjectToCharSequence("RC Polda Banten"),BA.ObjectToCharSequence("Pemberitahuan info reminder STNK"),mostCurrent._main.getObject());
_n.setIcon("icon");
// A fixed id means each new notification replaces the previous one instead of stacking.
_n.Notify((int) (2));
// Flags the main module to show the reminder info.
mostCurrent._main._tampilinfo = anywheresoftware.b4a.keywords.Common.True;
// Only a start in or after the scheduled minute sets the next schedule. An earlier start
// schedules nothing here.
mostCurrent._starter._t = _findnexttime(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{9,15}));
anywheresoftware.b4a.keywords.Common.LogImpl("243450402","Next time is: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("time",(Object)(mostCurrent._starter._t)),0);
// The starter module keeps a readable copy of the next schedule alongside the raw time in _t.
mostCurrent._starter._jamjadwal = ""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("datetime",(Object)(mostCurrent._starter._t));
// Schedules the next start of this service at _t. This start then runs handleStart again, which
// closes the loop.
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,(Object)(getObject()),mostCurrent._starter._t,anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
// Converts fractional hours (e.g. 9.5 for 09:30) into that time of today.
public static long  _sethours(double _hours) throws Exception{
// Whole hours come from the floor, and minutes from the rounded fraction: 15.25 gives 15 and
// Round(0.25*60) = 15, which is 15:15.
int _h = (int) (anywheresoftware.b4a.keywords.Common.Floor(_hours));
int _m = (int) (anywheresoftware.b4a.keywords.Common.Round((_hours-_h)*60));
// Combines today's date with that hour and minute, with seconds set to 0. The result can already
// be in the past, which _findnexttime checks against now.
return mostCurrent._dateutils._setdateandtime(processBA,anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),_h,_m,(int) (0));
}
}
