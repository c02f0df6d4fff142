/*
 * Lets the user pick an app language from a fixed list, then gathers runtime permissions before
 * saving the choice and moving on to phone registration. onCreate preselects the entry that
 * matches the stored "lng" preference, the adapter reports taps through SelectLanguage, and
 * buttonTextChanges relabels the Continue button in the picked language. Pressing Continue checks
 * permissions, and the choice is saved and PhoneRegistrationActivity started either at once or
 * later from onRequestPermissionsResult, once the requested permissions come back granted. On API
 * 29 and up a location-settings check runs at start, and the result of its resolution dialog
 * returns through onActivityResult. Denials lead to a dialog whose Deny button calls
 * finishAffinity.
 */
package com.lanrerex.activites;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.lanrerex.R;
import com.lanrerex.adapters.LanguageListAdapter;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.models.beanLanguage;

import java.util.ArrayList;

/**
 * Implements the adapter's onLanguageSelect callback, so the adapter built in onCreate gets this
 * activity as its listener and calls SelectLanguage on each tap.
 */
public class LanguageSelectionActivity extends AppCompatActivity implements LanguageListAdapter.onLanguageSelect {
    /**
     * Request code for the camera-only request made from the Continue handler;
     * onRequestPermissionsResult uses it to pick the branch that saves and navigates on a camera
     * grant.
     */
    private  final static int REQ_CODE_CAMERA_PERMISSION = 1253;

    /**
     * Default shared preferences, assigned in onCreate; the "lng" and "language_name" keys written
     * through it hold the stored language choice.
     */
    private SharedPreferences preferences;

    private RecyclerView recyclerLanguageSelection;
    private Button btnContinue;

    /**
     * Current choice, as code and display name: set in onCreate from the stored preference,
     * replaced by SelectLanguage, and written to preferences only when Continue or a permission
     * result lets the flow go on.
     */
    private String strSeletedLanguageCode = "",strSeletedLanguageName = "";

    /**
     * Request code for the five-permission request in requestPermission; its result falls through
     * to the all-granted loop at the end of onRequestPermissionsResult.
     */
    public static final int PERMISSIONS_MULTIPLE_REQUEST = 1;
    /**
     * Request code passed to startResolutionForResult in createLocationRequest and matched in
     * onActivityResult.
     */
    private int GPS_DIALOG_REQUEST = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so whatever it changes is already in effect when the layout
        // and its strings are inflated.
        AppConstants.setLocaleLanguage(LanguageSelectionActivity.this);
        setContentView(R.layout.activity_language_selection);

        // The location-settings check starts only on API 29 and above; on older versions no
        // resolution dialog is offered from here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            createLocationRequest();
        }

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The list index, not the id string, is the position passed to the adapter and used for
        // the preselection below; each code appears once, so at most one entry matches the stored
        // code.
        ArrayList<beanLanguage> arrayLanguage = new ArrayList<>();
        arrayLanguage.add(new beanLanguage("1","Català (Espanya)","ca"));
        arrayLanguage.add(new beanLanguage("2","Deutsch (Deutschland)","de"));
        arrayLanguage.add(new beanLanguage("3","English (United Kingdom)","en"));
        arrayLanguage.add(new beanLanguage("4","Español (España)","es"));
        arrayLanguage.add(new beanLanguage("5","Ελληνικά (ελλαδα)","el"));
        arrayLanguage.add(new beanLanguage("6","Français (France)","fr"));
        arrayLanguage.add(new beanLanguage("7","Gujarati","gu"));
        arrayLanguage.add(new beanLanguage("8","Indonesia (Indonesia)","id"));
        arrayLanguage.add(new beanLanguage("9","Italiano (Italia)","it"));
        arrayLanguage.add(new beanLanguage("10","Magyar (Magyarország)","hu"));
        arrayLanguage.add(new beanLanguage("11","Svenska (Sverige)","sv"));
        arrayLanguage.add(new beanLanguage("12","Polski (Polska)","pl"));
        arrayLanguage.add(new beanLanguage("13","Português (Portugal)","pt"));
        arrayLanguage.add(new beanLanguage("14","Pусский (Россия)","ru"));
        arrayLanguage.add(new beanLanguage("15","Română (România)","ro"));
        arrayLanguage.add(new beanLanguage("16","Shqip (Albanian)","sq"));
        arrayLanguage.add(new beanLanguage("17","Nederlands (Nederland)","nl"));
        arrayLanguage.add(new beanLanguage("18","Tiếng Việt (Việt Nam)","vi"));
        arrayLanguage.add(new beanLanguage("19","Türkçe (Türkiye)","tr"));
        arrayLanguage.add(new beanLanguage("20","Yкраїнська (Україна)","uk"));
        arrayLanguage.add(new beanLanguage("21","简体中文 (中国)","cs"));
        arrayLanguage.add(new beanLanguage("22","繁體中文 (台灣）","zh"));
        arrayLanguage.add(new beanLanguage("23","日本語 (日本)","ja"));
        arrayLanguage.add(new beanLanguage("24","한국어 (한국어 대한민국)","ko"));
        arrayLanguage.add(new beanLanguage("25","हिन्दी (भारत)","hi"));
        arrayLanguage.add(new beanLanguage("26","বাংলা (ভারত)","bn"));
        arrayLanguage.add(new beanLanguage("27","العربية (مصر)","ar"));

        btnContinue = findViewById(R.id.btnContinue);
        recyclerLanguageSelection = findViewById(R.id.recyclerLanguageSelection);
        recyclerLanguageSelection.setLayoutManager(new LinearLayoutManager(LanguageSelectionActivity.this));
        recyclerLanguageSelection.setHasFixedSize(true);

        // The "en" default is replaced at once by the stored value, whose own default is also
        // "en". intPosition starts at 1, so a stored code found nowhere in the list preselects
        // index 1, the German entry, while "en" on a fresh install matches index 2.
        String strLanguageCode = "en";
        int intPosition = 1;
        strLanguageCode = preferences.getString("lng", "en");
        AppConstants.LOGE("lang => ", strLanguageCode);

        // Scans every entry and keeps the index of the last case-insensitive match; for example a
        // stored "FR" matches "fr" at index 5. The fields written inside the loop are scratch
        // values and are replaced right after it.
        for (int i = 0; i < arrayLanguage.size(); i++) {
            strSeletedLanguageName = arrayLanguage.get(i).getLanguageName();
            strSeletedLanguageCode = arrayLanguage.get(i).getLanguageCode();
            if (strLanguageCode.equalsIgnoreCase(strSeletedLanguageCode)) {
                intPosition = i;
            }
        }
        // Loads the preselected entry into the fields, so pressing Continue without tapping the
        // list saves the preselected language.
        strSeletedLanguageCode = arrayLanguage.get(intPosition).getLanguageCode();
        strSeletedLanguageName = arrayLanguage.get(intPosition).getLanguageName();
        // Labels the button in the preselected language before any tap.
        buttonTextChanges(strSeletedLanguageCode);
        // The adapter receives the list, the preselected index and this activity as the selection
        // listener.
        LanguageListAdapter languageListAdapter = new LanguageListAdapter(LanguageSelectionActivity.this,arrayLanguage,intPosition,LanguageSelectionActivity.this);
        recyclerLanguageSelection.setAdapter(languageListAdapter);

        // Stores the choice and opens PhoneRegistrationActivity only when camera permission is
        // held; otherwise it asks for permissions, and navigation then happens, if at all, in
        // onRequestPermissionsResult.
        btnContinue.setOnClickListener(view ->
        {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The five checks are joined with &&, so requestPermission runs only when none of
                // the five is granted; if any one is granted, control goes to the camera check in
                // the else branch.
                if (ContextCompat.checkSelfPermission(LanguageSelectionActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(LanguageSelectionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(LanguageSelectionActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(LanguageSelectionActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(LanguageSelectionActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermission();
                } else {
                    // Camera alone gates the save-and-continue step here; the other four
                    // permissions are not checked on this path.
                    if (ActivityCompat.checkSelfPermission(LanguageSelectionActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        AppConstants.getLocations(LanguageSelectionActivity.this);
                        AppConstants.LOGE("selected_Language name => ", strSeletedLanguageName);
                        AppConstants.LOGE("selected_Language code => ", strSeletedLanguageCode);
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so later reads of these default preferences see the new
                        // values immediately.
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("lng", strSeletedLanguageCode);
                        editor.putString("language_name", strSeletedLanguageName);
                        editor.apply();

                        // Called after the save, so it runs with the new values already in
                        // preferences.
                        AppConstants.setLocaleLanguage(LanguageSelectionActivity.this);

                        // The same save, locale and start sequence appears four times in this
                        // class; a change to what is stored or where the user goes next has to be
                        // made in each copy.
                        Intent intent = new Intent(LanguageSelectionActivity.this, PhoneRegistrationActivity.class);
                        startActivity(intent);
                        // Follows startActivity directly so the enter and exit animations replace
                        // the default transition.
                        overridePendingTransition(R.anim.enter, R.anim.exit);

                    } else {
                        // Asks for camera only; the answer arrives in onRequestPermissionsResult
                        // under REQ_CODE_CAMERA_PERMISSION.
                        ActivityCompat.requestPermissions(LanguageSelectionActivity.this, new String[]{Manifest.permission.CAMERA}, REQ_CODE_CAMERA_PERMISSION);
                    }
                }
            } else {
                // Below API 23 permissions are granted at install time, so no runtime request for
                // the full set is made on this path and only camera is checked.
                if (ActivityCompat.checkSelfPermission(LanguageSelectionActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    AppConstants.getLocations(LanguageSelectionActivity.this);
                    AppConstants.LOGE("selected_Language name => ", strSeletedLanguageName);
                    AppConstants.LOGE("selected_Language code => ", strSeletedLanguageCode);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("lng", strSeletedLanguageCode);
                    editor.putString("language_name", strSeletedLanguageName);
                    editor.apply();

                    AppConstants.setLocaleLanguage(LanguageSelectionActivity.this);

                    Intent intent = new Intent(LanguageSelectionActivity.this, PhoneRegistrationActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);

                } else {
                    ActivityCompat.requestPermissions(LanguageSelectionActivity.this, new String[]{Manifest.permission.CAMERA}, REQ_CODE_CAMERA_PERMISSION);
                }
            }


        });

        // Called once per creation; the register and unregister calls are tied to the resume and
        // pause callbacks below.
        AppConstants.messageHandler(LanguageSelectionActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume and undone in onPause, so the pair stays balanced each time
        // the activity goes to the background and comes back.
        AppConstants.messageHandlerRegisterReceive(LanguageSelectionActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppConstants.messageHandlerUnRegister(LanguageSelectionActivity.this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Called after super.onBackPressed so the back animations replace the default one for the
        // finishing activity.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);

    }

    /**
     * Adapter callback for each tap; it changes only the in-memory choice and the button label,
     * and nothing reaches preferences until Continue succeeds.
     */
    @Override
    public void SelectLanguage(String languagecode, String languageName) {
        strSeletedLanguageCode = languagecode;
        strSeletedLanguageName = languageName;

        buttonTextChanges(languagecode);


    }

    /**
     * Maps a language code, compared case-insensitively, to the Continue label in that language;
     * every code in the list built in onCreate has its own branch, for example "de" gives
     * "Fortsetzen".
     */
    private void buttonTextChanges(String strLangCode) {
        if (strLangCode.equalsIgnoreCase("en")) {
            btnContinue.setText("Continue");
        } else if (strLangCode.equalsIgnoreCase("ca")) {
            btnContinue.setText("Continuar");
        } else if (strLangCode.equalsIgnoreCase("zh")) {
            btnContinue.setText("繼續");
        } else if (strLangCode.equalsIgnoreCase("hi")){
            btnContinue.setText("जारी रखें");
        } else if (strLangCode.equalsIgnoreCase("bn")){
            btnContinue.setText("চালিয়ে যান");
        }else if (strLangCode.equalsIgnoreCase("es")){
            btnContinue.setText("Continuar");
        }else if(strLangCode.equalsIgnoreCase("ar")){
            btnContinue.setText("استمر");
        }else if(strLangCode.equalsIgnoreCase("ru")){
            btnContinue.setText("Продолжать");
        }else if(strLangCode.equalsIgnoreCase("pt")){
            btnContinue.setText("Continuar");
        }else if(strLangCode.equalsIgnoreCase("fr")){
            btnContinue.setText("Continuer");
        }else if(strLangCode.equalsIgnoreCase("it")){
            btnContinue.setText("Continua");
        }else if (strLangCode.equalsIgnoreCase("id")){
            btnContinue.setText("Selanjutnya");
        }else if(strLangCode.equalsIgnoreCase("ro")){
            btnContinue.setText("Continua");
        }else if(strLangCode.equalsIgnoreCase("de")){
            btnContinue.setText("Fortsetzen");
        }else if(strLangCode.equalsIgnoreCase("pl")){
            btnContinue.setText("Dalej");
        }else if(strLangCode.equalsIgnoreCase("cs")){
            btnContinue.setText("继续");
        }else if(strLangCode.equalsIgnoreCase("ja")){
            btnContinue.setText("次へ");
        }else if(strLangCode.equalsIgnoreCase("sq")){
            btnContinue.setText("Vazhdoni");
        }else if(strLangCode.equalsIgnoreCase("el")){
            btnContinue.setText("Να συνεχίσει");
        }else if(strLangCode.equalsIgnoreCase("gu")){
            btnContinue.setText("ચાલુ રાખો");
        }else if(strLangCode.equalsIgnoreCase("hu")){
            btnContinue.setText("Folytatni");
        }else if(strLangCode.equalsIgnoreCase("nl")){
            btnContinue.setText("Doorgaan met");
        }else if(strLangCode.equalsIgnoreCase("sv")){
            btnContinue.setText("Fortsätta");
        }else if(strLangCode.equalsIgnoreCase("vi")){
            btnContinue.setText("Tiếp tục");
        }else if(strLangCode.equalsIgnoreCase("tr")){
            btnContinue.setText("Devam et");
        }else if(strLangCode.equalsIgnoreCase("uk")){
            btnContinue.setText("Продовжуйте");
        }else if(strLangCode.equalsIgnoreCase("ko")){
            btnContinue.setText("계속하다");
        }else{
            // Any code not matched above falls back to the English label.
            btnContinue.setText("Continue");
        }
    }

    /**
     * Requests all five permissions under PERMISSIONS_MULTIPLE_REQUEST unless they are all held
     * already, in which case it only calls AppConstants.getLocations and starts no navigation.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // checkSelfPermission returns 0 for granted and -1 for denied, so the sum is 0 only
            // when all five are granted; with two denied it is -2, which is not 0 and leads to the
            // request.
            if (ContextCompat.checkSelfPermission(LanguageSelectionActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    + ContextCompat.checkSelfPermission(LanguageSelectionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    + ContextCompat.checkSelfPermission(LanguageSelectionActivity.this, Manifest.permission.CAMERA)
                    + ContextCompat.checkSelfPermission(LanguageSelectionActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                    + ContextCompat.checkSelfPermission(LanguageSelectionActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // Whether or not a rationale is due, the same five-permission request is made, so
                // no explanation is shown first from here.
                if (ActivityCompat.shouldShowRequestPermissionRationale(LanguageSelectionActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LanguageSelectionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LanguageSelectionActivity.this, Manifest.permission.CAMERA) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LanguageSelectionActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LanguageSelectionActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                            , Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSIONS_MULTIPLE_REQUEST);
                } else {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                            , Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSIONS_MULTIPLE_REQUEST);
                }
            } else {
                // Reached only when all five are granted.
                AppConstants.getLocations(LanguageSelectionActivity.this);
            }
        } else {
            // Same sum test as the API 29 branch above: any denied permission makes the total
            // negative.
            if (ContextCompat.checkSelfPermission(LanguageSelectionActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    + ContextCompat.checkSelfPermission(LanguageSelectionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    + ContextCompat.checkSelfPermission(LanguageSelectionActivity.this, Manifest.permission.CAMERA)
                    + ContextCompat.checkSelfPermission(LanguageSelectionActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                    + ContextCompat.checkSelfPermission(LanguageSelectionActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(LanguageSelectionActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LanguageSelectionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LanguageSelectionActivity.this, Manifest.permission.CAMERA) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LanguageSelectionActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LanguageSelectionActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                            , Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSIONS_MULTIPLE_REQUEST);
                } else {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                            , Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSIONS_MULTIPLE_REQUEST);
                }
            } else {
                AppConstants.getLocations(LanguageSelectionActivity.this);
            }
        }
    }

    /**
     * Receives the outcome of the location-settings dialog started in createLocationRequest; other
     * request codes, and result codes other than OK and CANCELED, are passed to super only.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GPS_DIALOG_REQUEST) {
            if (resultCode == RESULT_OK) {
                // All required changes were successfully made
                AppConstants.getLocations(LanguageSelectionActivity.this);
            } else if (resultCode == RESULT_CANCELED) {

                // When the user turns down the settings change, a dialog offers to retry or to
                // leave the app.
                androidx.appcompat.app.AlertDialog.Builder permissionDialog = new androidx.appcompat.app.AlertDialog.Builder(LanguageSelectionActivity.this);
                permissionDialog.setTitle(getResources().getString(R.string.app_name));
                permissionDialog.setMessage(getResources().getString(R.string.The_app_needs_specific_permissions_to_work_properly_if_you_deny_any_of_them));
                // Cancelable, so dismissing it with back or an outside tap closes only the dialog
                // and leaves the user on this screen with nothing retried.
                permissionDialog.setCancelable(true);
                permissionDialog.setPositiveButton(getResources().getString(R.string.Allow), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // Allow fetches locations and then reruns requestPermission, which asks
                        // again only if some of the five permissions are missing.
                        AppConstants.getLocations(LanguageSelectionActivity.this);
                        requestPermission();
                    }
                });

                permissionDialog.setNegativeButton(getResources().getString(R.string.Deny), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // finishAffinity finishes this activity and the ones below it in the task
                        // that share its affinity.
                        finishAffinity();
                    }
                });
                AlertDialog alert = permissionDialog.create();
                // The animation style is set on the window between create and show, since the
                // builder has no window and the dialog only gets one once created.
                alert.getWindow().setWindowAnimations(R.style.DialogAnimation);
                alert.show();
        }
    }
}

    /**
     * Checks whether device location settings meet a high-accuracy request and, when they fall
     * short but can be fixed, shows the system dialog whose result comes back to onActivityResult
     * with GPS_DIALOG_REQUEST.
     */
    protected void createLocationRequest() {
        LocationRequest locationRequest = LocationRequest.create();
        // Intervals are in milliseconds, 10 s between updates and never faster than 5 s; they only
        // describe the request being checked, as no updates are requested in this method.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        SettingsClient client = LocationServices.getSettingsClient(LanguageSelectionActivity.this);
        // The check runs asynchronously; both listeners are bound to this activity, so they are
        // removed when it stops and do not fire into a stopped screen.
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                Log.d("location settings", locationSettingsResponse.toString());
                // All location settings are satisfied. The client can initialize
                // location requests here.
            }
        });

        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Only resolvable failures get a dialog; any other failure is dropped without
                // logging or retry.
                if (e instanceof ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        resolvable.startResolutionForResult(LanguageSelectionActivity.this, GPS_DIALOG_REQUEST);
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Ignore the error.
                    }
                }
            }
        });
    }

    /**
     * Routes permission results by request code: the camera request is handled fully and returns,
     * the five-permission request breaks out to the shared all-granted check below, and any other
     * code returns at once.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Breaking here, unlike the other cases, sends control past the switch to the
            // all-granted loop.
            case PERMISSIONS_MULTIPLE_REQUEST:
                break;
            case REQ_CODE_CAMERA_PERMISSION:

                // Only camera was requested under this code, so index 0 is its result; an empty
                // array, which Android returns when the request is interrupted, counts as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    /*SAVING CODE*/
                    AppConstants.setLocaleLanguage(LanguageSelectionActivity.this);
                    AppConstants.LOGE("selected_Language name => ", strSeletedLanguageName);
                    AppConstants.LOGE("selected_Language code => ", strSeletedLanguageCode);
                    // Same save as in the Continue handler, but this path does not call
                    // AppConstants.getLocations first.
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("lng", strSeletedLanguageCode);
                    editor.putString("language_name", strSeletedLanguageName);
                    editor.apply();

                    AppConstants.setLocaleLanguage(LanguageSelectionActivity.this);

                    Intent intent = new Intent(LanguageSelectionActivity.this, PhoneRegistrationActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);

                } else {

                    // On a camera denial, the dialog's Allow button runs requestPermission, which
                    // asks for all five permissions under PERMISSIONS_MULTIPLE_REQUEST rather than
                    // for camera alone.
                    androidx.appcompat.app.AlertDialog.Builder permissionDialog = new androidx.appcompat.app.AlertDialog.Builder(LanguageSelectionActivity.this);
                    permissionDialog.setTitle(getResources().getString(R.string.app_name));
                    permissionDialog.setMessage(getResources().getString(R.string.The_app_needs_specific_permissions_to_work_properly_if_you_deny_any_of_them));
                    permissionDialog.setCancelable(true);
                    permissionDialog.setPositiveButton(getResources().getString(R.string.Allow), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            requestPermission();
                        }
                    });

                    permissionDialog.setNegativeButton(getResources().getString(R.string.Deny), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            dialog.dismiss();
                            finishAffinity();
                        }
                    });
                    AlertDialog alert = permissionDialog.create();
                    alert.getWindow().setWindowAnimations(R.style.DialogAnimation);
                    alert.show();

                }
                // Camera result is fully handled above
                return;
            default:
                return;
        }

        // Starts false so an empty result array, as returned for an interrupted request, is
        // treated as not granted.
        boolean allgranted = false;

        // Stops at the first denial; for results [0, 0, -1, 0, 0] the flag becomes true twice,
        // then false at index 2, and the loop breaks.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                allgranted = true;
            } else {
                allgranted = false;
                break;
            }
        }

        // Navigation here needs every requested permission, which is stricter than the Continue
        // handler, where camera alone decides.
        if (allgranted) {

            AppConstants.LOGE("selected_Language name => ", strSeletedLanguageName);
            AppConstants.LOGE("selected_Language code => ", strSeletedLanguageCode);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("lng", strSeletedLanguageCode);
            editor.putString("language_name", strSeletedLanguageName);
            editor.apply();

            AppConstants.setLocaleLanguage(LanguageSelectionActivity.this);

            Intent intent = new Intent(LanguageSelectionActivity.this, PhoneRegistrationActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);

        } else {

            // Any denial reopens the retry-or-leave dialog; Allow asks for the whole set again,
            // and Deny calls finishAffinity.
            androidx.appcompat.app.AlertDialog.Builder permissionDialog = new androidx.appcompat.app.AlertDialog.Builder(LanguageSelectionActivity.this);
            permissionDialog.setTitle(getResources().getString(R.string.app_name));
            permissionDialog.setMessage(getResources().getString(R.string.The_app_needs_specific_permissions_to_work_properly_if_you_deny_any_of_them));
            permissionDialog.setCancelable(true);
            permissionDialog.setPositiveButton(getResources().getString(R.string.Allow), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    requestPermission();
                }
            });

            permissionDialog.setNegativeButton(getResources().getString(R.string.Deny), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                    dialog.dismiss();
                    finishAffinity();

                }
            });
            AlertDialog alert = permissionDialog.create();
            alert.getWindow().setWindowAnimations(R.style.DialogAnimation);
            alert.show();

        }

    }

}
