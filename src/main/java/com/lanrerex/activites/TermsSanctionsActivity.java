/*
 * Presents the sanctions terms, then sends the user on to EmailRegistrationActivity. Three sending
 * periods and three reporting periods are built from AppConstants values followed by a localized
 * "year" or "years" string. Two subtitles are rendered from HTML string resources and two detail
 * paragraphs as plain text. Continue opens the registration screen with a "screen_from" extra and
 * keeps this screen on the back stack. The activity also handles the result of a multi-permission
 * request: it moves on only if every entry is granted and finishes otherwise. The AppConstants
 * message handler is registered in onResume and unregistered in onPause.
 */
package com.lanrerex.activites;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.lanrerex.R;
import com.lanrerex.constents.AppConstants;

public class TermsSanctionsActivity extends AppCompatActivity {

    private SharedPreferences prefs;
    private TextView textSendFirstTime, textSendSecondTime, textSendThirdTime,
            textReportingFirstTime, textReportingSecondTime, textReportingThirdTime, textSubTitle1, textSubTitle2,
            textDetails1, textDetails2;
    private Button btnContinue;

    /**
     * Request code matched by the switch in onRequestPermissionsResult.
     */
    public final static int PERMISSIONS_MULTIPLE_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so that whatever it sets on this context is in place when the
        // layout and the string lookups below run.
        AppConstants.setLocaleLanguage(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.activity_terms_sanctions);

        textSendFirstTime = findViewById(R.id.textSendFirstTime);
        textSendSecondTime = findViewById(R.id.textSendSecondTime);
        textSendThirdTime = findViewById(R.id.textSendThirdTime);
        textReportingFirstTime = findViewById(R.id.textReportingFirstTime);
        textReportingSecondTime = findViewById(R.id.textReportingSecondTime);
        textReportingThirdTime = findViewById(R.id.textReportingThirdTime);

        // The first period uses the singular unit string and the second and third the plural. Each
        // value is joined to its unit with one space, so a value v reads "v " followed by the
        // unit.
        String strFirstTime = AppConstants.SendingTime1 + " " + getResources().getString(R.string.year);
        String strSecondTime = AppConstants.SendingTime2 + " " + getResources().getString(R.string.years);
        String strThirdTime = AppConstants.SendingTime3 + " " + getResources().getString(R.string.years);

        textSendFirstTime.setText(strFirstTime);
        textSendSecondTime.setText(strSecondTime);
        textSendThirdTime.setText(strThirdTime);

        // Built the same way as the sending periods: singular unit for the first, plural for the
        // other two.
        String strReportingFirstTime = AppConstants.ReportingTime1 + " " + getResources().getString(R.string.year);
        String strReportingSecondTime = AppConstants.ReportingTime2 + " " + getResources().getString(R.string.years);
        String strReportingThirdTime = AppConstants.ReportingTime3 + " " + getResources().getString(R.string.years);

        textReportingFirstTime.setText(strReportingFirstTime);
        textReportingSecondTime.setText(strReportingSecondTime);
        textReportingThirdTime.setText(strReportingThirdTime);

        textSubTitle1 = findViewById(R.id.textSubTitle1);
        textSubTitle2 = findViewById(R.id.textSubTitle2);
        textDetails1 = findViewById(R.id.textDetails1);
        textDetails2 = findViewById(R.id.textDetails2);
        btnContinue = findViewById(R.id.btnContinue);

        // The two-argument Html.fromHtml exists from API 24 (N). Older devices use the
        // one-argument form, and both render the markup in these string resources as styled text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textSubTitle1.setText(Html.fromHtml(getResources().getString(R.string.terms_of_sanctions_sub_title_1), Html.FROM_HTML_MODE_LEGACY));
            textSubTitle2.setText(Html.fromHtml(getResources().getString(R.string.terms_of_sanctions_sub_title_2), Html.FROM_HTML_MODE_LEGACY));
        } else {
            textSubTitle1.setText(Html.fromHtml(getResources().getString(R.string.terms_of_sanctions_sub_title_1)));
            textSubTitle2.setText(Html.fromHtml(getResources().getString(R.string.terms_of_sanctions_sub_title_2)));
        }

        // The details are set as plain strings, with no HTML parsing.
        textDetails1.setText(getResources().getString(R.string.terms_of_sanctions_details_1));
        textDetails2.setText(getResources().getString(R.string.terms_of_sanctions_details_2));

        // Continue goes straight to the next screen; no permission check happens on this path.
        btnContinue.setOnClickListener(view -> {
            GoToNextScreen();
        });

        AppConstants.messageHandler(TermsSanctionsActivity.this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reverse animation pair for leaving, as opposed to the enter/exit pair GoToNextScreen
        // uses.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so registration holds only while this screen is
        // in the foreground.
        AppConstants.messageHandlerRegisterReceive(TermsSanctionsActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppConstants.messageHandlerUnRegister(TermsSanctionsActivity.this);
    }

    /**
     * Opens the registration screen without finishing this one, so back from there returns here.
     */
    private void GoToNextScreen() {
        Intent i = new Intent(TermsSanctionsActivity.this, EmailRegistrationActivity.class);
        // Tags the launch with key "screen_from" and value "terms_sanctions_screen", which the
        // registration screen can read from its intent.
        i.putExtra("screen_from", "terms_sanctions_screen");
        startActivity(i);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(TermsSanctionsActivity.this, Manifest.permission.CALL_PHONE) + ContextCompat
                    .checkSelfPermission(TermsSanctionsActivity.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS}, PERMISSIONS_MULTIPLE_REQUEST);
                } else {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS}, PERMISSIONS_MULTIPLE_REQUEST);
                }
            }
        } else {
            if (ContextCompat.checkSelfPermission(TermsSanctionsActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) + ContextCompat
                    .checkSelfPermission(TermsSanctionsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) + ContextCompat
                    .checkSelfPermission(TermsSanctionsActivity.this, Manifest.permission.CALL_PHONE) + ContextCompat
                    .checkSelfPermission(TermsSanctionsActivity.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS}, PERMISSIONS_MULTIPLE_REQUEST);
                } else {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS}, PERMISSIONS_MULTIPLE_REQUEST);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any request code other than PERMISSIONS_MULTIPLE_REQUEST go through the
        // switch without effect.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSIONS_MULTIPLE_REQUEST:
                // Starts false, so an empty grantResults array, which the platform delivers when
                // the request is interrupted, counts as not granted and the screen finishes.
                boolean allgranted = false;
                // The flag is set true for each granted entry, and the loop stops at the first
                // denial. For example, [GRANTED, DENIED, GRANTED] stops at index 1 with the flag
                // false.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        allgranted = true;
                    } else {
                        allgranted = false;
                        break;
                    }
                }

                if (allgranted) {
                    // Reached only when every returned entry is PERMISSION_GRANTED.
                    GoToNextScreen();
                } else {
                    // Any denial closes this screen rather than moving on.
                    finish();
                }

                break;
        }
    }
}
