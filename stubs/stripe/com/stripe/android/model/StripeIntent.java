// Stand-in for the Stripe Android SDK's com.stripe.android.model.StripeIntent (its Status only).
package com.stripe.android.model;

public interface StripeIntent {
    enum Status {
        Succeeded, RequiresPaymentMethod, RequiresAction
    }
}
