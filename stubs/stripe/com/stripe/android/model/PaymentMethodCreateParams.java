// Stand-in for the Stripe Android SDK's com.stripe.android.model.PaymentMethodCreateParams. The
// stand-in sends nothing anywhere, so its Card keeps no card details.
package com.stripe.android.model;

public class PaymentMethodCreateParams {
    private final Card card;

    private PaymentMethodCreateParams(Card card) {
        this.card = card;
    }

    public static PaymentMethodCreateParams create(Card card) {
        return new PaymentMethodCreateParams(card);
    }

    public static class Card {
        Card() {
        }
    }
}
