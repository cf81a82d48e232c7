package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.Card;

/**
 * Stand-in for the billing service's card field: three boxes for the card number, the expiry
 * (MM/YY) and the CVC.
 */
public class CardInputWidget extends LinearLayout {
    private final EditText number, expiry, cvc;

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        number = addBox(context, "Card number", 2);
        expiry = addBox(context, "MM/YY", 1);
        cvc = addBox(context, "CVC", 1);
    }

    private EditText addBox(Context context, String hint, int weight) {
        EditText box = new EditText(context);
        box.setHint(hint);
        box.setInputType(InputType.TYPE_CLASS_DATETIME);
        addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return box;
    }

    /**
     * The typed card, or null while the number (12 to 19 digits), the expiry (a month 01 to 12
     * over a two digit year) or the CVC (3 or 4 digits) is incomplete.
     */
    public Card getCard() {
        String digits = number.getText().toString().replace(" ", "");
        String date = expiry.getText().toString();
        String code = cvc.getText().toString();
        if (!digits.matches("\\d{12,19}") || !date.matches("(0[1-9]|1[0-2])/\\d\\d") || !code.matches("\\d{3,4}")) {
            return null;
        }
        return new Card(digits, Integer.parseInt(date.substring(0, 2)), 2000 + Integer.parseInt(date.substring(3)), code);
    }
}
