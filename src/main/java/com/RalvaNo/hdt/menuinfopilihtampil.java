/*
 * Shows one of many server reports or lookup pages in a WebView, selected by the shared button
 * number `main._btnno`, and runs the B4A activity lifecycle around it. `onCreate` builds the
 * process-wide `BA` once and waits for the first layout pass. `afterFirstLayout` then builds the
 * activity `BA` and raises `globals`, `activity_create` and `activity_resume`. `_activity_create`
 * shows a progress dialog and fires one HTTP GET chosen by `_btnno` as a connectivity probe. The
 * `hc` response handlers then either show an error label or call `_pilihan`, which loads the
 * matching page URL into the WebView. `_webview1_pagefinished` reveals the WebView and closes the
 * dialog. Static fields, chiefly `mostCurrent`, `processBA` and `_xreg`, carry state between these
 * steps.
 */
package com.RalvaNo.hdt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Bridges Android lifecycle callbacks to named B4A events and hooks, so the B4A subs further down
 * run at the matching moments.
 */
public class menuinfopilihtampil extends Activity implements B4AActivity{
	/**
	 * Points to the instance currently in the foreground. Posted runnables and the static subs
	 * read it, so it must be set before any of them run. `onPause` clears it unless `dontPause` is
	 * set.
	 */
	public static menuinfopilihtampil mostCurrent;
	/**
	 * Becomes true once `WaitForLayout` has recorded the measured size. It is reset in every
	 * `onCreate`, so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to `activity_create` as its first-time flag. It is cleared after the first create in
	 * the process, so later instances receive false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide `BA`, created once on the first `onCreate` and then reused by every later
	 * instance, runnable and static sub.
	 */
	public static BA processBA;
    /**
     * Per-instance `BA` tied to the layout. It stays null until `afterFirstLayout`, and `onResume`
     * tests that null to tell a fresh create apart from a return.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Built lazily by `addMenuItem` and turned into real menu entries only in
     * `onCreateOptionsMenu`.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Instance that paused without finishing. The next `onCreate` finishes it, so at most one copy
     * of this activity stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, `onPause` still raises `activity_pause` but keeps `mostCurrent` and does not mark
     * the `BA` as paused.
     */
    public static boolean dontPause;
    /**
     * Caches whether an `activity_keypress` sub exists. It is looked up once, on the first key
     * press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// A null `processBA` means this is the first instance in the process, so the shared `BA`,
		// its subs and the device scale are set up exactly once.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.RalvaNo.hdt", "com.RalvaNo.hdt.menuinfopilihtampil");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (menuinfopilihtampil).");
				p.finish();
			}
		}
        // Marks the `BA` as paused until `afterFirstLayout` or `ResumeMessage` clears the flag, so
        // events are not treated as coming from a running activity meanwhile.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// `includeTitle` is a false constant, so the title bar is always removed. This must happen
		// before `setContentView`, which Android requires for `requestFeature`.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Clears the link to any previous activity `BA`; `afterFirstLayout` replaces it with a
        // weak reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that `WaitForLayout` waits for this instance's layout even when an older
		// instance already laid out.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper is given the runnable. Only when it returns true is the runnable
        // posted here, 5 ms later; when it returns false, it is not posted from this method.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then pins the layout params
	 * to the measured size and calls `afterFirstLayout` once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // Width 0 means no layout pass has happened yet, so the check is rescheduled instead
            // of building views at zero size.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured height and width into the layout params, which fixes the
			// activity's size as seen by the views loaded later.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the activity `BA` and wrapper, initialises process and activity globals, then raises
	 * `activity_create` followed by `activity_resume`.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become `mostCurrent` while the runnable waited, and this one
        // must not build views for it.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.RalvaNo.hdt", "com.RalvaNo.hdt.menuinfopilihtampil");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views created for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, extra `SHELL` and `CREATE` events hand the `BA` objects to the shell
        // before the normal create events are raised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.RalvaNo.hdt.menuinfopilihtampil", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before `globals` runs, and both must exist before
        // `activity_create`, because `_activity_create` uses `_hc` and the wrappers from
        // `_globals`.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (menuinfopilihtampil) Create, isFirst = " + isFirst + " **");
        // Calls `_activity_create` with `isFirst`. For example, the first instance gets true, and
        // any instance created after rotation gets false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The user's create code may have started another instance. In that case resume is skipped
		// for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menuinfopilihtampil) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // `invalidateOptionsMenu` is called reflectively from API 11 on, so menu items added
        // during `activity_create` get rebuilt. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items in insertion order. The list is created on the first add.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the options menu from `menuItems` unless a hook has already handled it. It returns
	 * false when there are no items, so no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection only when an
            // `activity_actionbarhomeclick` sub exists. Exceptions are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely, and the items below are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items marked `addToBar` are shown in the action bar through a reflective
                    // `setShowAsAction` call, which is attempted only from API 11 on.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises `<eventname>_click`. The event name is lowercased with `BA.cul`, so
			// the event name's case does not matter.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
      // The action bar home button is reported as `activity_actionbarhomeclick` and consumed. Any
      // other item goes to the default handling.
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
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Forwards focus changes only when the matching sub exists, which avoids raising an event
     * nobody handles.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises `<eventname>_click` from the UI thread, with the item's title as sender, and always
	 * consumes the click.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Gives the B4A runtime access to this activity's class.
     */
    public static Class<?> getObject() {
		return menuinfopilihtampil.class;
	}
	/**
	 * Lets a hook consume the key first. Otherwise it forwards to `activity_keypress` when that
	 * sub exists, and falls back to the default behaviour.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The `Boolean` cache starts as null, meaning not yet checked, and is filled once per
		// instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From API 18, the back key is handled in a posted runnable rather than inside the key
            // callback. It is reported as consumed right away, and whether to finish is decided
            // later.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            // Other keys, and back on older APIs, are handled inline, and the default handling
            // runs only if the sub returns false.
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs `activity_keypress` either now or from a post, carrying the key code in `kc`.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * Raises `activity_keypress` and turns its result into whether the key was consumed.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result (no value returned) or true means the sub consumed the key. With
            // `_activity_keypress` below, any key except back returns true and is swallowed.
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
	/**
	 * Same pattern as `onKeyDown` for `activity_keyup`. A null or true result consumes the event,
	 * and the sub lookup is cached in `onKeyUpSubExist`.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later `getIntent` calls see it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null `_activity` means `afterFirstLayout` never ran, so there is nothing to pause.
        if (_activity == null)
            return;
        // A stale instance that is no longer `mostCurrent` must not raise pause events for the
        // current one.
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // `dontPause` picks the log message. The pause event is raised in either case.
        if (!dontPause)
            BA.LogInfo("** Activity (menuinfopilihtampil) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (menuinfopilihtampil) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the `BA` paused and drops `mostCurrent`. After that,
        // `WaitForLayout` and `ResumeMessage` runnables for this instance return early.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is kept weakly so that the next `onCreate` can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so that the next `onCreate` has no previous instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises `activity_resume` later, but only if the same instance is still current. A weak
     * reference avoids keeping a finished activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the event when another instance became current, or this one paused again,
			// before the post ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (menuinfopilihtampil) Resume **");
            // `mostCurrent` is checked again right before the event is raised.
            if (mostCurrent != activity.get())
                return;
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises `globals`, which runs `_globals` and creates fresh view wrappers for this instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

/**
 * Raises `activity_permissionresult` once for each permission with its name and a granted flag. A
 * grant result of 0, Android's granted value, becomes true.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

/**
 * Reflectively runs the main module's `initializeProcessGlobals`. Any failure, for example a
 * missing class or method, is rethrown unchecked and stops the create.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * The wrapper fields below are filled per instance by `_globals` and the layout. The module fields
 * are read only for their shared state, such as `_btnno` and the login fields.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public uk.co.martinpearman.b4a.webviewsettings.WebViewSettings _webviewsettings1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblket = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblket2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfootnote = null;
public dateutils _dateutils = null;
public com.RalvaNo.hdt.main _main = null;
public com.RalvaNo.hdt.menuutama _menuutama = null;
public com.RalvaNo.hdt.menuanggota _menuanggota = null;
public com.RalvaNo.hdt.menubpkb _menubpkb = null;
public com.RalvaNo.hdt.menustnk _menustnk = null;
public com.RalvaNo.hdt.menusim _menusim = null;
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
public com.RalvaNo.hdt.scannerisr _scannerisr = null;
public com.RalvaNo.hdt.starter _starter = null;
public com.RalvaNo.hdt.statusbarcolor _statusbarcolor = null;
public com.RalvaNo.hdt.tambahuser _tambahuser = null;
public com.RalvaNo.hdt.tampildata _tampildata = null;
public com.RalvaNo.hdt.httputils2service _httputils2service = null;
/**
 * Shared HTTP client, created in `_process_globals` and initialised in `_activity_create` before
 * any request is sent.
 */
public static anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc = null;
/**
 * Holds the last URL built for a branch that assigns it. Other branches leave the earlier value in
 * place, and only `_process_globals` resets it.
 */
public static String _xreg = "";
/**
 * Loads the layout, styles the screen, shows a progress dialog and starts the probe request. The
 * dialog stays open until the request fails or the page finishes loading.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("MenuInfoPilihTampil",mostCurrent.activityBA);
// Status bar color RGB(29, 92, 255), applied through the `statusbarcolor` module.
mostCurrent._statusbarcolor._setstatusbarcolor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (29),(int) (92),(int) (255)));
// StrictMode is relaxed first, because requests and URL building below run on the UI thread.
_disablestrictmode();
// The event prefix `hc` is what routes responses to `_hc_responsesuccess` and `_hc_responseerror`.
_hc.Initialize("hc");
mostCurrent._lblfootnote.setText(BA.ObjectToCharSequence(mostCurrent._main._footnote));
// Both the WebView and the error label start hidden. One of them becomes visible only when the
// probe or page load ends.
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblket2.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The heading shows the button name stored by the main module, so the screen titles itself after
// the menu entry that opened it.
mostCurrent._lblket.setText(BA.ObjectToCharSequence(mostCurrent._main._btnname));
// The zoom, overview and wide viewport settings are applied before any URL is loaded, so the first
// page is laid out with them.
mostCurrent._webviewsettings1.setDefaultZoom((android.webkit.WebView)(mostCurrent._webview1.getObject()),"CLOSE");
mostCurrent._webviewsettings1.setLoadWithOverviewMode((android.webkit.WebView)(mostCurrent._webview1.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webviewsettings1.setUseWideViewPort((android.webkit.WebView)(mostCurrent._webview1.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webviewsettings1.getDefaultZoom((android.webkit.WebView)(mostCurrent._webview1.getObject()));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Sedang proses, silahkan tunggu..."));
// Starts the request. Its outcome arrives later in a `hc_` event, not as a return value.
_cekkoneksi();
return "";
}
/**
 * Back returns false and every other key returns true. Through `HandleKeyDelayed`, back therefore
 * finishes the activity and all other keys are consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Sends one GET chosen by `main._btnno` only to check that the server answers. The response body
 * is never read, and success leads to `_pilihan` loading the page.
 */
public static String  _cekkoneksi() throws Exception{
// A new request is built on every call, while `_hc` is reused.
anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _xreq = null;
_xreq = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
// Cases 1 to 3 use the second server base and store the URL in `_xreg`, which is logged. Only the
// base path is logged for cases 1 and 2, while case 3 logs the whole URL.
if (mostCurrent._main._btnno==1) { 
// Case 1 sends the login fields as stored and encodes only the `im` value, through
// `_enkripsiwebservice` with key `ka`. The `en` flag is fixed at 1.
_xreg = mostCurrent._main._ipaddkorlantas+"/webservices/rckorlantas/login.php?u="+mostCurrent._logininforanmordatakendaraan1._xu+"&p="+mostCurrent._logininforanmordatakendaraan1._xp+"&im="+mostCurrent._enkripsi._enkripsiwebservice(mostCurrent.activityBA,mostCurrent._main._xim,mostCurrent._main._ka)+"&ka="+BA.NumberToString(mostCurrent._main._ka)+"&en="+"1";
anywheresoftware.b4a.keywords.Common.LogImpl("28912903",mostCurrent._main._ipaddkorlantas+"/webservices/rckorlantas/login.php",0);
_xreq.InitializeGet(_xreg);
 }else if(mostCurrent._main._btnno==2) { 
// Case 2 encodes user, password and `noka` in the same way, so this probe request has the same URL
// as the page that `_pilihan` later loads.
_xreg = mostCurrent._main._ipaddkorlantas+"/webservices/rckorlantas/getriwayattransaksi.php?u="+mostCurrent._enkripsi._enkripsiwebservice(mostCurrent.activityBA,mostCurrent._logininforanmor._xuser,mostCurrent._main._ka)+"&p="+mostCurrent._enkripsi._enkripsiwebservice(mostCurrent.activityBA,mostCurrent._logininforanmor._xpassword,mostCurrent._main._ka)+"&noka="+mostCurrent._enkripsi._enkripsiwebservice(mostCurrent.activityBA,mostCurrent._riwayattransaksi._noka,mostCurrent._main._ka)+"&ka="+BA.NumberToString(mostCurrent._main._ka)+"&en="+"1";
anywheresoftware.b4a.keywords.Common.LogImpl("28912909",mostCurrent._main._ipaddkorlantas+"/webservices/rckorlantas/getriwayattransaksi.php",0);
_xreq.InitializeGet(_xreg);
 }else if(mostCurrent._main._btnno==3) { 
_xreg = mostCurrent._main._ipaddkorlantas+"/webservices/rckorlantas/getbpkb.php?q="+mostCurrent._crosscekbarcodebpkb._xq+"&ka="+BA.NumberToString(mostCurrent._main._ka)+"&en="+"1";
anywheresoftware.b4a.keywords.Common.LogImpl("28912916",_xreg,0);
_xreq.InitializeGet(_xreg);
 }else if(mostCurrent._main._btnno==4) { 
// Several cases (4, 13, 23 to 28) probe the same region-list endpoint, although `_pilihan` loads a
// different page for each of them.
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/rc/kabkota.php?format=json");
 }else if(mostCurrent._main._btnno==5) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/rc/rekappolda.php?format=html");
 }else if(mostCurrent._main._btnno==6) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/rc/rekapnew.php?kdkabkota="+BA.NumberToString(mostCurrent._pertambahankendaraan._xkode));
 }else if(mostCurrent._main._btnno==7) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/rc/infobpkb.php?na="+mostCurrent._infoprosesbpkb._na+"&nb="+mostCurrent._infoprosesbpkb._nb+"&nc="+mostCurrent._infoprosesbpkb._nc+"&noka="+mostCurrent._infoprosesbpkb._noka);
 }else if(mostCurrent._main._btnno==8) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/rc/ckmkbarcode.php?kddata="+mostCurrent._crosscekmutasi._xkddata);
 }else if(mostCurrent._main._btnno==9) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/rc/ckmk.php?kddata="+mostCurrent._mutasikeluarmanual._regacak);
 }else if(mostCurrent._main._btnno==10) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/rc/ckmd.php?na="+mostCurrent._mutasimasuk._na+"&nb="+mostCurrent._mutasimasuk._nb+"&nc="+mostCurrent._mutasimasuk._nc+"&noka="+mostCurrent._mutasimasuk._noka);
 }else if(mostCurrent._main._btnno==11) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/rc/linkurl.php?grup=download&seksi=regident");
 }else if(mostCurrent._main._btnno==12) { 
_xreq.InitializeGet(mostCurrent._main._ipaddkorlantas+"/webservices/rckorlantas/cekranmor.php?na="+mostCurrent._inforanmor._na+"&nb="+mostCurrent._inforanmor._nb+"&nc="+mostCurrent._inforanmor._nc+"&noka="+mostCurrent._inforanmor._noka);
 }else if(mostCurrent._main._btnno==13) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/rc/kabkota.php?format=json");
 }else if(mostCurrent._main._btnno==14) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/rc/ecekfisik.php?na="+mostCurrent._ecekfisik._na+"&nb="+mostCurrent._ecekfisik._nb+"&nc="+mostCurrent._ecekfisik._nc+"&noka="+mostCurrent._ecekfisik._noka);
 }else if(mostCurrent._main._btnno==15) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/bpkb/pnbpbpkb.php");
 }else if(mostCurrent._main._btnno==16) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/stnk/pnbpstnk.php");
 }else if(mostCurrent._main._btnno==17) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/sim/pnbpsim.php");
 }else if(mostCurrent._main._btnno==18) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/stnk/ckstnk.php?kddata="+mostCurrent._crosscekstnk._xkddata+"&barcode="+"1");
 }else if(mostCurrent._main._btnno==19) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/stnk/ckstnk.php?kddata="+mostCurrent._cekstnkmanual._noacak);
 }else if(mostCurrent._main._btnno==20) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/stnk/ckskpps.php?kddata="+mostCurrent._crosscekskpps._xkddata+"&barcode="+"1");
 }else if(mostCurrent._main._btnno==21) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/stnk/ckskpps.php?kddata="+mostCurrent._cekskppsmanual._noacak);
 }else if(mostCurrent._main._btnno==22) { 
_xreq.InitializeGet("http://sim.korlantas.polri.go.id/booking/data_submitted#");
 }else if(mostCurrent._main._btnno==23) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/rc/kabkota.php?format=json");
 }else if(mostCurrent._main._btnno==24) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/rc/kabkota.php?format=json");
 }else if(mostCurrent._main._btnno==25) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/rc/kabkota.php?format=json");
 }else if(mostCurrent._main._btnno==26) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/rc/kabkota.php?format=json");
 }else if(mostCurrent._main._btnno==27) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/rc/kabkota.php?format=json");
 }else if(mostCurrent._main._btnno==28) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/rc/kabkota.php?format=json");
 }else if(mostCurrent._main._btnno==29) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/rc/lappengaduan.php");
 }else if(mostCurrent._main._btnno==30) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/login/admin/lapadmin.php");
 }else if(mostCurrent._main._btnno==31) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/login/admin/lapditlantas.php");
 }else if(mostCurrent._main._btnno==33) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/laporan/duplikatbpkb.php?TglAwal="+mostCurrent._duplikatbpkb._tglawal+"&TglAkhir="+mostCurrent._duplikatbpkb._tglakhir);
 }else if(mostCurrent._main._btnno==34) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/laporan/getpolda.php");
 }else if(mostCurrent._main._btnno==35) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/laporan/getpolda.php");
 }else if(mostCurrent._main._btnno==36) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/rc/jadwalsimkelilingshow.php?im="+mostCurrent._main._xim+"&user="+mostCurrent._loginditlantas._xuser);
 }else if(mostCurrent._main._btnno==37) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/rc/jadwalsamsatkelilingshow.php?im="+mostCurrent._main._xim+"&user="+mostCurrent._loginditlantas._xuser);
 }else if(mostCurrent._main._btnno==38) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/rc/jadwalsimkelilingview.php?Tanggal="+mostCurrent._infosimkeliling._tgl);
 }else if(mostCurrent._main._btnno==39) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/rc/jadwalsamsatkelilingview.php?Tanggal="+mostCurrent._infosamsatkeliling._tgl);
 }else if(mostCurrent._main._btnno==40) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/rc/hilangtemushow.php?im="+mostCurrent._main._xim+"&user="+mostCurrent._loginditlantas._xuser);
 }else if(mostCurrent._main._btnno==44) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/rc/grafikpengunjung.php");
 }else if(mostCurrent._main._btnno==45) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/rc/lappengaduanpengunjung.php?im="+mostCurrent._main._xim);
 }else if(mostCurrent._main._btnno==46) { 
_xreq.InitializeGet(mostCurrent._main._ipadd+"/webservices/login/ditlantas/ditlantaslogin.php?un="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._loginditlantas._xuser)+"&ps="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._loginditlantas._xpassword));
 };
// Task id 1 tags the request. The response handlers accept the id but do not use it.
_hc.Execute(processBA, _xreq, (int) (1));
return "";
}
/**
 * Replaces the thread's StrictMode policy with a permit-all one through reflection on the Android
 * classes.
 */
public static String  _disablestrictmode() throws Exception{
JavaObject _version = null;
JavaObject _policy = null;
JavaObject _strictmode = null;
_version = new JavaObject();
_version.InitializeStatic("android.os.Build.VERSION");
// StrictMode thread policies exist only from API 9 on, so older devices skip the block.
if (BA.ObjectToNumber(_version.GetField("SDK_INT"))>9) { 
_policy = new JavaObject();
// Builds a new `ThreadPolicy.Builder` with no arguments, chains `permitAll` and `build`, and then
// sets the result as the policy of the current thread.
_policy.InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[])(Common.Null));
_policy = _policy.RunMethodJO("permitAll",(Object[])(Common.Null));
_policy = _policy.RunMethodJO("build",(Object[])(Common.Null));
_strictmode = new JavaObject();
_strictmode.InitializeStatic("android.os.StrictMode");
_strictmode.RunMethod("setThreadPolicy",new Object[]{(Object)(_policy.getObject())});
 };
return "";
}
/**
 * Creates empty wrappers before `activity_create` loads the layout into the activity.
 */
public static String  _globals() throws Exception{
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webviewsettings1 = new uk.co.martinpearman.b4a.webviewsettings.WebViewSettings();
mostCurrent._lblket = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblket2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfootnote = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Any failed probe ends the same way: the dialog closes and a fixed multi-line message is shown
 * with the WebView hidden. The status code and error text are not used.
 */
public static String  _hc_responseerror(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _error,int _statuscode,int _taskid) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._lblket2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblket2.setText(BA.ObjectToCharSequence("Koneksi ke webserver gagal terhubung."+anywheresoftware.b4a.keywords.Common.CRLF+"Data tidak dapat ditampilkan."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Cek koneksi internet Anda,"+anywheresoftware.b4a.keywords.Common.CRLF+"atau webserver mungkin sedang dalam perbaikan."));
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _hc_responsesuccess(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
// Hides any earlier error message before the page loads. The dialog remains until
// `_webview1_pagefinished` runs.
mostCurrent._lblket2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pilihan();
return "";
}
/**
 * Loads the page for `main._btnno` into the WebView, usually the same endpoint that was probed but
 * sometimes a different one. Unmatched values load nothing and leave the dialog open.
 */
public static String  _pilihan() throws Exception{
if (mostCurrent._main._btnno==1) { 
// Case 1 loads a different endpoint than its probe. It passes every stored vehicle and owner field
// unescaped, plus the login values, `im`, `ka` and the fixed `en` flag.
_xreg = mostCurrent._main._ipaddkorlantas+"/webservices/rckorlantas/cekranmorpolri.php?u="+mostCurrent._logininforanmordatakendaraan1._xu+"&p="+mostCurrent._logininforanmordatakendaraan1._xp+"&na="+mostCurrent._logininforanmordatakendaraan1._na+"&nb="+mostCurrent._logininforanmordatakendaraan1._nb+"&nc="+mostCurrent._logininforanmordatakendaraan1._nc+"&noka="+mostCurrent._logininforanmordatakendaraan1._noka+"&nosin="+mostCurrent._logininforanmordatakendaraan1._nosin+"&nobpkb="+mostCurrent._logininforanmordatakendaraan1._bpkb+"&nama="+mostCurrent._logininforanmordatakendaraan1._nama+"&almt="+mostCurrent._logininforanmordatakendaraan1._alamat+"&mrk="+mostCurrent._logininforanmordatakendaraan1._merek+"&wrn="+mostCurrent._logininforanmordatakendaraan1._warna+"&Type="+mostCurrent._logininforanmordatakendaraan1._tipe+"&noktp="+mostCurrent._logininforanmordatakendaraan1._nik+"&im="+mostCurrent._main._xim+"&ka="+BA.NumberToString(mostCurrent._main._ka)+"&en="+"1";
anywheresoftware.b4a.keywords.Common.LogImpl("29175053",mostCurrent._main._ipaddkorlantas+"/webservices/rckorlantas/cekranmorpolri.php",0);
mostCurrent._webview1.LoadUrl(_xreg);
 }else if(mostCurrent._main._btnno==2) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipaddkorlantas+"/webservices/rckorlantas/getriwayattransaksi.php?u="+mostCurrent._enkripsi._enkripsiwebservice(mostCurrent.activityBA,mostCurrent._logininforanmor._xuser,mostCurrent._main._ka)+"&p="+mostCurrent._enkripsi._enkripsiwebservice(mostCurrent.activityBA,mostCurrent._logininforanmor._xpassword,mostCurrent._main._ka)+"&noka="+mostCurrent._enkripsi._enkripsiwebservice(mostCurrent.activityBA,mostCurrent._riwayattransaksi._noka,mostCurrent._main._ka)+"&ka="+BA.NumberToString(mostCurrent._main._ka)+"&en="+"1");
 }else if(mostCurrent._main._btnno==11) { 
// Case 11 loads the URL chosen in the `menulink` module, not the download list that the probe
// requested.
mostCurrent._webview1.LoadUrl(mostCurrent._menulink._xurl);
 }else if(mostCurrent._main._btnno==3) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipaddkorlantas+"/webservices/rckorlantas/getbpkb.php?q="+mostCurrent._crosscekbarcodebpkb._xq+"&ka="+BA.NumberToString(mostCurrent._main._ka)+"&en="+"1");
 }else if(mostCurrent._main._btnno==4) { 
// Case 4 loads the realtime transaction page for the region code kept by `realtimetransaksi`, with
// `kdjd` fixed at 0.
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/rc/realtimetransaksi.php?kdwil="+BA.NumberToString(mostCurrent._realtimetransaksi._xkodewil)+"&kdjd="+"0");
 }else if(mostCurrent._main._btnno==5) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/rc/rekappolda.php?format=html");
 }else if(mostCurrent._main._btnno==6) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/rc/rekapnew.php?kdkabkota="+BA.NumberToString(mostCurrent._pertambahankendaraan._xkode));
 }else if(mostCurrent._main._btnno==7) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/rc/infobpkb.php?na="+mostCurrent._infoprosesbpkb._na+"&nb="+mostCurrent._infoprosesbpkb._nb+"&nc="+mostCurrent._infoprosesbpkb._nc+"&noka="+mostCurrent._infoprosesbpkb._noka);
 }else if(mostCurrent._main._btnno==8) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/rc/ckmkbarcode.php?kddata="+mostCurrent._crosscekmutasi._xkddata);
 }else if(mostCurrent._main._btnno==9) { 
// Case 9 loads with `_xkddata` passed through `_escapeurl`, while the probe used `_regacak`
// unescaped, so the page and the probe can send different values.
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/rc/ckmk.php?kddata="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._mutasikeluarmanual._xkddata));
 }else if(mostCurrent._main._btnno==10) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/rc/ckmd.php?na="+mostCurrent._mutasimasuk._na+"&nb="+mostCurrent._mutasimasuk._nb+"&nc="+mostCurrent._mutasimasuk._nc+"&noka="+mostCurrent._mutasimasuk._noka);
 }else if(mostCurrent._main._btnno==11) { 
mostCurrent._webview1.LoadUrl(mostCurrent._menulink._xurl);
 }else if(mostCurrent._main._btnno==12) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipaddkorlantas+"/webservices/rckorlantas/cekranmor.php?na="+mostCurrent._inforanmor._na+"&nb="+mostCurrent._inforanmor._nb+"&nc="+mostCurrent._inforanmor._nc+"&noka="+mostCurrent._inforanmor._noka+"&ka="+BA.NumberToString(mostCurrent._main._ka)+"&en="+"1");
 }else if(mostCurrent._main._btnno==13) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/rc/remindershow.php?im="+mostCurrent._main._xim);
 }else if(mostCurrent._main._btnno==14) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/rc/ecekfisik.php?na="+mostCurrent._ecekfisik._na+"&nb="+mostCurrent._ecekfisik._nb+"&nc="+mostCurrent._ecekfisik._nc+"&noka="+mostCurrent._ecekfisik._noka);
 }else if(mostCurrent._main._btnno==15) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/bpkb/pnbpbpkb.php");
 }else if(mostCurrent._main._btnno==16) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/stnk/pnbpstnk.php");
 }else if(mostCurrent._main._btnno==17) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/sim/pnbpsim.php");
 }else if(mostCurrent._main._btnno==18) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/stnk/ckstnk.php?kddata="+mostCurrent._crosscekstnk._xkddata+"&barcode="+"1");
 }else if(mostCurrent._main._btnno==19) { 
// Manual STNK and SKPPS checks (19 and 21) escape the typed code and send `barcode=0`, while the
// barcode cases 18 and 20 send the scanned value as it is with `barcode=1`.
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/stnk/ckstnk.php?kddata="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._cekstnkmanual._xkddata)+"&barcode="+"0");
 }else if(mostCurrent._main._btnno==20) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/stnk/ckskpps.php?kddata="+mostCurrent._crosscekskpps._xkddata+"&barcode="+"1");
 }else if(mostCurrent._main._btnno==21) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/stnk/ckskpps.php?kddata="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._cekskppsmanual._xkddata)+"&barcode="+"0");
 }else if(mostCurrent._main._btnno==22) { 
mostCurrent._webview1.LoadUrl("http://sim.korlantas.polri.go.id/booking/data_submitted#");
 }else if(mostCurrent._main._btnno==23) { 
// Cases 23 to 25 load realtime PNBP pages for the region code from `pnbprealtime`, each probed
// through the same region-list endpoint.
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/laporan/realtimepnbpsah.php?kdwil="+BA.NumberToString(mostCurrent._pnbprealtime._xkodewil));
 }else if(mostCurrent._main._btnno==24) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/laporan/realtimepnbpstnk.php?kdwil="+BA.NumberToString(mostCurrent._pnbprealtime._xkodewil));
 }else if(mostCurrent._main._btnno==25) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/laporan/realtimepnbptnkb.php?kdwil="+BA.NumberToString(mostCurrent._pnbprealtime._xkodewil));
 }else if(mostCurrent._main._btnno==26) { 
// Cases 26 to 28 send the region code and the date range from `rekappnbp`, together with fixed
// `en`, `u`, `p` and `wil` values.
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/laporan/rekappnbpsah.php?en=0&kdwil="+BA.NumberToString(mostCurrent._rekappnbp._xkodewil)+"&tglawal="+mostCurrent._rekappnbp._tglawal+"&tglakhir="+mostCurrent._rekappnbp._tglakhir+"&u="+"test"+"&p="+"test"+"&wil="+"test");
 }else if(mostCurrent._main._btnno==27) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/laporan/rekappnbpstnk.php?en=0&kdwil="+BA.NumberToString(mostCurrent._rekappnbp._xkodewil)+"&tglawal="+mostCurrent._rekappnbp._tglawal+"&tglakhir="+mostCurrent._rekappnbp._tglakhir+"&u="+"test"+"&p="+"test"+"&wil="+"test");
 }else if(mostCurrent._main._btnno==28) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/laporan/rekappnbptnkb.php?en=0&kdwil="+BA.NumberToString(mostCurrent._rekappnbp._xkodewil)+"&tglawal="+mostCurrent._rekappnbp._tglawal+"&tglakhir="+mostCurrent._rekappnbp._tglakhir+"&u="+"test"+"&p="+"test"+"&wil="+"test");
 }else if(mostCurrent._main._btnno==29) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/rc/lappengaduan.php");
 }else if(mostCurrent._main._btnno==30) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/login/admin/lapadmin.php");
 }else if(mostCurrent._main._btnno==31) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/login/admin/lapditlantas.php");
 }else if(mostCurrent._main._btnno==33) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/laporan/duplikatbpkb.php?TglAwal="+mostCurrent._duplikatbpkb._tglawal+"&TglAkhir="+mostCurrent._duplikatbpkb._tglakhir);
 }else if(mostCurrent._main._btnno==34) { 
// Cases 34 and 35 both probed the polda list. Here each builds a report URL from its own module's
// dates and filter and keeps it in `_xreg`.
_xreg = mostCurrent._main._ipadd+"/webservices/laporan/mutasimasuk.php?TglAwal="+mostCurrent._lapmutasimasuk._tglawal+"&TglAkhir="+mostCurrent._lapmutasimasuk._tglakhir+"&NamaPolda="+mostCurrent._lapmutasimasuk._xpolda;
mostCurrent._webview1.LoadUrl(_xreg);
 }else if(mostCurrent._main._btnno==35) { 
_xreg = mostCurrent._main._ipadd+"/webservices/laporan/mutasikeluar.php?KetMutasi="+mostCurrent._lapmutasikeluar._xketmutasi+"&TglAwal="+mostCurrent._lapmutasikeluar._tglawal+"&TglAkhir="+mostCurrent._lapmutasikeluar._tglakhir;
mostCurrent._webview1.LoadUrl(_xreg);
 }else if(mostCurrent._main._btnno==36) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/rc/jadwalsimkelilingshow.php?im="+mostCurrent._main._xim+"&user="+mostCurrent._loginditlantas._xuser);
 }else if(mostCurrent._main._btnno==37) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/rc/jadwalsamsatkelilingshow.php?im="+mostCurrent._main._xim+"&user="+mostCurrent._loginditlantas._xuser);
 }else if(mostCurrent._main._btnno==38) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/rc/jadwalsimkelilingview.php?Tanggal="+mostCurrent._infosimkeliling._tgl);
 }else if(mostCurrent._main._btnno==39) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/rc/jadwalsamsatkelilingview.php?Tanggal="+mostCurrent._infosamsatkeliling._tgl);
 }else if(mostCurrent._main._btnno==40) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/rc/hilangtemushow.php?im="+mostCurrent._main._xim+"&user="+mostCurrent._loginditlantas._xuser);
 }else if(mostCurrent._main._btnno==44) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/rc/grafikpengunjung.php");
 }else if(mostCurrent._main._btnno==45) { 
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/webservices/rc/lappengaduanpengunjung.php?im="+mostCurrent._main._xim);
 }else if(mostCurrent._main._btnno==46) { 
// Case 46 escapes every value through `_escapeurl`, the login pair as well as all vehicle and
// owner fields, before loading the check page.
_xreg = mostCurrent._main._ipadd+"/webservices/login/ditlantas/cekranmorpolri.php?u="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._loginditlantas._xuser)+"&p="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._loginditlantas._xpassword)+"&na="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._inforanmorditlantas._na)+"&nb="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._inforanmorditlantas._nb)+"&nc="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._inforanmorditlantas._nc)+"&noka="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._inforanmorditlantas._noka)+"&nosin="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._inforanmorditlantas._nosin)+"&nobpkb="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._inforanmorditlantas._bpkb)+"&nama="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._inforanmorditlantas._nama)+"&almt="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._inforanmorditlantas._alamat)+"&mrk="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._inforanmorditlantas._merek)+"&wrn="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._inforanmorditlantas._warna)+"&type="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._inforanmorditlantas._tipe)+"&nik="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._inforanmorditlantas._nik);
mostCurrent._webview1.LoadUrl(_xreg);
 };
return "";
}
/**
 * Runs once per process. It creates the shared client and clears the last built URL.
 */
public static String  _process_globals() throws Exception{
_hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
_xreg = "";
return "";
}
/**
 * The only success path that closes the progress dialog. It fires on every finished page,
 * including links followed inside the WebView.
 */
public static String  _webview1_pagefinished(String _url) throws Exception{
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
}
