/*
 * Loads the user's profile-check requests with the api_token kept in default shared preferences
 * and shows them in two collapsible lists, one for new requests and one for answered requests.
 * onCreate wires the views and sends the first GetUserProfile call; onResume sends it again only
 * when the static AppConstants.isProfileChecked flag is set, and clears that flag first.
 * APIWarningsApp reports back through OnRetofiApiCallListenerSuccess, which rebuilds both lists
 * and their adapters and sets which sections are visible, or through
 * OnRetofiApiCallListenerFailed. A progress dialog is shown before each call and dismissed in both
 * callbacks. The back action depends on the isFromNotification extra.
 */
package com.lanrerex.activites;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrerex.API_Configuration.APIWarningsApp;
import com.lanrerex.API_Configuration.OnRetofiApiCallListener;
import com.lanrerex.R;
import com.lanrerex.adapters.NewRequestAdapte;
import com.lanrerex.adapters.RequestsAnsweredAdapter;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.constents.NetworkConnection;
import com.lanrerex.models.beanNewRequest;
import com.lanrerex.models.beanRequestsAnswred;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnRetofiApiCallListener so it can pass itself to APIWarningsApp and receive the
 * profile result or error through the two callback methods at the end.
 */
public class CheckProfileActivity extends AppCompatActivity implements OnRetofiApiCallListener {
    private RelativeLayout relativeLeft, relativeMenu;
    private TextView textviewHeaderText;
    private ProgressDialog progresDialog;
    SharedPreferences preferences;
    private RelativeLayout relativeNewRequestsHideShow, relativeRequestsAnsweredHideShow;
    private RecyclerView recyclerNewRequests, recyclerRequestsAnswered;
    private ImageView imgNewRequestsHideShow, imgRequestsAnsweredHideShow;
    private LinearLayout linearProfileNotfound, linearNewRequestView, linearRequestsAnsweredView;
    private View viewLine;
    /**
     * api_token starts empty and is read in onCreate; isFromNotification stays null when the
     * launching intent carries no such extra.
     */
    private String api_token = "", isFromNotification;

    /**
     * Both lists are replaced by new ArrayList objects on each successful load, and a new adapter
     * is built over each one, so no adapter keeps a reference to an older list.
     */
    private ArrayList<beanNewRequest> arrayNewRequest = new ArrayList<>();
    private NewRequestAdapte newRequestAdapte;
    private ArrayList<beanRequestsAnswred> arrayRequestsAnswred = new ArrayList<>();
    private RequestsAnsweredAdapter answeredAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_profile);
        AppConstants.statusbarColorChange(this, getResources().getColor(R.color.purple1));

        preferences = PreferenceManager.getDefaultSharedPreferences(CheckProfileActivity.this);
        // With no stored token this is the empty string, and the request below is still sent with
        // it.
        api_token = preferences.getString("api_token", "");
        AppConstants.LOGE("api_token => ", api_token);

        // May be null; onBackPressed checks it with isNotEmpty before comparing it, so a missing
        // extra only means normal back behaviour.
        isFromNotification = getIntent().getStringExtra("isFromNotification");

        // The dialog cannot be cancelled by the user, so it stays on screen until one of the two
        // callbacks dismisses it.
        progresDialog = new ProgressDialog(CheckProfileActivity.this, R.style.AppCompatAlertDialogStyle);
        PreferenceManager.getDefaultSharedPreferences(CheckProfileActivity.this);
        progresDialog.setCancelable(false);
        progresDialog.setMessage(getResources().getString(R.string.please_wait));
        progresDialog.setIndeterminate(true);

        relativeLeft = findViewById(R.id.relativeLeft);

        relativeMenu = findViewById(R.id.relativeMenu);
        relativeMenu.setVisibility(View.GONE);

        textviewHeaderText = findViewById(R.id.textviewHeaderText);
        textviewHeaderText.setText(getResources().getString(R.string.Check_profile));

        // The header back button goes through onBackPressed, so it gets the same
        // notification-aware handling as the system back key.
        relativeLeft.setOnClickListener(view -> onBackPressed());


        relativeNewRequestsHideShow = findViewById(R.id.relativeNewRequestsHideShow);
        relativeRequestsAnsweredHideShow = findViewById(R.id.relativeRequestsAnsweredHideShow);
        viewLine = findViewById(R.id.viewLine);
        linearProfileNotfound = findViewById(R.id.linearProfileNotfound);
        linearNewRequestView = findViewById(R.id.linearNewRequestView);
        linearRequestsAnsweredView = findViewById(R.id.linearRequestsAnsweredView);

        recyclerNewRequests = findViewById(R.id.recyclerNewRequests);
        recyclerNewRequests.setLayoutManager(new LinearLayoutManager(CheckProfileActivity.this));
        recyclerNewRequests.setHasFixedSize(true);

        recyclerRequestsAnswered = findViewById(R.id.recyclerRequestsAnswered);
        recyclerRequestsAnswered.setLayoutManager(new LinearLayoutManager(CheckProfileActivity.this));
        recyclerRequestsAnswered.setHasFixedSize(true);

        imgNewRequestsHideShow = findViewById(R.id.imgNewRequestsHideShow);
        imgRequestsAnsweredHideShow = findViewById(R.id.imgRequestsAnsweredHideShow);

        // Tapping a section header toggles its list: a visible list is hidden and gets the down
        // arrow, a hidden one is shown and gets the up arrow. For example, the first tap on a
        // visible list hides it; the next tap shows it again.
        relativeNewRequestsHideShow.setOnClickListener(view -> {
            if (recyclerNewRequests.getVisibility() == View.VISIBLE) {
                recyclerNewRequests.setVisibility(View.GONE);
                imgNewRequestsHideShow.setBackground(getResources().getDrawable(R.drawable.ic_arrow_down));
            } else {
                recyclerNewRequests.setVisibility(View.VISIBLE);
                imgNewRequestsHideShow.setBackground(getResources().getDrawable(R.drawable.ic_arrow_up));
            }
        });

        // Same toggle as above, applied to the answered-requests list and its arrow.
        relativeRequestsAnsweredHideShow.setOnClickListener(view -> {
            if (recyclerRequestsAnswered.getVisibility() == View.VISIBLE) {
                recyclerRequestsAnswered.setVisibility(View.GONE);
                imgRequestsAnsweredHideShow.setBackground(getResources().getDrawable(R.drawable.ic_arrow_down));
            } else {
                recyclerRequestsAnswered.setVisibility(View.VISIBLE);
                imgRequestsAnsweredHideShow.setBackground(getResources().getDrawable(R.drawable.ic_arrow_up));
            }
        });


        // The dialog is shown and the request sent only when a connection exists; otherwise
        // CheckConnection is called and no dialog is shown, so nothing is left waiting for a
        // callback.
        if (NetworkConnection.hasConnection(CheckProfileActivity.this)) {
            progresDialog.show();
            APIWarningsApp.GetUserProfileFullInfo(AppConstants.GetUserProfile, api_token, CheckProfileActivity.this);
        } else {
            AppConstants.CheckConnection(CheckProfileActivity.this);
        }
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened with the extra "yes" (case ignored), back starts
        // FirstScreenActivity as the root of a new task, clearing everything behind it, and
        // finishes this screen instead of returning to the previous one.
        if (AppConstants.isNotEmpty(isFromNotification) && isFromNotification.equalsIgnoreCase("yes")) {
            Intent in = new Intent(CheckProfileActivity.this, FirstScreenActivity.class);
            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(in);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The message handler is unregistered while paused and registered again in onResume, so it
        // is only active while this screen is in the foreground.
        AppConstants.messageHandlerUnRegister(CheckProfileActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {

            // The flag is static, so it is cleared before reloading; a later resume reloads again
            // only if the flag has been set once more.
            if (AppConstants.isProfileChecked) {
                AppConstants.isProfileChecked = false;

                if (NetworkConnection.hasConnection(CheckProfileActivity.this)) {

                    // The dialog is checked for null here, unlike in onCreate, because onResume
                    // does not create it itself.
                    if (progresDialog != null) {
                        progresDialog.show();
                    }
                    // The lists are emptied before the call; the success handler still assigns
                    // fresh lists when the reply arrives.
                    arrayNewRequest.clear();
                    arrayRequestsAnswred.clear();
                    APIWarningsApp.GetUserProfileFullInfo(AppConstants.GetUserProfile, api_token, CheckProfileActivity.this);

                } else {
                    AppConstants.CheckConnection(CheckProfileActivity.this);
                }
            }

            // Registration happens on every resume, whether or not a reload was started. Any
            // exception thrown in this block is caught and ignored, so an exception thrown before
            // this line also skips the registration.
            AppConstants.messageHandlerRegisterReceive(CheckProfileActivity.this);
        } catch (Exception e) {
        }
    }

    @Override
    public void OnRetofiApiCallListenerSuccess(String Flag, JSONObject jdata) {

        // Only the GetUserProfile reply is handled; a success with any other flag changes nothing
        // here, including the dialog.
        if (Flag.equalsIgnoreCase(AppConstants.GetUserProfile)) {
            try {

                // getJSONObject throws JSONException when data, new_request or answered_request is
                // missing or is not an object. The catch below then shows a toast and dismisses
                // the dialog, and the lists and views keep their earlier state.
                JSONObject jsonObject = jdata.getJSONObject("data");
                JSONObject jsonNewRequest = jsonObject.getJSONObject("new_request");
                JSONObject jsonRequestAnswred = jsonObject.getJSONObject("answered_request");
                arrayNewRequest = new ArrayList<>();
                arrayRequestsAnswred = new ArrayList<>();
                // Answered requests are read only when the object has the key "0". After that
                // every key is read, whatever its name, and each value must itself be a JSON
                // object.
                if (jsonRequestAnswred.has("0")) {
                    Iterator<?> keys = jsonRequestAnswred.keys();
                    String key = "";
                    while (keys.hasNext()) {
                        key = (String) keys.next();
                        JSONObject jItemRequestAnswered = jsonRequestAnswred.getJSONObject(key);
                        // getString throws when a field is missing, which ends the whole load in
                        // the catch block. Entries already added are never shown, because the
                        // adapters are set only after both loops finish.
                        String strImgPath = jItemRequestAnswered.getString("sender_profile_photo");
                        String strName = jItemRequestAnswered.getString("sender_name");
                        String strMobileNo = jItemRequestAnswered.getString("sender_phone_number");
                        String strCountryDialerCode = jItemRequestAnswered.getString("country_code");

                        String send_request_date = jItemRequestAnswered.getString("send_request_date");
                        String ans_request_date = jItemRequestAnswered.getString("ans_request_date");

                        String strStatus = jItemRequestAnswered.getString("status");
                        String name_action = jItemRequestAnswered.getString("name_action");
                        String surname_action = jItemRequestAnswered.getString("surname_action");
                        String gender_action = jItemRequestAnswered.getString("gender_action");
                        String age_action = jItemRequestAnswered.getString("age_action");
                        String country_action = jItemRequestAnswered.getString("country_action");
                        String state_action = jItemRequestAnswered.getString("state_action");
                        String town_action = jItemRequestAnswered.getString("town_action");

                        // Each answered request gets a tally over seven action fields: "1" counts
                        // as right, "2" as wrong, "3" as unknown, and empty or other values count
                        // for nothing. For example, name "1", surname "1", gender "2", age "3" and
                        // the other three fields empty give 2 right, 1 wrong and 1 unknown. Each
                        // total is between 0 and 7.
                        int AnsRight = 0;
                        int AnsWrong = 0;
                        int AnsUnknown = 0;

                        if (AppConstants.isNotEmpty(name_action)) {
                            if (name_action.equalsIgnoreCase("1")) {
                                AnsRight++;

                            } else if (name_action.equalsIgnoreCase("2")) {
                                AnsWrong++;

                            } else if (name_action.equalsIgnoreCase("3")) {
                                AnsUnknown++;

                            }
                        }

                        if (AppConstants.isNotEmpty(surname_action)) {
                            if (surname_action.equalsIgnoreCase("1")) {
                                AnsRight++;

                            } else if (surname_action.equalsIgnoreCase("2")) {
                                AnsWrong++;

                            } else if (surname_action.equalsIgnoreCase("3")) {
                                AnsUnknown++;

                            }
                        }

                        if (AppConstants.isNotEmpty(gender_action)) {
                            if (gender_action.equalsIgnoreCase("1")) {
                                AnsRight++;

                            } else if (gender_action.equalsIgnoreCase("2")) {
                                AnsWrong++;

                            } else if (gender_action.equalsIgnoreCase("3")) {
                                AnsUnknown++;

                            }
                        }

                        if (AppConstants.isNotEmpty(age_action)) {
                            if (age_action.equalsIgnoreCase("1")) {
                                AnsRight++;

                            } else if (age_action.equalsIgnoreCase("2")) {
                                AnsWrong++;

                            } else if (age_action.equalsIgnoreCase("3")) {
                                AnsUnknown++;

                            }
                        }

                        if (AppConstants.isNotEmpty(country_action)) {
                            if (country_action.equalsIgnoreCase("1")) {
                                AnsRight++;

                            } else if (country_action.equalsIgnoreCase("2")) {
                                AnsWrong++;

                            } else if (country_action.equalsIgnoreCase("3")) {
                                AnsUnknown++;

                            }
                        }

                        if (AppConstants.isNotEmpty(state_action)) {
                            if (state_action.equalsIgnoreCase("1")) {
                                AnsRight++;

                            } else if (state_action.equalsIgnoreCase("2")) {
                                AnsWrong++;

                            } else if (state_action.equalsIgnoreCase("3")) {
                                AnsUnknown++;

                            }
                        }

                        if (AppConstants.isNotEmpty(town_action)) {
                            if (town_action.equalsIgnoreCase("1")) {
                                AnsRight++;

                            } else if (town_action.equalsIgnoreCase("2")) {
                                AnsWrong++;

                            } else if (town_action.equalsIgnoreCase("3")) {
                                AnsUnknown++;

                            }
                        }


                        // The three tallies are passed to the bean as decimal strings, together
                        // with the sender details and both dates.
                        arrayRequestsAnswred.add(new beanRequestsAnswred(strImgPath, strName, strMobileNo, strCountryDialerCode, strStatus,
                                String.valueOf(AnsRight), String.valueOf(AnsWrong), String.valueOf(AnsUnknown), send_request_date, ans_request_date));
                    }
                }

                // The answered section is visible only when at least one entry was parsed.
                if (arrayRequestsAnswred.size() > 0) {
                    linearRequestsAnsweredView.setVisibility(View.VISIBLE);
                } else {
                    linearRequestsAnsweredView.setVisibility(View.GONE);
                }

                // A new adapter is built over the new list on each load and replaces the one set
                // before.
                answeredAdapter = new RequestsAnsweredAdapter(CheckProfileActivity.this, arrayRequestsAnswred);
                recyclerRequestsAnswered.setAdapter(answeredAdapter);

                // New requests use the same rule: they are read only when the key "0" is present,
                // and then every key is read.
                if (jsonNewRequest.has("0")) {
                    Iterator<?> keys = jsonNewRequest.keys();
                    String key = "";
                    while (keys.hasNext()) {
                        key = (String) keys.next();
                        JSONObject jItemNewRequest = jsonNewRequest.getJSONObject(key);
                        String rpc_id_pk = jItemNewRequest.getString("rpc_id_pk");
                        String sender_us_id_fk = jItemNewRequest.getString("sender_us_id_fk");
                        String name = jItemNewRequest.getString("sender_name");
                        String phone_no = jItemNewRequest.getString("sender_phone_number");
                        String sender_profile_photo = jItemNewRequest.getString("sender_profile_photo");
                        String send_request_date = jItemNewRequest.getString("send_request_date");

                        // Unlike answered requests, new requests also keep their rpc_id_pk and
                        // sender_us_id_fk values and have no action tallies.
                        arrayNewRequest.add(new beanNewRequest(rpc_id_pk, sender_us_id_fk, name, phone_no, sender_profile_photo, send_request_date));
                    }
                }

                if (arrayNewRequest.size() > 0) {
                    linearNewRequestView.setVisibility(View.VISIBLE);
                } else {
                    linearNewRequestView.setVisibility(View.GONE);
                }

                newRequestAdapte = new NewRequestAdapte(CheckProfileActivity.this, arrayNewRequest);
                recyclerNewRequests.setAdapter(newRequestAdapte);


                // The divider is shown only when both sections have entries; for example, 2 new
                // and 0 answered requests hide it.
                if (arrayNewRequest.size() > 0 && arrayRequestsAnswred.size() > 0) {
                    viewLine.setVisibility(View.VISIBLE);
                } else {
                    viewLine.setVisibility(View.GONE);
                }

                // When both lists are empty, only the not-found panel is shown. The hide calls
                // repeat what the checks above already did, and the panel is hidden again as soon
                // as either list has entries.
                if (arrayNewRequest.size() == 0 && arrayRequestsAnswred.size() == 0) {
                    viewLine.setVisibility(View.GONE);
                    linearNewRequestView.setVisibility(View.GONE);
                    linearRequestsAnsweredView.setVisibility(View.GONE);
                    linearProfileNotfound.setVisibility(View.VISIBLE);
                } else {
                    linearProfileNotfound.setVisibility(View.GONE);
                }

                // The dialog is dismissed only after all views are updated, so the user sees the
                // final layout once it goes away.
                if (progresDialog != null && progresDialog.isShowing()) {
                    progresDialog.dismiss();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                // A parse failure shows the generic retry message; the lists on screen are not
                // changed.
                Toast.makeText(CheckProfileActivity.this, getResources().getString(R.string.something_going_wrong_please_try_again), Toast.LENGTH_LONG).show();
                if (progresDialog != null && progresDialog.isShowing()) {
                    progresDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void OnRetofiApiCallListenerFailed(String Flag, String error) {

        // Either token error clears all stored data, whatever the flag. Other errors show a toast
        // for the GetUserProfile flag the load is sent with. The dialog is dismissed in every case.
        if (error.equalsIgnoreCase(AppConstants.PleaseDeviceToken) || error.equalsIgnoreCase(AppConstants.Tokenexpire)) {
            AppConstants.AllDataClear(CheckProfileActivity.this);
        } else {
            if (Flag.equalsIgnoreCase(AppConstants.GetUserProfile)) {
                // The AppConstants.Error marker is replaced with the localized generic message;
                // any other error text is shown to the user exactly as received.
                if (error.equalsIgnoreCase(AppConstants.Error)) {
                    Toast.makeText(CheckProfileActivity.this, getResources().getString(R.string.something_going_wrong_please_try_again), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(CheckProfileActivity.this, error, Toast.LENGTH_LONG).show();
                }
            }
        }

        // This runs after every branch, including the one that clears all stored data, so the
        // non-cancellable dialog never stays open after a failure.
        if (progresDialog != null && progresDialog.isShowing()) {
            progresDialog.dismiss();
        }
    }

}
