/*
 * Runs the email OTP check: it shows the address passed in the intent, takes the code typed into
 * the OTP view, and sends it with the stored api_token and phone number through APIWarningsApp.
 * The activity is its own API listener, so results come back to OnRetofiApiCallListenerSuccess or
 * OnRetofiApiCallListenerFailed, and both close the progress dialog that NewScreenOpen opened. On
 * success the returned user fields are written to the default shared preferences and the user
 * moves on to InstallationSuccessActivity. The isVulnerablePerson intent extra chooses the action
 * string sent to the server and whether a home-screen shortcut is created. A highlighted "wrong
 * email" link leads back to EmailRegistrationActivity.
 */
package com.lanrerex.activites;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.preference.PreferenceManager;

import com.lanrerex.API_Configuration.APIWarningsApp;
import com.lanrerex.API_Configuration.OnRetofiApiCallListener;
import com.lanrerex.R;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.constents.NetworkConnection;

import in.aabhasjindal.otptextview.OTPListener;
import in.aabhasjindal.otptextview.OtpTextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnRetofiApiCallListener so that APIWarningsApp can report the verify request back to
 * this screen, keyed by the AppConstants.VerifyEmailOTP flag.
 */
public class EmailOTPVerificationActivity extends AppCompatActivity implements OnRetofiApiCallListener {

    private TextView textVerifyEmail,textWrongEmail;
    private OtpTextView otp_view;
    private Button btnNext;
    /**
     * This dialog cannot be cancelled, so it stays up from the moment the request is sent until
     * one of the two API callbacks dismisses it.
     */
    private ProgressDialog progresDialog;
    private SharedPreferences preferences;
    /**
     * strEmail and isVulnerablePerson come from the launching intent, while api_token and
     * strPhoneNumber are read from preferences in onCreate; strOTP keeps the last code that was
     * submitted.
     */
    private String strEmail,api_token="",strPhoneNumber,isVulnerablePerson,strOTP="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.setLocaleLanguage(this);
        setContentView(R.layout.activity_email_otp_varification);

        progresDialog = new ProgressDialog(EmailOTPVerificationActivity.this, R.style.AppCompatAlertDialogStyle);
        progresDialog.setCancelable(false);
        progresDialog.setMessage(getResources().getString(R.string.please_wait));
        progresDialog.setIndeterminate(true);

        Intent intent = getIntent();
        strEmail = intent.getStringExtra("email");
        isVulnerablePerson = intent.getStringExtra("isVulnerablePerson");

        preferences = PreferenceManager.getDefaultSharedPreferences(EmailOTPVerificationActivity.this);
        // An empty string is the default when no token or phone number has been stored, and that
        // empty value is still sent with the request.
        api_token = preferences.getString("api_token","");
        strPhoneNumber = preferences.getString("phone_number","");
        AppConstants.LOGE("PhoneNumber => ", strPhoneNumber);

        textVerifyEmail = findViewById(R.id.textVerifyEmail);
        textWrongEmail = findViewById(R.id.textWrongEmail);
        otp_view = findViewById(R.id.otp_view);
        btnNext = findViewById(R.id.btnNext);

        textVerifyEmail.setText(getResources().getString(R.string.verify)+" "+strEmail);
        textWrongEmail.setText(getResources().getString(R.string.wrong_email));
        String wrongEmail = getResources().getString(R.string.wrong_email);
        // This must run after setText on the line above, because the helper searches the
        // TextView's current text; here the search string is the whole label, so the entire label
        // becomes the link.
        setClickableHighLightedText(textWrongEmail, wrongEmail,view -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(EmailOTPVerificationActivity.this);
            builder.setTitle(getResources().getString(R.string.app_name));
            builder.setMessage(getResources().getString(R.string.do_you_want_to_change_email));
            builder.setCancelable(true);

            builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(EmailOTPVerificationActivity.this, EmailRegistrationActivity.class);
                    // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the
                    // registration screen cannot return to this OTP screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
                    finish();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            Dialog dialga = builder.create();
            dialga.getWindow().setWindowAnimations(R.style.DialogAnimation);
            dialga.show();
        });

        // Any edit to the boxes disables Next and greys it out, and only a complete entry enables
        // it again. A code that has been completed and then edited stays disabled until it is
        // complete once more.
        otp_view.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {
                // fired when user types something in the Otpbox
                String otp = otp_view.getOTP();
                AppConstants.LOGE("otp => ",otp);

                btnNext.setEnabled(false);
                btnNext.setBackgroundResource(R.drawable.button_shape_disable_green);
            }

            @Override
            public void onOTPComplete(String otp) {
                // fired when user has entered the OTP fully.
                AppConstants.LOGE("otp => ",otp);

                btnNext.setEnabled(true);
                btnNext.setBackgroundResource(R.drawable.button_shape);

                // Hides the soft keyboard after the last digit so that the Next button is visible.
                InputMethodManager imm =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(otp_view.getWindowToken(), 0);
            }
        });

        btnNext.setOnClickListener(view -> {

            String otp = otp_view.getOTP();
            // The length check guards the button press as well, so a code shorter than six
            // characters shows a toast and is never sent.
            if (otp.length()<6)
            {
                Toast.makeText(EmailOTPVerificationActivity.this, getResources().getString(R.string.enter_valid_six_digit_code), Toast.LENGTH_LONG).show();
            }else {
                NewScreenOpen(otp);
            }
        });

        AppConstants.messageHandler(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This registration is paired with the unregister call in onPause, so it is active only
        // while the activity is in the foreground.
        AppConstants.messageHandlerRegisterReceive(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppConstants.messageHandlerUnRegister(this);
    }

    /**
     * Stores the code and sends it only when a connection exists; otherwise it leaves the progress
     * dialog hidden and calls CheckConnection instead.
     */
    private void NewScreenOpen(String otp)
    {
        strOTP = otp;

        if (NetworkConnection.hasConnection(this)) {

            String strGenderCheckerAction;

            // The isVulnerablePerson extra is compared as text. "true" in any letter case sends an
            // empty action, and any other value, such as "false", sends "accept".
            if (isVulnerablePerson.equalsIgnoreCase("true")){
                strGenderCheckerAction = "";
            }else {
                strGenderCheckerAction = "accept";
            }

            // The dialog is shown before the request because the callbacks dismiss it, and they
            // may run once the request returns.
            progresDialog.show();
            APIWarningsApp.sendVerifyEmailOTP(AppConstants.VerifyEmailOTP,api_token,strEmail,strOTP,strPhoneNumber,strGenderCheckerAction,this);
        }else {
            AppConstants.CheckConnection(EmailOTPVerificationActivity.this);
        }
    }

    @Override
    public void OnRetofiApiCallListenerSuccess(String Flag, JSONObject jsonObject) {

        // Only the verify flag is handled here, but the progress dialog at the end of this method
        // is dismissed for every flag.
        if (Flag.equalsIgnoreCase(AppConstants.VerifyEmailOTP)) {
            try {
                // getJSONObject and getString throw JSONException when a key is missing. Every
                // read finishes before the editor opens, so a response missing any field changes
                // no stored preference and only shows the toast.
                JSONObject jsonObjectUser = jsonObject.getJSONObject("user");

                String api_token = jsonObjectUser.getString("api_token");
                String userID = jsonObjectUser.getString("us_id_pk");
                String email = jsonObjectUser.getString("email");
                String phone_number = jsonObjectUser.getString("phone_number");
                String otp_verification = jsonObjectUser.getString("otp_verification");
                String vulnerable_otp_verification = jsonObjectUser.getString("vulnerable_otp_verification");

                // The returned token replaces the one loaded in onCreate. The server's
                // otp_verification value is saved under the key phone_number_otp_verification.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("api_token", api_token);
                editor.putString("userID", userID);
                editor.putString("email", email);
                editor.putString("phone_number", phone_number);
                editor.putString("phone_number_otp_verification", otp_verification);
                editor.putString("vulnerable_otp_verification", vulnerable_otp_verification);
                editor.apply();


                // Both branches open InstallationSuccessActivity on a cleared task. Only the
                // non-vulnerable branch adds the home-screen shortcut, and it skips the enter and
                // exit animation.
                if (isVulnerablePerson.equalsIgnoreCase("true")){

                    Intent intent = new Intent(EmailOTPVerificationActivity.this, InstallationSuccessActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                }else {


                    // API 26 and above use the pinned-shortcut API; older versions send the legacy
                    // install-shortcut broadcast directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        addShortcutToHomeScreen(EmailOTPVerificationActivity.this);
                    }
                    else {
                        ShortCutIcon("No Vulnerable", R.drawable.ic_launcher);
                    }


                    Intent intLogin = new Intent(EmailOTPVerificationActivity.this, InstallationSuccessActivity.class);
                    intLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intLogin);
                    finish();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(EmailOTPVerificationActivity.this, getResources().getString(R.string.something_going_wrong_please_try_again), Toast.LENGTH_LONG).show();
            }
        }

        if (progresDialog != null && progresDialog.isShowing()) {
            progresDialog.dismiss();
        }
    }

    /**
     * Asks the launcher to pin a shortcut with id "#1" that opens SplashScreenActivity with
     * ACTION_MAIN. No callback is passed, so the result of the request is never reported. When
     * pinning is not supported, it falls back to the broadcast.
     */
    private void addShortcutToHomeScreen(Context context) {

        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            // Create the target intent which will be opened when the shortcut is clicked
            Intent targetIntent = new Intent(context, SplashScreenActivity.class).setAction(Intent.ACTION_MAIN);

            // Create the shortcut
            ShortcutInfoCompat shortcutInfo= new ShortcutInfoCompat.Builder(context, "#1")
                    .setIntent(targetIntent)
                    .setShortLabel("No Vulnerable")
                    .setIcon(IconCompat.createWithResource(context, R.drawable.ic_launcher))
                    .build();

            // Pin the shortcut
            ShortcutManagerCompat.requestPinShortcut(context, shortcutInfo, null);
        }else {
            ShortCutIcon("No Vulnerable", R.drawable.ic_launcher);
        }
    }

    /**
     * Builds the legacy launcher broadcast: the inner intent names SplashScreenActivity by class
     * name with NEW_TASK, and the outer intent carries that intent along with the label and icon
     * resource. It is sent from the application context.
     */
    private void ShortCutIcon(String text, int icon) {

        Intent myLauncherIntent = new Intent();
        myLauncherIntent.setClassName(getApplicationContext().getPackageName(),
                SplashScreenActivity.class.getName());
        myLauncherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent installIntent = new Intent();
        installIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, myLauncherIntent);
        installIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, text);
        installIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource
                .fromContext(getApplicationContext(), icon));
        installIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        getApplicationContext().sendBroadcast(installIntent);
    }

    @Override
    public void OnRetofiApiCallListenerFailed(String flag, String error) {
        // The error text is matched in order: the generic error shows a toast, and either token
        // error clears all data through AllDataClear. A message equal to the localized
        // OTP_has_expired string shows the expiry dialog, and any other text shows the
        // otp_send_in_your_email dialog.
        if (error.equalsIgnoreCase(AppConstants.Error)) {
            Toast.makeText(EmailOTPVerificationActivity.this, getResources().getString(R.string.something_going_wrong_please_try_again), Toast.LENGTH_LONG).show();
        } else if (error.equalsIgnoreCase(AppConstants.PleaseDeviceToken) || error.equalsIgnoreCase(AppConstants.Tokenexpire)) {
            AppConstants.AllDataClear(EmailOTPVerificationActivity.this);
        } else if (error.equalsIgnoreCase(getResources().getString(R.string.OTP_has_expired))){


            AlertDialog.Builder builder = new AlertDialog.Builder(EmailOTPVerificationActivity.this);
            builder.setTitle(getResources().getString(R.string.app_name));
            builder.setMessage(getResources().getString(R.string.OTP_has_expired));
            builder.setCancelable(true);

            builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    // Clearing the boxes makes the user enter a new code, which again disables
                    // Next through the OTP listener until the code is complete.
                    otp_view.setOTP("");

                    dialog.dismiss();

                }
            });
            Dialog dialga = builder.create();
            dialga.getWindow().setWindowAnimations(R.style.DialogAnimation);
            dialga.show();



        }else {

            AlertDialog.Builder builder = new AlertDialog.Builder(EmailOTPVerificationActivity.this);
            builder.setTitle(getResources().getString(R.string.app_name));
            builder.setMessage(getResources().getString(R.string.otp_send_in_your_email));
            builder.setCancelable(true);

            builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    otp_view.setOTP("");

                    dialog.dismiss();

                }
            });
            Dialog dialga = builder.create();
            dialga.getWindow().setWindowAnimations(R.style.DialogAnimation);
            dialga.show();

        }


        if (progresDialog != null && progresDialog.isShowing()) {
            progresDialog.dismiss();
        }
    }

    /**
     * Searches the TextView's current text for textToHighlight and applies a blue ClickableSpan
     * that forwards taps to onClickListener, checked for null, at the positions found.
     */
    private void setClickableHighLightedText(TextView tv, String textToHighlight, View.OnClickListener onClickListener) {
        String tvt = tv.getText().toString();
        // If the text is not found, ofe is -1 and the loop condition is false at once, so the
        // TextView keeps its plain text.
        int ofe = tvt.indexOf(textToHighlight, 0);

        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {
                if(onClickListener != null) {
                    onClickListener.onClick(view);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {// override updateDrawState
                super.updateDrawState(ds);
                // The link colour is read from resources on each draw, which replaces the default
                // link colour that super applies.
                ds.setColor(tv.getContext().getResources().getColor(R.color.color_blue_link));

            }
        };

        SpannableString wordToSpan = new SpannableString(tv.getText());

        // The next search starts one character after the last match. For example, with text "ab
        // ab" and "ab", the search at i=0 finds 0, at i=1 finds 3, and at i=4 returns -1, which
        // ends the loop.
        for (int i = 0; i < tvt.length() && ofe != -1; i = ofe + 1) {
            ofe = tvt.indexOf(textToHighlight, i);

            if (ofe == -1) {
                break;
            } else {
                // set color here
                wordToSpan.setSpan(clickableSpan, ofe, ofe + textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(wordToSpan, TextView.BufferType.SPANNABLE);
                // LinkMovementMethod is what passes touch events to the ClickableSpan; without it
                // the highlighted text would not respond to taps.
                tv.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
}
