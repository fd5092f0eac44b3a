// Stand-in for the B4A OkHttp library wrapper, handing on to OkHttp: Execute raises
// <event>_responsesuccess(response, taskId) or <event>_responseerror(response, reason, statusCode,
// taskId) on the main thread.
package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpClientWrapper extends AbsObjectWrapper<OkHttpClient> {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
        setObject(new OkHttpClient());
    }

    public static class OkHttpRequest extends AbsObjectWrapper<Request.Builder> {
        public void InitializeGet(String url) {
            setObject(new Request.Builder().url(url).get());
        }
    }

    /** The answer, read whole: its status and body. */
    public static class OkHttpResponse {
        private final int statusCode;
        private final byte[] body;

        OkHttpResponse(int statusCode, byte[] body) {
            this.statusCode = statusCode;
            this.body = body;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public String GetString() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    public boolean Execute(final BA ba, OkHttpRequest request, final int taskId) {
        getObject().newCall(request.getObject().build()).enqueue(new Callback() {
            public void onFailure(Call call, IOException e) {
                final OkHttpResponse r = new OkHttpResponse(-1, new byte[0]);
                BA.handler.post(() -> ba.raiseEvent(OkHttpClientWrapper.this, eventName + "_responseerror", r, String.valueOf(e), -1, taskId));
            }

            public void onResponse(Call call, Response response) throws IOException {
                final OkHttpResponse r;
                try {
                    r = new OkHttpResponse(response.code(), response.body().bytes());
                } finally {
                    response.close();
                }
                if (response.isSuccessful())
                    BA.handler.post(() -> ba.raiseEvent(OkHttpClientWrapper.this, eventName + "_responsesuccess", r, taskId));
                else
                    BA.handler.post(() -> ba.raiseEvent(OkHttpClientWrapper.this, eventName + "_responseerror", r, r.GetString(), r.getStatusCode(), taskId));
            }
        });
        return true;
    }
}
