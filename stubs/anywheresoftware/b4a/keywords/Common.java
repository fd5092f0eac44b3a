// Stand-in for the B4A core runtime's keywords (Common): the built-in subs and constants that the
// generated code calls.
package anywheresoftware.b4a.keywords;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    /**
     * Stays 1 unless something assigns it, unlike B4A, where Density is the device's display
     * scale.
     */
    public static float Density = 1f;
    public static final Colors Colors = null;
    public static final KeyCodes KeyCodes = null;
    public static final DialogResponse DialogResponse = null;
    public static final Gravity Gravity = null;
    public static final TypefaceWrapper Typeface = null;
    public static final Bit Bit = null;
    public static final DateTime DateTime = null;
    public static final File File = null;
    private static final java.util.Random random = new java.util.Random();

    public static void LogImpl(String line, String message, int color) {
        Log.i("B4A", message);
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static double Floor(double value) {
        return Math.floor(value);
    }

    /** A random integer from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static long Round(double value) {
        return Math.round(value);
    }

    public static int DipToCurrent(int length) {
        return (int) (length * BA.applicationContext.getResources().getDisplayMetrics().density);
    }

    /** A percentage of the activity's width, in pixels. */
    public static int PerXToCurrent(float percentage, BA ba) {
        return (int) (ba.vg.getWidth() * percentage / 100);
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        java.text.NumberFormat f = java.text.NumberFormat.getInstance(BA.cul);
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        return f.format(number);
    }

    public static List ArrayToList(Object array) {
        List list = new List();
        list.Initialize();
        int n = java.lang.reflect.Array.getLength(array);
        for (int i = 0; i < n; i++)
            list.Add(java.lang.reflect.Array.get(array, i));
        return list;
    }

    /** The text of a value in a smart string: "time" and "datetime" format ticks, anything else is plain. */
    public static String SmartStringFormatter(String format, Object value) {
        if ("time".equals(format))
            return DateTime.Time((long) BA.ObjectToNumber(value));
        if ("datetime".equals(format))
            return DateTime.Date((long) BA.ObjectToNumber(value)) + " " + DateTime.Time((long) BA.ObjectToNumber(value));
        // Any other format prints the plain value here, while B4A's smart strings also apply
        // number formats and the date and xml formats.
        return BA.ObjectToString(value);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
            b.setObject(BitmapFactory.decodeStream(in));
        }
        return b;
    }

    public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        Msgbox.showAsync(ba, message, title, "OK", "", "", null, false);
    }

    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
            CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
        Drawable d = icon == null || icon.getObject() == null ? null : new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), icon.getObject());
        return Msgbox.showAsync(ba, message, title, positive, cancel, negative, d, cancelable);
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        Msgbox.showProgress(ba, text);
    }

    public static void ProgressDialogHide() {
        Msgbox.hideProgress();
    }

    /** Parks the resumable sub until the event is raised on ba (from that sender, when one is given). */
    public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object sender) {
        ba.waitFor(event, sub, sender);
    }

    /** The class of a module given as a Class, a module name, or the module's object. */
    public static Class<?> getComponentClass(Object component) {
        if (component instanceof Class)
            return (Class<?>) component;
        if (component instanceof String) {
            try {
                return Class.forName(BA.applicationContext.getPackageName() + "." + ((String) component).toLowerCase(BA.cul));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException("Module not found: " + component, e);
            }
        }
        return component.getClass();
    }

    /** Starts an activity given as a module name, its class, or an Intent. */
    public static void StartActivity(BA ba, Object activity) {
        Intent i = activity instanceof Intent ? (Intent) activity : new Intent(ba.context, getComponentClass(activity));
        Context c = ba.windowContext();
        if (!(c instanceof android.app.Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    public static void StopService(BA ba, Object service) {
        ba.context.stopService(new Intent(ba.context, getComponentClass(service)));
    }

    /** The alarm intent of a service: a broadcast to its receiver, which starts the service. */
    private static PendingIntent scheduledIntent(BA ba, Object service) {
        Class<?> c = getComponentClass(service);
        Intent i = new Intent();
        i.setClassName(ba.context, c.getName() + "$" + c.getSimpleName() + "_BR");
        return PendingIntent.getBroadcast(ba.context, 1, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) {
        AlarmManager am = (AlarmManager) ba.context.getSystemService(Context.ALARM_SERVICE);
        am.set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, scheduledIntent(ba, service));
    }

    public static void CancelScheduledService(BA ba, Object service) {
        AlarmManager am = (AlarmManager) ba.context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(scheduledIntent(ba, service));
    }

    /** The BA of a module: the static processBA of a module's class, or the ba field of a class instance. */
    private static BA targetBA(Object component) {
        try {
            if (component instanceof Class || component instanceof String)
                return (BA) getComponentClass(component).getField("processBA").get(null);
            return (BA) component.getClass().getField("ba").get(component);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Raises the sub on the module after the current message; a service module is started first when needed. */
    public static void CallSubDelayed2(BA ba, final Object component, final String sub, final Object arg) {
        callDelayed(ba, component, sub, new Object[] {arg});
    }

    public static void CallSubDelayed3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        callDelayed(ba, component, sub, new Object[] {arg1, arg2});
    }

    private static void callDelayed(final BA ba, final Object component, final String sub, final Object[] args) {
        final Class<?> c = component instanceof Class || component instanceof String ? getComponentClass(component) : null;
        if (c != null && android.app.Service.class.isAssignableFrom(c) && targetBA(c) == null)
            ba.context.startService(new Intent(ba.context, c));
        BA.handler.post(new Runnable() {
            public void run() {
                BA target = targetBA(component);
                if (target == null || target.htSubs == null) {
                    BA.handler.postDelayed(this, 5);
                    return;
                }
                target.raiseEvent(ba.owner, sub, args);
            }
        });
    }
}
