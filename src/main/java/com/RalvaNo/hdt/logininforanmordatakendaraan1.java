/*
 * Runs a multi-field search form. The user ticks the rows to search by, picks a match mode for
 * eight of them, types values, and presses search; the values are then encrypted and the next
 * screen is started. The upper part is lifecycle glue: onCreate builds a process-wide BA once,
 * WaitForLayout polls until the root layout has a size, and afterFirstLayout raises globals,
 * activity_create and activity_resume in that order. Tick-box and spinner handlers keep each row's
 * static _spnN and _xlikeN pair in step, and _cekdata reads all of them. Views are reached through
 * mostCurrent, so the static subs need a live current instance.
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
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class logininforanmordatakendaraan1 extends Activity implements B4AActivity{
	/**
	 * Set by onCreate and onResume, and cleared by onPause unless dontPause is set. Every static
	 * sub below reaches its views through this field, so those subs only work while it is
	 * non-null.
	 */
	public static logininforanmordatakendaraan1 mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a non-zero width. It stops afterFirstLayout from
	 * running twice for one instance, and onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is then passed to
	 * that event as firstTime and cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view group set as the content view. Its measured size is what WaitForLayout waits for.
	 */
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and reused by later instances. It holds the
	 * loaded subs and raises every event in this class.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the view tree, created in afterFirstLayout. It is null until then,
	 * and onResume uses that to tell a first start from a return.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. A later onCreate finishes that
     * instance so only one copy stays alive, and onDestroy clears the link.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent set and does not mark
     * the process BA as paused.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists. Null means the question has not been asked
     * yet, so the lookup runs once, on the first key press.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same caching for activity_keyup, filled on the first key release.
     */
    private Boolean onKeyUpSubExist = null;

	/**
	 * Creates or reuses the shared BA, installs an empty BALayout as the content view and starts
	 * polling for its first measurement. No B4A event is raised here; everything waits for
	 * afterFirstLayout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// First instance in the process: build the shared BA, load its subs from this class and
		// record the screen density for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.RalvaNo.hdt", "com.RalvaNo.hdt.logininforanmordatakendaraan1");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// A new instance while an older, non-finished one is still held: the older one is
			// finished so two copies do not both answer events.
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (logininforanmordatakendaraan1).");
				previous.finish();
			}
		}
		// Events are held back as paused until afterFirstLayout has built the views. They are
		// unpaused there.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// The no-title feature has to be requested before setContentView below; Android rejects
		// the request once content has been set.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		// Drops the link to any earlier instance's BA. afterFirstLayout installs a fresh one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The poll is posted only when startFromActivity returns true. The same runnable is also
		// handed to that call.
		WaitForLayout waitForLayout = new WaitForLayout();
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
			BA.handler.postDelayed(waitForLayout, 5);
	}

	/**
	 * Re-posts itself every 5 ms until the root layout has a width, then fixes the layout's size
	 * and calls afterFirstLayout on the current instance. It exits early when the work is already
	 * done or when no instance is current.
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
			// Turns the measured height and width into fixed layout-param sizes before any event
			// runs.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	/**
	 * Builds the per-instance BA and activity wrapper, then raises globals, activity_create and
	 * activity_resume. The first check drops a stale call when another instance became current
	 * during the 5 ms polling.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.RalvaNo.hdt", "com.RalvaNo.hdt.logininforanmordatakendaraan1");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// View IDs restart from 0 for each newly built view tree.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		// Shell-mode branch. It raises SHELL only on the first creation, raises CREATE with the
		// runtime objects, and then rebinds the activity wrapper.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.RalvaNo.hdt.logininforanmordatakendaraan1", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals come from main through reflection; then this activity's globals create
		// its view wrappers. Both must run before activity_create, which dereferences those
		// wrappers.
		initializeProcessGlobals();
		initializeGlobals();

		BA.LogInfo("** Activity (logininforanmordatakendaraan1) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create left another instance current or cleared mostCurrent, the resume step
		// is skipped.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (logininforanmordatakendaraan1) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// On API 11 and above, the options menu is rebuilt through reflection so items added
		// during activity_create are shown. A failure is only printed.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects menu items before the menu is built. The list is created on first use and keeps
	 * duplicates in insertion order.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	/**
	 * Enables the action-bar home button only when an activity_actionbarhomeclick sub exists. It
	 * then adds one entry per collected item, unless a hook built the menu. Returning false when
	 * no items were collected tells Android to show no menu.
	 */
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
		// A hook returning true means it handled the menu, so the default items are not added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
					if (bmi.addToBar) {
						// 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item is placed in the
						// action bar when it fits.
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with the BA locale. For example, an item whose event
			// name is Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}

	/**
	 * The home button raises activity_actionbarhomeclick. Every other item falls through to the
	 * platform, because item clicks go through B4AMenuItemsClickListener.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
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
		// The result of the hook is ignored and the menu is always shown.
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

	/**
	 * The event is raised only when a handler sub exists, with the new focus state as its one
	 * argument.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}

	/**
	 * Raises the item's click event from the UI thread with the item title as sender. Returning
	 * true stops further handling of the click.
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

	public static Class<?> getObject() {
		return logininforanmordatakendaraan1.class;
	}

	/**
	 * Handling order is the onkeydown hook first, then activity_keypress if that sub exists, then
	 * the platform default. Keys fall through to the platform only when neither of the first two
	 * consumes them.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// The back key on API 18 and above is handled on a later message and reported as
			// consumed at once. If the sub then returns false, the deferred handler finishes the
			// activity itself.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed handleKey = new HandleKeyDelayed();
				handleKey.kc = keyCode;
				BA.handler.post(handleKey);
				return true;
			}
			else {
				// Other keys, and back on older API levels, are handled synchronously, so the
				// sub's answer decides what this method returns.
				boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
				if (handled)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Raises activity_keypress with the key code. A null or true result means the key is consumed.
	 * False on the back key finishes the activity; false on any other key leaves it unhandled.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	 * Same pattern as onKeyDown for activity_keyup, without a deferred path. A null or true result
	 * consumes the release.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the one the
		// activity started with.
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}

	/**
	 * Skips everything when the views were never built (_activity null) or this is no longer the
	 * current instance. Otherwise it dismisses any open message box and raises activity_pause with
	 * whether the activity is finishing. It marks the process paused only when dontPause is false.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		if (!dontPause)
			BA.LogInfo("** Activity (logininforanmordatakendaraan1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		else
			BA.LogInfo("** Activity (logininforanmordatakendaraan1) Pause event (activity is not paused). **");
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}

		// A pause without finishing leaves this instance to be finished by the next onCreate.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
		Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// With the link cleared, a later onCreate does not try to finish an instance that is
		// already destroyed.
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}

	/**
	 * The instance always becomes current, but the resume event is posted only when it already has
	 * its BA. On a first start, afterFirstLayout raises activity_resume itself, so posting here as
	 * well would raise it twice.
	 */
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		if (activityBA != null) { // activity was created before
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
		processBA.runHook("onresume", this, null);
	}

	/**
	 * Holds the activity weakly. It raises activity_resume only if that same activity is still
	 * current when the message runs, so a quick pause or a newer instance cancels it.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			logininforanmordatakendaraan1 current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (logininforanmordatakendaraan1) Resume **");
			// Checked again after unpausing, in case mostCurrent changed in between.
			if (current != mostCurrent)
				return;
			processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The process BA gets the full result, including the data intent. The hook below receives
		// only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	/**
	 * Raises the globals event, which runs _globals to create this activity's view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

	/**
	 * Raises one activity_permissionresult per permission, pairing its name with whether its
	 * result is 0 (PackageManager.PERMISSION_GRANTED). Empty arrays raise nothing. The two arrays
	 * are read with the same index, so they must be the same length.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		for (int i = 0; i < permissions.length; i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}

	/**
	 * Calls the static initializeProcessGlobals of the package's main class by reflection. Any
	 * failure, including a missing class or method, is rethrown unchecked and stops start-up.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * _spn1 to _spn8 use 0 for a row left out of the search, 1 for "=", 2 for "LIKE" and 3 for
	 * "REGEXP". Only the tick-box handlers, the spinner handlers, _bersih, activity_create and
	 * _process_globals change them.
	 */
	public static int _spn1 = 0;
	public static int _spn2 = 0;
	public static int _spn3 = 0;
	public static int _spn4 = 0;
	public static int _spn5 = 0;
	public static int _spn6 = 0;
	public static int _spn7 = 0;
	public static int _spn8 = 0;
	/**
	 * _xlike1 to _xlike8 hold the suffix that _cekdata appends to the matching row's text before
	 * encryption: % for LIKE, otherwise empty. They pair by index with _spn1 to _spn8.
	 */
	public static String _xlike1 = "";
	public static String _xlike2 = "";
	public static String _xlike3 = "";
	public static String _xlike4 = "";
	public static String _xlike5 = "";
	public static String _xlike6 = "";
	public static String _xlike7 = "";
	public static String _xlike8 = "";
	/**
	 * HTTP client created in _process_globals and initialized with the event prefix hc in
	 * activity_create.
	 */
	public static OkHttpClientWrapper _hc = null;
	/**
	 * _na to _tipe receive the encrypted search values built by _cekdata. Each is overwritten on
	 * every search and, being static, outlives the activity instance.
	 */
	public static String _na = "";
	public static String _nb = "";
	public static String _nc = "";
	public static String _nik = "";
	public static String _noka = "";
	public static String _nosin = "";
	public static String _bpkb = "";
	public static String _nama = "";
	public static String _alamat = "";
	public static String _merek = "";
	public static String _warna = "";
	public static String _tipe = "";
	/**
	 * Encrypted user name and password, copied from logininforanmor and encrypted with the same
	 * key as the search values.
	 */
	public static String _xu = "";
	public static String _xp = "";
	public Common __c = null;
	/**
	 * Hosts the inner form layout. In activity_create its panel height is set from _panel1.
	 */
	public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnbaru = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btncari = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cekalamat = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cekbpkb = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cekmerek = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _ceknama = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _ceknoka = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _ceknopol = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _ceknosin = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cektipe = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cekwarna = null;
	/**
	 * _spnpilih1 to _spnpilih8 pick the match mode for the rows noka, nosin, bpkb, nama, alamat,
	 * merek, warna and tipe, in that order, and pair with _spn1 to _spn8.
	 */
	public anywheresoftware.b4a.objects.SpinnerWrapper _spnpilih1 = null;
	public anywheresoftware.b4a.objects.SpinnerWrapper _spnpilih2 = null;
	public anywheresoftware.b4a.objects.SpinnerWrapper _spnpilih3 = null;
	public anywheresoftware.b4a.objects.SpinnerWrapper _spnpilih4 = null;
	public anywheresoftware.b4a.objects.SpinnerWrapper _spnpilih5 = null;
	public anywheresoftware.b4a.objects.SpinnerWrapper _spnpilih6 = null;
	public anywheresoftware.b4a.objects.SpinnerWrapper _spnpilih7 = null;
	public anywheresoftware.b4a.objects.SpinnerWrapper _spnpilih8 = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _txtalamat = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _txtbpkb = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _txtmerek = null;
	/**
	 * _txtna, _txtnb and _txtnc are ticked together by _ceknopol. Their text-changed handlers cap
	 * them at 2, 4 and 3 characters.
	 */
	public anywheresoftware.b4a.objects.EditTextWrapper _txtna = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _txtnama = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _txtnb = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _txtnc = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _txtnoka = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _txtnosin = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _txttipe = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _txtwarna = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
	/**
	 * Soft-keyboard helper. It opens the keyboard on a field when its box is ticked and hides it
	 * when the box is unticked.
	 */
	public IME _ime1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblfootnote = null;
	/**
	 * Row with no match-mode spinner. Its text is capped at 16 characters and encrypted without a
	 * mode prefix.
	 */
	public anywheresoftware.b4a.objects.EditTextWrapper _txtnikktp = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _ceknik = null;
	public b4a.example.dateutils _dateutils = null;
	/**
	 * Module references. _main, _enkripsi, _logininforanmor and _statusbarcolor are the ones this
	 * class reads.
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
	 * Loads the outer layout, then loads the form into the scroll view's panel and sizes that
	 * panel. It then relaxes the thread policy, initializes the HTTP client and keyboard helper,
	 * styles spinners, text fields and tick boxes, and resets all search state through _bersih.
	 * The layouts must load first, since every later call dereferences a view they fill in.
	 */
	public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("logininforanmordatakendaraan1",mostCurrent.activityBA);
mostCurrent._statusbarcolor._setstatusbarcolor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (29),(int) (92),(int) (255)));
mostCurrent._scrollview1.getPanel().LoadLayout("logininforanmordatakendaraan",mostCurrent.activityBA);
// The panel inside the scroll view takes _panel1's height, which sets how far the form can scroll.
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._panel1.getHeight());
_disablestrictmode();
_hc.Initialize("hc");
mostCurrent._ime1.Initialize("IME");
// The footnote text is read from main when the form is created, not updated later.
mostCurrent._lblfootnote.setText(BA.ObjectToCharSequence(mostCurrent._main._footnote));
// ARGB with alpha 0 is fully transparent, so each spinner shows whatever lies behind it.
mostCurrent._spnpilih1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._spnpilih2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._spnpilih3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._spnpilih4.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._spnpilih5.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._spnpilih6.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._spnpilih7.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._spnpilih8.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
// The drop-down list gets a white background and blue text.
mostCurrent._spnpilih1.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spnpilih2.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spnpilih3.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spnpilih4.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spnpilih5.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spnpilih6.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spnpilih7.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spnpilih8.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spnpilih1.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._spnpilih2.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._spnpilih3.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._spnpilih4.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._spnpilih5.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._spnpilih6.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._spnpilih7.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._spnpilih8.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
// Resets every tick, field, spinner and mode before the user first sees the form.
_bersih();
_spn1 = (int) (0);
_spn2 = (int) (0);
_spn3 = (int) (0);
_spn4 = (int) (0);
_spn5 = (int) (0);
_spn6 = (int) (0);
_spn7 = (int) (0);
_spn8 = (int) (0);
// Text fields and tick boxes get the same transparent background as the spinners.
mostCurrent._txtnikktp.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._txtalamat.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._txtbpkb.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._txtmerek.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._txtna.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._txtnama.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._txtnb.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._txtnc.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._txtnoka.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._txtnosin.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._txttipe.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._txtwarna.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._ceknik.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._cekalamat.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._cekbpkb.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._cekmerek.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._ceknama.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._ceknoka.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._ceknopol.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._ceknosin.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._cektipe.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._cekwarna.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
return "";
}
/**
 * Pause and resume need no work on this form. Every sub here returns an empty string.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Puts the form back to its blank state: all eight mode codes to 0 and suffixes to empty, spinners
 * disabled, tick boxes unticked, and every text field emptied and disabled. After this, only
 * ticking a box re-enables its row.
 */
public static String  _bersih() throws Exception{
_xlike1 = "";
_xlike2 = "";
_xlike3 = "";
_xlike4 = "";
_xlike5 = "";
_xlike6 = "";
_xlike7 = "";
_xlike8 = "";
_spn1 = (int) (0);
_spn2 = (int) (0);
_spn3 = (int) (0);
_spn4 = (int) (0);
_spn5 = (int) (0);
_spn6 = (int) (0);
_spn7 = (int) (0);
_spn8 = (int) (0);
mostCurrent._spnpilih1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnpilih2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnpilih3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnpilih4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnpilih5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnpilih6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnpilih7.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnpilih8.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Unticking a box that was ticked also raises its CheckedChange handler, which repeats the same
// clearing for that row.
mostCurrent._ceknik.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cekalamat.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cekbpkb.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cekmerek.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ceknama.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ceknoka.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ceknopol.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ceknosin.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cektipe.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cekwarna.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtnikktp.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtnikktp.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtalamat.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtalamat.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtbpkb.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtbpkb.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtmerek.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtmerek.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtna.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtna.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtnama.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtnama.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtnb.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtnb.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtnc.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtnc.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtnoka.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtnoka.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtnosin.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtnosin.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txttipe.setText(BA.ObjectToCharSequence(""));
mostCurrent._txttipe.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtwarna.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtwarna.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Unticks every box. Each box that was ticked changes state and runs its CheckedChange handler,
 * which empties its field, clears its spinner and resets its mode code. Boxes already unticked
 * raise no change.
 */
public static String  _btnbaru_click() throws Exception{
mostCurrent._ceknik.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cekalamat.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cekbpkb.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cekmerek.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ceknama.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ceknoka.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ceknopol.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ceknosin.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cektipe.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cekwarna.setChecked(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts the search coroutine. The call returns as soon as the coroutine first waits, so the UI
 * thread is not held while a rejection dialog is open.
 */
public static void  _btncari_click() throws Exception{
ResumableSub_BtnCari_Click rsub = new ResumableSub_BtnCari_Click(null);
rsub.resume(processBA, null);
}
/**
 * States: 0 moves to the check in 1, and 1 picks 3 (reject) or 4 (search). State 3 shows a dialog
 * and suspends, resuming in 5. State 5 stores the button code and returns without reaching 4.
 * State 4 calls _cekdata and ends at -1, so a rejected search never runs _cekdata.
 */
public static class ResumableSub_BtnCari_Click extends BA.ResumableSub {
public ResumableSub_BtnCari_Click(com.RalvaNo.hdt.logininforanmordatakendaraan1 parent) {
this.parent = parent;
}
com.RalvaNo.hdt.logininforanmordatakendaraan1 parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // The switch runs in a loop, so a break moves straight to the next state. A return either
        // ends the sub or suspends it until WaitFor resumes it.
        while (true) {
            switch (state) {
                case -1:
return;

case 0:
state = 1;
if (true) break;

case 1:
// nothing ticked, or every field left empty: reject the search
state = 4;
// Example: ceknama ticked but every field left empty still fails, because the second test only
// asks whether all twelve texts are empty. One ticked box plus text in any enabled field passes.
if ((parent.mostCurrent._ceknopol.getChecked()==anywheresoftware.b4a.keywords.Common.False && parent.mostCurrent._ceknik.getChecked()==anywheresoftware.b4a.keywords.Common.False && parent.mostCurrent._ceknoka.getChecked()==anywheresoftware.b4a.keywords.Common.False && parent.mostCurrent._ceknosin.getChecked()==anywheresoftware.b4a.keywords.Common.False && parent.mostCurrent._cekbpkb.getChecked()==anywheresoftware.b4a.keywords.Common.False && parent.mostCurrent._ceknama.getChecked()==anywheresoftware.b4a.keywords.Common.False && parent.mostCurrent._cekalamat.getChecked()==anywheresoftware.b4a.keywords.Common.False && parent.mostCurrent._cekmerek.getChecked()==anywheresoftware.b4a.keywords.Common.False && parent.mostCurrent._cekwarna.getChecked()==anywheresoftware.b4a.keywords.Common.False && parent.mostCurrent._cektipe.getChecked()==anywheresoftware.b4a.keywords.Common.False) || (parent.mostCurrent._txtnikktp.getText().equals("") && parent.mostCurrent._txtalamat.getText().equals("") && parent.mostCurrent._txtbpkb.getText().equals("") && parent.mostCurrent._txtmerek.getText().equals("") && parent.mostCurrent._txtna.getText().equals("") && parent.mostCurrent._txtnama.getText().equals("") && parent.mostCurrent._txtnb.getText().equals("") && parent.mostCurrent._txtnc.getText().equals("") && parent.mostCurrent._txtnoka.getText().equals("") && parent.mostCurrent._txtnosin.getText().equals("") && parent.mostCurrent._txttipe.getText().equals("") && parent.mostCurrent._txtwarna.getText().equals(""))) { 
state = 3;
}if (true) break;

case 3:
state = 4;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Silahkan lengkapi data yang akan dicari"),BA.ObjectToCharSequence("Ditolak"),processBA);
// Suspends here. The framework resumes this object with the dialog's button code in result[0] when
// msgbox_result fires.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 4;
// Whatever button was pressed, the sub ends here and no search runs.
_result = (Integer) result[0];
return;

case 4:
this.state = -1;
// Reached directly from state 1 when the check passes.
parent._cekdata();
if (true) break;

            }
        }
    }
}
/**
 * Event target for the rejection dialog. The waiting ResumableSub receives the result, so the body
 * is empty.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Row 5 (alamat). Ticking enables the spinner and refills it with the three modes after clearing
 * it, so repeated ticks add no duplicates. It also enables and focuses the text field and opens
 * the keyboard. _spn5 becomes 1 to match the first item, =, so a tick without a spinner pick
 * searches by equality. Unticking clears and disables both views, empties the text and resets
 * _xlike5 and _spn5 to 0 and empty.
 */
public static String  _cekalamat_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._cekalamat.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._spnpilih5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnpilih5.Clear();
mostCurrent._spnpilih5.Add("=");
mostCurrent._spnpilih5.Add("LIKE");
mostCurrent._spnpilih5.Add("REGEXP");
mostCurrent._txtalamat.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtalamat.RequestFocus();
mostCurrent._ime1.ShowKeyboard((android.view.View)(mostCurrent._txtalamat.getObject()));
_spn5 = (int) (1);
 }else if(mostCurrent._cekalamat.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._spnpilih5.Clear();
mostCurrent._spnpilih5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtalamat.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtalamat.setText(BA.ObjectToCharSequence(""));
_xlike5 = "";
_spn5 = (int) (0);
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
 };
return "";
}
/**
 * Same steps as the alamat handler, for row 3: _cekbpkb, _spnpilih3, _txtbpkb, _spn3 and _xlike3.
 */
public static String  _cekbpkb_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._cekbpkb.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._spnpilih3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnpilih3.Clear();
mostCurrent._spnpilih3.Add("=");
mostCurrent._spnpilih3.Add("LIKE");
mostCurrent._spnpilih3.Add("REGEXP");
mostCurrent._txtbpkb.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtbpkb.RequestFocus();
mostCurrent._ime1.ShowKeyboard((android.view.View)(mostCurrent._txtbpkb.getObject()));
_spn3 = (int) (1);
 }else if(mostCurrent._cekbpkb.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._spnpilih3.Clear();
mostCurrent._spnpilih3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtbpkb.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtbpkb.setText(BA.ObjectToCharSequence(""));
_xlike3 = "";
_spn3 = (int) (0);
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
 };
return "";
}
/**
 * Shows a progress dialog, draws a key into main._ka and encrypts the stored credentials and every
 * search field with that one key into the static fields. Eight rows carry their mode code as a
 * prefix; the three plate parts and nik are sent as plain text. It then logs the encrypted values,
 * sets main._btnno and main._btnname, and starts MenuInfoPilihTampil.
 */
public static String  _cekdata() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Proses cek data..."));
// Drawn once per search; every value below is encrypted with this same key.
mostCurrent._main._ka = mostCurrent._enkripsi._acakangka(mostCurrent.activityBA);
_xu = mostCurrent._enkripsi._enkripsiwebservice(mostCurrent.activityBA,mostCurrent._logininforanmor._xuser,mostCurrent._main._ka);
_xp = mostCurrent._enkripsi._enkripsiwebservice(mostCurrent.activityBA,mostCurrent._logininforanmor._xpassword,mostCurrent._main._ka);
_na = mostCurrent._enkripsi._enkripsiwebservice(mostCurrent.activityBA,mostCurrent._txtna.getText(),mostCurrent._main._ka);
_nb = mostCurrent._enkripsi._enkripsiwebservice(mostCurrent.activityBA,mostCurrent._txtnb.getText(),mostCurrent._main._ka);
_nc = mostCurrent._enkripsi._enkripsiwebservice(mostCurrent.activityBA,mostCurrent._txtnc.getText(),mostCurrent._main._ka);
_nik = mostCurrent._enkripsi._enkripsiwebservice(mostCurrent.activityBA,mostCurrent._txtnikktp.getText(),mostCurrent._main._ka);
// The plaintext is code|text plus suffix. With text MH1, LIKE gives 2|MH1%, = gives 1|MH1 and
// REGEXP gives 3|MH1. An unticked row gives 0| because unticking empties both the text and the
// suffix.
_noka = mostCurrent._enkripsi._enkripsiwebservice(mostCurrent.activityBA,BA.NumberToString(_spn1)+"|"+mostCurrent._txtnoka.getText()+_xlike1,mostCurrent._main._ka);
_nosin = mostCurrent._enkripsi._enkripsiwebservice(mostCurrent.activityBA,BA.NumberToString(_spn2)+"|"+mostCurrent._txtnosin.getText()+_xlike2,mostCurrent._main._ka);
_bpkb = mostCurrent._enkripsi._enkripsiwebservice(mostCurrent.activityBA,BA.NumberToString(_spn3)+"|"+mostCurrent._txtbpkb.getText()+_xlike3,mostCurrent._main._ka);
_nama = mostCurrent._enkripsi._enkripsiwebservice(mostCurrent.activityBA,BA.NumberToString(_spn4)+"|"+mostCurrent._txtnama.getText()+_xlike4,mostCurrent._main._ka);
_alamat = mostCurrent._enkripsi._enkripsiwebservice(mostCurrent.activityBA,BA.NumberToString(_spn5)+"|"+mostCurrent._txtalamat.getText()+_xlike5,mostCurrent._main._ka);
_merek = mostCurrent._enkripsi._enkripsiwebservice(mostCurrent.activityBA,BA.NumberToString(_spn6)+"|"+mostCurrent._txtmerek.getText()+_xlike6,mostCurrent._main._ka);
_warna = mostCurrent._enkripsi._enkripsiwebservice(mostCurrent.activityBA,BA.NumberToString(_spn7)+"|"+mostCurrent._txtwarna.getText()+_xlike7,mostCurrent._main._ka);
_tipe = mostCurrent._enkripsi._enkripsiwebservice(mostCurrent.activityBA,BA.NumberToString(_spn8)+"|"+mostCurrent._txttipe.getText()+_xlike8,mostCurrent._main._ka);
// A blank line comes first, then one log line per encrypted value.
anywheresoftware.b4a.keywords.Common.LogImpl("239583782",anywheresoftware.b4a.keywords.Common.CRLF,0);
anywheresoftware.b4a.keywords.Common.LogImpl("239583786","na: "+_na,0);
anywheresoftware.b4a.keywords.Common.LogImpl("239583787","nb: "+_nb,0);
anywheresoftware.b4a.keywords.Common.LogImpl("239583788","nc: "+_nc,0);
anywheresoftware.b4a.keywords.Common.LogImpl("239583789","nik:"+_nik,0);
anywheresoftware.b4a.keywords.Common.LogImpl("239583790","noka: "+_noka,0);
anywheresoftware.b4a.keywords.Common.LogImpl("239583791","nosin: "+_nosin,0);
anywheresoftware.b4a.keywords.Common.LogImpl("239583792","bpkb: "+_bpkb,0);
anywheresoftware.b4a.keywords.Common.LogImpl("239583793","nama: "+_nama,0);
anywheresoftware.b4a.keywords.Common.LogImpl("239583794","alamat: "+_alamat,0);
anywheresoftware.b4a.keywords.Common.LogImpl("239583795","merek: "+_merek,0);
anywheresoftware.b4a.keywords.Common.LogImpl("239583796","warna: "+_warna,0);
anywheresoftware.b4a.keywords.Common.LogImpl("239583797","tipe: "+_tipe,0);
// These two values in main are set just before the next screen starts.
mostCurrent._main._btnno = (int) (1);
mostCurrent._main._btnname = "Data Kendaraan";
// The activity is started by name, and this sub returns at once without waiting for that screen.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("MenuInfoPilihTampil"));
return "";
}
/**
 * Same steps as the alamat handler, for row 6: _cekmerek, _spnpilih6, _txtmerek, _spn6 and
 * _xlike6.
 */
public static String  _cekmerek_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._cekmerek.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._spnpilih6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnpilih6.Clear();
mostCurrent._spnpilih6.Add("=");
mostCurrent._spnpilih6.Add("LIKE");
mostCurrent._spnpilih6.Add("REGEXP");
mostCurrent._txtmerek.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtmerek.RequestFocus();
mostCurrent._ime1.ShowKeyboard((android.view.View)(mostCurrent._txtmerek.getObject()));
_spn6 = (int) (1);
 }else if(mostCurrent._cekmerek.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._spnpilih6.Clear();
mostCurrent._spnpilih6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtmerek.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtmerek.setText(BA.ObjectToCharSequence(""));
_xlike6 = "";
_spn6 = (int) (0);
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
 };
return "";
}
/**
 * Same steps as the alamat handler, for row 4: _ceknama, _spnpilih4, _txtnama, _spn4 and _xlike4.
 */
public static String  _ceknama_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._ceknama.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._spnpilih4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnpilih4.Clear();
mostCurrent._spnpilih4.Add("=");
mostCurrent._spnpilih4.Add("LIKE");
mostCurrent._spnpilih4.Add("REGEXP");
mostCurrent._txtnama.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtnama.RequestFocus();
mostCurrent._ime1.ShowKeyboard((android.view.View)(mostCurrent._txtnama.getObject()));
_spn4 = (int) (1);
 }else if(mostCurrent._ceknama.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._spnpilih4.Clear();
mostCurrent._spnpilih4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtnama.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtnama.setText(BA.ObjectToCharSequence(""));
_xlike4 = "";
_spn4 = (int) (0);
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
 };
return "";
}
/**
 * Only enables, focuses and opens the keyboard for _txtnikktp, or disables and empties it. This
 * row has no spinner or mode code.
 */
public static String  _ceknik_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._ceknik.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._txtnikktp.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtnikktp.RequestFocus();
mostCurrent._ime1.ShowKeyboard((android.view.View)(mostCurrent._txtnikktp.getObject()));
 }else if(mostCurrent._ceknik.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._txtnikktp.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtnikktp.setText(BA.ObjectToCharSequence(""));
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
 };
return "";
}
/**
 * Same steps as the alamat handler, for row 1: _ceknoka, _spnpilih1, _txtnoka, _spn1 and _xlike1.
 */
public static String  _ceknoka_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._ceknoka.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._spnpilih1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnpilih1.Clear();
mostCurrent._spnpilih1.Add("=");
mostCurrent._spnpilih1.Add("LIKE");
mostCurrent._spnpilih1.Add("REGEXP");
mostCurrent._txtnoka.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtnoka.RequestFocus();
mostCurrent._ime1.ShowKeyboard((android.view.View)(mostCurrent._txtnoka.getObject()));
_spn1 = (int) (1);
 }else if(mostCurrent._ceknoka.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._spnpilih1.Clear();
mostCurrent._spnpilih1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtnoka.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtnoka.setText(BA.ObjectToCharSequence(""));
_xlike1 = "";
_spn1 = (int) (0);
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
 };
return "";
}
/**
 * Ticking enables all three plate fields and focuses the first. Unticking disables and empties all
 * three. Like nik, these fields have no mode code.
 */
public static String  _ceknopol_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._ceknopol.getChecked()) { 
mostCurrent._txtna.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtna.RequestFocus();
mostCurrent._txtnb.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtnc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ime1.ShowKeyboard((android.view.View)(mostCurrent._txtna.getObject()));
 }else if(mostCurrent._ceknopol.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._txtna.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtna.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtnb.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtnb.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtnc.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtnc.setText(BA.ObjectToCharSequence(""));
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
 };
return "";
}
/**
 * Same steps as the alamat handler, for row 2: _ceknosin, _spnpilih2, _txtnosin, _spn2 and
 * _xlike2.
 */
public static String  _ceknosin_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._ceknosin.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._spnpilih2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnpilih2.Clear();
mostCurrent._spnpilih2.Add("=");
mostCurrent._spnpilih2.Add("LIKE");
mostCurrent._spnpilih2.Add("REGEXP");
mostCurrent._txtnosin.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtnosin.RequestFocus();
mostCurrent._ime1.ShowKeyboard((android.view.View)(mostCurrent._txtnosin.getObject()));
_spn2 = (int) (1);
 }else if(mostCurrent._ceknosin.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._spnpilih2.Clear();
mostCurrent._spnpilih2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtnosin.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtnosin.setText(BA.ObjectToCharSequence(""));
_xlike2 = "";
_spn2 = (int) (0);
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
 };
return "";
}
/**
 * Same steps as the alamat handler, for row 8: _cektipe, _spnpilih8, _txttipe, _spn8 and _xlike8.
 */
public static String  _cektipe_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._cektipe.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._spnpilih8.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnpilih8.Clear();
mostCurrent._spnpilih8.Add("=");
mostCurrent._spnpilih8.Add("LIKE");
mostCurrent._spnpilih8.Add("REGEXP");
mostCurrent._txttipe.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txttipe.RequestFocus();
mostCurrent._ime1.ShowKeyboard((android.view.View)(mostCurrent._txttipe.getObject()));
_spn8 = (int) (1);
 }else if(mostCurrent._cektipe.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._spnpilih8.Clear();
mostCurrent._spnpilih8.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txttipe.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txttipe.setText(BA.ObjectToCharSequence(""));
_xlike8 = "";
_spn8 = (int) (0);
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
 };
return "";
}
/**
 * Same steps as the alamat handler, for row 7: _cekwarna, _spnpilih7, _txtwarna, _spn7 and
 * _xlike7.
 */
public static String  _cekwarna_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._cekwarna.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._spnpilih7.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnpilih7.Clear();
mostCurrent._spnpilih7.Add("=");
mostCurrent._spnpilih7.Add("LIKE");
mostCurrent._spnpilih7.Add("REGEXP");
mostCurrent._txtwarna.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtwarna.RequestFocus();
mostCurrent._ime1.ShowKeyboard((android.view.View)(mostCurrent._txtwarna.getObject()));
_spn7 = (int) (1);
 }else if(mostCurrent._cekwarna.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._spnpilih7.Clear();
mostCurrent._spnpilih7.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtwarna.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtwarna.setText(BA.ObjectToCharSequence(""));
_xlike7 = "";
_spn7 = (int) (0);
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
 };
return "";
}
// permits all thread operations (e.g. network access on the main thread)
public static String  _disablestrictmode() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _policy = null;
anywheresoftware.b4j.object.JavaObject _builder = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("android.os.Build.VERSION");
// Reads Build.VERSION.SDK_INT through reflection. On level 9 and below nothing is changed.
if (BA.ObjectToNumber(_jo.GetField("SDK_INT"))>9) { 
_builder = new anywheresoftware.b4j.object.JavaObject();
_builder.InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// permitAll followed by build gives a policy with every check turned off. setThreadPolicy installs
// it for the calling thread only.
_policy = _builder.RunMethodJO("permitAll",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_policy = _policy.RunMethodJO("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("android.os.StrictMode");
_jo.RunMethod("setThreadPolicy",new Object[]{_policy.getObject()});
 };
return "";
}
/**
 * Creates one empty wrapper per view field. It runs from the globals event before activity_create,
 * so none is null when activity_create and the handlers use it.
 */
public static String  _globals() throws Exception{
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._btnbaru = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncari = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cekalamat = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cekbpkb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cekmerek = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._ceknama = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._ceknoka = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._ceknopol = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._ceknosin = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cektipe = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cekwarna = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._spnpilih1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnpilih2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnpilih3 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnpilih4 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnpilih5 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnpilih6 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnpilih7 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnpilih8 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txtalamat = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtbpkb = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtmerek = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtna = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnama = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnb = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnc = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnoka = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnosin = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txttipe = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtwarna = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ime1 = new IME();
mostCurrent._lblfootnote = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtnikktp = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ceknik = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
return "";
}
/**
 * Resets every static field to its start value and makes a new HTTP client. Mode 0 and empty
 * strings mean no search is set up.
 */
public static String  _process_globals() throws Exception{
_spn1 = 0;
_spn2 = 0;
_spn3 = 0;
_spn4 = 0;
_spn5 = 0;
_spn6 = 0;
_spn7 = 0;
_spn8 = 0;
_xlike1 = "";
_xlike2 = "";
_xlike3 = "";
_xlike4 = "";
_xlike5 = "";
_xlike6 = "";
_xlike7 = "";
_xlike8 = "";
_hc = new OkHttpClientWrapper();
_na = "";
_nb = "";
_nc = "";
_nik = "";
_noka = "";
_nosin = "";
_bpkb = "";
_nama = "";
_alamat = "";
_merek = "";
_warna = "";
_tipe = "";
_xu = "";
_xp = "";
return "";
}
/**
 * Maps the picked text to a code: = gives 1, LIKE gives 2 and sets _xlike1 to %, REGEXP gives 3.
 * For example, LIKE with noka text AB makes _cekdata encrypt 2|AB%. The position and value
 * arguments are not used, and text matching none of the three leaves both fields unchanged.
 */
public static String  _spnpilih1_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._spnpilih1.getSelectedItem().equals("=")) { 
_spn1 = (int) (1);
_xlike1 = "";
 }else if(mostCurrent._spnpilih1.getSelectedItem().equals("LIKE")) { 
_spn1 = (int) (2);
_xlike1 = "%";
 }else if(mostCurrent._spnpilih1.getSelectedItem().equals("REGEXP")) { 
_spn1 = (int) (3);
_xlike1 = "";
 };
return "";
}
/**
 * Same mapping for row 2, into _spn2 and _xlike2.
 */
public static String  _spnpilih2_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._spnpilih2.getSelectedItem().equals("=")) { 
_spn2 = (int) (1);
_xlike2 = "";
 }else if(mostCurrent._spnpilih2.getSelectedItem().equals("LIKE")) { 
_spn2 = (int) (2);
_xlike2 = "%";
 }else if(mostCurrent._spnpilih2.getSelectedItem().equals("REGEXP")) { 
_spn2 = (int) (3);
_xlike2 = "";
 };
return "";
}
/**
 * Same mapping for row 3, into _spn3 and _xlike3.
 */
public static String  _spnpilih3_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._spnpilih3.getSelectedItem().equals("=")) { 
_spn3 = (int) (1);
_xlike3 = "";
 }else if(mostCurrent._spnpilih3.getSelectedItem().equals("LIKE")) { 
_spn3 = (int) (2);
_xlike3 = "%";
 }else if(mostCurrent._spnpilih3.getSelectedItem().equals("REGEXP")) { 
_spn3 = (int) (3);
_xlike3 = "";
 };
return "";
}
/**
 * Same mapping for row 4, into _spn4 and _xlike4.
 */
public static String  _spnpilih4_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._spnpilih4.getSelectedItem().equals("=")) { 
_spn4 = (int) (1);
_xlike4 = "";
 }else if(mostCurrent._spnpilih4.getSelectedItem().equals("LIKE")) { 
_spn4 = (int) (2);
_xlike4 = "%";
 }else if(mostCurrent._spnpilih4.getSelectedItem().equals("REGEXP")) { 
_spn4 = (int) (3);
_xlike4 = "";
 };
return "";
}
/**
 * Same mapping for row 5, into _spn5 and _xlike5.
 */
public static String  _spnpilih5_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._spnpilih5.getSelectedItem().equals("=")) { 
_spn5 = (int) (1);
_xlike5 = "";
 }else if(mostCurrent._spnpilih5.getSelectedItem().equals("LIKE")) { 
_spn5 = (int) (2);
_xlike5 = "%";
 }else if(mostCurrent._spnpilih5.getSelectedItem().equals("REGEXP")) { 
_spn5 = (int) (3);
_xlike5 = "";
 };
return "";
}
/**
 * Same mapping for row 6, into _spn6 and _xlike6.
 */
public static String  _spnpilih6_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._spnpilih6.getSelectedItem().equals("=")) { 
_spn6 = (int) (1);
_xlike6 = "";
 }else if(mostCurrent._spnpilih6.getSelectedItem().equals("LIKE")) { 
_spn6 = (int) (2);
_xlike6 = "%";
 }else if(mostCurrent._spnpilih6.getSelectedItem().equals("REGEXP")) { 
_spn6 = (int) (3);
_xlike6 = "";
 };
return "";
}
/**
 * Same mapping for row 7, into _spn7 and _xlike7.
 */
public static String  _spnpilih7_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._spnpilih7.getSelectedItem().equals("=")) { 
_spn7 = (int) (1);
_xlike7 = "";
 }else if(mostCurrent._spnpilih7.getSelectedItem().equals("LIKE")) { 
_spn7 = (int) (2);
_xlike7 = "%";
 }else if(mostCurrent._spnpilih7.getSelectedItem().equals("REGEXP")) { 
_spn7 = (int) (3);
_xlike7 = "";
 };
return "";
}
/**
 * Same mapping for row 8, into _spn8 and _xlike8.
 */
public static String  _spnpilih8_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._spnpilih8.getSelectedItem().equals("=")) { 
_spn8 = (int) (1);
_xlike8 = "";
 }else if(mostCurrent._spnpilih8.getSelectedItem().equals("LIKE")) { 
_spn8 = (int) (2);
_xlike8 = "%";
 }else if(mostCurrent._spnpilih8.getSelectedItem().equals("REGEXP")) { 
_spn8 = (int) (3);
_xlike8 = "";
 };
return "";
}
// input type 1 | 4096: text, all capitals
public static String  _txtalamat_focuschanged(boolean _hasfocus) throws Exception{
mostCurrent._txtalamat.setInputType(Bit.Or(1,4096));
// Only the address field is allowed several lines. Both properties are set whether focus is gained
// or lost.
mostCurrent._txtalamat.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Same capitals input type for the bpkb field, set on every focus change.
 */
public static String  _txtbpkb_focuschanged(boolean _hasfocus) throws Exception{
mostCurrent._txtbpkb.setInputType(Bit.Or(1,4096));
return "";
}
public static String  _txtmerek_focuschanged(boolean _hasfocus) throws Exception{
mostCurrent._txtmerek.setInputType(Bit.Or(1,4096));
return "";
}
/**
 * The first plate part gets capitals input. Its length cap is enforced separately in
 * _txtna_textchanged.
 */
public static String  _txtna_focuschanged(boolean _hasfocus) throws Exception{
mostCurrent._txtna.setInputType(Bit.Or(1,4096));
return "";
}
// keeps the previous text when the new one exceeds the field's length
public static String  _txtna_textchanged(String _old,String _new) throws Exception{
if (_new.length()>2) { 
// Example: typing a third letter after AB gives ABC, so the text is put back to AB. A longer paste
// also restores the whole old text. If this setText raises the event again, AB passes the check,
// so it does not loop.
mostCurrent._txtna.setText(BA.ObjectToCharSequence(_old));
 };
return "";
}
public static String  _txtnama_focuschanged(boolean _hasfocus) throws Exception{
mostCurrent._txtnama.setInputType(Bit.Or(1,4096));
return "";
}
/**
 * Caps _txtnb at 4 characters: a fifth character, or a longer paste, restores the previous text.
 */
public static String  _txtnb_textchanged(String _old,String _new) throws Exception{
if (_new.length()>4) { 
mostCurrent._txtnb.setText(BA.ObjectToCharSequence(_old));
 };
return "";
}
public static String  _txtnc_focuschanged(boolean _hasfocus) throws Exception{
mostCurrent._txtnc.setInputType(Bit.Or(1,4096));
return "";
}
/**
 * Caps _txtnc at 3 characters the same way.
 */
public static String  _txtnc_textchanged(String _old,String _new) throws Exception{
if (_new.length()>3) { 
mostCurrent._txtnc.setText(BA.ObjectToCharSequence(_old));
 };
return "";
}
/**
 * Caps _txtnikktp at 16 characters. For example, a 17th digit restores the 16-digit text.
 */
public static String  _txtnikktp_textchanged(String _old,String _new) throws Exception{
if (_new.length()>16) { 
mostCurrent._txtnikktp.setText(BA.ObjectToCharSequence(_old));
 };
return "";
}
public static String  _txtnoka_focuschanged(boolean _hasfocus) throws Exception{
mostCurrent._txtnoka.setInputType(Bit.Or(1,4096));
return "";
}
public static String  _txtnosin_focuschanged(boolean _hasfocus) throws Exception{
mostCurrent._txtnosin.setInputType(Bit.Or(1,4096));
return "";
}
public static String  _txttipe_focuschanged(boolean _hasfocus) throws Exception{
mostCurrent._txttipe.setInputType(Bit.Or(1,4096));
return "";
}
public static String  _txtwarna_focuschanged(boolean _hasfocus) throws Exception{
mostCurrent._txtwarna.setInputType(Bit.Or(1,4096));
return "";
}
}
