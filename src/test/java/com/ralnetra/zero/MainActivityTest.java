/*
 * Drives the main screen against preferences seeded per test. It covers the default goal and ad,
 * the seven date bars built from history slots, and starting a fast and its timer. It also covers
 * editing the running fast's start on the time wheels in 24-hour and 12-hour modes. The timer
 * reads the stored start on each tick, so tests change that preference and advance the main looper
 * to see new values. Refused edits are checked by their toast and by the stored start staying as
 * it was.
 */
package com.ralnetra.zero;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Calendar;

import static com.ralnetra.zero.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen: the goal, the seven bars, starting a fast and changing its start.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherScreenShowsTheDefaultGoal() {
        // The package's launch intent must resolve to MainActivity, which is then opened with that
        // intent.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.ralnetra.zero");
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        MainActivity main = launch(MainActivity.class, launcher);
        // With no goal stored, both goal labels show 16 hours.
        assertEquals("Goal: 16 hours", text(main.binding.mainGoal));
        assertEquals("Goal: 16 hours", text(main.binding.goalHoursId));
        assertEquals(View.VISIBLE, main.binding.startInfoLayoutId.getVisibility());
        assertEquals("Start fasting", text(main.binding.startFastingTextButtonId));
        assertEquals(View.VISIBLE, main.binding.adView.getVisibility());
    }

    @Test
    public void barsShowTheSavedFastsNewestInTheLastSlot() {
        long now = System.currentTimeMillis();
        // The newest fast sits in slot 0, freed by an earlier delete: slot order is not date order.
        storeFast(0, now - 30 * HOUR, now - 14 * HOUR);
        storeFast(1, now - 80 * HOUR, now - 64 * HOUR);
        storeFast(2, now - 60 * HOUR, now - 40 * HOUR);
        MainActivity main = launch(MainActivity.class);
        // The seventh bar holds the fast from slot 0, because its start is newest. The sixth and
        // fifth bars follow by start, and the fourth stays empty with only three fasts.
        assertEquals(format("M/dd", now - 30 * HOUR), text(main.binding.seventhDateId));
        assertEquals(format("EEE", now - 30 * HOUR), text(main.binding.seventhDayId));
        assertEquals(format("M/dd", now - 60 * HOUR), text(main.binding.sixthDateId));
        assertEquals(format("M/dd", now - 80 * HOUR), text(main.binding.fifthDateId));
        assertEquals("", text(main.binding.fourthDateId));
        assertNotNull(main.binding.seventhImageId.getDrawable());
        // The sixth bar's 20-hour fast draws taller than the fifth bar's 16-hour one.
        assertTrue(main.binding.sixthImageId.getLayoutParams().height > main.binding.fifthImageId.getLayoutParams().height);
    }

    @Test
    public void startingAFastRunsTheTimer() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.startFastingButtonId);
        assertTrue(prefs().getBoolean("fastIsActive", false));
        long start = prefs().getLong("startTimeKey", 0);
        assertEquals(View.VISIBLE, main.binding.runningFastInfoLayoutId.getVisibility());
        assertEquals("Stop fasting", text(main.binding.startFastingTextButtonId));
        assertEquals(format("HH:mm", start), text(main.binding.startTimeId));
        // The planned end is the start plus the 16-hour default goal.
        assertEquals(format("HH:mm", start + 16 * HOUR), text(main.binding.endTimeId));
        // Only the seconds digit may have moved since the start was stored.
        assertTrue(text(main.binding.liveTimeId).startsWith("00:00:0"));

        // Each tick measures from the stored start: eight hours in, half the goal is done.
        prefs().edit().putLong("startTimeKey", start - 8 * HOUR).apply();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(text(main.binding.liveTimeId).startsWith("08:00:0"));
        // Eight of the 16 goal hours gives a progress of 50.
        assertEquals(50, main.binding.progressBar.getProgress());
    }

    @Test
    public void changingTheStartTakesAPastTimeAndRefusesAFutureOne() {
        long start = System.currentTimeMillis() - 3 * HOUR;
        prefs().edit().putBoolean("fastIsActive", true).putLong("startTimeKey", start).apply();
        MainActivity main = launch(MainActivity.class);
        // Tapping the start time opens the wheels set to the stored start's hour and minute.
        click(main, R.id.startTimeId);
        assertEquals(View.VISIBLE, main.binding.timechangerId.getVisibility());
        Calendar expected = Calendar.getInstance();
        expected.setTimeInMillis(start);
        assertEquals(expected.get(Calendar.HOUR_OF_DAY), main.wheelDate.wheel_hour.getCurrentItem());
        assertEquals(expected.get(Calendar.MINUTE), main.wheelDate.wheel_min.getCurrentItem());

        // Steps back an hour unless that would cross midnight. For example, a 00:40 start steps
        // forward to 01:40, so the date stays put.
        int hours = expected.get(Calendar.HOUR_OF_DAY) > 0 ? -1 : 1;
        turn(main.wheelDate.wheel_hour, hours);
        click(main, R.id.saveButtonID);
        expected.add(Calendar.HOUR_OF_DAY, hours);
        // The saved start carries no seconds or milliseconds.
        expected.set(Calendar.SECOND, 0);
        expected.set(Calendar.MILLISECOND, 0);
        long saved = expected.getTimeInMillis();
        assertEquals(saved, prefs().getLong("startTimeKey", 0));
        assertEquals(View.GONE, main.binding.timechangerId.getVisibility());
        assertEquals(format("HH:mm", saved), text(main.binding.startTimeId));
        assertEquals(format("HH:mm", saved + 16 * HOUR), text(main.binding.endTimeId));

        // Today at 23:59 is still to come.
        click(main, R.id.startTimeId);
        turn(main.wheelDate.wheel_date, -400);
        turn(main.wheelDate.wheel_hour, 24);
        turn(main.wheelDate.wheel_min, 60);
        click(main, R.id.saveButtonID);
        assertEquals(main.getString(R.string.select_date_from_the_past), toast());
        assertEquals(saved, prefs().getLong("startTimeKey", 0));
        // Unlike on the finish screen, a refused start here leaves the changer open.
        assertEquals(View.VISIBLE, main.binding.timechangerId.getVisibility());
    }

    @Test
    public void twelveHourModeShowsOneToTwelveAndCountsAmPm() {
        // 14:30 yesterday is a PM time, and every wheel edit below stays in the past.
        long start = yesterdayAtTwoThirtyPm();
        prefs().edit().putBoolean("is24HourSelected", false).putBoolean("fastIsActive", true)
                .putLong("startTimeKey", start).apply();
        MainActivity main = launch(MainActivity.class);
        assertEquals(View.VISIBLE, main.binding.radioHolderAMPM.getVisibility());
        assertEquals(format("h:mm a", start), text(main.binding.startTimeId));

        click(main, R.id.startTimeId);
        // The wheel item counts 12-hour slots from 1 o'clock, so 2 PM is item 1 showing "02".
        assertEquals(1, main.wheelDate.wheel_hour.getCurrentItem());
        assertEquals("02", text(main.wheelDate.wheel_hour.getChildAt(1)));
        assertTrue(main.binding.radioPM.isChecked());
        click(main, R.id.radioAM);
        click(main, R.id.saveButtonID);
        // Switching from PM to AM only subtracts 12 hours, giving 02:30.
        assertEquals(start - 12 * HOUR, prefs().getLong("startTimeKey", 0));

        // 12 AM is midnight.
        click(main, R.id.startTimeId);
        assertTrue(main.binding.radioAM.isChecked());
        // From item 1, ten steps reach item 11 showing "12", which in AM is midnight. That gives
        // 00:30, 14 hours before the original start.
        turn(main.wheelDate.wheel_hour, 10);
        assertEquals("12", text(main.wheelDate.wheel_hour.getChildAt(1)));
        click(main, R.id.saveButtonID);
        assertEquals(start - 14 * HOUR, prefs().getLong("startTimeKey", 0));
    }
}
