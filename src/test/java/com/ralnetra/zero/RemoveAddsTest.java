/*
 * Tests the remove-ads screen reached from settings. It types card text into the card widget's
 * first three fields, presses the pay button, and sets the billing answer through
 * Stripe.answerPaidForTest. Only a complete card with a paid answer sets userRemovedAdds, which
 * screens opened later read to hide their ad view.
 */
package com.ralnetra.zero;

import android.view.View;
import android.widget.EditText;

import com.stripe.android.Stripe;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ralnetra.zero.Screens.*;
import static org.junit.Assert.*;

/**
 * Removing the ads: the card, the billing service's answer and the ads that follow it.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoveAddsTest {

    static RemoveAdds openFromSettings() {
        Settings settings = launch(Settings.class);
        click(settings, R.id.textview000);
        return follow(settings, RemoveAdds.class);
    }

    /**
     * Fills the card widget's first three children in order with the number, expiry and CVC.
     */
    static void typeCard(RemoveAdds screen, String number, String expiry, String cvc) {
        String[] boxes = {number, expiry, cvc};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) screen.binding.cardInputWidget.getChildAt(i)).setText(boxes[i]);
        }
    }

    /**
     * Resets the billing answer to unpaid after every test.
     */
    @After
    public void unpaidAgain() {
        Stripe.answerPaidForTest(false);
    }

    @Test
    public void noOrIncompleteCardIsNotCharged() {
        RemoveAdds screen = openFromSettings();
        click(screen, R.id.button11);
        assertEquals("Please enter a complete card.", toast());
        // Month 13 makes the card incomplete, so even a paid answer leads to no charge.
        typeCard(screen, "4242424242424242", "13/30", "123");
        Stripe.answerPaidForTest(true);
        click(screen, R.id.button11);
        assertEquals("Please enter a complete card.", toast());
        assertFalse(prefs().getBoolean("userRemovedAdds", false));
    }

    @Test
    public void unpaidAnswerKeepsTheAds() {
        RemoveAdds screen = openFromSettings();
        // Spaces in the number still make a complete card; the unpaid answer alone keeps the ads.
        typeCard(screen, "4242 4242 4242 4242", "12/30", "123");
        click(screen, R.id.button11);
        assertEquals("The payment did not go through. The ads stay.", toast());
        assertFalse(prefs().getBoolean("userRemovedAdds", false));
        assertEquals(View.VISIBLE, launch(MainActivity.class).binding.adView.getVisibility());
    }

    @Test
    public void paidAnswerRemovesTheAdsOfEveryScreen() {
        RemoveAdds screen = openFromSettings();
        typeCard(screen, "4242424242424242", "12/30", "123");
        Stripe.answerPaidForTest(true);
        click(screen, R.id.button11);
        assertTrue(prefs().getBoolean("userRemovedAdds", false));
        assertEquals(View.GONE, launch(MainActivity.class).binding.adView.getVisibility());
        // The flag hides the ads on screens opened afterwards, such as the weight screen.
        assertEquals(View.GONE, launch(WeightVC.class).binding.adView.getVisibility());
        // button7 closes the remove-ads screen.
        click(screen, R.id.button7);
        assertTrue(screen.isFinishing());
    }
}
