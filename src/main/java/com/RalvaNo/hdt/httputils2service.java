/*
 * Sends every httpjob through one shared OkHttp client and routes each reply back to its job.
 * _submitjob numbers the job, stores it in _taskidtojob and executes it. The hc callbacks then
 * remove the job by that number, fill its result fields and call _complete. _process_globals has
 * to run first, because it creates the client and the map.
 */
package com.RalvaNo.hdt;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import java.util.HashMap;

/** Runs the HTTP jobs: one OkHttp client for the process, and the jobs in flight by task id. */
public class httputils2service {
public static BA processBA;
public static OkHttpClientWrapper _hc = null;
public static HashMap<Integer, httpjob> _taskidtojob = null;
public static int _taskcounter = 0;
public static String  _process_globals() throws Exception{
_hc = new OkHttpClientWrapper();
_taskidtojob = new HashMap<Integer, httpjob>();
_taskcounter = 0;
return "";
}
public static String  _submitjob(httpjob _job) throws Exception{
if (processBA == null) {
processBA = new BA(BA.applicationContext, null, null, "com.RalvaNo.hdt", "com.RalvaNo.hdt.httputils2service");
processBA.loadHtSubs(httputils2service.class);
}
if (!_hc.IsInitialized()) _hc.Initialize("hc");
// Ids start at 1 after _process_globals. For example, the third job submitted gets id 3, and the
// callbacks receive that id as _taskid.
_taskcounter = _taskcounter + 1;
_taskidtojob.put(_taskcounter, _job);
_hc.Execute(processBA, _job._req, _taskcounter);
return "";
}
public static String  _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
httpjob _job = _taskidtojob.remove(_taskid);
_job._response = _response;
_job._success = true;
_job._complete(_taskid);
return "";
}
public static String  _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
httpjob _job = _taskidtojob.remove(_taskid);
_job._response = _response;
_job._errormessage = _reason;
_job._success = false;
_job._complete(_taskid);
return "";
}
}
