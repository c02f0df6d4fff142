/*
 * Shows a fixed list of languages so the user can tick the ones their profile should carry, then
 * saves the ticked codes to the server. On create it builds the list with nothing selected and
 * requests the user profile. The success callback marks the rows whose codes the server returned
 * and rebuilds the adapter. The save click gathers the selected rows into one comma-separated code
 * string and sends the update. The static isChangeExist flag gates saving, and setDisableButton is
 * the only place in this class that writes it, always to false.
 */
package com.lanrerex.activites;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrerex.API_Configuration.APIWarningsApp;
import com.lanrerex.API_Configuration.OnRetofiApiCallListener;
import com.lanrerex.R;
import com.lanrerex.adapters.GenderCheckerLanguageSelectionAdapter;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.constents.NetworkConnection;
import com.lanrerex.models.beanLanguageSelection;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GCLanguageSelectionActivity extends AppCompatActivity implements GenderCheckerLanguageSelectionAdapter.onLanguageSelect, OnRetofiApiCallListener {

    /**
     * Read from the default SharedPreferences key "api_token", or empty when missing, and passed
     * to both the profile request and the update request.
     */
    private String api_token = "";

    /**
     * One dialog serves every request: it is shown just before a call and dismissed at the end of
     * either listener callback.
     */
    private ProgressDialog progresDialog;
    private RecyclerView recyclerLanguageSelection;
    /**
     * Shared by the adapter, the save handler and the profile callback; each bean's selected flag
     * is the only record of what is ticked.
     */
    private ArrayList<beanLanguageSelection> arrayLanguage;

    private NestedScrollView nestedScrollView;
    private View layoutHeader;
    private RelativeLayout relativeLeft, relativeSave;
    private TextView textviewHeaderText, textButtonAction;
    /**
     * Static, so it outlives a single instance of the activity. The save click does nothing unless
     * it is true, and this class only ever clears it.
     */
    public static boolean isChangeExist = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.setLocaleLanguage(this);
        setContentView(R.layout.activity_gc_language_selection);

        progresDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        // Not cancelable, so the user cannot dismiss it while a request is pending; only the
        // callbacks close it.
        progresDialog.setCancelable(false);
        progresDialog.setMessage(getResources().getString(R.string.please_wait));
        progresDialog.setIndeterminate(true);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(GCLanguageSelectionActivity.this);
        api_token = sharedPreferences.getString("api_token", "");

        nestedScrollView = findViewById(R.id.nestedScrollView);
        layoutHeader = findViewById(R.id.layoutHeader);
        relativeLeft = findViewById(R.id.relativeLeft);
        textviewHeaderText = findViewById(R.id.textviewHeaderText);
        textButtonAction = findViewById(R.id.textButtonAction);
        relativeSave = findViewById(R.id.relativeSave);

        // A fresh screen starts with the save action dimmed and the change flag cleared, so saving
        // is blocked until something sets the flag.
        setDisableButton();

        // ........................................ Set Text In Activity .................................................
        textviewHeaderText.setText(getResources().getString(R.string.select_language));

        // ........................................ Back Click Event .................................................
        relativeLeft.setOnClickListener(view -> onBackPressed());


        //................................................ Recycler Language ..........................................

        recyclerLanguageSelection = findViewById(R.id.recyclerLanguageSelection);
        recyclerLanguageSelection.setLayoutManager(new LinearLayoutManager(this));
        recyclerLanguageSelection.setHasFixedSize(true);

        // Each entry holds an id, a display name, a code and a selected flag. The code is what
        // gets matched against the server's "language" values and what gets sent on save; list
        // order is display order.
        arrayLanguage = new ArrayList<>();

        arrayLanguage.add(new beanLanguageSelection("1", "Català (Espanya)","ca", false));
        arrayLanguage.add(new beanLanguageSelection("2", "Deutsch (Deutschland)","de", false));
        arrayLanguage.add(new beanLanguageSelection("3", "English (United Kingdom)","en", false));
        arrayLanguage.add(new beanLanguageSelection("4", "Español (España)","es", false));
        arrayLanguage.add(new beanLanguageSelection("5", "Ελληνικά (ελλαδα)","el", false));
        arrayLanguage.add(new beanLanguageSelection("6", "Français (France)","fr", false));
        arrayLanguage.add(new beanLanguageSelection("7", "Gujarati","gu", false));
        arrayLanguage.add(new beanLanguageSelection("8", "Indonesia (Indonesia)","id", false));
        arrayLanguage.add(new beanLanguageSelection("9", "Italiano (Italia)","it", false));
        arrayLanguage.add(new beanLanguageSelection("10", "Magyar (Magyarország)","hu", false));
        arrayLanguage.add(new beanLanguageSelection("11", "Svenska (Sverige)","sv", false));
        arrayLanguage.add(new beanLanguageSelection("12", "Polski (Polska)","pl", false));
        arrayLanguage.add(new beanLanguageSelection("13", "Português (Portugal)","pt", false));
        arrayLanguage.add(new beanLanguageSelection("14", "P\u0443\u0441\u0441\u043a\u0438\u0439 (Россия)","ru", false));
        arrayLanguage.add(new beanLanguageSelection("15", "Română (România)","ro", false));
        arrayLanguage.add(new beanLanguageSelection("16", "Shqip (Albanian)","sq", false));
        arrayLanguage.add(new beanLanguageSelection("17", "Nederlands (Nederland)","nl", false));
        arrayLanguage.add(new beanLanguageSelection("18", "Tiếng Việt (Việt Nam)","vi", false));
        arrayLanguage.add(new beanLanguageSelection("19", "Türkçe (Türkiye)","tr", false));
        arrayLanguage.add(new beanLanguageSelection("20", "Y\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430 (Україна)","uk", false));
        arrayLanguage.add(new beanLanguageSelection("21", "简体中文 (中国)","cs", false));
        arrayLanguage.add(new beanLanguageSelection("22", "繁體中文 (台灣\uff09","zh", false));
        arrayLanguage.add(new beanLanguageSelection("23", "日本語 (日本)","ja", false));
        arrayLanguage.add(new beanLanguageSelection("24", "한국어 (한국어 대한민국)","ko", false));
        arrayLanguage.add(new beanLanguageSelection("25", "हिन्दी (भारत)","hi", false));
        arrayLanguage.add(new beanLanguageSelection("26", "বাংলা (ভারত)","bn", false));
        arrayLanguage.add(new beanLanguageSelection("27", "العربية (مصر)","ar", false));


        // This first adapter shows every row unticked until the profile response replaces it.
        GenderCheckerLanguageSelectionAdapter languageSelectionAdapter = new GenderCheckerLanguageSelectionAdapter(this, arrayLanguage, textButtonAction, relativeSave, this);
        recyclerLanguageSelection.setAdapter(languageSelectionAdapter);
        //................................................................................................................................


        relativeSave.setOnClickListener(view -> {

            // Without a recorded change, the click is ignored silently.
            if (isChangeExist) {

                String LanguageName = "", LanguageCode = "";
                // Builds two parallel strings in list order. For example, ticking German and
                // French gives names "Deutsch (Deutschland),Français (France)" and codes "de,fr";
                // only the codes are sent.
                for (int i = 0; i < arrayLanguage.size(); i++) {

                    beanLanguageSelection selection = arrayLanguage.get(i);

                    if (selection.isSeleted()) {

                        // An empty string marks the first match, so no leading comma is added.
                        if (LanguageName.equalsIgnoreCase("")) {
                            LanguageName = selection.getLanguageName();
                            LanguageCode = selection.getLanguageCode();

                        } else {
                            LanguageName = LanguageName + "," + selection.getLanguageName();
                            LanguageCode = LanguageCode + "," + selection.getLanguageCode();

                        }

                    }

                }


                // When no row is ticked, only a toast appears and no request is made.
                if (LanguageName.equalsIgnoreCase("")) {
                    Toast.makeText(GCLanguageSelectionActivity.this, getResources().getString(R.string.please_select_language), Toast.LENGTH_LONG).show();
                } else {
                    AppConstants.LOGE("Selected Language_Name => ", LanguageName);
                    AppConstants.LOGE("Selected Language_Code => ", LanguageCode);

                    // Connectivity is checked before the dialog is shown, so being offline never
                    // leaves the dialog stuck on screen.
                    if (NetworkConnection.hasConnection(GCLanguageSelectionActivity.this)) {
                        progresDialog.show();
                        APIWarningsApp.UpdateGenderCheckerProfileLanguage(AppConstants.UpdateGenderCheckerProfile, api_token, LanguageCode, GCLanguageSelectionActivity.this);
                    } else {
                        AppConstants.CheckConnection(GCLanguageSelectionActivity.this);
                    }
                }
            }
        });


        // The profile is fetched on every create, and its response decides which rows start
        // ticked.
        if (NetworkConnection.hasConnection(GCLanguageSelectionActivity.this)) {
            progresDialog.show();
            APIWarningsApp.GetUserProfile(AppConstants.GetUserProfile, api_token, this);
        } else {
            AppConstants.CheckConnection(GCLanguageSelectionActivity.this);
        }


        if (nestedScrollView != null) {
            nestedScrollView.getParent().requestChildFocus(nestedScrollView, nestedScrollView);
            nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

                // Any upward scroll brings the header back.
                if (scrollY > oldScrollY) {
                    Log.e("Scroll", "Scroll DOWN");
                }
                if (scrollY < oldScrollY) {
                    Log.e("Scroll", "Scroll UP");
                    layoutHeader.setVisibility(View.VISIBLE);
                }

                if (scrollY == 0) {
                    Log.e("Scroll", "TOP SCROLL");
                }

                // Hide the header once the content is scrolled to its end
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // This is reached only when scrollY exactly equals the child height minus the
                    // viewport height (e.g. 1800 - 1200 = 600). Only then is the header hidden.
                    Log.e("Scroll", "BOTTOM SCROLL");
                    layoutHeader.setVisibility(View.GONE);
                }
            });
        }


        AppConstants.messageHandler(GCLanguageSelectionActivity.this);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the closing activity uses the back animations instead of the default
        // ones.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler registration is paired with the unregister in onPause, so it stays active
        // only while the screen is in the foreground.
        AppConstants.messageHandlerRegisterReceive(GCLanguageSelectionActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppConstants.messageHandlerUnRegister(GCLanguageSelectionActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static flag again so the next instance does not inherit a pending change.
        setDisableButton();
    }

    @Override
    public void SelectLanguage(String langCode, String langName) {

    }

    // ............................OnRespone Api Call Listener ........................................
    @Override
    public void OnRetofiApiCallListenerSuccess(String Flag, JSONObject jsonObject) {
        // The flag passed back with the response decides which request it belongs to.
        if (Flag.equalsIgnoreCase(AppConstants.GetUserProfile)) {
            try {
                JSONObject jsonLanguages = jsonObject.getJSONObject("data").getJSONObject("languages");

                ArrayList<String> arrLanguage = new ArrayList<>();
                // Parsing happens only when the object has a key "0". Otherwise arrLanguage stays
                // empty and the current selections are left alone. A missing "language" field
                // throws before any row is changed.
                if (jsonLanguages.has("0")) {

                    Iterator<String> resIter = jsonLanguages.keys();
                    while (resIter.hasNext()) {
                        String key = resIter.next();

                        String language = jsonLanguages.getJSONObject(key).getString("language");
                        arrLanguage.add(language);
                    }
                }

                // An empty server list leaves the rows as they are, instead of unticking them all.
                if (arrLanguage.size() > 0) {
                    // Each row is ticked only on a case-insensitive code match and unticked
                    // otherwise. For example, server values ["EN", "fr"] tick English and French
                    // and clear the other 25 rows.
                    for (int j = 0; j < arrayLanguage.size(); j++) {

                        String strLanguageCode = arrayLanguage.get(j).getLanguageCode();
                        boolean isMatch = false;
                        for (int i = 0; i < arrLanguage.size(); i++) {

                            if (arrLanguage.get(i).equalsIgnoreCase(strLanguageCode)) {
                                isMatch = true;
                                break;
                            }
                        }
                        if (isMatch) {
                            arrayLanguage.get(j).setSeleted(true);

                        } else {
                            arrayLanguage.get(j).setSeleted(false);
                        }


                    }

                    // A new adapter is set rather than notifying the old one, so every row is
                    // bound again with the updated flags.
                    GenderCheckerLanguageSelectionAdapter languageSelectionAdapter = new GenderCheckerLanguageSelectionAdapter(this, arrayLanguage, textButtonAction, relativeSave, this);
                    recyclerLanguageSelection.setAdapter(languageSelectionAdapter);


                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (Flag.equalsIgnoreCase(AppConstants.UpdateGenderCheckerProfile)) {
            // After a successful save, the button is dimmed again and the flag cleared, while the
            // ticks stay as saved.
            Toast.makeText(GCLanguageSelectionActivity.this, "" + getResources().getString(R.string.language_updated_successfully), Toast.LENGTH_LONG).show();
            setDisableButton();
        }

        // Runs for both flags and also after a caught JSONException, since the catch swallows the
        // error.
        if (progresDialog != null && progresDialog.isShowing()) {
            progresDialog.dismiss();
        }
    }

    @Override
    public void OnRetofiApiCallListenerFailed(String Flag, String error) {
        // Token-related errors clear stored data through AllDataClear; the generic error constant
        // shows a stock message; any other text is shown to the user as is.
        if (error.equalsIgnoreCase(AppConstants.PleaseDeviceToken) || error.equalsIgnoreCase(AppConstants.Tokenexpire)) {
            AppConstants.AllDataClear(GCLanguageSelectionActivity.this);
        } else if (error.equalsIgnoreCase(AppConstants.Error)) {
            Toast.makeText(GCLanguageSelectionActivity.this, getResources().getString(R.string.something_going_wrong_please_try_again), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(GCLanguageSelectionActivity.this, error, Toast.LENGTH_LONG).show();
        }

        if (progresDialog != null && progresDialog.isShowing()) {
            progresDialog.dismiss();
        }
    }

    // ............................................ Disable Button............................
    public void setDisableButton(){
        // Clears the change flag, fades the action text to 30% opacity and swaps in the disabled
        // background, which together make the save action inert.
        isChangeExist = false;
        textButtonAction.setAlpha(0.3f);
        relativeSave.setBackgroundResource(R.drawable.bg_white_border_disable);
    }


}
