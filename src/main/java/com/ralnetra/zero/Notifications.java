/*
 * Shows and saves two notification settings in the default shared preferences: a flag for the goal
 * notification, and a daily reminder with its hour and minute. Turning either one on first makes
 * sure the notification channel exists. The reminder is then handed to AlarmManager as a daily
 * repeating alarm that fires ReminderReceiver. The picker's time is the reminder time, so changing
 * it while the reminder is on reschedules the alarm.
 */
package com.ralnetra.zero;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TimePicker;

import com.ralnetra.zero.databinding.NotificationsBinding;
import com.google.android.gms.ads.AdRequest;
import com.splunk.mint.Mint;

import java.util.Calendar;

/**
 * Notification settings: the goal-reached notification that the main screen's timer posts, and a
 * daily reminder to start fasting at a chosen time.
 */
public class Notifications extends Activity {

    NotificationsBinding binding;
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.notifications);

        Mint.initAndStartSession(this.getApplication(), "YOUR_MINT_API_KEY");

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // userRemovedAdds is set by RemoveAdds after a paid charge; the ad request below is still
        // made either way.
        if (prefs.getBoolean("userRemovedAdds", false)) {
            binding.adView.setVisibility(View.GONE);
        } else {
            binding.adView.setVisibility(View.VISIBLE);
        }
        binding.adView.loadAd(new AdRequest.Builder().build());

        binding.radioNotifyGoal.setChecked(prefs.getBoolean("reminderGoalActive", false));
        binding.radioRemindMyToStartFast.setChecked(prefs.getBoolean("reminderStartActive", false));
        // Follows the 12 or 24 hour choice from Settings, and is 24-hour when none was saved.
        binding.timePicker2.setIs24HourView(prefs.getBoolean("is24HourSelected", true));
        // -2 means no reminder time was saved yet; the picker then shows the current time.
        int hour = prefs.getInt("reminderStartActiveHour", -2);
        // Only a saved hour from 0 to 23 is restored; the minute falls back to 0 if only the hour
        // was stored.
        if (hour >= 0) {
            binding.timePicker2.setCurrentHour(hour);
            binding.timePicker2.setCurrentMinute(prefs.getInt("reminderStartActiveMinute", 0));
        }
        binding.timePicker2.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
                // Reschedules only while the reminder is on, and rescheduling also saves the new
                // time.
                if (prefs.getBoolean("reminderStartActive", false)) {
                    scheduleStartReminder();
                }
            }
        });
    }

    public void toggleGoalReminder(View view) {
        // The stored flag, not the radio button, decides the new state, so each tap flips what was
        // saved.
        boolean active = !prefs.getBoolean("reminderGoalActive", false);
        prefs.edit().putBoolean("reminderGoalActive", active).apply();
        binding.radioNotifyGoal.setChecked(active);
        // On Android 8 and later the channel must exist before anything can be posted on it.
        if (active) {
            createChannel(this);
        }
    }

    /**
     * Turning the reminder on sets a daily alarm at the picker's time; turning it off cancels it.
     */
    public void toggleStartReminder(View view) {
        boolean active = !prefs.getBoolean("reminderStartActive", false);
        prefs.edit().putBoolean("reminderStartActive", active).apply();
        binding.radioRemindMyToStartFast.setChecked(active);
        if (active) {
            createChannel(this);
            scheduleStartReminder();
        } else {
            ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).cancel(reminderIntent());
        }
    }

    void scheduleStartReminder() {
        int hour = binding.timePicker2.getCurrentHour();
        int minute = binding.timePicker2.getCurrentMinute();
        prefs.edit().putInt("reminderStartActiveHour", hour).putInt("reminderStartActiveMinute", minute).apply();

        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        // Uses <= so a time equal to now also moves to tomorrow. Example: with the picker at 07:30
        // and the time now 09:00, today at 07:30 is already past, so the first alarm is tomorrow
        // at 07:30 and then every day.
        if (at.getTimeInMillis() <= System.currentTimeMillis()) {
            at.add(Calendar.DAY_OF_MONTH, 1);
        }
        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP,
                at.getTimeInMillis(), AlarmManager.INTERVAL_DAY, reminderIntent());
    }

    PendingIntent reminderIntent() {
        // Request code 0 and the same receiver give an equal PendingIntent on each call, so cancel
        // matches the alarm set by scheduleStartReminder; FLAG_UPDATE_CURRENT reuses that
        // PendingIntent.
        return PendingIntent.getBroadcast(this, 0, new Intent(this, ReminderReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * The channel "FINISHFAST" that both notifications are posted on (Android 8 and later).
     */
    static void createChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("FINISHFAST", "Fasting", NotificationManager.IMPORTANCE_DEFAULT);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    public void goBack(View view) {
        finish();
    }
}
