/*
 * Collects a dial code and a phone number, confirms them in a dialog, and then sends a
 * registration request with device, location and push-token data; a successful reply opens
 * PhoneOTPVerificationActivity. The Next click stores the trimmed field values in strCountryCode
 * and strPhoneNumber. The dialog shows those same values, the request sends them and the success
 * callback forwards them, so the order is Next, confirm, send, callback. The progress dialog shown
 * before the call is dismissed by both callbacks. The message-handler receiver is registered in
 * onResume and unregistered in onPause.
 */
package com.lanrerex.activites;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.lanrerex.API_Configuration.APIWarningsApp;
import com.lanrerex.API_Configuration.OnRetofiApiCallListener;
import com.lanrerex.R;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.constents.NetworkConnection;
import com.lanrerex.countrySelection.CountryCodePicker;

import org.json.JSONObject;

/**
 * Takes the country and the phone number, confirms the number in a dialog and asks the server to
 * send a code to it. The code is entered on PhoneOTPVerificationActivity.
 */
public class PhoneRegistrationActivity extends AppCompatActivity implements OnRetofiApiCallListener {

    private CountryCodePicker countryPicker;
    private EditText edtCountryCode, edtPhoneNumber;
    private Button btnNext;
    private SharedPreferences preferences;
    private ProgressDialog progresDialog;
    /**
     * The click handler and sendRegisterRequest set these; the success callback reads them later,
     * so they must hold the values that were actually sent.
     */
    private String strCountryCode = "", strPhoneNumber = "", strCountryName = "", strLanguage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.setLocaleLanguage(this);
        setContentView(R.layout.activity_phone_number_varify);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // It cannot be cancelled, so it stays up until one of the API callbacks dismisses it.
        progresDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        progresDialog.setCancelable(false);
        progresDialog.setMessage(getResources().getString(R.string.please_wait));
        progresDialog.setIndeterminate(true);

        countryPicker = findViewById(R.id.countryPicker);
        edtCountryCode = findViewById(R.id.edtCountryCode);
        edtPhoneNumber = findViewById(R.id.edtPhoneNumber);
        btnNext = findViewById(R.id.btnNext);

        // Fills the code field with the picker's starting country, and the listener keeps it in
        // step. The field stays editable, and its text is what gets sent. The country name is read
        // from the picker at send time, so a hand-edited code can differ from the name.
        edtCountryCode.setText(countryPicker.getSelectedCountryCodeWithPlus());
        countryPicker.setOnCountryChangeListener(() -> edtCountryCode.setText(countryPicker.getSelectedCountryCodeWithPlus()));
        // The wrong-number link of the code screen sends the number back to be corrected.
        if (AppConstants.isNotEmpty(getIntent().getStringExtra("phone_number"))) {
            edtPhoneNumber.setText(getIntent().getStringExtra("phone_number"));
        }

        btnNext.setOnClickListener(view -> {
            strCountryCode = edtCountryCode.getText().toString().trim();
            strPhoneNumber = edtPhoneNumber.getText().toString().trim();
            // Both trimmed values must be non-empty; nothing else about their format is checked
            // here.
            if (!AppConstants.isNotEmpty(strCountryCode) || !AppConstants.isNotEmpty(strPhoneNumber)) {
                Toast.makeText(this, getResources().getString(R.string.please_enter_country_code_and_phone_number), Toast.LENGTH_LONG).show();
            } else {
                showConfirmationDialog();
            }
        });
        AppConstants.messageHandler(this);
    }

    private void showConfirmationDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setTitle(getResources().getString(R.string.is_this_phone_number_right));
        dialog.setContentView(R.layout.dialog_phone_number_confirmation);
        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        TextView textPhoneNumber = dialog.findViewById(R.id.textPhoneNumber);
        // Shows the code and the number joined by one space, exactly as they will be sent.
        textPhoneNumber.setText(strCountryCode + " " + strPhoneNumber);
        // EDIT only closes the dialog and leaves the fields as typed for correction; OK closes it
        // first and then sends.
        dialog.findViewById(R.id.textEDIT).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.textOK).setOnClickListener(view -> {
            dialog.dismiss();
            sendRegisterRequest();
        });
        dialog.show();
    }

    private void sendRegisterRequest() {
        // When offline, no progress dialog is shown and nothing is sent.
        if (NetworkConnection.hasConnection(this)) {
            progresDialog.show();
            strCountryName = countryPicker.getSelectedCountryName();
            // Falls back to "en" when no language has been stored under "lng".
            strLanguage = preferences.getString("lng", "en");
            // No front-camera picture is taken, so the image path is empty and no image is sent.
            APIWarningsApp.SendRegisterRequest(AppConstants.RegisterRequest, AppConstants.Policy_Terms, strLanguage, AppConstants.getDeviceIMEI(this), strCountryCode, strPhoneNumber, AppConstants.getDevicedetails(this), Build.VERSION.RELEASE, AppConstants.strLatitude, AppConstants.strLongitude, AppConstants.FCM_TOKEN, "", strCountryName, AppConstants.strDeviceModel, AppConstants.strDevicebrand, AppConstants.strDeviceSDK, AppConstants.strDeviceScreenResolution, AppConstants.strDeviceOS, this);
        } else {
            AppConstants.CheckConnection(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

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
    public void OnRetofiApiCallListenerSuccess(String Flag, JSONObject jsonObject) {
        // Only the RegisterRequest reply navigates, but the progress dialog below is dismissed for
        // any flag. This activity stays on the back stack, so Back from the code screen returns
        // here with the fields filled in.
        if (Flag.equalsIgnoreCase(AppConstants.RegisterRequest)) {
            // The code screen repeats this request with these extras when a new code is asked for.
            Intent in = new Intent(this, PhoneOTPVerificationActivity.class);
            in.putExtra("phone_number", strPhoneNumber);
            in.putExtra("country_code", strCountryCode);
            in.putExtra("country_name", strCountryName);
            in.putExtra("language", strLanguage);
            in.putExtra("frunt_camera_image_path", "");
            startActivity(in);
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        if (progresDialog != null && progresDialog.isShowing()) {
            progresDialog.dismiss();
        }
    }

    @Override
    public void OnRetofiApiCallListenerFailed(String Flag, String error) {
        // Either token error clears all stored data through AppConstants.AllDataClear.
        // AppConstants.Error is replaced by a generic message, and any other error text is shown
        // to the user as received.
        if (error.equalsIgnoreCase(AppConstants.PleaseDeviceToken) || error.equalsIgnoreCase(AppConstants.Tokenexpire)) {
            AppConstants.AllDataClear(PhoneRegistrationActivity.this);
        } else if (error.equalsIgnoreCase(AppConstants.Error)) {
            Toast.makeText(this, getResources().getString(R.string.something_going_wrong_please_try_again), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        }
        // Dismissed after the error is handled, whichever branch ran.
        if (progresDialog != null && progresDialog.isShowing()) {
            progresDialog.dismiss();
        }
    }
}
