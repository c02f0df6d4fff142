/*
 * Declares the Retrofit POST endpoints the app calls, each returning a Call whose raw ResponseBody
 * the caller parses itself. Three encodings appear: FormUrlEncoded methods send String fields,
 * Multipart methods send named RequestBody parts plus unnamed MultipartBody.Part files, and the
 * @Body methods send a caller-built RequestBody unchanged. Every form and multipart method except
 * register and verifyPhoneNumber sends an api_token field. Several paths are reached by more than
 * one method, each sending a different set of fields.
 */
package com.lanrerex.API_Configuration;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface API {
    /**
     * Shares user/updateCheckerProfile with updateGenderCheckerLanguage and
     * updateGenderCheckerTime; this one sends languages and all four weekday fields in a single
     * request.
     */
    @FormUrlEncoded
    @POST("user/updateCheckerProfile")
    Call<ResponseBody> AddTimeAndLanguage(@Field("api_token") String apiToken, @Field("languages") String language, @Field("weekdays") String weekdays, @Field("weekdays_selected") String weekdays_selected, @Field("weekdays_fromtime") String weekdays_fromtime, @Field("weekdays_totime") String weekdays_totime);

    @FormUrlEncoded
    @POST("user/getCheckerProfile")
    Call<ResponseBody> GetCheckProfileDetails(@Field("api_token") String apiToken, @Field("sender_us_id_fk") String sender_us_id_fk);

    @FormUrlEncoded
    @POST("user/getimages")
    Call<ResponseBody> GetImagesFromServer(@Field("api_token") String apiToken, @Field("gender") String gender, @Field("age") String age);

    /**
     * The _action fields and status are sent verbatim as strings; nothing in this interface limits
     * which values are accepted.
     */
    @FormUrlEncoded
    @POST("user/submitCheckerProfile")
    Call<ResponseBody> PostCheckProfileDetails(@Field("api_token") String apiToken, @Field("rpc_id_pk") String rpc_id_pk, @Field("rsh_id_fk") String rsh_id_fk, @Field("name_action") String name_action, @Field("surname_action") String surname_action, @Field("gender_action") String gender_action, @Field("age_action") String age_action, @Field("country_action") String country_action, @Field("state_action") String state_action, @Field("town_action") String town_action, @Field("status") String status);

    /**
     * The body goes out exactly as the caller built it, with no api_token added, so any token must
     * already be inside it.
     */
    @POST("user/updateProfileFullInfo")
    Call<ResponseBody> PostProfileUpdateAPI(@Body RequestBody requestBody);

    @FormUrlEncoded
    @POST("user/acceptRejectProfile")
    Call<ResponseBody> SendAcceptRejectProfile(@Field("api_token") String apiToken, @Field("gender_checker_action") String gender_checker_action, @Field("comment_by_checker") String comment_by_checker, @Field("gender_checker_request_img") String gender_checker_request_img, @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("user/iconlist")
    Call<ResponseBody> getAppIcons(@Field("api_token") String apiToken, @Field("change_icon") String change_icon);

    /**
     * Posts to the same user/getRelationshipList path as getRelationshipList below with the same
     * single field, so both methods send identical requests.
     */
    @FormUrlEncoded
    @POST("user/getRelationshipList")
    Call<ResponseBody> getCheckProfileList(@Field("api_token") String apiToken);

    @FormUrlEncoded
    @POST("user/getUserGenderCheckList")
    Call<ResponseBody> getGetUserGenderCheckListe(@Field("api_token") String apiToken);

    /**
     * Cup count, day and amount travel as strings, so the caller formats numbers before the call
     * and nothing here checks them.
     */
    @FormUrlEncoded
    @POST("user/getPaymentIntent")
    Call<ResponseBody> getPaymentIntentAPI(@Field("api_token") String apiToken, @Field("no_of_cup") String no_of_cup, @Field("donation_type") String donation_type, @Field("donation_day") String donation_day, @Field("donation_amount") String donation_amount, @Field("name") String name, @Field("message") String message);

    @FormUrlEncoded
    @POST("user/getRelationshipList")
    Call<ResponseBody> getRelationshipList(@Field("api_token") String apiToken);

    @FormUrlEncoded
    @POST("user/getProfile")
    Call<ResponseBody> getUserProfile(@Field("api_token") String apiToken);

    @FormUrlEncoded
    @POST("user/getProfileFullInfo")
    Call<ResponseBody> getUserProfileFullInfo(@Field("api_token") String apiToken);

    /**
     * Sends transaction_id, payment_status, payment_response and payment_card_token alongside the
     * donation fields, each passed through as whatever string the caller supplies.
     */
    @FormUrlEncoded
    @POST("user/updatePaymentIntentStatus")
    Call<ResponseBody> paymentSuccessFailAPI(@Field("api_token") String apiToken, @Field("donation_type") String donation_type, @Field("donation_day") String donation_day, @Field("donation_amount") String donation_amount, @Field("name") String name, @Field("message") String message, @Field("transaction_id") String transaction_id, @Field("payment_response") String payment_response, @Field("payment_status") String payment_status, @Field("payment_card_token") String payment_card_token);

    @FormUrlEncoded
    @POST("user/contactSupport")
    Call<ResponseBody> postHelp(@Field("api_token") String apiToken, @Field("comment") String comment, @Field("key_action") String key_action);

    /**
     * api_token is a named RequestBody part, while the unnamed MultipartBody.Part must carry its
     * own form-data name and filename, set when the caller builds it.
     */
    @Multipart
    @POST("user/updateProfileFullInfo")
    Call<ResponseBody> postupdateProfileImage(@Part("api_token") RequestBody apiToken, @Part MultipartBody.Part profile_image);

    /**
     * A third route to user/updateProfileFullInfo, here as a form carrying only display_name
     * besides the token.
     */
    @FormUrlEncoded
    @POST("user/updateProfileFullInfo")
    Call<ResponseBody> postupdateProfileName(@Field("api_token") String apiToken, @Field("display_name") String display_name);

    /**
     * Multipart because of the image part, so every other value must be wrapped by the caller as a
     * RequestBody; Retrofit omits any part passed as null, and no api_token is sent.
     */
    @Multipart
    @POST("user/register")
    Call<ResponseBody> register(@Part("policy_terms") RequestBody policy_terms, @Part("language") RequestBody language, @Part("imei") RequestBody imei, @Part("country_code") RequestBody country_code, @Part("phone_number") RequestBody phone_number, @Part("phone_os") RequestBody phone_os, @Part("phone_os_version") RequestBody phone_os_version, @Part("latitude") RequestBody latitude, @Part("longitude") RequestBody longitude, @Part("device_token") RequestBody device_token, @Part("country") RequestBody country, @Part("model") RequestBody model, @Part("brand") RequestBody brand, @Part("sdk") RequestBody sdk, @Part("screen") RequestBody screen, @Part("os") RequestBody os, @Part MultipartBody.Part image);

    @FormUrlEncoded
    @POST("user/donationMonthlyOff")
    Call<ResponseBody> stopMontlyPayntAPI(@Field("api_token") String apiToken);

    @FormUrlEncoded
    @POST("user/feedback")
    Call<ResponseBody> updateFeedback(@Field("api_token") String apiToken, @Field("email") String email, @Field("phone") String phone, @Field("language") String language, @Field("score") String score, @Field("comment") String comment);

    /**
     * Same user/feedback path as updateFeedback, but with a caller-built body, so it can hold
     * content a form-encoded request cannot, such as a file.
     */
    @POST("user/feedback")
    Call<ResponseBody> updateFeedbackWithPicture(@Body RequestBody requestBody);

    /**
     * Sends only languages to user/updateCheckerProfile; the weekday fields are left out of the
     * request entirely.
     */
    @FormUrlEncoded
    @POST("user/updateCheckerProfile")
    Call<ResponseBody> updateGenderCheckerLanguage(@Field("api_token") String apiToken, @Field("languages") String languages);

    @FormUrlEncoded
    @POST("user/updateCheckerProfile")
    Call<ResponseBody> updateGenderCheckerTime(@Field("api_token") String apiToken, @Field("weekdays") String weekdays, @Field("weekdays_selected") String weekdays_selected, @Field("weekdays_fromtime") String weekdays_fromtime, @Field("weekdays_totime") String weekdays_totime);

    /**
     * Form-encoded route to user/updateProfile; updateProfileVulnerablePerson below sends the same
     * six values as multipart parts plus two image parts.
     */
    @FormUrlEncoded
    @POST("user/updateProfile")
    Call<ResponseBody> updateProfileNonVulnerablePerson(@Field("api_token") String apiToken, @Field("email") String email, @Field("age") String age, @Field("gender") String gender, @Field("gender_checker_action") String gender_checker_action, @Field("user_type") String user_type);

    @Multipart
    @POST("user/updateProfile")
    Call<ResponseBody> updateProfileVulnerablePerson(@Part("api_token") RequestBody api_token, @Part("email") RequestBody email, @Part("age") RequestBody age, @Part("gender") RequestBody gender, @Part("gender_checker_action") RequestBody gender_checker_action, @Part("user_type") RequestBody user_type, @Part MultipartBody.Part image1, @Part MultipartBody.Part image2);

    @FormUrlEncoded
    @POST("user/emailverify")
    Call<ResponseBody> verifyEmail(@Field("api_token") String apiToken, @Field("email") String email, @Field("otp") String otp, @Field("phone_number") String phone_number, @Field("gender_checker_action") String gender_checker_action);

    /**
     * Like register, sends no api_token; the otp travels with phone_number and country_code.
     */
    @FormUrlEncoded
    @POST("user/verify")
    Call<ResponseBody> verifyPhoneNumber(@Field("phone_number") String phone_number, @Field("country_code") String country_code, @Field("otp") String otp);
}
