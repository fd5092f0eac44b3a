/*
 * Models one GET request and its result. _initialize binds the job to a name and a target module,
 * and _download builds the request and hands the job to httputils2service. That service later
 * fills _response, _success and _errormessage and calls _complete, which queues JobDone on the
 * target with this job.
 */
package com.RalvaNo.hdt;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

/**
 * Class module: one HTTP request. httputils2service runs it; when it ends, jobdone is raised on the
 * target module with this job as sender and value.
 */
public class httpjob {
public BA ba;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public OkHttpClientWrapper.OkHttpRequest _req = null;
public OkHttpClientWrapper.OkHttpResponse _response = null;
public String  _initialize(BA _ba,String _name,Object _target) throws Exception{
ba = new BA(_ba.context, null, _ba.moduleBA(), "com.RalvaNo.hdt", "com.RalvaNo.hdt.httpjob");
ba.owner = this;
_jobname = _name;
this._target = _target;
return "";
}
public String  _download(String _link) throws Exception{
_req = new OkHttpClientWrapper.OkHttpRequest();
_req.InitializeGet(_link);
// The job is stored under a new task id and executed. Its result comes back later through
// httputils2service's callbacks, not as a return value.
httputils2service._submitjob(this);
return "";
}
public String  _getstring() throws Exception{
return _response.GetString();
}
public String  _complete(int _id) throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_target,"JobDone",this);
return "";
}
public String  _release() throws Exception{
_response = null;
return "";
}
}
