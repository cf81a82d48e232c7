/*
 * Lets the user choose a daily fasting goal in whole hours with a seek bar and shows the chosen
 * hours in a label. On save it stores the goal in seconds under "hourFastGoal" in default shared
 * preferences, then opens MainActivity. The seconds field is the shared state: it is set once in
 * onCreate and again on every slider move, and saveAction reads it.
 */
package com.ralnetra.zero;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import com.ralnetra.zero.Model.MainActivityModel;
import com.ralnetra.zero.View.MainView;
import com.ralnetra.zero.databinding.CustomFastBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.splunk.mint.Mint;

public class CustomFast extends Activity {

    CustomFastBinding binding;
    MainView view;
    MainActivityModel model;
    SharedPreferences preferences;
    private AdView adView;

    boolean viewIsSet = false;

    int seconds = 0;

    /**
     * Resets the slider to 50 and derives the starting goal from it: 50/100 of 24 gives 12 hours,
     * stored as 43200 seconds.
     */
    void getSecondsFromSeekBar() {

        binding.seekBar.setProgress(50);
        int hours = (int) (binding.seekBar.getProgress()/100f *24f);

        // Progress below 5 truncates to 0 hours, so the goal is clamped to at least 1 hour.
        if (hours == 0){
            hours = 1;
        }

        seconds = hours * 60 * 60;

        String hoursADay = getResources().getString(R.string.hours_a_day);

        binding.fastingHoursId.setText(hours + " " + hoursADay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_fast);

        binding = DataBindingUtil.setContentView(this, R.layout.custom_fast);

        Mint.initAndStartSession(this.getApplication(), "YOUR_MINT_API_KEY");

        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);


        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        boolean userRemovedAdds = preferences.getBoolean("userRemovedAdds", false);

        if (userRemovedAdds == true) {
            binding.adView.setVisibility(View.GONE);
        } else {
            binding.adView.setVisibility(View.VISIBLE);
        }

        // Runs before the listener is attached, so the setProgress(50) inside it does not trigger
        // onProgressChanged.
        getSecondsFromSeekBar();

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress is treated as a percentage of 24 hours: 100 gives 24 hours and 75 gives
                // 18.
                int hours = (int) (seekBar.getProgress()/100f * 24f);
                if (hours == 0){
                    hours = 1;
                }

                CustomFast.this.seconds = hours * 60 * 60;

                String hoursADay = getResources().getString(R.string.hours_a_day);

                binding.fastingHoursId.setText(hours + " " + hoursADay);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public void saveAction(View v){
        Log.d("secondsSaved", " " + seconds);
        // The key holds seconds, for example 43200 for the default 12 hours, and apply writes it
        // asynchronously.
        preferences.edit().putInt("hourFastGoal", seconds).apply();

        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
    }

    public void goBack(View v){
        finish();
    }
}
