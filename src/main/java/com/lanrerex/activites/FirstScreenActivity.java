/*
 * Drives the app's home screen. It chooses between a pre-registration view with a Continue button
 * and a registered view, using the stored api_token and, when online, the user profile fetched
 * from the server. onCreate binds views and listeners, then either asks APIWarningsApp for the
 * profile or shows the pre-registration view. The answer comes back through the two
 * OnRetofiApiCallListener callbacks, which set the final view, update the shared request counters
 * in AppConstants and cache profile fields in the default SharedPreferences. A right-side drawer,
 * wired in initNavigation, has collapsible Profile and Manager sections, and onResume re-reads the
 * counters and cached flags so the drawer shows changes made while another screen was on top.
 */
package com.lanrerex.activites;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceManager;

import com.lanrerex.API_Configuration.APIWarningsApp;
import com.lanrerex.API_Configuration.OnRetofiApiCallListener;
import com.lanrerex.R;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.constents.NetworkConnection;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class FirstScreenActivity extends AppCompatActivity implements OnRetofiApiCallListener {

    private DrawerLayout mDrawer;
    private RelativeLayout relativeMenu;

    public static final int PERMISSIONS_MULTIPLE_REQUEST = 1;
    private ProgressDialog progresDialog;
    private TextView textAgreeAndContinueMessage;
    private Button btnContinue;

    private SharedPreferences preferences;
    /**
     * Starts empty and is filled once in onCreate; an empty value is the signed-out case and
     * selects the pre-registration view.
     */
    private String api_token = "";

    /**
     * Alternative root views: each branch that chooses a state shows one of them and hides the
     * other.
     */
    private RelativeLayout linAfterRegistrationView, linBeforeRegistrationView;

    private Button btnTabsWaitings;
    private Button btnTabsAlerts;
    private View viewTabsWaitings;
    private View viewTabsAlerts;
    private LinearLayout linearTabWarnigs;
    private LinearLayout linearTabAlerts;

    private ImageView imgHomeEarth;

    private LinearLayout linearProfileView, linearProfileInfo, linearCheckProfile, linearManagerView;
    private TextView textCheckProfileCounter, textCheckManagerCounter;
    private LinearLayout linearManager, linearCheckGender, linearChangeIcon;
    private LinearLayout linearFeedback, linearShare, linearDonation;

    private ImageView imgArrowProfile, imgArrowManager;
    private TextView textAppInstalledVersion;

    /**
     * Expanded state of the drawer's Profile and Manager sections. Both are reset to collapsed
     * whenever the drawer is opened from the menu button, so they must stay in step with the
     * visibility of those sections.
     */
    boolean isProfileVisible = false;
    boolean isManagerVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppConstants.setLocaleLanguage(FirstScreenActivity.this);
        setContentView(R.layout.activity_first_screen);

        AppConstants.statusbarColorChange(FirstScreenActivity.this, getResources().getColor(R.color.purple1));

        // Shared blocking dialog that the user cannot cancel, shown before each profile or
        // schedule request and dismissed at the end of either callback.
        progresDialog = new ProgressDialog(FirstScreenActivity.this, R.style.AppCompatAlertDialogStyle);
        progresDialog.setCancelable(false);
        progresDialog.setMessage(getResources().getString(R.string.please_wait));
        progresDialog.setIndeterminate(true);

        // finish() only schedules the activity to close; the rest of onCreate still runs, so views
        // and listeners are still set up and the profile request may still be sent.
        if (getIntent().getBooleanExtra("EXIT", false)) {
            finish();
        }

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key yields "", the signed-out case that AppConstants.isNotEmpty tests below.
        api_token = preferences.getString("api_token", "");
        AppConstants.LOGE("api_token => ", api_token);

        mDrawer = findViewById(R.id.drawer_layout);
        relativeMenu = findViewById(R.id.relativeMenu);
        textAgreeAndContinueMessage = findViewById(R.id.textAgreeAndContinueMessage);
        btnContinue = findViewById(R.id.btnContinue);

        //Registration views
        linBeforeRegistrationView = findViewById(R.id.linBeforeRegistrationView);
        linAfterRegistrationView = findViewById(R.id.linAfterRegistrationView);

        btnTabsWaitings =  findViewById(R.id.btnTabsWaitings);
        btnTabsAlerts = findViewById(R.id.btnTabsAlerts);
        viewTabsWaitings = findViewById(R.id.viewTabsWaitings);
        viewTabsAlerts = findViewById(R.id.viewTabsAlerts);
        linearTabWarnigs = findViewById(R.id.linearTabWarnigs);
        linearTabAlerts = findViewById(R.id.linearTabAlerts);
        
        // The active tab label is shown in upper case and the inactive one with only its first
        // letter capitalised; btnTabsWaitings starts as the active tab.
        btnTabsWaitings.setText(btnTabsWaitings.getText().toString().toUpperCase(Locale.ROOT));
        btnTabsAlerts.setText(btnTabsAlerts.getText().toString().toLowerCase(Locale.ROOT));

        // Lowers the whole label, then capitalises its first letter, e.g. "ALERTS" becomes
        // "alerts" and then "Alerts". substring(0, 1) needs a non-empty label or it throws.
        btnTabsAlerts.setText(btnTabsAlerts.getText().toString().substring(0, 1).toUpperCase() + btnTabsAlerts.getText().toString().substring(1).toLowerCase(Locale.ROOT));
        
        imgHomeEarth = findViewById(R.id.imgHomeEarth);
        
        String PrivacyPolicy = getResources().getString(R.string.privacy_policy);
        String TermsOfService = getResources().getString(R.string.terms_of_service);
        
        // Toggles the right-hand drawer. Before opening it, the handler collapses both sections
        // and resets their arrows, so the drawer always opens collapsed whatever state it was left
        // in. It reads views that initNavigation assigns, and depends on initNavigation having run
        // at the end of onCreate before any tap arrives.
        relativeMenu.setOnClickListener((View view) -> {
            if (mDrawer.isDrawerOpen(GravityCompat.END)) {
                mDrawer.closeDrawer(GravityCompat.END);
            } else {
                isProfileVisible = false;
                isManagerVisible = false;

                linearProfileInfo.setVisibility(View.GONE);
                linearCheckProfile.setVisibility(View.GONE);
                linearCheckGender.setVisibility(View.GONE);

                linearCheckGender.setVisibility(View.GONE);

                imgArrowProfile.setBackgroundResource(R.drawable.ic_arrow_down);
                imgArrowManager.setBackgroundResource(R.drawable.ic_arrow_down);

                mDrawer.openDrawer(GravityCompat.END);
            }
        });

        // Both links live in the same TextView. This first call replaces the text with a spannable
        // copy, and the second call builds on that copy, so the Privacy Policy span stays in place
        // when the Terms span is added. Only the page_slug extra differs between the two links.
        setClickableHighLightedText(textAgreeAndContinueMessage, PrivacyPolicy, (View view) -> {
            Intent intent = new Intent(FirstScreenActivity.this, CMSActivity.class);
            intent.putExtra("page_slug", "PrivacyPolicy");
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
        });

        setClickableHighLightedText(textAgreeAndContinueMessage, TermsOfService, (View view) -> {
            Intent intent = new Intent(FirstScreenActivity.this, CMSActivity.class);
            intent.putExtra("page_slug", "TermsOfService");
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
        });

        // Makes btnTabsWaitings the active tab: its underline and content are shown, the Alerts
        // ones are hidden, and both labels are restyled so the active one is upper case.
        btnTabsWaitings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewTabsWaitings.setVisibility(View.VISIBLE);
                viewTabsAlerts.setVisibility(View.GONE);

                linearTabWarnigs.setVisibility(View.VISIBLE);
                linearTabAlerts.setVisibility(View.GONE);

                btnTabsWaitings.setText(btnTabsWaitings.getText().toString().toUpperCase(Locale.ROOT));

                btnTabsAlerts.setText(btnTabsAlerts.getText().toString().substring(0, 1).toUpperCase() + btnTabsAlerts.getText().toString().substring(1).toLowerCase(Locale.ROOT));
                btnTabsAlerts.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            }
        });

        // Mirror of the handler above: the Alerts tab becomes active, and the btnTabsWaitings
        // label drops to a capitalised first letter with the rest in lower case.
        btnTabsAlerts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewTabsWaitings.setVisibility(View.GONE);
                viewTabsAlerts.setVisibility(View.VISIBLE);

                linearTabWarnigs.setVisibility(View.GONE);
                linearTabAlerts.setVisibility(View.VISIBLE);

                btnTabsWaitings.setText(btnTabsWaitings.getText().toString().substring(0, 1).toUpperCase() + btnTabsWaitings.getText().toString().substring(1).toLowerCase(Locale.ROOT));

                btnTabsAlerts.setText(btnTabsAlerts.getText().toString().toUpperCase(Locale.ROOT));
            }
        });
        
        btnContinue.setOnClickListener((View view) -> {
            Intent intent = new Intent(FirstScreenActivity.this, GuideActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
        });

        // Both start hidden. They are shown again only for a signed-out user, for a profile that
        // is neither checker nor verified, or after a failure, so an offline start leaves them
        // hidden.
        btnContinue.setVisibility(View.GONE);
        textAgreeAndContinueMessage.setVisibility(View.GONE);

        // Three outcomes. Online with a token shows the registered view at once and lets the
        // profile response confirm or revert it. Online without a token shows the pre-registration
        // view with Continue. Offline defers to AppConstants.CheckConnection and leaves both root
        // views as the layout inflated them.
        if (NetworkConnection.hasConnection(FirstScreenActivity.this)) {
            if (AppConstants.isNotEmpty(api_token)) {
                progresDialog.show();
                linBeforeRegistrationView.setVisibility(View.GONE);
                linAfterRegistrationView.setVisibility(View.VISIBLE);
                APIWarningsApp.GetUserProfile(AppConstants.GetUserProfile, api_token, FirstScreenActivity.this);
            } else {
                linBeforeRegistrationView.setVisibility(View.VISIBLE);
                linAfterRegistrationView.setVisibility(View.GONE);
                btnContinue.setVisibility(View.VISIBLE);
                textAgreeAndContinueMessage.setVisibility(View.VISIBLE);
            }
        } else {
            AppConstants.CheckConnection(FirstScreenActivity.this);
        }
        // Runs in every branch: the drawer listeners, onResume and both response callbacks use
        // views found here, so they rely on this call having run before they do.
        initNavigation();

        AppConstants.messageHandler(FirstScreenActivity.this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Placed after super.onBackPressed() so the back_enter/back_exit pair applies to the
        // transition that call starts.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Repeats the badge logic of initNavigation so counts changed by another screen, or by the
        // profile response, show on return. A value of 0 or less hides the badge.
        if (AppConstants.NewRequestCounter > 0) {
            textCheckProfileCounter.setVisibility(View.VISIBLE);
            textCheckProfileCounter.setText(String.valueOf(AppConstants.NewRequestCounter));
        } else {
            textCheckProfileCounter.setVisibility(View.GONE);
        }

        if (AppConstants.NewCheckerCounter > 0) {
            textCheckManagerCounter.setVisibility(View.VISIBLE);
            textCheckManagerCounter.setText(String.valueOf(AppConstants.NewCheckerCounter));
        } else {
            textCheckManagerCounter.setVisibility(View.GONE);
        }
        
        // Shows the change-icon entry only when both cached flags equal "1", ignoring case;
        // missing keys read as "" and hide it. If reading the preferences throws, for example a
        // ClassCastException when a key holds a non-string value, the empty catch leaves the
        // entry's visibility unchanged.
        try{

            String strChangeIcon = preferences.getString("change_icon", "");
            String isVulnerable = preferences.getString("vulnerable", "");

            if(strChangeIcon.equalsIgnoreCase("1") && isVulnerable.equalsIgnoreCase("1")){
                linearChangeIcon.setVisibility(View.VISIBLE);
            }else{
                linearChangeIcon.setVisibility(View.GONE);
            }
        }catch(Exception e){

        }

        // Registered here and unregistered in onPause, so the handler is active only while this
        // screen is in the foreground; the two calls must stay paired.
        AppConstants.messageHandlerRegisterReceive(FirstScreenActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppConstants.messageHandlerUnRegister(FirstScreenActivity.this);
    }

    /**
     * Binds the drawer's views and attaches their listeners. It must run before onResume and
     * before any callback or tap that touches these fields. linearManagerView starts hidden, and
     * only the gender-checker branch of the profile response shows it.
     */
    private void initNavigation(){

        linearProfileView = findViewById(R.id.linearProfileView);
        linearProfileInfo = findViewById(R.id.linearProfileInfo);
        linearCheckProfile = findViewById(R.id.linearCheckProfile);
        textCheckProfileCounter = findViewById(R.id.textCheckProfileCounter);
        textCheckManagerCounter = findViewById(R.id.textCheckManagerCounter);
        linearManagerView = findViewById(R.id.linearManagerView);

        linearManagerView.setVisibility(View.GONE);

        // Sets the initial badges from the shared static counters, which may still hold values
        // from an earlier profile response in this process.
        if (AppConstants.NewRequestCounter > 0) {
            textCheckProfileCounter.setVisibility(View.VISIBLE);
            textCheckProfileCounter.setText(String.valueOf(AppConstants.NewRequestCounter));
        } else {
            textCheckProfileCounter.setVisibility(View.GONE);
        }

        if (AppConstants.NewCheckerCounter > 0) {
            textCheckManagerCounter.setVisibility(View.VISIBLE);
            textCheckManagerCounter.setText(String.valueOf(AppConstants.NewCheckerCounter));
        } else {
            textCheckManagerCounter.setVisibility(View.GONE);
        }

        linearManager = findViewById(R.id.linearManager);
        linearCheckGender = findViewById(R.id.linearCheckGender);
        linearChangeIcon = findViewById(R.id.linearChangeIcon);
        
        linearFeedback = findViewById(R.id.linearFeedback);
        linearShare = findViewById(R.id.linearShare);
        linearDonation = findViewById(R.id.linearDonation);

        textAppInstalledVersion = findViewById(R.id.textAppInstalledVersion);
        textAppInstalledVersion.setText(AppConstants.getAppVersionInfo(FirstScreenActivity.this));
        imgArrowProfile = findViewById(R.id.imgArrowProfile);
        imgArrowManager = findViewById(R.id.imgArrowManager);

        // With pending requests, the section header opens CheckProfileActivity directly and closes
        // the drawer. With none, it toggles the Profile section and its arrow. isProfileVisible
        // must match the section's visibility, or the first tap after the drawer opens would
        // collapse instead of expand.
        linearProfileView.setOnClickListener((View view) -> {
            if (AppConstants.NewRequestCounter > 0) {
                Intent in = new Intent(this, CheckProfileActivity.class);
                startActivity(in);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                mDrawer.closeDrawer(GravityCompat.END);
            } else {
                if (isProfileVisible) {
                    isProfileVisible = false;

                    linearProfileInfo.setVisibility(View.GONE);
                    linearCheckProfile.setVisibility(View.GONE);
                    imgArrowProfile.setBackgroundResource(R.drawable.ic_arrow_down);
                } else {
                    isProfileVisible = true;
                    linearProfileInfo.setVisibility(View.VISIBLE);
                    linearCheckProfile.setVisibility(View.VISIBLE);
                    imgArrowProfile.setBackgroundResource(R.drawable.ic_arrow_up);
                }
            }
        });

        // Same pattern for the Manager section, keyed on NewCheckerCounter: a positive count opens
        // GenderCheckerActivity directly, otherwise linearCheckGender is toggled together with its
        // arrow.
        linearManager.setOnClickListener((View view) -> {
            if (AppConstants.NewCheckerCounter > 0) {
                Intent in = new Intent(this, GenderCheckerActivity.class);
                startActivity(in);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                mDrawer.closeDrawer(GravityCompat.END);
            } else {
                if (isManagerVisible) {
                    isManagerVisible = false;
                    linearCheckGender.setVisibility(View.GONE);
                    imgArrowManager.setBackgroundResource(R.drawable.ic_arrow_down);
                } else {
                    isManagerVisible = true;
                    linearCheckGender.setVisibility(View.VISIBLE);
                    imgArrowManager.setBackgroundResource(R.drawable.ic_arrow_up);
                }
            }
        });

        // Each entry row below starts its screen with the forward animation and then closes the
        // drawer, so coming back lands on the home screen with the drawer shut.
        linearProfileInfo.setOnClickListener((View view) -> {
            Intent in = new Intent(this, ProfileInfoActivity.class);
            startActivity(in);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            mDrawer.closeDrawer(GravityCompat.END);

        });

        linearCheckProfile.setOnClickListener((View view) -> {
            Intent in = new Intent(FirstScreenActivity.this, CheckProfileActivity.class);
            startActivity(in);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            mDrawer.closeDrawer(GravityCompat.END);
        });

        // The badge itself is clickable and leads to the same screen as its row.
        textCheckProfileCounter.setOnClickListener((View view) -> {
            Intent in = new Intent(FirstScreenActivity.this, CheckProfileActivity.class);
            startActivity(in);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            mDrawer.closeDrawer(GravityCompat.END);
        });

        linearCheckGender.setOnClickListener((View v) -> {
            Intent in = new Intent(this, GenderCheckerActivity.class);
            startActivity(in);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            mDrawer.closeDrawer(GravityCompat.END);
        });

        textCheckManagerCounter.setOnClickListener((View v) -> {
            Intent in = new Intent(this, GenderCheckerActivity.class);
            startActivity(in);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            mDrawer.closeDrawer(GravityCompat.END);
        });
        
        linearChangeIcon.setOnClickListener((View view) -> {
            Intent in = new Intent(this, AppIconSelectActivity.class);
            startActivity(in);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            mDrawer.closeDrawer(GravityCompat.END);
        });

        linearFeedback.setOnClickListener((View view) -> {
            Intent in = new Intent(this, FeedbackActivity.class);
            startActivity(in);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            mDrawer.closeDrawer(GravityCompat.END);
        });

        // Sends the fixed appLink string as plain text, with the app name as the subject and the
        // same string as the chooser title. Unlike the other entries, it leaves the drawer open
        // and uses no custom animation.
        linearShare.setOnClickListener((View view) -> {
            String appLink = "http://apk-host.example/public/uploads/apk/app.apk";
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            i.putExtra(Intent.EXTRA_TEXT, appLink);
            startActivity(Intent.createChooser(i, appLink));
        });

        linearDonation.setOnClickListener((View view) -> {
            Intent in = new Intent(this, DonationActivity.class);
            startActivity(in);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            mDrawer.closeDrawer(GravityCompat.END);
        });
    }

    /**
     * Attaches one ClickableSpan, styled in the link colour and calling onClickListener, wherever
     * the loop finds textToHighlight in tv. Example: for the text "Read Privacy Policy" and the
     * phrase "Privacy Policy", the first search gives 5, the span covers 5 to 19, the next search
     * starts at 6 and returns -1, and the loop ends. If the phrase is absent, the loop never runs
     * and the text is left untouched.
     */
    private void setClickableHighLightedText(TextView tv, final String textToHighlight, View.OnClickListener onClickListener) {
        String tvt = tv.getText().toString();
        // This first search seeds the loop condition; a result of -1 here skips the loop body
        // entirely.
        int ofe = tvt.indexOf(textToHighlight, 0);

        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View textView) {
                // The null check lets a caller pass no listener and still get the link styling.
                if (onClickListener != null)
                    onClickListener.onClick(textView);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Overrides only the colour; super.updateDrawState has already applied the default
                // link drawing, which includes the underline.
                ds.setColor(tv.getContext().getResources().getColor(R.color.color_blue_link));

            }
        };

        // Copies the current text together with any spans already on it, which is how the second
        // call keeps the link added by the first.
        SpannableString wordToSpan = new SpannableString(tv.getText());

        // ofs moves to one past the start of the last match, so overlapping matches are found too.
        for (int ofs = 0; ofs < tvt.length() && ofe != -1; ofs = ofe + 1) {
            ofe = tvt.indexOf(textToHighlight, ofs);
            if (ofe == -1) {
                break;
            } else {
                wordToSpan.setSpan(clickableSpan, ofe, ofe + textToHighlight.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Set again after each span. LinkMovementMethod is what routes taps to the span's
                // onClick.
                tv.setText(wordToSpan, TextView.BufferType.SPANNABLE);
                tv.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Dispatches on Flag. For the profile, it caches fields, updates the counters and picks the
     * final view, falling back to the pre-registration view on any JSONException. For the schedule
     * update, it resets the update_language_time flag. In both cases the dialog is dismissed at
     * the end.
     */
    @Override
    public void OnRetofiApiCallListenerSuccess(String Flag, JSONObject jsonObject) {
        if (Flag.equalsIgnoreCase(AppConstants.GetUserProfile)) {
            try {
                JSONObject jsonData = jsonObject.getJSONObject("data");
                // getString throws JSONException when a key is absent, so these keys are required.
                // The keys guarded by has() below are optional and default to "0" or "".
                String strGenderChecker = jsonData.getString("gender_checker");
                String strNewRequestCounter = jsonData.getString("new_request_counter");

                String strGenderCheckerCounter = "0";
                if(jsonData.has("gender_checker_counter"))
                    strGenderCheckerCounter = jsonData.getString("gender_checker_counter");

                String strChangeIcon = "0";
                if(jsonData.has("change_icon"))
                    strChangeIcon = jsonData.getString("change_icon");

                String isVulnerable = "0";
                if(jsonData.has("vulnerable"))
                    isVulnerable = jsonData.getString("vulnerable");

                // Same rule as in onResume, applied to the fresh response; the values are also
                // saved below so onResume can apply them again later.
                if(strChangeIcon.equalsIgnoreCase("1") && isVulnerable.equalsIgnoreCase("1")){
                    linearChangeIcon.setVisibility(View.VISIBLE);
                }else{
                    linearChangeIcon.setVisibility(View.GONE);
                }

                String strVulnerableOtpVerification = jsonData.getString("vulnerable_otp_verification");
                String language_profile = jsonData.getString("language");

                String donation_type = jsonData.getString("donation_type");
                String stop_payment = jsonData.getString("stop_payment");

                String donation_day = "";
                if(jsonData.has("donation_day"))
                    donation_day = jsonData.getString("donation_day");

                String no_of_cups = jsonData.getString("no_of_cups");

                // A positive count is stored in the shared AppConstants counter and shown as a
                // badge; an empty or non-positive value resets the counter to 0 and hides the
                // badge. For example, "3" shows 3 and "0" hides it.
                if (AppConstants.isNotEmpty(strNewRequestCounter) && Integer.parseInt(strNewRequestCounter) > 0) {
                    AppConstants.NewRequestCounter = Integer.parseInt(strNewRequestCounter);
                    textCheckProfileCounter.setVisibility(View.VISIBLE);
                    textCheckProfileCounter.setText(String.valueOf(AppConstants.NewRequestCounter));
                } else {
                    AppConstants.NewRequestCounter = 0;
                    textCheckProfileCounter.setVisibility(View.GONE);
                }

                if (AppConstants.isNotEmpty(strGenderCheckerCounter) && Integer.parseInt(strGenderCheckerCounter) > 0) {
                    AppConstants.NewCheckerCounter = Integer.parseInt(strGenderCheckerCounter);
                    textCheckManagerCounter.setVisibility(View.VISIBLE);
                    textCheckManagerCounter.setText(String.valueOf(AppConstants.NewCheckerCounter));
                } else {
                    AppConstants.NewCheckerCounter = 0;
                    textCheckManagerCounter.setVisibility(View.GONE);
                }
                
                // Decides whether the default checking schedule must be sent. The result is "yes"
                // when languages has no "0" key or when no entry matches the profile language.
                // Entries must use consecutive keys "0", "1" and so on, because each is fetched by
                // its index as a string. Example: profile "fr" with entries en and fr gives "yes"
                // at i=0 and then "no" at i=1.
                JSONObject jsonLanguages = jsonData.getJSONObject("languages");
                String strUpdateTimeAndLanguageApi = "no";
                if (!jsonLanguages.has("0")) {
                    strUpdateTimeAndLanguageApi = "yes";
                } else {
                    // The first entry that matches the profile language ends the loop with "no",
                    // so a checker who already has that language keeps the schedule.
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
                }

                String age = jsonData.getString("age");
                String gender = jsonData.getString("gender");

                // All cached values go into one editor and are applied together. The profile's
                // no_of_cups is stored under the key "no_of_cup", and readers must use that stored
                // name.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("age", age);
                editor.putString("gender", gender);

                editor.putString("change_icon", strChangeIcon);
                editor.putString("vulnerable", isVulnerable);

                editor.putString("update_language_time", strUpdateTimeAndLanguageApi);

                editor.putString("language", language_profile);
                editor.putString("donation_type", donation_type);
                editor.putString("donation_day", donation_day);
                editor.putString("stop_payment", stop_payment);
                editor.putString("no_of_cup", no_of_cups);
                editor.apply();

                // Chooses the final view. A gender_checker of "1" gets the registered view with
                // the Manager section. Otherwise, a vulnerable_otp_verification of "1" gets the
                // registered view without it. Anything else, including an empty gender_checker,
                // returns to the pre-registration view with Continue.
                if (AppConstants.isNotEmpty(strGenderChecker)){
                    if(strGenderChecker.equalsIgnoreCase("1")){
                        //User is gender checker
                        btnContinue.setVisibility(View.GONE);
                        textAgreeAndContinueMessage.setVisibility(View.GONE);
                        imgHomeEarth.setVisibility(View.VISIBLE);
                        relativeMenu.setVisibility(View.VISIBLE);

                        linearManagerView.setVisibility(View.VISIBLE);

                        linBeforeRegistrationView.setVisibility(View.GONE);
                        linAfterRegistrationView.setVisibility(View.VISIBLE);

                        if(strUpdateTimeAndLanguageApi.equalsIgnoreCase("yes")){
                            // The four comma-separated strings are parallel lists, with one entry
                            // per day in DayName order. Monday to Friday are selected from 07:00
                            // to 22:00, while Saturday and Sunday are off with zero times. All
                            // four lists must keep seven entries in the same order.
                            String DayName = "Monday,Tuesday,Wednesday,Thursday,Friday,Saturday,Sunday";
                            String DaySeleted = "1,1,1,1,1,0,0";
                            String StartTime = "07:00:00,07:00:00,07:00:00,07:00:00,07:00:00,00:00:00,00:00:00";
                            String EndTime = "22:00:00,22:00:00,22:00:00,22:00:00,22:00:00,00:00:00,00:00:00";

                            progresDialog.show();
                            APIWarningsApp.GenderCheckerCheckingTimeAndLanguageSet(AppConstants.UpdateGenderCheckerProfile, api_token, language_profile, DayName, DaySeleted, StartTime, EndTime, FirstScreenActivity.this);
                        }
                    } else if(AppConstants.isNotEmpty(strVulnerableOtpVerification) && strVulnerableOtpVerification.equalsIgnoreCase("1")) {
                        //User is vulnerable
                        btnContinue.setVisibility(View.GONE);
                        textAgreeAndContinueMessage.setVisibility(View.GONE);
                        imgHomeEarth.setVisibility(View.GONE);
                        relativeMenu.setVisibility(View.VISIBLE);

                        linearManagerView.setVisibility(View.GONE);

                        linBeforeRegistrationView.setVisibility(View.GONE);
                        linAfterRegistrationView.setVisibility(View.VISIBLE);
                    } else {
                        btnContinue.setVisibility(View.VISIBLE);
                        textAgreeAndContinueMessage.setVisibility(View.VISIBLE);
                        imgHomeEarth.setVisibility(View.VISIBLE);

                        linBeforeRegistrationView.setVisibility(View.VISIBLE);
                        linAfterRegistrationView.setVisibility(View.GONE);
                    }
                }else{
                    btnContinue.setVisibility(View.VISIBLE);
                    textAgreeAndContinueMessage.setVisibility(View.VISIBLE);
                    imgHomeEarth.setVisibility(View.VISIBLE);

                    linBeforeRegistrationView.setVisibility(View.VISIBLE);
                    linAfterRegistrationView.setVisibility(View.GONE);
                }

            } catch (JSONException e) {
                // A missing required key or a malformed structure ends here and shows the
                // pre-registration view, the same fallback as an unrecognised profile.
                e.printStackTrace();
                btnContinue.setVisibility(View.VISIBLE);
                textAgreeAndContinueMessage.setVisibility(View.VISIBLE);
                imgHomeEarth.setVisibility(View.VISIBLE);

                linBeforeRegistrationView.setVisibility(View.VISIBLE);
                linAfterRegistrationView.setVisibility(View.GONE);
            }
        }
        else if (Flag.equalsIgnoreCase(AppConstants.UpdateGenderCheckerProfile)) {
            // Once the server acknowledges the schedule update, the cached flag goes back to "no",
            // so the schedule is not sent again until a profile response sets it.
            AppConstants.LOGE("update TimeAndLanguage => ", "successfully!");
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("update_language_time", "no");
            editor.apply();
        }
        
        // Runs after either flag and dismisses whichever dialog is showing, whether it was shown
        // in onCreate or before the schedule request.
        if (progresDialog != null && progresDialog.isShowing()) {
            progresDialog.dismiss();
        }
    }

    @Override
    public void OnRetofiApiCallListenerFailed(String Flag, String error) {

        // Token errors sign the user out by clearing the stored session and profile keys and
        // resetting lng to "en", so the next start takes the no-token branch. This local
        // preferences opens the same default file as the field.
        if (error.equalsIgnoreCase(AppConstants.PleaseDeviceToken) || error.equalsIgnoreCase(AppConstants.Tokenexpire)) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("api_token", "");
            editor.putString("userID", "");
            editor.putString("email", "");
            editor.putString("gender_checker", "");
            editor.putString("phone_number", "");
            editor.putString("phone_number_otp_verification", "");

            editor.putString("language_name", "");
            editor.putString("lanrerex_info", "");

            editor.putString("lng", "en");
            editor.putString("vulnerable_otp_verification", "");
            editor.apply();

            btnContinue.setVisibility(View.VISIBLE);
        } else if (Flag.equalsIgnoreCase(AppConstants.GetUserProfile)) {
            if (error.equalsIgnoreCase(AppConstants.Error)) {
                Toast.makeText(FirstScreenActivity.this, getResources().getString(R.string.something_going_wrong_please_try_again), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(FirstScreenActivity.this, error, Toast.LENGTH_LONG).show();
            }
        }

        // Whatever the flag or error, a failure ends on the pre-registration view with Continue
        // and the dialog dismissed.
        btnContinue.setVisibility(View.VISIBLE);
        textAgreeAndContinueMessage.setVisibility(View.VISIBLE);

        linBeforeRegistrationView.setVisibility(View.VISIBLE);
        linAfterRegistrationView.setVisibility(View.GONE);

        if (progresDialog != null && progresDialog.isShowing()) {
            progresDialog.dismiss();
        }
    }
}
