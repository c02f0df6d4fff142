/*
 * A thank-you screen that shows an animated GIF from the app's assets through Glide, with a static
 * placeholder, and closes itself after a fixed delay by calling onBackPressed. The AppConstants
 * message handler is registered while the screen is in the foreground.
 */
package com.lanrerex.activites;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.lanrerex.R;
import com.lanrerex.constents.AppConstants;

public class SupportThankYouActivity extends AppCompatActivity {

    /**
     * The delay in milliseconds before the screen closes itself: 5000 ms is five seconds.
     */
    private static int SPLASH_TIME_OUT = 5000;
    /** Runs the timed close; onDestroy drops it when the screen is closed sooner. */
    private final Handler handler = new Handler();

    private ImageView imgDonationGift;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.setLocaleLanguage(this);
        setContentView(R.layout.activity_support_thank_you);

        imgDonationGift = findViewById(R.id.imgDonationGift);
        // The placeholder drawable is shown until Glide has decoded the asset GIF.
        Glide.with(this).load("file:///android_asset/donation_gift.gif").
                placeholder(R.drawable.payment_thankyou).into(imgDonationGift);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Closing through onBackPressed reuses the reverse transition defined below.
                onBackPressed();
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppConstants.messageHandlerRegisterReceive(SupportThankYouActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppConstants.messageHandlerUnRegister(SupportThankYouActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this handler, which includes
        // the timed close.
        handler.removeCallbacksAndMessages(null);
    }
}
