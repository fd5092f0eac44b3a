/*
 * An Android activity that checks a login against a web service, then shows a server-rendered page
 * in a WebView. onCreate builds the process-wide BA once, WaitForLayout polls every 5 ms until the
 * root layout has a width, and afterFirstLayout then creates the activity BA, runs the globals and
 * raises activity_create and activity_resume. When menustnk._tampil is 1, _cekkoneksi sends a GET
 * to login.php; on success the URL saved in _xreg is loaded, and the WebView appears once that
 * page finishes. Lifecycle, key, menu and permission callbacks are forwarded to the BA as named
 * events.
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

public class tampildata extends Activity implements B4AActivity{
	/**
	 * The instance allowed to raise events. It is set in onCreate and onResume, cleared in onPause
	 * unless dontPause is set, and checked before most dispatch.
	 */
	public static tampildata mostCurrent;
	/**
	 * Becomes true once WaitForLayout has measured the layout. onCreate resets it, so each new
	 * instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the firsttime flag. It stays true only until the first activity_create in this
	 * process.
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
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Filled lazily on the first key event, so subExists is looked up once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is built only on the first creation in the process. Later creations reuse it
		// and finish any earlier instance still held in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.RalvaNo.hdt", "com.RalvaNo.hdt.tampildata");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (tampildata).");
				p.finish();
			}
		}
        // Stays marked as paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Clears the shared activity BA, so nothing reaches an old instance before
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout check is posted here, 5 ms later, only when startFromActivity returns
        // true; wl is also handed to that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			// A stale post does nothing if the layout was already handled or no instance is
			// current.
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means layout has not happened yet, so the check reposts itself every 5
            // ms until it has.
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
	private void afterFirstLayout() {
        // An instance that was replaced while it waited for layout does not set anything up.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.RalvaNo.hdt", "com.RalvaNo.hdt.tampildata");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.RalvaNo.hdt.tampildata", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before the activity globals, and both run before activity_create, so
        // event handlers see initialised fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (tampildata) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The activity_create handler can replace mostCurrent; if it does, this instance skips its
		// resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (tampildata) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11+ the options menu is rebuilt through reflection. A failure here is only
        // printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items are only collected here and become real menu entries in onCreateOptionsMenu. The list
	 * is created on the first add.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection, and only when an
            // activity_actionbarhomeclick handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the whole menu, and the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items, false is returned, so Android shows no menu.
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
			// Each click raises the lowercased event name plus "_click"; an item with event "MnuA"
			// raises "mnua_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
      // The action-bar home button raises activity_actionbarhomeclick and is reported as handled.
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
       // Focus changes are forwarded only when a handler for them exists.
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
		return tampildata.class;
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook can consume the key before activity_keypress is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18+ the back key is reported as consumed at once, and the handler runs later
            // from a posted HandleKeyDelayed.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            // Other keys run the handler immediately and are consumed when runDirectly returns
            // true.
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
            // A null or true result consumes the key. A false result finishes the activity for the
            // back key and passes any other key to super.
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
			// activity_keyup follows the same rule: a null or true result consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null before afterFirstLayout has run, so there is nothing to pause
        // yet.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // With dontPause set, the pause event is still raised, but the activity is not marked
        // paused and mostCurrent is kept.
        if (!dontPause)
            BA.LogInfo("** Activity (tampildata) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (tampildata) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A non-finishing instance is remembered, so the next onCreate can finish it.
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
        	// Resume is raised from a posted message, which checks that this instance is still
        	// current when it runs.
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
			// Raises resume only when the instance captured at post time is still current.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (tampildata) Resume **");
            if (mostCurrent != activity.get())
                return;
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The BA receives the result data first; the hook then gets only the request and result
        // codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Runs _globals through the BA as the "globals" event.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // One activity_permissionresult is raised per permission, with granted true when its result is
    // 0. For example, grantResults {0, -1} gives (p0, true) and (p1, false).
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

public static void initializeProcessGlobals() {
    try {
        // Runs initializeProcessGlobals on the package's main class by reflection. Any failure is
        // rethrown unchecked.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblket2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfootnote = null;
public com.RalvaNo.hdt.main _main = null;
public com.RalvaNo.hdt.menustnk _menustnk = null;
public com.RalvaNo.hdt.replacespecial _replacespecial = null;
public com.RalvaNo.hdt.scannerisr _scannerisr = null;
public com.RalvaNo.hdt.statusbarcolor _statusbarcolor = null;
/**
 * A client shared by the whole process. It is created in _process_globals and initialised with
 * prefix "hc", so replies arrive as hc_responsesuccess or hc_responseerror.
 */
public static anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc = null;
/**
 * The page URL that _cekkoneksi builds and _hc_responsesuccess loads.
 */
public static String _xreg = "";
/**
 * Loads the layout, colours the status bar and hides both the WebView and the message label. The
 * request is sent only when menustnk._tampil is 1; otherwise the screen stays empty.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("TampilData",mostCurrent.activityBA);
mostCurrent._statusbarcolor._setstatusbarcolor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (29),(int) (92),(int) (255)));
_disablestrictmode();
_hc.Initialize("hc");
mostCurrent._lblfootnote.setText(BA.ObjectToCharSequence(mostCurrent._main._footnote));
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblket2.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._menustnk._tampil==1) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Sedang proses, silahkan tunggu..."));
_cekkoneksi();
 };
return "";
}
/**
 * Returning False for back makes runDirectly finish the activity. Every other key returns True and
 * is swallowed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _cekkoneksi() throws Exception{
anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _xreq = null;
_xreq = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
// _xuser, _xpassword and _xqr are escaped with _escapeurl, while _xlu and _xls are appended as
// they stand. A user "a b" gives u=a+b.
_xreg = mostCurrent._main._ipaddkorlantas+"/webservices/stiker/tampildata.php?u="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._scannerisr._xuser)+"&p="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._scannerisr._xpassword)+"&qr="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._scannerisr._xqr)+"&lu="+mostCurrent._scannerisr._xlu+"&ls="+mostCurrent._scannerisr._xls;
// The same credentials plus _xim go to login.php. The 1 is the task id returned to the handlers as
// _taskid.
_xreq.InitializeGet(mostCurrent._main._ipaddkorlantas+"/webservices/stiker/login.php?u="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._scannerisr._xuser)+"&p="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._scannerisr._xpassword)+"&im="+mostCurrent._main._xim);
_hc.Execute(processBA, _xreq, (int) (1));
return "";
}
public static String  _disablestrictmode() throws Exception{
JavaObject _version = null;
JavaObject _policy = null;
JavaObject _strictmode = null;
_version = new JavaObject();
_version.InitializeStatic("android.os.Build.VERSION");
// The policy is replaced only when SDK_INT is above 9. Through reflection it builds a permitAll
// ThreadPolicy and installs it with StrictMode.setThreadPolicy for the calling thread.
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
/**
 * Creates fresh empty wrappers for this instance. It runs through initializeGlobals before
 * activity_create uses them.
 */
public static String  _globals() throws Exception{
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._lblket2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfootnote = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Hides the progress dialog, shows the failure message in _lblket2 and keeps the WebView hidden.
 */
public static String  _hc_responseerror(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _error,int _statuscode,int _taskid) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._lblket2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblket2.setText(BA.ObjectToCharSequence("Koneksi ke webserver gagal terhubung."+anywheresoftware.b4a.keywords.Common.CRLF+"Data tidak dapat ditampilkan."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Cek koneksi internet Anda,"+anywheresoftware.b4a.keywords.Common.CRLF+"atau webserver mungkin sedang dalam perbaikan."));
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The login response body is not read; any success loads _xreg. The progress dialog stays up until
 * _webview1_pagefinished.
 */
public static String  _hc_responsesuccess(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
mostCurrent._lblket2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webview1.LoadUrl(_xreg);
return "";
}
public static String  _process_globals() throws Exception{
_hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
_xreg = "";
return "";
}
/**
 * Shows the WebView and closes the progress dialog opened in _activity_create.
 */
public static String  _webview1_pagefinished(String _url) throws Exception{
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
}
