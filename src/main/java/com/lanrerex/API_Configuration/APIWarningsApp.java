/*
 * Wraps each server endpoint the screens use behind a static method that builds the arguments,
 * hands the Retrofit call to send and returns at once. Every request goes through one proxy built
 * lazily by api(). The proxy's callbacks are posted to the main looper, so listeners may touch
 * views directly. For each call, send makes exactly one listener call and passes back the caller's
 * flag, which is how a screen with several requests in flight tells the answers apart. Multipart
 * endpoints get text parts from text, file parts from file, and hand-built bodies from the two
 * form overloads.
 */
package com.lanrerex.API_Configuration;

import android.os.Handler;
import android.os.Looper;

import com.lanrerex.constents.AppConstants;
import com.lanrerex.models.beanProfileRequestSents;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The screens' calls to the server. Each sends its request through API without blocking and
 * answers the listener on the main thread with the flag it was given: the whole reply when the
 * server accepts ({"status":true,...}), else AppConstants.PleaseDeviceToken or Tokenexpire for a
 * missing or unknown token, the server's message for a refusal, and AppConstants.Error for a
 * failed connection or an unreadable reply. A file path becomes a file part; an empty path (or
 * one that names no file) sends none.
 */
public class APIWarningsApp {

    // The server's address. The default is the stand-in (stubs/server) on this machine; it is read
    // once, when the first call is made.
    public static String BASE_URL = "http://localhost:8080/";

    /**
     * Shared by every call once built, and null until api() first runs.
     */
    private static API api;

    private static API api() {
        if (api == null) {
            // The Handler wraps the main looper, and its post method becomes Retrofit's callback
            // executor, so onResponse and onFailure below run on the UI thread.
            Handler mainThread = new Handler(Looper.getMainLooper());
            api = new Retrofit.Builder().baseUrl(BASE_URL).callbackExecutor(mainThread::post).build().create(API.class);
        }
        return api;
    }

    /**
     * Enqueues the call and turns its outcome into one listener call. Both a successful reply and
     * an HTTP error reply are parsed as JSON, and only the status field decides success: an error
     * status whose body says {"status":true} still counts as success.
     */
    private static void send(final String flag, Call<ResponseBody> call, final OnRetofiApiCallListener listener) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                JSONObject reply = null;
                try {
                    // A successful reply with no body makes body() null. The resulting
                    // NullPointerException is caught together with the read and parse errors, and
                    // reply stays null.
                    reply = new JSONObject((response.isSuccessful() ? response.body() : response.errorBody()).string());
                } catch (IOException | JSONException | NullPointerException e) {
                    AppConstants.LOGE("APIWarningsApp " + flag, String.valueOf(e));
                }
                // optBoolean gives false when status is absent or not a boolean, so such a reply
                // is treated as a refusal.
                if (reply != null && reply.optBoolean("status")) {
                    listener.OnRetofiApiCallListenerSuccess(flag, reply);
                } else if (reply == null) {
                    listener.OnRetofiApiCallListenerFailed(flag, AppConstants.Error);
                } else {
                    // optString yields an empty string when token is absent, so only the exact
                    // values missing and expired map to the token constants. For example,
                    // {"status":false,"message":"Wrong code"} reports Wrong code, and
                    // {"status":false} with no message reports AppConstants.Error.
                    String token = reply.optString("token");
                    listener.OnRetofiApiCallListenerFailed(flag, token.equals("missing") ? AppConstants.PleaseDeviceToken
                            : token.equals("expired") ? AppConstants.Tokenexpire : reply.optString("message", AppConstants.Error));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Connection failures, timeouts and cancellations all end here, and each is logged
                // with the flag and then reported as AppConstants.Error.
                AppConstants.LOGE("APIWarningsApp " + flag, String.valueOf(t));
                listener.OnRetofiApiCallListenerFailed(flag, AppConstants.Error);
            }
        });
    }

    // A missing value (null) sends no part, as Retrofit skips a null part.
    private static RequestBody text(String value) {
        return value == null ? null : RequestBody.create(MediaType.parse("text/plain"), value);
    }

    private static MultipartBody.Part file(String name, String path) {
        File file = new File(AppConstants.isNotEmpty(path) ? path : "");
        return file.isFile() ? MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(MediaType.parse("image/*"), file)) : null;
    }

    // Text fields given as name, value, name, value...
    private static MultipartBody.Builder form(MultipartBody.Builder body, String... namesAndValues) {
        // Reads the arguments in pairs, so their count must be even; an odd count reads one past
        // the end and throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            body.addFormDataPart(namesAndValues[i], namesAndValues[i + 1]);
        }
        return body;
    }

    /**
     * Starts a new multipart/form-data builder. The overload above appends to a builder already
     * started, which lets postProfileUpdateWithContactList add fields inside its loop.
     */
    private static MultipartBody.Builder form(String... namesAndValues) {
        return form(new MultipartBody.Builder().setType(MultipartBody.FORM), namesAndValues);
    }

    public static void GetUserProfile(String flag, String apiToken, OnRetofiApiCallListener listener) {
        send(flag, api().getUserProfile(apiToken), listener);
    }

    public static void GetUserProfileFullInfo(String flag, String apiToken, OnRetofiApiCallListener listener) {
        send(flag, api().getUserProfileFullInfo(apiToken), listener);
    }

    public static void GenderCheckerCheckingTimeAndLanguageSet(String flag, String apiToken, String languages, String weekdays, String weekdaysSelected, String weekdaysFromTime, String weekdaysToTime, OnRetofiApiCallListener listener) {
        send(flag, api().AddTimeAndLanguage(apiToken, languages, weekdays, weekdaysSelected, weekdaysFromTime, weekdaysToTime), listener);
    }

    public static void SendRegisterRequest(String flag, String policyTerms, String language, String imei, String countryCode, String phoneNumber, String phoneOs, String phoneOsVersion, String latitude, String longitude, String deviceToken, String imagePath, String country, String model, String brand, String sdk, String screen, String os, OnRetofiApiCallListener listener) {
        // Every text field passes through text, so a null argument leaves out that part. The image
        // goes last, as an optional file part named image.
        send(flag, api().register(text(policyTerms), text(language), text(imei), text(countryCode), text(phoneNumber), text(phoneOs), text(phoneOsVersion), text(latitude), text(longitude), text(deviceToken), text(country), text(model), text(brand), text(sdk), text(screen), text(os), file("image", imagePath)), listener);
    }

    public static void sendVerifyPhoneNumberOTP(String flag, String phoneNumber, String countryCode, String otp, OnRetofiApiCallListener listener) {
        send(flag, api().verifyPhoneNumber(phoneNumber, countryCode, otp), listener);
    }

    public static void sendVerifyEmailOTP(String flag, String apiToken, String email, String otp, String phoneNumber, String genderCheckerAction, OnRetofiApiCallListener listener) {
        send(flag, api().verifyEmail(apiToken, email, otp, phoneNumber, genderCheckerAction), listener);
    }

    public static void UpdateGenderCheckerProfileLanguage(String flag, String apiToken, String languages, OnRetofiApiCallListener listener) {
        send(flag, api().updateGenderCheckerLanguage(apiToken, languages), listener);
    }

    public static void UpdateGenderCheckerProfileTime(String flag, String apiToken, String weekdays, String weekdaysSelected, String weekdaysFromTime, String weekdaysToTime, OnRetofiApiCallListener listener) {
        send(flag, api().updateGenderCheckerTime(apiToken, weekdays, weekdaysSelected, weekdaysFromTime, weekdaysToTime), listener);
    }

    public static void GetCheckProfileDetails(String flag, String apiToken, String senderUsIdFk, OnRetofiApiCallListener listener) {
        send(flag, api().GetCheckProfileDetails(apiToken, senderUsIdFk), listener);
    }

    public static void GetRelationshipList(String flag, String apiToken, OnRetofiApiCallListener listener) {
        send(flag, api().getRelationshipList(apiToken), listener);
    }

    public static void postCheckProfileDetails(String flag, String apiToken, String rpcIdPk, String rshIdFk, String nameAction, String surnameAction, String genderAction, String ageAction, String countryAction, String stateAction, String townAction, String status, OnRetofiApiCallListener listener) {
        send(flag, api().PostCheckProfileDetails(apiToken, rpcIdPk, rshIdFk, nameAction, surnameAction, genderAction, ageAction, countryAction, stateAction, townAction, status), listener);
    }

    /**
     * Asks the given contacts to check the profile: one set of fields contacts[i][name],
     * contacts[i][phone_number], contacts[i][country_code] per entry, and the file
     * contacts[i][image] when img_path names a file here. The server adds them to the requests
     * already sent.
     */
    public static void postProfileUpdateWithContactList(String flag, String apiToken, ArrayList<beanProfileRequestSents> contacts, OnRetofiApiCallListener listener) {
        // An empty contact list sends api_token alone.
        MultipartBody.Builder body = form("api_token", apiToken);
        for (int i = 0; i < contacts.size(); i++) {
            // For example, two contacts give contacts[0][name], contacts[0][phone_number],
            // contacts[0][country_code] and, if the file exists, contacts[0][image]. The same
            // fields follow for contacts[1].
            String key = "contacts[" + i + "]";
            form(body, key + "[name]", contacts.get(i).getUser_name(), key + "[phone_number]", contacts.get(i).getUser_mobile_number(), key + "[country_code]", contacts.get(i).getCountryDialerCode());
            MultipartBody.Part image = file(key + "[image]", contacts.get(i).getImg_path());
            if (image != null) {
                body.addPart(image);
            }
        }
        // This method, postRemoveRequestSent and postProfileUpdate all post to
        // PostProfileUpdateAPI; the fields each body carries tell the requests apart.
        send(flag, api().PostProfileUpdateAPI(body.build()), listener);
    }

    /** Withdraws the request sent to this number (fields remove_contact[country_code], remove_contact[phone_number]). */
    public static void postRemoveRequestSent(String flag, String apiToken, String countryCode, String phoneNumber, OnRetofiApiCallListener listener) {
        send(flag, api().PostProfileUpdateAPI(form("api_token", apiToken, "remove_contact[country_code]", countryCode, "remove_contact[phone_number]", phoneNumber).build()), listener);
    }

    public static void postProfileUpdate(String flag, String apiToken, String name, String surname, String country, String state, String town, OnRetofiApiCallListener listener) {
        send(flag, api().PostProfileUpdateAPI(form("api_token", apiToken, "name", name, "surname", surname, "country", country, "state", state, "town", town).build()), listener);
    }

    public static void postUpdateProfileImage(String flag, String apiToken, String imagePath, OnRetofiApiCallListener listener) {
        // Here the token travels as a multipart text part, so a missing image path still sends a
        // request carrying only the token.
        send(flag, api().postupdateProfileImage(text(apiToken), file("profile_image", imagePath)), listener);
    }

    public static void postUpdateProfileName(String flag, String apiToken, String displayName, OnRetofiApiCallListener listener) {
        send(flag, api().postupdateProfileName(apiToken, displayName), listener);
    }

    public static void postHelp(String flag, String apiToken, String comment, String keyAction, OnRetofiApiCallListener listener) {
        send(flag, api().postHelp(apiToken, comment, keyAction), listener);
    }

    public static void stopMonthlyDonation(String flag, String apiToken, OnRetofiApiCallListener listener) {
        send(flag, api().stopMontlyPayntAPI(apiToken), listener);
    }

    public static void getPaymentIntent(String flag, String apiToken, String noOfCup, String donationType, String donationDay, String donationAmount, String name, String message, OnRetofiApiCallListener listener) {
        send(flag, api().getPaymentIntentAPI(apiToken, noOfCup, donationType, donationDay, donationAmount, name, message), listener);
    }

    public static void sendPaymentSuccessFailure(String flag, String apiToken, String donationType, String donationDay, String donationAmount, String name, String message, String transactionId, String paymentResponse, String paymentStatus, String paymentCardToken, OnRetofiApiCallListener listener) {
        send(flag, api().paymentSuccessFailAPI(apiToken, donationType, donationDay, donationAmount, name, message, transactionId, paymentResponse, paymentStatus, paymentCardToken), listener);
    }

    public static void feedbackAPIWithImage(String flag, String apiToken, String email, String phone, String language, String score, String comment, String picturePath, OnRetofiApiCallListener listener) {
        // A picture that names a file switches to the multipart endpoint, which gets the same
        // fields as text parts plus the picture. Otherwise the plain updateFeedback endpoint is
        // used.
        MultipartBody.Part picture = file("picture", picturePath);
        send(flag, picture == null ? api().updateFeedback(apiToken, email, phone, language, score, comment)
                : api().updateFeedbackWithPicture(form("api_token", apiToken, "email", email, "phone", phone, "language", language, "score", score, "comment", comment).addPart(picture).build()), listener);
    }

    public static void GetAppIcons(String flag, String apiToken, String changeIcon, OnRetofiApiCallListener listener) {
        send(flag, api().getAppIcons(apiToken, changeIcon), listener);
    }

    public static void GetImagesFromServer(String flag, String apiToken, String gender, String age, OnRetofiApiCallListener listener) {
        send(flag, api().GetImagesFromServer(apiToken, gender, age), listener);
    }

    public static void updateProfileVulnerablePerson(String flag, String apiToken, String email, String age, String gender, String genderCheckerAction, String userType, String image1Path, String image2Path, OnRetofiApiCallListener listener) {
        // Both image paths go through file, so an empty image2Path, as EmailRegistrationActivity
        // passes, sends only image1.
        send(flag, api().updateProfileVulnerablePerson(text(apiToken), text(email), text(age), text(gender), text(genderCheckerAction), text(userType), file("image1", image1Path), file("image2", image2Path)), listener);
    }

    public static void updateProfileNonVulnerablePerson(String flag, String apiToken, String email, String age, String gender, String genderCheckerAction, String userType, OnRetofiApiCallListener listener) {
        send(flag, api().updateProfileNonVulnerablePerson(apiToken, email, age, gender, genderCheckerAction, userType), listener);
    }

    public static void GetUserGenderCheckList(String flag, String apiToken, OnRetofiApiCallListener listener) {
        send(flag, api().getGetUserGenderCheckListe(apiToken), listener);
    }

    public static void SendAcceptRejectProfile(String flag, String apiToken, String genderCheckerAction, String commentByChecker, String genderCheckerRequestImg, String userId, OnRetofiApiCallListener listener) {
        send(flag, api().SendAcceptRejectProfile(apiToken, genderCheckerAction, commentByChecker, genderCheckerRequestImg, userId), listener);
    }
}
