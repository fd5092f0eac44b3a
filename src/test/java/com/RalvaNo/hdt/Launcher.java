/*
 * Runs a single JUnit test, App.run, from a plain main method and exits with 0 or 1 by its result,
 * so a scripted session of the app can be launched from the command line. App keeps the screen in
 * front, its controller and a stack of the screens beneath it. After every step, settle pumps the
 * looper, starts the requested services, fetches pages for web views and switches screens when the
 * app opens or closes one; show then prints what is on screen. Steps read and change only the
 * front screen, its dialog and the device's shadows.
 */
package com.RalvaNo.hdt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.Msgbox;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import webservice.WebServiceStandIn;

/**
 * Runs the app under Robolectric as its host: starts the screen given as -Dhdt.screen (default main),
 * with the web-service stand-in on port 8088, then runs the steps of -Dhdt.steps, separated by ";":
 * set:module._global=value (what the screen before would have set: these come first and are set
 * after main starts, before the screen opens), type:view=text, click:view (or a button's text),
 * item:list=position, select:spinner=item text, date:dd/MM/yyyy (the date picker on screen),
 * dialog:button text, back, wait:seconds, and the device's answers: scan:code (scan: cancels),
 * gps:lat,long (gps:off), menu:item text, alarm (the next alarm fires at its time). After each step it
 * prints the screen: the views with their text, place and size, list rows and web pages, the status bar
 * colour, a toast, an open dialog, the notifications, stopped services and the scheduled alarms.
 */
public class Launcher {
    public static void main(String[] args) {
        // Running App through JUnitCore gives it the Robolectric runner, so the Android classes
        // work from a plain java main; each failure's stack trace is printed before the exit code
        // reports the result.
        Result r = new JUnitCore().run(App.class);
        for (Failure f : r.getFailures())
            System.out.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /** The device's clock, which the app reads through DateTime, is Robolectric's: the host moves it. */
    @RunWith(RobolectricTestRunner.class)
    @Config(instrumentedPackages = "anywheresoftware.b4a.keywords.DateTime")
    public static class App {
        /**
         * The screen that steps act on and that show prints; it changes whenever settle opens a
         * screen or returns to one.
         */
        Activity screen;
        /**
         * The controller of the front screen. It stays null while main, started through
         * AppTest.start, is in front, so main is never pushed on back and closing a later screen
         * does not return to it.
         */
        org.robolectric.android.controller.ActivityController<? extends Activity> current;
        /** The screens under the current one, which it returns to when it closes. */
        java.util.Deque<org.robolectric.android.controller.ActivityController<? extends Activity>> back = new java.util.ArrayDeque<>();
        /**
         * The text that fetch got for each web view's last page, printed under that view; an entry
         * is replaced when the view loads a new URL.
         */
        java.util.Map<android.webkit.WebView, String> pages = new java.util.HashMap<>();
        /**
         * The toast count at the last show, so that only a toast shown since then is printed.
         */
        int toasts;

        @Test
        public void run() throws Exception {
            WebServiceStandIn server = null;
            try {
                // A fixed port, unlike the tests' free port. If the port is taken, the IOException
                // is reported and the run goes on with whatever listens there, which it then does
                // not stop.
                server = WebServiceStandIn.start(8088, "stubs/webservice/data.txt");
            } catch (java.io.IOException e) {
                System.out.println("(the web-service stand-in is already running)");
            }
            String name = System.getProperty("hdt.screen", "main");
            // Starts the device clock at the real current time; the alarm step later moves it
            // forward.
            SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
            Settings.Secure.putString(AppTest.app().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
            // main always starts first, as the host would start the app, even when another screen
            // is asked for.
            screen = AppTest.start(main.class);
            java.util.List<String> steps = new java.util.ArrayList<>(java.util.Arrays.asList(System.getProperty("hdt.steps", "").split(";")));
            // values that the screen before this one would have set, before it starts this one
            while (!steps.isEmpty() && (steps.get(0).isBlank() || steps.get(0).trim().startsWith("set:"))) {
                if (!steps.get(0).isBlank())
                    set(steps.get(0).trim().substring(4));
                steps.remove(0);
            }
            if (!name.equals("main")) {
                // The named screen is built without an intent, so it sees only the globals and
                // rows set above; settle then runs its start-up work.
                current = Robolectric.buildActivity(Class.forName("com.RalvaNo.hdt." + name).asSubclass(Activity.class)).setup();
                screen = current.get();
                settle();
            }
            show("start " + name);
            for (String step : steps) {
                if (step.isBlank())
                    continue;
                // Splits at the first colon only, so an argument may itself hold colons; a step
                // without a colon gets an empty argument, which is what back and alarm need and
                // what makes "scan:" a cancel.
                String[] p = step.trim().split(":", 2);
                String arg = p.length > 1 ? p[1] : "";
                switch (p[0]) {
                    case "set": set(arg); break;
                    // Splits at the first '=' only, so the typed text may itself contain '='.
                    case "type": ((TextView) find(arg.split("=", 2)[0])).setText(arg.split("=", 2)[1]); break;
                    case "click": find(arg).performClick(); break;
                    case "item": item(arg); break;
                    case "select": select(arg); break;
                    case "date": date(arg); break;
                    case "dialog": pressDialog(arg); break;
                    case "back": screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); break;
                    // Sleeps real time, so that HTTP answers can arrive: wait:1.5 sleeps 1500 ms,
                    // and the looper only runs in the settle that follows.
                    case "wait": Thread.sleep((long) (Double.parseDouble(arg) * 1000)); break;
                    case "scan": scan(arg); break;
                    case "gps": gps(arg); break;
                    case "menu": menu(arg); break;
                    case "alarm": alarm(); break;
                    // An unknown step fails the test, so main exits with 1.
                    default: throw new IllegalArgumentException("Unknown step: " + step);
                }
                settle();
                show(step);
            }
            if (server != null)
                server.stop();
        }

        /** Lets answers arrive, creates the services that the app started and opens the screens it started. */
        void settle() throws Exception {
            // Fifty rounds of a 10 ms idle and a 20 ms sleep give the app at least a second of
            // real time for answers from other threads; each round also creates the services the
            // app started and finishes page loads.
            for (int i = 0; i < 50; i++) {
                AppTest.idle();
                AppTest.startServices();
                finishPages(screen.getWindow().getDecorView());
                Thread.sleep(20);
            }
            // Only one started activity is taken per call. A screen of the app goes on top with
            // the current one paused and stopped beneath it, and the recursive settle handles
            // whatever the new screen starts in turn.
            Intent next = shadowOf(AppTest.app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().startsWith("com.RalvaNo.hdt.")) {
                if (current != null)
                    back.push(current.pause().stop());
                current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                screen = current.get();
                settle();
            } else if (next != null) {
                // Intents for activities outside the app's package are printed and not opened.
                System.out.println("started outside the app: " + next);
            } else if (screen.isFinishing() && !back.isEmpty()) {
                current.pause().stop().destroy();
                current = back.pop().restart().resume();
                screen = current.get();
                settle();
            }
        }

        /** The host's web engine: a page that a web view was asked to load is fetched, kept as text and reported finished. */
        void finishPages(View v) {
            if (v instanceof android.webkit.WebView) {
                android.webkit.WebView w = (android.webkit.WebView) v;
                String url = shadowOf(w).getLastLoadedUrl();
                // The tag remembers the URL last handled for the view, so each load is fetched and
                // finished only once; a view that has no WebViewClient yet stays untagged and is
                // tried again on a later round.
                if (url != null && !url.equals(w.getTag()) && shadowOf(w).getWebViewClient() != null) {
                    w.setTag(url);
                    pages.put(w, fetch(url));
                    // Robolectric's web view never finishes a load by itself, so the app's
                    // page-finished handler runs only through this call.
                    shadowOf(w).getWebViewClient().onPageFinished(w, url);
                }
            }
            if (v instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                    finishPages(((ViewGroup) v).getChildAt(i));
        }

        /** The page's text, a line for each row, paragraph or heading; or the HTTP status. */
        static String fetch(String url) {
            try {
                java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                // Any status other than 200 gives just "HTTP" and the code, without the body.
                if (c.getResponseCode() != 200)
                    return "HTTP " + c.getResponseCode();
                String html = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                // Turns markup into lines. Example: "<tr><td>a</td><td>b</td></tr>" first has
                // </tr> replaced by a newline, then every other tag by a space, giving "  a  b
                // \n". Runs of spaces collapse to " a b \n", the spaces around the newline go, and
                // trim leaves "a b".
                return html.replaceAll("(?is)<title>.*?</title>", "").replaceAll("(?i)<(br|/p|/tr|/h\\d)[^>]*>", "\n")
                        .replaceAll("<[^>]*>", " ").replaceAll("[ \t]+", " ").replaceAll("\\s*\n\\s*", "\n").trim();
            } catch (java.io.IOException e) {
                // A failed connection returns the exception's text, which is printed as the page
                // instead of stopping the run.
                return e.toString();
            }
        }

        /** The barcode scanner answers the app's SCAN request with the code; an empty code cancels. */
        void scan(String code) {
            // Answers the latest request that the front screen started for a result; an empty code
            // still sends the extras, but with RESULT_CANCELED.
            Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
            shadowOf(screen).receiveResult(request, code.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                    new Intent().putExtra("SCAN_RESULT", code).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        }

        /** The GPS: "gps:off" switches its provider off, "gps:lat,long" gives a fix there. */
        void gps(String arg) {
            org.robolectric.shadows.ShadowLocationManager gps = shadowOf((LocationManager) AppTest.app().getSystemService(Context.LOCATION_SERVICE));
            if (arg.equals("off")) {
                gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
                return;
            }
            Location l = new Location(LocationManager.GPS_PROVIDER);
            // Example: gps:-6.2,106.8 gives latitude -6.2 and longitude 106.8. The provider is
            // switched on before the fix is simulated, so the fix reaches the app's listeners even
            // after a gps:off.
            l.setLatitude(Double.parseDouble(arg.split(",")[0]));
            l.setLongitude(Double.parseDouble(arg.split(",")[1]));
            gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            gps.simulateLocation(l);
        }

        /** Picks the item with that text of the popup menu on screen. */
        void menu(String text) {
            // Only the most recently shown popup menu is searched, and a title must match exactly.
            android.view.Menu m = ShadowPopupMenu.getLatestPopupMenu().getMenu();
            for (int i = 0; i < m.size(); i++)
                if (m.getItem(i).getTitle().toString().equals(text)) {
                    m.performIdentifierAction(m.getItem(i).getItemId(), 0);
                    return;
                }
            throw new IllegalArgumentException("No menu item " + text);
        }

        /** The next alarm fires: the device's clock moves on to its time and its intent goes to its receiver. */
        void alarm() {
            ShadowAlarmManager am = shadowOf((AlarmManager) AppTest.app().getSystemService(Context.ALARM_SERVICE));
            // The earliest scheduled alarm is taken. The clock is moved before the alarm fires, so
            // the code the alarm runs reads its trigger time as now.
            ShadowAlarmManager.ScheduledAlarm a = am.peekNextScheduledAlarm();
            if (a == null)
                throw new IllegalArgumentException("No alarm");
            SystemClock.setCurrentTimeMillis(a.getTriggerAtMs());
            am.fireAlarm(a);
        }

        /** module._global=value sets a process global; Table.column=value (a capital) is a row of main's database. */
        void set(String arg) throws Exception {
            String[] kv = arg.split("=", 2);
            String[] mf = kv[0].split("\\.", 2);
            // A capital first letter marks a table: all its rows are deleted and one row is
            // inserted holding only that column. The value is bound as a parameter, while the
            // table and column names go into the SQL as written.
            if (Character.isUpperCase(mf[0].charAt(0))) {
                main._sql1.ExecNonQuery("DELETE FROM " + mf[0]);
                main._sql1.ExecNonQuery2("INSERT INTO " + mf[0] + " (" + mf[1] + ") VALUES (?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[] {kv[1]}));
                return;
            }
            // Otherwise the part before the dot names a module class, and getField finds only its
            // public fields. An int field gets the value parsed, so a non-number there throws; any
            // other field gets the string.
            Field f = Class.forName("com.RalvaNo.hdt." + mf[0]).getField(mf[1]);
            f.set(null, f.getType() == int.class ? (Object) Integer.parseInt(kv[1]) : kv[1]);
        }

        /** Taps the line at the given position of a list: "item:list=position". */
        void item(String arg) {
            android.widget.ListView l = (android.widget.ListView) find(arg.split("=")[0]);
            int i = Integer.parseInt(arg.split("=")[1]);
            // The row's view comes fresh from the adapter and is passed with its position and id,
            // as a tap on the list would report.
            l.performItemClick(l.getAdapter().getView(i, null, l), i, l.getAdapter().getItemId(i));
        }

        /** Chooses the spinner's item with that text: "select:spinner=text". */
        void select(String arg) {
            android.widget.Spinner sp = (android.widget.Spinner) find(arg.split("=", 2)[0]);
            // Every item with the text is selected in turn, so with duplicates the last one stays;
            // when none matches, the step changes nothing.
            for (int i = 0; i < sp.getCount(); i++)
                if (String.valueOf(sp.getItemAtPosition(i)).equals(arg.split("=", 2)[1]))
                    sp.setSelection(i);
        }

        /** Sets the date picker on screen: "date:dd/MM/yyyy". */
        void date(String arg) {
            String[] d = arg.split("/");
            android.widget.DatePicker p = (android.widget.DatePicker) shown(screen.getWindow().getDecorView(), x -> x instanceof android.widget.DatePicker);
            // DatePicker counts months from zero, so the MM part is lowered by one: 03 gives month
            // 2. Only the screen's own window is searched for the picker.
            p.updateDate(Integer.parseInt(d[2]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[0]));
        }

        /** The first view on screen that matches, or null. */
        View shown(View v, java.util.function.Predicate<View> match) {
            // A view that is not visible hides its whole subtree from the search.
            if (v.getVisibility() != View.VISIBLE)
                return null;
            if (match.test(v))
                return v;
            if (v instanceof ViewGroup)
                for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                    View found = shown(((ViewGroup) v).getChildAt(i), match);
                    if (found != null)
                        return found;
                }
            return null;
        }

        /** A view by its name, else a button on screen with that text. */
        View find(String name) {
            // A view with that name wins over a button showing that text; the button is used only
            // when no view has the name.
            View b = shown(screen.getWindow().getDecorView(), x -> x instanceof Button && ((Button) x).getText().toString().equals(name));
            View v = AppTest.view(screen, name);
            if (v == null)
                v = b;
            if (v == null)
                throw new IllegalArgumentException("No view " + name + " on " + screen.getClass().getSimpleName());
            return v;
        }

        void pressDialog(String text) {
            AlertDialog d = AppTest.messageBox();
            // The buttons of the current message box are tried in the order positive, neutral,
            // negative, and only an exact text match is clicked.
            for (int b : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE}) {
                Button button = d.getButton(b);
                if (button != null && button.getText().toString().equals(text)) {
                    button.performClick();
                    return;
                }
            }
            throw new IllegalArgumentException("No button " + text);
        }

        void show(String step) {
            View content = screen.findViewById(android.R.id.content);
            // The header gives the step, the front screen, whether it is closing, the size of the
            // content area and the status bar colour as eight hex digits of ARGB.
            System.out.println("== " + step + " -> " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (closed)" : "")
                    + String.format(", screen %dx%d, status bar #%08X", content.getWidth(), content.getHeight(), screen.getWindow().getStatusBarColor()));
            views(screen.getWindow().getDecorView(), "  ");
            // Only the latest toast is printed, even when several were shown since the last step.
            if (ShadowToast.shownToastCount() > toasts)
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            toasts = ShadowToast.shownToastCount();
            AlertDialog d = AppTest.messageBox();
            if (d != null)
                System.out.println("  dialog: " + AppTest.message(d));
            if (Msgbox.isProgressShowing())
                System.out.println("  progress dialog showing");
            if (!shadowOf((LocationManager) AppTest.app().getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners().isEmpty())
                System.out.println("  GPS: the app is asking for updates");
            NotificationManager nm = (NotificationManager) AppTest.app().getSystemService(Context.NOTIFICATION_SERVICE);
            for (android.service.notification.StatusBarNotification n : nm.getActiveNotifications())
                System.out.println("  notification " + n.getId() + ": " + n.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " / " + n.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT));
            if (starter.mostCurrent != null && shadowOf(starter.mostCurrent).getLastForegroundNotification() != null)
                System.out.println("  foreground notification " + shadowOf(starter.mostCurrent).getLastForegroundNotificationId() + ": "
                        + shadowOf(starter.mostCurrent).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TEXT));
            AlarmManager am = (AlarmManager) AppTest.app().getSystemService(Context.ALARM_SERVICE);
            // Stopped-service intents are drained, so each stop is printed only once.
            for (Intent i; (i = shadowOf(AppTest.app()).getNextStoppedService()) != null; )
                System.out.println("  service stopped: " + i.getComponent().getShortClassName());
            // An alarm stays scheduled until it fires, so it is listed again after every step with
            // its time and the component its intent targets.
            for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(am).getScheduledAlarms())
                System.out.println("  alarm at " + new java.util.Date(a.getTriggerAtMs()) + ": " + shadowOf(a.operation).getSavedIntent().getComponent().getShortClassName());
        }

        void views(View v, String indent) {
            // Only views with the app's own resource ids (package 0x7f) are printed; framework
            // containers such as the decor and content frames are walked but not listed.
            if (v.getId() != View.NO_ID && v.getId() > 0x7f000000) {
                String line = indent + v.getResources().getResourceEntryName(v.getId()) + " (" + v.getClass().getSimpleName() + ")";
                if (v instanceof TextView)
                    line += " \"" + ((TextView) v).getText() + "\"";
                if (v instanceof android.widget.Spinner)
                    line += " \"" + ((android.widget.Spinner) v).getSelectedItem() + "\"";
                if (v instanceof android.widget.ProgressBar)
                    line += " " + ((android.widget.ProgressBar) v).getProgress() + "%";
                if (v instanceof android.webkit.WebView)
                    line += " " + shadowOf((android.webkit.WebView) v).getLastLoadedUrl();
                ViewGroup.LayoutParams p = v.getLayoutParams(); // a view's place as the app sets it (B4A's Left, Top, Width, Height)
                if (p instanceof android.widget.AbsoluteLayout.LayoutParams)
                    line += String.format(" @%d,%d %dx%d", ((android.widget.AbsoluteLayout.LayoutParams) p).x, ((android.widget.AbsoluteLayout.LayoutParams) p).y, p.width, p.height);
                else
                    line += String.format(" @%d,%d %dx%d", v.getLeft(), v.getTop(), v.getWidth(), v.getHeight());
                // Hidden and disabled views are still listed, with a mark.
                System.out.println(line + (v.getVisibility() == View.VISIBLE ? "" : " [hidden]") + (v.isEnabled() ? "" : " [disabled]"));
                if (v instanceof android.widget.ListView)
                    for (int i = 0; i < ((android.widget.ListView) v).getCount(); i++)
                        System.out.println(indent + "  - " + ((android.widget.ListView) v).getItemAtPosition(i));
                // A web view's fetched page is printed under it, one line of text per row,
                // paragraph or heading.
                if (pages.containsKey(v))
                    for (String l : pages.get(v).split("\n"))
                        System.out.println(indent + "  | " + l);
            }
            if (v instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                    views(((ViewGroup) v).getChildAt(i), v.getId() > 0x7f000000 ? indent + "  " : indent);
        }
    }
}
