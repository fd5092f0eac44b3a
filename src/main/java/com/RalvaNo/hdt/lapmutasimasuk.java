/*
 * Holds three process-wide strings. _process_globals sets them to empty and runs once per process
 * through main.initializeProcessGlobals.
 */
package com.RalvaNo.hdt;

/**
 * The screen of this module is not part of this project; the class keeps the process globals that it
 * sets and other modules read.
 */
public class lapmutasimasuk {
public static String _tglawal = "";
public static String _tglakhir = "";
public static String _xpolda = "";
public static String  _process_globals() throws Exception{
_tglawal = "";
_tglakhir = "";
_xpolda = "";
return "";
}
}
