/*
 * Holds four process-wide strings. _process_globals resets them to empty, and
 * main.initializeProcessGlobals calls it once per process.
 */
package com.RalvaNo.hdt;

/**
 * The screen of this module is not part of this project; the class keeps the process globals that it
 * sets and other modules read.
 */
public class infoprosesbpkb {
public static String _na = "";
public static String _nb = "";
public static String _nc = "";
public static String _noka = "";
public static String  _process_globals() throws Exception{
_na = "";
_nb = "";
_nc = "";
_noka = "";
return "";
}
}
