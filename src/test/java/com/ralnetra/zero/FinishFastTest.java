/*
 * Exercises the finish screen end to end through the Screens helpers. Each test seeds the
 * preferences with a running fast, opens the main or finish screen, drives its buttons and time
 * wheels, then checks the stored keys, the toasts and the views. The preferences carry all state
 * between screens, so tests set keys before launching and read them back after each action. Times
 * are rounded down to the whole minute, because the edits and the history records are checked at
 * minute precision.
 */
package com.ralnetra.zero;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Calendar;

import static com.ralnetra.zero.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Stopping a fast: the finish screen, editing its times, saving and deleting it.
 */
@RunWith(RobolectricTestRunner.class)
public class FinishFastTest {

    /**
     * Drops the seconds and milliseconds, so 125,432 ms becomes 120,000 and expected times match
     * values stored to the minute.
     */
    private static long minuteNow() {
        return System.currentTimeMillis() / 60000 * 60000;
    }

    /**
     * Local hour of day, used to pick a wheel step that keeps an edit on the same day.
     */
    private static int hourOf(long millis) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        return time.get(Calendar.HOUR_OF_DAY);
    }

    @Test
    public void stoppingAFastEditsItAndSavesItToHistory() {
        // Seventeen hours back from a whole minute, so the finish screen's total reads exactly
        // 17:00.
        long start = minuteNow() - 17 * HOUR;
        prefs().edit().putBoolean("fastIsActive", true).putLong("startTimeKey", start).apply();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.startFastingButtonId);
        // Pressing the main button on a running fast stores the end. It is read back here because
        // the test cannot know the exact moment of the press.
        long end = prefs().getLong("endTime", 0);
        FinishFast finish = follow(main, FinishFast.class);
        assertEquals(format("EEE, HH:mm", start), text(finish.binding.startTimeOveralModId));
        assertEquals(format("EEE, HH:mm", end), text(finish.binding.endlTimeOveralModId));
        assertEquals("17:00", text(finish.binding.totalEndTimeOveralModId));

        // A start later than the end (today at 23:59) is refused.
        click(finish, R.id.editButtonStart);
        turn(finish.wheelDate.wheel_date, -400);
        turn(finish.wheelDate.wheel_hour, 24);
        turn(finish.wheelDate.wheel_min, 60);
        click(finish, R.id.saveButtonID);
        assertEquals("Start time must be less than end time.", toast());
        // A refused start leaves the stored start unchanged, yet the time changer still closes.
        assertEquals(start, prefs().getLong("startTimeKey", 0));
        assertEquals(View.GONE, finish.binding.timechangerId.getVisibility());

        // The end moved by an hour.
        int hours = hourOf(end) < 23 ? 1 : -1;
        click(finish, R.id.editEndTime);
        turn(finish.wheelDate.wheel_hour, hours);
        click(finish, R.id.saveButtonID);
        // The saved end loses its seconds, so the expected value truncates the end to the minute
        // before adding the step.
        long newEnd = end / 60000 * 60000 + hours * HOUR;
        assertEquals(newEnd, prefs().getLong("endTime", 0));
        // With a +1 step, 17 + 1 gives "18:00".
        assertEquals((17 + hours) + ":00", text(finish.binding.totalEndTimeOveralModId));

        // Confirms the fast. The checks below show that it left the running state and entered the
        // history.
        click(finish, R.id.button);
        // The main screen's timer ends with the fast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        // A history record is split on underscores, with the duration, start and end in fields 1
        // to 3. The "@" default would split to a single field and fail the index.
        String[] record = prefs().getString("historyDate0", "@").split("_");
        assertEquals(String.valueOf(newEnd - start), record[1]);
        assertEquals(String.valueOf(start), record[2]);
        assertEquals(String.valueOf(newEnd), record[3]);
        assertFalse(prefs().getBoolean("fastIsActive", true));
        MainActivity idle = follow(finish, MainActivity.class);
        assertEquals(View.VISIBLE, idle.binding.startInfoLayoutId.getVisibility());
        // The latest bar on the main screen is dated by the fast's start.
        assertEquals(format("M/dd", start), text(idle.binding.seventhDateId));
    }

    @Test
    public void twelveAmIsMidnight() {
        // Yesterday at 14:30 is always in the past, so lowering the hour never meets the future
        // check.
        long start = yesterdayAtTwoThirtyPm();
        prefs().edit().putBoolean("is24HourSelected", false).putBoolean("fastIsActive", true)
                .putLong("startTimeKey", start).putLong("endTime", minuteNow()).apply();
        FinishFast finish = launch(FinishFast.class);
        click(finish, R.id.editButtonStart);
        // In 12-hour mode, 2 PM sits at wheel item 1 showing "02". Ten steps reach the item
        // showing "12", and AM then makes the start 00:30, fourteen hours before the original.
        turn(finish.wheelDate.wheel_hour, 10);
        assertEquals("12", text(finish.wheelDate.wheel_hour.getChildAt(1)));
        click(finish, R.id.radioAM);
        click(finish, R.id.saveButtonID);
        assertEquals(start - 14 * HOUR, prefs().getLong("startTimeKey", 0));
    }

    @Test
    public void anEndBeforeTheStartIsRefused() {
        long start = minuteNow() - 2 * HOUR;
        prefs().edit().putBoolean("fastIsActive", true).putLong("startTimeKey", start).putLong("endTime", minuteNow()).apply();
        FinishFast finish = launch(FinishFast.class);
        click(finish, R.id.editEndTime);
        // Date wheel item 1 is the previous day, so the end falls about 22 hours before the
        // two-hour-old start.
        turn(finish.wheelDate.wheel_date, 1);
        click(finish, R.id.saveButtonID);
        assertEquals("End time must be bigger than start time.", toast());
        // The refused edit leaves the stored end as it was.
        assertEquals(minuteNow(), prefs().getLong("endTime", 0));
    }

    @Test
    public void deletingTheRunningFastNeedsYes() {
        prefs().edit().putBoolean("fastIsActive", true).putLong("startTimeKey", minuteNow() - 2 * HOUR)
                .putLong("endTime", minuteNow()).apply();
        FinishFast finish = launch(FinishFast.class);
        // The delete text only opens a dialog; the fast stays active until the dialog is
        // confirmed.
        click(finish, R.id.textView15);
        assertTrue(prefs().getBoolean("fastIsActive", false));
        confirmDialog();
        assertFalse(prefs().getBoolean("fastIsActive", true));
        // Deleting removes the start key, not just the active flag.
        assertFalse(prefs().contains("startTimeKey"));
        assertEquals(View.VISIBLE, follow(finish, MainActivity.class).binding.startInfoLayoutId.getVisibility());
    }

    @Test
    public void cancelGoesBackToTheMainScreen() {
        prefs().edit().putBoolean("fastIsActive", true).putLong("startTimeKey", minuteNow() - 2 * HOUR).apply();
        FinishFast finish = launch(FinishFast.class);
        // Cancel closes the finish screen and opens the main screen without ending the fast.
        click(finish, R.id.textView18);
        assertTrue(finish.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(finish).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefs().getBoolean("fastIsActive", false));
    }
}
