package com.lanrerex.constents;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.lanrerex.R;
import com.lanrerex.activites.FirstScreenActivity;
import com.lanrerex.notification.Config;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The values and helpers that every screen shares: the flags that calls are answered with, the
 * error texts of a failed call, the device details sent at registration, and small formatters.
 */
public class AppConstants {

    // Each call is answered with the flag that it was sent with, so these must all differ.
    public static final String GetUserProfile = "GetUserProfile";
    public static final String UpdateGenderCheckerProfile = "UpdateGenderCheckerProfile";
    public static final String GetUserGenderCheckList = "GetUserGenderCheckList";
    public static final String SendAcceptRejectProfile = "SendAcceptRejectProfile";
    public static final String RegisterRequest = "RegisterRequest";
    public static final String VerifyPhoneNumberOTP = "VerifyPhoneNumberOTP";
    public static final String VerifyEmailOTP = "VerifyEmailOTP";
    public static final String GetImages = "GetImages";
    public static final String GetCheckProfileDetail = "GetCheckProfileDetail";
    public static final String GetRelationshipList = "GetRelationshipList";
    public static final String PostCheckProfileDetail = "PostCheckProfileDetail";
    public static final String UpdateProfile = "UpdateProfile";
    public static final String UpdateProfileName = "UpdateProfileName";
    public static final String UpdateProfileImage = "UpdateProfileImage";
    public static final String RemoveRequestSent = "RemoveRequestSent";
    public static final String PostHelp = "PostHelp";
    public static final String stopMonthlyDonations = "stopMonthlyDonations";
    public static final String getPaymentIntent = "getPaymentIntent";
    public static final String submitPaymentSuccessFailure = "submitPaymentSuccessFailure";
    public static final String submitFeedback = "submitFeedback";
    public static final String GetAppIcons = "GetAppIcons";

    // The error texts that APIWarningsApp hands to a failed listener: no token, an unknown or
    // expired token, and a failed connection or an unreadable reply.
    public static final String PleaseDeviceToken = "PleaseDeviceToken";
    public static final String Tokenexpire = "Tokenexpire";
    public static final String Error = "Error";

    public static String FCM_TOKEN = "";
    // Registration starts only after the user has agreed to the terms on the first screen.
    public static String Policy_Terms = "1";
    public static String CURRENCY_SYMBOL = "€";

    public static String strLatitude = "", strLongitude = "";
    public static String strDeviceModel = "", strDevicebrand = "", strDeviceSDK = "", strDeviceScreenResolution = "", strDeviceOS = "";

    // The example pictures of a selfie, loaded for the user's gender and age.
    public static String strWrongIMGURL = "", strRightIMGURL = "", strFingureIMGURL = "";

    public static int NewRequestCounter = 0;
    public static int NewCheckerCounter = 0;
    public static boolean isProfileChecked = false;
    public static int maxContactRequest = 5;

    // Periods in years, shown with "year" or "years".
    public static int SendingTime1 = 1, SendingTime2 = 2, SendingTime3 = 3;
    public static int ReportingTime1 = 1, ReportingTime2 = 2, ReportingTime3 = 3;
    public static int ReportingRequestTime1 = 1, ReportingRequestTime2 = 2, ReportingRequestTime3 = 3;

    public static void LOGE(String tag, String message) {
        Log.e(String.valueOf(tag), String.valueOf(message));
    }

    public static boolean isNotEmpty(String value) {
        return value != null && value.trim().length() > 0;
    }

    /**
     * A server date ("yyyy-MM-dd", with or without a time) as dd-MM-yy; text that is not such a
     * date comes back as it is.
     */
    public static String getDateInDDMMYY(String date) {
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
            return new SimpleDateFormat("dd-MM-yy", Locale.US).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /** A time "HH:mm:ss" (hours may have one digit) as HH:mm. */
    public static String getTimeInHHMM(String time) {
        try {
            Date parsed = new SimpleDateFormat("HH:mm:ss", Locale.US).parse(time);
            return new SimpleDateFormat("HH:mm", Locale.US).format(parsed);
        } catch (ParseException e) {
            return time;
        }
    }

    public static String getNumbers(String text) {
        return text.replaceAll("[^0-9]", "");
    }

    /**
     * A space after every four digits, as a card number is written: "4242424242424242" gives
     * "4242 4242 4242 4242". Run on its own result it gives the same text.
     */
    public static String addSpaces(String text) {
        String digits = text.replace(" ", "");
        StringBuilder spaced = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                spaced.append(' ');
            }
            spaced.append(digits.charAt(i));
        }
        return spaced.toString();
    }

    public static File getCacheAbsoluteFile(Context context, String folder) {
        File file = new File(context.getCacheDir(), folder);
        file.mkdirs();
        return file;
    }

    public static File FILE(Context context) {
        return context.getFilesDir();
    }

    /** The dialer code ("+49") that a number written with one starts with, else "". */
    public static String getCountryCodeFromMobileNo(String mobileNo) {
        try {
            Phonenumber.PhoneNumber number = PhoneNumberUtil.getInstance().parse(mobileNo, "ZZ");
            return "+" + number.getCountryCode();
        } catch (NumberParseException e) {
            return "";
        }
    }

    /** The dialer code of the device's country: the SIM's, else the network's, else the locale's. */
    public static String getCountryDialerCode(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = tm == null ? "" : tm.getSimCountryIso();
        if (!isNotEmpty(country) && tm != null) {
            country = tm.getNetworkCountryIso();
        }
        if (!isNotEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        int code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(country.toUpperCase(Locale.ROOT));
        return code == 0 ? "" : "+" + code;
    }

    /** The national number alone: the dialer code, spaces and symbols taken out. */
    public static String RemoveCountryCodeSpacialSymbolFromMobileNo(String mobileNo) {
        String countryCode = getCountryCodeFromMobileNo(mobileNo);
        String digits = mobileNo.replaceAll("[^0-9+]", "");
        if (isNotEmpty(countryCode) && digits.startsWith(countryCode)) {
            digits = digits.substring(countryCode.length());
        }
        return digits.replace("+", "");
    }

    /** Applies the language that the user chose (pref lng, "en" by default) to the activity. */
    public static void setLocaleLanguage(Activity activity) {
        Locale locale = new Locale(PreferenceManager.getDefaultSharedPreferences(activity).getString("lng", "en"));
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void statusbarColorChange(Activity activity, int color) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }

    public static void CheckConnection(Activity activity) {
        Toast.makeText(activity, activity.getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
    }

    public static String getAppVersionInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Ends the session: the stored user is forgotten, as FirstScreenActivity does on a token
     * error, and the first screen opens as a new task.
     */
    public static void AllDataClear(Activity activity) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        for (String key : new String[]{"api_token", "userID", "email", "gender_checker", "phone_number", "phone_number_otp_verification", "language_name", "lanrerex_info", "vulnerable_otp_verification"}) {
            editor.putString(key, "");
        }
        editor.putString("lng", "en");
        editor.apply();
        Intent in = new Intent(activity, FirstScreenActivity.class);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(in);
        activity.finish();
    }

    private static Activity messageActivity;
    private static BroadcastReceiver messageReceiver;

    /**
     * Makes the receiver that shows, on this activity, the pushes that MyFirebaseMessagingService
     * hands on as local broadcasts while the app is in front.
     */
    public static void messageHandler(Activity activity) {
        // Only the activity in front shows the pushes: the receiver of the one before is dropped.
        messageHandlerUnRegister(activity);
        messageActivity = activity;
        messageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                showMessage(activity, intent);
            }
        };
    }

    public static void messageHandlerRegisterReceive(Activity activity) {
        if (messageActivity != activity) {
            messageHandler(activity);
        }
        IntentFilter filter = new IntentFilter();
        for (String action : new String[]{Config.OTHER_NOTIFICATION, Config.ACCEPT_NOTIFICATION, Config.REJECT_NOTIFICATION, Config.CREATED_NOTIFICATION, Config.UPDAETED_NOTIFICATION, Config.REQUEST_FOR_CHECK_NOTIFICATION, Config.PROFILE_ANSWER_NOTIFICATION}) {
            filter.addAction(action);
        }
        LocalBroadcastManager.getInstance(activity).registerReceiver(messageReceiver, filter);
    }

    public static void messageHandlerUnRegister(Activity activity) {
        if (messageReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(messageReceiver);
        }
    }

    private static void showMessage(Activity activity, Intent intent) {
        String action = intent.getAction();
        if (Config.REJECT_NOTIFICATION.equals(action)) {
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_reject_notification);
            ((TextView) dialog.findViewById(R.id.textRejectAction)).setText(intent.getStringExtra("action"));
            ((TextView) dialog.findViewById(R.id.textRejectComment)).setText(intent.getStringExtra("message"));
            dialog.findViewById(R.id.relativeOK).setOnClickListener(view -> dialog.dismiss());
            dialog.show();
            return;
        }
        if (Config.REQUEST_FOR_CHECK_NOTIFICATION.equals(action)) {
            NewRequestCounter++;
        } else if (Config.CREATED_NOTIFICATION.equals(action) || Config.UPDAETED_NOTIFICATION.equals(action)) {
            NewCheckerCounter++;
        }
        new AlertDialog.Builder(activity)
                .setTitle(intent.getStringExtra("title"))
                .setMessage(intent.getStringExtra("message"))
                .setPositiveButton(activity.getResources().getString(R.string.ok), null)
                .show();
    }

    /** The last known place of the device, when the user allows the app to know it. */
    public static void getLocations(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : lm.getProviders(true)) {
            Location location = lm.getLastKnownLocation(provider);
            if (location != null) {
                strLatitude = String.valueOf(location.getLatitude());
                strLongitude = String.valueOf(location.getLongitude());
                return;
            }
        }
    }

    /** The id that the platform gives the app on this device. */
    public static String getDeviceIMEI(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Fills the device's model, brand, SDK, screen and OS, and gives the OS's name. Also takes the
     * push token that MyFirebaseMessagingService stored, which FCM_TOKEN loses on a restart.
     */
    public static String getDevicedetails(Context context) {
        FCM_TOKEN = context.getSharedPreferences(Config.SHARED_PREF, Context.MODE_PRIVATE).getString("regId", FCM_TOKEN);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        strDeviceModel = Build.MODEL;
        strDevicebrand = Build.BRAND;
        strDeviceSDK = String.valueOf(Build.VERSION.SDK_INT);
        strDeviceScreenResolution = metrics.widthPixels + "x" + metrics.heightPixels;
        strDeviceOS = "Android " + Build.VERSION.RELEASE;
        return "Android";
    }
}
