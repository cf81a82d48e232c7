/*
 * Tests the two notification toggles on the Notifications screen. The goal toggle writes
 * reminderGoalActive, and the main screen's timer then posts notification 1 once the running fast
 * passes 16 hours. The start reminder writes its on flag and time and schedules a daily alarm
 * whose intent targets ReminderReceiver, which posts notification 2. The helpers reach the system
 * notification and alarm managers through Robolectric shadows to read what was posted or
 * scheduled.
 */
package com.ralnetra.zero;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;
import java.util.Calendar;

import static com.ralnetra.zero.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The goal-reached notification and the daily reminder to start fasting.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * The application's notification manager. It is also used to cancel posted notifications
     * between checks.
     */
    static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    static ShadowNotificationManager notifications() {
        return shadowOf(manager());
    }

    static ShadowAlarmManager alarms() {
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Runs the main screen's timer on a fast until it reaches the 16-hour goal.
     */
    static void reachTheGoal() {
        // A one-hour-old start opens the main screen with its timer running, still below the goal.
        prefs().edit().putBoolean("fastIsActive", true).putLong("startTimeKey", System.currentTimeMillis() - HOUR).apply();
        launch(MainActivity.class);
        // Moving the start 100 ms past 16 hours makes the next tick, one simulated second later,
        // see the goal reached.
        prefs().edit().putLong("startTimeKey", System.currentTimeMillis() - 16 * HOUR - 100).apply();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void goalNotificationIsPostedOnlyWhenTurnedOn() {
        reachTheGoal();
        // With the toggle off, reaching the goal posts nothing.
        assertEquals(0, notifications().size());

        Notifications screen = launch(Notifications.class);
        click(screen, R.id.radioNotifyGoal);
        assertTrue(prefs().getBoolean("reminderGoalActive", false));
        // Turning the toggle on also creates the "FINISHFAST" channel.
        assertNotNull(manager().getNotificationChannel("FINISHFAST"));
        reachTheGoal();
        Notification posted = notifications().getNotification(1);
        assertEquals("Fast completed", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("You hit your goal of 16hours.", posted.extras.getString(Notification.EXTRA_TEXT));

        // Opened again after the goal passed: sent once, not again on the later ticks.
        prefs().edit().putLong("startTimeKey", System.currentTimeMillis() - 17 * HOUR).apply();
        manager().cancelAll();
        // Opening the main screen with the goal already passed posts once at launch. After
        // clearing, two more seconds of ticks post nothing, so the notification is not repeated.
        launch(MainActivity.class);
        assertEquals(1, notifications().size());
        manager().cancelAll();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, notifications().size());

        // The same radio button toggles the goal notification back off and unchecks itself.
        click(screen, R.id.radioNotifyGoal);
        assertFalse(prefs().getBoolean("reminderGoalActive", true));
        assertFalse(screen.binding.radioNotifyGoal.isChecked());
    }

    @Test
    public void startReminderAlarmPostsItsNotificationAndTurnsOff() {
        Notifications screen = launch(Notifications.class);
        screen.binding.timePicker2.setCurrentHour(7);
        screen.binding.timePicker2.setCurrentMinute(30);
        click(screen, R.id.radioRemindMyToStartFast);
        assertTrue(prefs().getBoolean("reminderStartActive", false));
        // The -2 defaults tell a missing key apart from any stored hour or minute.
        assertEquals(7, prefs().getInt("reminderStartActiveHour", -2));
        assertEquals(30, prefs().getInt("reminderStartActiveMinute", -2));

        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // The first trigger is 7:30 on a day still to come, and it repeats every day.
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ReminderReceiver.class.getName(), fired.getComponent().getClassName());
        // Delivers the alarm's saved intent to a new receiver, as the alarm would.
        new ReminderReceiver().onReceive(RuntimeEnvironment.getApplication(), fired);
        assertEquals("Time to start your fast", notifications().getNotification(2).extras.getString(Notification.EXTRA_TITLE));

        click(screen, R.id.radioRemindMyToStartFast);
        assertFalse(prefs().getBoolean("reminderStartActive", true));
        // Turning the reminder off cancels its alarm.
        assertNull(alarms().peekNextScheduledAlarm());
    }
}
