// Stand-in for the Stripe Android SDK's card form view (com.stripe.android.view.CardMultilineWidget).
// It draws nothing: the screen's own fields show the card; this view only holds what it is given.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CardMultilineWidget extends View {
    private String cardNumber, cvcCode;
    private int expiryMonth, expiryYear;

    public CardMultilineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpiryDate(int month, int year) {
        expiryMonth = month;
        expiryYear = year;
    }

    public void setCvcCode(String cvcCode) {
        this.cvcCode = cvcCode;
    }

    public void clear() {
        cardNumber = null;
        cvcCode = null;
        expiryMonth = 0;
        expiryYear = 0;
    }
}
