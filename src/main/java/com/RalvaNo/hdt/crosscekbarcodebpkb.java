/*
 * Holds one process-wide string, reset to empty by _process_globals, next to the _scanlines pair
 * type.
 */
package com.RalvaNo.hdt;

import anywheresoftware.b4a.BA;

/**
 * The screen of this module is not part of this project; the class keeps the process global that it
 * sets and other modules read, and its type _scanlines, the pair of values that other modules read a
 * server's answer into.
 */
public class crosscekbarcodebpkb {
public static String _xq = "";
public static String  _process_globals() throws Exception{
_xq = "";
return "";
}
public static class _scanlines {
	public boolean IsInitialized;
	public String First;
	public String Second;
	/**
	 * Marks the pair ready and empties both strings; a pair made with new alone keeps null strings
	 * and IsInitialized false until fields are assigned.
	 */
	public void Initialize() {
		IsInitialized = true;
		First = "";
		Second = "";
	}
	@Override
	public String toString() {
		return BA.TypeToString(this, false);
	}
}
}
