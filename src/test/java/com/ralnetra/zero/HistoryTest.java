/*
 * Checks the history screen built from the historyDate preference slots. storeFast fills the
 * slots, and the screen lists them newest first with an average, a total and bar labels. Each
 * row's edit button opens the finish screen on that fast. Edits write back into the same slot and
 * deletes remove it, and later launches of the history screen read the slots again.
 */
package com.ralnetra.zero;

import android.view.View;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static com.ralnetra.zero.Screens.*;
import static org.junit.Assert.*;

/**
 * The fast history: the list, its totals and bars, and editing or deleting a row.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Builds the row afresh from the adapter with no recycled view, so it reflects the data at
     * call time.
     */
    static View row(HistoryFast history, int position) {
        return history.binding.list.getAdapter().getView(position, null, history.binding.list);
    }

    @Test
    public void historyListsFastsNewestFirstWithAverageAndTotal() {
        long now = System.currentTimeMillis();
        // Slot order differs from start order: slot 1 starts latest, then slot 0, then slot 2.
        // Their durations are 18, 16 and 20 hours.
        storeFast(0, now - 50 * HOUR, now - 34 * HOUR);
        storeFast(1, now - 30 * HOUR, now - 12 * HOUR);
        storeFast(2, now - 80 * HOUR, now - 60 * HOUR);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.historyButtonId);
        HistoryFast history = follow(main, HistoryFast.class);

        ListAdapter rows = history.binding.list.getAdapter();
        assertEquals(3, rows.getCount());
        assertEquals(format("EEE, M/dd", now - 30 * HOUR), text(row(history, 0).findViewById(R.id.dateTime)));
        // Row 0 is slot 1, the newest start.
        assertEquals("18 hr 0 min", text(row(history, 0).findViewById(R.id.durationId)));
        assertEquals("16 hr 0 min", text(row(history, 1).findViewById(R.id.durationId)));
        assertEquals("20 hr 0 min", text(row(history, 2).findViewById(R.id.durationId)));
        // (16 + 18 + 20) / 3 gives an 18-hour average, and the 54-hour sum shows as 2 days and 6
        // hours.
        assertEquals("Average fasting hours : 18 hr 0 min", text(history.binding.averageFastingHoursId));
        assertEquals("Total fasting hours : 2 day 6 hr 0 min", text(history.binding.totalFast));
        assertEquals(format("M/dd", now - 30 * HOUR), text(history.binding.seventhDateId));
        assertEquals("Goal: 16 hours", text(history.binding.hourGoalGraphId));
    }

    @Test
    public void editingARowOverwritesItsSlotAndDeletingRemovesIt() {
        // A whole-minute start makes the edited duration come out in exact hours.
        long start = System.currentTimeMillis() / 60000 * 60000 - 40 * HOUR;
        storeFast(0, start, start + 16 * HOUR);
        storeFast(1, start + 20 * HOUR, start + 36 * HOUR);
        String newer = prefs().getString("historyDate1", "@");

        HistoryFast history = launch(HistoryFast.class);
        // Rows run newest first, so row 1 is slot 0, the older fast.
        row(history, 1).findViewById(R.id.buttonEditId).performClick();
        FinishFast edit = follow(history, FinishFast.class);
        assertEquals(format("EEE, HH:mm", start), text(edit.binding.startTimeOveralModId));
        assertEquals("16:00", text(edit.binding.totalEndTimeOveralModId));

        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(start + 16 * HOUR);
        // Stepping back when the end is at 23:xx keeps the hour change on the same day.
        int hours = end.get(Calendar.HOUR_OF_DAY) < 23 ? 1 : -1;
        click(edit, R.id.editEndTime);
        turn(edit.wheelDate.wheel_hour, hours);
        click(edit, R.id.saveButtonID);
        click(edit, R.id.button);
        // Field 1 holds the duration in milliseconds, for example 17 hours for a +1 step. The
        // untouched slot keeps exactly the same text.
        assertEquals(String.valueOf((16 + hours) * HOUR), prefs().getString("historyDate0", "@").split("_")[1]);
        assertEquals(newer, prefs().getString("historyDate1", "@"));

        // A fresh launch reads the edited slots. Row 0 is now slot 1, whose start is still the
        // newest.
        history = launch(HistoryFast.class);
        row(history, 0).findViewById(R.id.buttonEditId).performClick();
        FinishFast delete = follow(history, FinishFast.class);
        click(delete, R.id.textView15);
        confirmDialog();
        assertFalse(prefs().contains("historyDate1"));
        assertTrue(prefs().contains("historyDate0"));
    }
}
