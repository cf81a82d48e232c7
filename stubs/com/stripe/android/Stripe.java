package com.stripe.android;

import com.stripe.android.model.Card;

/**
 * Stand-in for the billing service. No payment can be made here, so every charge answers unpaid;
 * only a test's own call to answerPaidForTest makes it answer paid.
 */
public class Stripe {
    private static boolean answerPaid = false;

    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /**
     * Charges the card once; returns true when the payment went through.
     */
    public boolean charge(Card card) {
        return answerPaid;
    }
}
