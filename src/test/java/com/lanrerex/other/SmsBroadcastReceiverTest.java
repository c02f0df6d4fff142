/*
 * Feeds SMS Retriever broadcasts straight into a new SmsBroadcastReceiver and records what its
 * listener hears. A success broadcast should pass on the six-digit code found in the text, and a
 * timeout status should call the timeout method; heard collects every call in order.
 */
package com.lanrerex.other;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmsBroadcastReceiverTest {

    /**
     * JUnit makes a new test object for each test, so each test starts with an empty builder.
     */
    private final StringBuilder heard = new StringBuilder();

    private void receive(int statusCode, String message) {
        SmsBroadcastReceiver receiver = new SmsBroadcastReceiver();
        receiver.setOnOtpListeners(new OtpReceivedInterface() {
            @Override
            public void onOtpReceived(String otp) {
                heard.append(otp);
            }

            @Override
            public void onOtpTimeout() {
                heard.append("timeout");
            }
        });
        Intent intent = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Status is Parcelable, so it travels in the intent under EXTRA_STATUS beside the message
        // text.
        intent.putExtra(SmsRetriever.EXTRA_STATUS, new Status(statusCode));
        intent.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
        receiver.onReceive(RuntimeEnvironment.getApplication(), intent);
    }

    @Test
    public void theSixDigitCodeOfTheMessageIsHandedOn() {
        // The eight-digit reference must not be taken as the code.
        receive(CommonStatusCodes.SUCCESS, "<#> Your code is 482913. Ref 12345678 FA+9qCX9VSu");
        assertEquals("482913", heard.toString());
    }

    @Test
    public void aMessageWithoutCodeIsIgnoredAndATimeoutIsTold() {
        // Seven digits in a row are not a six-digit code, so this message must be heard as
        // nothing.
        receive(CommonStatusCodes.SUCCESS, "No code in here, only 1234567");
        receive(CommonStatusCodes.TIMEOUT, null);
        assertEquals("timeout", heard.toString());
    }
}
