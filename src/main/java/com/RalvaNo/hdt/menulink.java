/*
 * Shows a list of links for the section picked on the main menu, then lets the user download a
 * file, open a link or move to another screen. Android lifecycle and key callbacks are turned into
 * named events on the shared processBA, and `mostCurrent` points at the live instance. Static
 * fields carry the chosen name, file name, heading and URL between the resumable subs. On create,
 * `_cekquery` fetches the group from the web service, stores each row in the local `linkurl` table
 * and fills the list. A tap runs `_ceklink`, which looks up the row's URL and either starts
 * `_downloadpdf` (progress and completion return as the `dd` events), opens a view intent, or
 * starts another activity.
 */
package com.RalvaNo.hdt;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that implements B4AActivity so the B4A runtime can drive it through processBA and
 * activityBA.
 */
public class menulink extends Activity implements B4AActivity{
	/**
	 * The instance that events act on; it is set in onCreate and onResume and cleared in onPause
	 * unless `dontPause` is set.
	 */
	public static menulink mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width, so the first-layout work runs only once
	 * per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first `activity_create` has been raised in this process; it is passed to that
	 * event as its firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, created by the first onCreate and reused by later instances
	 * and by every static event handler.
	 */
	public static BA processBA;
	/**
	 * Per-instance context bound to the layout; it stays null until afterFirstLayout, which
	 * onResume and onPause rely on.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so a later onCreate can close it and
     * only one copy stays open.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises `activity_pause` but leaves `mostCurrent` and the paused flag
     * unchanged.
     */
    public static boolean dontPause;
    /**
     * Cached lookup of whether an `activity_keypress` handler exists; null means it has not been
     * checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first creation in a process builds processBA, loads the event subs and records
        // the display density for layout scaling.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.RalvaNo.hdt", "com.RalvaNo.hdt.menulink");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			// A re-created activity finishes the earlier instance that paused without finishing,
			// unless that instance has been collected or is this one.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (menulink).");
				p.finish();
			}
		}
        // Events are held as paused until afterFirstLayout marks the activity as resumed.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The title bar must be dropped before setContentView, because the window feature cannot
		// be requested afterwards.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Clears the stale activity context until afterFirstLayout supplies a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when the starter helper returns true; otherwise this
        // call does not schedule it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, then fixes its size and starts the
	 * activity's event flow.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first layout pass has not happened, so the poll is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the measured height and width into the layout params so that loaded layouts
			// size against fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity context and then raises globals, create and resume in that order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was waiting; in that case the
        // stale instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.RalvaNo.hdt", "com.RalvaNo.hdt.menulink");
        
        // processBA keeps only a weak reference, so it does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so the views of each creation are numbered from zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises its own SHELL and CREATE events and rebinds the activity wrapper
        // before the normal events run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.RalvaNo.hdt.menulink", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals of the main module are set before this activity's globals, and both
        // before `activity_create`, which reads them.
        initializeProcessGlobals();		
        initializeGlobals();
        BA.LogInfo("** Activity (menulink) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may start other screens and so replace `mostCurrent`; resume is
		// raised only if this is still the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menulink) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection on API 11 and above; failures are only
        // printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Menu items are collected here and turned into real menu entries in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // The action bar home button is enabled only when an `activity_actionbarhomeclick`
            // handler exists, using reflection so older APIs do not fail.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the whole menu and skips the items below.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // A value of 1 asks Android to show the item on the action bar if there is
                    // room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each click raises `<eventName>_click` in lower case, with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The action bar home button is reported as `activity_actionbarhomeclick`; any other item
        // goes to the default handling.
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
    	 // Always returns true so the menu is shown whatever the hook does.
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
       // The focus event is raised only when a handler exists, which saves a lookup on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a native menu click into the item's named click event.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The event is raised from the UI thread, and the click is always reported as
			// consumed.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return menulink.class;
	}
    /**
     * Raises `activity_keypress` either at once or later through the handler, carrying the key
     * code in `kc`.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result (no value returned) or true both count as handled, so Android's
            // default action is skipped.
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
     public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // The sub lookup runs only on the first key press and is cached for later ones.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
        	// On API 18 and above, Back is consumed at once and the keypress event is posted, so
        	// it runs after the key callback returns.
        	if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
        		BA.handler.post(hk);
        		return true;
        	}
        	else {
        		// Other keys are raised at once; false falls through to the default handling.
        		if (new HandleKeyDelayed().runDirectly(keyCode))
        			return true;
        	}
        }
        return super.onKeyDown(keyCode, event);            
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        // Same lazy lookup as for key down, cached separately for `activity_keyup`.
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // A null or true result consumes the key-up; false lets the framework handle it.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);            
    }
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it instead of the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has run has no wrapper, so no pause event is raised.
        if (_activity == null)
            return;
        // Only the current instance raises pause; an instance already replaced stays silent.
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the activity loses focus.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (menulink) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (menulink) Pause event (activity is not paused). **");
        }
        // The pause event gets whether the activity is finishing, which the handler receives as
        // userclosed.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With `dontPause` set, `mostCurrent` is kept so events still reach this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so a later onCreate has no instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first resume activityBA is still null and afterFirstLayout raises resume instead;
        // later resumes post a ResumeMessage.
        if (activityBA != null) { //will skip only in the first time
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delayed resume that raises `activity_resume` only if its activity is still the current one
     * when it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            menulink current = mostCurrent;
			// Skips the event if the activity paused or was replaced between the post and the run.
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (menulink) Resume **");
		    // Checks `mostCurrent` again before raising, since it can change while the log line is
		    // written.
		    if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first, then the hook gets the request and result codes
		// without the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant value of 0 is PackageManager.PERMISSION_GRANTED, so each permission is
            // raised as a name and a granted flag, one event per entry.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Runs the main module's process globals through reflection by package name; any
            // failure becomes an unchecked exception that stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Text of the list item the user tapped; it is used as the lookup key for the web query and the
 * local table.
 */
public static String _selectedname = "";
public anywheresoftware.b4a.objects.ListViewWrapper _listmenu = null;
/**
 * Name of the file being downloaded; it is cleared when the name fails the folder check.
 */
public static String _fname = "";
/**
 * Heading of the chosen link group; it is shown in `_label1` and passed on as the button name.
 */
public static String _xlabel = "";
/**
 * URL of the selected link; `_ceklink` writes it and `_downloadpdf` and the view intent read it.
 */
public static String _xurl = "";
public anywheresoftware.b4a.objects.LabelWrapper _lblfootnote = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltotal = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progdownload = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblketerangan = null;
public anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
/**
 * References to the other modules; this file reads shared values such as `_main._sql1`,
 * `_main._ipadd`, `_menuutama._xcekbtn` and `_starter._provider` through them.
 */
public b4a.example.dateutils _dateutils = null;
public com.RalvaNo.hdt.starter _starter = null;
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
public com.RalvaNo.hdt.httputils2service _httputils2service = null;
/**
 * Loads the layout, styles the list, empties the local link table and starts the fetch;
 * `_cekquery` later hides the progress dialog shown here.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("MenuLink",mostCurrent.activityBA);
// The status bar is set to the colour RGB(29, 92, 255).
mostCurrent._statusbarcolor._setstatusbarcolor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (29),(int) (92),(int) (255)));
mostCurrent._lblfootnote.setText(BA.ObjectToCharSequence(mostCurrent._main._footnote));
// Every row of `linkurl` is removed so the table holds only the group fetched next.
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM linkurl");
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listmenu.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Must run before any HTTP work that runs on the main thread.
_disablestrictmode();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Sedang proses"+anywheresoftware.b4a.keywords.Common.CRLF+"Silahkan ditunggu..."));
mostCurrent._listmenu.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
// Each single-line row is 80 dip high, converted to pixels for the current density.
mostCurrent._listmenu.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._listmenu.getSingleLineLayout().Label.setTextSize((float) (17));
mostCurrent._listmenu.getSingleLineLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._listmenu.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._listmenu.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_cekquery();
return "";
}
/**
 * Empty pause handler; the event is raised but nothing is saved.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Starts the resumable sub that resolves the tapped item to its URL and acts on it; the call
 * returns at the first wait.
 */
public static void  _ceklink() throws Exception{
ResumableSub_ceklink rsub = new ResumableSub_ceklink(null);
rsub.resume(processBA, null);
}
/**
 * State machine: each case is one step, and a `return` after WaitFor suspends until the awaited
 * event calls resume again.
 */
public static class ResumableSub_ceklink extends BA.ResumableSub {
public ResumableSub_ceklink(com.RalvaNo.hdt.menulink parent) {
this.parent = parent;
}
com.RalvaNo.hdt.menulink parent;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
httpjob _j = null;
int _result = 0;
List _cekdata = null;
int _i = 0;
crosscekbarcodebpkb._scanlines _line = null;
int loopStep;
int loopLimit;
IntentWrapper _vd = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The loop runs steps until a case returns, either to wait for an event or on reaching state
    // -1.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// `parent` is null, but `mostCurrent` and `processBA` are static fields, so access through it
// still works.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Sedang proses"+anywheresoftware.b4a.keywords.Common.CRLF+"Silahkan ditunggu..."));
_j = new httpjob();
_j._initialize(parent.processBA,"",menulink.getObject());
// The tapped name is escaped before it is appended as the `namalink` query parameter.
_j._download(parent.mostCurrent._main._ipadd+"/webservices/rc/cariurl.php?namalink="+parent.mostCurrent._replacespecial._escapeurl(parent.mostCurrent.activityBA,parent.mostCurrent._selectedname));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", parent.processBA, this, _j);
// Resumes at state 24 with the finished job as the first result element.
this.state = 24;
return;
case 24:
this.state = 1;
_j = (httpjob) result[0];
break;

case 1:
this.state = 23;
// A failed request goes to `_responseerror`; a success parses the body as a JSON array.
if (_j._success) { 
this.state = 3;
}else {
this.state = 22;
}
break;

case 3:
this.state = 4;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_cekdata = new List();
_cekdata = _parser.NextArray();
break;

case 4:
this.state = 20;
// An empty array shows a message and skips the action.
if (_cekdata.getSize()==0) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 20;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Data tidak ditemukan"),BA.ObjectToCharSequence("Info"),parent.processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 25;
return;
case 25:
// After the empty-result message only the job is released, so the action switch is never reached.
this.state = 20;
_result = (Integer) result[0];
break;

case 8:
this.state = 9;
break;

case 9:
this.state = 12;
loopStep = 1;
// Loop bounds cover indices 0 to size-1; for 3 rows, `_i` takes 0, 1 and 2, then state 26 exits to
// 12.
loopLimit = (int) (_cekdata.getSize()-1);
_i = (int) (0) ;
this.state = 26;
break;

case 11:
this.state = 27;
_m = new Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_cekdata.Get(_i)));
_line = new crosscekbarcodebpkb._scanlines();
_line.Second = BA.ObjectToString(_m.Get((Object)("Url")));
// Each row overwrites `_xurl`, so after the loop it holds the Url of the last row.
parent.mostCurrent._xurl = _line.Second;
break;

case 12:
this.state = 19;
// `switchObjectToInt` returns the index of the matching value: button 1 gives 0 (download), button
// 2 gives 1 (view intent), any other value gives -1 (default).
switch (BA.switchObjectToInt(parent.mostCurrent._menuutama._xcekbtn,(int) (1),(int) (2))) {
case 0:
this.state = 14;
break;
case 1:
this.state = 16;
break;
default:
this.state = 18;
break;
}
break;

case 14:
this.state = 19;
// The download runs as its own resumable sub; this sub goes on to release the job without waiting
// for it.
_downloadpdf();
break;

case 16:
this.state = 19;
_vd = new IntentWrapper();
_vd.Initialize(_vd.ACTION_VIEW,parent.mostCurrent._xurl);
// The view intent is bound to one fixed component, so it opens only through that app.
_vd.SetComponent("com.google.android.youtube/.UrlActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,(Object)(_vd.getObject()));
break;

case 18:
this.state = 19;
// Passes button number 11 and the current heading to the main module before the next screen
// starts.
parent.mostCurrent._main._btnno = (int) (11);
parent.mostCurrent._main._btnname = parent.mostCurrent._xlabel;
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,(Object)("MenuInfoPilihTampil"));
break;

case 19:
this.state = 20;
break;

case 20:
this.state = 23;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Reached after both the empty and the non-empty paths, so the progress dialog is hidden and the
// job released once.
_j._release();
break;

case 22:
this.state = 23;
_responseerror();
break;

case 23:
this.state = -1;
break;

case 26:
this.state = 12;
// With step 1, the body at state 11 runs while `_i` is at most `loopLimit`; an empty list never
// reaches here.
if (loopStep > 0 && _i <= loopLimit || loopStep < 0 && _i >= loopLimit) this.state = 11;
break;

case 27:
this.state = 26;
// Advances the index, then returns to the bound check at state 26.
_i = ((int)(0 + _i + loopStep)) ;
break;
}
}
}
}
/**
 * Starts the fetch of the link group for the current main-menu button.
 */
public static void  _cekquery() throws Exception{
ResumableSub_cekquery rsub = new ResumableSub_cekquery(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_cekquery extends BA.ResumableSub {
public ResumableSub_cekquery(com.RalvaNo.hdt.menulink parent) {
this.parent = parent;
}
com.RalvaNo.hdt.menulink parent;
httpjob _j = null;
JSONParser _parser = null;
List _cekdata = null;
int _result = 0;
int _i = 0;
Map _m = null;
crosscekbarcodebpkb._scanlines _line = null;
int loopStep;
int loopLimit;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The job's target is this class, so its completion reaches this module's `jobdone`, which the
// WaitFor below captures.
_j = new httpjob();
_j._initialize(parent.processBA,"",menulink.getObject());
break;

case 1:
// pick the link group for the button chosen on the main menu
this.state = 24;
// Values 1 to 11 map in order to states 3, 5, …, 23; each sets a heading and a `grup`/`seksi`
// query pair.
switch (BA.switchObjectToInt(parent.mostCurrent._menuutama._xcekbtn,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11))) {
case 0:
this.state = 3;
break;
case 1:
this.state = 5;
break;
case 2:
this.state = 7;
break;
case 3:
this.state = 9;
break;
case 4:
this.state = 11;
break;
case 5:
this.state = 13;
break;
case 6:
this.state = 15;
break;
case 7:
this.state = 17;
break;
case 8:
this.state = 19;
break;
case 9:
this.state = 21;
break;
case 10:
this.state = 23;
break;
}
break;

case 3:
this.state = 24;
parent.mostCurrent._xlabel = "  Link Download File";
// Group 1 is the download group; `_ceklink` uses the same button value to choose the download
// path.
_j._download(parent.mostCurrent._main._ipadd+"/webservices/rc/linkurl.php?grup=download&seksi=regident");
break;

case 5:
this.state = 24;
parent.mostCurrent._xlabel = "  Link Video Petunjuk";
_j._download(parent.mostCurrent._main._ipadd+"/webservices/rc/linkurl.php?grup=video&seksi=regident");
break;

case 7:
this.state = 24;
parent.mostCurrent._xlabel = "  Mekanisme BPKB";
_j._download(parent.mostCurrent._main._ipadd+"/webservices/rc/linkurl.php?grup=mekanisme&seksi=bpkb");
break;

case 9:
this.state = 24;
parent.mostCurrent._xlabel = "  Persyaratan BPKB";
_j._download(parent.mostCurrent._main._ipadd+"/webservices/rc/linkurl.php?grup=persyaratan&seksi=bpkb");
break;

case 11:
this.state = 24;
parent.mostCurrent._xlabel = "  Mekanisme STNK";
_j._download(parent.mostCurrent._main._ipadd+"/webservices/rc/linkurl.php?grup=mekanisme&seksi=stnk");
break;

case 13:
this.state = 24;
parent.mostCurrent._xlabel = "  Persyaratan STNK";
_j._download(parent.mostCurrent._main._ipadd+"/webservices/rc/linkurl.php?grup=persyaratan&seksi=stnk");
break;

case 15:
this.state = 24;
parent.mostCurrent._xlabel = "  Mekanisme SIM";
_j._download(parent.mostCurrent._main._ipadd+"/webservices/rc/linkurl.php?grup=mekanisme&seksi=sim");
break;

case 17:
this.state = 24;
parent.mostCurrent._xlabel = "  Persyaratan SIM";
_j._download(parent.mostCurrent._main._ipadd+"/webservices/rc/linkurl.php?grup=persyaratan&seksi=sim");
break;

case 19:
this.state = 24;
parent.mostCurrent._xlabel = "  Link Terkait";
_j._download(parent.mostCurrent._main._ipadd+"/webservices/rc/linkurl.php?grup=linkterkait&seksi=regident");
break;

case 21:
this.state = 24;
parent.mostCurrent._xlabel = "  Kumpulan Soal";
_j._download(parent.mostCurrent._main._ipadd+"/webservices/rc/linkurl.php?grup=soal&seksi=sim");
break;

case 23:
this.state = 24;
parent.mostCurrent._xlabel = "  Latihan Ujian";
_j._download(parent.mostCurrent._main._ipadd+"/webservices/rc/linkurl.php?grup=latihan&seksi=sim");
break;

case 24:
this.state = 25;
// The heading is shown before the wait, so it is visible while the request runs.
parent.mostCurrent._label1.setText(BA.ObjectToCharSequence(parent.mostCurrent._xlabel));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", parent.processBA, this, _j);
this.state = 41;
return;
case 41:
this.state = 25;
_j = (httpjob) result[0];
break;

case 25:
this.state = 40;
// A failed job reports a connection error; a successful one is parsed as a JSON array.
if (_j._success) { 
this.state = 27;
}else {
this.state = 39;
}
break;

case 27:
this.state = 28;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_cekdata = new List();
_cekdata = _parser.NextArray();
break;

case 28:
this.state = 37;
// No rows means an info message instead of list entries.
if (_cekdata.getSize()==0) { 
this.state = 30;
}else {
this.state = 32;
}
break;

case 30:
this.state = 37;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Data tidak ditemukan"),BA.ObjectToCharSequence("Info"),parent.processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 42;
return;
case 42:
this.state = 37;
// After the empty-result message only the job is released; no list lines are added.
_result = (Integer) result[0];
break;

case 32:
this.state = 33;
break;

case 33:
this.state = 36;
loopStep = 1;
// Same 0 to size-1 loop as in `_ceklink`; for 2 rows `_i` is 0 then 1.
loopLimit = (int) (_cekdata.getSize()-1);
_i = (int) (0) ;
this.state = 43;
break;

case 35:
// store each link locally and list it
this.state = 44;
_m = new Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_cekdata.Get(_i)));
_line = new crosscekbarcodebpkb._scanlines();
_line.First = BA.ObjectToString(_m.Get((Object)("NamaLink")));
_line.Second = BA.ObjectToString(_m.Get((Object)("NamaFile")));
// Saves each pair of NamaLink and NamaFile so a later tap can look up the file name by the shown
// link name.
parent.mostCurrent._main._sql1.ExecNonQuery2("INSERT INTO linkurl VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_line.First,_line.Second}));
parent.mostCurrent._listmenu.AddSingleLine(BA.ObjectToCharSequence(_line.First));
break;

case 36:
this.state = 37;
break;

case 37:
this.state = 40;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_j._release();
break;

case 39:
this.state = 40;
_responseerror();
break;

case 40:
this.state = -1;
break;

case 43:
this.state = 36;
// The bound check moves to state 35 for each index, and to state 36 after the last one.
if (loopStep > 0 && _i <= loopLimit || loopStep < 0 && _i >= loopLimit) this.state = 35;
break;

case 44:
this.state = 43;
_i = ((int)(0 + _i + loopStep)) ;
break;
}
}
}
}
/**
 * Handles the end of a download started by `_downloadpdf`: it restores the list, checks for the
 * file and offers to open it.
 */
public static void  _dd_complete(com.RalvaNo.hdt.httpjob2 _job) throws Exception{
ResumableSub_dd_Complete rsub = new ResumableSub_dd_Complete(null,_job);
rsub.resume(processBA, null);
}
public static class ResumableSub_dd_Complete extends BA.ResumableSub {
public ResumableSub_dd_Complete(com.RalvaNo.hdt.menulink parent,com.RalvaNo.hdt.httpjob2 _job) {
this.parent = parent;
this._job = _job;
}
com.RalvaNo.hdt.menulink parent;
com.RalvaNo.hdt.httpjob2 _job;
int _result = 0;
int _answ = 0;
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
String _cn = "";
BA.IterableList matchedActivities;
int activityIndex;
int activityCount;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("240632321","Job completed: "+BA.ObjectToString(_job._success),0);
// The job is released before anything else; only its success flag, logged above, is read.
_job._release();
parent.mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._listmenu.setVisible(anywheresoftware.b4a.keywords.Common.True);
break;

case 1:
this.state = 4;
// Only the external root is checked; a missing file leads to a failure message.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),parent._fname))) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// After the message the sub returns, so the open dialog below is not shown for a missing file.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("File "+parent._fname+" gagal download"),BA.ObjectToCharSequence("Gagal"),parent.processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 15;
return;
case 15:
this.state = 4;
_result = (Integer) result[0];
return;

case 4:
this.state = 5;
// Asks whether to open the file; Ya is the positive answer and Tidak the negative one.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Apakah Anda ingin buka file "+parent._fname+" ini?"),BA.ObjectToCharSequence("Perhatian"),"Ya","","Tidak",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),parent.processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 16;
return;
case 16:
this.state = 5;
_answ = (Integer) result[0];
break;

case 5:
this.state = 14;
// Negative ends the sub, positive opens the file; any other answer matches neither and drops to
// state 14, which ends the sub.
switch (BA.switchObjectToInt(_answ,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 0:
this.state = 7;
break;
case 1:
this.state = 9;
break;
}
break;

case 7:
this.state = 14;
return;

case 9:
// copy the file into the provider folder so other apps may open it
this.state = 10;
_intent1 = new IntentWrapper();
// Any older copy in the provider's shared folder is deleted before the fresh file is copied in.
anywheresoftware.b4a.keywords.Common.File.Delete(parent.mostCurrent._starter._provider._sharedfolder,parent._fname);
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),parent._fname,parent.mostCurrent._starter._provider._sharedfolder,parent._fname);
_intent1.Initialize(_intent1.ACTION_VIEW,"");
// The provider puts the content URI of the shared copy into the intent's data.
parent.mostCurrent._starter._provider._setfileuriasintentdata(_intent1,parent._fname);
break;

case 10:
this.state = 13;
// The matching activities are listed and each one is logged through states 17, 12 and 18 before
// the intent is started.
matchedActivities = parent.mostCurrent._pm.QueryIntentActivities(_intent1.getObject());
activityIndex = 0;
activityCount = matchedActivities.getSize();
this.state = 17;
break;

case 12:
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("240632349",_cn,0);
break;

case 13:
this.state = 14;
// The intent is sent to the system chooser with a PDF type.
_intent1.SetComponent("android/com.android.internal.app.ResolverActivity");
_intent1.SetType("application/pdf");
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,(Object)(_intent1.getObject()));
break;

case 14:
this.state = -1;
break;

case 17:
this.state = 13;
if (activityIndex < activityCount) {
this.state = 12;
_cn = BA.ObjectToString(matchedActivities.Get(activityIndex));}
break;

case 18:
this.state = 17;
activityIndex++;
break;
}
}
}
}
/**
 * Shows download progress; for example 512000 of 1024000 bytes gives 50% and the text "500KB /
 * 1000KB".
 */
public static String  _dd_progress(long _bytes,long _total) throws Exception{
mostCurrent._progdownload.setProgress((int) ((_bytes/(double)_total)*100));
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_bytes/(double)1024,(int) (0),(int) (0))+"KB / "+anywheresoftware.b4a.keywords.Common.NumberFormat(_total/(double)1024,(int) (0),(int) (0))+"KB"));
return "";
}
/**
 * Changes the thread policy only when the API level is above 9, using reflection through
 * JavaObject.
 */
public static String  _disablestrictmode() throws Exception{
JavaObject _jo1 = null;
Object _sdk = null;
JavaObject _jo = null;
// allow network access on the main thread
_jo1 = new JavaObject();
_jo1.InitializeStatic("android.os.Build.VERSION");
_sdk = _jo1.GetField("SDK_INT");
if (BA.ObjectToNumber(_sdk)>9) { 
_jo = new JavaObject();
_jo = _jo.InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
_jo = _jo.RunMethodJO("permitAll",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
_jo = _jo.RunMethodJO("build",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
_jo1.InitializeStatic("android.os.StrictMode");
// Sets the built permit-all policy as the policy for the calling thread.
_jo1.RunMethod("setThreadPolicy",new Object[]{(Object)(_jo.getObject())});
 };
return "";
}
/**
 * Starts the download of the file linked to the tapped name; it returns after the download request
 * is queued or a message is shown.
 */
public static void  _downloadpdf() throws Exception{
ResumableSub_downloadpdf rsub = new ResumableSub_downloadpdf(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_downloadpdf extends BA.ResumableSub {
public ResumableSub_downloadpdf(com.RalvaNo.hdt.menulink parent) {
this.parent = parent;
}
com.RalvaNo.hdt.menulink parent;
downloadservice._downloaddata _dd = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_dd = new downloadservice._downloaddata();
parent.mostCurrent._progdownload.setProgress((int) (0));
parent.mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._listmenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
// SQLite table names ignore case, so `LinkUrl` is the same table that `_cekquery` filled as
// `linkurl`.
parent.mostCurrent._main._dbcursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent.mostCurrent._main._sql1.ExecQuery2("SELECT NamaFile FROM LinkUrl WHERE NamaLink=?",new String[]{parent.mostCurrent._selectedname})));
// Moves to the first row; with more than one match, only the first row's file name is used.
parent.mostCurrent._main._dbcursor.setPosition((int) (0));
break;

case 1:
this.state = 6;
// No matching row closes the cursor and shows "not found".
if (parent.mostCurrent._main._dbcursor.getRowCount()>0) { 
this.state = 3;
}else {
this.state = 5;
parent.mostCurrent._main._dbcursor.Close();
}
break;

case 3:
this.state = 6;
parent._fname = parent.mostCurrent._main._dbcursor.GetString("NamaFile");
parent.mostCurrent._main._dbcursor.Close();
// The name must resolve inside both the external root and the shared folder; "a.pdf" passes, while
// "../a.pdf" resolves outside, clears `_fname` and leads to the message.
if (!_isinfolder(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),parent._fname) || !_isinfolder(parent.mostCurrent._starter._provider._sharedfolder,parent._fname)) {
parent._fname = "";
this.state = 5;
}
break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Data tidak ditemukan"),BA.ObjectToCharSequence("Gagal"),parent.processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 6;
_result = (Integer) result[0];
// Returning here ends the sub, so the download at state 6 never starts on this path.
return;

case 6:
this.state = -1;
parent.mostCurrent._lblketerangan.setText(BA.ObjectToCharSequence("Proses download file "+parent._fname+"\nSilahkan tunggu..."));
_dd.url = parent._xurl;
_dd.EventName = "dd";
_dd.Target = menulink.getObject();
// The download service gets the URL and is told to report back as `dd` events to this activity;
// the call is delayed until the service can take it.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(parent.processBA,(Object)(downloadservice.getObject()),"StartDownload",(Object)(_dd));
break;
}
}
}
}
/**
 * True only when `_name`, resolved against `_dir` with `..` and symbolic links removed, lies under
 * `_dir`.
 */
private static boolean _isinfolder(String _dir, String _name) throws java.io.IOException {
java.io.File _base = new java.io.File(_dir).getCanonicalFile();
java.io.File _target = new java.io.File(_base, _name).getCanonicalFile();
String _prefix = _base.getPath();
// The trailing separator stops a sibling such as "/sd/files2/x" from matching the base
// "/sd/files".
if (!_prefix.endsWith(java.io.File.separator)) _prefix += java.io.File.separator;
return _target.getPath().startsWith(_prefix);
}
/**
 * Creates empty wrappers for the views and the package manager; loading the layout fills in the
 * view wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._listmenu = new ListViewWrapper();
mostCurrent._lblfootnote = new LabelWrapper();
mostCurrent._lbltotal = new LabelWrapper();
mostCurrent._progdownload = new ProgressBarWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._lblketerangan = new LabelWrapper();
mostCurrent._pm = new PackageManagerWrapper();
return "";
}
/**
 * Empty handler; the jobdone event reaches the waiting subs through WaitFor.
 */
public static void  _jobdone(com.RalvaNo.hdt.httpjob _j) throws Exception{
}
/**
 * Handles a tap on a list row; the row text becomes the selected name.
 */
public static void  _listmenu_itemclick(int _position,Object _value) throws Exception{
ResumableSub_ListMenu_ItemClick rsub = new ResumableSub_ListMenu_ItemClick(null,_position,_value);
rsub.resume(processBA, null);
}
public static class ResumableSub_ListMenu_ItemClick extends BA.ResumableSub {
public ResumableSub_ListMenu_ItemClick(com.RalvaNo.hdt.menulink parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
com.RalvaNo.hdt.menulink parent;
int _position;
Object _value;
int _answ = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._selectedname = BA.ObjectToString(_value);
break;

case 1:
this.state = 12;
// Only the download group (button 1) asks for confirmation first; other groups go straight to
// `_ceklink`.
if (parent.mostCurrent._menuutama._xcekbtn==1) { 
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Anda yakin download file "+parent.mostCurrent._selectedname+"?"),BA.ObjectToCharSequence("Perhatian"),"Ya","","Tidak",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),parent.processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 4;
_answ = (Integer) result[0];
break;

case 4:
this.state = 9;
// Negative stops, positive runs `_ceklink`; a dismissed dialog matches neither and ends the sub as
// well.
switch (BA.switchObjectToInt(_answ,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 0:
this.state = 6;
break;
case 1:
this.state = 8;
break;
}
break;

case 6:
this.state = 9;
// Declining returns without any lookup or download.
return;

case 8:
this.state = 9;
_ceklink();
break;

case 9:
this.state = 12;
break;

case 11:
this.state = 12;
_ceklink();
break;

case 12:
this.state = -1;
break;
}
}
}
}
/**
 * Empty handler; the message box result is delivered to whichever sub is waiting for it.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Resets the shared strings once per process, before this activity's globals are set.
 */
public static String  _process_globals() throws Exception{
_selectedname = "";
_fname = "";
_xlabel = "";
_xurl = "";
return "";
}
/**
 * Shows the connection-failure message; the calling sub continues without waiting for it.
 */
public static void  _responseerror() throws Exception{
ResumableSub_ResponseError rsub = new ResumableSub_ResponseError(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_ResponseError extends BA.ResumableSub {
public ResumableSub_ResponseError(com.RalvaNo.hdt.menulink parent) {
this.parent = parent;
}
com.RalvaNo.hdt.menulink parent;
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
// The progress dialog is hidden first so the error message is not hidden behind it.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Koneksi ke webserver gagal terhubung."+anywheresoftware.b4a.keywords.Common.CRLF+"Data tidak dapat ditampilkan."+anywheresoftware.b4a.keywords.Common.CRLF+""+anywheresoftware.b4a.keywords.Common.CRLF+"Cek koneksi internet Anda,"+anywheresoftware.b4a.keywords.Common.CRLF+"atau webserver mungkin sedang dalam perbaikan."),BA.ObjectToCharSequence("Koneksi Gagal"),parent.processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 2;
return;
case 2:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = -1;
break;
}
}
}
}
}
