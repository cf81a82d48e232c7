/*
 * Stores the chosen fasting goal and opens the main screen, or hands the custom choice to
 * CustomFast. The three fixed buttons all go through selectGoal, so each one writes the same
 * preference key in the same unit.
 */
package com.ralnetra.zero;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.ralnetra.zero.databinding.SelectFastBinding;
import com.google.android.gms.ads.AdRequest;
import com.splunk.mint.Mint;

/**
 * Fasting plan: 16, 18 or 20 hours, or a custom goal.
 */
public class SelectFast extends Activity {

    SelectFastBinding binding;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.select_fast);

        Mint.initAndStartSession(this.getApplication(), "YOUR_MINT_API_KEY");

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The ad hides once userRemovedAdds has been set by RemoveAdds.
        if (preferences.getBoolean("userRemovedAdds", false)) {
            binding.adView.setVisibility(View.GONE);
        } else {
            binding.adView.setVisibility(View.VISIBLE);
        }
        binding.adView.loadAd(new AdRequest.Builder().build());
    }

    public void select16HourFast(View view) {
        selectGoal(16);
    }

    public void select18HourFast(View view) {
        selectGoal(18);
    }

    public void select20HourFast(View view) {
        selectGoal(20);
    }

    /**
     * The goal is stored in seconds, as HistoryFast.goTo16HourFast stores it.
     */
    void selectGoal(int hours) {
        // Example: 16 hours gives 16 * 60 * 60 = 57600 seconds under hourFastGoal.
        preferences.edit().putInt("hourFastGoal", hours * 60 * 60).apply();
        // Opens a new MainActivity on top; this screen is not finished and stays on the back
        // stack.
        startActivity(new Intent(this, MainActivity.class));
    }

    public void goToCustomFast(View view) {
        startActivity(new Intent(this, CustomFast.class));
    }

    public void goBack(View view) {
        finish();
    }
}
