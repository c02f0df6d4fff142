/*
 * Runs the gender checker's screens against TestServer, with the checker logged in before each
 * test. The tests page through and accept waiting profiles, reject one with a reason and comment
 * and block the next, and save the checker's languages. They also set one weekday's times, rotate
 * the screen while the schedule loads, and check the default schedule sent after a checker
 * verifies by phone. The start and click helpers follow each action with TestServer.idleWhileBusy,
 * so assertions run only after the screen's calls settle. The day helper reads the weekday stored
 * on the server back as a single string for comparison.
 */
package com.lanrerex.activites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanrerex.API_Configuration.APIWarningsApp;
import com.lanrerex.R;
import com.lanrerex.TestServer;
import com.lanrerex.constents.AppConstants;
import com.squareup.picasso.PicassoProvider;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GenderCheckerActivityTest {

    /**
     * Default preferences, read in the last test for the token and the update_language_time flag.
     */
    private SharedPreferences prefs;
    /**
     * The checker's token, used to change and read the checker's profile directly on the server.
     */
    private String token;

    @Before
    public void logInTheChecker() throws Exception {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Putting the checker's session in preferences means every screen built later in the test
        // runs as the checker.
        token = TestServer.loginToPrefs(TestServer.CHECKER_COUNTRY_CODE, TestServer.CHECKER_PHONE).getString("api_token");
        // The app's manifest provider hands Picasso its context; Robolectric starts no provider.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Starts the screen of the intent and waits for the call its progress dialog stands for. */
    private static Activity start(Intent intent) throws Exception {
        // TestServer.start builds and starts the screen for the intent; idleWhileBusy then waits
        // out the load that the progress dialog shows.
        Activity activity = TestServer.start(intent).get();
        TestServer.idleWhileBusy();
        return activity;
    }

    private static Activity checker() throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), GenderCheckerActivity.class));
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestServer.idleWhileBusy();
    }

    /** Opens an entry of the checker's drawer menu. */
    private static Activity fromDrawer(int entry) throws Exception {
        Activity checker = checker();
        checker.findViewById(R.id.relativeMenu).performClick();
        checker.findViewById(entry).performClick();
        return start(shadowOf(checker).getNextStartedActivity());
    }

    private static View row(Activity activity, int list, int position) {
        // Idling first lets the list lay out its rows; findViewHolderForAdapterPosition gives null
        // for a position that is not bound.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** A weekday of the checker's schedule on the server: "dayname isselect from_time to_time". */
    private static String day(String token, int i) throws Exception {
        // Weekdays are keyed by index as strings; the tests use 4 for Friday and 5 for Saturday,
        // which gives, for example, "Saturday 1 09:30:00 17:00:00".
        JSONObject day = TestServer.profile(token).getJSONObject("weekdays").getJSONObject(String.valueOf(i));
        return day.getString("dayname") + " " + day.getString("isselect") + " " + day.getString("from_time") + " " + day.getString("to_time");
    }

    @Test
    public void pagesThroughTheProfilesAndAcceptsThemUntilNoneIsLeft() throws Exception {
        // Two waiting users; the first one's token is kept to read the outcome of the accept.
        String accepted = TestServer.waitingUser("7700900201").getString("api_token");
        TestServer.waitingUser("7700900202");
        // Set to 1 before the checker screen opens; the test expects 0 once every profile is
        // accepted.
        AppConstants.NewCheckerCounter = 1;
        Activity checker = checker();
        ViewPager pager = checker.findViewById(R.id.viewPagerSlider);
        int count = pager.getAdapter().getCount();
        // The first page counts "1/count" and shows the finger pose the user copied beside the selfie.
        // The adapter puts each new page before the others: the first page is the last child.
        View first = pager.getChildAt(pager.getChildCount() - 1);
        TextView tried = first.findViewById(R.id.textTried);
        ViewGroup counter = (ViewGroup) tried.getParent();
        String shown = "";
        // Joins textTried with the text views after it in the same parent, so with two pages the
        // counter reads "1/2".
        for (int i = counter.indexOfChild(tried); i < counter.getChildCount(); i++) {
            shown += ((TextView) counter.getChildAt(i)).getText();
        }
        assertEquals("1/" + count, shown);
        TestServer.pictureOf(first.findViewById(R.id.imgFinger));
        // Next moves the pager to item 1 and Previous moves it back to item 0.
        click(checker, R.id.relativeNext);
        assertEquals(1, pager.getCurrentItem());
        click(checker, R.id.relativePrevious);
        assertEquals(0, pager.getCurrentItem());

        // Each accept removes one page, so the adapter count falls from count to 1, checked before
        // each click.
        for (int i = count; i > 0; i--) {
            assertEquals(i, pager.getAdapter().getCount());
            click(checker, R.id.btnAccept);
        }
        // With no profile left, the main view is hidden and the error view is shown.
        assertEquals(View.GONE, checker.findViewById(R.id.relativeMain).getVisibility());
        assertEquals(View.VISIBLE, checker.findViewById(R.id.relativeError).getVisibility());
        assertEquals(0, AppConstants.NewCheckerCounter);
        // The server records "accept" as the first waiting user's gender_check.
        assertEquals("accept", TestServer.profile(accepted).getString("gender_check"));
    }

    @Test
    public void rejectsAProfileWithAReasonAndACommentThenBlocksTheNext() throws Exception {
        String rejected = TestServer.waitingUser("7700900203").getString("api_token");
        String blocked = TestServer.waitingUser("7700900204").getString("api_token");
        Activity checker = checker();
        ViewPager pager = checker.findViewById(R.id.viewPagerSlider);
        // The page second from the end holds the profile that gets rejected; the profile shown
        // after the rejection is the one that gets blocked.
        pager.setCurrentItem(pager.getAdapter().getCount() - 2);
        checker.findViewById(R.id.btnComments).performClick();
        // The comment dialog's text is submitted before the rejection and is stored as
        // comment_by_checker.
        Dialog comment = ShadowDialog.getLatestDialog();
        ((EditText) comment.findViewById(R.id.edtComments)).setText("Too dark to see");
        comment.findViewById(R.id.btnSubmit).performClick();

        click(checker, R.id.btnPoorLighting);
        click(checker, R.id.btnBlock);
        JSONObject profile = TestServer.profile(rejected);
        assertEquals("Poor lighting", profile.getString("gender_check"));
        assertEquals("Too dark to see", profile.getString("comment_by_checker"));
        assertEquals("Block", TestServer.profile(blocked).getString("gender_check"));
    }

    @Test
    public void savesTheCheckersLanguagesAndRefusesNone() throws Exception {
        // The checker starts with English alone.
        TestServer.call(l -> APIWarningsApp.UpdateGenderCheckerProfileLanguage("languages", token, "en", l));
        Activity languages = fromDrawer(R.id.textLanguageSelection);
        // From English alone, tapping row 1 and saving stores de and en, keyed "0" and "1".
        row(languages, R.id.recyclerLanguageSelection, 1).performClick();
        click(languages, R.id.relativeSave);
        assertEquals("{\"0\":{\"language\":\"de\"},\"1\":{\"language\":\"en\"}}", TestServer.profile(token).getJSONObject("languages").toString());

        // Tapping rows 1 and 2 leaves no language selected, so Save is refused with the
        // please_select_language toast.
        row(languages, R.id.recyclerLanguageSelection, 1).performClick();
        row(languages, R.id.recyclerLanguageSelection, 2).performClick();
        click(languages, R.id.relativeSave);
        assertEquals(languages.getString(R.string.please_select_language), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setsACheckingDayWithItsTimesAndSavesIt() throws Exception {
        Activity times = fromDrawer(R.id.textTimeSelection);
        // Ticking Saturday's box opens the from-time picker after a delay, which the four-second
        // idle lets pass.
        row(times, R.id.recyclerCheckingTime, 5).findViewById(R.id.chkSelected).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        TimePickerDialog from = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The start time, 9:30, is set on the platform time picker and confirmed.
        from.updateTime(9, 30);
        from.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The end time comes from a separate picker fragment found by tag; its preset time is
        // accepted as it stands and read back to build the expected value.
        com.wdullaer.materialdatetimepicker.time.TimePickerDialog to = (com.wdullaer.materialdatetimepicker.time.TimePickerDialog) times.getFragmentManager().findFragmentByTag("TimePickerDialog");
        Timepoint end = to.getSelectedTime();
        to.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();

        click(times, R.id.relativeSave);
        // With an end time of 17:05, for example, the stored day reads "Saturday 1 09:30:00
        // 17:05:00".
        assertEquals("Saturday 1 09:30:00 " + String.format("%02d:%02d:00", end.getHour(), end.getMinute()), day(token, 5));
    }

    @Test
    public void aScheduleThatLoadsWhileTheScreenTurnsListsEachDayOnce() {
        // create() runs no looper, so the first instance's profile answer lands after the rotation.
        ActivityController<GCTimeSelectionActivity> times = Robolectric.buildActivity(GCTimeSelectionActivity.class).create();
        times.recreate();
        TestServer.idleWhileBusy();
        // Once the loads settle, the schedule lists seven rows, one for each day.
        assertEquals(7, ((RecyclerView) times.get().findViewById(R.id.recyclerCheckingTime)).getAdapter().getItemCount());
    }

    @Test
    public void sendsTheDefaultScheduleAfterACheckersVerificationAndGoesBackToTheFirstScreen() throws Exception {
        // The checker's profile language is set to French before the new user registers.
        TestServer.call(l -> APIWarningsApp.UpdateGenderCheckerProfileLanguage("languages", token, "fr", l));
        // Registers a new user for the +44 number with English as the language and all other
        // fields blank.
        TestServer.call(l -> APIWarningsApp.SendRegisterRequest("register", "1", "en", "", "+44", "7700900001", "", "", "", "", "", "", "", "", "", "", "", "", l));
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PhoneOTPVerificationActivity.class).putExtra("phone_number", "7700900001").putExtra("country_code", "+44");
        Activity otp = Robolectric.buildActivity(PhoneOTPVerificationActivity.class, in).setup().get();
        ((EditText) otp.findViewById(R.id.otp_view)).setText(TestServer.code("+447700900001"));
        click(otp, R.id.btnNext);
        // The screen that phone verification starts is then started itself and left to finish
        // loading.
        Activity checker = start(shadowOf(otp).getNextStartedActivity());
        // Polls until update_language_time becomes "no"; the default schedule has been sent by
        // then.
        TestServer.idleUntil(() -> "no".equals(prefs.getString("update_language_time", "")));

        // Under the token now in preferences, Friday is selected from 07:00 to 22:00, while
        // Saturday is unselected with zero times.
        assertEquals("Friday 1 07:00:00 22:00:00", day(prefs.getString("api_token", ""), 4));
        assertEquals("Saturday 0 00:00:00 00:00:00", day(prefs.getString("api_token", ""), 5));
        // The left button of this screen leads to FirstScreenActivity.
        checker.findViewById(R.id.relativeLeft).performClick();
        assertEquals(FirstScreenActivity.class.getName(), shadowOf(checker).getNextStartedActivity().getComponent().getClassName());
    }
}
