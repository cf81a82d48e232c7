/*
 * Tests the weight screen, its history list and the compare charts. Weights are stored as
 * millis_kg strings under dateWeighted0, dateWeighted1 and so on, in kilograms. They are shown in
 * pounds unless isLbs is false. Charts are checked through the HTML that each screen last loaded
 * into its WebView.
 */
package com.ralnetra.zero;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import static com.ralnetra.zero.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The weight log, the weight history and the compare charts.
 */
@RunWith(RobolectricTestRunner.class)
public class WeightTest {

    static String page(WebView webView) {
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    static double savedKg(int slot) {
        // A missing slot yields "@", which has no second part, so reading index 1 throws instead
        // of returning a weight.
        return Double.parseDouble(prefs().getString("dateWeighted" + slot, "@").split("_")[1]);
    }

    @Test
    public void weightIsSavedInKgFromEitherUnit() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.weightButtonId);
        WeightVC weight = follow(main, WeightVC.class);
        assertTrue(weight.binding.lbsId.isChecked());
        long before = System.currentTimeMillis();
        weight.binding.weightInputLabel.setText("176.37");
        click(weight, R.id.addWeightButtonId2);
        // 176.37 lbs divided by about 2.2046 lbs per kg is 80.0 kg, within the 0.01 tolerance.
        assertEquals(80.0, savedKg(0), 0.01);
        long millis = Long.parseLong(prefs().getString("dateWeighted0", "@").split("_")[0]);
        // The saved time lies within the minute before the click, not after it.
        assertTrue(millis <= before && millis > before - 60000);
        assertEquals("Weight saved.", toast());
        // The chart keeps the pounds as typed, and matching only 176.3 leaves room for the
        // trailing digits.
        assertTrue(page(weight.binding.webView).contains("data: [176.3"));

        click(weight, R.id.kgId);
        assertFalse(prefs().getBoolean("isLbs", true));
        weight.binding.weightInputLabel.setText("78.5");
        click(weight, R.id.addWeightButtonId2);
        assertEquals(78.5, savedKg(1), 0.0001);
        assertTrue(page(weight.binding.webView).contains("78.5"));
    }

    @Test
    public void emptyOrNonNumberInputSavesNothing() {
        WeightVC weight = launch(WeightVC.class);
        click(weight, R.id.addWeightButtonId2);
        assertEquals("Please type your weight as a number.", toast());
        // A letter o in place of a zero means the text is not a number.
        weight.binding.weightInputLabel.setText("8o");
        click(weight, R.id.addWeightButtonId2);
        assertFalse(prefs().contains("dateWeighted0"));
    }

    @Test
    public void weightTakesTheTimePickedOnTheWheels() {
        WeightVC weight = launch(WeightVC.class);
        click(weight, R.id.dateWeightedId);
        assertEquals(View.VISIBLE, weight.binding.datePickerContainer.getVisibility());
        turn(weight.wheelDate.wheel_date, 1);
        turn(weight.wheelDate.wheel_hour, -30);
        // Dragging 30 hours and 60 minutes back runs past the start of those wheels, and the
        // checks below expect 00:00 on yesterday's date.
        turn(weight.wheelDate.wheel_min, -60);
        click(weight, R.id.saveButtonId);
        assertEquals(View.GONE, weight.binding.datePickerContainer.getVisibility());
        long yesterday = System.currentTimeMillis() - 24 * HOUR;
        assertEquals(format("EEE, M/dd", yesterday) + " 00:00", text(weight.binding.dateWeightedId));
        weight.binding.weightInputLabel.setText("150");
        click(weight, R.id.addWeightButtonId2);
        long millis = Long.parseLong(prefs().getString("dateWeighted0", "@").split("_")[0]);
        assertEquals(format("yyyy-MM-dd", yesterday) + " 00:00", format("yyyy-MM-dd HH:mm", millis));
    }

    @Test
    public void weightHistoryListsNewestFirstAndTellsTheLossInTheChosenUnit() {
        prefs().edit().putString("dateWeighted0", "1000000_80.0").putString("dateWeighted1", "2000000_78.0").apply();
        WeightVC weight = launch(WeightVC.class);
        click(weight, R.id.editWeightId);
        HistoryFast history = follow(weight, HistoryFast.class);
        assertEquals(2, history.binding.list.getAdapter().getCount());
        // Newest first: 78 kg shows as 172.0 lbs and 80 kg as 176.4 lbs.
        assertEquals("172.0", text(HistoryTest.row(history, 0).findViewById(R.id.durationId)));
        assertEquals("176.4", text(HistoryTest.row(history, 1).findViewById(R.id.durationId)));
        // The change is newest minus oldest, 78 - 80 = -2 kg, about -4.4 lbs, and it stays
        // negative after the word lost.
        assertEquals("You lost -4.4 lbs", text(history.binding.averageFastingHoursId));

        prefs().edit().putBoolean("isLbs", false).putString("dateWeighted1", "2000000_81.0").apply();
        // In kilograms 81 - 80 = 1.0, a gain, and launching again reads the changed preferences.
        assertEquals("You gain 1.0 kgs", text(launch(HistoryFast.class, history.getIntent()).binding.averageFastingHoursId));

        // The window gets focus before the weights are read in the background.
        List<Runnable> reads = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(reads::add);
        HistoryFast early = Robolectric.buildActivity(HistoryFast.class, history.getIntent()).setup().windowFocusChanged(true).get();
        // The held reads run only after focus, and idling the looper then delivers their results
        // to the screen that already has focus.
        reads.forEach(Runnable::run);
        idle();
        assertEquals("You gain 1.0 kgs", text(early.binding.averageFastingHoursId));

        // Row 0 is the newest weight, slot 1, so deleting it removes dateWeighted1 and the open
        // list shrinks to one row.
        HistoryTest.row(history, 0).findViewById(R.id.buttonEditId).performClick();
        confirmDialog();
        assertFalse(prefs().contains("dateWeighted1"));
        assertEquals(1, history.binding.list.getAdapter().getCount());
    }

    @Test
    public void compareChartsShowTheSavedWeightsAndFasts() throws Exception {
        prefs().edit().putString("dateWeighted0", "1000000_80.0").apply();
        storeFast(0, 5000000, 5000000 + 16 * HOUR);
        WeightVC weight = launch(WeightVC.class);
        click(weight, R.id.button9);
        CompareVC compare = follow(weight, CompareVC.class);
        assertTrue(page(compare.binding.weightWebView).contains("data: [176.36"));
        // A 16-hour fast is charted as 960 minutes.
        assertTrue(page(compare.binding.fastWebView).contains("data: [960]"));
        assertTrue(page(compare.binding.fastWebView).contains("file:///android_asset/html/charts.js"));
        try (InputStream charts = RuntimeEnvironment.getApplication().getAssets().open("html/charts.js")) {
            // The \A delimiter makes one token of the whole stream, so the asset is read in full.
            assertTrue(new Scanner(charts).useDelimiter("\\A").next().contains("Chart"));
        }
    }
}
