/*
 * Runs a screen where the user fills in three short fields (_txtna, _txtnb and _txtnc, capped at
 * 2, 4 and 3 characters) and a code field. It sends them as one escaped query value to a web
 * service and reports the answer in message boxes. The overridden Android callbacks forward into
 * the BA event runtime: onCreate sets up processBA, WaitForLayout waits for the first layout pass,
 * and afterFirstLayout creates the per-activity BA, runs the globals and then raises
 * activity_create and activity_resume. Button handlers and the HTTP check are static and reach the
 * live screen through mostCurrent. Asynchronous steps are ResumableSub state machines that return
 * at each WaitFor and are re-entered by the runtime with the result.
 */
package com.RalvaNo.hdt;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class cekskppsmanual extends Activity implements B4AActivity{
	/**
	 * Instance whose views the static subs use. onCreate and onResume set it, and onPause clears
	 * it unless dontPause is set, so static code can find it null between pause and resume.
	 */
	public static cekskppsmanual mostCurrent;
	/**
	 * Shared with WaitForLayout. It becomes true once the first layout pass has been handled, and
	 * each onCreate resets it so a new instance is laid out again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed to
	 * activity_create as the first-time flag and limits the SHELL event to one raise.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created by the first onCreate and reused by later instances; every
	 * event and hook goes through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes that
     * instance so only one stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * runtime paused.
     */
    public static boolean dontPause;
    /**
     * Lazily cached answers to whether activity_keypress and activity_keyup exist; null means the
     * lookup has not been made yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Process globals holding the values of the last OK submission; _process_globals sets them
     * back to empty text.
     */
    public static String _na = "";
public static String _nb = "";
public static String _nc = "";
public static String _noacak = "";
/**
 * Query value built by the OK flow as code|na nb nc and read by the HTTP check.
 */
public static String _xkddata = "";
/**
 * View wrappers that _globals creates empty for each new instance, before activity_create loads
 * the layout that uses them.
 */
public ButtonWrapper _btnok = null;
public EditTextWrapper _txtna = null;
public EditTextWrapper _txtnb = null;
public EditTextWrapper _txtnc = null;
public EditTextWrapper _txtnoacak = null;
public ButtonWrapper _btnbaru = null;
public LabelWrapper _lblfootnote = null;
public Common __c = null;
public IME _ime1 = null;
public dateutils _dateutils = null;
/**
 * Module references; the code below reads _main, _replacespecial and _statusbarcolor members
 * through them.
 */
public com.RalvaNo.hdt.main _main = null;
public com.RalvaNo.hdt.menuutama _menuutama = null;
public com.RalvaNo.hdt.menuanggota _menuanggota = null;
public com.RalvaNo.hdt.menubpkb _menubpkb = null;
public com.RalvaNo.hdt.menustnk _menustnk = null;
public com.RalvaNo.hdt.menusim _menusim = null;
public com.RalvaNo.hdt.menuinfopilihtampil _menuinfopilihtampil = null;
public com.RalvaNo.hdt.infosamsatkeliling _infosamsatkeliling = null;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the first onCreate creates processBA, and a later one finishes any stale
        // previous instance. The runtime then stays marked paused until layout completes, and a
        // fresh BALayout becomes the content view.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.RalvaNo.hdt", "com.RalvaNo.hdt.cekskppsmanual");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (cekskppsmanual).");
                previous.finish();
            }
        }
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to run before setContentView below, or Android rejects it.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the old activity BA link so nothing reaches the previous instance's views before
        // afterFirstLayout installs a new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When startFromActivity returns true, the first layout poll is scheduled 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
            BA.handler.postDelayed(waitForLayout, 5);
    }

    private void afterFirstLayout() {
        // Checking mostCurrent before and after activity_create stops a replaced instance from
        // going on, for example when another instance became current meanwhile.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.RalvaNo.hdt", "com.RalvaNo.hdt.cekskppsmanual");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised once per process, then CREATE with the objects the
        // shell needs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.RalvaNo.hdt.cekskppsmanual", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialized before the activity globals and activity_create, which
        // read them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (cekskppsmanual) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (cekskppsmanual) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection on API 11 and later; a failure is only
        // printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

private static void initializeGlobals() {
    // Raises the globals event, which runs _globals for this instance.
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

public static String _activity_create(boolean _firsttime) throws Exception{
// The layout must load first, because every later line in this sub uses its views.
mostCurrent._activity.LoadLayout("CekSKPPSManual",mostCurrent.activityBA);
mostCurrent._statusbarcolor._setstatusbarcolor(mostCurrent.activityBA,Colors.RGB((int) (29),(int) (92),(int) (255)));
// Runs on the UI thread here, since activity_create is raised from afterFirstLayout through the
// handler.
_disablestrictmode();
mostCurrent._ime1.Initialize("IME1");
mostCurrent._txtna.setColor(Colors.White);
mostCurrent._txtnb.setColor(Colors.White);
mostCurrent._txtnc.setColor(Colors.White);
mostCurrent._txtnoacak.setColor(Colors.White);
mostCurrent._txtna.setTextColor(Colors.Blue);
mostCurrent._txtnb.setTextColor(Colors.Blue);
mostCurrent._txtnc.setTextColor(Colors.Blue);
mostCurrent._txtnoacak.setTextColor(Colors.Blue);
mostCurrent._txtnoacak.RequestFocus();
mostCurrent._lblfootnote.setText(BA.ObjectToCharSequence(mostCurrent._main._footnote));
return "";
}
/**
 * Puts the screen back in the state activity_create leaves. The process globals such as _xkddata
 * keep the previous submission until the next OK.
 */
public static String  _btnbaru_click() throws Exception{
mostCurrent._txtna.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtnb.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtnc.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtnoacak.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtnoacak.RequestFocus();
return "";
}
public static void  _btnok_click() throws Exception{
// The parent is null; the sub does not use it.
ResumableSub_BtnOk_Click rsub = new ResumableSub_BtnOk_Click(null);
// The first resume call runs synchronously up to the first wait or to the end.
rsub.resume(processBA, null);
}
/**
 * Each case sets the next state. A continue runs that state at once, while a break leaves resume
 * through the return after the switch. After a WaitFor, the runtime calls resume again with its
 * result array.
 */
public static class ResumableSub_BtnOk_Click extends BA.ResumableSub {
public ResumableSub_BtnOk_Click(com.RalvaNo.hdt.cekskppsmanual parent) {
this.parent = parent;
}
com.RalvaNo.hdt.cekskppsmanual parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
break;

case 0:
this.state = 1;
continue;

case 1:
// all of na, nb and the random number are required
this.state = 4;
// The test compares exact text, so a field holding only spaces counts as filled. An empty nc is
// accepted.
if ((mostCurrent._txtna.getText()).equals("") || (mostCurrent._txtnb.getText()).equals("") || (mostCurrent._txtnoacak.getText()).equals("")) {
this.state = 3;
}
continue;

case 3:
this.state = 4;
// Shows the message without blocking and registers this sub for the msgbox_result event; the
// resumption lands in state 5.
Common.MsgboxAsync(BA.ObjectToCharSequence("Silahkan lengkapi data"),BA.ObjectToCharSequence("Ditolak"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
break;

case 4:
this.state = -1;
// Each result path of the HTTP check, including _responseerror, hides the dialog opened here.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Proses cek data..."));
_na = mostCurrent._txtna.getText();
_nb = mostCurrent._txtnb.getText();
_nc = mostCurrent._txtnc.getText();
_noacak = mostCurrent._txtnoacak.getText();
// For example, code "7X9", na "B", nb "1234" and nc "XYZ" give "7X9|B 1234 XYZ"; with nc empty,
// the value ends in a space.
_xkddata = _noacak+"|"+_na+" "+_nb+" "+_nc;
// Returns as soon as the HTTP job has been started and the check is waiting for jobdone.
_cekdataranmor();
continue;

case 5:
this.state = 4;
// Records the button pressed; the break then ends this resume call.
_result = (Integer) result[0];
break;

default:
continue;
}
return;
}
}
}
/**
 * Empty handler; the button result reaches the waiting subs through Common.WaitFor.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _cekdataranmor() throws Exception{
// The parent is null, but parent.mostCurrent in the sub still works because mostCurrent is a
// static field. Callers must set _xkddata first, as the OK flow does.
ResumableSub_cekdataranmor rsub = new ResumableSub_cekdataranmor(null);
rsub.resume(processBA, null);
}
/**
 * States: 0 starts the download and waits; 26 stores the finished job; 1 branches on success; 3
 * and 4 read the body and reject HTML; 8 and 9 parse the array and handle an empty one; 14, 28, 16
 * and 29 loop over rows; 17 and 19 show a rejection; 22 hides progress and releases the job; 24
 * reports a connection error.
 */
public static class ResumableSub_cekdataranmor extends BA.ResumableSub {
public ResumableSub_cekdataranmor(com.RalvaNo.hdt.cekskppsmanual parent) {
this.parent = parent;
}
com.RalvaNo.hdt.cekskppsmanual parent;
/**
 * Bounds of the row loop, set in state 14 and used by states 28 and 29.
 */
int limit24;
int step24;
httpjob _j = null;
String _xj = "";
JSONParser _parser = null;
List _cekdata = null;
int _result = 0;
int _i = 0;
Map _m = null;
/**
 * The _scanlines type serves as a pair here: First gets HASIL and Second gets DESKRIPSI.
 */
com.RalvaNo.hdt.crosscekbarcodebpkb._scanlines _line = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
break;

case 0:
this.state = 1;
_j = new httpjob();
// Empty job name, with this activity class given as the event target.
_j._initialize(processBA,"",cekskppsmanual.getObject());
// kddata is escaped through _replacespecial._escapeurl and appended to _main._ipadd plus the
// service path, for example host + "/webservices/stnk/ckskpps.php?kddata=" + the escaped "7X9|B
// 1234 XYZ".
_j._download(parent.mostCurrent._main._ipadd+"/webservices/stnk/ckskpps.php?kddata="+parent.mostCurrent._replacespecial._escapeurl(parent.mostCurrent.activityBA,_xkddata));
// Resumes this sub when jobdone is raised for _j; state 26 then takes the job from result[0].
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 26;
break;

case 1:
this.state = 25;
// A failed job goes to state 24 and _responseerror; a successful job goes on to read the body.
if (_j._success) {
this.state = 3;
}else {
this.state = 24;
}
continue;

case 3:
this.state = 4;
_xj = "";
_xj = _j._getstring();
Common.LogImpl("211927560","Response from server: "+_xj,0);
continue;

case 4:
// an HTML page instead of JSON means the service is not available
this.state = 22;
// The test is exact and case-sensitive, so a body beginning "<HTML>" or "<!DOCTYPE" goes on to
// JSON parsing.
if (_xj.startsWith("<html>")) {
this.state = 6;
}else {
this.state = 8;
}
continue;

case 6:
this.state = 22;
// MenuInfoPilihTampil is started after _btnno and _btnname are set in main.
parent.mostCurrent._main._btnno = (int) (21);
parent.mostCurrent._main._btnname = "Cross Cek SKPPS";
Common.StartActivity(processBA,"MenuInfoPilihTampil");
continue;

case 8:
this.state = 9;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_cekdata = new List();
// The body must start with a JSON array; NextArray returns it as a List.
_cekdata = _parser.NextArray();
continue;

case 9:
this.state = 21;
// An empty array shows "not found" and skips the loop, which keeps state 17 from reading a null
// _line.
if (_cekdata.getSize()==0) {
this.state = 11;
}else {
this.state = 13;
}
continue;

case 11:
this.state = 21;
Common.ProgressDialogHide();
Common.MsgboxAsync(BA.ObjectToCharSequence("Data tidak ditemukan"),BA.ObjectToCharSequence("Info"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 27;
break;

case 13:
this.state = 14;
continue;

case 14:
this.state = 17;
step24 = 1;
// The loop runs over indexes 0 to size-1. State 9 has already routed an empty list away, so the
// loop body always runs at least once and _line is set in state 16 before state 17 reads it.
limit24 = (int) (_cekdata.getSize()-1);
_i = (int) (0) ;
this.state = 28;
continue;

case 16:
this.state = 29;
_m = new Map();
// Each array element is cast to Map.MyMap, so every element has to be a JSON object.
_m = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_cekdata.Get(_i))));
_line = new com.RalvaNo.hdt.crosscekbarcodebpkb._scanlines();
// The HASIL and DESKRIPSI values are turned into text for the comparison and the message.
_line.First = BA.ObjectToString(_m.Get((Object)("HASIL")));
_line.Second = BA.ObjectToString(_m.Get((Object)("DESKRIPSI")));
continue;

case 17:
// a result of 0 means the request was rejected
this.state = 20;
// Each pass overwrites _line, so only the last row reaches this test. For example, with rows whose
// HASIL is "1" then "0", the last row's DESKRIPSI is shown as the rejection.
if ((_line.First).equals(BA.NumberToString(0))) {
this.state = 19;
}
continue;

case 19:
this.state = 20;
Common.ProgressDialogHide();
// The server's DESKRIPSI text becomes the message body.
Common.MsgboxAsync(BA.ObjectToCharSequence(_line.Second),BA.ObjectToCharSequence("Ditolak"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 30;
break;

case 20:
this.state = 21;
continue;

case 21:
this.state = 22;
continue;

case 22:
this.state = 25;
// Reached from the HTML branch and after the array has been handled. It closes the dialog from the
// OK flow and frees the job.
Common.ProgressDialogHide();
_j._release();
continue;

case 24:
this.state = 25;
// _responseerror closes the progress dialog itself before showing its message.
_responseerror();
continue;

case 25:
this.state = -1;
continue;

case 26:
this.state = 1;
_j = (httpjob) result[0];
continue;

case 27:
this.state = 21;
_result = (Integer) result[0];
break;

case 28:
this.state = 17;
// The loop test works for either step sign. With step 1 and three rows, _i takes 0, 1 and 2, then
// leaves at 3.
if ((step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24)) this.state = 16;
continue;

case 29:
this.state = 28;
_i = _i + step24;
continue;

case 30:
this.state = 20;
_result = (Integer) result[0];
break;

default:
continue;
}
return;
}
}
}
/**
 * Empty handler; the job reaches the waiting check through Common.WaitFor.
 */
public static void  _jobdone(httpjob _j) throws Exception{
}
/**
 * Started from state 24 of the HTTP check when the job did not succeed.
 */
public static void  _responseerror() throws Exception{
ResumableSub_ResponseError rsub = new ResumableSub_ResponseError(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_ResponseError extends BA.ResumableSub {
public ResumableSub_ResponseError(com.RalvaNo.hdt.cekskppsmanual parent) {
this.parent = parent;
}
com.RalvaNo.hdt.cekskppsmanual parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
break;

case 0:
this.state = -1;
Common.ProgressDialogHide();
Common.MsgboxAsync(BA.ObjectToCharSequence("Koneksi ke webserver gagal terhubung.\nData tidak dapat ditampilkan.\n\nCek koneksi internet Anda,\natau webserver mungkin sedang dalam perbaikan."),BA.ObjectToCharSequence("Koneksi Gagal"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 1;
break;

case 1:
this.state = -1;
_result = (Integer) result[0];
break;

default:
continue;
}
return;
}
}
}
/**
 * Uses JavaObject reflection to read Build.VERSION.SDK_INT. Above 9, it builds a permitAll
 * ThreadPolicy and installs it for the calling thread.
 */
public static String _disablestrictmode() throws Exception{
JavaObject _version = null;
JavaObject _builder = null;
JavaObject _policy = null;
JavaObject _strictmode = null;
_version = new JavaObject();
_builder = new JavaObject();
_policy = new JavaObject();
_version.InitializeStatic("android.os.Build.VERSION");
// allow network access on the main thread
if (BA.ObjectToNumber(_version.GetField("SDK_INT"))>9) { 
_builder.InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[])(Common.Null));
_policy.setObject((java.lang.Object)(_builder.RunMethodJO("permitAll",(Object[])(Common.Null)).RunMethodJO("build",(Object[])(Common.Null)).getObject()));
_strictmode = new JavaObject();
_strictmode.InitializeStatic("android.os.StrictMode");
_strictmode.RunMethod("setThreadPolicy",new Object[]{_policy.getObject()});
 };
return "";
}
/**
 * Runs through the globals event for each new instance, before activity_create, so every view
 * field starts as a fresh empty wrapper.
 */
public static String  _globals() throws Exception{
mostCurrent._btnok = new ButtonWrapper();
mostCurrent._txtna = new EditTextWrapper();
mostCurrent._txtnb = new EditTextWrapper();
mostCurrent._txtnc = new EditTextWrapper();
mostCurrent._txtnoacak = new EditTextWrapper();
mostCurrent._btnbaru = new ButtonWrapper();
mostCurrent._lblfootnote = new LabelWrapper();
mostCurrent._ime1 = new IME();
return "";
}
public static String  _process_globals() throws Exception{
_na = "";
_nb = "";
_nc = "";
_noacak = "";
_xkddata = "";
return "";
}
public static String  _txtna_focuschanged(boolean _hasfocus) throws Exception{
// text input (1) with capital characters (4096)
mostCurrent._txtna.setInputType(Bit.Or(1, 4096));
return "";
}
/**
 * Caps the field at 2 characters by putting back the previous text. Typing a third letter after
 * "AB" restores "AB", and pasting 5 characters into an empty field leaves it empty. If setting the
 * text raises the event again, the restored short text passes the check.
 */
public static String  _txtna_textchanged(String _old,String _new) throws Exception{
if (_new.length()>2) { 
mostCurrent._txtna.setText(BA.ObjectToCharSequence(_old));
 };
return "";
}
/**
 * Same rule with a limit of 4: adding "5" to "1234" restores "1234".
 */
public static String  _txtnb_textchanged(String _old,String _new) throws Exception{
if (_new.length()>4) { 
mostCurrent._txtnb.setText(BA.ObjectToCharSequence(_old));
 };
return "";
}
public static String  _txtnc_focuschanged(boolean _hasfocus) throws Exception{
// Same capital text input as _txtna.
mostCurrent._txtnc.setInputType(Bit.Or(1, 4096));
return "";
}
/**
 * Same rule with a limit of 3.
 */
public static String  _txtnc_textchanged(String _old,String _new) throws Exception{
if (_new.length()>3) { 
mostCurrent._txtnc.setText(BA.ObjectToCharSequence(_old));};
return "";
}
public static String  _txtnoacak_focuschanged(boolean _hasfocus) throws Exception{
// The code field gets the capitals input type but has no length limit.
mostCurrent._txtnoacak.setInputType(Bit.Or(1, 4096));
return "";
}

public static void initializeProcessGlobals() {
             try {
                // Delegates to main so all activities share one set of process globals; any
                // reflection failure is rethrown unchecked and stops startup.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks take priority. If activity_keypress exists, Back on API 18 and later is posted to
        // the handler and consumed now, while other keys are handled at once; anything left falls
        // through to the default.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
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
     * A null answer from activity_keypress counts as handled. An explicit false makes Back finish
     * the activity, and returns false for other keys.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (handled == null || handled)
                return true;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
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
            // Same null-as-handled rule as runDirectly, with no special case for Back.
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

@Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Makes getIntent return the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
	   @Override 
		public void onPause() {
		    super.onPause(); 
			// Ignored before afterFirstLayout has created _activity and for instances that are no
			// longer current. Open message boxes are dismissed before activity_pause receives the
			// finishing flag.
			if (_activity == null)
				return;
		    if (this != mostCurrent)
				return;
			Msgbox.dismiss(true);
            if (!dontPause)
                BA.LogInfo("** Activity (cekskppsmanual) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            else
                BA.LogInfo("** Activity (cekskppsmanual) Pause event (activity is not paused). **");
		    if (mostCurrent != null)
		        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }

		    // A paused but unfinished instance is remembered so the next onCreate can finish it.
		    if (!activityBA.activity.isFinishing())
			    previousOne = new WeakReference<Activity>(this);
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
		}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A destroyed instance must not be finished again by a later onCreate.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Before afterFirstLayout has run, activityBA is null and afterFirstLayout raises resume
        // itself; after that, a ResumeMessage is posted.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Does nothing unless its activity is still mostCurrent when it runs, for example when the
     * user left again before the post was handled.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            cekskppsmanual current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (cekskppsmanual) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Polls every 5 ms until the layout has a nonzero width, pins the measured size into the
     * layout params, and runs afterFirstLayout once, guarded by the flag.
     */
    static class WaitForLayout implements Runnable {
        @Override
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
         * Given as the event target class when the HTTP job is created.
         */
        public static Class<?> getObject() {
		return cekskppsmanual.class;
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
		// The event is raised only when a handler for it exists.
		if (processBA.subExists("activity_windowfocuschanged"))
		    processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// Raises <eventName>_click with the item title as sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
                // Enables the action bar home button through reflection only when
                // activity_actionbarhomeclick exists. A hook may then take over; otherwise
                // returning false with no items keeps the menu from showing.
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
				// Event names are lowercased with BA.cul to match the runtime's event lookup.
				mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			}
        return true;
	}   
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
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onActivityResult(int requestCode, int resultCode,
	 Intent data) {
	 // The runtime gets the full result first; the hook receives only the two codes.
	 processBA.onActivityResult(requestCode, resultCode, data);
     processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
@Override
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			// A grant result of 0 is PackageManager.PERMISSION_GRANTED, so each permission is
			// reported with its own granted flag in a separate event.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

@Override
public void addMenuItem(B4AMenuItem item) {
	// Items are collected lazily and take effect when onCreateOptionsMenu next builds the menu.
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
}
