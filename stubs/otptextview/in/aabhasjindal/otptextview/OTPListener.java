// Stand-in for OtpView's listener (in.aabhasjindal.otptextview.OTPListener).
package in.aabhasjindal.otptextview;

public interface OTPListener {
    void onInteractionListener();

    void onOTPComplete(String otp);
}
