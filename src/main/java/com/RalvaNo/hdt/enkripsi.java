/*
 * Turns text into a lowercase hex string with every byte shifted by a key, and picks such a key at
 * random. The key from _acakangka goes both to _enkripsiwebservice and along with the request.
 */
package com.RalvaNo.hdt;

import anywheresoftware.b4a.BA;

/**
 * Code module: the encoding of values sent to the web service with en=1. Each UTF-8 byte plus the key
 * (mod 256) is written as two hex digits, so the text is safe in a URL; the server reverses it with
 * the key sent as ka.
 */
public class enkripsi {
public static String  _process_globals() throws Exception{
return "";
}
// A fresh key for a request: 1 to 99.
public static int  _acakangka(BA _ba) throws Exception{
return anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (100));
}
public static String  _enkripsiwebservice(BA _ba,String _text,int _key) throws Exception{
StringBuilder _sb = new StringBuilder();
for (byte _b : _text.getBytes("UTF-8")) {
// Java bytes are signed, so byte 0xF0 is -16; with key 32 the sum is 16, the mask keeps it in 0 to
// 255, and it is written as "10".
_sb.append(String.format("%02x", (_b + _key) & 0xFF));
}
return _sb.toString();
}
}
