/*
 * Verifies a phone number with a six-digit code sent by SMS. onCreate reads the number and
 * registration details from the launching Intent. It starts the SMS Retriever, whose receiver
 * fills any received code into the input view, and starts a 60-second countdown that controls when
 * a resend is allowed. Next sends the entered code for checking, and resend repeats the full
 * registration request; both answers come back through the shared success and failure callbacks,
 * told apart by their flag. A verified user's data is saved in default SharedPreferences before
 * moving on to the gender or terms screen in a cleared task.
 */
package com.lanrerex.activites;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.lanrerex.API_Configuration.APIWarningsApp;
import com.lanrerex.API_Configuration.OnRetofiApiCallListener;
import com.lanrerex.R;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.constents.NetworkConnection;
import com.lanrerex.other.OtpReceivedInterface;
import com.lanrerex.other.SmsBroadcastReceiver;

import in.aabhasjindal.otptextview.OTPListener;
import in.aabhasjindal.otptextview.OtpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneOTPVerificationActivity extends AppCompatActivity implements OnRetofiApiCallListener, OtpReceivedInterface {

    private TextView textVerifyPhoneNumber, textResendOtp, textWrongNumber, textPhoneNumber, textTimer;
    private SharedPreferences preferences;
    private String strPhoneNumber = "", strCountryCode = "", strCountryName = "", strLanguage = "", strFruntCameraImagePath = "";
    private OtpTextView otpTextView;
    private LinearLayout linearResendSMS;
    private ImageView imgResendOtp;
    private Button btnNext;
    private ProgressDialog progresDialog;
    /**
     * False while the countdown runs; onFinish sets it true, which lets a tap on resend send a new
     * request, and a successful resend sets it false again.
     */
    private boolean isResendOTP = false;
    private String strPhoneOSVersion = "";
    private SmsBroadcastReceiver mSmsBroadcastReceiver;
    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.setLocaleLanguage(this);
        setContentView(R.layout.activity_phone_number_varification);
        // The receiver passes codes from SMS_RETRIEVED_ACTION broadcasts to onOtpReceived;
        // onDestroy must unregister it from the same application context.
        mSmsBroadcastReceiver = new SmsBroadcastReceiver();
        mSmsBroadcastReceiver.setOnOtpListeners(PhoneOTPVerificationActivity.this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        getApplicationContext().registerReceiver(mSmsBroadcastReceiver, intentFilter);
        // Starts the retriever 100 ms later, after the receiver above is already registered to
        // take its result.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startSMSListener();
            }
        }, 100);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        progresDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        progresDialog.setCancelable(false);
        progresDialog.setMessage(getResources().getString(R.string.please_wait));
        progresDialog.setIndeterminate(true);
        // Each extra is null when the caller did not put it, and that replaces the empty-string
        // default of the field.
        Intent in = getIntent();
        strPhoneNumber = in.getStringExtra("phone_number");
        strCountryCode = in.getStringExtra("country_code");
        strCountryName = in.getStringExtra("country_name");
        strLanguage = in.getStringExtra("language");
        strFruntCameraImagePath = in.getStringExtra("frunt_camera_image_path");
        strPhoneOSVersion = Build.VERSION.RELEASE;
        AppConstants.LOGE("phone_number => ", strCountryCode + " " + strPhoneNumber);
        textVerifyPhoneNumber = findViewById(R.id.textVerifyPhoneNumber);
        textPhoneNumber = findViewById(R.id.textPhoneNumber);
        textWrongNumber = findViewById(R.id.textWrongNumber);
        linearResendSMS = findViewById(R.id.linearResendSMS);
        imgResendOtp = findViewById(R.id.imgResendOtp);
        textResendOtp = findViewById(R.id.textResendOtp);
        textTimer = findViewById(R.id.textTimer);
        otpTextView = findViewById(R.id.otp_view);
        btnNext = findViewById(R.id.btnNext);
        // Any edit disables Next and only a complete code enables it again, so Next stays off
        // while the code is partial.
        otpTextView.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {
                String otp = otpTextView.getOTP();
                AppConstants.LOGE("otp => ", otp);
                btnNext.setEnabled(false);
                btnNext.setBackgroundResource(R.drawable.button_shape_disable_green);
            }

            @Override
            public void onOTPComplete(String otp) {
                AppConstants.LOGE("otp => ", otp);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(otpTextView.getWindowToken(), 0);
                btnNext.setEnabled(true);
                btnNext.setBackgroundResource(R.drawable.button_shape);
            }
        });
        reverseTimer(textTimer);
        textVerifyPhoneNumber.setText(getResources().getString(R.string.verify) + " " + strCountryCode + " " + strPhoneNumber);
        // Asks first, then restarts PhoneRegistrationActivity in a new, cleared task with the
        // current number, so this screen cannot be returned to.
        textWrongNumber.setOnClickListener((view) -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.app_name));
            builder.setMessage(getResources().getString(R.string.do_you_want_to_change_number));
            builder.setCancelable(true);
            builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent in = new Intent(PhoneOTPVerificationActivity.this, PhoneRegistrationActivity.class);
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    in.putExtra("phone_number", strPhoneNumber);
                    startActivity(in);
                    overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
                    finish();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
            dialog.show();
        });
        // Before the countdown ends this only shows a wait message; afterwards it resends the
        // whole registration request, whose answer is handled under the RegisterRequest flag.
        linearResendSMS.setOnClickListener((view) -> {
            if (isResendOTP) {
                if (NetworkConnection.hasConnection(this)) {
                    progresDialog.show();
                    APIWarningsApp.SendRegisterRequest(AppConstants.RegisterRequest, AppConstants.Policy_Terms, strLanguage, AppConstants.getDeviceIMEI(this), strCountryCode, strPhoneNumber, AppConstants.getDevicedetails(this), strPhoneOSVersion, AppConstants.strLatitude, AppConstants.strLongitude, AppConstants.FCM_TOKEN, strFruntCameraImagePath, strCountryName, AppConstants.strDeviceModel, AppConstants.strDevicebrand, AppConstants.strDeviceSDK, AppConstants.strDeviceScreenResolution, AppConstants.strDeviceOS, this);
                } else {
                    AppConstants.CheckConnection(this);
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.sms_sended_wait_for_a_minute), Toast.LENGTH_LONG).show();
            }
        });

        btnNext.setOnClickListener((view) -> {
            String otp = otpTextView.getOTP();
            // The code must have at least six characters, so "12345" is refused with a message and
            // is not sent.
            if (otp.length() < 6) {
                Toast.makeText(this, getResources().getString(R.string.enter_valid_six_digit_code), Toast.LENGTH_LONG).show();
            } else {
                OTPCompleteAPICall(otp);
            }
        });
        AppConstants.messageHandler(this);
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The progress dialog shown here is dismissed by whichever callback receives the
     * VerifyPhoneNumberOTP answer; with no connection the user is told instead.
     */
    private void OTPCompleteAPICall(String strOTP) {
        if (NetworkConnection.hasConnection(this)) {
            progresDialog.show();
            APIWarningsApp.sendVerifyPhoneNumberOTP(AppConstants.VerifyPhoneNumberOTP, strPhoneNumber, strCountryCode, strOTP, this);
        } else {
            AppConstants.CheckConnection(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    /**
     * Registered here and unregistered in onPause, so the message receiver is active only while
     * this screen is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppConstants.messageHandlerRegisterReceive(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppConstants.messageHandlerUnRegister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The SMS receiver from onCreate is on the application context, which would keep it, and
        // this screen, after the screen is gone.
        getApplicationContext().unregisterReceiver(mSmsBroadcastReceiver);
        // A countdown still running would hold the screen and keep updating its views.
        mCountDownTimer.cancel();
    }

    /**
     * Counts 61 seconds in one-second ticks and writes each remaining time as mm:ss into the given
     * view; the result is kept in mMCountDownTimer so onDestroy can cancel it.
     */
    public void reverseTimer(TextView tv) {
        int Seconds = 60;
        mCountDownTimer = new CountDownTimer(Seconds * 1000 + 1000, 1000) {

            // For example, 60998 ms left gives 60 s, which is 1 minute and 0 seconds, shown as
            // "01:00"; 59999 ms gives "00:59".
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                tv.setText(String.format("%02d", minutes)
                        + ":" + String.format("%02d", seconds));
            }

            // At the end, resend becomes allowed and its icon and text switch to the active look;
            // the RegisterRequest success branch switches them back.
            public void onFinish() {
                isResendOTP = true;
                tv.setText("00:00");
                imgResendOtp.setBackground(getResources().getDrawable(R.drawable.icon_message_green));
                textResendOtp.setTextColor(getResources().getColor(R.color.color_blue_dark));
            }
        }.start();

    }

    /**
     * Only the two known flags are acted on, and the progress dialog is dismissed at the end in
     * every case, including after a JSON error.
     */
    @Override
    public void OnRetofiApiCallListenerSuccess(String Flag, JSONObject jsonObject) {
        String strUpdateTimeAndLanguageApi = "no";
        if (Flag.equalsIgnoreCase(AppConstants.VerifyPhoneNumberOTP)) {
            try {
                // Every getString throws JSONException when the field is missing, which jumps to
                // the catch before anything is saved or any screen is opened.
                JSONObject userData = jsonObject.getJSONObject("user");
                String api_token = userData.getString("api_token");
                String userID = userData.getString("us_id_pk");
                String email = userData.getString("email");
                String language_profile = userData.getString("language");
                String phone_number = userData.getString("phone_number");
                String gender_checker = userData.getString("gender_checker");
                String otp_verification = userData.getString("otp_verification");
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("api_token", api_token);
                editor.putString("userID", userID);
                editor.putString("email", email);
                editor.putString("language", language_profile);
                editor.putString("gender_checker", gender_checker);
                editor.putString("phone_number", phone_number);
                editor.putString("phone_number_otp_verification", otp_verification);
                editor.apply();
                // A gender_checker of "1" leads to GenderCheckerActivity after the language check
                // below; any other value, including an empty one, leads to TermsSanctionsActivity.
                if (AppConstants.isNotEmpty(gender_checker) && gender_checker.equalsIgnoreCase("1")) {
                    JSONObject jsonLanguages = userData.getJSONObject("languages");
                    // Languages are keyed "0", "1" and so on up to length minus one; a gap in the
                    // keys throws and ends in the catch. The flag is "no" as soon as one entry
                    // matches the profile language, otherwise "yes". For profile "en" with
                    // {"0":"fr","1":"en"}, entry 0 gives "yes" and entry 1 matches, giving "no".
                    // An object with no "0" key gives "yes".
                    if (jsonLanguages.has("0")) {
                        for (int i = 0; i < jsonLanguages.length(); i++) {
                            JSONObject resItem = jsonLanguages.getJSONObject(String.valueOf(i));
                            String SelectedLanguages = resItem.getString("language");
                            if (SelectedLanguages.equalsIgnoreCase(language_profile)) {
                                strUpdateTimeAndLanguageApi = "no";
                                break;
                            } else {
                                strUpdateTimeAndLanguageApi = "yes";
                            }
                        }
                    } else {
                        strUpdateTimeAndLanguageApi = "yes";
                    }
                    SharedPreferences.Editor editor1 = preferences.edit();
                    editor1.putString("update_language_time", strUpdateTimeAndLanguageApi);
                    editor1.apply();
                    Intent in = new Intent(this, GenderCheckerActivity.class);
                    // NEW_TASK with CLEAR_TASK removes this screen and the ones under it, so Back
                    // cannot return to verification.
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(in);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                } else {
                    Intent in = new Intent(this, TermsSanctionsActivity.class);
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(in);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, getResources().getString(R.string.something_going_wrong_please_try_again), Toast.LENGTH_LONG).show();
            }

        } else if (Flag.equalsIgnoreCase(AppConstants.RegisterRequest)) {
            try {
                String message = jsonObject.getString("message");
                Toast.makeText(this, "" + message, Toast.LENGTH_LONG).show();
                isResendOTP = false;
                imgResendOtp.setBackground(getResources().getDrawable(R.drawable.icon_message));
                textResendOtp.setTextColor(getResources().getColor(R.color.color_grey_dark));
                reverseTimer(textTimer);
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, getResources().getString(R.string.something_going_wrong_please_try_again), Toast.LENGTH_LONG).show();
            }
        }

        if (progresDialog != null && progresDialog.isShowing()) {
            progresDialog.dismiss();
        }
    }

    @Override
    public void OnRetofiApiCallListenerFailed(String Flag, String error) {
        // A device-token or token-expired error clears stored data through AllDataClear, and no
        // dialog is shown.
        if (error.equalsIgnoreCase(AppConstants.PleaseDeviceToken) || error.equalsIgnoreCase(AppConstants.Tokenexpire)) {
            AppConstants.AllDataClear(PhoneOTPVerificationActivity.this);
        } else {
            if (error.equalsIgnoreCase(AppConstants.Error)) {
                Toast.makeText(this, getResources().getString(R.string.something_going_wrong_please_try_again), Toast.LENGTH_LONG).show();
            } else if (error.equalsIgnoreCase(getResources().getString(R.string.OTP_has_expired))) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.app_name));
                builder.setMessage(getResources().getString(R.string.OTP_has_expired));
                builder.setCancelable(true);
                builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        otpTextView.setOTP("");
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
                dialog.show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.app_name));
                builder.setMessage(getResources().getString(R.string.otp_sms_send_in_your_phone));
                builder.setCancelable(true);
                builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        otpTextView.setOTP("");
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
                dialog.show();
            }
        }
        if (progresDialog != null && progresDialog.isShowing()) {
            progresDialog.dismiss();
        }
    }

    /**
     * Fills in a code read from SMS; an empty code is ignored and the user can still type one.
     */
    @Override
    public void onOtpReceived(String otp) {
        AppConstants.LOGE("GETOTP => ", otp);
        if (AppConstants.isNotEmpty(otp)) {
            otpTextView.setOTP(otp);
        }
    }

    /**
     * A retriever timeout does nothing, so the user has to enter the code by hand.
     */
    @Override
    public void onOtpTimeout() {

    }

    /**
     * Starts the SMS Retriever so that a matching SMS is broadcast to the receiver from onCreate;
     * the outcome of starting it is ignored, so on failure the code has to be typed.
     */
    public void startSMSListener() {
        SmsRetrieverClient mClient = SmsRetriever.getClient(this);
        Task<Void> mTask = mClient.startSmsRetriever();
        mTask.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

            }
        });
        mTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {

            }
        });
    }
}
