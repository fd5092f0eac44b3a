/*
 * Provides one helper that percent-encodes text for use as a URL query value.
 */
package com.RalvaNo.hdt;

import anywheresoftware.b4a.BA;

/** Code module: escapes text for a URL's query string. */
public class replacespecial {
public static String  _process_globals() throws Exception{
return "";
}
public static String  _escapeurl(BA _ba,String _text) throws Exception{
// Form encoding turns "a b&c" into "a+b%26c".
return java.net.URLEncoder.encode(_text, "UTF-8");
}
}
