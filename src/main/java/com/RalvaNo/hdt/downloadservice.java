/*
 * Runs an Android service that hosts this module's process globals and the download routine. The
 * receiver only forwards a broadcast to the service, and onCreate builds processBA once per
 * process and runs the main module's process-global setup. _startdownload needs _process_globals
 * to have run, because it uses the _client created there. It queues an OkHttp request whose
 * callback runs on OkHttp's thread and streams the body to a file. It reaches the caller's subs
 * only through delayed calls, with _complete as the single exit for both success and failure.
 */
package com.RalvaNo.hdt;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Service module: StartDownload downloads a URL into File.DirRootExternal under the name that ends the
 * URL, raising <EventName>_progress(bytes, total) while it runs and <EventName>_complete(job) at the
 * end, on Target.
 */
public class downloadservice extends Service {

	public static class downloadservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (downloadservice) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, downloadservice.class);
			if (intent != null) {
				// The received intent rides along as an extra so the start handling can pass it on
				// to service_start.
				in.putExtra("b4a_internal_intent", intent);
			}
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}

	}
    static downloadservice mostCurrent;
	public static anywheresoftware.b4a.BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
     public static Class<?> getObject() {
		return downloadservice.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds processBA and loads the sub table; later
        // creations reuse them.
        if (processBA == null) {
		    processBA = new anywheresoftware.b4a.BA(this, null, null, "com.RalvaNo.hdt", "com.RalvaNo.hdt.downloadservice");
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
		_service = new anywheresoftware.b4a.objects.ServiceHelper(this);
		processBA.service = this;
		// service_create is raised here only when the starter helper allows it; otherwise
		// onStartCommand raises it later, inside the queued runnable.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (downloadservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the helper returns false the start is deferred: a queued runnable raises
    	// service_create, then service_start, then clears the wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                public void run() {
                    handleStart(intent);
                }})) {
    		ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
			public void run() {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Service (downloadservice) Create **");
                processBA.raiseEvent(null, "service_create");
                handleStart(intent);
                ServiceHelper.StarterHelper.removeWaitForLayout();
			}
		});
    	}
		// Not sticky, so the system does not recreate the service after killing the process.
		return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (downloadservice) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// service_start receives the intent only when that sub declares a parameter.
    		if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
    	}
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (downloadservice) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
/**
 * Request given to _startdownload: the URL to fetch, plus the event prefix and target object that
 * receive the progress and completion calls.
 */
public static class _downloaddata {
	public boolean IsInitialized;
	public String url;
	public String EventName;
	public Object Target;
	public void Initialize() {
		IsInitialized = true;
		url = "";
		EventName = "";
		Target = null;
	}
}
public static OkHttpClient _client = null;
public static String  _process_globals() throws Exception{
_client = new OkHttpClient();
return "";
}
/** The body is written as it arrives; a failed download leaves no file of that name. */
public static String  _startdownload(final _downloaddata _data) throws Exception{
final httpjob2 _job = new httpjob2();
final java.io.File _file = new java.io.File(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(), android.net.Uri.parse(_data.url).getLastPathSegment());
_client.newCall(new Request.Builder().url(_data.url).build()).enqueue(new Callback() {
	public void onFailure(Call call, IOException e) {
		_job._errormessage = e.toString();
		_complete(_data, _job, _file);
	}
	public void onResponse(Call call, Response response) {
		_job._response = response;
		if (!response.isSuccessful()) {
			_job._errormessage = response.code() + " " + response.message();
		}
		else {
			// contentLength is -1 when the server sends no length, so total can be -1 in every
			// progress call.
			long _total = response.body().contentLength(), _bytes = 0;
			try (OutputStream out = new FileOutputStream(_file)) {
				InputStream in = response.body().byteStream();
				byte[] buf = new byte[8192];
				// Each read is reported at once; for a 20000-byte body read in full buffers,
				// progress arrives with 8192, 16384 and 20000 bytes.
				for (int n; (n = in.read(buf)) > 0;) {
					out.write(buf, 0, n);
					_bytes += n;
					// This runs on an OkHttp thread, so the sub is queued for the main thread
					// instead of being called here.
					anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA, _data.Target, _data.EventName + "_progress", _bytes, _total);
				}
				// Success is set only after the whole body was written without an IOException.
				_job._success = true;
			} catch (IOException e) {
				_job._errormessage = e.toString();
			}
		}
		_complete(_data, _job, _file);
	}
});
return "";
}
private static void  _complete(_downloaddata _data, httpjob2 _job, java.io.File _file) {
// On failure any partial file is removed, then completion is raised with the job holding the error
// message and, when a response came, that response.
if (!_job._success) _file.delete();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA, _data.Target, _data.EventName + "_complete", _job);
}
}
