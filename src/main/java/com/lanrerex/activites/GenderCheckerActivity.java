/*
 * Loads the profiles waiting for a gender check into a ViewPager, lets the checker move between
 * them, and sends an accept or a rejection for the page shown. The answered profile is kept in
 * answeredSlider until the server confirms. It is then removed, and showSliders rebuilds the pager
 * and switches to the empty view when nothing is left. At start the screen may also send the
 * default weekday schedule with the stored language, and it resets update_language_time to no once
 * the server accepts that. Each reply returns through the two listener methods, told apart by
 * flag.
 */
package com.lanrerex.activites;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.lanrerex.API_Configuration.APIWarningsApp;
import com.lanrerex.API_Configuration.OnRetofiApiCallListener;
import com.lanrerex.R;
import com.lanrerex.adapters.GenderCheckerImageSliderAdapter;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.constents.NetworkConnection;
import com.lanrerex.models.beanGenderCheckerSlider;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The gender checker's screen: pages through the profiles waiting for a check and sends the
 * checker's answer for the one shown, "accept" or the text of the reason button pressed (Block
 * too), with the comment written in editComment or in the comment dialog.
 */
public class GenderCheckerActivity extends AppCompatActivity implements OnRetofiApiCallListener {

    private SharedPreferences preferences;
    /**
     * Read once in onCreate and reused by every request from this screen.
     */
    private String api_token = "";
    private ProgressDialog progresDialog;

    private DrawerLayout mDrawer;
    private RelativeLayout relativeMain, relativeError;
    private ViewPager viewPagerSlider;
    private EditText editComment;

    /**
     * Filled only from the check-list reply and shortened by one for each confirmed answer; the
     * pager's adapter is always rebuilt over this same list.
     */
    private final ArrayList<beanGenderCheckerSlider> arrGenderCheckerSliders = new ArrayList<>();
    // The profile whose answer is on its way; it leaves the list when the server takes it.
    private beanGenderCheckerSlider answeredSlider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.setLocaleLanguage(this);
        setContentView(R.layout.activity_gender_checker);

        progresDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        progresDialog.setCancelable(false);
        progresDialog.setMessage(getResources().getString(R.string.please_wait));
        progresDialog.setIndeterminate(true);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        api_token = preferences.getString("api_token", "");

        mDrawer = findViewById(R.id.drawer_layout);
        relativeMain = findViewById(R.id.relativeMain);
        relativeError = findViewById(R.id.relativeError);
        viewPagerSlider = findViewById(R.id.viewPagerSlider);
        editComment = findViewById(R.id.editComment);
        RelativeLayout relativeLeft = findViewById(R.id.relativeLeft);
        RelativeLayout relativeMenu = findViewById(R.id.relativeMenu);
        ImageView imgMenu = findViewById(R.id.imgMenu);
        TextView textviewHeaderText = findViewById(R.id.textviewHeaderText);

        textviewHeaderText.setText(getResources().getString(R.string.check_gender));
        imgMenu.setImageResource(R.drawable.abc_ic_menu_overflow_material);

        relativeLeft.setOnClickListener(view -> onBackPressed());

        relativeMenu.setOnClickListener(view -> {
            if (mDrawer.isDrawerOpen(GravityCompat.END)) {
                mDrawer.closeDrawer(GravityCompat.END);
            } else {
                mDrawer.openDrawer(GravityCompat.END);
            }
        });
        findViewById(R.id.textLanguageSelection).setOnClickListener(view -> openFromDrawer(new Intent(this, GCLanguageSelectionActivity.class)));
        findViewById(R.id.textTimeSelection).setOnClickListener(view -> openFromDrawer(new Intent(this, GCTimeSelectionActivity.class)));

        // ViewPager clamps the target index, so Previous on the first page or Next on the last
        // page stays put.
        findViewById(R.id.relativePrevious).setOnClickListener(view -> viewPagerSlider.setCurrentItem(viewPagerSlider.getCurrentItem() - 1));
        findViewById(R.id.relativeNext).setOnClickListener(view -> viewPagerSlider.setCurrentItem(viewPagerSlider.getCurrentItem() + 1));

        findViewById(R.id.btnAccept).setOnClickListener(view -> sendAnswer("accept"));
        int[] reasons = {R.id.btnGenderDoesntMatch, R.id.btnAgeDoesntMatch, R.id.btnPhotoNotClear, R.id.btnPoorLighting,
                R.id.btnFingersDoesntMatch, R.id.btnFingersTiltDoesntMatch, R.id.btnEntireArmMustBeSeen, R.id.btnBlock};
        for (int reason : reasons) {
            // The rejection action sent is the button's displayed label, so changing those labels
            // changes what the server receives.
            findViewById(reason).setOnClickListener(view -> sendAnswer(((Button) view).getText().toString()));
        }

        findViewById(R.id.btnComments).setOnClickListener(view -> {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_comment);
            EditText edtComments = dialog.findViewById(R.id.edtComments);
            dialog.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
                // Submit copies the dialog's text into editComment, which sendAnswer reads; Cancel
                // leaves editComment unchanged.
                editComment.setText(edtComments.getText());
                dialog.dismiss();
            });
            dialog.findViewById(R.id.btnCancel).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        });

        // Nothing to show until the list arrives.
        showSliders();
        if (NetworkConnection.hasConnection(this)) {
            progresDialog.show();
            APIWarningsApp.GetUserGenderCheckList(AppConstants.GetUserGenderCheckList, api_token, this);
            // After a checker's verification the default schedule is sent, as FirstScreenActivity does.
            if (preferences.getString("update_language_time", "").equalsIgnoreCase("yes")) {
                String DayName = "Monday,Tuesday,Wednesday,Thursday,Friday,Saturday,Sunday";
                // One entry per day, in DayName's order: Monday to Friday are on from 07:00 to
                // 22:00, and Saturday and Sunday are off with zero times.
                String DaySeleted = "1,1,1,1,1,0,0";
                String StartTime = "07:00:00,07:00:00,07:00:00,07:00:00,07:00:00,00:00:00,00:00:00";
                String EndTime = "22:00:00,22:00:00,22:00:00,22:00:00,22:00:00,00:00:00,00:00:00";
                APIWarningsApp.GenderCheckerCheckingTimeAndLanguageSet(AppConstants.UpdateGenderCheckerProfile, api_token, preferences.getString("language", ""), DayName, DaySeleted, StartTime, EndTime, this);
            }
        } else {
            AppConstants.CheckConnection(this);
        }

        AppConstants.messageHandler(this);
    }

    private void openFromDrawer(Intent in) {
        startActivity(in);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        mDrawer.closeDrawer(GravityCompat.END);
    }

    private void sendAnswer(String action) {
        if (NetworkConnection.hasConnection(this)) {
            // The profile is taken from the current page when the answer is sent, so moving to
            // another page while the reply is pending still removes the one that was answered.
            answeredSlider = arrGenderCheckerSliders.get(viewPagerSlider.getCurrentItem());
            progresDialog.show();
            // The comment is sent as it stands, empty if nothing was written, and it is cleared
            // only after a success.
            APIWarningsApp.SendAcceptRejectProfile(AppConstants.SendAcceptRejectProfile, api_token, action, editComment.getText().toString(),
                    answeredSlider.getSelfie_image(), answeredSlider.getUser_id(), this);
        } else {
            AppConstants.CheckConnection(this);
        }
    }

    /**
     * Binds a fresh adapter over the list, stays on the same place in it, and shows relativeError
     * instead of the pager when the list is empty.
     */
    private void showSliders() {
        // Kept before setAdapter resets the pager to page 0. For example, with three profiles and
        // page 2 answered, the list drops to two and the pager returns to index 1. An empty list
        // gives min(position, -1) = -1, which ViewPager clamps to 0.
        int position = viewPagerSlider.getCurrentItem();
        viewPagerSlider.setAdapter(new GenderCheckerImageSliderAdapter(this, arrGenderCheckerSliders));
        viewPagerSlider.setCurrentItem(Math.min(position, arrGenderCheckerSliders.size() - 1));
        relativeMain.setVisibility(arrGenderCheckerSliders.isEmpty() ? View.GONE : View.VISIBLE);
        relativeError.setVisibility(arrGenderCheckerSliders.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * After a start that cleared the task or came from a notification, back leads to the first
     * screen instead of leaving the app.
     */
    @Override
    public void onBackPressed() {
        if (isTaskRoot() || getIntent().hasExtra("type")) {
            Intent in = new Intent(this, FirstScreenActivity.class);
            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(in);
            finish();
        } else {
            super.onBackPressed();
        }
        // The back animation is applied on both paths.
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
        if (Flag.equalsIgnoreCase(AppConstants.GetUserGenderCheckList)) {
            try {
                JSONObject jsonData = jsonObject.getJSONObject("data");
                // Each value under data is one profile, and the keys are not used. Entries are
                // appended to the list; a missing field throws and ends the loop, and the profiles
                // already read are kept.
                Iterator<String> resIter = jsonData.keys();
                while (resIter.hasNext()) {
                    JSONObject resItem = jsonData.getJSONObject(resIter.next());
                    arrGenderCheckerSliders.add(new beanGenderCheckerSlider(resItem.getString("user_id"), resItem.getString("gender"), resItem.getString("age"),
                            resItem.getString("selfie_image"), resItem.getString("fingure_image"), resItem.getString("hiden_user_photo")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            showSliders();
        } else if (Flag.equalsIgnoreCase(AppConstants.SendAcceptRejectProfile)) {
            // Removes the object picked in sendAnswer, which the list finds with equals.
            arrGenderCheckerSliders.remove(answeredSlider);
            editComment.setText("");
            // Keeps NewCheckerCounter from going below zero.
            if (AppConstants.NewCheckerCounter > 0) {
                AppConstants.NewCheckerCounter--;
            }
            showSliders();
        } else if (Flag.equalsIgnoreCase(AppConstants.UpdateGenderCheckerProfile)) {
            preferences.edit().putString("update_language_time", "no").apply();
        }

        // Runs for every flag. When the list request and the schedule update are both sent at
        // start, the first reply to arrive closes the dialog.
        if (progresDialog != null && progresDialog.isShowing()) {
            progresDialog.dismiss();
        }
    }

    @Override
    public void OnRetofiApiCallListenerFailed(String Flag, String error) {
        // A missing or expired token clears all stored data. The generic Error becomes the
        // localized retry text, and any other server message is shown as it came.
        if (error.equalsIgnoreCase(AppConstants.PleaseDeviceToken) || error.equalsIgnoreCase(AppConstants.Tokenexpire)) {
            AppConstants.AllDataClear(this);
        } else if (error.equalsIgnoreCase(AppConstants.Error)) {
            Toast.makeText(this, getResources().getString(R.string.something_going_wrong_please_try_again), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        }

        if (progresDialog != null && progresDialog.isShowing()) {
            progresDialog.dismiss();
        }
    }
}
