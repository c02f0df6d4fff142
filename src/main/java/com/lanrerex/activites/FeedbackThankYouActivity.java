/*
 * Shows a thank-you screen after feedback is sent and closes it through onBackPressed after
 * SPLASH_TIME_OUT milliseconds, using the back transition animation.
 */
package com.lanrerex.activites;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrerex.R;
import com.lanrerex.constents.AppConstants;

public class FeedbackThankYouActivity extends AppCompatActivity {

    /**
     * 5000 ms, so the screen closes by itself after 5 seconds unless the user leaves first.
     */
    private static int SPLASH_TIME_OUT = 5000;
    /** Runs the timed close; onDestroy drops it when the screen is closed sooner. */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.setLocaleLanguage(this);
        setContentView(R.layout.activity_feedback_thenkyou);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Going through onBackPressed reuses the back animation for the timed close.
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
        // The message receiver is registered only while the screen is visible, paired with the
        // unregister in onPause.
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
