/*
 * Drives the app's Firebase messaging service with hand-built data messages and checks what each
 * message type leads to. With an activity in front, a dialog must show the title and text and the
 * request and checker counters must rise; with the process list emptied, a notification must be
 * posted whose tap opens the screen for the type with the message fields as extras. The TYPES
 * table drives both of these tests, and receive() builds each message and idles the main looper so
 * the service's work has run before the asserts. A last test follows a new token through a code
 * resend to the stub server's stored registration.
 */
package com.lanrerex.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.lanrerex.R;
import com.lanrerex.TestServer;
import com.lanrerex.activites.AppIconSelectActivity;
import com.lanrerex.activites.CheckProfileDetailActivity;
import com.lanrerex.activites.EmailRegistrationActivity;
import com.lanrerex.activites.FeedbackThankYouActivity;
import com.lanrerex.activites.FirstScreenActivity;
import com.lanrerex.activites.GenderCheckerActivity;
import com.lanrerex.activites.PhoneOTPVerificationActivity;
import com.lanrerex.activites.ProfileInfoActivity;
import com.lanrerex.constents.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    // Each type with the text shown for it (0: the server's message) and the screen its
    // notification opens; null is a message without data.
    private static final Object[][] TYPES = {
            {"accept", R.string.your_profile_has_been_accepted_by_gender_checker, AppIconSelectActivity.class},
            {"reject", R.string.your_profile_has_been_rejected_by_gender_checker, EmailRegistrationActivity.class},
            {"created", R.string.new_user_profile_is_created_please_verify_its_profile, GenderCheckerActivity.class},
            {"updated", R.string.new_user_profile_is_created_please_verify_its_profile_again, GenderCheckerActivity.class},
            {"request_for_check", R.string.Profile_verification_request_received, CheckProfileDetailActivity.class},
            {"profile_answer", R.string.Profile_verification_request_response_received, ProfileInfoActivity.class},
            {"other", 0, FirstScreenActivity.class},
            {null, R.string.new_notification_arrive, FirstScreenActivity.class},
    };
    /**
     * Also the text expected in the reject dialog's comment field and after the fixed text of the
     * reject notification.
     */
    private static final String MESSAGE = "Age does not match";

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * setupService creates the service and runs its onCreate, so onMessageReceived can then be
     * called on it directly.
     */
    private final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

    private void receive(String type) {
        // The default sender "3" is what the tap of a request_for_check notification must carry.
        receive(type, "3");
    }

    private void receive(String type, String sender) {
        Map<String, String> data = new HashMap<>();
        // A null type sends a message with empty data; for that row the title must be the app name
        // and the text a default string.
        if (type != null) {
            data.put("type", type);
            data.put("title", "Hello");
            data.put("message", MESSAGE);
            data.put("action", "age");
            data.put("user_id", "7");
            data.put("sender_us_id_fk", sender);
        }
        service.onMessageReceived(new RemoteMessage.Builder("server").setData(data).build());
        // Runs what the service posted to the main thread, such as the dialog, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String title(Object[] row) {
        // Rows with data expect the title sent, "Hello"; the empty message expects the app name.
        return row[0] == null ? context.getString(R.string.app_name) : "Hello";
    }

    private String shown(Object[] row) {
        // Text id 0 marks the "other" row, whose shown text is the server's message itself.
        return (int) row[1] == 0 ? MESSAGE : context.getString((int) row[1]);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void inFrontTheScreenShowsEachMessageAndCountsRequestsAndChecks() {
        ActivityController<FeedbackThankYouActivity> screen = Robolectric.buildActivity(FeedbackThankYouActivity.class).setup();
        // The counters are static and outlive a test, so only their rise is checked.
        int requests = AppConstants.NewRequestCounter, checks = AppConstants.NewCheckerCounter;
        for (Object[] row : TYPES) {
            receive((String) row[0]);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The reject dialog has its own fields for the action and the checker's comment
            // instead of a title and message.
            if ("reject".equals(row[0])) {
                assertEquals("age", text(dialog, R.id.textRejectAction));
                assertEquals(MESSAGE, text(dialog, R.id.textRejectComment));
            } else {
                assertEquals(title(row), text(dialog, R.id.alertTitle));
                assertEquals(shown(row), text(dialog, android.R.id.message));
            }
            dialog.dismiss();
        }
        // Across the eight rows the request counter must rise by one and the checker counter by
        // two, matching the one request_for_check row and the created and updated rows.
        assertEquals(requests + 1, AppConstants.NewRequestCounter);
        assertEquals(checks + 2, AppConstants.NewCheckerCounter);
        screen.pause();
    }

    @Test
    public void behindANotificationIsPostedWhoseTapOpensTheScreenNamed() {
        // An empty process list makes the app seem not in front; the asserts below expect a posted
        // notification for each row.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.emptyList());
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        for (Object[] row : TYPES) {
            // Clears earlier notifications so that get(0) is the one for this row.
            manager.cancelAll();
            receive((String) row[0]);
            Notification notification = shadowOf(manager).getAllNotifications().get(0);
            // The reject notification shows the fixed text, a blank line, then the server's
            // message.
            String shown = "reject".equals(row[0]) ? shown(row) + "\n\n" + MESSAGE : shown(row);
            assertEquals(title(row), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals(shown, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(((Class<?>) row[2]).getName(), tap.getComponent().getClassName());
            // Rows that open the first screen carry no extras at all.
            if (row[2] == FirstScreenActivity.class) {
                assertNull(tap.getExtras());
            } else {
                assertEquals(row[0], tap.getStringExtra("type"));
                assertEquals("Hello", tap.getStringExtra("title"));
                assertEquals(shown, tap.getStringExtra("message"));
                assertEquals("7", tap.getStringExtra("user_id"));
                // Only request_for_check passes the sender id on to its screen.
                assertEquals("request_for_check".equals(row[0]) ? "3" : null, tap.getStringExtra("sender_us_id_fk"));
            }
        }
    }

    @Test
    public void twoNotificationsToOneScreenEachOpenTheirOwnMessage() throws Exception {
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.emptyList());
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Both taps are kept and fired only after the second notification is posted: pending
        // intents that Android treats as equal would share extras, and the first tap would then
        // open sender 4.
        PendingIntent[] taps = new PendingIntent[2];
        for (int i = 0; i < 2; i++) {
            manager.cancelAll();
            receive("request_for_check", String.valueOf(3 + i));
            taps[i] = shadowOf(manager).getAllNotifications().get(0).contentIntent;
        }
        for (int i = 0; i < 2; i++) {
            taps[i].send();
            // Each tap must start the screen with its own sender, "3" for the first and "4" for
            // the second.
            assertEquals(String.valueOf(3 + i), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("sender_us_id_fk"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aNewTokenIsSentAsDeviceTokenByTheNextRegistrationEvenAfterARestart() throws Exception {
        // The new token must reach the static FCM_TOKEN at once.
        service.onNewToken("token-42");
        assertEquals("token-42", AppConstants.FCM_TOKEN);
        // A restart: only the stored token is left.
        AppConstants.FCM_TOKEN = "";
        // Robolectric has no ANDROID_ID (the IMEI sent); a device always has one.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        TestServer.server();
        Intent intent = new Intent(context, PhoneOTPVerificationActivity.class).putExtra("phone_number", "7700900042")
                .putExtra("country_code", "+44").putExtra("country_name", "United Kingdom").putExtra("language", "en");
        PhoneOTPVerificationActivity activity = Robolectric.buildActivity(PhoneOTPVerificationActivity.class, intent).setup().get();
        // Lets 61 seconds of main-looper time pass, so any countdown started when the screen
        // opened has run out before the resend click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        activity.findViewById(R.id.linearResendSMS).performClick();
        // Waits for the reply to the resend request, which the screen reports with a toast.
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // registrations is private in StubServer and is read by reflection; it maps the digits of
        // country code and number, here 44 and 7700900042 joined, to the fields of the last
        // registration sent for that phone.
        Field registrations = StubServer.class.getDeclaredField("registrations");
        registrations.setAccessible(true);
        assertEquals("token-42", ((Map<String, Map<String, String>>) registrations.get(TestServer.server())).get("447700900042").get("device_token"));
    }
}
