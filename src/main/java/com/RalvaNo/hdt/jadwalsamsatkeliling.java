/*
 * Runs a form screen that loads a list of units from a web service into a spinner and then submits
 * a schedule entry to another web service as query parameters. The entry holds the unit, a date, a
 * time range, a location, and two officers with their phones. The Android lifecycle methods pass
 * each callback to the B4A runtime: onCreate builds the shared processBA, WaitForLayout polls
 * until the root layout has a size, and afterFirstLayout then raises globals, activity_create and
 * activity_resume in that order. _activity_create fills the spinners and starts _cekquery; the OK
 * button checks the fields, splits the date label into the static _x strings and calls _simpan.
 * Network steps run as resumable subs whose state field records where to continue after a WaitFor
 * on jobdone or msgbox_result.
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

public class jadwalsamsatkeliling extends Activity implements B4AActivity{
	/**
	 * The instance that the static event subs act on. It is set in onCreate and onResume, cleared
	 * in onPause unless dontPause is set, and checked by the delayed runnables before they touch
	 * views.
	 */
	public static jadwalsamsatkeliling mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero width, and reset to false in each onCreate so that a
	 * new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in this process; it is passed to that sub as the
	 * first-time flag and cleared afterwards.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context shared by all instances; every event here is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context bound to the layout. It stays null until afterFirstLayout, which lets
	 * onResume tell whether creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and turned into real menu entries in onCreateOptionsMenu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so that a later onCreate can finish
     * it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * _xtgl, _xbln and _xthn hold the day, month and year that the OK button cuts from the date
     * label. _xtgljadwal joins them as year-month-day for the Tanggal parameter of _simpan.
     */
    public static String _xtgl = "";
    public static String _xbln = "";
    public static String _xthn = "";
    public static String _xtgljadwal = "";

@Override
 public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
	// processBA is static and built once per process. Later creates reuse it and only finish the
	// instance left behind by an earlier onPause.
	if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.RalvaNo.hdt", "com.RalvaNo.hdt.jadwalsamsatkeliling");
		processBA.loadHtSubs(this.getClass());
		BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
	}
	else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
			BA.LogInfo("Killing previous instance (jadwalsamsatkeliling).");
			p.finish();
		}
	}
    // Events stay paused until afterFirstLayout or a ResumeMessage clears the flag, so no event
    // sub runs before the views exist.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    if (!includeTitle) {
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    }
    // Drops any activity context left by an earlier instance; afterFirstLayout sets the new one.
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    // Each new instance must wait for its own layout pass, so the flag left by a previous instance
    // is cleared here.
    afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // When startFromActivity returns true, the first layout poll is scheduled 5 ms later; wl is
    // also handed to that call.
    if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

}
/**
 * Polls every 5 ms on the main handler until the layout has a width, then copies the measured size
 * into the layout params and runs afterFirstLayout once. It stops quietly if an earlier poll
 * already finished or no instance is current.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Finishes creation for the current instance only. It builds activityBA, resets view ids, runs the
 * shell-mode events when that check passes, sets up process and activity globals, raises
 * activity_create with isFirst and then activity_resume. The second mostCurrent check catches an
 * instance that was replaced while activity_create ran, so a stale instance is never resumed.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "com.RalvaNo.hdt", "com.RalvaNo.hdt.jadwalsamsatkeliling");
	
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // View ids restart from zero for each layout this instance loads.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.RalvaNo.hdt.jadwalsamsatkeliling", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals are delegated to the main module. The globals sub must run before
    // activity_create uses any view field.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (jadwalsamsatkeliling) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (jadwalsamsatkeliling) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // On SDK 11 and later the menu is rebuilt through reflection after resume; any failure is only
    // printed.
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
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists;
            // onOptionsItemSelected then raises that event.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu building entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when there are no items means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, and it is applied only
				        // to items marked addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the runtime's locale, so an item whose event name is
			// Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action bar home button; other items are handled by their own click
    // listeners.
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
    // The hook's result is ignored and true is always returned.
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
       // The event is raised only when its sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
/**
 * Raises <name>_click with the item title as the sender and always reports the click as handled.
 */
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
    /**
     * Passed to httpjob._initialize as this module's class.
     */
    public static Class<?> getObject() {
		return jadwalsamsatkeliling.class;
	}
	/**
	 * Null means not yet checked. After the first key event each field holds whether the matching
	 * sub exists, so subExists runs once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On SDK 18 and later the back key is handled on a later handler turn and reported as
		// consumed at once. Other keys go through runDirectly immediately.
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress with the key code. A null or true answer consumes the key. A false
	 * answer for back finishes the activity; for any other key it returns false so the default
	 * handling runs.
	 */
	private class HandleKeyDelayed implements Runnable {
		/**
		 * Key code used when the instance is posted instead of run directly.
		 */
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
			// A null or true result from activity_keyup consumes the key; false falls through to
			// the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout has finished, or for an instance already
        // replaced, raises nothing.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return; 
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (jadwalsamsatkeliling) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (jadwalsamsatkeliling) Pause event (activity is not paused). **");
        // The argument tells the pause sub whether the activity is finishing, for example true
        // after back reached finish in runDirectly.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that may come back is remembered, so that the next onCreate can finish
        // it.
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
        // mostCurrent is restored here because onPause cleared it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised, and ResumeMessage drops it if another
        	// instance became current in between.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance through a weak reference, so a queued message does not keep a finished
     * activity reachable. It unpauses the runtime and raises activity_resume only while that
     * instance is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            jadwalsamsatkeliling mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (jadwalsamsatkeliling) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The runtime receives the result first; the hook gets only the request and result codes,
        // not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission. A grant result of 0 is
        // PackageManager.PERMISSION_GRANTED, so the flag is true only for granted permissions.
        // grantResults is read at the same index, so both arrays must have the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls the main module's initializeProcessGlobals through reflection. Any failure,
            // such as a missing class or method, becomes an unchecked RuntimeException that stops
            // creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * View and helper fields that the static subs reach through mostCurrent; _globals replaces the
 * view wrappers with empty ones before activity_create.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public de.amberhome.objects.appcompat.ACSpinnerWrapper _spnjam1 = null;
public de.amberhome.objects.appcompat.ACSpinnerWrapper _spnjam2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnkesatuan = null;
public de.amberhome.objects.appcompat.ACSpinnerWrapper _spnmnt1 = null;
public de.amberhome.objects.appcompat.ACSpinnerWrapper _spnmnt2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbaru = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtlokasi = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpetugas1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpetugas2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttlpptg1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttlpptg2 = null;
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfootnote = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltgl = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public com.RalvaNo.hdt.anotherdatepicker _adp1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
/**
 * References to the app's other modules; of these, the code here reads main, loginditlantas,
 * statusbarcolor and replacespecial.
 */
public main _main = null;
public menuutama _menuutama = null;
public menuanggota _menuanggota = null;
public menubpkb _menubpkb = null;
public menustnk _menustnk = null;
public menusim _menusim = null;
public menuinfopilihtampil _menuinfopilihtampil = null;
public infosamsatkeliling _infosamsatkeliling = null;
public cekskppsmanual _cekskppsmanual = null;
public cekstnkmanual _cekstnkmanual = null;
public crosscekbarcodebpkb _crosscekbarcodebpkb = null;
public crosscekmutasi _crosscekmutasi = null;
public crosscekskpps _crosscekskpps = null;
public crosscekstnk _crosscekstnk = null;
public daftarreminder _daftarreminder = null;
public dateutils1 _dateutils1 = null;
public downloadservice _downloadservice = null;
public duplikatbpkb _duplikatbpkb = null;
public ecekfisik _ecekfisik = null;
public enkripsi _enkripsi = null;
public gantipassword _gantipassword = null;
public httputils2service2 _httputils2service2 = null;
public ikm _ikm = null;
public infoprosesbpkb _infoprosesbpkb = null;
public inforanmor _inforanmor = null;
public inforanmorditlantas _inforanmorditlantas = null;
public infosimkeliling _infosimkeliling = null;
public jadwalsimkeliling _jadwalsimkeliling = null;
public lapmutasikeluar _lapmutasikeluar = null;
public lapmutasimasuk _lapmutasimasuk = null;
public laporan _laporan = null;
public loginadmin _loginadmin = null;
public loginditlantas _loginditlantas = null;
public logininforanmor _logininforanmor = null;
public logininforanmordatakendaraan1 _logininforanmordatakendaraan1 = null;
public menulink _menulink = null;
public menureminder _menureminder = null;
public mutasikeluarmanual _mutasikeluarmanual = null;
public mutasimasuk _mutasimasuk = null;
public myservice _myservice = null;
public panduan _panduan = null;
public pengaduansaran _pengaduansaran = null;
public pertambahankendaraan _pertambahankendaraan = null;
public pnbprealtime _pnbprealtime = null;
public realtimetransaksi _realtimetransaksi = null;
public rekappnbp _rekappnbp = null;
public replacespecial _replacespecial = null;
public riwayattransaksi _riwayattransaksi = null;
public scannerisr _scannerisr = null;
public starter _starter = null;
public statusbarcolor _statusbarcolor = null;
public tambahuser _tambahuser = null;
public tampildata _tampildata = null;
public httputils2service _httputils2service = null;
/**
 * Loads the outer layout, then loads the form layout into the scroll view's panel. It styles the
 * fields, attaches the date picker to lbltgl, fills the four time spinners and starts the unit
 * download.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("JadwalSamsatKeliling",mostCurrent.activityBA);
mostCurrent._statusbarcolor._setstatusbarcolor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB(29,(int) (92),(int) (255)));
mostCurrent._scrollview1.getPanel().LoadLayout("JadwalSamsatKeliling1",mostCurrent.activityBA);
// The panel is sized to end 10 dip below panel2 so the whole form can scroll. For example, panel2
// at top 400 with height 300 gives 700 plus 10 dip.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._panel2.getTop()+mostCurrent._panel2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// Runs before any network call on this screen.
_disablestrictmode();
mostCurrent._ime1.Initialize("IME");
// The footnote text comes from the main module.
mostCurrent._lblfootnote.setText(BA.ObjectToCharSequence(mostCurrent._main._footnote));
mostCurrent._adp1._initialize(mostCurrent.activityBA);
mostCurrent._adp1._addtoactivity(mostCurrent._activity,mostCurrent._lbltgl);
mostCurrent._txtlokasi.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._txtpetugas1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._txtpetugas2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._txttlpptg1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._txttlpptg2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lbltgl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._spnkesatuan.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spnkesatuan.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spnkesatuan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._spnkesatuan.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._spnjam1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spnjam1.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spnjam1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._spnjam1.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._spnjam2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spnjam2.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spnjam2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._spnjam2.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._spnmnt1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spnmnt1.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spnmnt1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._spnmnt1.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._spnmnt2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spnmnt2.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spnmnt2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._spnmnt2.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
// Index 0 of each time spinner is a blank entry, which the OK check treats as not chosen.
mostCurrent._spnjam1.Add(BA.ObjectToCharSequence(""));
mostCurrent._spnjam2.Add(BA.ObjectToCharSequence(""));
// hours 00..23
{
final int step = 1;
final int limit = (int) (23);
int _i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// NumberFormat pads to two digits with no decimals, so 7 becomes 07; each hour spinner ends up
// with 25 entries.
mostCurrent._spnjam1.Add(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_i,(int) (2),(int) (0))));
mostCurrent._spnjam2.Add(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_i,(int) (2),(int) (0))));
 }
};
mostCurrent._spnjam1.setSelectedIndex((int) (0));
mostCurrent._spnjam2.setSelectedIndex((int) (0));
mostCurrent._spnmnt1.Add(BA.ObjectToCharSequence(""));
mostCurrent._spnmnt2.Add(BA.ObjectToCharSequence(""));
// minutes 00..59
{
final int step = 1;
final int limit = (int) (59);
int _i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// Each minute spinner ends up with 61 entries: the blank plus 00 to 59.
mostCurrent._spnmnt1.Add(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_i,(int) (2),(int) (0))));
mostCurrent._spnmnt2.Add(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_i,(int) (2),(int) (0))));
 }
};
mostCurrent._spnmnt1.setSelectedIndex((int) (0));
mostCurrent._spnmnt2.setSelectedIndex((int) (0));
// The unit spinner is filled asynchronously and stays empty until the download returns.
_cekquery();
return "";
}
/**
 * Back while the date picker is showing only hides the picker and consumes the key. Any other case
 * returns false, which makes runDirectly finish the activity on back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._adp1._isvisible()) { 
mostCurrent._adp1._hide();
if (true) return anywheresoftware.b4a.keywords.Common.True;
};
return false;
}
/**
 * Clears every input back to its blank state and moves focus to the unit spinner for a new entry.
 */
public static String  _btnbaru_click() throws Exception{
mostCurrent._lbltgl.setText(BA.ObjectToCharSequence(""));
mostCurrent._spnjam1.setSelectedIndex((int) (0));
mostCurrent._spnjam2.setSelectedIndex((int) (0));
mostCurrent._spnkesatuan.setSelectedIndex((int) (0));
mostCurrent._spnmnt1.setSelectedIndex((int) (0));
mostCurrent._spnmnt2.setSelectedIndex((int) (0));
mostCurrent._txtpetugas1.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtlokasi.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtpetugas2.setText(BA.ObjectToCharSequence(""));
mostCurrent._txttlpptg1.setText(BA.ObjectToCharSequence(""));
mostCurrent._txttlpptg2.setText(BA.ObjectToCharSequence(""));
mostCurrent._spnkesatuan.RequestFocus();
return "";
}
/**
 * Starts the OK flow as a resumable sub, which runs up to its first wait immediately and continues
 * when msgbox_result arrives.
 */
public static void  _btnok_click() throws Exception{
ResumableSub_BtnOk_Click rsub = new ResumableSub_BtnOk_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the OK button. State 1 checks the fields, states 3 and 5 show the rejection
 * box and end without saving, and state 4 shows the progress dialog, splits the date and calls
 * _simpan. Each break re-enters the switch with the new state; each return waits for the next
 * resume.
 */
public static class ResumableSub_BtnOk_Click extends BA.ResumableSub {
/**
 * parent is null here, but every use reads mostCurrent, which Java resolves as the static field,
 * so no instance is needed.
 */
public ResumableSub_BtnOk_Click(com.RalvaNo.hdt.jadwalsamsatkeliling parent) {
this.parent = parent;
}
com.RalvaNo.hdt.jadwalsamsatkeliling parent;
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
this.state = 4;
// every field must be filled in
if (parent.mostCurrent._spnkesatuan.getSelectedItem().equals("") || parent.mostCurrent._lbltgl.getText().equals("") || parent.mostCurrent._spnjam1.getSelectedItem().equals("") || parent.mostCurrent._spnmnt1.getSelectedItem().equals("") || parent.mostCurrent._spnjam2.getSelectedItem().equals("") || parent.mostCurrent._spnmnt2.getSelectedItem().equals("") || parent.mostCurrent._txtlokasi.getText().equals("") || parent.mostCurrent._txtpetugas1.getText().equals("") || parent.mostCurrent._txttlpptg1.getText().equals("") || parent.mostCurrent._txtpetugas2.getText().equals("") || parent.mostCurrent._txttlpptg2.getText().equals("")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Silahkan lengkapi data"),BA.ObjectToCharSequence("Ditolak"),jadwalsamsatkeliling.processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", jadwalsamsatkeliling.processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 4;
// Once the rejection box closes, the flow ends and nothing is sent.
_result = (int) result[0];
if (true) return ;

case 4:
this.state = -1;
// The progress dialog stays up until _simpan hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Proses pendaftaran, silahkan tunggu..."));
// date label is dd?MM?yyyy; the service expects yyyy-MM-dd
jadwalsamsatkeliling._xtgl = parent.mostCurrent._lbltgl.getText().substring((int) (0),(int) (2));
jadwalsamsatkeliling._xbln = parent.mostCurrent._lbltgl.getText().substring((int) (3),(int) (5));
// Characters 0 and 1 are the day, 3 and 4 the month, and 6 onward the year, so a label dd-MM-yyyy
// becomes yyyy-MM-dd. A non-empty label shorter than six characters makes substring throw.
jadwalsamsatkeliling._xthn = parent.mostCurrent._lbltgl.getText().substring((int) (6));
jadwalsamsatkeliling._xtgljadwal = jadwalsamsatkeliling._xthn+"-"+jadwalsamsatkeliling._xbln+"-"+jadwalsamsatkeliling._xtgl;
// _simpan reads _xtgljadwal from the static field, so it must be set first.
jadwalsamsatkeliling._simpan();
 if (true) break;

            }
        }
    }
}
/**
 * Reads SDK_INT through JavaObject and, above 9, installs on the current thread a StrictMode
 * thread policy built with permitAll.
 */
public static String  _disablestrictmode() throws Exception{
anywheresoftware.b4j.object.JavaObject _version = new anywheresoftware.b4j.object.JavaObject();
_version.InitializeStatic("android.os.Build.VERSION");
if (BA.ObjectToNumber(_version.GetField("SDK_INT"))>9) { 
anywheresoftware.b4j.object.JavaObject _jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("android.os.StrictMode");
anywheresoftware.b4j.object.JavaObject _policy = new anywheresoftware.b4j.object.JavaObject();
_policy = _policy.InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
_policy = _policy.RunMethodJO("permitAll",(Object[]) anywheresoftware.b4a.keywords.Common.Null).RunMethodJO("build",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
// allow network access on the main thread
_jo.RunMethod("setThreadPolicy",new Object[]{(Object)(_policy.getObject())});
 };
return "";
}
/**
 * Gives each view field a fresh empty wrapper. It is called from afterFirstLayout before
 * activity_create, so no field still points at an earlier instance's views.
 */
public static String  _globals() throws Exception{
mostCurrent._adp1 = new com.RalvaNo.hdt.anotherdatepicker();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._lblfootnote = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltgl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spnjam1 = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._spnjam2 = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._spnmnt1 = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._spnmnt2 = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._spnkesatuan = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txtpetugas1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtlokasi = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtpetugas2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txttlpptg1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txttlpptg2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnbaru = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Tapping the date label opens the date picker.
 */
public static String  _lbltgl_click() throws Exception{
mostCurrent._adp1._show();
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Resets the four shared date strings to empty.
 */
public static String  _process_globals() throws Exception{
_xtgl = "";
_xbln = "";
_xthn = "";
_xtgljadwal = "";
return "";
}
/**
 * Starts the unit download and returns at the first WaitFor on jobdone.
 */
public static void  _cekquery() throws Exception{
ResumableSub_cekquery rsub = new ResumableSub_cekquery(null);
rsub.resume(processBA, null);
}
/**
 * State 0 starts the download and 17 takes the finished job. State 1 branches on success, 3 parses
 * a JSON array and 4 branches on its size. States 8, 9, 19, 20 and 11 fill the spinner, and 12
 * selects the blank entry. State 13 hides the dialog and releases the job, 15 reports a failed
 * request, and 16 ends the flow.
 */
public static class ResumableSub_cekquery extends BA.ResumableSub {
public ResumableSub_cekquery(com.RalvaNo.hdt.jadwalsamsatkeliling parent) {
this.parent = parent;
}
com.RalvaNo.hdt.jadwalsamsatkeliling parent;
int limit;
int step;
httpjob _j = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _cekdata = null;
int _result = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
com.RalvaNo.hdt.crosscekbarcodebpkb._scanlines _line = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(jadwalsamsatkeliling.processBA,"",jadwalsamsatkeliling.getObject());
// The URL is main's _ipadd followed by the unit list path.
_j._download(parent.mostCurrent._main._ipadd+"/webservices/rc/kabkota.php?format=json");
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", jadwalsamsatkeliling.processBA, this, _j);
this.state = 17;
return;
case 17:
this.state = 1;
_j = (httpjob) result[0];
if (true) break;

case 1:
this.state = 16;
if (_j._success) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
this.state = 4;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_j._getstring());
_cekdata = new anywheresoftware.b4a.objects.collections.List();
// The response body must begin with a JSON array; NextArray reads it as a list whose items are
// read as maps.
_cekdata = _parser.NextArray();
 if (true) break;

case 4:
this.state = 13;
// An empty JSON array shows "Data tidak ditemukan"; after that box is dismissed only the job is
// released. The spinner stays empty.
if (_cekdata.getSize()==0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 13;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Data tidak ditemukan"),BA.ObjectToCharSequence("Info"),jadwalsamsatkeliling.processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", jadwalsamsatkeliling.processBA, this, null);
this.state = 18;
return;
case 18:
this.state = 13;
_result = (int) result[0];
if (true) break;

case 8:
this.state = 9;
// The list starts with a blank entry and a fixed DITLANTAS entry ahead of the downloaded ones, so
// n rows give n+2 entries.
parent.mostCurrent._spnkesatuan.Add("");
parent.mostCurrent._spnkesatuan.Add("DITLANTAS");
if (true) break;

case 9:
this.state = 12;
step = 1;
limit = (int) (_cekdata.getSize()-1);
_i = (int) (0) ;
this.state = 19;
if (true) break;

case 19:
this.state = 12;
// Loop test: with step 1 the body runs for i from 0 to size-1, then state 12 follows. State 20 is
// the increment.
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 11;
if (true) break;

case 20:
this.state = 19;
_i = ((int)(0 + _i + step)) ;
if (true) break;

case 11:
this.state = 20;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_cekdata.Get(_i))));
_line = new com.RalvaNo.hdt.crosscekbarcodebpkb._scanlines();
_line.First = BA.ObjectToString(_m.Get((Object)("NamaKabupatenKota")));
// Each row's NamaKabupatenKota gets a prefix, so a row named X is listed as POLRES X.
_line.First = "POLRES "+_line.First;
parent.mostCurrent._spnkesatuan.Add(_line.First);
 if (true) break;

case 12:
this.state = 13;
// Selecting the blank entry leaves the unit unchosen until the user picks one.
parent.mostCurrent._spnkesatuan.setSelectedIndex((int) (0));
 if (true) break;

case 13:
this.state = 16;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_j._release();
 if (true) break;

case 15:
this.state = 16;
jadwalsamsatkeliling._responseerror();
 if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Hides any progress dialog and shows a connection failure box; the flow ends when the box is
 * dismissed.
 */
public static void  _responseerror() throws Exception{
ResumableSub_ResponseError rsub = new ResumableSub_ResponseError(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_ResponseError extends BA.ResumableSub {
public ResumableSub_ResponseError(com.RalvaNo.hdt.jadwalsamsatkeliling parent) {
this.parent = parent;
}
com.RalvaNo.hdt.jadwalsamsatkeliling parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Koneksi ke webserver gagal terhubung.\nData tidak dapat ditampilkan.\n\nCek koneksi internet Anda,\natau webserver mungkin sedang dalam perbaikan."),BA.ObjectToCharSequence("Koneksi Gagal"),jadwalsamsatkeliling.processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", jadwalsamsatkeliling.processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_result = (int) result[0];
if (true) break;

            }
        }
    }
}
public static void  _jobdone(httpjob _job) throws Exception{
}
/**
 * Sends the schedule entry and returns at the first WaitFor on jobdone.
 */
public static void  _simpan() throws Exception{
ResumableSub_simpan rsub = new ResumableSub_simpan(null);
rsub.resume(processBA, null);
}
/**
 * Uses the same state layout as ResumableSub_cekquery. The difference is that each response row is
 * shown in its own message box (states 11 and 21) before the loop moves on.
 */
public static class ResumableSub_simpan extends BA.ResumableSub {
public ResumableSub_simpan(com.RalvaNo.hdt.jadwalsamsatkeliling parent) {
this.parent = parent;
}
com.RalvaNo.hdt.jadwalsamsatkeliling parent;
int limit;
int step;
String _xx = "";
String _xjam1 = "";
String _xjam2 = "";
httpjob _j = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _cekdata = null;
int _result = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
com.RalvaNo.hdt.crosscekbarcodebpkb._scanlines _line = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_xx = "";
_xjam1 = "";
_xjam2 = "";
// Each time joins an hour spinner and a minute spinner, so 08 and 30 give 08:30.
_xjam1 = parent.mostCurrent._spnjam1.getSelectedItem()+":"+parent.mostCurrent._spnmnt1.getSelectedItem();
_xjam2 = parent.mostCurrent._spnjam2.getSelectedItem()+":"+parent.mostCurrent._spnmnt2.getSelectedItem();
parent.mostCurrent._replacespecial._escapeurl(parent.mostCurrent.activityBA,parent.mostCurrent._txtlokasi.getText());
parent.mostCurrent._replacespecial._escapeurl(parent.mostCurrent.activityBA,parent.mostCurrent._txtpetugas1.getText());
parent.mostCurrent._replacespecial._escapeurl(parent.mostCurrent.activityBA,parent.mostCurrent._txtpetugas2.getText());
// The query carries the unit, date, start and end times, location, both officers and their phones,
// plus main's _xim and loginditlantas's _xuser. The unit and the text fields pass through
// escapeurl.
_xx = parent.mostCurrent._main._ipadd+"/webservices/rc/jadwalsamsatkeliling.php?Kesatuan="+parent.mostCurrent._replacespecial._escapeurl(parent.mostCurrent.activityBA,parent.mostCurrent._spnkesatuan.getSelectedItem())+"&Tanggal="+_xtgljadwal+"&JamDari="+_xjam1+"&JamSampai="+_xjam2+"&Lokasi="+parent.mostCurrent._replacespecial._escapeurl(parent.mostCurrent.activityBA,parent.mostCurrent._txtlokasi.getText())+"&Petugas1="+parent.mostCurrent._replacespecial._escapeurl(parent.mostCurrent.activityBA,parent.mostCurrent._txtpetugas1.getText())+"&HP1="+parent.mostCurrent._replacespecial._escapeurl(parent.mostCurrent.activityBA,parent.mostCurrent._txttlpptg1.getText())+"&Petugas2="+parent.mostCurrent._replacespecial._escapeurl(parent.mostCurrent.activityBA,parent.mostCurrent._txtpetugas2.getText())+"&HP2="+parent.mostCurrent._replacespecial._escapeurl(parent.mostCurrent.activityBA,parent.mostCurrent._txttlpptg2.getText())+"&im="+parent.mostCurrent._main._xim+"&user="+parent.mostCurrent._loginditlantas._xuser;
_j = new httpjob();
_j._initialize(jadwalsamsatkeliling.processBA,"",jadwalsamsatkeliling.getObject());
_j._download(_xx);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", jadwalsamsatkeliling.processBA, this, _j);
this.state = 17;
return;
case 17:
this.state = 1;
_j = (httpjob) result[0];
if (true) break;

case 1:
this.state = 16;
if (_j._success) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
this.state = 4;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_j._getstring());
_cekdata = new anywheresoftware.b4a.objects.collections.List();
_cekdata = _parser.NextArray();
 if (true) break;

case 4:
this.state = 13;
// An empty array is reported as no data.
if (_cekdata.getSize()==0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 13;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Data tidak ditemukan"),BA.ObjectToCharSequence("Info"),jadwalsamsatkeliling.processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", jadwalsamsatkeliling.processBA, this, null);
this.state = 18;
return;
case 18:
this.state = 13;
_result = (int) result[0];
if (true) break;

case 8:
this.state = 9;
if (true) break;

case 9:
this.state = 12;
step = 1;
limit = (int) (_cekdata.getSize()-1);
_i = (int) (0) ;
this.state = 19;
if (true) break;

case 19:
this.state = 12;
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 11;
if (true) break;

case 20:
this.state = 19;
_i = ((int)(0 + _i + step)) ;
if (true) break;

case 11:
this.state = 20;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_cekdata.Get(_i))));
_line = new com.RalvaNo.hdt.crosscekbarcodebpkb._scanlines();
_line.First = BA.ObjectToString(_m.Get((Object)("Status")));
// Each row's DESKRIPSI is the text shown to the user. Rows are shown one at a time, and each waits
// for its box to close.
_line.Second = BA.ObjectToString(_m.Get((Object)("DESKRIPSI")));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_line.Second),BA.ObjectToCharSequence(""),jadwalsamsatkeliling.processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", jadwalsamsatkeliling.processBA, this, null);
this.state = 21;
return;
case 21:
this.state = 20;
_result = (int) result[0];
 if (true) break;

case 12:
this.state = 13;
 if (true) break;

case 13:
this.state = 16;
// Reached after all rows or after the empty-data box; it hides the dialog left by the OK flow and
// releases the job.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_j._release();
 if (true) break;

case 15:
this.state = 16;
jadwalsamsatkeliling._responseerror();
 if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Empty handler for item clicks on the first hour spinner.
 */
public static String  _spnjam1_itemclick(int _position,Object _value) throws Exception{
return "";
}
public static String  _txtlokasi_focuschanged(boolean _hasfocus) throws Exception{
// plain text, all capitals
mostCurrent._txtlokasi.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or(1,4096));
return "";
}
public static String  _txtpetugas1_focuschanged(boolean _hasfocus) throws Exception{
// Same plain-text, all-capitals input type as the location field, set whenever focus changes in
// either direction.
mostCurrent._txtpetugas1.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or(1,4096));
return "";
}
public static String  _txtpetugas2_focuschanged(boolean _hasfocus) throws Exception{
// Set on every focus change, like the other officer field.
mostCurrent._txtpetugas2.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or(1,4096));
return "";
}
}
