package com.lanrerex.other;

/** What SmsBroadcastReceiver tells the code screen: the code read from the SMS, or a time-out. */
public interface OtpReceivedInterface {

    void onOtpReceived(String otp);

    void onOtpTimeout();
}
