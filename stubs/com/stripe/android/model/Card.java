package com.stripe.android.model;

/**
 * Stand-in for the billing service's card: the details typed into CardInputWidget.
 */
public class Card {
    public final String number;
    public final int expMonth;
    public final int expYear;
    public final String cvc;

    public Card(String number, int expMonth, int expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }
}
