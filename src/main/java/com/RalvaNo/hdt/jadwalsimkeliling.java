/*
 * Runs a data-entry screen that collects a unit, a date, two hour-and-minute times, a location and
 * two names with a phone number each, then sends them to a web service as the query parameters
 * Kesatuan, Tanggal, JamDari, JamSampai, Lokasi, Petugas1, HP1, Petugas2 and HP2. The Android
 * lifecycle callbacks forward into a BA event runtime. onCreate waits for the first layout pass.
 * afterFirstLayout then builds the per-activity BA and raises globals, activity_create and resume,
 * in that order. activity_create loads the layouts, fills the time spinners and starts cekquery,
 * which downloads the unit list. The OK click checks the fields, stores the date as year-month-day
 * in static fields, and simpan sends everything. The HTTP and message-box waits are state machines
 * that return and are later resumed by the runtime with the awaited result.
 */
package com.RalvaNo.hdt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;

/**
 * Its static fields are shared by every instance in the process. The static event subs below reach
 * the views only through mostCurrent.
 */
public class jadwalsimkeliling extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * subs that read views through it need it to be non-null.
	 */
	public static jadwalsimkeliling mostCurrent;
	/**
	 * Reset on each onCreate and set once the layout has a width. While true, any still-queued
	 * WaitForLayout run does nothing.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to that
	 * event as the first-time flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by all later instances and by the
	 * static subs.
	 */
	public static BA processBA;
    /**
     * Stays null until afterFirstLayout. onResume uses the null to tell that creation is still in
     * progress.
     */
    BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Filled lazily by addMenuItem. While it is null, onCreateOptionsMenu returns false and no
	 * menu is shown.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance that paused without finishing. The next onCreate
     * finishes that instance, so only one stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it keeps mostCurrent and does not mark
     * the process BA as paused.
     */
    public static boolean dontPause;
    

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// A null processBA means this is the first instance in the process. It then creates the
		// shared BA, loads the sub table and records the display density.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.RalvaNo.hdt", "com.RalvaNo.hdt.jadwalsimkeliling");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// Otherwise a surviving earlier instance that is not this one is finished here.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (jadwalsimkeliling).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout raises resume, so events are not delivered to an
        // activity whose views do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is the constant false, so this branch always runs. requestFeature must come
		// before setContentView, or the platform throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Drops the activity BA reference until afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout poll is posted here only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured, then hands control to
	 * afterFirstLayout on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means no layout pass has happened yet, so it tries again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size so that later size changes do not
			// resize the root.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance that is no longer current, for example one replaced during the wait, does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.RalvaNo.hdt", "com.RalvaNo.hdt.jadwalsimkeliling");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views the layout files will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime gets SHELL (only on the first run) and CREATE events, and the
        // activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.RalvaNo.hdt.jadwalsimkeliling", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first, loaded through the package's main class. globals then makes
        // fresh view wrappers, so activity_create below works on new objects.
        initializeProcessGlobals();		
        initializeGlobals();
		
        BA.LogInfo("** Activity (jadwalsimkeliling) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create made another instance current, resume is skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (jadwalsimkeliling) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection. A failure is only printed, and the old
        // menu stays.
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
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when the activity_actionbarhomeclick sub
            // exists. Reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
		}
        // A hook that returns true takes over the menu entirely, and the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
       if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items marked addToBar get setShowAsAction with the value 1.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul, and a click raises that name plus
            // "_click"; an item named mnuSave raises mnusave_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick. Any other item goes to the default
    // handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored here, and the menu is always shown.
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
       // The focus event is raised only if the sub exists, which avoids an event lookup on every
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the sender of the click event.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return jadwalsimkeliling.class;
	}
    /**
     * Null means subExists has not been asked yet. The answer is cached per instance after the
     * first key.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and later, Back is consumed at once and handled on a posted
			// HandleKeyDelayed, so its result cannot fall through to the default Back handling.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously, and only an unhandled key reaches the
				// default onKeyDown.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress counts as handled. A false result for Back
		 * finishes the activity. Example: Back while the date picker is hidden makes
		 * _activity_keypress return False, so finish() runs; while the picker is visible it hides
		 * the picker and returns True, so the activity stays.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Cached the same way as onKeySubExist, and a null or true result from activity_keyup also
		// consumes the key.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it and not the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout has not run, so no pause event is raised for a
        // half-created activity.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // The log and the event report isFinishing as UserClosed, which is true when the activity
        // is closing and not just going to the background.
        if (!dontPause)
            BA.LogInfo("** Activity (jadwalsimkeliling) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (jadwalsimkeliling) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause clears mostCurrent. After that, static subs must not touch views until
        // onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An activity that is not finishing is remembered so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne on every destroy, even when it points to another instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before the resume event is posted.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During the first creation, resume is raised by afterFirstLayout instead, so posting here
        // would raise it twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after the resume callback returns. It holds a weak reference so that
     * a finished activity is not kept alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            jadwalsimkeliling current = mostCurrent;
			// Does nothing if another instance became current, or none did, between posting and
			// running.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (jadwalsimkeliling) Resume **");
		    if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The process BA gets the full result. The hook receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, whose sub _globals creates new view and helper wrappers on
	 * mostCurrent.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission. A result code of 0, the platform's
        // granted value, becomes true. It indexes both arrays by the same i, so they must have
        // equal length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    /**
     * Calls initializeProcessGlobals on the class named after the package plus ".main", by
     * reflection. Any failure, including a missing class, is rethrown as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View wrappers are replaced by _globals each time the activity is created, so references kept
 * from an earlier instance go stale.
 */
public anywheresoftware.b4a.objects.SpinnerWrapper _spnkesatuan = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltgl = null;
public de.amberhome.objects.appcompat.ACSpinnerWrapper _spnjam1 = null;
public de.amberhome.objects.appcompat.ACSpinnerWrapper _spnjam2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpetugas1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtlokasi = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpetugas2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttlpptg1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttlpptg2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfootnote = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbaru = null;
/**
 * These four statics are set by the OK click before simpan runs. simpan reads only _xtgljadwal.
 */
public static String _xtgl = "";
public static String _xbln = "";
public static String _xthn = "";
public static String _xtgljadwal = "";
public de.amberhome.objects.appcompat.ACSpinnerWrapper _spnmnt1 = null;
public de.amberhome.objects.appcompat.ACSpinnerWrapper _spnmnt2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public b4a.example.dateutils _dateutils = null;
public anotherdatepicker _adp1 = null;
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
public com.RalvaNo.hdt.starter _starter = null;
public com.RalvaNo.hdt.statusbarcolor _statusbarcolor = null;
public com.RalvaNo.hdt.tambahuser _tambahuser = null;
public com.RalvaNo.hdt.tampildata _tampildata = null;
public com.RalvaNo.hdt.httputils2service _httputils2service = null;
/**
 * Runs once per creation after globals. It loads the outer layout, puts the second layout inside
 * the scroll view, styles the fields, fills the time spinners and then starts the unit download.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
mostCurrent._activity.LoadLayout("JadwalSimKeliling",mostCurrent.activityBA);
// Sets the status bar to the colour RGB 29, 92, 255 through the statusbarcolor module.
mostCurrent._statusbarcolor._setstatusbarcolor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (29),(int) (92),(int) (255)));
mostCurrent._scrollview1.getPanel().LoadLayout("JadwalSimKeliling1",mostCurrent.activityBA);
// Makes the scroll content end 10 dip below panel2. With panel2 at top 500 px and 200 px tall, the
// panel becomes 710 px plus 10 dip.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._panel2.getTop()+mostCurrent._panel2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// Applied before cekquery starts its download.
_disablestrictmode();
mostCurrent._ime1.Initialize("IME");
mostCurrent._lblfootnote.setText(BA.ObjectToCharSequence(mostCurrent._main._footnote));
// The date picker is initialized and attached with lbltgl as its target, and lbltgl_click opens
// it.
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
// A blank first entry in each hour spinner lets the OK check detect that no hour was chosen.
mostCurrent._spnjam1.Add(BA.ObjectToCharSequence(""));
mostCurrent._spnjam2.Add(BA.ObjectToCharSequence(""));
{
final int step23 = 1;
final int limit23 = (int) (23);
_i = (int) (0) ;
// Adds hours 0 to 23 as two-digit text, so 5 becomes "05". Each hour spinner ends with 25 entries,
// with the blank one at index 0.
for (;(step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23) ;_i = ((int)(0 + _i + step23))  ) {
mostCurrent._spnjam1.Add(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_i,(int) (2),(int) (0))));
mostCurrent._spnjam2.Add(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_i,(int) (2),(int) (0))));
 }
}
// Index 0 is the blank entry, so the form starts with no time chosen.
mostCurrent._spnjam1.setSelectedIndex((int) (0));
mostCurrent._spnjam2.setSelectedIndex((int) (0));
mostCurrent._spnmnt1.Add(BA.ObjectToCharSequence(""));
mostCurrent._spnmnt2.Add(BA.ObjectToCharSequence(""));
{
final int step29 = 1;
final int limit29 = (int) (59);
_i = (int) (0) ;
// Adds minutes 0 to 59 the same way, which gives 61 entries per minute spinner.
for (;(step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29) ;_i = ((int)(0 + _i + step29))  ) {
mostCurrent._spnmnt1.Add(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_i,(int) (2),(int) (0))));
mostCurrent._spnmnt2.Add(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_i,(int) (2),(int) (0))));
 }
}
mostCurrent._spnmnt1.setSelectedIndex((int) (0));
mostCurrent._spnmnt2.setSelectedIndex((int) (0));
// Starts the unit download. Until it finishes, spnkesatuan has no entries.
_cekquery();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back only closes the date picker while it is visible and reports the key as handled. Otherwise
// it returns False, and HandleKeyDelayed then finishes the activity.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._adp1._isvisible()) { 
mostCurrent._adp1._hide();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _btnbaru_click() throws Exception{
// Clears every field back to its starting state. Index 0 in each spinner is the blank entry, and
// focus returns to the unit spinner.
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
public static void  _btnok_click() throws Exception{
// parent is null. The parent.mostCurrent expressions inside still work because mostCurrent is
// static, so Java resolves them through the class and not through the null reference.
ResumableSub_BtnOk_Click rsub = new ResumableSub_BtnOk_Click(null);
rsub.resume(processBA, null);
}
/**
 * A state machine with these states: 1 checks the fields, 3 and 5 show the message and wait for
 * it, and 4 saves.
 */
public static class ResumableSub_BtnOk_Click extends BA.ResumableSub {
public ResumableSub_BtnOk_Click(com.RalvaNo.hdt.jadwalsimkeliling parent) {
this.parent = parent;
}
com.RalvaNo.hdt.jadwalsimkeliling parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    // Each case sets the next state and breaks back into the loop. A WaitFor returns out of
    // resume, and the runtime calls resume again with the awaited result.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
if (true) break;

case 1:
state = 4;
// Any empty spinner selection or text leads to the message path. The spinners hold "" at index 0,
// so an unchanged spinner fails this check.
if (parent.mostCurrent._spnkesatuan.getSelectedItem().equals("") || parent.mostCurrent._lbltgl.getText().equals("") || parent.mostCurrent._spnjam1.getSelectedItem().equals("") || parent.mostCurrent._spnmnt1.getSelectedItem().equals("") || parent.mostCurrent._spnjam2.getSelectedItem().equals("") || parent.mostCurrent._spnmnt2.getSelectedItem().equals("") || parent.mostCurrent._txtlokasi.getText().equals("") || parent.mostCurrent._txtpetugas1.getText().equals("") || parent.mostCurrent._txttlpptg1.getText().equals("") || parent.mostCurrent._txtpetugas2.getText().equals("") || parent.mostCurrent._txttlpptg2.getText().equals("")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The message is shown without blocking, and state 5 runs once the msgbox_result event arrives.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Silahkan lengkapi data"),BA.ObjectToCharSequence("Ditolak"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 4;
_result = (Integer) result[0];
// incomplete input: stop here, nothing is saved
return;

case 4:
this.state = -1;
// The progress dialog is hidden later by simpan or by _responseerror.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Proses pendaftaran, silahkan tunggu..."));
// Expects lbltgl in dd?mm?yyyy form: characters 0–1 are the day, 3–4 the month, and everything
// from 6 on the year. Shorter text throws here.
parent._xtgl = parent.mostCurrent._lbltgl.getText().substring((int) (0),(int) (2));
parent._xbln = parent.mostCurrent._lbltgl.getText().substring((int) (3),(int) (5));
parent._xthn = parent.mostCurrent._lbltgl.getText().substring((int) (6));
// Reordered into year-month-day text for the Tanggal parameter.
parent._xtgljadwal = parent._xthn+"-"+parent._xbln+"-"+parent._xtgl;
_simpan();
 if (true) break;
}
}
}
}
/**
 * Has no body; the resumable subs wait on the msgbox_result event by name.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Starts the unit list download. It returns as soon as the request is queued.
 */
public static void  _cekquery() throws Exception{
ResumableSub_cekquery rsub = new ResumableSub_cekquery(null);
rsub.resume(processBA, null);
}
/**
 * A state machine with these states: 0 requests, 17 takes the job, 1 branches on success, 3
 * parses, and 4 to 13 fill the spinner.
 */
public static class ResumableSub_cekquery extends BA.ResumableSub {
public ResumableSub_cekquery(com.RalvaNo.hdt.jadwalsimkeliling parent) {
this.parent = parent;
}
com.RalvaNo.hdt.jadwalsimkeliling parent;
/**
 * Reuses the _scanlines type from crosscekbarcodebpkb only as a holder; only its First field is
 * used.
 */
httpjob _j = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _cekdata = null;
int _result = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
crosscekbarcodebpkb._scanlines _line = null;
int step18;
int limit18;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_j = new httpjob();
// The job is tied to this class, so its completion is delivered back here as jobdone.
_j._initialize(processBA,"",jadwalsimkeliling.getObject());
_j._download(parent.mostCurrent._main._ipadd+"/webservices/rc/kabkota.php?format=json");
// Suspends until this job's jobdone event. result[0] then holds the finished job.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 17;
return;
case 17:
this.state = 1;
_j = (httpjob) result[0];
if (true) break;

case 1:
this.state = 16;
// A failed request goes to state 15, which shows the connection error.
if (_j._success) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
this.state = 4;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// The response must be a top-level JSON array. Other content makes NextArray throw.
_parser.Initialize(_j._getstring());
_cekdata = new anywheresoftware.b4a.objects.collections.List();
_cekdata = _parser.NextArray();
 if (true) break;

case 4:
this.state = 13;
// An empty array shows "not found" and then only releases the job. spnkesatuan then stays empty
// apart from anything added before.
if (_cekdata.getSize()==0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 13;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Data tidak ditemukan"),BA.ObjectToCharSequence("Info"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 18;
return;
case 18:
this.state = 13;
_result = (Integer) result[0];
if (true) break;

case 8:
this.state = 9;
// A blank entry and one fixed entry come before the downloaded rows, so the blank one is index 0
// and the OK check rejects it.
parent.mostCurrent._spnkesatuan.Add("");
parent.mostCurrent._spnkesatuan.Add("DITLANTAS");
if (true) break;

case 9:
this.state = 12;
step18 = 1;
// The loop runs from 0 to size−1: 3 rows give i = 0, 1, 2.
limit18 = (int) (_cekdata.getSize()-1);
_i = (int) (0) ;
this.state = 19;
if (true) break;

case 19:
this.state = 12;
// When the condition fails, the state stays 12, which ends the loop and selects the blank entry.
if ((step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18)) this.state = 11;
if (true) break;

case 20:
this.state = 19;
_i = ((int)(0 + _i + step18)) ;
if (true) break;

case 11:
this.state = 20;
_m = new anywheresoftware.b4a.objects.collections.Map();
// Each array element is treated as a JSON object wrapped as a Map. A non-object element fails the
// cast.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_cekdata.Get(_i)));
_line = new crosscekbarcodebpkb._scanlines();
// Prefixes each NamaKabupatenKota value with "POLRES ". A row whose value is X gives the entry
// "POLRES X".
_line.First = "POLRES "+BA.ObjectToString(_m.Get((Object)("NamaKabupatenKota")));
parent.mostCurrent._spnkesatuan.Add(_line.First);
 if (true) break;

case 12:
this.state = 13;
// Selects the blank entry after filling, so the user must pick a unit.
parent.mostCurrent._spnkesatuan.setSelectedIndex((int) (0));
 if (true) break;

case 13:
this.state = 16;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The job is released after the rows are read, or after the empty result's message.
_j._release();
 if (true) break;

case 15:
this.state = 16;
// The job is not released on this path.
_responseerror();
 if (true) break;

case 16:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Has no body; the resumable subs wait on jobdone directly.
 */
public static void  _jobdone(httpjob _j) throws Exception{
}
/**
 * Reads SDK_INT through JavaObject and, above 9, installs a thread policy built with permitAll.
 */
public static String  _disablestrictmode() throws Exception{
JavaObject _version = null;
JavaObject _policy = null;
_version = new JavaObject();
_version.InitializeStatic("android.os.Build.VERSION");
if (BA.ObjectToNumber(_version.GetField("SDK_INT"))>9) { 
// allow network calls on the main thread
_policy = new JavaObject().InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[]) Common.Null).RunMethodJO("permitAll",(Object[]) Common.Null).RunMethodJO("build",(Object[]) Common.Null);
new JavaObject().InitializeStatic("android.os.StrictMode").RunMethod("setThreadPolicy",new Object[]{_policy.getObject()});
}
return "";
}
/**
 * Raised from initializeGlobals. It gives mostCurrent new wrappers for the date picker, the IME
 * and every view field before the layouts are loaded.
 */
public static String  _globals() throws Exception{
mostCurrent._adp1 = new anotherdatepicker();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._lblfootnote = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltgl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spnjam1 = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._spnjam2 = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._spnkesatuan = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnmnt1 = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._spnmnt2 = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._txtpetugas1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtlokasi = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtpetugas2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txttlpptg1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txttlpptg2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnbaru = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _lbltgl_click() throws Exception{
// Tapping the date label opens the picker attached in activity_create.
mostCurrent._adp1._show();
return "";
}
/**
 * Resets the four static date strings to empty.
 */
public static String  _process_globals() throws Exception{
_xtgl = "";
_xbln = "";
_xthn = "";
_xtgljadwal = "";
return "";
}
/**
 * Hides any progress dialog and shows the connection failure message. The wait just finishes the
 * sub after the box closes.
 */
public static void  _responseerror() throws Exception{
ResumableSub_ResponseError rsub = new ResumableSub_ResponseError(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_ResponseError extends BA.ResumableSub {
public ResumableSub_ResponseError(com.RalvaNo.hdt.jadwalsimkeliling parent) {
this.parent = parent;
}
com.RalvaNo.hdt.jadwalsimkeliling parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Koneksi ke webserver gagal terhubung.\nData tidak dapat ditampilkan.\n"+"\n"+"Cek koneksi internet Anda,\natau webserver mungkin sedang dalam perbaikan."),BA.ObjectToCharSequence("Koneksi Gagal"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_result = (Integer) result[0];
if (true) break;
}
}
}
}
/**
 * Sends the form and shows the server's reply. It is called only from the OK click after
 * validation, when _xtgljadwal is set.
 */
public static void  _simpan() throws Exception{
ResumableSub_simpan rsub = new ResumableSub_simpan(null);
rsub.resume(processBA, null);
}
/**
 * A state machine with these states: 0 builds the request, 19 takes the job, 1 branches, 3 parses,
 * 6 and 20 handle an empty reply, 9 to 23 walk the rows, 15 cleans up, and 17 reports failure.
 */
public static class ResumableSub_simpan extends BA.ResumableSub {
public ResumableSub_simpan(com.RalvaNo.hdt.jadwalsimkeliling parent) {
this.parent = parent;
}
com.RalvaNo.hdt.jadwalsimkeliling parent;
String _xx = "";
String _xjam1 = "";
String _xjam2 = "";
httpjob _j = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _cekdata = null;
int _result = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
crosscekbarcodebpkb._scanlines _line = null;
int step23;
int limit23;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_xx = "";
_xjam1 = "";
_xjam2 = "";
// Joins hour and minute with a colon, so 8 and 30 give "08:30". The time is sent without escaping.
_xjam1 = parent.mostCurrent._spnjam1.getSelectedItem()+":"+parent.mostCurrent._spnmnt1.getSelectedItem();
_xjam2 = parent.mostCurrent._spnjam2.getSelectedItem()+":"+parent.mostCurrent._spnmnt2.getSelectedItem();
parent.mostCurrent._replacespecial._escapeurl(parent.mostCurrent.activityBA,parent.mostCurrent._txtlokasi.getText());
parent.mostCurrent._replacespecial._escapeurl(parent.mostCurrent.activityBA,parent.mostCurrent._txtpetugas1.getText());
parent.mostCurrent._replacespecial._escapeurl(parent.mostCurrent.activityBA,parent.mostCurrent._txtpetugas2.getText());
// Builds the request URL. The unit, location, names and phones are each passed through _escapeurl,
// while the date, the times, im and user are appended as they are.
_xx = parent.mostCurrent._main._ipadd+"/webservices/rc/jadwalsimkeliling.php?Kesatuan="+parent.mostCurrent._replacespecial._escapeurl(parent.mostCurrent.activityBA,parent.mostCurrent._spnkesatuan.getSelectedItem())+"&Tanggal="+jadwalsimkeliling._xtgljadwal+"&JamDari="+_xjam1+"&JamSampai="+_xjam2+"&Lokasi="+parent.mostCurrent._replacespecial._escapeurl(parent.mostCurrent.activityBA,parent.mostCurrent._txtlokasi.getText())+"&Petugas1="+parent.mostCurrent._replacespecial._escapeurl(parent.mostCurrent.activityBA,parent.mostCurrent._txtpetugas1.getText())+"&HP1="+parent.mostCurrent._replacespecial._escapeurl(parent.mostCurrent.activityBA,parent.mostCurrent._txttlpptg1.getText())+"&Petugas2="+parent.mostCurrent._replacespecial._escapeurl(parent.mostCurrent.activityBA,parent.mostCurrent._txtpetugas2.getText())+"&HP2="+parent.mostCurrent._replacespecial._escapeurl(parent.mostCurrent.activityBA,parent.mostCurrent._txttlpptg2.getText())+"&im="+parent.mostCurrent._main._xim+"&user="+parent.mostCurrent._loginditlantas._xuser;
_j = new httpjob();
_j._initialize(processBA,"",jadwalsimkeliling.getObject());
_j._download(_xx);
// Suspends until the save job completes. The progress dialog from the OK click stays up meanwhile.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 19;
return;
case 19:
this.state = 1;
_j = (httpjob) result[0];
if (true) break;

case 1:
this.state = 18;
// On failure, state 17 shows the connection error without releasing the job.
if (_j._success) { 
this.state = 3;
}else {
this.state = 17;
}if (true) break;

case 3:
this.state = 4;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_j._getstring());
_cekdata = new anywheresoftware.b4a.objects.collections.List();
// The reply must be a top-level JSON array.
_cekdata = _parser.NextArray();
 if (true) break;

case 4:
this.state = 15;
// An empty array shows "not found" and then goes on to state 15, which releases the job.
if (_cekdata.getSize()==0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 15;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Data tidak ditemukan"),BA.ObjectToCharSequence("Info"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 20;
return;
case 20:
this.state = 15;
_result = (Integer) result[0];
if (true) break;

case 8:
this.state = 9;
if (true) break;

case 9:
this.state = 14;
step23 = 1;
limit23 = (int) (_cekdata.getSize()-1);
_i = (int) (0) ;
this.state = 21;
if (true) break;

case 21:
this.state = 14;
if ((step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23)) this.state = 11;
if (true) break;

case 22:
this.state = 21;
_i = ((int)(0 + _i + step23)) ;
if (true) break;

case 11:
this.state = 22;
_m = new anywheresoftware.b4a.objects.collections.Map();
// Each row's DESKRIPSI is shown in its own untitled message box. The loop waits for each box to
// close before moving on, so two rows give two boxes one after the other.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_cekdata.Get(_i)));
_line = new crosscekbarcodebpkb._scanlines();
// Status is read into First but not used further here.
_line.First = BA.ObjectToString(_m.Get((Object)("Status")));
_line.Second = BA.ObjectToString(_m.Get((Object)("DESKRIPSI")));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_line.Second),BA.ObjectToCharSequence(""),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 23;
return;
case 23:
this.state = 22;
_result = (Integer) result[0];
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

// Reached after the empty-reply message or the last row. The dialog is hidden again and the job
// released.
case 15:
this.state = 18;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_j._release();
 if (true) break;

case 17:
this.state = 18;
_responseerror();
 if (true) break;

case 18:
this.state = -1;
if (true) break;
}
}
}
}
public static String  _txtlokasi_focuschanged(boolean _hasfocus) throws Exception{
// 1 OR 4096 gives 4097, which is set as the input type on every focus change, both gaining and
// losing focus. The same applies to the two handlers below.
mostCurrent._txtlokasi.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or((int) (1),(int) (4096)));
return "";
}
public static String  _txtpetugas1_focuschanged(boolean _hasfocus) throws Exception{
mostCurrent._txtpetugas1.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or((int) (1),(int) (4096)));
return "";
}
public static String  _txtpetugas2_focuschanged(boolean _hasfocus) throws Exception{
mostCurrent._txtpetugas2.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or((int) (1),(int) (4096)));
return "";
}
}
