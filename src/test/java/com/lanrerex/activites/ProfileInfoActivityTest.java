/*
 * Exercises ProfileInfoActivity under Robolectric against TestServer. login stores a fresh user's
 * token in the shared preferences and in the token field, open builds the screen, and
 * waitForServer lets its server calls and their delayed UI work finish. Tests act on views,
 * dialogs, picker results or the swipe callback, then compare the screen with what fullInfo reads
 * back from the server or with TestServer's log. Each test calls login first, since open, fullInfo
 * and the direct API calls depend on its token and on the Picasso provider it registers.
 */
package com.lanrerex.activites;

import static com.lanrerex.TestServer.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrerex.API_Configuration.APIWarningsApp;
import com.lanrerex.R;
import com.lanrerex.TestServer;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.localdatabase.DatabaseHelper;
import com.lanrerex.models.beanProfileRequestSents;
import com.squareup.picasso.PicassoProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;


@RunWith(RobolectricTestRunner.class)
public class ProfileInfoActivityTest {

    /**
     * Set by login and read by fullInfo and the direct API calls; each test logs in a different
     * number.
     */
    private String token;

    /** Logs in a new user and keeps its token where the screens read it. */
    private String login(String phone) throws Exception {
        // The app's manifest provider hands Picasso its context; Robolectric starts no provider.
        Robolectric.setupContentProvider(PicassoProvider.class);
        token = TestServer.loginToPrefs("+44", phone).getString("api_token");
        return token;
    }

    private static void waitForServer() {
        // The server work is waited on first; two seconds of looper time then run what the replies
        // posted, delayed work included.
        TestServer.idleWhileBusy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private ActivityController<ProfileInfoActivity> open(Intent intent) {
        // Robolectric builds a default intent when given null, so open(null) opens the screen
        // without extras.
        ActivityController<ProfileInfoActivity> controller = Robolectric.buildActivity(ProfileInfoActivity.class, intent).setup();
        waitForServer();
        return controller;
    }

    private JSONObject fullInfo() throws Exception {
        return call(l -> APIWarningsApp.GetUserProfileFullInfo(AppConstants.GetUserProfile, token, l)).reply.getJSONObject("data");
    }

    @Test
    public void theDrawerOpensTheProfileFromTheServerWithStarsWhereValuesAreMissing() throws Exception {
        login("7700900801");
        // State and town are sent empty, so their stars show; the display name is set by its own
        // call.
        call(l -> APIWarningsApp.postProfileUpdate(AppConstants.UpdateProfile, token, "Ada", "Lovelace", "UK", "", "", l));
        call(l -> APIWarningsApp.postUpdateProfileName(AppConstants.UpdateProfileName, token, "Ada L", l));
        // The drawer's profile row starts the profile, and the intent it started is what gets
        // opened.
        FirstScreenActivity first = Robolectric.buildActivity(FirstScreenActivity.class).setup().get();
        waitForServer();
        first.findViewById(R.id.linearProfileInfo).performClick();

        ProfileInfoActivity activity = open(shadowOf(first).getNextStartedActivity()).get();
        assertEquals("Ada L", text(activity.findViewById(R.id.textUserName)));
        assertEquals("+44 7700900801", text(activity.findViewById(R.id.textPhoneNumber)));
        assertEquals("Lovelace", text(activity.findViewById(R.id.edtSurname)));
        assertEquals(View.GONE, activity.findViewById(R.id.textStarSurname).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textStarTown).getVisibility());
        // No contact has been asked yet, so the count reads zero.
        assertEquals("Requests sent: 0", text(activity.findViewById(R.id.textRequestsSent)));

        // Tapping the status header hides that section.
        activity.findViewById(R.id.relativeProfileStatusHideShow).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.linearProfileStatusSection).getVisibility());
    }

    @Test
    public void aSavedFieldReachesTheServerAndComesBackOnReload() throws Exception {
        login("7700900802");
        ProfileInfoActivity activity = open(null).get();
        ((TextView) activity.findViewById(R.id.edtTown)).setText("Leeds");
        // Save posts the edited town; a second open reads it back from the server.
        activity.findViewById(R.id.relativeSave).performClick();
        waitForServer();

        assertEquals("Leeds", fullInfo().getString("town"));
        assertEquals("Leeds", text(open(null).get().findViewById(R.id.edtTown)));
    }

    @Test
    public void theUserNameDialogSendsTheNewName() throws Exception {
        login("7700900803");
        ProfileInfoActivity activity = open(null).get();
        // Tapping the name opens a dialog with two fields whose values are joined with a space:
        // "Grace" and "Hopper" give "Grace Hopper".
        activity.findViewById(R.id.textUserName).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edtUserName)).setText("Grace");
        ((TextView) dialog.findViewById(R.id.edtUserName1)).setText("Hopper");
        dialog.findViewById(R.id.btnSubmit).performClick();
        waitForServer();

        assertEquals("Grace Hopper", fullInfo().getString("display_name"));
        assertEquals("Grace Hopper", text(activity.findViewById(R.id.textUserName)));
    }

    @Test
    public void aPickedPictureBecomesTheProfilePhoto() throws Exception {
        login("7700900804");
        ProfileInfoActivity activity = open(null).get();
        activity.findViewById(R.id.imgProfile).performClick();
        // The picture tap asks for a result from a GET_CONTENT picker.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Any small file in the cache directory serves as the picked content.
        File picture = new File(activity.getCacheDir(), "picked.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});

        // The result comes back as the picker would return it, with a file Uri, and the upload
        // leaves an /files/upload/ path in the profile.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitForServer();
        assertTrue(fullInfo().getString("profile_image").contains("/files/upload/"));
    }

    @Test
    public void aHelpQuestionIsSentWithItsTopicAndThanked() throws Exception {
        login("7700900805");
        ProfileInfoActivity activity = open(null).get();
        // The score help row opens a dialog titled with its topic.
        activity.findViewById(R.id.relativeHelpScore).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Score", text(dialog.findViewById(R.id.textHelpType)));
        ((TextView) dialog.findViewById(R.id.edtHelpDoubts)).setText("Why zero?");
        dialog.findViewById(R.id.btnSubmit).performClick();
        waitForServer();

        // The log line is "contactSupport", a number, then the JSON body with comment before
        // key_action.
        assertTrue(TestServer.server().log.stream().anyMatch(line -> line.matches("contactSupport \\d+ .*\"comment\":\"Why zero\\?\".*\"key_action\":\"score\".*")));
        assertEquals(SupportThankYouActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the contact list from the profile, as a tap on its row does. */
    private static ContactListActivity contactList(ActivityController<ProfileInfoActivity> controller) {
        // The profile passes its number of sent requests, here the one posted before, as
        // total_contacts.
        controller.get().findViewById(R.id.relativeContactSelect).performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("1", intent.getStringExtra("total_contacts"));
        // The profile is paused and stopped as when covered, so a later restart resumes it as on
        // return.
        controller.pause().stop();
        ContactListActivity contacts = Robolectric.buildActivity(ContactListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return contacts;
    }

    private static int requestsSent(ActivityController<ProfileInfoActivity> controller) {
        // Counts the adapter's items, not just the rows laid out.
        return ((RecyclerView) controller.get().findViewById(R.id.recyclerRequestSent)).getAdapter().getItemCount();
    }

    @Test
    public void contactsChosenInTheContactListAreSentAndListed() throws Exception {
        login("7700900806");
        ArrayList<beanProfileRequestSents> sent = new ArrayList<>();
        sent.add(new beanProfileRequestSents("", "Cy", "7700900902", "+44", "", "0", "0", "0", "0", false));
        call(l -> APIWarningsApp.postProfileUpdateWithContactList(AppConstants.UpdateProfile, token, sent, l));
        // Bob is the only contact in the app's local database; with READ_CONTACTS granted he is
        // the list's first row, while Cy, already asked, is hidden.
        new DatabaseHelper(RuntimeEnvironment.getApplication()).insertContactNumber("Bob", null, "+44 7700 900901");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ActivityController<ProfileInfoActivity> controller = open(null);
        // Back without sending keeps the requests sent.
        contactList(controller).findViewById(R.id.relativeLeft).performClick();
        // Restart and resume bring the profile back as after the contact list closes.
        controller.restart().resume();
        assertEquals(1, requestsSent(controller));

        ContactListActivity contacts = contactList(controller);
        ((RecyclerView) contacts.findViewById(R.id.recyclerContactList)).getChildAt(0).performLongClick();
        // The long press selected Bob; Send posts him along with the earlier request.
        contacts.findViewById(R.id.relativeSend).performClick();
        waitForServer();
        assertTrue(contacts.isFinishing());
        // The request sent before, hidden from the contact list, stays with the new one.
        assertEquals(2, ProfileInfoActivity.arrayProfileRequestSents.size());

        controller.restart().resume();
        waitForServer();
        assertEquals(2, requestsSent(controller));
        // After the reload the second entry, Bob's, is marked as coming from the server.
        assertTrue(ProfileInfoActivity.arrayProfileRequestSents.get(1).isFromServer());
        assertEquals("Bob", fullInfo().getJSONObject("request_sent").getJSONObject("1").getString("user_name"));
    }

    private static Drawable picture(RecyclerView list, int position) {
        // Waits through TestServer.pictureOf for the row's picture and returns the drawable, so
        // pictures from two loads can be compared by identity.
        return TestServer.pictureOf(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imgProfile));
    }

    @Test
    public void aSwipedRequestIsWithdrawnOnTheServer() throws Exception {
        login("7700900807");
        // A file that exists gives Cy's request a picture.
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<beanProfileRequestSents> sent = new ArrayList<>();
        sent.add(new beanProfileRequestSents(photo.getPath(), "Cy", "7700900902", "+44", "", "0", "0", "0", "0", false));
        call(l -> APIWarningsApp.postProfileUpdateWithContactList(AppConstants.UpdateProfile, token, sent, l));
        ActivityController<ProfileInfoActivity> controller = open(null);
        RecyclerView list = controller.get().findViewById(R.id.recyclerRequestSent);
        Drawable cyPicture = picture(list, 0);
        // ItemTouchHelper keeps its callback in the private field mCallback, reached by
        // reflection; the helper is the list's first item decoration, and onSwiped left ends the
        // swipe as a user's would.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(0))).onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        waitForServer();

        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, fullInfo().getJSONObject("request_sent").length());

        // A request without a picture, shown in the withdrawn row's place, shows none of Cy's.
        sent.set(0, new beanProfileRequestSents("", "Dee", "7700900903", "+44", "", "0", "0", "0", "0", false));
        call(l -> APIWarningsApp.postProfileUpdateWithContactList(AppConstants.UpdateProfile, token, sent, l));
        // With isNewContactSeleted set, pause and resume reload the list, so Dee's request fills
        // position 0.
        ProfileInfoActivity.isNewContactSeleted = true;
        controller.pause().resume();
        waitForServer();
        assertNotSame(cyPicture, picture(list, 0));
    }

    @Test
    public void backAfterANotificationStartsTheFirstScreenAsANewTask() throws Exception {
        login("7700900808");
        // The type "profile_answer" makes the screen act as opened from a notification.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), ProfileInfoActivity.class).putExtra("type", "profile_answer");
        ProfileInfoActivity activity = open(push).get();
        activity.findViewById(R.id.relativeLeft).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FirstScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    /**
     * Reads a TextView's text; a view of any other type throws ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
