// Stand-in for the B4A core runtime's ServiceHelper: a service's foreground state, and (StarterHelper)
// the rule that the starter service is created before any other module runs.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    public static final String CHANNEL = "default";
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** Creates the notification channel that the app's notifications use. */
    public static void init() {
        NotificationManager nm = (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
    }

    public void StartForeground(int id, Notification notification) {
        service.startForeground(id, notification);
    }

    public static class StarterHelper {
        private static final ArrayList<Runnable> waiting = new ArrayList<>();
        private static Runnable current;

        /** The starter service is ready once it has its process BA. */
        private static boolean starterReady(Context context) {
            try {
                return Class.forName(context.getPackageName() + ".starter").getField("processBA").get(null) != null;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }

        private static void startStarter(Context context) {
            Intent i = new Intent();
            i.setClassName(context, context.getPackageName() + ".starter");
            context.startService(i);
        }

        /** True when the activity may go on now; otherwise the starter is started and the activity waits for it. */
        public static boolean startFromActivity(Activity activity, BA ba, Runnable waitForLayout, boolean notUsed) {
            if (starterReady(activity))
                return true;
            waiting.add(waitForLayout);
            startStarter(activity);
            return false;
        }

        /** True when the service may raise service_create now; otherwise the starter is started first. */
        public static boolean startFromServiceCreate(BA ba, boolean notUsed) {
            if (starterReady(ba.context))
                return true;
            startStarter(ba.context);
            return false;
        }

        /** Runs the start now when the starter is ready, and says so. */
        public static boolean onStartCommand(BA ba, Runnable handleStart) {
            if (!starterReady(ba.context))
                return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waiting.add(r);
        }

        /** Called by a waiting runnable when it has run. */
        public static void removeWaitForLayout() {
            waiting.remove(current);
        }

        /** Runs what waited for the starter, in order. */
        public static void runWaitForLayouts() {
            for (Runnable r : new ArrayList<>(waiting)) {
                current = r;
                r.run();
                waiting.remove(r);
            }
            current = null;
        }

        /** The intent that started the service; a receiver's original intent when it forwarded one. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
            IntentWrapper w = new IntentWrapper();
            Intent inner = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
            w.setObject(inner != null ? inner : intent);
            return w;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean notUsed, Class<?> baClass) {
            context.startService(intent);
        }
    }
}
