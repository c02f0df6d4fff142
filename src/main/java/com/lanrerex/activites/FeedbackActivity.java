/*
 * Collects an app rating and a written comment, then submits them through
 * APIWarningsApp.feedbackAPIWithImage, adding the user's email, phone number and language from
 * default shared preferences. Three boolean flags hold the emoji choice, with at most one true at
 * a time. The emoji listeners and the text watcher call setDisableButton to restyle the Send
 * control from those flags and the message text. At creation a picture name is derived from the
 * stored gender and age; when it is non-empty, a bundled drawable is written to the cache under
 * that name and its path is sent with the feedback. The activity is its own API listener, so
 * results arrive in the two OnRetofiApiCallListener methods, which close the progress dialog.
 */
package com.lanrerex.activites;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.lanrerex.API_Configuration.APIWarningsApp;
import com.lanrerex.API_Configuration.OnRetofiApiCallListener;
import com.lanrerex.R;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.constents.NetworkConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.json.JSONObject;

public class FeedbackActivity extends AppCompatActivity implements
        OnRetofiApiCallListener {

    private RelativeLayout relativeLeft, relativeSave;

    private LinearLayout linEmojiExcellent, linEmojiNormal, linEmojiBad;
    private EditText edtMessage;
    private TextView textButtonAction, textCharCountdown, textviewHeaderText, textviewToast;

    /**
     * Emoji selection: each listener below either sets its own flag and clears the other two, or
     * clears only its own, so at most one is true and all three can be false. Excellent starts
     * selected.
     */
    boolean isExcellent = true, isNormal = false, isBad = false;
    private ProgressDialog progresDialog;
    SharedPreferences preferences;

    /**
     * Read once in onCreate from the "api_token" preference, and empty when that key is absent.
     */
    private String api_token = "";

    //Create Feedback Picture
    private String strFeedbackPicturePath = "";
    /**
     * Cache folder "image" from AppConstants.getCacheAbsoluteFile; makeFeedbackPicture creates it
     * when it is missing and writes the PNG into it.
     */
    File filesDir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.setLocaleLanguage(this);
        setContentView(R.layout.activity_feedback);

        // Change Status bar Color
        AppConstants.statusbarColorChange(this, getResources().getColor(R.color.purple1));

        // Non-cancelable, so the user cannot dismiss it while the submit call is pending; only the
        // two listener callbacks dismiss it.
        progresDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        progresDialog.setCancelable(false);
        progresDialog.setMessage(getResources().getString(R.string.please_wait));
        progresDialog.setIndeterminate(true);

        // Must be set before methPictureName runs further down, because that method reads gender
        // and age from it.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        api_token = preferences.getString("api_token", "");
        AppConstants.LOGE("api_token => ", api_token);

        relativeLeft = findViewById(R.id.relativeLeft);
        textviewHeaderText = findViewById(R.id.textviewHeaderText);

        textButtonAction = findViewById(R.id.textButtonAction);
        relativeSave = findViewById(R.id.relativeSave);
        textviewHeaderText.setText(getResources().getString(R.string.Feedback));
        textButtonAction.setText(getResources().getString(R.string.Send));

        linEmojiExcellent = findViewById(R.id.linEmojiExcellent);
        linEmojiNormal = findViewById(R.id.linEmojiNormal);
        linEmojiBad = findViewById(R.id.linEmojiBad);
        edtMessage = findViewById(R.id.edtMessage);
        textCharCountdown = findViewById(R.id.textCharCountdown);
        textviewToast = findViewById(R.id.textviewToast);

        filesDir = AppConstants.getCacheAbsoluteFile(this, "image");

        edtMessage.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the raw length over 250, so "hello" gives "5/250". It does not
                // limit input, and because it uses untrimmed text, spaces count.
                textCharCountdown.setText(s.toString().length() + "/250");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Re-evaluates the Send styling on every edit, so it tracks the message becoming
                // empty or non-empty.
                setDisableButton();
            }
        });

        relativeLeft.setOnClickListener(view -> onBackPressed());

        linEmojiExcellent.setOnClickListener(view -> {

            // Tapping the selected emoji deselects it and leaves no emoji chosen; tapping an
            // unselected one selects it and clears the other two flags and borders.
            if (isExcellent) {
                isExcellent = false;
                linEmojiExcellent.setBackgroundResource(R.drawable.bg_white_border);
                setDisableButton();
            } else {
                isExcellent = true;
                isNormal = false;
                isBad = false;
                linEmojiExcellent.setBackgroundResource(R.drawable.bg_blue_border);
                linEmojiNormal.setBackgroundResource(R.drawable.bg_white_border);
                linEmojiBad.setBackgroundResource(R.drawable.bg_white_border);

                setDisableButton();
            }


        });

        linEmojiNormal.setOnClickListener(view -> {

            // Same toggle rule as Excellent, with Normal as the emoji being tapped.
            if (isNormal) {
                isNormal = false;
                linEmojiNormal.setBackgroundResource(R.drawable.bg_white_border);
                setDisableButton();
            } else {
                isExcellent = false;
                isNormal = true;
                isBad = false;
                linEmojiExcellent.setBackgroundResource(R.drawable.bg_white_border);
                linEmojiNormal.setBackgroundResource(R.drawable.bg_blue_border);
                linEmojiBad.setBackgroundResource(R.drawable.bg_white_border);

                setDisableButton();

            }
        });

        linEmojiBad.setOnClickListener(view -> {

            // Same toggle rule as Excellent, with Bad as the emoji being tapped.
            if (isBad) {
                isBad = false;
                linEmojiBad.setBackgroundResource(R.drawable.bg_white_border);
                setDisableButton();
            } else {
                isExcellent = false;
                isNormal = false;
                isBad = true;
                linEmojiExcellent.setBackgroundResource(R.drawable.bg_white_border);
                linEmojiNormal.setBackgroundResource(R.drawable.bg_white_border);
                linEmojiBad.setBackgroundResource(R.drawable.bg_blue_border);

                setDisableButton();
            }
        });


        relativeSave.setOnClickListener(view -> {

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard before validating, so it closes even when the input is refused.
            imm.hideSoftInputFromWindow(relativeSave.getWindowToken(), 0);

            String strComment = edtMessage.getText().toString().trim();

            // Sending needs an emoji and a non-blank trimmed comment. A blank comment returns
            // silently with no message, while a missing emoji shows the toast below.
            if (isExcellent || isNormal || isBad) {
                if (!strComment.isEmpty()) {
                    //Check internet Connection
                    if (NetworkConnection.hasConnection(FeedbackActivity.this)) {
                        progresDialog.show();

                        String email = preferences.getString("email", "");
                        String phone_number = preferences.getString("phone_number", "");
                        String language = preferences.getString("language", "");

                        // The chain picks the first true flag. The outer check guarantees that one
                        // flag is true, so the empty default is never sent.
                        String strFeedbackScore = "";

                        if (isExcellent)
                            strFeedbackScore = "Excellent";
                        else if (isNormal)
                            strFeedbackScore = "Normal";
                        else if (isBad)
                            strFeedbackScore = "Bad";

                        // strFeedbackPicturePath is empty when no picture was made. The reply
                        // comes back through the listener methods, keyed by
                        // AppConstants.submitFeedback.
                        APIWarningsApp.feedbackAPIWithImage(AppConstants.submitFeedback, api_token, email, phone_number, language, strFeedbackScore, strComment, strFeedbackPicturePath, FeedbackActivity.this);
                    } else {
                        // Without a connection, nothing is sent and the dialog is not shown.
                        AppConstants.CheckConnection(this);
                    }
                }
            } else
                Toast.makeText(FeedbackActivity.this, getResources().getString(R.string.Please_select_emoji_for_your_Excellent_Normal_and_Bad_feedback_for_app), Toast.LENGTH_LONG).show();

        });

        // methPictureName is evaluated twice here. An empty name (age 13 or under, or a gender
        // other than 0 or 1) skips the picture and leaves the path empty.
        if (!methPictureName().equalsIgnoreCase("")) {
            makeFeedbackPicture(methPictureName());
        }

        // Sets the initial Send styling from the starting flags and message text.
        setDisableButton();

        AppConstants.messageHandler(this);

        // Hides textviewToast 10000 ms (10 seconds) after creation.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                textviewToast.setVisibility(View.GONE);
            }
        }, 10000);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers the AppConstants message receiver only while the screen is visible; onPause
        // unregisters it, keeping the two calls paired.
        AppConstants.messageHandlerRegisterReceive(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppConstants.messageHandlerUnRegister(this);
    }

    //Picture name
    public String methPictureName() {
        // Maps the stored gender (1 or 0) and age to a file name by age bracket. Age 13 or under
        // gives empty; 14-16, 17-18, 19-60 and over 60 get the suffixes _14, _16, _18 and _60. For
        // example, gender "1" and age "17" fail the first two tests and yield "fe_feedback_16".
        // Any other gender returns empty.
        String strName = "";

        String gender = preferences.getString("gender", "0");
        String strAge = preferences.getString("age", "0");

        // Integer.parseInt throws NumberFormatException on a stored value that is not a whole
        // number. Missing keys default to "0", so a user with no stored data gets gender 0, age 0
        // and an empty name.
        int gen = Integer.parseInt(gender);
        int age = Integer.parseInt(strAge);

        if (gen == 1 && age <= 13) {
            // Female and Age is up to 13
            strName = "";
        } else if (gen == 1 && age <= 16) {
            // Female and Age is Between 14 to 16
            strName = "fe_feedback_14";
        } else if (gen == 1 && age <= 18) {
            // Female and Age is Between 17 to 18
            strName = "fe_feedback_16";
        } else if (gen == 1 && age <= 60) {
            // Female and Age is Between 19 to 60
            strName = "fe_feedback_18";
        } else if (gen == 1) {
            // Female and Age is > 60
            strName = "fe_feedback_60";
        } else if (gen == 0 && age <= 13) {
            // Male and Age is up to 13
            strName = "";
        } else if (gen == 0 && age <= 16) {
            // Male and Age is Between 14 to 16
            strName = "ma_feedback_14";
        } else if (gen == 0 && age <= 18) {
            // Male and Age is Between 17 to 18
            strName = "ma_feedback_16";
        } else if (gen == 0 && age <= 60) {
            // Male and Age is Between 19 to 60
            strName = "ma_feedback_18";
        } else if (gen == 0) {
            // Male and Age is > 60
            strName = "ma_feedback_60";
        }

        return strName;
    }

    private void makeFeedbackPicture(String PictureName) {

        // The same drawable is decoded whatever the name; PictureName only chooses the output file
        // name, for example "ma_feedback_18.png".
        Bitmap mMaterialBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.feedback_picture);

        if (!filesDir.exists())
            filesDir.mkdirs();

        File destinationFile = new File(filesDir, PictureName + ".png");
        // The path is stored before writing, so it is set and sent even if the write below fails.
        strFeedbackPicturePath = "" + destinationFile;

        AppConstants.LOGE("Feedback Picture => ", "" + strFeedbackPicturePath);

        OutputStream outStream = null;
        try {
            outStream = new FileOutputStream(destinationFile);
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            mMaterialBitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();

        } catch (Exception e) {
            // Errors are only logged; the activity continues and the feedback can still be sent.
            Log.e("Exception", "Error writing bitmap", e);
        }
    }

    @Override
    public void OnRetofiApiCallListenerSuccess(String Flag, JSONObject jsonObject) {

        // Only the submitFeedback reply is handled. For it, the form is reset to its starting
        // state before the app moves to the thank-you screen and finishes this one.
        if (Flag.equalsIgnoreCase(AppConstants.submitFeedback)) {
            //  Feedback thank you

            isExcellent = true;
            isNormal = false;
            isBad = false;

            linEmojiExcellent.setBackgroundResource(R.drawable.bg_blue_border);
            linEmojiNormal.setBackgroundResource(R.drawable.bg_white_border);
            linEmojiBad.setBackgroundResource(R.drawable.bg_white_border);
            // Clearing the text fires the watcher, which reruns setDisableButton.
            edtMessage.setText("");

            Intent in = new Intent(this, FeedbackThankYouActivity.class);
            startActivity(in);
            finish();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }

        // Dismisses the dialog for any flag, after the navigation above.
        if (progresDialog != null && progresDialog.isShowing()) {
            progresDialog.dismiss();
        }
    }

    @Override
    public void OnRetofiApiCallListenerFailed(String Flag, String error) {
        // Device-token or expired-token errors go to AppConstants.AllDataClear. The generic Error
        // constant shows a localized message, and any other error text is shown as received.
        if (error.equalsIgnoreCase(AppConstants.PleaseDeviceToken) || error.equalsIgnoreCase(AppConstants.Tokenexpire)) {
            AppConstants.AllDataClear(this);
        } else if (error.equalsIgnoreCase(AppConstants.Error)) {
            Toast.makeText(this, getResources().getString(R.string.something_going_wrong_please_try_again), Toast.LENGTH_LONG).show();
        } else
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();

        if (progresDialog != null && progresDialog.isShowing()) {
            progresDialog.dismiss();
        }
    }

    /**
     * Only restyles the Send control (alpha 0.3 with the disabled background, or full alpha); it
     * does not block clicks, so the send handler repeats its own checks. It tests untrimmed text,
     * so a message of only spaces looks enabled while the handler's trimmed check still refuses
     * it.
     */
    public void setDisableButton() {
        if (isExcellent || isNormal || isBad) {
            if (edtMessage.getText().toString().equalsIgnoreCase("")) {
                textButtonAction.setAlpha((float) 0.3);
                relativeSave.setBackgroundResource(R.drawable.bg_white_border_disable);
            } else {
                textButtonAction.setAlpha((float) 1.0);
                relativeSave.setBackgroundResource(R.drawable.bg_white_border);
            }
        } else {
            textButtonAction.setAlpha((float) 0.3);
            relativeSave.setBackgroundResource(R.drawable.bg_white_border_disable);
        }
    }
}
