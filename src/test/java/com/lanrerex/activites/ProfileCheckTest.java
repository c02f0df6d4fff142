/*
 * Drives the profile-check screens under Robolectric against TestServer. Helpers log users in,
 * make one user ask another's number to check its profile through APIWarningsApp calls, then build
 * CheckProfileActivity, CheckProfileDetailActivity or ContactListActivity and idle the main looper
 * until their server calls have settled. Each test then clicks views, picks spinner entries or
 * feeds a push message, and checks the views against what the server reports through
 * GetUserProfileFullInfo or its log. Static state in AppConstants and ProfileInfoActivity is read
 * or set directly, so tests that use it set it first or compare against a value read beforehand.
 */
package com.lanrerex.activites;

import static com.lanrerex.TestServer.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.lanrerex.API_Configuration.APIWarningsApp;
import com.lanrerex.R;
import com.lanrerex.TestServer;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.models.beanProfileRequestSents;
import com.lanrerex.notification.MyFirebaseMessagingService;
import com.squareup.picasso.PicassoProvider;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Requests to check a profile: sent to contacts, listed, answered or declined. */
@RunWith(RobolectricTestRunner.class)
public class ProfileCheckTest {

    /**
     * Application context used to build intents and to reach the connectivity, activity and
     * notification services.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so each screen built afterwards can load row pictures.
     */
    @Before
    public void picasso() {
        // The app's manifest provider hands Picasso its context; Robolectric starts no provider.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Logs in a user (+44 phone) who asks the holder of a +44 number to check its profile; gives its user object. */
    private static JSONObject ask(String phone, String contact, String... nameSurnameCountryStateTown) throws Exception {
        // The asker always logs in with the +44 code; its token authorizes both updates below.
        JSONObject user = TestServer.login("+44", phone);
        String token = user.getString("api_token");
        ArrayList<beanProfileRequestSents> sent = new ArrayList<>();
        // One contact-list entry holding only the contact's number and +44 code, with its four
        // counters at "0"; posting it through the profile update is what puts a request in the
        // contact's list.
        sent.add(new beanProfileRequestSents("", "", contact, "+44", "", "0", "0", "0", "0", false));
        call(l -> APIWarningsApp.postProfileUpdateWithContactList(AppConstants.UpdateProfile, token, sent, l));
        String[] f = nameSurnameCountryStateTown;
        // With no varargs only the request is sent, so the asker keeps no name, surname or places;
        // with them, five values are needed or f[4] throws ArrayIndexOutOfBoundsException.
        if (f.length > 0) {
            call(l -> APIWarningsApp.postProfileUpdate(AppConstants.UpdateProfile, token, f[0], f[1], f[2], f[3], f[4], l));
        }
        return user;
    }

    /**
     * Gives the user's profile as the server holds it; tests read its request_sent object, whose
     * keys are positions such as "0" and "1".
     */
    private static JSONObject fullInfo(String token) throws Exception {
        return call(l -> APIWarningsApp.GetUserProfileFullInfo(AppConstants.GetUserProfile, token, l)).reply.getJSONObject("data");
    }

    /**
     * Advances the main looper's clock by the given time and runs every task due by then,
     * including delayed posts.
     */
    private static void idleFor(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the screen's calls and lays its lists out. */
    private static <T extends Activity> T loaded(T activity) {
        // Tasks already posted run first, so the calls they start are under way before
        // idleWhileBusy waits; the last 500 ms then runs what the replies posted later.
        idleFor(0);
        TestServer.idleWhileBusy();
        idleFor(500);
        return activity;
    }

    /** Opens the list of requests once Picasso has set each row's picture, so that no load outlives the test. */
    private static ActivityController<CheckProfileActivity> list() {
        // setup() creates, starts and resumes the activity and makes it visible, so its first load
        // begins here.
        ActivityController<CheckProfileActivity> list = Robolectric.buildActivity(CheckProfileActivity.class).setup();
        pictured(list.get());
        return list;
    }

    /**
     * Only rows attached as children are visited, so only their pictures are waited on through
     * TestServer.pictureOf.
     */
    private static void pictured(CheckProfileActivity list) {
        loaded(list);
        for (int id : new int[]{R.id.recyclerNewRequests, R.id.recyclerRequestsAnswered}) {
            RecyclerView rows = list.findViewById(id);
            for (int i = 0; i < rows.getChildCount(); i++) {
                TestServer.pictureOf(rows.getChildAt(i).findViewById(R.id.imgProfile));
            }
        }
    }

    /**
     * TestServer.start launches the intent, and loaded waits for the detail's own server calls
     * before the test reads it.
     */
    private static CheckProfileDetailActivity detail(Intent intent) {
        return loaded(TestServer.<CheckProfileDetailActivity>start(intent).get());
    }

    /**
     * The detail is given the asker's user id, taken from its login object, under the extra
     * "sender_us_id_fk".
     */
    private Intent detailOf(JSONObject sender) throws Exception {
        return new Intent(app, CheckProfileDetailActivity.class).putExtra("sender_us_id_fk", sender.getString("us_id_pk"));
    }

    private static void select(Activity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        // The selection reaches the spinner's listener through the looper, so 100 ms are idled
        // before the screen is read.
        idleFor(100);
    }

    private static String text(Activity activity, int id) {
        // Searching from the content root finds views anywhere in the screen's layout.
        return text(activity.findViewById(android.R.id.content), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View row(Activity activity, int list, int position) {
        // findViewHolderForAdapterPosition gives null for a row not laid out, so callers let the
        // list lay out first or this throws NullPointerException.
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theListShowsNewRequestsAndAnsweredOnesWithTheirCounts() throws Exception {
        // The checker logs in to prefs so the screens act as this user; both other users ask it,
        // and one request is answered through the API before the list opens.
        String token = TestServer.loginToPrefs("+44", "7700901102").getString("api_token");
        ask("7700901101", "7700901102");
        String answered = ask("7700901103", "7700901102").getString("us_id_pk");
        // The answered request's id comes from the detail the checker gets for that sender.
        String request = call(l -> APIWarningsApp.GetCheckProfileDetails(AppConstants.GetCheckProfileDetail, token, answered, l)).reply.getJSONObject("data").getString("rpc_id_pk");
        // Answering one request leaves the other new, so each list gets one row; the counts the
        // server derives from these values are what the answered row shows.
        call(l -> APIWarningsApp.postCheckProfileDetails(AppConstants.PostCheckProfileDetail, token, request, "6", "1", "1", "2", "3", "1", "", "", "1", l));

        CheckProfileActivity list = list().get();
        assertEquals("7700901101", text(row(list, R.id.recyclerNewRequests, 0), R.id.textMobileNumber));
        View done = row(list, R.id.recyclerRequestsAnswered, 0);
        assertEquals("7700901103 right 3 wrong 1 unknown 1", text(done, R.id.textMobileNumber) + " right " + text(done, R.id.textStarGreen)
                + " wrong " + text(done, R.id.textStarRed) + " unknown " + text(done, R.id.textStarBlue));
        assertEquals(View.VISIBLE, list.findViewById(R.id.viewLine).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.linearProfileNotfound).getVisibility());
        // Tapping the new-requests header hides that list.
        list.findViewById(R.id.relativeNewRequestsHideShow).performClick();
        assertEquals(View.GONE, list.findViewById(R.id.recyclerNewRequests).getVisibility());
    }

    @Test
    public void aFailedLoadIsShown() throws Exception {
        // A user nobody asked: after the load the empty view is shown.
        TestServer.loginToPrefs("+44", "7700901104");
        CheckProfileActivity list = list().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.linearProfileNotfound).getVisibility());
        // The stand-in server refuses no valid token's load: the call layer's answer for a lost connection.
        list.OnRetofiApiCallListenerFailed(AppConstants.GetUserProfile, AppConstants.Error);
        assertEquals(list.getString(R.string.something_going_wrong_please_try_again), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReloadAfterALoadWithoutConnectionFillsTheList() throws Exception {
        // The list is built while no network is active, so its first load finds no connection; the
        // network is restored before the reload.
        TestServer.loginToPrefs("+44", "7700901106");
        ask("7700901105", "7700901106");
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<CheckProfileActivity> list = Robolectric.buildActivity(CheckProfileActivity.class).setup();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // An answer sent from the detail asks for a reload.
        AppConstants.isProfileChecked = true;
        // Pause then resume runs onResume again, which with isProfileChecked set loads the list
        // anew.
        list.pause().resume();
        pictured(list.get());
        assertEquals("7700901105", text(row(list.get(), R.id.recyclerNewRequests, 0), R.id.textMobileNumber));
    }

    @Test
    public void anAnswerSentFromTheDetailShowsAsAnsweredToItsSenderAndADeclineIsSent() throws Exception {
        TestServer.loginToPrefs("+44", "7700901112");
        // This asker gives a name, surname and three places, so every answer spinner is in use.
        String asker = ask("7700901111", "7700901112", "ada", "Lee", "UK", "Kent", "Dover").getString("api_token");
        ActivityController<CheckProfileActivity> list = list();
        // Tapping a new request's number starts the detail; the list is paused and stopped as when
        // covered, so it can be restarted later.
        row(list.get(), R.id.recyclerNewRequests, 0).findViewById(R.id.textMobileNumber).performClick();
        list.pause().stop();
        // getNextStartedActivity gives the intent the list started, which the detail is launched
        // from.
        CheckProfileDetailActivity detail = detail(shadowOf(list.get()).getNextStartedActivity());
        assertEquals("ada Lee", text(detail, R.id.textName) + " " + text(detail, R.id.textSurname));

        // Relationship entry 6 turns the action button to Send; each answer spinner then gets the
        // entry at the same index in picked.
        select(detail, R.id.spinnerRelationship, 6);
        assertEquals(detail.getString(R.string.Send), text(detail, R.id.textButtonAction));
        int[] answers = {R.id.spinnerName, R.id.spinnerSurname, R.id.spinnerGender, R.id.spinnerAge, R.id.spinnerCountry, R.id.spinnerStateProvinceRegion, R.id.spinnerTown};
        int[] picked = {1, 1, 1, 1, 2, 3, 3};
        for (int i = 0; i < answers.length; i++) {
            select(detail, answers[i], picked[i]);
        }
        detail.findViewById(R.id.relativeSave).performClick();
        TestServer.idleWhileBusy();
        assertTrue(detail.isFinishing());
        // Read from the asker's side: status 1, and the seven picks split into 4 right, 1 wrong
        // and 2 unknown.
        JSONObject sent = fullInfo(asker).getJSONObject("request_sent").getJSONObject("0");
        assertEquals("1 4 1 2", sent.getString("status") + " " + sent.getString("ans_right") + " " + sent.getString("ans_wrong") + " " + sent.getString("ans_unknown"));
        // The only new request has been answered, so the restarted list hides the new section and
        // shows the answered one.
        list.restart().resume();
        pictured(list.get());
        assertEquals(View.GONE, list.get().findViewById(R.id.linearNewRequestView).getVisibility());
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.linearRequestsAnsweredView).getVisibility());

        // A second asker's request is opened straight from its id; Save with no answer asks for
        // confirmation, and confirming leaves status 2 on the asker's side.
        JSONObject declined = ask("7700901113", "7700901112");
        detail = detail(detailOf(declined));
        detail.findViewById(R.id.relativeSave).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the decline's call to finish before the server is read.
        loaded(detail);
        assertEquals("2", fullInfo(declined.getString("api_token")).getJSONObject("request_sent").getJSONObject("0").getString("status"));
    }

    @Test
    public void aSendWithoutARelationshipOrAnswerIsRefused() throws Exception {
        TestServer.loginToPrefs("+44", "7700901122");
        // The asker has no name, surname or places: only gender and age are to be answered.
        CheckProfileDetailActivity detail = detail(detailOf(ask("7700901121", "7700901122")));
        // Tapping an answer row before any relationship is picked only shows a toast.
        detail.findViewById(R.id.relativeAge).performClick();
        assertEquals(detail.getString(R.string.You_need_to_select_relationship_first), ShadowToast.getTextOfLatestToast());
        // With relationship 2 picked but gender unanswered, Save is refused with the gender
        // prompt.
        select(detail, R.id.spinnerRelationship, 2);
        detail.findViewById(R.id.relativeSave).performClick();
        assertEquals(detail.getString(R.string.Please_check_gender), ShadowToast.getTextOfLatestToast());
        // The prompt chosen again: the button stays Send.
        select(detail, R.id.spinnerRelationship, 0);
        detail.findViewById(R.id.relativeSave).performClick();
        assertEquals(detail.getString(R.string.Please_select_relationship), ShadowToast.getTextOfLatestToast());
        // Each of the three refusals stays on the device, so the server log has no profile_answer
        // call.
        assertTrue(TestServer.server().log.stream().noneMatch(line -> line.contains("profile_answer")));
    }

    @Test
    public void aRequestForCheckNotificationOpensTheDetailAndBackTheList() throws Exception {
        String id = TestServer.loginToPrefs("+44", "7700901142").getString("us_id_pk");
        ask("7700901141", "7700901142");
        // TestServer logs each push as "push", the user id and the JSON payload; the first one for
        // the checker carries this request.
        String push = TestServer.server().log.stream().filter(line -> line.startsWith("push " + id + " ")).findFirst().get();
        JSONObject payload = new JSONObject(push.substring(push.indexOf('{')));
        Map<String, String> data = new HashMap<>();
        // RemoteMessage data is a string map, so every payload value is flattened with optString.
        payload.keys().forEachRemaining(key -> data.put(key, payload.optString(key)));
        // In the background the message becomes a notification.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.emptyList());
        // The service is created through Robolectric and handed the message as Firebase would;
        // idling lets the notification be posted.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("server").setData(data).build());
        idleFor(0);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The notification's content PendingIntent holds the intent a tap would send, which opens
        // the detail.
        Intent tap = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();

        // Opening the detail from the notification raises the static counter by one, so the value
        // before it is kept for the comparison.
        int requests = AppConstants.NewRequestCounter;
        CheckProfileDetailActivity detail = detail(tap);
        assertEquals(requests + 1, AppConstants.NewRequestCounter);
        assertEquals("7700901141", text(detail, R.id.textviewHeaderText));
        // The header's left button, on a detail opened from a notification, starts the list marked
        // with isFromNotification "yes".
        detail.findViewById(R.id.relativeLeft).performClick();
        Intent back = shadowOf(detail).getNextStartedActivity();
        assertEquals(CheckProfileActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("yes", back.getStringExtra("isFromNotification"));
    }

    /** The device's contacts, each with its numbers (Ann's twice, once with spaces). */
    private static final String[][] PEOPLE = {{"Ann", "+44 7700 901131", "+447700901131"}, {"Bob", "+447700901132"}, {"Cy", "+447700901133"},
            {"Dee", "+447700901134"}, {"Eve", "+447700901135"}, {"Fay", "+447700901136"}};

    /** Answers ContactListActivity's queries of the contacts provider; keeps the cursors it gave. */
    public static class Contacts extends ContentProvider {
        /**
         * Static, so the test reaches the cursors without the provider instance Robolectric
         * created; each cursor handed out is added.
         */
        static final List<Cursor> given = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The contacts table gives one _ID row per person, its value the person's index in
            // PEOPLE.
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                MatrixCursor people = new MatrixCursor(new String[]{ContactsContract.Contacts._ID});
                for (int i = 0; i < PEOPLE.length; i++) {
                    people.addRow(new Object[]{i});
                }
                given.add(people);
                return people;
            }
            // Any other query is read as one person's phone rows: all digits of the selection form
            // the PEOPLE index, so "contact_id = 2" gives Cy, and a selection without digits
            // throws NumberFormatException.
            String[] person = PEOPLE[Integer.parseInt(selection.replaceAll("\\D", ""))];
            MatrixCursor rows = new MatrixCursor(new String[]{ContactsContract.Data.DISPLAY_NAME, ContactsContract.Data.MIMETYPE, Phone.TYPE, Phone.NUMBER});
            // One mobile row per number after the name, so Ann yields two rows with the same
            // number written two ways.
            for (int i = 1; i < person.length; i++) {
                rows.addRow(new Object[]{person[0], Phone.CONTENT_ITEM_TYPE, Phone.TYPE_MOBILE, person[i]});
            }
            given.add(rows);
            return rows;
        }

        /**
         * Returning true reports the provider as loaded.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * A tall screen lets all six contact rows be laid out at once, which row() needs for positions
     * up to 5.
     */
    @Test
    @Config(qualifiers = "h900dp")
    public void theDevicesContactsAreReadSearchedAndAtMostFiveSentAsRequests() throws Exception {
        String token = TestServer.loginToPrefs("+44", "7700901130").getString("api_token");
        // Registered under the contacts authority, this provider answers the activity's contact
        // queries.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // The static selection state is reset so no earlier test leaves sent requests or the
        // selected flag behind.
        ProfileInfoActivity.arrayProfileRequestSents.clear();
        ProfileInfoActivity.isNewContactSeleted = false;
        // The screen is told, under total_contacts, that "0" requests have been sent, as the
        // profile passes its count.
        ContactListActivity contacts = Robolectric.buildActivity(ContactListActivity.class, new Intent().putExtra("total_contacts", "0")).setup().get();
        idleFor(1000);
        RecyclerView list = contacts.findViewById(R.id.recyclerContactList);
        // The adapter is set only once the contacts have been read, so the test waits for it.
        TestServer.idleUntil(() -> list.getAdapter() != null);
        idleFor(500);
        // Ann's two numbers make a single row: six people give six rows, not seven.
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue(Contacts.given.stream().allMatch(Cursor::isClosed));

        ((TextView) contacts.findViewById(R.id.edtSearchContact)).setText("bob");
        // Filtering happens on the text change itself, without idling, and "bob" matches the name
        // "Bob" regardless of case.
        assertEquals(1, list.getAdapter().getItemCount());
        idleFor(100);
        // No match brings the whole list back, drawn.
        ((TextView) contacts.findViewById(R.id.edtSearchContact)).setText("zzz");
        idleFor(100);
        assertEquals("Ann", text(row(contacts, R.id.recyclerContactList, 0), R.id.textContactName));
        // The close button clears the search and brings back all six.
        contacts.findViewById(R.id.imgClose).performClick();
        idleFor(100);
        assertEquals(6, list.getAdapter().getItemCount());

        // A second long press on a selected contact counts it once.
        row(contacts, R.id.recyclerContactList, 0).performLongClick();
        // Ann counts once, so the five clicks after her select four more and the sixth is refused
        // with the toast.
        row(contacts, R.id.recyclerContactList, 0).performLongClick();
        for (int i = 1; i < 6; i++) {
            row(contacts, R.id.recyclerContactList, i).performClick();
        }
        assertEquals(contacts.getString(R.string.You_can_select_maximum_five_contact), ShadowToast.getTextOfLatestToast());
        // Send posts the five selections, finishes the screen and sets isNewContactSeleted for the
        // profile to reload.
        contacts.findViewById(R.id.relativeSend).performClick();
        TestServer.idleWhileBusy();
        assertTrue(contacts.isFinishing() && ProfileInfoActivity.isNewContactSeleted);
        JSONObject sent = fullInfo(token).getJSONObject("request_sent");
        assertEquals(5, sent.length());
        JSONObject ann = sent.getJSONObject("0");
        // Ann's spaced number is sent without spaces and with its +44 apart as country code.
        assertEquals("Ann 7700901131 +44", ann.getString("user_name") + " " + ann.getString("user_mobile_number") + " " + ann.getString("country_code"));
        // Without a photo the contact is sent with the placeholder picture.
        assertTrue(ann.getString("img_path").contains("/files/upload/"));
    }

    /** A device without contacts. */
    public static class NoContacts extends Contacts {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, the contacts table included, gives an empty cursor, so the list starts
            // empty.
            return new MatrixCursor(new String[]{ContactsContract.Contacts._ID});
        }
    }

    @Test
    public void withoutContactsASearchFindsNothingAndASendAsksForAContact() throws Exception {
        TestServer.loginToPrefs("+44", "7700901137");
        Robolectric.setupContentProvider(NoContacts.class, ContactsContract.AUTHORITY);
        ContactListActivity contacts = Robolectric.buildActivity(ContactListActivity.class, new Intent().putExtra("total_contacts", "0")).setup().get();
        idleFor(1000);
        TestServer.idleWhileBusy();
        ((TextView) contacts.findViewById(R.id.edtSearchContact)).setText("ann");
        contacts.findViewById(R.id.relativeSend).performClick();
        assertEquals(contacts.getString(R.string.Please_select_contact), ShadowToast.getTextOfLatestToast());
    }
}
