/*
 * Reads and writes app-wide preferences for the clock format, and leads to the plan, notification
 * and ad-removal screens. Erasing data removes preference keys by name, so it must use the same
 * key names and slot count as the screens that write them.
 */
package com.ralnetra.zero;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.ralnetra.zero.databinding.SettingsBinding;
import com.google.android.gms.ads.AdRequest;
import com.splunk.mint.Mint;

/**
 * Settings: the 12 or 24 hour clock, the screens for the fasting plan, notifications and removing
 * ads, and erasing the recorded data.
 */
public class Settings extends Activity {

    SettingsBinding binding;
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.settings);

        Mint.initAndStartSession(this.getApplication(), "YOUR_MINT_API_KEY");

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        if (prefs.getBoolean("userRemovedAdds", false)) {
            binding.adView.setVisibility(View.GONE);
        } else {
            binding.adView.setVisibility(View.VISIBLE);
        }
        binding.adView.loadAd(new AdRequest.Builder().build());

        // 24-hour is the default when the user has never chosen, the same default Notifications
        // uses.
        boolean is24HourSelected = prefs.getBoolean("is24HourSelected", true);
        binding.radio24Hour.setChecked(is24HourSelected);
        binding.radio12Hour.setChecked(!is24HourSelected);
    }

    /**
     * MainActivity finished itself when it opened this screen, so going back starts it again.
     */
    public void goBack(View view) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public void set24Hour(View view) {
        // Only the preference changes here; the radio buttons are not touched, and other screens
        // pick up the value when they next read it.
        prefs.edit().putBoolean("is24HourSelected", true).apply();
    }

    public void set12Hour(View view) {
        prefs.edit().putBoolean("is24HourSelected", false).apply();
    }

    public void goToSelectFast(View view) {
        startActivity(new Intent(this, SelectFast.class));
    }

    public void goToNotifications(View view) {
        startActivity(new Intent(this, Notifications.class));
    }

    public void goToRemoveAdds(View view) {
        startActivity(new Intent(this, RemoveAdds.class));
    }

    /**
     * After "Yes", removes the recorded fasts, the weights and the running fast. The settings and
     * the purchase stay.
     */
    public void eraseData(View view) {
        // Nothing is removed unless Yes is tapped; Cancel just closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage("Erase all fasts and weights?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        SharedPreferences.Editor editor = prefs.edit();
                        // The 365 slots match the slot count WeightVC scans when it saves a
                        // weight; a removed key reads back there as a free slot.
                        for (int x = 0; x < 365; x++) {
                            editor.remove("historyDate" + x);
                            editor.remove("dateWeighted" + x);
                        }
                        // Removing these keys clears a running fast together with its start and
                        // end, and all the removals are written in one apply.
                        editor.remove("fastIsActive").remove("startTimeKey").remove("endTime").apply();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .show();
    }
}
