// Stand-in for the B4A core runtime's NotificationWrapper, built on android.app.Notification.Builder.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * This stub has no OnGoingEvent, Insistent, Number or Cancel, unlike B4A's Notification.
 */
public class NotificationWrapper {
    private Notification.Builder builder;
    private int defaults;

    public void Initialize() {
        builder = new Notification.Builder(BA.applicationContext, ServiceHelper.CHANNEL);
        // Sound, vibration and light all start off in this stub, while in B4A's Notification each
        // defaults to on after Initialize.
        defaults = 0;
    }

    public void setAutoCancel(boolean value) {
        builder.setAutoCancel(value);
    }

    /** The icon is a drawable of the app, by name. */
    public void setIcon(String name) {
        Context c = BA.applicationContext;
        builder.setSmallIcon(c.getResources().getIdentifier(name, "drawable", c.getPackageName()));
    }

    private void flag(int flag, boolean on) {
        defaults = on ? defaults | flag : defaults & ~flag;
        builder.setDefaults(defaults);
    }

    public void setSound(boolean value) {
        flag(Notification.DEFAULT_SOUND, value);
    }

    public void setVibrate(boolean value) {
        flag(Notification.DEFAULT_VIBRATE, value);
    }

    public void setLight(boolean value) {
        flag(Notification.DEFAULT_LIGHTS, value);
    }

    /** Title and body; tapping the notification opens the given activity module. */
    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
        Intent i = new Intent(BA.applicationContext, Common.getComponentClass(activity));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        builder.setContentTitle(title).setContentText(body)
                .setContentIntent(PendingIntent.getActivity(BA.applicationContext, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    public Notification getObject() {
        return builder.build();
    }

    public void Notify(int id) {
        ((NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, getObject());
    }
}
