/*
 * Reads weights typed on this screen, converts them to kg and writes them to shared preferences,
 * then redraws the chart in a WebView. The time of each weigh-in comes from a wheel picker that
 * the user opens, sets and saves; cancelling keeps the earlier time. The unit choice is stored too
 * and is passed to the chart data each time the chart is drawn.
 */
package com.ralnetra.zero;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.ralnetra.zero.Model.Graphs;
import com.ralnetra.zero.Model.WheelClass;
import com.ralnetra.zero.databinding.WeightBinding;
import com.google.android.gms.ads.AdRequest;
import com.splunk.mint.Mint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

/**
 * Weight log: a weight typed in lbs or kg is saved in kg as "dateWeighted<i>" = "<millis>_<kg>" in
 * the first free slot, and the chart shows the saved weights as CompareVC draws them.
 */
public class WeightVC extends Activity {

    WeightBinding binding;
    SharedPreferences prefs;
    WheelClass wheelDate;
    boolean isLbs = true;
    /**
     * The time used for the next weight saved; it starts as the moment the screen was created and
     * changes only through saveDate.
     */
    long dateWeighted = new Date().getTime();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.weight);

        Mint.initAndStartSession(this.getApplication(), "YOUR_MINT_API_KEY");

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        if (prefs.getBoolean("userRemovedAdds", false)) {
            binding.adView.setVisibility(View.GONE);
        } else {
            binding.adView.setVisibility(View.VISIBLE);
        }
        binding.adView.loadAd(new AdRequest.Builder().build());

        isLbs = prefs.getBoolean("isLbs", true);
        binding.lbsId.setChecked(isLbs);
        binding.kgId.setChecked(!isLbs);

        // This picker has no AM/PM choice, so its hour wheel always counts 0..23.
        wheelDate = new WheelClass(this, true);

        // JavaScript is enabled for the chart HTML that showGraph loads.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        showDateWeighted();
        showGraph();
    }

    void showDateWeighted() {
        binding.dateWeightedId.setText(new SimpleDateFormat("EEE, M/dd HH:mm", Locale.US).format(new Date(dateWeighted)));
    }

    void showGraph() {
        String[] weights = CompareVC.getWeightsToString(prefs, isLbs, new Vector<Weights>());
        // The asset base URL lets relative paths in the chart HTML load files from the app's html
        // asset folder.
        binding.webView.loadDataWithBaseURL("file:///android_asset/html/", new Graphs().getWeightGraph(weights, true, false), "text/html", "UTF-8", "");
    }

    public void setLbs(View view) {
        setUnit(true);
    }

    public void setKg(View view) {
        setUnit(false);
    }

    void setUnit(boolean lbs) {
        isLbs = lbs;
        prefs.edit().putBoolean("isLbs", lbs).apply();
        showGraph();
    }

    public void addWeight(View view) {
        double weight;
        try {
            // Empty or non-numeric text shows a toast and saves nothing.
            weight = Double.parseDouble(binding.weightInputLabel.getText().toString().trim());
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Please type your weight as a number.", Toast.LENGTH_LONG).show();
            return;
        }
        if (isLbs) {
            // Weights are always stored in kg; for example, 154 lbs / 2.2046226218 is about 69.85
            // kg.
            weight = weight / 2.2046226218;
        }
        for (int i = 0; i < 365; i++) {
            // A missing key returns the default "@", so both unused slots and slots holding "@"
            // count as free; with all 365 slots taken, the loop ends without saving anything.
            if (prefs.getString("dateWeighted" + i, "@").contains("@")) {
                prefs.edit().putString("dateWeighted" + i, dateWeighted + "_" + weight).apply();
                binding.weightInputLabel.setText("");
                Toast.makeText(this, "Weight saved.", Toast.LENGTH_SHORT).show();
                showGraph();
                return;
            }
        }
    }

    public void showDatePicker(View view) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(dateWeighted);
        // The wheels run in 24-hour mode, so HOUR_OF_DAY is passed as it is; setDateManually also
        // sets selectedDate.
        wheelDate.setDateManually(dateWeighted, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
        binding.datePickerContainer.setVisibility(View.VISIBLE);
    }

    public void saveDate(View view) {
        Calendar time = Calendar.getInstance();
        // selectedDate holds the day chosen on the date wheel, or the one set when the picker
        // opened. The hour and minute are taken from the wheel indices, which equal the hour and
        // minute values in 24-hour mode.
        time.setTimeInMillis(wheelDate.selectedDate);
        time.set(Calendar.HOUR_OF_DAY, wheelDate.wheel_hour.getCurrentItem());
        time.set(Calendar.MINUTE, wheelDate.wheel_min.getCurrentItem());
        // Seconds are set to zero, while the milliseconds of selectedDate are kept.
        time.set(Calendar.SECOND, 0);
        dateWeighted = time.getTimeInMillis();
        showDateWeighted();
        binding.datePickerContainer.setVisibility(View.GONE);
    }

    public void cancelDate(View view) {
        binding.datePickerContainer.setVisibility(View.GONE);
    }

    public void goToWeightHistory(View view) {
        Intent i = new Intent(this, HistoryFast.class);
        // The extra marks that HistoryFast was opened from this screen.
        i.putExtra("cameFromWeights", true);
        startActivity(i);
    }

    public void goToCompare(View view) {
        startActivity(new Intent(this, CompareVC.class));
    }

    public void goBack(View view) {
        finish();
    }

    /**
     * One saved weight in kg and the time it was taken.
     */
    static class Weights {
        /**
         * The time of the weigh-in in epoch milliseconds.
         */
        long milisDate;
        double value;

        Weights(long milisDate, double value) {
            this.milisDate = milisDate;
            this.value = value;
        }
    }
}
