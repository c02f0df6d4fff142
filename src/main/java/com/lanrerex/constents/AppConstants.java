package com.lanrerex.constents;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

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
    public static final String RegisterRequest = "RegisterRequest";
    public static final String VerifyPhoneNumberOTP = "VerifyPhoneNumberOTP";
    public static final String VerifyEmailOTP = "VerifyEmailOTP";
    public static final String GetCheckProfileList = "GetCheckProfileList";
    public static final String GetCheckProfileDetail = "GetCheckProfileDetail";
    public static final String GetRelationshipList = "GetRelationshipList";
    public static final String PostCheckProfileDetail = "PostCheckProfileDetail";
    public static final String UpdateProfile = "UpdateProfile";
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
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    /** A time "HH:mm:ss" (hours may have one digit) as HH:mm. */
    public static String getTimeInHHMM(String time) {
        try {
            Date parsed = new SimpleDateFormat("HH:mm:ss", Locale.US).parse(time);
            return new SimpleDateFormat("HH:mm", Locale.US).format(parsed);
        } catch (ParseException | NullPointerException e) {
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
        } catch (NumberParseException | NullPointerException e) {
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
}
