/*
 * Shows a login form for the sticker identification screen, checks the entered credentials against
 * a web service, and after a successful login switches to a panel from which a QR code can be
 * scanned and handed to the TampilData screen. The Android lifecycle callbacks at the top forward
 * to the BA runtime, which raises the lowercase event subs further down (activity_create,
 * activity_resume, button clicks, GPS and barcode events). Login state lives in static fields and
 * in menustnk._status, so it outlives a recreated activity and is read back in activity_create and
 * activity_resume. The login runs as resumable state machines: BtnOK_Click validates input and
 * starts ceklogin, which waits on the HTTP job and on message boxes and ends in ResponseError, a
 * refusal message, or the logged-in panel, sometimes only after a GPS fix reaches
 * gps_locationchanged.
 */
package com.RalvaNo.hdt;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class scannerisr extends Activity implements B4AActivity {
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static
	 * event subs reach every view through it, so they can act only while an instance is current.
	 */
	public static scannerisr mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a laid-out width; it keeps afterFirstLayout
	 * from running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, then false for every
	 * later instance, which activity_create receives as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is not finishing, so the next onCreate can finish that
     * older instance if it is still alive.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Created once per process by the first onCreate and shared by all instances and by the static
     * subs and resumable subs below.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Kept after a login so activity_create can refill the fields of a new instance; the back key
	 * clears them.
	 */
	public static String _xuser = "";
	public static String _xpassword = "";
	/**
	 * _xlu and _xls hold latitude and longitude as text written by gps_locationchanged, or "0"
	 * after a login that needs no GPS; both empty means no fix has been stored.
	 */
	public static String _xlu = "";
	public static String _xls = "";
	public static String _xqr = "";
	public static anywheresoftware.b4a.gps.GPS _gps1 = null;
	/**
	 * _xlogin and _xlevel are parsed from the server's Login and Level values; with _xlogin 1,
	 * _xlevel 0 shows the report button and any other level hides it.
	 */
	public static int _xlogin = 0;
	public static int _xlevel = 0;
	/**
	 * Set to 1 by the popup item click right before GantiPassword is started.
	 */
	public static int _st_gantipassword = 0;
	public static anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _txtpassword = null;
	public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _txtuser = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnscan = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnlaporan = null;
	public com.AB.ABZxing.ABZxing _myabbarcode = null;
	public anywheresoftware.b4a.objects.IME _ime1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnmenupopup = null;
	public anywheresoftware.b4a.objects.PanelWrapper _dummy = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblfootnote = null;
	public b4a.example.dateutils _dateutils = null;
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
	public com.RalvaNo.hdt.myservice _myservice = null;
	public com.RalvaNo.hdt.panduan _panduan = null;
	public com.RalvaNo.hdt.pengaduansaran _pengaduansaran = null;
	public com.RalvaNo.hdt.pertambahankendaraan _pertambahankendaraan = null;
	public com.RalvaNo.hdt.pnbprealtime _pnbprealtime = null;
	public com.RalvaNo.hdt.realtimetransaksi _realtimetransaksi = null;
	public com.RalvaNo.hdt.rekappnbp _rekappnbp = null;
	public com.RalvaNo.hdt.replacespecial _replacespecial = null;
	public com.RalvaNo.hdt.riwayattransaksi _riwayattransaksi = null;
	public com.RalvaNo.hdt.starter _starter = null;
	public com.RalvaNo.hdt.statusbarcolor _statusbarcolor = null;
	public com.RalvaNo.hdt.tambahuser _tambahuser = null;
	public com.RalvaNo.hdt.tampildata _tampildata = null;
	public com.RalvaNo.hdt.httputils2service _httputils2service = null;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set first so WaitForLayout and afterFirstLayout treat this instance as the current one.
    mostCurrent = this;
	// Only the first instance of the process builds processBA, loads the event subs of this class
	// and sets the device scale; later instances reuse them.
	if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.RalvaNo.hdt", "com.RalvaNo.hdt.scannerisr");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
	}
	else if (previousOne != null) {
		Activity p = previousOne.get();
		// An older instance still alive is finished so only one instance of this screen remains.
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (scannerisr).");
			p.finish();
		}
	}
    // Events stay paused until afterFirstLayout, so no sub runs before activity_create.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
    // The old activity BA reference is dropped until afterFirstLayout builds a new one for this
    // instance.
    processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// WaitForLayout polls every 5 ms until the layout has a width; the first poll is posted
		// here only when startFromActivity returns true.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

}
private void afterFirstLayout() {
    // Another instance became current while this one waited for its layout, so its creation is
    // abandoned.
    if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.RalvaNo.hdt", "com.RalvaNo.hdt.scannerisr");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 before the layout is loaded for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "com.RalvaNo.hdt.scannerisr", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialised through main's initializeProcessGlobals, found by
        // reflection; any failure is rethrown as a RuntimeException.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (scannerisr) Create, isFirst = " + isFirst + " **");
        // activity_create receives isFirst, which is then cleared so later instances get false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have let another instance become current; in that case no resume
		// event is raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (scannerisr) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and above so menu items added
        // during activity_create are built.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
@Override

public void addMenuItem(B4AMenuItem item) {
	// The list is made on first use; while it is null onCreateOptionsMenu returns false and no
	// menu is shown.
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
	try {
        // The action bar home button is enabled only when an activity_actionbarhomeclick sub
        // exists; reflection keeps the call off older APIs.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                getClass().getMethod("getActionBar").invoke(this), true);
        }
	} catch (Exception e) {
		e.printStackTrace();
	}
        // A hook that returns true takes over menu creation and the B4A items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items marked
				        // addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each item raises "<eventname>_click", with the event name lower-cased through BA.cul
			// so it matches the sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
    return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is routed to activity_actionbarhomeclick and reported as handled.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
}  
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	@Override
	public boolean onMenuItemClick(android.view.MenuItem item) {
		// The item title is passed as the event sender.
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
    public static Class<?> getObject() {
		return scannerisr.class;
	}
	/**
	 * Null means the sub lookup has not run yet; after the first key event the result is cached
	 * here.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is reported as handled at once and the sub runs
			// later from the handler, where runDirectly may still finish the activity.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the sub synchronously; a false result falls through to the
				// default key handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result means the key is consumed; false on the back key finishes the
			// activity. With activity_keypress below, back returns False and the screen closes,
			// while every other key returns True and never reaches the default handling.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Only the current instance that finished its creation handles the pause.
        if (_activity == null || this != mostCurrent)
            return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (scannerisr) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (scannerisr) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set the instance stays current and processBA keeps delivering events.
        if (!dontPause) {
		    processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance paused without finishing is remembered so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume
        	// returns; ResumeMessage drops it if another instance has become current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			// A weak reference is held so a queued message does not keep a replaced activity
			// alive.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (scannerisr) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook receives only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}


public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
		throw new RuntimeException(e);
	}
}
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

@Override
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    // One activity_permissionresult event is raised per permission, with true when its grant
    // result is 0, which is PackageManager.PERMISSION_GRANTED.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
}

/**
 * Loads the ScannerISR layout, colours the status bar, and initialises the HTTP client, the GPS
 * (event prefix GPS, so fixes reach gps_locationchanged) and the IME. The screen always starts on
 * the login panel, with panel2 and the popup button hidden.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("ScannerISR",mostCurrent.activityBA);
mostCurrent._statusbarcolor._setstatusbarcolor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (29),(int) (92),(int) (255)));
_disablestrictmode();
_hc.Initialize("hc");
_gps1.Initialize("GPS");
mostCurrent._ime1.Initialize("IME");
mostCurrent._lblfootnote.setText(BA.ObjectToCharSequence(mostCurrent._main._footnote));
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtuser.RequestFocus();
mostCurrent._txtuser.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtpassword.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btnmenupopup.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The fields are refilled only when both stored values are non-empty, which holds after a login in
// this process and no back key since.
if ((_xuser).equals("") == false && (_xpassword).equals("") == false) { 
mostCurrent._txtuser.setText(BA.ObjectToCharSequence(_xuser));
mostCurrent._txtpassword.setText(BA.ObjectToCharSequence(_xpassword));
 };
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("  Login ISR"));
return "";
}
/**
 * The back key clears the login state and returns False, which makes HandleKeyDelayed finish the
 * activity; any other key returns True and is consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// main._mode and menustnk._status go back to 0, so the next activity_resume stops the GPS instead
// of restoring the logged-in panel.
mostCurrent._main._mode = 0;
mostCurrent._menustnk._status = (int) (0);
_xuser = "";
_xpassword = "";
_xlu = "";
_xls = "";
_xqr = "";
_xlogin = (int) (0);
_gps1.Stop();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_resume() throws Exception{
// The fields are copied into the statics on every resume, so whatever they show becomes the stored
// credentials.
_xuser = mostCurrent._txtuser.getText();
_xpassword = mostCurrent._txtpassword.getText();
// A status of 1 restores the logged-in view; 0 stops GPS updates; any other value changes neither.
if (mostCurrent._menustnk._status==1) { 
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnmenupopup.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("  Identifikasi Stiker Ranmor"));
 }else {
if (mostCurrent._menustnk._status==0) { 
_gps1.Stop();
 };
 };
// Level 1 hides the report button, whatever the login branch showed.
if (_xlevel==1) { 
mostCurrent._btnlaporan.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _btnlaporan_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Laporan");
return "";
}
public static void  _ceklogin() throws Exception{
// The parent is null; the sub only reads static fields through it, and Java resolves those without
// dereferencing the reference. The sub runs until its first WaitFor, then control returns to the
// caller.
ResumableSub_ceklogin rsub = new ResumableSub_ceklogin(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_ceklogin extends BA.ResumableSub {
public ResumableSub_ceklogin(com.RalvaNo.hdt.scannerisr parent) {
this.parent = parent;
}
com.RalvaNo.hdt.scannerisr parent;
int loopLimit;
int loopStep;
com.RalvaNo.hdt.httpjob _j = null;
String _xj = "";
int _result = 0;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _xrekap = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
com.RalvaNo.hdt.scannerisr._loginlinesscan _line = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks to loop again; a case that returns has stored the
    // state to continue from when the awaited event calls resume with its result, and -1 ends the
    // sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new com.RalvaNo.hdt.httpjob();
_j._initialize(processBA,"",scannerisr.getObject());
// The URL is the main._ipaddkorlantas base plus the login path, with user and password passed
// through _escapeurl and main._xim appended as is.
_j._download(parent.mostCurrent._main._ipaddkorlantas+"/webservices/stiker/login.php?u="+parent.mostCurrent._replacespecial._escapeurl(parent.mostCurrent.activityBA,parent.mostCurrent._txtuser.getText())+"&p="+parent.mostCurrent._replacespecial._escapeurl(parent.mostCurrent.activityBA,parent.mostCurrent._txtpassword.getText())+"&im="+parent.mostCurrent._main._xim);
// State 43 is stored before returning, so the jobdone event resumes the sub with the finished job
// in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 43;
return;
case 43:
this.state = 1;
_j = (com.RalvaNo.hdt.httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 42;
// A failed job goes to ResponseError in state 41 and the sub ends there.
if (_j._success) { 
this.state = 3;
}else {
this.state = 41;
}if (true) break;

case 3:
this.state = 4;
_xj = "";
_xj = _j._getstring();
anywheresoftware.b4a.keywords.Common.LogImpl("249217544","Response from server: "+_xj,0);
 if (true) break;

case 4:
//if
this.state = 7;
// A reply must start with "[{"; anything else, such as an error text, shows the connection message
// and skips parsing.
if (_xj.startsWith("[{") == false) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Data tidak dapat ditampilkan karena ada kesalahan koneksi server"),BA.ObjectToCharSequence("Kesalahan"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 44;
return;
case 44:
// not a JSON array of objects (an empty [] too): after the message only the job is released
this.state = 39;
_result = (Integer) result[0];
;
 if (true) break;

case 7:
this.state = 8;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_j._getstring());
_xrekap = new anywheresoftware.b4a.objects.collections.List();
_xrekap = _parser.NextArray();
 if (true) break;

case 8:
//if
this.state = 39;
if (_xrekap.getSize()==0) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 39;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Data tidak ditemukan"),BA.ObjectToCharSequence("Info"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 45;
return;
case 45:
this.state = 39;
_result = (Integer) result[0];
;
 if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
//for
this.state = 38;
loopStep = 1;
// Rows are walked from 0 to size-1 with step 1: with two rows, state 46 admits i 0 and 1 and then
// leaves for state 38.
loopLimit = (int) (_xrekap.getSize()-1);
_i = (int) (0) ;
this.state = 46;
if (true) break;

case 46:
this.state = 38;
if ((loopStep > 0 && _i <= loopLimit) || (loopStep < 0 && _i >= loopLimit)) this.state = 15;
if (true) break;

case 47:
this.state = 46;
_i = ((int)(0 + _i + loopStep)) ;
if (true) break;

case 15:
this.state = 16;
_m = new anywheresoftware.b4a.objects.collections.Map();
// Each array element is a map and is wrapped so its keys can be read below.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_xrekap.Get(_i)));
_line = new com.RalvaNo.hdt.scannerisr._loginlinesscan();
// The server keys Login, Level, GPS and DESKRIPSI fill First, Second, Third and Fourth of the row.
_line.First /*String*/  = BA.ObjectToString(_m.Get((Object)("Login")));
_line.Second /*String*/  = BA.ObjectToString(_m.Get((Object)("Level")));
_line.Third /*String*/  = BA.ObjectToString(_m.Get((Object)("GPS")));
_line.Fourth /*String*/  = BA.ObjectToString(_m.Get((Object)("DESKRIPSI")));
if (true) break;

case 16:
//if
this.state = 19;
// A Login other than "1" shows DESKRIPSI as the refusal text and leaves the loop through state 38.
if ((_line.First /*String*/ ).equals(BA.NumberToString(1)) == false) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_line.Fourth /*String*/ ),BA.ObjectToCharSequence("Ditolak"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 48;
return;
case 48:
// refused: after the message the reply is read no further and the job is released
this.state = 38;
_result = (Integer) result[0];
;
 if (true) break;

case 19:
this.state = 20;
// The text is parsed as a double and cut to int, so "1" gives 1; a non-numeric Login or Level
// throws NumberFormatException out of resume.
parent._xlogin = (int)(Double.parseDouble(_line.First /*String*/ ));
parent._xlevel = (int)(Double.parseDouble(_line.Second /*String*/ ));
 if (true) break;

case 20:
//if
this.state = 37;
// GPS "1" makes the login wait for a location fix; "0" finishes it at once; any other value
// changes nothing for this row.
if ((_line.Third /*String*/ ).equals(BA.NumberToString(1))) { 
this.state = 22;
}else if((_line.Third /*String*/ ).equals(BA.NumberToString(0))) { 
this.state = 30;
}if (true) break;

case 22:
this.state = 23;
if (true) break;

case 23:
//if
this.state = 28;
// With GPS off, the user is sent to the location settings and the login screen stays; with GPS on,
// updates start with no minimum time or distance and gps_locationchanged finishes the login.
if (parent._gps1.getGPSEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 25;
}else if(parent._gps1.getGPSEnabled()) { 
this.state = 27;
}if (true) break;

case 25:
this.state = 28;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Silahkan aktifkan GPS Anda"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent._gps1.getLocationSettingsIntent()));
 if (true) break;

case 27:
this.state = 28;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Proses data dan lokasi\n"+"Silahkan tunggu.."));
parent._gps1.Start(processBA,(long) (0),(float) (0));
 if (true) break;

case 28:
this.state = 37;
;
if (true) break;

case 30:
this.state = 31;
;
 if (true) break;

case 31:
//if
this.state = 36;
// First is always "1" here, so the branch rests on Level: "0" shows the report button, while for
// example "2" hides it; both set menustnk._status to 1 to mark the login.
if ((_line.First /*String*/ ).equals(BA.NumberToString(1)) && (_line.Second /*String*/ ).equals(BA.NumberToString(0))) { 
this.state = 33;
}else if((_line.First /*String*/ ).equals(BA.NumberToString(1)) && (_line.Second /*String*/ ).equals(BA.NumberToString(0))==false) { 
this.state = 35;
}if (true) break;

case 33:
this.state = 36;
parent.mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btnlaporan.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btnmenupopup.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._menustnk._status = (int) (1);
 if (true) break;

case 35:
this.state = 36;
parent.mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btnlaporan.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btnmenupopup.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._menustnk._status = (int) (1);
 if (true) break;

case 36:
this.state = 37;
;
parent.mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("  Identifikasi Stiker Ranmor"));
parent._xuser = parent.mostCurrent._txtuser.getText();
parent._xpassword = parent.mostCurrent._txtpassword.getText();
// Both coordinates become "0", so a later gps_locationchanged sees them as set and keeps panel2
// visible.
parent._xls = BA.NumberToString(0);
parent._xlu = BA.NumberToString(0);
parent.mostCurrent._ime1.HideKeyboard(parent.mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 37:
// The loop goes on through state 47, so every accepted row is applied and later rows overwrite
// earlier ones.
this.state = 47;
;
 if (true) break;

case 38:
this.state = 39;
;
 if (true) break;

case 39:
this.state = 42;
;
// The job is released on every path that read the reply.
_j._release();
 if (true) break;

case 41:
this.state = 42;
_responseerror();
 if (true) break;

case 42:
this.state = -1;
;
if (true) break;
            }
        }
    }
}
public static void  _btnok_click() throws Exception{
ResumableSub_BtnOK_Click rsub = new ResumableSub_BtnOK_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_BtnOK_Click extends BA.ResumableSub {
public ResumableSub_BtnOK_Click(com.RalvaNo.hdt.scannerisr parent) {
this.parent = parent;
}
com.RalvaNo.hdt.scannerisr parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 6;
// Either field empty shows a warning and stops; otherwise the keyboard is hidden and a progress
// dialog stays up until a ceklogin outcome hides it.
if (parent.mostCurrent._txtuser.getText().equals("") || parent.mostCurrent._txtpassword.getText().equals("")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Silahkan lengkapi data"),BA.ObjectToCharSequence("Perhatian"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 6;
_result = (Integer) result[0];
;
 if (true) break;

case 5:
this.state = 6;
parent.mostCurrent._ime1.HideKeyboard(parent.mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Proses data\n"+"Silahkan tunggu.."));
// ceklogin is started, not awaited, so this sub ends while the login request is still running.
_ceklogin();
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;
            }
        }
    }
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _btnscan_click() throws Exception{
// The scan is limited to QR code types; its results arrive in the myabbarcode_ event subs below.
mostCurrent._myabbarcode.ABGetBarcode(mostCurrent.activityBA,"myabbarcode","QR_CODE_TYPES");
return "";
}
public static String  _myabbarcode_barcodefound(String _code,String _url) throws Exception{
// The scanned text is stored in _xqr before _cekscan opens TampilData.
_xqr = _code;
_cekscan();
return "";
}
public static String  _cekscan() throws Exception{
// menustnk._tampil is set to 1 before TampilData starts.
mostCurrent._menustnk._tampil = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"TampilData");
return "";
}
public static void  _responseerror() throws Exception{
ResumableSub_ResponseError rsub = new ResumableSub_ResponseError(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_ResponseError extends BA.ResumableSub {
public ResumableSub_ResponseError(com.RalvaNo.hdt.scannerisr parent) {
this.parent = parent;
}
com.RalvaNo.hdt.scannerisr parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The login panel is shown again so the user can retry; the progress dialog is hidden only after
// the message is dismissed.
parent.mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Koneksi ke server gagal terhubung.\n"+"Cek koneksi internet Anda,\n"+"atau server mungkin sedang dalam perbaikan."),BA.ObjectToCharSequence("Perhatian"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 2;
return;
case 2:
this.state = 1;
_result = (Integer) result[0];
;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 1:
this.state = -1;
;
 if (true) break;
            }
        }
    }
}
public static void  _jobdone(com.RalvaNo.hdt.httpjob _j) throws Exception{
}
/**
 * On SDK_INT above 9, a StrictMode thread policy built with permitAll is applied through
 * JavaObject reflection, so main-thread network or disk calls are not flagged for the rest of the
 * process.
 */
public static String  _disablestrictmode() throws Exception{
anywheresoftware.b4j.object.JavaObject _buildversion = null;
anywheresoftware.b4j.object.JavaObject _builder = null;
anywheresoftware.b4j.object.JavaObject _threadpolicy1 = null;
anywheresoftware.b4j.object.JavaObject _strict = null;
_buildversion = new anywheresoftware.b4j.object.JavaObject();
_buildversion.InitializeStatic("android.os.Build.VERSION");
if (BA.ObjectToNumber(_buildversion.GetField("SDK_INT"))>9) { 
_builder = new anywheresoftware.b4j.object.JavaObject();
_builder.InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_builder = _builder.RunMethodJO("permitAll",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_threadpolicy1 = _builder.RunMethodJO("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_strict = new anywheresoftware.b4j.object.JavaObject();
_strict.InitializeStatic("android.os.StrictMode");
_strict.RunMethod("setThreadPolicy",new Object[]{(Object)(_threadpolicy1.getObject())});
 };
return "";
}
public static String  _globals() throws Exception{
// Raised as the globals event for every new instance, so each one gets fresh view wrappers before
// activity_create loads the layout.
mostCurrent._btnscan = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._myabbarcode = new com.AB.ABZxing.ABZxing();
mostCurrent._txtpassword = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtuser = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._btnlaporan = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnmenupopup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblfootnote = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dummy = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _gps_locationchanged(anywheresoftware.b4a.gps.LocationWrapper _location) throws Exception{
// The visibility reflects the coordinates stored before this fix: after a GPS login both are
// empty, so panel2 is hidden and then shown again below when _xlogin is 1.
if ((_xls).equals("") && (_xlu).equals("")) { 
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if((_xls).equals("") == false && (_xlu).equals("") == false) { 
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// At least one integer digit and at most eight fraction digits are kept, so a latitude of -6.25 is
// stored as "-6.25".
_xlu = anywheresoftware.b4a.keywords.Common.NumberFormat(_location.getLatitude(),(int) (1),(int) (8));
_xls = anywheresoftware.b4a.keywords.Common.NumberFormat(_location.getLongitude(),(int) (1),(int) (8));
// Same choice as in ceklogin: level 0 shows the report button and any other level hides it, and
// both mark the login in menustnk._status.
if (_xlogin==1 && _xlevel==0) { 
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnlaporan.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnmenupopup.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._menustnk._status = (int) (1);
 }else if(_xlogin==1 && _xlevel!=0) { 
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnlaporan.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnmenupopup.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._menustnk._status = (int) (1);
 };
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("  Identifikasi Stiker Ranmor"));
_xuser = mostCurrent._txtuser.getText();
_xpassword = mostCurrent._txtpassword.getText();
// This hides the dialog shown before the GPS start; it runs on every fix while updates continue,
// until the back key or a resume with status 0 stops them.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _myabbarcode_canceled() throws Exception{
// A cancelled scan stores "Canceled" instead of a code and does not open TampilData.
_xqr = "Canceled";
return "";
}
public static String  _popupmenu_closed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("249807361","PopupMenu closed",0);
// The anchor panel added by btnmenupopup_click is removed once the popup closes.
mostCurrent._dummy.RemoveView();
return "";
}
public static String  _popupmenu_itemclicked(de.amberhome.actionbarhelper.MenuItemWrapper _item) throws Exception{
// The only item added is id 1, so every click opens GantiPassword with _st_gantipassword set to 1.
_st_gantipassword = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"GantiPassword");
return "";
}
public static String  _btnmenupopup_click() throws Exception{
de.amberhome.actionbarhelper.PopupMenuWrapper _pop = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_pop = new de.amberhome.actionbarhelper.PopupMenuWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("249676291","Show popup",0);
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gantipassword.png").getObject()));
mostCurrent._dummy.Initialize(mostCurrent.activityBA,"");
// A 1 by 1 dip white panel is placed at 80% of the width and 2 dip below the title label to anchor
// the popup.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dummy.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),(int) (mostCurrent._lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._dummy.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pop.Initialize(mostCurrent.activityBA,"PopupMenu",(android.view.View)(mostCurrent._dummy.getObject()));
_pop.AddMenuItem((int) (1),BA.ObjectToCharSequence("Ganti Password"),(android.graphics.drawable.Drawable)(_bd.getObject()));
_pop.Show();
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process; the GPS and HTTP client objects made here are initialised later in
// activity_create.
_xuser = "";
_xpassword = "";
_xlu = "";
_xls = "";
_xqr = "";
_gps1 = new anywheresoftware.b4a.gps.GPS();
_xlogin = 0;
_xlevel = 0;
_st_gantipassword = 0;
_hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
;
return "";
}
/**
 * Holds one row of the login reply for ceklogin.
 */
public static class _loginlinesscan {
	public boolean IsInitialized;
	public String First;
	public String Second;
	public String Third;
	public String Fourth;
	/**
	 * Sets every field to an empty string; ceklogin does not call it and assigns the fields
	 * directly.
	 */
	public void Initialize() {
		IsInitialized = true;
		First = "";
		Second = "";
		Third = "";
		Fourth = "";
	}
	@Override
	public String toString() {
		return BA.TypeToString(this, false);
	}
}
// Polls until the layout has a size, then finishes the activity creation.
static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		// A width of 0 means the layout is not measured yet, so the check is posted again in 5 ms.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// The measured size is written into the layout params so the size stays fixed once
		// creation continues.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
}
