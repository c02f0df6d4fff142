/*
 * Loads the user's weekly checking-time profile from the server, shows one row per weekday in a
 * RecyclerView, and sends the edited schedule back when Save is pressed. onCreate wires the views
 * and starts the profile request. The two listener callbacks get the answers, told apart by their
 * Flag value. The success callback fills arrayCheckingTime and attaches the adapter; Save reads
 * that same list and flattens it into four parallel comma-separated strings for the update
 * request. The static isChangeExist flag gates Save, and setDisableButton clears it and dims the
 * button.
 */
package com.lanrerex.activites;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.lanrerex.adapters.GenderCheckerCheckingTimeAdapter;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.constents.NetworkConnection;
import com.lanrerex.models.beanCheckingTime;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GCTimeSelectionActivity extends AppCompatActivity implements OnRetofiApiCallListener {

    private SharedPreferences preferences;
    private String api_token;
    private RelativeLayout relativeLeft, relativeSave;
    private TextView textviewHeaderText, textButtonAction;

    private RecyclerView recyclerCheckingTime;
    /**
     * One list per instance, made in onCreate, so a new instance starts with an empty list and the
     * profile answer of an instance that a rotation replaced fills only that instance's list.
     */
    public ArrayList<beanCheckingTime> arrayCheckingTime;
    private ProgressDialog progresDialog;

    /**
     * Static, so it outlives any one instance and is shared by all code in the app. Save does
     * nothing while it is false, and this class only ever sets it to false.
     */
    public static boolean isChangeExist = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.setLocaleLanguage(this);
        setContentView(R.layout.activity_gc_time_selection);

        // Not cancelable, so the user cannot close it while a request is pending. It is dismissed
        // in both the success and the failure callback.
        progresDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        progresDialog.setCancelable(false);
        progresDialog.setMessage(getResources().getString(R.string.please_wait));
        progresDialog.setIndeterminate(true);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Falls back to an empty string when no token is stored. The value is passed unchanged to
        // both the profile request and the update request.
        api_token = preferences.getString("api_token", "");
        AppConstants.LOGE("api_token => ", api_token);

        relativeLeft = findViewById(R.id.relativeLeft);
        textviewHeaderText = findViewById(R.id.textviewHeaderText);
        textButtonAction = findViewById(R.id.textButtonAction);
        relativeSave = findViewById(R.id.relativeSave);

        // This call has to come after the findViewById lines, because setDisableButton touches
        // textButtonAction and relativeSave and would throw on null views.
        setDisableButton();

        textviewHeaderText.setText(getResources().getString(R.string.checking_time));

        relativeLeft.setOnClickListener(view -> onBackPressed());

        arrayCheckingTime = new ArrayList<>();

        recyclerCheckingTime = findViewById(R.id.recyclerCheckingTime);
        recyclerCheckingTime.setLayoutManager(new LinearLayoutManager(this));
        recyclerCheckingTime.setHasFixedSize(true);

        // Walks every row in list order and appends one entry per row to each of four parallel
        // strings. For example, Monday selected from 09:00:00 to 17:00:00 and Tuesday unselected
        // give DaySeleted "1,0", DayName "Monday,Tuesday", StartTime "09:00:00,00:00:00" and
        // EndTime "17:00:00,00:00:00".
        relativeSave.setOnClickListener(view -> {
            if (isChangeExist) {

                boolean isAnyDaySeleted = false;
                String DaySeleted = "";
                String DayName = "";
                String StartTime = "";
                String EndTime = "";

                for (int i = 0; i < arrayCheckingTime.size(); i++) {
                    beanCheckingTime checkingTime = arrayCheckingTime.get(i);
                    // The first selected row that lacks a start or end time stops the whole save
                    // with a toast naming that day, and nothing is sent.
                    if (checkingTime.isSeleted()) {
                        if (checkingTime.getStartTime().equalsIgnoreCase("")) {
                            String errorMessage = getResources().getString(R.string.select_from_time_of) + " " + checkingTime.getDayDisplayName();
                            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
                            return;
                        } else if (checkingTime.getEndTime().equalsIgnoreCase("")) {
                            String errorMessage = getResources().getString(R.string.select_to_time_of) + " " + checkingTime.getDayDisplayName();
                            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
                            return;
                        } else {
                            isAnyDaySeleted = true;
                            // An empty DayName marks the first entry, which gets no leading comma.
                            if (DayName.equalsIgnoreCase("")) {
                                DaySeleted = "1";
                                DayName = checkingTime.getDayName();
                                if (AppConstants.isNotEmpty(checkingTime.getStartTime())) {
                                    StartTime = checkingTime.getStartTime();
                                } else {
                                    StartTime = "00:00:00";
                                }
                                if (AppConstants.isNotEmpty(checkingTime.getEndTime())) {
                                    EndTime = checkingTime.getEndTime();
                                } else {
                                    EndTime = "00:00:00";
                                }
                            } else {
                                DaySeleted = DaySeleted + "," + "1";
                                DayName = DayName + "," + checkingTime.getDayName();
                                if (AppConstants.isNotEmpty(checkingTime.getStartTime())) {
                                    StartTime = StartTime + "," + checkingTime.getStartTime();
                                } else {
                                    StartTime = StartTime + "," + "00:00:00";
                                }
                                if (AppConstants.isNotEmpty(checkingTime.getEndTime())) {
                                    EndTime = EndTime + "," + checkingTime.getEndTime();
                                } else {
                                    EndTime = EndTime + "," + "00:00:00";
                                }
                            }

                        }
                    } else {
                        // Unselected rows are still sent, with flag "0" and zero times, so every
                        // string keeps one entry per row.
                        if (DayName.equalsIgnoreCase("")) {
                            DaySeleted = "0";
                            DayName = checkingTime.getDayName();
                            StartTime = "00:00:00";
                            EndTime = "00:00:00";
                        } else {
                            DaySeleted = DaySeleted + "," + "0";
                            DayName = DayName + "," + checkingTime.getDayName();
                            StartTime = StartTime + "," + "00:00:00";
                            EndTime = EndTime + "," + "00:00:00";
                        }
                    }
                }
                // A save needs at least one complete selected day; otherwise only a toast is
                // shown.
                if (isAnyDaySeleted == false) {
                    Toast.makeText(this, getResources().getString(R.string.please_select_days), Toast.LENGTH_LONG).show();
                } else {
                    AppConstants.LOGE("Selected DaySeleted => ", DaySeleted);
                    AppConstants.LOGE("Selected DayName => ", DayName);
                    AppConstants.LOGE("Selected StartTime => ", StartTime);
                    AppConstants.LOGE("Selected EndTime => ", EndTime);
                    if (NetworkConnection.hasConnection(this)) {
                        progresDialog.show();
                        APIWarningsApp.UpdateGenderCheckerProfileTime(AppConstants.UpdateGenderCheckerProfile, api_token, DayName, DaySeleted, StartTime, EndTime, this);
                    } else {
                        AppConstants.CheckConnection(this);
                    }
                }
            }
        });

        // The profile answer arrives in OnRetofiApiCallListenerSuccess under the GetUserProfile
        // flag and builds the list that Save later reads.
        if (NetworkConnection.hasConnection(this)) {
            progresDialog.show();
            APIWarningsApp.GetUserProfile(AppConstants.GetUserProfile, api_token, this);
        } else {
            AppConstants.CheckConnection(this);
        }
        AppConstants.messageHandler(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the finishing screen leaves with the back
        // animations.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister call in onPause, so this is active only while the screen is
        // in the foreground.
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
        // Clears the static flag so that a later instance does not start with Save already
        // enabled.
        setDisableButton();
    }

    @Override
    public void OnRetofiApiCallListenerSuccess(String Flag, JSONObject jsonObject) {

        if (Flag.equalsIgnoreCase(AppConstants.GetUserProfile)) {
            try {
                JSONObject jsonWeekdays = jsonObject.getJSONObject("data").getJSONObject("weekdays");

                // Key "0" decides whether the server sent saved weekdays. If it is missing, seven
                // default rows, Monday to Sunday with ids "1" to "7", are shown unselected with
                // empty times.
                if (jsonWeekdays.has("0")) {

                    for (Iterator<String> resIter = jsonWeekdays.keys(); resIter.hasNext(); ) {
                        String key = resIter.next();
                        // Each value under weekdays must be an object with all five fields; any
                        // missing field throws JSONException and ends the loop.
                        JSONObject resItem = jsonWeekdays.getJSONObject(key);

                        String id = resItem.getString("uw_id_pk"),
                                dayname = resItem.getString("dayname"),
                                from_time = resItem.getString("from_time"),
                                to_time = resItem.getString("to_time");
                        String IsSelect = resItem.getString("isselect");
                        boolean isSelected = false;
                        // Only "1", in any case, marks a day as selected; every other value,
                        // including empty, leaves it unselected.
                        if (AppConstants.isNotEmpty(IsSelect)) {
                            if (IsSelect.equalsIgnoreCase("1")) {
                                isSelected = true;
                            }
                        }
                        // A day name outside the seven matched below keeps an empty display name.
                        String DisplayDayName = "";
                        if (dayname.equalsIgnoreCase("Monday")) {
                            DisplayDayName = getResources().getString(R.string.monday);
                        } else if (dayname.equalsIgnoreCase("Tuesday")) {
                            DisplayDayName = getResources().getString(R.string.tuesday);
                        } else if (dayname.equalsIgnoreCase("Wednesday")) {
                            DisplayDayName = getResources().getString(R.string.wednesday);
                        } else if (dayname.equalsIgnoreCase("Thursday")) {
                            DisplayDayName = getResources().getString(R.string.thursday);
                        } else if (dayname.equalsIgnoreCase("Friday")) {
                            DisplayDayName = getResources().getString(R.string.friday);
                        } else if (dayname.equalsIgnoreCase("Saturday")) {
                            DisplayDayName = getResources().getString(R.string.saturday);
                        } else if (dayname.equalsIgnoreCase("Sunday")) {
                            DisplayDayName = getResources().getString(R.string.sunday);
                        }
                        arrayCheckingTime.add(new beanCheckingTime(id, dayname, from_time, to_time, DisplayDayName, isSelected));
                    }
                    // The adapter is given the Save label and background as well as the list.
                    GenderCheckerCheckingTimeAdapter checkerCheckingTimeAdapter = new GenderCheckerCheckingTimeAdapter(this,
                            arrayCheckingTime, textButtonAction, relativeSave);
                    recyclerCheckingTime.setAdapter(checkerCheckingTimeAdapter);
                } else {
                    arrayCheckingTime.add(new beanCheckingTime("1", "Monday", "", "", getResources().getString(R.string.monday), false));
                    arrayCheckingTime.add(new beanCheckingTime("2", "Tuesday", "", "", getResources().getString(R.string.tuesday), false));
                    arrayCheckingTime.add(new beanCheckingTime("3", "Wednesday", "", "", getResources().getString(R.string.wednesday), false));
                    arrayCheckingTime.add(new beanCheckingTime("4", "Thursday", "", "", getResources().getString(R.string.thursday), false));
                    arrayCheckingTime.add(new beanCheckingTime("5", "Friday", "", "", getResources().getString(R.string.friday), false));
                    arrayCheckingTime.add(new beanCheckingTime("6", "Saturday", "", "", getResources().getString(R.string.saturday), false));
                    arrayCheckingTime.add(new beanCheckingTime("7", "Sunday", "", "", getResources().getString(R.string.sunday), false));

                    GenderCheckerCheckingTimeAdapter checkerCheckingTimeAdapter = new GenderCheckerCheckingTimeAdapter(this,
                            arrayCheckingTime, textButtonAction, relativeSave);
                    recyclerCheckingTime.setAdapter(checkerCheckingTimeAdapter);
                }

            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }

        } else if (Flag.equalsIgnoreCase(AppConstants.UpdateGenderCheckerProfile)) {
            // A successful update disables Save again through setDisableButton.
            Toast.makeText(this, "" + getResources().getString(R.string.checking_time_updated_successfully), Toast.LENGTH_LONG).show();
            setDisableButton();
        }

        if (progresDialog != null && progresDialog.isShowing()) {
            progresDialog.dismiss();
        }

    }

    @Override
    public void OnRetofiApiCallListenerFailed(String Flag, String error) {

        // Token errors go to AllDataClear; the generic Error value gets a localized message; any
        // other text is shown to the user as received.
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

    /**
     * Only resets the flag and the look of the button; it does not remove the Save click listener,
     * which checks the flag itself.
     */
    public void setDisableButton() {
        isChangeExist = false;
        textButtonAction.setAlpha(0.3f);
        relativeSave.setBackgroundResource(R.drawable.bg_white_border_disable);
    }
}
