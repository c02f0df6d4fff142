/*
 * Tests the app icon screen against the test server. Tapping Next with no icon chosen shows a
 * toast. Choosing the second icon and tapping Next saves its package file in the app's files and
 * starts a view intent for the package installer. A download that fails starts nothing.
 */
package com.lanrerex.activites;

import static com.lanrerex.TestServer.idleUntil;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrerex.API_Configuration.APIWarningsApp;
import com.lanrerex.R;
import com.lanrerex.TestServer;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppIconSelectActivityTest {

    @Test
    public void nextNeedsAChoiceThenTheChosenIconsAppIsDownloadedAndHandedToTheInstaller() throws Exception {
        // The screen reads api_token from the default prefs, so the login must come first.
        TestServer.loginToPrefs("+44", "7700900401");
        // A device starts Picasso's provider (declared in the manifest) with the app.
        Robolectric.buildContentProvider(PicassoProvider.class).create();
        AppIconSelectActivity icons = Robolectric.buildActivity(AppIconSelectActivity.class).setup().get();
        RecyclerView list = icons.findViewById(R.id.recyclerAppIcon);
        // The adapter appears only after the icon list call is answered, so the loop waits for it.
        idleUntil(() -> list.getAdapter() != null);
        icons.findViewById(R.id.btnNext).performClick();
        assertEquals(icons.getString(R.string.select_app_icon), ShadowToast.getTextOfLatestToast());

        // Lets the list lay out, so the view holder at position 1 exists before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        icons.findViewById(R.id.btnNext).performClick();
        // The download finishes asynchronously; the loop waits until an activity has been started,
        // without consuming it.
        idleUntil(() -> shadowOf(icons).peekNextStartedActivity() != null);
        Intent install = shadowOf(icons).getNextStartedActivity();
        // The data is a content URI under the app's provider, not a file path, and the type marks
        // it as an Android package.
        assertEquals(Intent.ACTION_VIEW + " application/vnd.android.package-archive content://com.lanrerex.provider/apk/calculator.apk",
                install.getAction() + " " + install.getType() + " " + install.getData());
        assertEquals("Stand-in app Calculator", new String(Files.readAllBytes(new File(icons.getFilesDir(), "APK/calculator.apk").toPath()), UTF_8));

        // A download that fails hands nothing to the installer.
        icons.SelectAppIcon("9", "Gone", "", APIWarningsApp.BASE_URL + "files/apk/gone.apk");
        icons.findViewById(R.id.btnNext).performClick();
        // The progress dialog closing marks the failed download as finished.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // A null result shows that the failure started no installer.
        assertNull(shadowOf(icons).getNextStartedActivity());
    }
}
