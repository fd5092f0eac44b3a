package com.RalvaNo.hdt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import webservice.WebServiceStandIn;

/** What the tests share: the host's part (starting activities and services) and a clean process. */
public abstract class AppTest {
    /**
     * The generated activity and service classes whose statics newProcess resets; a module missing
     * from this list keeps its state from the previous test.
     */
    static final Class<?>[] MODULES = {main.class, starter.class, myservice.class, cekskppsmanual.class, menuinfopilihtampil.class,
            menulink.class, jadwalsamsatkeliling.class, jadwalsimkeliling.class, logininforanmordatakendaraan1.class,
            inforanmorditlantas.class, scannerisr.class, tampildata.class, laporan.class, gantipassword.class, httputils2service.class,
            downloadservice.class};

    /** A new process: the generated code keeps its state in statics, which Robolectric does not reset. */
    @Before
    public void newProcess() throws Exception {
        // The database opened in the previous test is closed through the wrapper's private db
        // field; the _sql1 reference itself is not in the reset list below and keeps its value.
        if (main._sql1 != null) {
            Field db = main._sql1.getClass().getDeclaredField("db");
            db.setAccessible(true);
            ((android.database.sqlite.SQLiteDatabase) db.get(main._sql1)).close();
        }
        for (Class<?> c : MODULES) {
            for (Field f : c.getDeclaredFields()) {
                // Instance fields are left alone, and static finals are skipped because reflection
                // cannot set them.
                if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()))
                    continue;
                f.setAccessible(true);
                // Only these names are reset, to what a freshly started process would hold: no
                // current or previous instance, isFirst true and the first-run flags false; every
                // other static keeps its last value.
                switch (f.getName()) {
                    case "processBA": case "mostCurrent": case "previousOne": f.set(null, null); break;
                    case "isFirst": f.set(null, true); break;
                    case "processGlobalsRun": case "afterFirstLayout": f.set(null, false); break;
                    default:
                }
            }
        }
        BA.applicationContext = null;
        // the device's id, which main keeps as _xim; Robolectric's device has none
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // The message-box helper keeps its progress dialog and its list of open boxes in statics,
        // so both are cleared here to keep dialogs from an earlier test from carrying over.
        Field progress = Msgbox.class.getDeclaredField("progress");
        progress.setAccessible(true);
        progress.set(null, null);
        Field open = Msgbox.class.getDeclaredField("open");
        open.setAccessible(true);
        ((java.util.List<?>) open.get(null)).clear();
    }

    /** Moves the time zone so that the wall clock reads hour:minute now (the clock itself is real). */
    static void at(int hour, int minute) {
        long day = 86400000L;
        // The gap between the wanted time of day and the current UTC time of day, in ms; Java's %
        // keeps the sign. Example: at 10:00 UTC, asking for 08:30 gives 30,600,000 - 36,000,000 =
        // -5,400,000, a zone of UTC-1:30.
        long offset = ((hour * 60L + minute) * 60000L - System.currentTimeMillis() % day) % day;
        // Kept within half a day either way: at 01:00 UTC, asking for 23:00 gives 79,200,000,
        // which drops by a day to -7,200,000, UTC-2, so the clock reads 23:00 on the previous day.
        if (offset > day / 2)
            offset -= day;
        if (offset <= -day / 2)
            offset += day;
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "test"));
    }

    /** The web-service stand-in on a free port; the app's addresses point at it (their setting). */
    WebServiceStandIn server;

    @Before
    public void startServer() throws Exception {
        server = WebServiceStandIn.start(0, "stubs/webservice/data.txt");
        System.setProperty("hdt.ipadd", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("hdt.ipadd");
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs what the main looper has due, letting 10 ms pass so that delayed posts (B4A's 5 ms polls) run too. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive from other threads). */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 500 rounds, each 10 ms of looper time plus 10 ms of real sleep, so at
        // least five seconds of real sleep.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean())
                return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** The host's part: creates and starts each service that the app asked for. */
    static void startServices() {
        Intent i;
        // Drains the queue of service intents the app started; a service that starts another
        // service during its own start is picked up by a later round of this loop.
        while ((i = shadowOf(app()).getNextStartedService()) != null) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Service> c = (Class<? extends Service>) Class.forName(i.getComponent().getClassName());
                // The intent is delivered with no flags and start id 1; the idle below runs the
                // work the service posted.
                Robolectric.buildService(c, i).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
            idle();
        }
    }

    /** Starts the activity as the host would, with the starter service the app asks for. */
    static <T extends Activity> T start(Class<T> activity) {
        // setup takes the activity through create, start, resume and becoming visible, as the host
        // would.
        T a = Robolectric.buildActivity(activity).setup().get();
        startServices();
        idle();
        // Drains both the application's and the activity's queues of started activities, so that
        // later reads of them by a test see only what the screen starts afterwards.
        while (shadowOf(app()).getNextStartedActivity() != null || shadowOf(a).getNextStartedActivity() != null)
            ; // main, which the starter service opens
        return a;
    }

    /** The message box on screen (not the progress dialog), or null. */
    static AlertDialog messageBox() {
        AlertDialog found = null;
        // A ProgressDialog is also an AlertDialog, hence the exclusion; if several boxes are
        // showing, the last one in the shown list wins.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing())
                found = (AlertDialog) d;
        return found;
    }

    static String message(AlertDialog d) {
        // A box without a title reads as ": text", which is what the tests expect for the
        // web-service answers.
        return shadowOf(d).getTitle() + ": " + shadowOf(d).getMessage();
    }

    /** Presses a message box's button: BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL. */
    static void press(AlertDialog d, int button) {
        d.getButton(button).performClick();
        idle();
    }

    static View view(Activity a, String name) {
        return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    static String text(Activity a, String name) {
        return ((TextView) view(a, name)).getText().toString();
    }
}
