// Stand-in for the Stripe Android SDK's payment confirmation screen: it shows nothing and returns
// at once, so the caller's onActivityResult gets the confirmation's request code.
package com.stripe.android;

import android.app.Activity;
import android.os.Bundle;

public class PaymentConfirmationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK);
        finish();
    }
}
