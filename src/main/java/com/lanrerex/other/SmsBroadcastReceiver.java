/*
 * Handles SMS Retriever broadcasts once a listener is set. On a successful retrieval the message
 * is searched for a standalone six-digit code, which goes to onOtpReceived; a retriever time-out
 * goes to onOtpTimeout.
 */
package com.lanrerex.other;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS that the SMS Retriever found, and hands the six-digit code in it, or the
 * retriever's time-out, to its listener.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    private OtpReceivedInterface otpReceivedInterface;

    public void setOnOtpListeners(OtpReceivedInterface otpReceivedInterface) {
        this.otpReceivedInterface = otpReceivedInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with another action, and any that arrive before setOnOtpListeners is called,
        // are dropped.
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || otpReceivedInterface == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            // The lookarounds stop a match inside a longer run of digits: "code 1234567" finds
            // nothing, while "code 123456." finds 123456. A missing message becomes an empty
            // string and finds nothing.
            Matcher matcher = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)").matcher(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE, ""));
            // Only the first six-digit run is reported; a message with none calls no listener
            // method.
            if (matcher.find()) {
                otpReceivedInterface.onOtpReceived(matcher.group());
            }
        } else if (status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
            otpReceivedInterface.onOtpTimeout();
        }
    }
}
