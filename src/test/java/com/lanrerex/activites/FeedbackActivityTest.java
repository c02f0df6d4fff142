/*
 * Checks that the feedback screen sends a rating with its picture. A user logged in through
 * TestServer, with gender and age in preferences, writes a message. Save after tapping Excellent
 * is refused with the emoji toast, and Save after tapping Normal starts the thank-you screen. The
 * sent fields are read back from TestServer's log, and the picture behind the sent URL must match,
 * byte for byte, the image file in the app's cache.
 */
package com.lanrerex.activites;

import static com.lanrerex.TestServer.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.lanrerex.R;
import com.lanrerex.TestServer;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void feedbackWithoutARatingIsRefusedAndWithOneSentWithItsPicture() throws Exception {
        // loginToPrefs stores the session in preferences and returns the user; the id selects this
        // user's line in the server log.
        String id = TestServer.loginToPrefs("+44", "7700900301").getString("us_id_pk");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("gender", "1").putString("age", "30").commit();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.edtMessage)).setText("Works well");
        feedback.findViewById(R.id.linEmojiExcellent).performClick();
        feedback.findViewById(R.id.relativeSave).performClick();
        assertEquals(feedback.getString(R.string.Please_select_emoji_for_your_Excellent_Normal_and_Bad_feedback_for_app), ShadowToast.getTextOfLatestToast());

        feedback.findViewById(R.id.linEmojiNormal).performClick();
        feedback.findViewById(R.id.relativeSave).performClick();
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // below still finds it.
        idleUntil(() -> shadowOf(feedback).peekNextStartedActivity() != null);
        Intent thanks = shadowOf(feedback).getNextStartedActivity();
        assertEquals(FeedbackThankYouActivity.class.getName(), thanks.getComponent().getClassName());
        Robolectric.buildActivity(FeedbackThankYouActivity.class, thanks).setup();

        // Log lines read "feedback <id> <json>"; the prefix is cut off to parse the fields, so for
        // id 42 the 12-character prefix "feedback 42 " is dropped.
        String line = TestServer.server().log.stream().filter(l -> l.startsWith("feedback " + id + " ")).findFirst().get();
        JSONObject fields = new JSONObject(line.substring(("feedback " + id + " ").length()));
        // A score of "Normal" shows that the second choice is the one sent.
        assertEquals("Normal Works well", fields.getString("score") + " " + fields.getString("comment"));
        File picture = new File(feedback.getCacheDir(), "image/fe_feedback_18.png");
        // Opens the sent picture URL and compares its bytes with the cached file.
        try (InputStream in = new URL(fields.getString("picture")).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
    }
}
