/*
 * Starts the app through TestServer.startApp, which follows the activity that the launcher screen
 * starts next, and then checks the first screen. Continue must be visible, and the agreement text
 * must hold two clickable spans. The second span must open the CMS screen for the terms page. A
 * picture of the screen is also saved.
 */
package com.lanrerex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lanrerex.activites.CMSActivity;
import com.lanrerex.activites.FirstScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app from its launcher and writes a picture of the screen it reaches to target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    @Test
    public void startingShowsTheFirstScreenWithContinueAndTheTwoLinks() throws Exception {
        FirstScreenActivity first = TestServer.<FirstScreenActivity>startApp().get();
        View screen = first.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, set by the configured 360x640dp xhdpi
        // screen; native graphics mode makes draw produce real pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // FileOutputStream fails to open if the target directory does not exist under the working
        // directory.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        assertEquals(View.VISIBLE, first.findViewById(R.id.btnContinue).getVisibility());
        TextView message = first.findViewById(R.id.textAgreeAndContinueMessage);
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Calls the second span's click handler directly. It must start CMSActivity with page_slug
        // set to TermsOfService.
        links[1].onClick(message);
        Intent cms = shadowOf(first).getNextStartedActivity();
        assertEquals(CMSActivity.class.getName(), cms.getComponent().getClassName());
        assertEquals("TermsOfService", cms.getStringExtra("page_slug"));
    }
}
