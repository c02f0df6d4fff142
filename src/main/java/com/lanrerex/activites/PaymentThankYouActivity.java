/*
 * Shows a thank-you screen after a payment and then closes itself on a timer. It plays an animated
 * GIF from the app's assets, with a static drawable shown until the GIF loads. Seven seconds after
 * onCreate, the posted task finishes the donation screen held in DonationActivity's static field,
 * if that field is set. It then leaves through onBackPressed so the back transition plays. A
 * message receiver is registered only between onResume and onPause.
 */
package com.lanrerex.activites;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.lanrerex.R;
import com.lanrerex.constents.AppConstants;

public class PaymentThankYouActivity extends AppCompatActivity {
    /**
     * Delay in milliseconds before the automatic close: 7000 ms is 7 seconds.
     */
    private static int SPLASH_TIME_OUT = 7000;
    /** Runs the timed close; onDestroy drops it when the screen is closed sooner. */
    private final Handler handler = new Handler();
    private ImageView imgDonationGift;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.setLocaleLanguage(this);
        setContentView(R.layout.activity_payment_thenkyou);
        AppConstants.statusbarColorChange(this, getResources().getColor(R.color.purple1));
        imgDonationGift = findViewById(R.id.imgDonationGift);
        Glide.with(this).load("file:///android_asset/donation_gift.gif").placeholder(R.drawable.payment_thankyou).into(imgDonationGift);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any exception while closing is swallowed, so a failure here leaves this screen
                // open until the user leaves it.
                try {
                    if (DonationActivity.donationActivity != null) {
                        DonationActivity.donationActivity.finish();
                    }
                    PaymentThankYouActivity.this.onBackPressed();

                } catch (Exception e) {
                }
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.back_exit, R.anim.back_enter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppConstants.messageHandlerRegisterReceive(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppConstants.messageHandlerUnRegister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
