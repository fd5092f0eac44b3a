/*
 * Holds two integer process globals, _status and _tampil, which _process_globals resets to zero;
 * tampildata reads _tampil.
 */
package com.RalvaNo.hdt;

/**
 * The screen of this module is not part of this project; the class keeps the process globals that it
 * sets and other modules read.
 */
public class menustnk {
public static int _status = 0;
public static int _tampil = 0;
public static String  _process_globals() throws Exception{
_status = 0;
_tampil = 0;
return "";
}
}
