// Stand-in for the Stripe Android SDK's client (com.stripe.android.Stripe), a billing service: it
// reaches no server. A confirmed payment comes back through PaymentConfirmationActivity, and
// onPaymentResult reports what `decision` answers: unpaid, unless a test has set another decision.
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.stripe.android.model.Card;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.model.Token;

public class Stripe {
    /** Decides what a confirmed payment comes to, given its client secret. */
    public interface PaymentDecision {
        PaymentIntent decide(String clientSecret);
    }

    /** The only decision outside the tests: every payment is declined. */
    public static final PaymentDecision UNPAID = clientSecret ->
            new PaymentIntent(clientSecret, StripeIntent.Status.RequiresPaymentMethod, "The payment was declined");

    /** Only test code sets another decision here (and puts UNPAID back). */
    public static PaymentDecision decision = UNPAID;

    private static final int CONFIRM_REQUEST_CODE = 50000;
    private String clientSecret;

    public Stripe(Context context, String publishableKey) {
    }

    public void createCardToken(Card card, ApiResultCallback<Token> callback) {
        callback.onSuccess(new Token("tok_stand_in"));
    }

    public void confirmPayment(Activity activity, ConfirmPaymentIntentParams params) {
        clientSecret = params.getClientSecret();
        activity.startActivityForResult(new Intent(activity, PaymentConfirmationActivity.class), CONFIRM_REQUEST_CODE);
    }

    public void onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        callback.onSuccess(new PaymentIntentResult(decision.decide(clientSecret)));
    }
}
