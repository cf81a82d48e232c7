/*
 * Checks the model and screen helpers the fasting screens rely on. DateUtilitys parses history
 * date text and sorts three kinds of records newest first. WheelClass maps hours onto a 12-hour
 * wheel, and FinishFast.saveFast places records in the historyDate slots. Each test builds plain
 * objects, or launches a screen only to reach its wheels and preferences.
 */
package com.ralnetra.zero;

import com.ralnetra.zero.Model.DateUtilitys;
import com.ralnetra.zero.Model.MainActivityModel;
import com.ralnetra.zero.Model.WheelClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Vector;

import static com.ralnetra.zero.Screens.*;
import static org.junit.Assert.*;

/**
 * The rules the fasting jobs rest on: reading and ordering history dates, the 12-hour wheel and
 * the history slots.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void historyDateTextIsReadAndUnreadableTextGivesNull() {
        DateUtilitys dates = new DateUtilitys();
        // After the first dash-separated field, the text is read as day, month and year, so
        // 05-02-2025 is 5 February 2025.
        assertEquals("2025-02-05", format("yyyy-MM-dd", dates.getDateFromString("4-05-02-2025").getTime()));
        // Text that does not parse gives null, not an exception.
        assertNull(dates.getDateFromString("4-yesterday"));
    }

    @Test
    public void sortsPutTheNewestFirst() {
        DateUtilitys dates = new DateUtilitys();
        Vector<MainActivityModel.StructureOfData> fasts = new Vector<>();
        // Starts of 10, 30 and 20 sort to 30, 20 and 10 in each of the three sorts.
        for (long start : new long[]{10, 30, 20}) {
            fasts.add(new MainActivityModel.StructureOfData(0, "", null, "", start));
        }
        dates.sortArryaByDates(fasts);
        assertEquals(30, fasts.get(0).startTime);
        assertEquals(10, fasts.get(2).startTime);

        Vector<HistoryFast.WeightsClass> weights = new Vector<>();
        for (long millis : new long[]{10, 30, 20}) {
            weights.add(new HistoryFast.WeightsClass(millis, 0, 0, ""));
        }
        dates.sortArryaByDatesWeight(weights);
        assertEquals(30, weights.get(0).milisDate);
        assertEquals(10, weights.get(2).milisDate);

        HistoryFast history = new HistoryFast();
        Vector<HistoryFast.StructureDataHistory> rows = new Vector<>();
        for (long start : new long[]{10, 30, 20}) {
            // StructureDataHistory is an inner class, so creating one needs a HistoryFast
            // instance.
            rows.add(history.new StructureDataHistory("", "", start, start, 0));
        }
        dates.sortArryaByDatesHistory(rows);
        assertEquals(30, rows.get(0).startTime);
        assertEquals(10, rows.get(2).startTime);
    }

    @Test
    public void twelveHourWheelShowsTheHourBeforeModuloTwelve() {
        // The screen picks the 12-hour wheel from this preference when it opens.
        prefs().edit().putBoolean("is24HourSelected", false).apply();
        WheelClass wheels = launch(FinishFast.class).wheelDate;
        long yesterday = System.currentTimeMillis() - 24 * HOUR;
        // Callers pass HOUR_OF_DAY - 1: -1 is midnight, 12 is 1 PM, 22 is 11 PM.
        wheels.setDateManually(yesterday, -1, 5);
        assertEquals("12", text(wheels.wheel_hour.getChildAt(1)));
        assertEquals(5, wheels.wheel_min.getCurrentItem());
        assertEquals(1, wheels.wheel_date.getCurrentItem());
        assertEquals(yesterday, wheels.selectedDate);
        wheels.setDateManually(yesterday, 12, 0);
        // 12 modulo 12 gives item 0; the next call's 22 modulo 12 gives item 10.
        assertEquals(0, wheels.wheel_hour.getCurrentItem());
        wheels.setDateManually(yesterday, 22, 0);
        assertEquals(10, wheels.wheel_hour.getCurrentItem());

        // One step back on the date wheel moves the selected date to today.
        turn(wheels.wheel_date, -1);
        assertEquals(format("yyyy-MM-dd", System.currentTimeMillis()), format("yyyy-MM-dd", wheels.selectedDate));
    }

    @Test
    public void newFastsFillTheFirstFreeSlotAndAFullHistoryDropsTheOldest() {
        FinishFast finish = launch(FinishFast.class);
        prefs().edit().putString("historyDate0", "a").putString("historyDate2", "c").apply();
        // The first free slot, slot 1, takes the record, and filled slots are left alone.
        finish.saveFast("b");
        assertEquals("b", prefs().getString("historyDate1", "@"));
        assertEquals("c", prefs().getString("historyDate2", "@"));
        assertEquals("@", prefs().getString("historyDate3", "@"));

        // Fills all 365 slots, 0 through 364.
        for (int i = 0; i < 365; i++) {
            prefs().edit().putString("historyDate" + i, "r" + i).apply();
        }
        // A full history shifts every record down one slot and drops the one in slot 0. The new
        // record takes slot 364.
        finish.saveFast("last");
        assertEquals("r1", prefs().getString("historyDate0", "@"));
        assertEquals("r364", prefs().getString("historyDate363", "@"));
        assertEquals("last", prefs().getString("historyDate364", "@"));
    }
}
