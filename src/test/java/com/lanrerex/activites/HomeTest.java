/*
 * Checks the first screen for a registered gender checker, and a session the server no longer
 * knows. One test walks the home tabs and the drawer's entries, checking each screen they start
 * and the link the share entry sends. Another checks that a checker with two profile languages
 * still has both after startup. The last shows that a screen whose token the server rejects clears
 * the session and restarts the first screen. login must run before startApp so the app starts with
 * the checker's session in preferences.
 */
package com.lanrerex.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceManager;

import com.lanrerex.API_Configuration.APIWarningsApp;
import com.lanrerex.R;
import com.lanrerex.TestServer;
import com.lanrerex.constents.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** A registered gender checker starting the app. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The default preferences, where login stores the session and the tests change flags.
     */
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    private String login() throws Exception {
        return TestServer.loginToPrefs(TestServer.CHECKER_COUNTRY_CODE, TestServer.CHECKER_PHONE).getString("api_token");
    }

    private ActivityController<FirstScreenActivity> startApp() {
        // TestServer.startApp launches FirstScreenActivity; idleWhileBusy waits for its calls to
        // settle.
        ActivityController<FirstScreenActivity> app = TestServer.startApp();
        TestServer.idleWhileBusy();
        return app;
    }

    @Test
    public void theHomeTabsSwitchAndTheDrawerOpensEachScreenAndSharesTheAppLink() throws Exception {
        login();
        ActivityController<FirstScreenActivity> app = startApp();
        FirstScreenActivity home = app.get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.linAfterRegistrationView).getVisibility());
        // Each tab button hides the other tab's layout.
        home.findViewById(R.id.btnTabsAlerts).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.linearTabWarnigs).getVisibility());
        home.findViewById(R.id.btnTabsWaitings).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.linearTabAlerts).getVisibility());

        home.findViewById(R.id.relativeMenu).performClick();
        // Robolectric draws no frames: computeScroll, a frame's step of the slide, ends it here.
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Advances the main looper's clock by one second to run the drawer's scheduled steps; the
        // idle after computeScroll runs the callbacks that report the drawer open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        // These flags, with NewRequestCounter at 1, take effect on the pause and resume below: the
        // profile counter is shown and the change-icon entry is visible.
        preferences.edit().putString("change_icon", "1").putString("vulnerable", "1").commit();
        AppConstants.NewRequestCounter = 1;
        app.pause().resume();
        assertTrue(home.findViewById(R.id.textCheckProfileCounter).isShown());
        int[] entries = {R.id.linearProfileInfo, R.id.linearCheckProfile, R.id.linearCheckGender, R.id.linearFeedback, R.id.linearDonation, R.id.linearChangeIcon};
        Class<?>[] screens = {ProfileInfoActivity.class, CheckProfileActivity.class, GenderCheckerActivity.class, FeedbackActivity.class, DonationActivity.class, AppIconSelectActivity.class};
        assertEquals(View.VISIBLE, home.findViewById(R.id.linearChangeIcon).getVisibility());
        // Taps each drawer entry in order and takes each queued start, which must target the
        // screen at the same index.
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        home.findViewById(R.id.linearShare).performClick();
        // Share starts an intent wrapping a SEND intent in EXTRA_INTENT, whose text is the app's
        // download link.
        Intent send = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("http://apk-host.example/public/uploads/apk/app.apk", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aCheckerWhoseProfileLanguageIsNotItsLastLanguageKeepsItsLanguages() throws Exception {
        String token = login();
        // Stores English and French as the checker's languages before the app starts.
        TestServer.call(l -> APIWarningsApp.UpdateGenderCheckerProfileLanguage(AppConstants.UpdateGenderCheckerProfile, token, "en,fr", l));
        startApp();
        // After startup the profile still lists two languages.
        assertEquals(2, TestServer.call(l -> APIWarningsApp.GetUserProfile(AppConstants.GetUserProfile, token, l)).reply.getJSONObject("data").getJSONObject("languages").length());
    }

    @Test
    public void aTokenThatTheServerNoLongerKnowsEndsTheSession() {
        // A token the server does not know, plus an e-mail and German as the language, to show
        // what the session end resets.
        preferences.edit().putString("api_token", "forgotten").putString("email", "a@b.example").putString("lng", "de").commit();
        // TestServer is brought up with no login before the screen starts.
        TestServer.server();
        GCLanguageSelectionActivity screen = TestServer.<GCLanguageSelectionActivity>start(new Intent(RuntimeEnvironment.getApplication(), GCLanguageSelectionActivity.class)).get();
        TestServer.idleWhileBusy();
        Intent first = shadowOf(screen).getNextStartedActivity();
        assertEquals(FirstScreenActivity.class.getName(), first.getComponent().getClassName());
        // The restart clears the task, so no earlier screen stays behind the first screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, first.getFlags());
        // Token and e-mail become empty strings, and the language returns from de to en.
        assertEquals("", preferences.getString("api_token", null));
        assertEquals("", preferences.getString("email", null));
        assertEquals("en", preferences.getString("lng", null));
    }
}
