/*
 * Reads the card from the input widget and reports one of three outcomes with a toast: the card is
 * incomplete, the charge went through, or the charge was refused.
 */
package com.ralnetra.zero;

import android.app.Activity;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.ralnetra.zero.databinding.RemoveAddsBinding;
import com.splunk.mint.Mint;
import com.stripe.android.Stripe;
import com.stripe.android.model.Card;

/**
 * Removing the ads: a one-time payment with the card typed in. Only a paid answer from the billing
 * service sets "userRemovedAdds", which every screen reads to hide its ad.
 */
public class RemoveAdds extends Activity {

    RemoveAddsBinding binding;
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.remove_adds);

        Mint.initAndStartSession(this.getApplication(), "YOUR_MINT_API_KEY");

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
    }

    public void pay(View view) {
        Card card = binding.cardInputWidget.getCard();
        // getCard gives null while the typed card is incomplete, so no charge is tried.
        if (card == null) {
            Toast.makeText(this, "Please enter a complete card.", Toast.LENGTH_LONG).show();
        } else if (new Stripe().charge(card)) {
            // apply writes in the background; the other screens read the flag in onCreate, so an
            // ad already on screen stays until that screen is created again.
            prefs.edit().putBoolean("userRemovedAdds", true).apply();
            Toast.makeText(this, "Thank you! The ads are removed.", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "The payment did not go through. The ads stay.", Toast.LENGTH_LONG).show();
        }
    }

    public void goBack(View view) {
        finish();
    }
}
