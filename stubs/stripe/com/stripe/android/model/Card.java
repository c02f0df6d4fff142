// Stand-in for the Stripe Android SDK's com.stripe.android.model.Card and its Builder.
package com.stripe.android.model;

public class Card {
    private String number, cvc, name, addressZip;
    private Integer expMonth, expYear;

    public String getNumber() {
        return number;
    }

    public Integer getExpMonth() {
        return expMonth;
    }

    public Integer getExpYear() {
        return expYear;
    }

    public String getCvc() {
        return cvc;
    }

    public String getAddressZip() {
        return addressZip;
    }

    /**
     * Returns an empty Card in this stub, unlike Stripe's, which carries the card's number, expiry
     * and CVC.
     */
    public PaymentMethodCreateParams.Card toPaymentMethodParamsCard() {
        return new PaymentMethodCreateParams.Card();
    }

    public static class Builder {
        private final Card card = new Card();

        public Builder(String number, Integer expMonth, Integer expYear, String cvc) {
            card.number = number;
            card.expMonth = expMonth;
            card.expYear = expYear;
            card.cvc = cvc;
        }

        public Builder name(String name) {
            card.name = name;
            return this;
        }

        public Builder addressZip(String addressZip) {
            card.addressZip = addressZip;
            return this;
        }

        public Card build() {
            return card;
        }
    }
}
