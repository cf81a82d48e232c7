/*
 * Drives the Settings screen through its back button, the clock choice and the erasing of data.
 * The clock choice is stored as is24HourSelected and read by the main and finish screens, and
 * erasing goes through a confirm dialog. Each screen is launched afresh after a preference
 * changes, so these tests check what a new screen reads, not how an open one updates.
 */
package com.ralnetra.zero;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ralnetra.zero.Screens.*;
import static org.junit.Assert.*;

/**
 * Settings: back to the main screen, the 12/24 hour clock and erasing the data.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsBackStartsTheMainScreenAgain() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.settingsButtonId);
        // The settings button finishes the main screen, so going back from Settings must start
        // MainActivity again, as the last follow checks.
        assertTrue(main.isFinishing());
        Settings settings = follow(main, Settings.class);
        click(settings, R.id.button3);
        assertTrue(settings.isFinishing());
        follow(settings, MainActivity.class);
    }

    @Test
    public void twelveHourClockIsFollowedByTheMainAndFinishScreens() {
        Settings settings = launch(Settings.class);
        assertTrue(settings.binding.radio24Hour.isChecked());
        click(settings, R.id.radio12Hour);
        assertFalse(prefs().getBoolean("is24HourSelected", true));

        long start = System.currentTimeMillis() - 3 * HOUR;
        // An active fast begun three hours ago, with an end an hour after its start, gives
        // FinishFast a start time to show.
        prefs().edit().putBoolean("fastIsActive", true).putLong("startTimeKey", start).putLong("endTime", start + HOUR).apply();
        assertEquals(View.VISIBLE, launch(MainActivity.class).binding.radioHolderAMPM.getVisibility());
        // Under the 12-hour clock the start reads as weekday, hour, minutes and AM or PM.
        assertEquals(format("EEE, h:mm a", start), text(launch(FinishFast.class).binding.startTimeOveralModId));

        click(launch(Settings.class), R.id.radio24Hour);
        assertTrue(prefs().getBoolean("is24HourSelected", false));
        assertEquals(View.GONE, launch(MainActivity.class).binding.radioHolderAMPM.getVisibility());
    }

    @Test
    public void eraseDataKeepsSettingsAndThePurchase() {
        storeFast(0, 1000, 2000);
        prefs().edit().putString("dateWeighted3", "1000_80.0").putBoolean("fastIsActive", true)
                .putLong("startTimeKey", 1000).putLong("endTime", 2000).putInt("hourFastGoal", 18 * 3600)
                .putBoolean("isLbs", false).putBoolean("is24HourSelected", false).putBoolean("userRemovedAdds", true).apply();
        Settings settings = launch(Settings.class);
        click(settings, R.id.eraseData);
        // The click only opens the dialog, and nothing is erased until it is confirmed.
        assertTrue(prefs().contains("historyDate0"));
        confirmDialog();
        for (String erased : new String[]{"historyDate0", "dateWeighted3", "fastIsActive", "startTimeKey", "endTime"}) {
            // The key is the failure message, so a failing run names the key left behind.
            assertFalse(erased, prefs().contains(erased));
        }
        assertEquals(18 * 3600, prefs().getInt("hourFastGoal", 0));
        assertFalse(prefs().getBoolean("isLbs", true));
        assertFalse(prefs().getBoolean("is24HourSelected", true));
        assertTrue(prefs().getBoolean("userRemovedAdds", false));
    }
}
