/*
 * Collects the user's e-mail, age and gender, checks them, and lets the user mark themselves as a
 * vulnerable person, which shows the selfie button and preview. The selfie button first fetches
 * the example picture URLs for the entered gender and age into AppConstants, then opens
 * SelfieExampleActivity. The selfie screens leave their file path in strSelfieImagePathFromEX;
 * onResume previews it and Next uploads it. Next sends one of two profile updates, and a
 * successful update opens a dialog confirming the address before EmailOTPVerificationActivity
 * starts. Replies come back through the two listener methods, told apart by flag.
 */
package com.lanrerex.activites;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.lanrerex.API_Configuration.APIWarningsApp;
import com.lanrerex.API_Configuration.OnRetofiApiCallListener;
import com.lanrerex.R;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.constents.NetworkConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Second step of registration: e-mail, age, gender and the choice to be treated as a vulnerable
 * person, who also sends a selfie. The server then mails a code that EmailOTPVerificationActivity
 * checks.
 */
public class EmailRegistrationActivity extends AppCompatActivity implements OnRetofiApiCallListener {

    /** Written by SelfieExampleActivity and SelfieVerifiryActivity when a selfie is taken. */
    public static String strSelfieImagePathFromEX = "";

    private EditText edtEmail, edtAge;
    private Spinner spinnerGender;
    private ImageView imgVulnerablePerson, imgVulnerableSketchImage;
    private Button btnMakeSelfie, btnNext;
    private ProgressBar progressBar;
    private ProgressDialog progresDialog;
    private SharedPreferences preferences;
    /**
     * Toggled by the radio image and by its label, and starts false.
     */
    private boolean isVulnerablePerson = false;
    /**
     * Set by isValid each time it runs and read afterwards by the requests and the confirmation
     * dialog, so isValid must run before any of them.
     */
    private String strEmail, strAge, strGender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.setLocaleLanguage(this);
        setContentView(R.layout.activity_email_registration);

        progresDialog = new ProgressDialog(EmailRegistrationActivity.this, R.style.AppCompatAlertDialogStyle);
        progresDialog.setCancelable(false);
        progresDialog.setMessage(getResources().getString(R.string.please_wait));
        progresDialog.setIndeterminate(true);

        preferences = PreferenceManager.getDefaultSharedPreferences(EmailRegistrationActivity.this);

        edtEmail = findViewById(R.id.edtEmail);
        edtAge = findViewById(R.id.edtAge);
        spinnerGender = findViewById(R.id.spinnerGender);
        imgVulnerablePerson = findViewById(R.id.imgVulnerablePerson);
        imgVulnerableSketchImage = findViewById(R.id.imgVulnerableSketchImage);
        btnMakeSelfie = findViewById(R.id.btnMakeSelfie);
        btnNext = findViewById(R.id.btnNext);
        progressBar = findViewById(R.id.progressBar);

        // Position 0 is the prompt; 1 and 2 are the server's genders "0" and "1".
        String[] arrGender = {getResources().getString(R.string.Select), getResources().getString(R.string.male), getResources().getString(R.string.female)};
        spinnerGender.setAdapter(new ArrayAdapter<>(EmailRegistrationActivity.this, R.layout.support_simple_spinner_dropdown_item, arrGender));

        View.OnClickListener vulnerableToggle = view -> {
            isVulnerablePerson = !isVulnerablePerson;
            setVulnerableView();
        };
        imgVulnerablePerson.setOnClickListener(vulnerableToggle);
        findViewById(R.id.textConsiderYouAsVulnerablePerson).setOnClickListener(vulnerableToggle);
        // Applies the starting unselected state, so the selfie button and sketch begin hidden
        // whatever the layout says.
        setVulnerableView();

        // The example pictures depend on gender and age, so they are loaded when the selfie starts.
        btnMakeSelfie.setOnClickListener(view -> {
            // Validation is needed here too, because the request sends strGender and strAge, which
            // only isValid sets.
            if (isValid()) {
                if (NetworkConnection.hasConnection(this)) {
                    progressBar.setVisibility(View.VISIBLE);
                    // This fetch shows the inline progressBar rather than the dialog; hideProgress
                    // clears both, whichever one is visible.
                    APIWarningsApp.GetImagesFromServer(AppConstants.GetImages, preferences.getString("api_token", ""), strGender, strAge, this);
                } else {
                    AppConstants.CheckConnection(EmailRegistrationActivity.this);
                }
            }
        });

        btnNext.setOnClickListener(view -> {
            if (!isValid()) {
                return;
            }
            // The path is a static field, so a selfie taken on an earlier visit to this screen in
            // the same process still counts.
            if (isVulnerablePerson && !AppConstants.isNotEmpty(strSelfieImagePathFromEX)) {
                Toast.makeText(this, getResources().getString(R.string.please_make_a_selfie), Toast.LENGTH_LONG).show();
            } else if (NetworkConnection.hasConnection(this)) {
                progresDialog.show();
                String api_token = preferences.getString("api_token", "");
                // Matches EmailOTPVerificationActivity: a vulnerable person waits for a gender
                // checker (action ""), anyone else is accepted at once.
                if (isVulnerablePerson) {
                    // A vulnerable person sends userType "1" with the selfie as image1; the empty
                    // image2Path sends no second image.
                    APIWarningsApp.updateProfileVulnerablePerson(AppConstants.UpdateProfile, api_token, strEmail, strAge, strGender, "", "1", strSelfieImagePathFromEX, "", this);
                } else {
                    // Anyone else sends userType "0" and action accept, with no files.
                    APIWarningsApp.updateProfileNonVulnerablePerson(AppConstants.UpdateProfile, api_token, strEmail, strAge, strGender, "accept", "0", this);
                }
            } else {
                AppConstants.CheckConnection(EmailRegistrationActivity.this);
            }
        });

        AppConstants.messageHandler(EmailRegistrationActivity.this);
    }

    /** Reads the fields; a wrong e-mail, an age under 13 or no gender is refused with a toast. */
    private boolean isValid() {
        strEmail = edtEmail.getText().toString().trim();
        strAge = edtAge.getText().toString().trim();
        // Subtracts one from the spinner position: the prompt at 0 gives "-1", male at 1 gives "0"
        // and female at 2 gives "1". The "-1" case is refused below.
        strGender = String.valueOf(spinnerGender.getSelectedItemPosition() - 1);
        String message = null;
        if (!Patterns.EMAIL_ADDRESS.matcher(strEmail).matches()) {
            message = getResources().getString(R.string.please_enter_valid_email);
        } else if (!strAge.matches("\\d{1,3}") || Integer.parseInt(strAge) < 13) {
            message = ((TextView) findViewById(R.id.textAtLeast13YearsOld)).getText().toString();
        } else if (spinnerGender.getSelectedItemPosition() == 0) {
            message = getResources().getString(R.string.please_select_gender);
        }
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
        // Only the first failing check is shown.
        return message == null;
    }

    private void setVulnerableView() {
        imgVulnerablePerson.setBackgroundResource(isVulnerablePerson ? R.drawable.icon_radio_button_seleted : R.drawable.icon_radio_button_non_seleted);
        btnMakeSelfie.setVisibility(isVulnerablePerson ? View.VISIBLE : View.GONE);
        imgVulnerableSketchImage.setVisibility(isVulnerablePerson ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the selfie screens: show the picture they left in strSelfieImagePathFromEX.
        if (AppConstants.isNotEmpty(strSelfieImagePathFromEX)) {
            // decodeFile returns null for an unreadable file, which clears the preview rather than
            // failing.
            imgVulnerableSketchImage.setImageBitmap(BitmapFactory.decodeFile(strSelfieImagePathFromEX));
        }
        // This registration is undone by messageHandlerUnRegister in onPause.
        AppConstants.messageHandlerRegisterReceive(EmailRegistrationActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppConstants.messageHandlerUnRegister(EmailRegistrationActivity.this);
    }

    @Override
    public void OnRetofiApiCallListenerSuccess(String Flag, JSONObject jsonObject) {
        if (Flag.equalsIgnoreCase(AppConstants.GetImages)) {
            try {
                JSONObject data = jsonObject.getJSONObject("data");
                // The three URLs are stored in static AppConstants fields before
                // SelfieExampleActivity starts. A missing key throws JSONException before the
                // screen opens, but any fields set before it stay overwritten.
                AppConstants.strWrongIMGURL = data.getString("wrong_image");
                AppConstants.strRightIMGURL = data.getString("right_image");
                AppConstants.strFingureIMGURL = data.getString("fingure_image");
                startActivity(new Intent(EmailRegistrationActivity.this, SelfieExampleActivity.class));
                overridePendingTransition(R.anim.enter, R.anim.exit);
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, getResources().getString(R.string.something_going_wrong_please_try_again), Toast.LENGTH_LONG).show();
            }
        } else if (Flag.equalsIgnoreCase(AppConstants.UpdateProfile)) {
            showEmailConfirmation();
        }
        // Runs after either branch, so the bar and the dialog are both cleared whichever request
        // finished.
        hideProgress();
    }

    /** EDIT closes the dialog to change the address; OK goes on to the code screen. */
    private void showEmailConfirmation() {
        Dialog dialog = new Dialog(EmailRegistrationActivity.this);
        dialog.setContentView(R.layout.dialog_email_confirmation);
        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        ((TextView) dialog.findViewById(R.id.textEmailToMessage1)).setText(getResources().getString(R.string.email_confirmation_message_1));
        ((TextView) dialog.findViewById(R.id.textEmail)).setText(strEmail);
        ((TextView) dialog.findViewById(R.id.textEmailToMessage2)).setText(getResources().getString(R.string.email_confirmation_message_2));
        // EDIT only dismisses the dialog and keeps the fields as typed. The user can correct the
        // e-mail and press Next again, which sends the update again.
        dialog.findViewById(R.id.textEDIT).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.textOK).setOnClickListener(view -> {
            dialog.dismiss();
            Intent intent = new Intent(EmailRegistrationActivity.this, EmailOTPVerificationActivity.class);
            // EmailOTPVerificationActivity compares these as Strings.
            intent.putExtra("email", strEmail);
            intent.putExtra("isVulnerablePerson", String.valueOf(isVulnerablePerson));
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
        });
        dialog.show();
    }

    @Override
    public void OnRetofiApiCallListenerFailed(String Flag, String error) {
        // A missing or expired token clears all stored data through AppConstants.AllDataClear. The
        // generic Error constant becomes the localized retry text, and any other server message is
        // shown as it came.
        if (error.equalsIgnoreCase(AppConstants.PleaseDeviceToken) || error.equalsIgnoreCase(AppConstants.Tokenexpire)) {
            AppConstants.AllDataClear(this);
        } else if (error.equalsIgnoreCase(AppConstants.Error)) {
            Toast.makeText(this, getResources().getString(R.string.something_going_wrong_please_try_again), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        }
        hideProgress();
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
        // Only Next shows the dialog, so its state is checked before dismissing it.
        if (progresDialog != null && progresDialog.isShowing()) {
            progresDialog.dismiss();
        }
    }
}
