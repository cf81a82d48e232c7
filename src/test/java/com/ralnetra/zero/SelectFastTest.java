/*
 * Checks that both ways of setting a goal, a listed plan or the custom seek bar, store it in
 * seconds under hourFastGoal and that the main screen then shows it. Each step goes through
 * Screens, so every follow opens the activity the previous screen started last.
 */
package com.ralnetra.zero;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ralnetra.zero.Screens.*;
import static org.junit.Assert.*;

/**
 * The fasting plan: a set plan or a custom goal.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectFastTest {

    @Test
    public void choosingAPlanSetsTheGoalOfTheMainScreen() {
        Settings settings = launch(Settings.class);
        click(settings, R.id.textView20);
        SelectFast plans = follow(settings, SelectFast.class);
        click(plans, R.id.secondLinearId);
        // The second plan stores 18 hours as 18 * 3600 = 64800 seconds.
        assertEquals(18 * 3600, prefs().getInt("hourFastGoal", 0));

        long start = System.currentTimeMillis() - HOUR;
        // This is stored before MainActivity starts, so the main screen shows an active fast begun
        // an hour ago, and its end is the start plus the 18-hour goal.
        prefs().edit().putBoolean("fastIsActive", true).putLong("startTimeKey", start).apply();
        MainActivity main = follow(plans, MainActivity.class);
        assertEquals("Goal: 18 hours", text(main.binding.mainGoal));
        assertEquals(format("HH:mm", start + 18 * HOUR), text(main.binding.endTimeId));

        click(plans, R.id.cancelButtonId);
        assertTrue(plans.isFinishing());
    }

    @Test
    public void customGoalFollowsTheSeekBarWithAOneHourFloor() {
        SelectFast plans = launch(SelectFast.class);
        click(plans, R.id.textView12);
        CustomFast custom = follow(plans, CustomFast.class);
        assertEquals("12 hours a day", text(custom.binding.fastingHoursId));
        custom.binding.seekBar.setProgress(75);
        assertEquals("18 hours a day", text(custom.binding.fastingHoursId));
        // A low progress still gives 1 hour, not 0, while 75 gave 18.
        custom.binding.seekBar.setProgress(2);
        assertEquals("1 hours a day", text(custom.binding.fastingHoursId));
        click(custom, R.id.button5);
        assertEquals(3600, prefs().getInt("hourFastGoal", 0));
        assertEquals("Goal: 1 hours", text(follow(custom, MainActivity.class).binding.mainGoal));
    }
}
