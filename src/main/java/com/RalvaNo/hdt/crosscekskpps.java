/*
 * Holds one process-wide string that _process_globals sets back to empty at process start.
 */
package com.RalvaNo.hdt;

/**
 * The screen of this module is not part of this project; the class keeps the process globals that it
 * sets and other modules read.
 */
public class crosscekskpps {
public static String _xkddata = "";
public static String  _process_globals() throws Exception{
_xkddata = "";
return "";
}
}
