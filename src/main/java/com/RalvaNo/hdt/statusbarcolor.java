/*
 * Sets the status bar colour of an activity's window. It uses reflection through JavaObject, on
 * Android 5.0 and later only. On older versions it returns without changing anything. The class is
 * a code module with no state: _process_globals sets nothing, and getObject refuses to hand the
 * module out as an object.
 */
package com.RalvaNo.hdt;

import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class statusbarcolor {
	/**
	 * Created when the class loads. It holds only module references, none of which is assigned
	 * here.
	 */
	private static statusbarcolor mostCurrent = new statusbarcolor();

	public Common __c = null;
	public dateutils _dateutils = null;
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
	public jadwalsamsatkeliling _jadwalsamsatkeliling = null;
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
	public tambahuser _tambahuser = null;
	public tampildata _tampildata = null;
	public httputils2service _httputils2service = null;

    public static Object getObject() {
		// Code modules cannot be passed as objects, so this always throws.
		throw new RuntimeException("Code module does not support this method.");
	}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Returns "" whether or not the colour was applied. The colour is an ARGB int.
 */
public static String  _setstatusbarcolor(anywheresoftware.b4a.BA _ba,int _color) throws Exception{
anywheresoftware.b4j.object.JavaObject _obj = null;
anywheresoftware.b4j.object.JavaObject _window = null;
// setStatusBarColor exists only from API level 21, so older devices skip the whole block.
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=21) { 
_obj = new anywheresoftware.b4j.object.JavaObject();
// The given BA is the activity's, so the context is the activity whose window is changed.
_obj.InitializeContext(_ba);
_window = new anywheresoftware.b4j.object.JavaObject();
_window = _obj.RunMethodJO("getWindow",(Object[]) Common.Null);
// The window must draw the system bar backgrounds itself, or the colour set below has no effect.
_window.RunMethod("addFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)});
// A translucent status flag would override the solid colour, so it is cleared before the colour is
// set.
_window.RunMethod("clearFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)});
_window.RunMethod("setStatusBarColor",new Object[]{(Object)(_color)});
 };
return "";
}
}
