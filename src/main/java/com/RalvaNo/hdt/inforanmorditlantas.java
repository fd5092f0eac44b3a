/*
 * Android screen for searching vehicle records by up to ten criteria, each switched on by a check
 * box that enables its text field and, for eight of them, a spinner offering "=", "LIKE" or
 * "REGEXP". The lifecycle methods connect the screen to the B4A runtime: onCreate builds a
 * process-wide BA once, WaitForLayout polls until the root layout has a size, and afterFirstLayout
 * then raises the globals, activity_create and activity_resume events that reach the
 * underscore-prefixed static subs. Check-box and spinner handlers keep shared static state, the
 * operator codes _spn1 to _spn8 and the suffixes _xlike1 to _xlike8, which _cekdata later folds
 * into "code|text suffix" strings. The search button runs a resumable sub that rejects empty input
 * with a message box and otherwise calls _cekdata, which sends a GET through _hc; the hc callbacks
 * then either open the MenuInfoPilihTampil activity or report a connection failure.
 */
package com.RalvaNo.hdt;

import android.app.Activity;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Lifecycle callbacks are instance methods, while every event sub is static and reaches the views
 * through mostCurrent, so a sub always acts on whichever instance is current at the moment it
 * runs.
 */
public class inforanmorditlantas extends Activity implements B4AActivity{
	/**
	 * The instance now in the foreground. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set; every static sub below reads views through it.
	 */
	public static inforanmorditlantas mostCurrent;
	/**
	 * True once WaitForLayout has seen a non-zero width and handed over to afterFirstLayout().
	 * onCreate resets it to false, so each new instance waits for its own layout again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed to
	 * _activity_create as the first-time flag, and the SHELL event is raised only while it is
	 * true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, created by the first onCreate and kept across instances. It is
	 * the target of every raiseEvent and runHook call and receives the HTTP client's events.
	 */
	public static BA processBA;
	/**
	 * Per-instance context bound to layout, created in afterFirstLayout. It stays null until then,
	 * and onResume uses that null to tell a first create apart from a later resume.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate in the
     * same process finishes it, so at most one instance stays alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked active and
     * keeps mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    /**
     * Lazily cached answers to whether the activity_keypress and activity_keyup subs exist. Null
     * means the lookup has not been done yet; after the first key event the cached value is used.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbaru = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncari = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _ceknik = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cekalamat = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cekbpkb = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cekmerek = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _ceknama = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _ceknoka = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _ceknopol = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _ceknosin = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cektipe = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cekwarna = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnpilih1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnpilih2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnpilih3 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnpilih4 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnpilih5 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnpilih6 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnpilih7 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnpilih8 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnikktp = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtalamat = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtbpkb = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtmerek = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtna = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnama = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnb = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnc = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnoka = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnosin = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttipe = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtwarna = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
/**
 * Operator codes for the eight spinner-backed fields, in the order noka, nosin, bpkb, nama,
 * alamat, merek, warna, tipe. The code is 0 while the box is unticked, 1 for "=", 2 for "LIKE" and
 * 3 for "REGEXP". The fields are static, so they outlive a single instance.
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
 * Suffixes appended to the matching field's text in _cekdata. A suffix is "%" only while its
 * operator is LIKE and is empty otherwise.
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
 * HTTP client shared by the process. _process_globals creates it and _activity_create initialises
 * it with the event prefix "hc", so its results arrive in _hc_responsesuccess and
 * _hc_responseerror.
 */
public static OkHttpClientWrapper _hc = null;
/**
 * Search values captured by _cekdata when the request starts. The three plate parts and the NIK
 * are kept as raw text; the other eight are "code|text suffix" strings.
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
public anywheresoftware.b4a.objects.LabelWrapper _lblfootnote = null;
/**
 * References to the app's other modules. This file reads _main for the footnote, the server
 * address and the _btnno/_btnname handover, _loginditlantas for the credentials, _replacespecial
 * for URL escaping, and _statusbarcolor.
 */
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
	 * State machine behind the search button. resume() loops on state and runs straight through
	 * until the message box forces a wait; it then returns, and the runtime calls it again with
	 * the box's result. The parent field is never read, because everything goes through the static
	 * mostCurrent.
	 */
	public static class ResumableSub_BtnCari_Click extends BA.ResumableSub {
public ResumableSub_BtnCari_Click(com.RalvaNo.hdt.inforanmorditlantas parent) {
this.parent = parent;
}
com.RalvaNo.hdt.inforanmorditlantas parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

// State 1 defaults to 4, which runs the search, and switches to 3 only when the rejection test
// below holds.
case 1:
this.state = 4;
// reject the search when no criterion is ticked or every input field is empty (of the plate's
// three fields only nb is looked at)
if ((mostCurrent._ceknopol.getChecked() == false && mostCurrent._ceknoka.getChecked() == false && mostCurrent._ceknosin.getChecked() == false && mostCurrent._cekbpkb.getChecked() == false && mostCurrent._ceknama.getChecked() == false && mostCurrent._cekalamat.getChecked() == false && mostCurrent._cekmerek.getChecked() == false && mostCurrent._cekwarna.getChecked() == false && mostCurrent._cektipe.getChecked() == false && mostCurrent._ceknik.getChecked() == false) || (mostCurrent._txtalamat.getText().equals("") && mostCurrent._txtbpkb.getText().equals("") && mostCurrent._txtmerek.getText().equals("") && mostCurrent._txtnama.getText().equals("") && mostCurrent._txtnb.getText().equals("") && mostCurrent._txtnoka.getText().equals("") && mostCurrent._txtnosin.getText().equals("") && mostCurrent._txttipe.getText().equals("") && mostCurrent._txtwarna.getText().equals("") && mostCurrent._txtnikktp.getText().equals(""))) { 
this.state = 3;
}
break;

// Rejection path: the message box is shown, this sub is registered with WaitFor for msgbox_result,
// and resume() is left. State 5 is where it picks up once the box closes.
case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Silahkan lengkapi data yang akan dicari"),BA.ObjectToCharSequence("Ditolak"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
// After the box closes, the result is stored and the sub returns without passing through state 4.
// A rejected search therefore never reaches _cekdata.
case 5:
this.state = 4;
_result = (Integer) result[0];
return;

// Normal path: the sub is marked finished before _cekdata is called, so the loop exits through
// case -1 on its next turn.
case 4:
this.state = -1;
_cekdata();
break;

            }
        }
    }

	}
/**
 * Resumable form of the hc error callback. It has to be resumable because it waits for the user to
 * close the failure message.
 */
public static class ResumableSub_hc_ResponseError extends BA.ResumableSub {
public ResumableSub_hc_ResponseError(com.RalvaNo.hdt.inforanmorditlantas parent,OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) {
this.parent = parent;
this._response = _response;
this._reason = _reason;
this._statuscode = _statuscode;
this._taskid = _taskid;
}
com.RalvaNo.hdt.inforanmorditlantas parent;
OkHttpClientWrapper.OkHttpResponse _response;
String _reason;
int _statuscode;
int _taskid;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// The progress dialog opened by _cekdata is hidden before the failure message is shown. The sub
// then waits for the box, and state 1 ends it.
case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Koneksi ke webserver gagal terhubung."+anywheresoftware.b4a.keywords.Common.CRLF+"Data tidak dapat ditampilkan."+anywheresoftware.b4a.keywords.Common.CRLF+""+anywheresoftware.b4a.keywords.Common.CRLF+"Cek koneksi internet Anda,"+anywheresoftware.b4a.keywords.Common.CRLF+"atau webserver mungkin sedang dalam perbaikan."),BA.ObjectToCharSequence("Koneksi Gagal"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_result = (Integer) result[0];
break;

            }
        }
    }

	}
    /**
     * processBA is created only by the first instance in the process, and the handler subs of this
     * class are loaded into it. Later instances instead finish the paused older instance recorded
     * in previousOne. The window then gets a BALayout root and stays detached from activityBA
     * until WaitForLayout reports a measured size.
     */
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
         if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.RalvaNo.hdt", "com.RalvaNo.hdt.inforanmorditlantas");
            processBA.loadHtSubs(this.getClass());
            // The display density is handed to BALayout once per process, so layout sizes scale
            // for this device.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// Only a different, still-referenced instance is finished; a reference back to this
			// same object is ignored.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (inforanmorditlantas).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout has raised activity_create and
        // then sets this back to false.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must run before setContentView, which follows below; Android throws if a
        // window feature is requested after content has been set.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // The shared activity context is dropped until afterFirstLayout creates one bound to this
        // instance's layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is cleared here so that the WaitForLayout run for this instance does not see a
		// value left over from an earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout wait is posted here with a 5 ms delay;
        // when it returns false, this method does not post it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))     
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once the root layout has a size. It stops if a newer instance became current in the
	 * meantime. Otherwise it builds activityBA, wraps the activity under the event prefix
	 * "activity", initialises process and activity globals, and raises activity_create followed by
	 * activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.RalvaNo.hdt", "com.RalvaNo.hdt.inforanmorditlantas");
        
        // A weak reference is shared, so the process context never keeps a closed activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // ViewWrapper.lastId is reset to 0 before any layout is loaded for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is also told about creation through SHELL, on the first create
        // only, and through CREATE, and the activity wrapper is reinitialised for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.RalvaNo.hdt.inforanmorditlantas", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters here. Process globals come first, then globals, which create the view
        // wrappers, and then activity_create, which loads the layouts into those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (inforanmorditlantas) Create, isFirst = " + isFirst + " **");
        // isFirst is passed before it is cleared, so only the first create in the process sees
        // true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create runs app code. If this instance is no longer
		// current afterwards, it does not raise the resume event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (inforanmorditlantas) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 onward and is called by reflection, so that
        // menu items added during create are rebuilt into the options menu.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Builds the options menu from the items collected by addMenuItem. A hook that returns true
     * takes over entirely; with no items the method returns false, so no menu is shown.
     */
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar's home button is enabled only when an activity_actionbarhomeclick sub
            // exists. The call goes through reflection, and any failure is only logged.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
                    // Items flagged addToBar get setShowAsAction(1) through reflection, so they
                    // can appear in the action bar.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item's listener raises "<eventname>_click", with the event name lower-cased
			// using BA.cul.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 
	@Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The action bar's home item raises activity_actionbarhomeclick and is consumed; every
        // other item goes to the default handling.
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
            // Hooks may change the menu before it is shown, but the method always returns true, so
            // the menu is always displayed.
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
       	 // activity_windowfocuschanged is raised only when that sub exists, and it is passed the
       	 // new focus state.
       	 if (processBA.subExists("activity_windowfocuschanged"))
       	    processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    	/**
    	 * One listener per menu item. It keeps the lower-cased event name, raises the item's
    	 * _click event with the item title as sender, and always reports the click as handled.
    	 */
    	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    		private final String eventName;
    		public B4AMenuItemsClickListener(String eventName) {
    			this.eventName = eventName;
    		}
    		@Override
    		public boolean onMenuItemClick(android.view.MenuItem item) {
    			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
    			return true;
    		}
    	}
        public static Class<?> getObject() {
		return inforanmorditlantas.class;
	}
    /**
     * A hook returning true consumes the key first. If an activity_keypress sub exists, the Back
     * key on API 18 and later is handled on a later handler turn but consumed at once; other keys
     * are handled inline and consumed only when the sub asks for it. Without the sub, the default
     * handling applies.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {        
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on newer APIs is deferred with a post, and the key is reported as consumed
			// before the sub has run.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
	 * runDirectly raises activity_keypress and reads its Boolean. Null or true means the key is
	 * consumed; false on the Back key finishes the activity; false for any other key lets the
	 * default key handling run.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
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
    /**
     * Uses the same rule as onKeyDown with activity_keyup: a null or true result consumes the key,
     * and false falls through to the default handling. Unlike key-down, nothing is deferred.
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent is stored, so later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Only the current, fully created instance takes part. It dismisses any open message box and
     * raises activity_pause with whether the activity is finishing; unless dontPause is set, it
     * also marks the process paused and clears mostCurrent. A pause that is not finishing leaves
     * this instance in previousOne, so the next onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (inforanmorditlantas) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (inforanmorditlantas) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only a pause that does not end the activity records it for the next onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that a destroyed instance is not finished again by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current at once. On a first start activityBA is still null, and the
     * resume event comes from afterFirstLayout; on later resumes it is raised from a posted
     * ResumeMessage.
     */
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
     * Holds a weak reference, so a posted message does not keep a closed activity alive. When it
     * runs, it raises activity_resume only if its activity is still mostCurrent; a resume
     * overtaken by another pause or by a newer instance is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            inforanmorditlantas current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (inforanmorditlantas) Resume **");
		    // The comparison is repeated after logging, so the event goes only to the instance
		    // that is current at that moment.
		    if (current == mostCurrent)
		        processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result is forwarded to processBA for delivery to whatever started the child activity.
	 * The hook receives only the two codes, not the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising "globals" runs _globals, which gives this instance fresh view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Items are collected in a lazily created list, which onCreateOptionsMenu later turns into menu
 * entries.
 */
@Override
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection. Any failure,
     * including a missing class or method, is rethrown as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Raises activity_permissionresult once per permission, passing the permission's name and whether
 * grantResults holds 0, Android's granted code. The two arrays are read in step by index.
 */
@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

/**
 * Loads the outer layout, then loads the form layout into the scroll view's inner panel and sets
 * that panel's height to _panel1's, so the whole form can scroll. It then relaxes the thread
 * policy, initialises the HTTP client and the keyboard helper, styles the spinners, text fields
 * and check boxes, and resets the form with _bersih.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("inforanmorditlantas1",mostCurrent.activityBA);
// The status bar is coloured RGB 29, 92, 255 through the statusbarcolor module.
mostCurrent._statusbarcolor._setstatusbarcolor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (29),(int) (92),(int) (255)));
mostCurrent._scrollview1.getPanel().LoadLayout("inforanmorditlantas",mostCurrent.activityBA);
// _panel1 is read only after the inner layout has been loaded, because that load is what gives it
// its height.
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._panel1.getHeight());
_disablestrictmode();
// The prefix "hc" routes responses to _hc_responsesuccess and _hc_responseerror. The "IME" prefix
// on the keyboard helper works the same way for keyboard events.
_hc.Initialize("hc");
// The footer text comes from main's _footnote, read once at create.
mostCurrent._lblfootnote.setText(BA.ObjectToCharSequence(mostCurrent._main._footnote));
mostCurrent._ime1.Initialize("IME");
// Spinners are drawn with a transparent background, a white drop-down list and blue item text; the
// text fields and boxes below are also made transparent.
mostCurrent._spnpilih1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._spnpilih2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._spnpilih3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._spnpilih4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._spnpilih5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._spnpilih6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._spnpilih7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._spnpilih8.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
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
// _bersih leaves every criterion switched off before the first user action.
_bersih();
_spn1 = (int) (0);
_spn2 = (int) (0);
_spn3 = (int) (0);
_spn4 = (int) (0);
_spn5 = (int) (0);
_spn6 = (int) (0);
_spn7 = (int) (0);
_spn8 = (int) (0);
mostCurrent._txtnikktp.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._txtalamat.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._txtbpkb.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._txtmerek.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._txtna.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._txtnama.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._txtnb.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._txtnc.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._txtnoka.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._txtnosin.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._txttipe.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._txtwarna.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._ceknik.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._cekalamat.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._cekbpkb.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._cekmerek.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._ceknama.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._ceknoka.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._ceknopol.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._ceknosin.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._cektipe.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._cekwarna.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Resets the whole form to "nothing selected". Operator codes go back to 0, LIKE suffixes are
 * emptied, all eight spinners are disabled, all ten boxes are unticked, and every text field,
 * plate parts included, is emptied and disabled. Spinner items are not removed here.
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
 * Only unticks the ten boxes. Each criterion's text, spinner and operator state is reset by that
 * box's CheckedChange handler, which Android triggers when setChecked changes a ticked box to
 * unticked.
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
 * Starts a new resumable sub and runs it at once. It either calls _cekdata on the spot or stops at
 * the rejection message box.
 */
public static void  _btncari_click() throws Exception{
ResumableSub_BtnCari_Click rsub = new ResumableSub_BtnCari_Click(null);
rsub.resume(processBA, null);
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Ticking the address box enables spinner 5 and fills it with the three operators, clearing it
 * first so repeated ticks add no duplicates. It then enables and focuses the address field with
 * the keyboard shown and sets _spn5 to 1, matching "=", the first item shown before any choice.
 * Unticking empties the spinner, disables and clears the field, resets _xlike5 and _spn5 to 0, and
 * hides the keyboard. The _checked argument is ignored; the box's state is read again.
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
 * Same pattern as the address box, applied to spinner 3, _txtbpkb, _spn3 and _xlike3.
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
 * Shows a progress dialog, which _hc_responseerror hides on failure, and copies the form into the
 * static search fields. It then starts an HTTP GET as task 1 on main's _ipadd, whose query string
 * carries only un and ps, the escaped login name and password held by _loginditlantas. Success and
 * failure arrive in the hc callbacks below.
 */
public static String  _cekdata() throws Exception{
OkHttpClientWrapper.OkHttpRequest _req = null;
_req = new OkHttpClientWrapper.OkHttpRequest();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Proses cek data..."));
// The plate parts and NIK are copied as typed, with no operator code.
_na = mostCurrent._txtna.getText();
_nb = mostCurrent._txtnb.getText();
_nc = mostCurrent._txtnc.getText();
_nik = mostCurrent._txtnikktp.getText();
// Each spinner-backed value is "code|text" plus the LIKE suffix. With NOKA ticked, LIKE chosen and
// "MH1" typed, this gives "2|MH1%"; with the box unticked it is "0|", because unticking also
// empties the field and the suffix.
_noka = BA.NumberToString(_spn1)+"|"+mostCurrent._txtnoka.getText()+_xlike1;
_nosin = BA.NumberToString(_spn2)+"|"+mostCurrent._txtnosin.getText()+_xlike2;
_bpkb = BA.NumberToString(_spn3)+"|"+mostCurrent._txtbpkb.getText()+_xlike3;
_nama = BA.NumberToString(_spn4)+"|"+mostCurrent._txtnama.getText()+_xlike4;
_alamat = BA.NumberToString(_spn5)+"|"+mostCurrent._txtalamat.getText()+_xlike5;
_merek = BA.NumberToString(_spn6)+"|"+mostCurrent._txtmerek.getText()+_xlike6;
_warna = BA.NumberToString(_spn7)+"|"+mostCurrent._txtwarna.getText()+_xlike7;
_tipe = BA.NumberToString(_spn8)+"|"+mostCurrent._txttipe.getText()+_xlike8;
// Both credentials pass through _escapeurl before they are joined into the query string.
_req.InitializeGet(mostCurrent._main._ipadd+"/webservices/login/ditlantas/ditlantaslogin.php?"+"un="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._loginditlantas._xuser)+"&ps="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._loginditlantas._xpassword));
// Task id 1 is passed back to whichever hc callback answers.
_hc.Execute(processBA,_req,(int) (1));
return "";
}
/**
 * Same pattern as the address box, applied to spinner 6, _txtmerek, _spn6 and _xlike6.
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
 * Same pattern as the address box, applied to spinner 4, _txtnama, _spn4 and _xlike4.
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
 * NIK has no operator spinner. Ticking only enables and focuses the field and shows the keyboard;
 * unticking disables and empties the field and hides the keyboard.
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
 * Same pattern as the address box, applied to spinner 1, _txtnoka, _spn1 and _xlike1.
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
 * The plate number is split over _txtna, _txtnb and _txtnc and has no operator. Ticking empties
 * only _txtna, enables all three fields and puts focus in _txtnb, while the keyboard is requested
 * for _txtna. Unticking disables and empties all three.
 */
public static String  _ceknopol_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._ceknopol.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._txtna.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtna.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtnb.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtnc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtnb.RequestFocus();
mostCurrent._ime1.ShowKeyboard((android.view.View)(mostCurrent._txtna.getObject()));
 }else if(mostCurrent._ceknopol.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._txtna.setText(BA.ObjectToCharSequence(""));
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
 * Same pattern as the address box, applied to spinner 2, _txtnosin, _spn2 and _xlike2.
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
 * Same pattern as the address box, applied to spinner 8, _txttipe, _spn8 and _xlike8.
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
 * Same pattern as the address box, applied to spinner 7, _txtwarna, _spn7 and _xlike7.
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
/**
 * Reads Build.VERSION.SDK_INT through JavaObject reflection. Above 9, it builds a
 * StrictMode.ThreadPolicy with permitAll and installs it for the calling thread, which here is the
 * thread running _activity_create; on 9 or lower it does nothing.
 */
public static String  _disablestrictmode() throws Exception{
JavaObject _jo = null;
JavaObject _policy = null;
_jo = new JavaObject();
_jo.InitializeStatic("android.os.Build.VERSION");
if (BA.ObjectToNumber(_jo.GetField("SDK_INT"))>9) { 
// allow network access on the main thread
_policy = new JavaObject();
_policy = _policy.InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("permitAll",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_jo = new JavaObject();
_jo.InitializeStatic("android.os.StrictMode").RunMethod("setThreadPolicy",new Object[]{_policy.getObject()});
 };
return "";
}
/**
 * Gives the current instance new, empty wrappers for every view. The layout loads in
 * _activity_create attach real views to them, so these must exist before that call.
 */
public static String  _globals() throws Exception{
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._btnbaru = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncari = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ceknik = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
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
mostCurrent._txtnikktp = new anywheresoftware.b4a.objects.EditTextWrapper();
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
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._lblfootnote = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Wrapped as a resumable sub because it must wait for the user to close the failure message box.
 */
public static void  _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
ResumableSub_hc_ResponseError rsub = new ResumableSub_hc_ResponseError(null,_response,_reason,_statuscode,_taskid);
rsub.resume(processBA, null);
}
/**
 * On any successful response, without reading its body, sets main's _btnno to 46 and _btnname to
 * "Data Kendaraan", then opens the MenuInfoPilihTampil activity.
 */
public static String  _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
mostCurrent._main._btnno = (int) (46);
mostCurrent._main._btnname = "Data Kendaraan";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("MenuInfoPilihTampil"));
return "";
}
/**
 * Resets every static of this module to its starting value and creates a new, uninitialised HTTP
 * client, which _activity_create later initialises.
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
return "";
}
/**
 * Maps the selected text to the NOKA operator: "=" gives code 1, "LIKE" gives code 2 with the
 * suffix "%", and "REGEXP" gives code 3. Any other text leaves both values unchanged. The item is
 * read from the spinner rather than from _value.
 */
public static String  _spnpilih1_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._spnpilih1.getSelectedItem().equals((Object)("="))) { 
_spn1 = (int) (1);
_xlike1 = "";
 }else if(mostCurrent._spnpilih1.getSelectedItem().equals((Object)("LIKE"))) { 
_spn1 = (int) (2);
_xlike1 = "%";
 }else if(mostCurrent._spnpilih1.getSelectedItem().equals((Object)("REGEXP"))) { 
_spn1 = (int) (3);
_xlike1 = "";
 };
return "";
}
/**
 * Same mapping, applied to spinner 2, filling _spn2 and _xlike2.
 */
public static String  _spnpilih2_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._spnpilih2.getSelectedItem().equals((Object)("="))) { 
_spn2 = (int) (1);
_xlike2 = "";
 }else if(mostCurrent._spnpilih2.getSelectedItem().equals((Object)("LIKE"))) { 
_spn2 = (int) (2);
_xlike2 = "%";
 }else if(mostCurrent._spnpilih2.getSelectedItem().equals((Object)("REGEXP"))) { 
_spn2 = (int) (3);
_xlike2 = "";
 };
return "";
}
/**
 * Same mapping, applied to spinner 3, filling _spn3 and _xlike3.
 */
public static String  _spnpilih3_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._spnpilih3.getSelectedItem().equals((Object)("="))) { 
_spn3 = (int) (1);
_xlike3 = "";
 }else if(mostCurrent._spnpilih3.getSelectedItem().equals((Object)("LIKE"))) { 
_spn3 = (int) (2);
_xlike3 = "%";
 }else if(mostCurrent._spnpilih3.getSelectedItem().equals((Object)("REGEXP"))) { 
_spn3 = (int) (3);
_xlike3 = "";
 };
return "";
}
/**
 * Same mapping, applied to spinner 4, filling _spn4 and _xlike4.
 */
public static String  _spnpilih4_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._spnpilih4.getSelectedItem().equals((Object)("="))) { 
_spn4 = (int) (1);
_xlike4 = "";
 }else if(mostCurrent._spnpilih4.getSelectedItem().equals((Object)("LIKE"))) { 
_spn4 = (int) (2);
_xlike4 = "%";
 }else if(mostCurrent._spnpilih4.getSelectedItem().equals((Object)("REGEXP"))) { 
_spn4 = (int) (3);
_xlike4 = "";
 };
return "";
}
/**
 * Same mapping, applied to spinner 5, filling _spn5 and _xlike5.
 */
public static String  _spnpilih5_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._spnpilih5.getSelectedItem().equals((Object)("="))) { 
_spn5 = (int) (1);
_xlike5 = "";
 }else if(mostCurrent._spnpilih5.getSelectedItem().equals((Object)("LIKE"))) { 
_spn5 = (int) (2);
_xlike5 = "%";
 }else if(mostCurrent._spnpilih5.getSelectedItem().equals((Object)("REGEXP"))) { 
_spn5 = (int) (3);
_xlike5 = "";
 };
return "";
}
/**
 * Same mapping, applied to spinner 6, filling _spn6 and _xlike6.
 */
public static String  _spnpilih6_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._spnpilih6.getSelectedItem().equals((Object)("="))) { 
_spn6 = (int) (1);
_xlike6 = "";
 }else if(mostCurrent._spnpilih6.getSelectedItem().equals((Object)("LIKE"))) { 
_spn6 = (int) (2);
_xlike6 = "%";
 }else if(mostCurrent._spnpilih6.getSelectedItem().equals((Object)("REGEXP"))) { 
_spn6 = (int) (3);
_xlike6 = "";
 };
return "";
}
/**
 * Same mapping, applied to spinner 7, filling _spn7 and _xlike7.
 */
public static String  _spnpilih7_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._spnpilih7.getSelectedItem().equals((Object)("="))) { 
_spn7 = (int) (1);
_xlike7 = "";
 }else if(mostCurrent._spnpilih7.getSelectedItem().equals((Object)("LIKE"))) { 
_spn7 = (int) (2);
_xlike7 = "%";
 }else if(mostCurrent._spnpilih7.getSelectedItem().equals((Object)("REGEXP"))) { 
_spn7 = (int) (3);
_xlike7 = "";
 };
return "";
}
/**
 * Same mapping, applied to spinner 8, filling _spn8 and _xlike8.
 */
public static String  _spnpilih8_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._spnpilih8.getSelectedItem().equals((Object)("="))) { 
_spn8 = (int) (1);
_xlike8 = "";
 }else if(mostCurrent._spnpilih8.getSelectedItem().equals((Object)("LIKE"))) { 
_spn8 = (int) (2);
_xlike8 = "%";
 }else if(mostCurrent._spnpilih8.getSelectedItem().equals((Object)("REGEXP"))) { 
_spn8 = (int) (3);
_xlike8 = "";
 };
return "";
}
/**
 * Runs both when the field gains focus and when it loses it. The address field is also allowed to
 * span several lines.
 */
public static String  _txtalamat_focuschanged(boolean _hasfocus) throws Exception{
// plain text with all letters capitalised
mostCurrent._txtalamat.setInputType(Bit.Or(1,4096));
mostCurrent._txtalamat.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The input type is reapplied at every focus change, whichever way the focus moves.
 */
public static String  _txtbpkb_focuschanged(boolean _hasfocus) throws Exception{
// plain text with all letters capitalised
mostCurrent._txtbpkb.setInputType(Bit.Or(1,4096));
return "";
}
public static String  _txtmerek_focuschanged(boolean _hasfocus) throws Exception{
// plain text with all letters capitalised
mostCurrent._txtmerek.setInputType(Bit.Or(1,4096));
return "";
}
public static String  _txtna_focuschanged(boolean _hasfocus) throws Exception{
// plain text with all letters capitalised
mostCurrent._txtna.setInputType(Bit.Or(1,4096));
return "";
}
/**
 * Caps the first plate part at 2 characters by restoring the previous text. Typing "C" after "AB"
 * gives a new text "ABC" of length 3, so the field goes back to "AB". A paste that would exceed
 * the cap is rejected whole.
 */
public static String  _txtna_textchanged(String _old,String _new) throws Exception{
if (_new.length()>2) { 
mostCurrent._txtna.setText(BA.ObjectToCharSequence(_old));
 };
return "";
}
public static String  _txtnama_focuschanged(boolean _hasfocus) throws Exception{
// plain text with all letters capitalised
mostCurrent._txtnama.setInputType(Bit.Or(1,4096));
return "";
}
/**
 * Caps the middle plate part at 4 characters in the same way; a fifth character puts the previous
 * four back.
 */
public static String  _txtnb_textchanged(String _old,String _new) throws Exception{
if (_new.length()>4) { 
mostCurrent._txtnb.setText(BA.ObjectToCharSequence(_old));
 };
return "";
}
public static String  _txtnc_focuschanged(boolean _hasfocus) throws Exception{
// plain text with all letters capitalised
mostCurrent._txtnc.setInputType(Bit.Or(1,4096));
return "";
}
/**
 * Caps the last plate part at 3 characters in the same way.
 */
public static String  _txtnc_textchanged(String _old,String _new) throws Exception{
if (_new.length()>3) { 
mostCurrent._txtnc.setText(BA.ObjectToCharSequence(_old));
 };
return "";
}
/**
 * Caps the NIK field at 16 characters. Adding one character to a 16-character text restores the
 * previous text.
 */
public static String  _txtnikktp_textchanged(String _old,String _new) throws Exception{
if (_new.length()>16) { 
mostCurrent._txtnikktp.setText(BA.ObjectToCharSequence(_old));
 };
return "";
}
public static String  _txtnoka_focuschanged(boolean _hasfocus) throws Exception{
// plain text with all letters capitalised
mostCurrent._txtnoka.setInputType(Bit.Or(1,4096));
return "";
}
public static String  _txtnosin_focuschanged(boolean _hasfocus) throws Exception{
// plain text with all letters capitalised
mostCurrent._txtnosin.setInputType(Bit.Or(1,4096));
return "";
}
public static String  _txttipe_focuschanged(boolean _hasfocus) throws Exception{
// plain text with all letters capitalised
mostCurrent._txttipe.setInputType(Bit.Or(1,4096));
return "";
}
public static String  _txtwarna_focuschanged(boolean _hasfocus) throws Exception{
// plain text with all letters capitalised
mostCurrent._txtwarna.setInputType(Bit.Or(1,4096));
return "";
}

/**
 * Polls every 5 ms until the current instance's root layout has a non-zero width. It then fixes
 * the layout params to the measured size and calls afterFirstLayout once. It returns at once if
 * the flag is already set or no instance is current.
 */
static class WaitForLayout implements Runnable {

	@Override
	public void run() {
		if (afterFirstLayout || mostCurrent == null)
			return;
		// A width of 0 means the first layout pass has not happened yet, so the check is re-posted
		// rather than continued.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		// The flag is set before the call, so any further run of this runnable returns instead of
		// creating the activity a second time.
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
	
}
}
