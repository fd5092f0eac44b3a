/*
 * Holds the result of one download. _release closes the OkHttp response, if there is one, and
 * drops the reference.
 */
package com.RalvaNo.hdt;

/** Class module: one download of downloadservice, handed to the target's <EventName>_complete. */
public class httpjob2 {
public boolean _success = false;
public String _errormessage = "";
public okhttp3.Response _response = null;
public String  _release() throws Exception{
if (_response != null) _response.close();
_response = null;
return "";
}
}
