/*
 * Holds the process-wide settings and runs every module's startup code. _process_globals reads the
 * two server base URLs from system properties, opens the local database hdt.db with its Reminder
 * and linkurl tables, and records the device's ANDROID_ID. initializeProcessGlobals runs each
 * module's _process_globals once. The activity itself follows the same lifecycle as laporan:
 * WaitForLayout waits for the first layout pass, afterFirstLayout raises globals, activity_create
 * and activity_resume on processBA, and key, menu, pause, resume and permission callbacks are
 * forwarded as events.
 */
package com.RalvaNo.hdt;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;


import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Events go to this instance. Posted runnables compare against it so they drop work meant for
	 * an instance that is no longer current.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout has handled the first layout of the current instance.
	 * onCreate resets it.
	 */
	static boolean afterFirstLayout;
	/**
	 * Given to activity_create as its first-time flag, and true only for the first create in the
	 * process.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the module globals run only once per process, including
     * when laporan calls it through reflection.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and shared by every later instance.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause raises activity_pause but keeps the process running and mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Caches subExists for the key subs, looked up on the first key event. Null means it has not
     * been checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public static String _na = "";
/**
 * Base URL of the main web server. _ipaddkorlantas falls back to it, and laporan builds its report
 * URL from _ipaddkorlantas.
 */
public static String _ipadd = "";
public static String _ipaddkorlantas = "";
/**
 * Opened on hdt.db in the internal directory. The true flag lets Initialize create the file when
 * it does not exist yet.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _dbcursor = null;
/**
 * laporan shows this text in its footnote label.
 */
public static String _footnote = "";
public static int _btnno = 0;
public static String _btnname = "";
public static boolean _stservice = false;
public static boolean _tampilinfo = false;
/**
 * The device's Settings.Secure ANDROID_ID, read once per process.
 */
public static String _xim = "";
public static int _ka = 0;
public static int _mode = 0;
public Common __c = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.RalvaNo.hdt", "com.RalvaNo.hdt.main");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            // Only one instance is kept. A paused instance stored by onPause is finished when a
            // new one is created.
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (main).");
                previous.finish();
            }
        }
        // The process stays marked as paused until afterFirstLayout raises resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        processBA.sharedProcessBA.activityBA = null;
        // Content is set only after requestFeature, because the window rejects feature requests
        // once content exists.
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The WaitForLayout runnable is posted only when startFromActivity returns true; it is
        // also passed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
            BA.handler.postDelayed(waitForLayout, 5);
    }

    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        // Creates the activity-level BA on this layout with processBA as its parent. The shared
        // reference to it is weak, so it does not keep a finished activity alive.
        activityBA = new BA(this, layout, processBA, "com.RalvaNo.hdt", "com.RalvaNo.hdt.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, the create is also reported through the SHELL and CREATE events, and the
        // wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.RalvaNo.hdt.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals run before the activity_create event, because _activity_create uses the wrappers
        // that _globals creates.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have started or replaced another instance. Resume is raised only if
        // this instance is still current.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the menu is rebuilt from the items
        // present after activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

/**
 * Raises the globals event, which here runs the empty _globals.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

/**
 * Runs first in initializeProcessGlobals. The base URLs, the database and _footnote are therefore
 * set before any module's globals and before any activity_create reads them.
 */
public static String  _process_globals() throws Exception{
// The web servers are a setting; the default is the local stand-in of this project.
_ipadd = System.getProperty("hdt.ipadd", "http://127.0.0.1:8088");
// For example, with only hdt.ipadd set, both URLs are equal; with neither property set, both take
// the default.
_ipaddkorlantas = System.getProperty("hdt.ipaddkorlantas", _ipadd);
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hdt.db",Common.True);
// IF NOT EXISTS lets these statements run at every process start without failing on an existing
// database.
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS Reminder (stReminder TEXT)");
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS linkurl (NamaLink TEXT, NamaFile TEXT)");
// Only an empty cursor wrapper; no query runs here.
_dbcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_footnote = "RC Polda Banten";
_btnno = 0;
_btnname = "";
_stservice = Common.True;
_tampilinfo = Common.False;
_xim = android.provider.Settings.Secure.getString(BA.applicationContext.getContentResolver(),android.provider.Settings.Secure.ANDROID_ID);
_ka = 0;
_mode = 0;
return "";
}
public static String  _globals() throws Exception{
return "";
}

/**
 * Runs every module's _process_globals in a fixed order. The flag is set before the calls, so a
 * failure partway through is not retried on the next call, and the checked exception is rethrown
 * unchecked.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
        processGlobalsRun = true;
        try {
main._process_globals();
cekskppsmanual._process_globals();
cekstnkmanual._process_globals();
crosscekbarcodebpkb._process_globals();
crosscekmutasi._process_globals();
crosscekskpps._process_globals();
crosscekstnk._process_globals();
downloadservice._process_globals();
duplikatbpkb._process_globals();
ecekfisik._process_globals();
enkripsi._process_globals();
gantipassword._process_globals();
// Creates httputils2service's shared client and job map, which _submitjob needs before any job is
// submitted.
httputils2service._process_globals();
infoprosesbpkb._process_globals();
inforanmor._process_globals();
inforanmorditlantas._process_globals();
infosamsatkeliling._process_globals();
infosimkeliling._process_globals();
jadwalsamsatkeliling._process_globals();
jadwalsimkeliling._process_globals();
lapmutasikeluar._process_globals();
lapmutasimasuk._process_globals();
// Creates laporan's static client, which laporan then initializes in its own activity_create.
laporan._process_globals();
loginditlantas._process_globals();
logininforanmor._process_globals();
logininforanmordatakendaraan1._process_globals();
menuinfopilihtampil._process_globals();
menulink._process_globals();
menustnk._process_globals();
menuutama._process_globals();
mutasikeluarmanual._process_globals();
mutasimasuk._process_globals();
myservice._process_globals();
pertambahankendaraan._process_globals();
pnbprealtime._process_globals();
realtimetransaksi._process_globals();
rekappnbp._process_globals();
replacespecial._process_globals();
riwayattransaksi._process_globals();
scannerisr._process_globals();
starter._process_globals();
statusbarcolor._process_globals();
tampildata._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks get the key first. If one returns true, the key is consumed without offering it to
        // any sub.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later, the back key goes to a posted runnable and is reported as
            // consumed right away.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs the keypress sub either at once through runDirectly, whose result decides onKeyDown's
     * return value, or later from the handler through run, where the result is discarded.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result from the sub is treated as handled, the same as true.
            if (handled == null || handled)
                return true;
            // An unhandled back key closes the activity.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Mirrors onKeyDown for key release, with no special handling for the back key.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

@Override
    public void onNewIntent(Intent intent) {
        // The new intent replaces getIntent before the hooks see it.
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
	   @Override 
		public void onPause() {
		    super.onPause(); 
			// _activity is null until afterFirstLayout has run, so a pause before the first layout
			// raises nothing.
			if (_activity == null)
				return;
		    if (this != mostCurrent)
				return;
			// Any open message box is dismissed before the pause event is raised.
			Msgbox.dismiss(true);
            if (!dontPause)
                BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            else
                BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
		    if (mostCurrent != null)
		        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            // With dontPause set, the pause event is raised but the activity is still treated as
            // running, and mostCurrent is kept.
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }

		    // A paused instance that is not finishing is remembered, so the next onCreate can
		    // finish it.
		    if (!activityBA.activity.isFinishing())
			    previousOne = new WeakReference<Activity>(this);
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
		}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the reference keeps the next onCreate from finishing an instance that is
        // already destroyed.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The resumed instance becomes current, so runnables posted for it are allowed to run.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null until the first layout finishes. Before that, afterFirstLayout raises
        // the resume event itself.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Raises activity_resume for the instance that posted it. A weak reference keeps the pending
     * message from holding a finished activity.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            main current = mostCurrent;
            // The message is dropped if another instance has become current since it was posted.
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            // A width of 0 means the first layout pass has not happened yet, so the check is
            // retried every 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // The layout params are pinned to the measured size before the B4A layout is built on
            // it.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

        /**
         * Lets the B4A runtime look up this activity's class.
         */
        public static Class<?> getObject() {
		return main.class;
	}
    @Override
	protected void onStart() {
		super.onStart();
        // onStart and onStop only forward to hooks; they raise no events.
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
		// The focus event is raised only when an activity_windowfocuschanged sub exists.
		if (processBA.subExists("activity_windowfocuschanged"))
		    processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
/**
 * Raises <eventname>_click on processBA with the item title as sender when its menu entry is
 * clicked.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
                // The action bar home button is enabled by reflection only when an
                // activity_actionbarhomeclick sub exists. Any failure is printed and ignored.
                if (processBA.subExists("activity_actionbarhomeclick")) {
                    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
                }
		} catch (Exception e) {
			e.printStackTrace();
		}
            // A hook that returns true takes over the menu completely.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
			// Returning false here means no options menu is shown when no items were added.
			if (menuItems == null)
				return false;
			for (B4AMenuItem bmi : menuItems) {
				MenuItem mi = menu.add(bmi.title);
				if (bmi.drawable != null)
					mi.setIcon(bmi.drawable);
                if (Build.VERSION.SDK_INT >= 11) {
					try {
                        if (bmi.addToBar) {
				            // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                        }
					} catch (Exception e) {
						e.printStackTrace();
					}
                }
				// The event name is lowercased with BA.cul, so the click raises <eventname>_click
				// in lower case.
				mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			}
        return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home button is handled here. The other entries have their own click listeners, so
    // all other ids go to the framework.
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
    // Hooks may change the menu, and it is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onActivityResult(int requestCode, int resultCode,
	 Intent data) {
	 // The result goes to processBA first. The hooks then get only the request and result codes.
	 processBA.onActivityResult(requestCode, resultCode, data);
     processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
@Override
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			// A grant result of 0 is PackageManager.PERMISSION_GRANTED. One event is raised for
			// each permission.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			// The events are raised through the different-thread path, one per permission, in the
			// order the system reports them.
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

@Override
public void addMenuItem(B4AMenuItem item) {
	// Items are only collected here; onCreateOptionsMenu turns them into menu entries.
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
}
