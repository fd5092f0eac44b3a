/*
 * Shows the change-password screen and sends the change to the web service. The lifecycle methods
 * build processBA once, wait for the first layout, then raise globals, activity_create and
 * activity_resume, and route keys, menus, permissions and results to the subs below. BtnOK checks
 * the three fields and calls _simpan, which sends the user name with the old and new passwords in
 * a GET request, waits for the job and shows each message the server returns. Each resumable sub
 * is a state machine: resume runs until it must wait, keeps its state and returns, and the awaited
 * event calls resume again.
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class gantipassword extends Activity implements B4AActivity{
	/**
	 * The instance whose events are raised: set in onCreate and onResume, cleared in onPause
	 * unless dontPause is set; the static subs reach views only through it.
	 */
	public static gantipassword mostCurrent;
	/**
	 * True once WaitForLayout has seen a non-zero width; it stops further polls and repeated
	 * create events.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime and cleared after the first create in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A paused, unfinished instance, kept so that a later onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause raises activity_pause but leaves events running and mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Looked up on the first key press and cached, so the sub table is searched only once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The process-wide BA and the device scale are set up only by the first instance in the
		// process.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.RalvaNo.hdt", "com.RalvaNo.hdt.gantipassword");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (gantipassword).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout has built the views and raised create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Requesting no title has to happen before setContentView, or the window rejects the
		// request.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted 5 ms later only when the starter helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of zero means the first layout pass has not happened yet, so the check is
            // posted again every 5 ms until it has.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Pins the layout params to the measured size before any view is added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout wait was pending; then this
        // one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.RalvaNo.hdt", "com.RalvaNo.hdt.gantipassword");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before any layout is loaded.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.RalvaNo.hdt.gantipassword", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come before activity globals, and both before activity_create, so the
        // view wrappers exist when the layout is loaded.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (gantipassword) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If create led to a pause and mostCurrent changed, resume is skipped for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (gantipassword) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the menu is rebuilt from menuItems
        // after create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that handles the menu stops the default building of items.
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
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased to match the lowercase sub names in the sub table.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
      // The action bar home button raises its own event instead of the default handling.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when the sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
    public static Class<?> getObject() {
		return gantipassword.class;
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Cached after the first lookup, as with onKeyUpSubExist below.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later Back is handled in a posted runnable and reported as consumed at
            // once; other keys go straight to activity_keypress.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key; false closes the activity when the key is
            // Back and otherwise lets the system handle it.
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
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pause can arrive before the first layout built _activity, or for an instance that is no
        // longer current; both are ignored.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (gantipassword) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (gantipassword) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as UserClosed.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered so the next onCreate can finish it.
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
        	// Resume is posted rather than raised, so it runs after this lifecycle callback
        	// returns.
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
		public void run() {
			// The message is dropped if another instance became current, or this one paused,
			// before it ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (gantipassword) Resume **");
            if (mostCurrent != activity.get())
                return;
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // Hooks receive only the request and result codes, not the data.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        // A result of 0 is PackageManager.PERMISSION_GRANTED, so each permission is raised as its
        // name and a granted flag, one event per permission.
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

/**
 * Runs the main module's initializeProcessGlobals by reflection; any failure is rethrown as a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpasswordlama = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpasswordbaru = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtulangpassword = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfootnote = null;
public com.RalvaNo.hdt.main _main = null;
public com.RalvaNo.hdt.replacespecial _replacespecial = null;
public com.RalvaNo.hdt.scannerisr _scannerisr = null;
public com.RalvaNo.hdt.statusbarcolor _statusbarcolor = null;
/**
 * Loads the GantiPassword layout, colors the status bar, lifts strict mode before any request,
 * shows the main module's footnote and focuses the old-password field.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("GantiPassword",mostCurrent.activityBA);
mostCurrent._statusbarcolor._setstatusbarcolor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (29),(int) (92),(int) (255)));
_disablestrictmode();
mostCurrent._lblfootnote.setText(BA.ObjectToCharSequence(mostCurrent._main._footnote));
mostCurrent._txtpasswordlama.RequestFocus();
return "";
}
/**
 * Returning false for Back makes HandleKeyDelayed finish the screen; returning true for every
 * other key consumes it, so no other key reaches the system.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static void  _btnok_click() throws Exception{
// parent is null, which works only because every use inside is parent.mostCurrent, a static field.
ResumableSub_BtnOK_Click rsub = new ResumableSub_BtnOK_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_BtnOK_Click extends BA.ResumableSub {
public ResumableSub_BtnOK_Click(com.RalvaNo.hdt.gantipassword parent) {
this.parent = parent;
}
com.RalvaNo.hdt.gantipassword parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs the case for the current state and sets the next one; returning after WaitFor
    // keeps the state so the event's resume continues there.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 8;
// Empty fields are checked before a mismatch; with all three filled and new and repeat differing,
// state 5 shows the mismatch message.
if (parent.mostCurrent._txtpasswordlama.getText().equals("") || parent.mostCurrent._txtpasswordbaru.getText().equals("") || parent.mostCurrent._txtulangpassword.getText().equals("")) { 
this.state = 3;
}else if((parent.mostCurrent._txtpasswordbaru.getText()).equals(parent.mostCurrent._txtulangpassword.getText()) == false) { 
this.state = 5;
}else {
this.state = 7;
}if (true) break;

case 3:
this.state = 8;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Silahkan lengkapi data"),BA.ObjectToCharSequence("Ditolak"),processBA);
// The sub returns here; when the dialog closes, msgbox_result resumes it at state 9, which stores
// the button and ends.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 9;
return;
case 9:
this.state = 8;
_result = (Integer) result[0];
;
 if (true) break;

case 5:
this.state = 8;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Password baru dan ulangi password tidak sama"),BA.ObjectToCharSequence("Ditolak"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 10;
return;
case 10:
this.state = 8;
_result = (Integer) result[0];
;
 if (true) break;

case 7:
this.state = 8;
// The progress dialog stays up while _simpan runs; _simpan or _responseerror hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Proses data\n"+"Silahkan tunggu.."));
_simpan();
 if (true) break;

case 8:
this.state = -1;
;
if (true) break;
            }
        }
    }
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _disablestrictmode() throws Exception{
JavaObject _version = null;
JavaObject _policy = null;
JavaObject _strictmode = null;
_version = new JavaObject();
_version.InitializeStatic("android.os.Build.VERSION");
// Skipped on API 9 and earlier; otherwise the UI thread's policy is replaced by one that permits
// everything, so StrictMode does not penalize disk or network work there.
if (BA.ObjectToNumber(_version.GetField("SDK_INT"))>9) { 
_policy = new JavaObject();
_policy.InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[])(Common.Null));
_policy = _policy.RunMethodJO("permitAll",(Object[])(Common.Null));
_policy = _policy.RunMethodJO("build",(Object[])(Common.Null));
_strictmode = new JavaObject();
_strictmode.InitializeStatic("android.os.StrictMode");
_strictmode.RunMethod("setThreadPolicy",new Object[]{(Object)(_policy.getObject())});
 };
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers for each activity; loading the layout in _activity_create binds them to the
// views.
mostCurrent._txtpasswordlama = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtpasswordbaru = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtulangpassword = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblfootnote = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static void  _jobdone(com.RalvaNo.hdt.httpjob _j) throws Exception{
}
public static String  _process_globals() throws Exception{
return "";
}
public static void  _responseerror() throws Exception{
// Hides the progress dialog, shows a connection error and ends when that message closes.
ResumableSub_ResponseError rsub = new ResumableSub_ResponseError(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_ResponseError extends BA.ResumableSub {
public ResumableSub_ResponseError(com.RalvaNo.hdt.gantipassword parent) {
this.parent = parent;
}
com.RalvaNo.hdt.gantipassword parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Koneksi ke server gagal terhubung.\n"+"Cek koneksi internet Anda,\n"+"atau server mungkin sedang dalam perbaikan."),BA.ObjectToCharSequence("Perhatian"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 2;
return;
case 2:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = -1;
;
 if (true) break;
            }
        }
    }
}
public static void  _simpan() throws Exception{
ResumableSub_simpan rsub = new ResumableSub_simpan(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_simpan extends BA.ResumableSub {
public ResumableSub_simpan(com.RalvaNo.hdt.gantipassword parent) {
this.parent = parent;
}
com.RalvaNo.hdt.gantipassword parent;
int limit;
int step;
com.RalvaNo.hdt.httpjob _j = null;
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
// The job is given this activity as target, so its completion is raised here as jobdone.
_j = new com.RalvaNo.hdt.httpjob();
_j._initialize(processBA,"",gantipassword.getObject());
// The user name comes from scannerisr and the old and new passwords from the fields, each escaped
// by replacespecial before it goes into the query.
_j._download(parent.mostCurrent._main._ipaddkorlantas+"/webservices/stiker/gantipassword.php?u="+parent.mostCurrent._replacespecial._escapeurl(parent.mostCurrent.activityBA,parent.mostCurrent._scannerisr._xuser)+"&p="+parent.mostCurrent._replacespecial._escapeurl(parent.mostCurrent.activityBA,parent.mostCurrent._txtpasswordlama.getText())+"&pb="+parent.mostCurrent._replacespecial._escapeurl(parent.mostCurrent.activityBA,parent.mostCurrent._txtpasswordbaru.getText()));
// Waiting with this job as sender means only its jobdone resumes the sub, at state 17.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 17;
return;
case 17:
this.state = 1;
_j = (com.RalvaNo.hdt.httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 16;
// A failed job goes to _responseerror; the job is released only on the success path.
if (_j._success) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
this.state = 9;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// The body is read as a JSON array of objects, each giving Status and DESKRIPSI.
_parser.Initialize(_j._getstring());
_cekdata = new anywheresoftware.b4a.objects.collections.List();
_cekdata = _parser.NextArray();
 if (true) break;

case 9:
//for
this.state = 12;
step = 1;
// limit is size minus one, so an empty array gives -1 and the body never runs; with two objects i
// takes 0 and 1, then 2 fails the test at state 19 and control moves to 12.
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
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_cekdata.Get(_i)));
_line = new com.RalvaNo.hdt.crosscekbarcodebpkb._scanlines();
// Status is kept in First, but only DESKRIPSI is shown.
_line.First /*String*/  = BA.ObjectToString(_m.Get((Object)("Status")));
_line.Second /*String*/  = BA.ObjectToString(_m.Get((Object)("DESKRIPSI")));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_line.Second /*String*/ ),BA.ObjectToCharSequence(""),processBA);
// Each message waits for its dialog to close before the next object is read, so messages appear
// one at a time.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 21;
return;
case 21:
this.state = 20;
_result = (Integer) result[0];
;
 if (true) break;

case 12:
this.state = 13;
;
 if (true) break;

case 13:
this.state = 16;
;
// Hidden again here so that an empty array does not leave the dialog up.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_j._release();
 if (true) break;

case 15:
this.state = 16;
_responseerror();
 if (true) break;

case 16:
this.state = -1;
;
if (true) break;
            }
        }
    }
}
}
