// Stand-in for the ML selfie camera screen (net.fitken.mlselfiecamera.selfie.SelfieActivity). The
// camera is a device, so it writes a plain grey picture to cacheDir/selfie.jpg and returns at once
// with RESULT_OK and its path in the extra "image_path".
package net.fitken.mlselfiecamera.selfie;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SelfieActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File file = new File(getCacheDir(), "selfie.jpg");
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, new Intent().putExtra("image_path", file.getAbsolutePath()));
        } catch (IOException e) {
            // No picture: the caller gets RESULT_CANCELED, as when the camera is left.
        }
        finish();
    }
}
