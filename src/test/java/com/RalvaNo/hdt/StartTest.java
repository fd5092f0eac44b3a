/*
 * Robolectric tests cover the start-up chain: main starts the starter service, which keeps a
 * foreground notification and sets an alarm for the next reminder time. myservice, when started,
 * either notifies and sets the next alarm or cancels everything, depending on whether the Reminder
 * table has a row. at sets the clock for a test, and today builds a time on the current day to
 * compare alarm triggers and starter._t against.
 */
package com.RalvaNo.hdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {
    /**
     * Seconds and milliseconds are cleared so the result equals an alarm set for that exact hour
     * and minute.
     */
    static long today(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void mainStartsStarterWithForegroundNotificationAndReminderSchedule() {
        at(10, 30);
        start(main.class);
        starter s = starter.mostCurrent;
        assertEquals(1, shadowOf(s).getLastForegroundNotificationId());
        Notification n = shadowOf(s).getLastForegroundNotification();
        assertEquals("Aktif", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // At 10:30 the next reminder time is 15:00 the same day.
        assertEquals(today(15, 0), alarm.getTriggerAtMs());
        assertTrue(main._sql1 != null);
    }

    static AlarmManager alarms() {
        return (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
    }

    @Test
    public void nextTimeAfterTheLastHourIsTomorrowAtNine() {
        at(16, 0);
        start(main.class);
        // At 16:00 the day's last time has passed, so the next one is 9:00 plus 86400000 ms, one
        // day later.
        assertEquals(today(9, 0) + 86400000L, shadowOf(alarms()).getNextScheduledAlarm().getTriggerAtMs());
    }

    static void startReminder() {
        // Created and then started with flags 0 and start id 1, the way the system delivers a
        // start.
        Robolectric.buildService(myservice.class).create().startCommand(0, 1);
        idle();
    }

    @Test
    public void reminderOnNotifiesAtItsMinuteAndSchedulesAgain() {
        at(9, 0);
        start(main.class);
        // A row in Reminder switches the reminder on, and starter._t is set to now, 9:00, so this
        // start is due.
        main._sql1.ExecNonQuery2("INSERT INTO Reminder VALUES (?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[] {"1"}));
        starter._t = System.currentTimeMillis();
        startReminder();
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The reminder uses notification id 2, apart from the foreground notification's id 1.
        Notification n = shadowOf(nm).getNotification(2);
        assertEquals("Pemberitahuan info reminder STNK", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(today(15, 0), starter._t);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms()).getNextScheduledAlarm();
        assertEquals(today(15, 0), alarm.getTriggerAtMs());
        // starter._t moves on to 15:00, and the alarm for that time targets myservice's
        // myservice_BR receiver.
        assertEquals(myservice.class.getName() + "$myservice_BR", shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void reminderStartedLateStillNotifiesAndSchedulesAgain() {
        at(15, 1);
        start(main.class);
        main._sql1.ExecNonQuery2("INSERT INTO Reminder VALUES (?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[] {"1"}));
        // Started at 15:01 for the 15:00 time, the service still notifies and then moves on to the
        // next morning.
        starter._t = today(15, 0);
        startReminder();
        assertTrue(shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2) != null);
        assertEquals(today(9, 0) + 86400000L, shadowOf(alarms()).getNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void reminderOffCancelsSchedulesAndStopsBothServices() {
        at(9, 0);
        start(main.class);
        // With no Reminder row the alarms are cancelled, starter and then myservice are stopped,
        // and no reminder notification is posted.
        startReminder();
        assertTrue(shadowOf(alarms()).getScheduledAlarms().isEmpty());
        assertEquals(starter.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        assertEquals(myservice.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        assertEquals(null, shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2));
    }
}
