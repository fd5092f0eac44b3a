// Stand-in for the B4A core runtime class BA (not served by any registry): one per module and
// activity, it holds the context, the module's subs by name and raises events to them.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public final String className;
    public Service service;
    /** The class-module instance that this BA belongs to: the sender of the events it calls. */
    public Object owner;
    public HashMap<String, Method> htSubs;
    private boolean activityPaused;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        /** Resumable subs parked by Wait For, by lower-case event name. */
        final HashMap<String, ArrayList<Object[]>> waiting = new HashMap<>();
        /** Callbacks of activities started for a result, by request code. */
        final HashMap<Integer, IOnActivityResult> onActivityResult = new HashMap<>();
        int nextRequestCode = 1;
    }

    public interface IOnActivityResult {
        void ResultArrived(int resultCode, Intent intent);
    }

    public abstract static class ResumableSub {
        public int state;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface IterableList {
        int getSize();
        Object Get(int index);
    }

    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        if (context != null && applicationContext == null)
            applicationContext = context.getApplicationContext();
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        this.className = className;
    }

    /** The module's own BA: the process BA of an activity, or this one. */
    public BA moduleBA() {
        return processBA != null ? processBA : this;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && java.lang.reflect.Modifier.isStatic(m.getModifiers()))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        BA ba = moduleBA();
        return ba.htSubs != null && ba.htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * Resumes a sub parked by Wait For on this event (and sender, when it gave one); otherwise runs the
     * module's sub of that name, if there is one.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        BA ba = moduleBA();
        event = event.toLowerCase(cul);
        ArrayList<Object[]> parked = ba.sharedProcessBA.waiting.get(event);
        if (parked != null) {
            for (int i = 0; i < parked.size(); i++) {
                Object[] w = parked.get(i);
                if (w[1] == null || w[1] == sender) {
                    parked.remove(i);
                    try {
                        ((ResumableSub) w[0]).resume(ba, params == null ? new Object[0] : params);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    return null;
                }
            }
        }
        Method m = ba.htSubs == null ? null : ba.htSubs.get(event);
        if (m == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        try {
            return m.invoke(null, params == null || m.getParameterTypes().length == 0 ? new Object[0] : params);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable c = e.getCause();
            throw c instanceof RuntimeException ? (RuntimeException) c : new RuntimeException(c);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the event on the main thread, after the current message. */
    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, boolean notUsed, final Object[] params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    /** Parks a resumable sub until the event is raised (from that sender, when one is given). */
    public void waitFor(String event, ResumableSub sub, Object sender) {
        moduleBA().sharedProcessBA.waiting.computeIfAbsent(event.toLowerCase(cul), k -> new ArrayList<>()).add(new Object[] {sub, sender});
    }

    /** Starts an activity for a result; the callback gets the answer. */
    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        BA ba = moduleBA();
        int code = ba.sharedProcessBA.nextRequestCode++;
        ba.sharedProcessBA.onActivityResult.put(code, callback);
        BA act = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        act.activity.startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult callback = moduleBA().sharedProcessBA.onActivityResult.remove(requestCode);
        if (callback != null)
            callback.ResultArrived(resultCode, data);
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public void setActivityPaused(boolean value) {
        activityPaused = value;
    }

    public boolean isActivityPaused() {
        return activityPaused;
    }

    /** The context that windows and dialogs use: the module's current activity, else this BA's context. */
    public Context windowContext() {
        if (activity != null)
            return activity;
        BA act = moduleBA().sharedProcessBA.activityBA == null ? null : moduleBA().sharedProcessBA.activityBA.get();
        return act != null && act.activity != null ? act.activity : context;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String text) {
        Log.i("B4A", text);
    }

    public static String NumberToString(double value) {
        if (value == Math.floor(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15)
            return Long.toString((long) value);
        return Double.toString(value);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    public static String NumberToString(float value) {
        return NumberToString((double) value);
    }

    public static String NumberToString(Number value) {
        return NumberToString(value.doubleValue());
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence)
            return (CharSequence) o;
        return ObjectToString(o);
    }

    public static String ObjectToString(Object o) {
        if (o == null)
            return "null";
        if (o instanceof Number)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o));
    }

    public static String TypeToString(Object o, boolean clazz) {
        return o.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(o));
    }

    /** The index of the first value equal to o, or -1; numbers compare by value. */
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (o instanceof Number && values[i] instanceof Number) {
                if (((Number) o).doubleValue() == ((Number) values[i]).doubleValue())
                    return i;
            } else if (o == null ? values[i] == null : o.equals(values[i])) {
                return i;
            }
        }
        return -1;
    }
}
