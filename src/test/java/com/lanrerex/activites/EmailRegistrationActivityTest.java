/*
 * Runs the e-mail step of registration in Robolectric against TestServer. A user logged in through
 * TestServer accepts the terms, then fills in e-mail, age and gender. The test confirms the
 * address in a dialog and enters the code TestServer holds for that address on the code screen.
 * The helpers chain in that order: openFromTerms records userId and returns the controller,
 * nextAndConfirm returns the code screen's intent, and enterEmailCode checks that
 * InstallationSuccessActivity starts. The tests cover the home shortcut, whether pinned or
 * broadcast, the vulnerable-person selfie reaching the checker's waiting list, and the refusals
 * that keep the screen from moving on.
 */
package com.lanrerex.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.lanrerex.API_Configuration.APIWarningsApp;
import com.lanrerex.R;
import com.lanrerex.TestServer;
import com.lanrerex.constents.AppConstants;
import com.squareup.picasso.PicassoProvider;

import net.fitken.mlselfiecamera.selfie.SelfieActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Iterator;

@RunWith(RobolectricTestRunner.class)
public class EmailRegistrationActivityTest {

    /**
     * Set by openFromTerms from the logged-in user's us_id_pk; the vulnerable-person test reads it
     * to find that user's row in the checker's waiting list.
     */
    private String userId;

    /** A logged-in user who agrees to the terms: Continue opens the e-mail registration. */
    private ActivityController<EmailRegistrationActivity> openFromTerms(String phone, String email, String age, int gender) throws Exception {
        // TestServer.login returns the user as JSON; its id and api_token are used below.
        JSONObject user = TestServer.login("+49", phone);
        userId = user.getString("us_id_pk");
        // The token and phone go into default SharedPreferences before any screen is built, so the
        // terms and registration screens built next run under this session.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("api_token", user.getString("api_token")).putString("phone_number", phone).apply();
        // A static field, so it is reset to an empty path here; the refusal test does the same
        // before building its screen.
        EmailRegistrationActivity.strSelfieImagePathFromEX = "";
        TermsSanctionsActivity terms = Robolectric.buildActivity(TermsSanctionsActivity.class).setup().get();
        // The click only queues the start; started() then takes the queued intent and checks its
        // target class.
        terms.findViewById(R.id.btnContinue).performClick();
        Intent intent = started(terms, EmailRegistrationActivity.class);
        assertEquals("terms_sanctions_screen", intent.getStringExtra("screen_from"));
        // setup() takes the screen through create, start and resume with the terms screen's
        // intent, so the screen_from extra reaches it.
        ActivityController<EmailRegistrationActivity> controller = Robolectric.buildActivity(EmailRegistrationActivity.class, intent).setup();
        fill(controller.get(), email, age, gender);
        return controller;
    }

    /**
     * The gender is a spinner position: the refusal test shows that position 0 draws the
     * please_select_gender toast, while positions 1 and 2 are accepted.
     */
    private static void fill(Activity activity, String email, String age, int gender) {
        ((EditText) activity.findViewById(R.id.edtEmail)).setText(email);
        ((EditText) activity.findViewById(R.id.edtAge)).setText(age);
        ((Spinner) activity.findViewById(R.id.spinnerGender)).setSelection(gender);
    }

    private static Intent started(Activity from, Class<?> to) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each start can be
        // taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Next, then OK in the confirmation dialog that shows the address; gives the code screen's intent. */
    private static Intent nextAndConfirm(Activity activity, String email) {
        activity.findViewById(R.id.btnNext).performClick();
        // Next does not open the dialog at once, so the test polls until the latest dialog has an
        // OK view rather than idling a fixed time.
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textOK) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(email, ((TextView) dialog.findViewById(R.id.textEmail)).getText().toString());
        dialog.findViewById(R.id.textOK).performClick();
        // Pressing OK must start the code screen, with the confirmed address as its email extra;
        // callers then check its isVulnerablePerson extra.
        Intent intent = started(activity, EmailOTPVerificationActivity.class);
        assertEquals(email, intent.getStringExtra("email"));
        return intent;
    }

    /** The code that the stand-in mailed, entered on the code screen, leads to InstallationSuccessActivity. */
    private static Activity enterEmailCode(Intent intent, String email) {
        EmailOTPVerificationActivity otp = Robolectric.buildActivity(EmailOTPVerificationActivity.class, intent).setup().get();
        ((EditText) otp.findViewById(R.id.otp_view)).setText(TestServer.code(email));
        otp.findViewById(R.id.btnNext).performClick();
        // The code screen finishes only once the entered code has been checked, so the test waits
        // on isFinishing before reading the started intent.
        TestServer.idleUntil(otp::isFinishing);
        started(otp, InstallationSuccessActivity.class);
        // Returns the code screen itself, whose system services the shortcut test reads.
        return otp;
    }

    @Test
    public void notVulnerableRegistersPinsTheShortcutAndFinishesInstallation() throws Exception {
        // Age 30 and gender position 1 with no vulnerable-person tap, so the code screen's intent
        // carries "false".
        Intent otp = nextAndConfirm(openFromTerms("1702000001", "plain@example.org", "30", 1).get(), "plain@example.org");
        assertEquals("false", otp.getStringExtra("isVulnerablePerson"));

        Activity done = enterEmailCode(otp, "plain@example.org");
        // Robolectric's ShortcutManager shadow keeps the pinned shortcuts, so the first one's id
        // can be read after installation.
        assertEquals("#1", done.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getId());
    }

    @Test
    public void onALauncherWithoutPinningTheShortcutBroadcastOpensTheSplashScreen() throws Exception {
        // With pin requests reported as unsupported, the finished installation sends the shortcut
        // as a broadcast instead.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(false);
        enterEmailCode(nextAndConfirm(openFromTerms("1702000003", "legacy@example.org", "30", 1).get(), "legacy@example.org"), "legacy@example.org");
        // Takes the first broadcast the application sent in this test and reads the launch intent
        // it carries.
        Intent shortcut = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        // Resolving that intent through the package manager must give the splash screen as the
        // activity the shortcut opens.
        assertEquals(SplashScreenActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(shortcut, 0).activityInfo.name);
    }

    @Test
    public void vulnerablePersonSendsASelfieThatWaitsForAGenderChecker() throws Exception {
        // Age 15 and gender position 2 for the vulnerable-person path.
        ActivityController<EmailRegistrationActivity> controller = openFromTerms("1702000002", "care@example.org", "15", 2);
        EmailRegistrationActivity registration = controller.get();
        registration.findViewById(R.id.imgVulnerablePerson).performClick();
        registration.findViewById(R.id.btnMakeSelfie).performClick();
        // The progress bar going GONE marks the end of the work started by the selfie button; only
        // then is the finger image URL set.
        TestServer.idleUntil(() -> registration.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        // The URL must end in the finger-pose image that the example screen shows.
        assertTrue(AppConstants.strFingureIMGURL.endsWith("/files/example/fe_14_fingure.png"));

        // The app's manifest provider hands Picasso its context; Robolectric starts no provider.
        Robolectric.setupContentProvider(PicassoProvider.class);
        SelfieExampleActivity example = Robolectric.buildActivity(SelfieExampleActivity.class, started(registration, SelfieExampleActivity.class)).setup().get();
        example.findViewById(R.id.btnMakeSelfie).performClick();
        Intent camera = started(example, SelfieActivity.class);
        // The selfie camera screen is built on its own, so its result does not reach the example
        // screen by itself.
        SelfieActivity selfie = Robolectric.buildActivity(SelfieActivity.class, camera).setup().get();
        // Hands the selfie screen's result code and intent to the example screen, as a returning
        // camera would.
        shadowOf(example).receiveResult(camera, shadowOf(selfie).getResultCode(), shadowOf(selfie).getResultIntent());
        SelfieVerifiryActivity verify = Robolectric.buildActivity(SelfieVerifiryActivity.class, started(example, SelfieVerifiryActivity.class)).setup().get();
        verify.findViewById(R.id.btnNextRight).performClick();
        // Next on the verify screen must finish it, returning to the flow.
        assertTrue(verify.isFinishing());
        // Takes the registration screen through pause and resume, as coming back to it would,
        // before Next is pressed.
        controller.pause().resume();

        Intent otp = nextAndConfirm(registration, "care@example.org");
        // After a selfie, the code screen's intent marks the person as vulnerable.
        assertEquals("true", otp.getStringExtra("isVulnerablePerson"));
        enterEmailCode(otp, "care@example.org");

        // Logs in separately as the checker whose credentials TestServer defines, to read the
        // waiting list with the checker's token.
        String checker = TestServer.login(TestServer.CHECKER_COUNTRY_CODE, TestServer.CHECKER_PHONE).getString("api_token");
        // The list's data is a JSON object of rows keyed by arbitrary keys, each with user_id and
        // selfie_image.
        JSONObject waiting = TestServer.call(l -> APIWarningsApp.GetUserGenderCheckList("list", checker, l)).reply.getJSONObject("data");
        String selfieUrl = "";
        for (Iterator<String> keys = waiting.keys(); keys.hasNext(); ) {
            JSONObject row = waiting.getJSONObject(keys.next());
            // Keeps the selfie URL of the row whose user_id matches this user; if no row matches,
            // the URL stays empty.
            selfieUrl = row.getString("user_id").equals(userId) ? row.getString("selfie_image") : selfieUrl;
        }
        // The URL doubles as the failure message, so an empty value shows that the user was not in
        // the list.
        assertTrue(selfieUrl, selfieUrl.endsWith("-selfie.jpg"));
    }

    @Test
    public void badEmailYoungAgeNoGenderAndVulnerableWithoutSelfieAreRefused() {
        EmailRegistrationActivity.strSelfieImagePathFromEX = "";
        // Built without an intent or a login; every refusal here comes before any server call.
        EmailRegistrationActivity registration = Robolectric.buildActivity(EmailRegistrationActivity.class).setup().get();
        // Each row holds an e-mail, an age, a gender position and the expected toast. The second
        // toast is read from the screen's own at-least-13 label, so age 12 is refused, while age
        // 13 gets as far as the gender check.
        String[][] cases = {{"not-an-email", "30", "1", registration.getString(R.string.please_enter_valid_email)},
                {"kid@example.org", "12", "1", ((TextView) registration.findViewById(R.id.textAtLeast13YearsOld)).getText().toString()},
                {"kid@example.org", "13", "0", registration.getString(R.string.please_select_gender)}};
        for (String[] c : cases) {
            // The same screen is reused, and each fill overwrites the previous row's values.
            fill(registration, c[0], c[1], Integer.parseInt(c[2]));
            registration.findViewById(R.id.btnNext).performClick();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // Valid values, then the person is marked vulnerable through the text rather than the
        // image; with the selfie path reset, Next asks for a selfie.
        fill(registration, "kid@example.org", "13", 1);
        registration.findViewById(R.id.textConsiderYouAsVulnerablePerson).performClick();
        registration.findViewById(R.id.btnNext).performClick();
        assertEquals(registration.getString(R.string.please_make_a_selfie), ShadowToast.getTextOfLatestToast());
        // No dialog appeared in any of the four attempts, and no screen was started.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(registration).getNextStartedActivity());
    }
}
