// Stand-in for the Stripe Android SDK's com.stripe.android.model.PaymentIntent. Plain fields, so
// Gson writes it as JSON with "id", "status" and "lastPaymentError".
package com.stripe.android.model;

public class PaymentIntent {
    private final String id;
    private final StripeIntent.Status status;
    private final LastPaymentError lastPaymentError;

    public PaymentIntent(String id, StripeIntent.Status status, String errorMessage) {
        this.id = id;
        this.status = status;
        this.lastPaymentError = errorMessage == null ? null : new LastPaymentError(errorMessage);
    }

    public StripeIntent.Status getStatus() {
        return status;
    }

    public LastPaymentError getLastPaymentError() {
        return lastPaymentError;
    }

    public static class LastPaymentError {
        private final String message;

        LastPaymentError(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
