/*
 * Shows a success screen and, after a fixed wait, opens FirstScreenActivity in a fresh task that
 * clears the back stack, so this screen cannot be returned to. Back presses are ignored during the
 * wait. The pending jump is cancelled if the activity is destroyed first.
 */
package com.lanrerex.activites;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrerex.R;
import com.lanrerex.constents.AppConstants;

public class InstallationSuccessActivity extends AppCompatActivity {
    /** Duration of wait **/
    private static int SPLASH_TIME_OUT = 10000;
    /**
     * Created with no Looper argument, so it posts to the thread that builds the activity.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.setLocaleLanguage(this);
        setContentView(R.layout.activity_instalattion_success_screen);

        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent in = new Intent(InstallationSuccessActivity.this, FirstScreenActivity.class);
                // NEW_TASK with CLEAR_TASK removes the existing task, so Back on the next screen
                // does not come back here.
                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(in);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                finish();
            }
        }, SPLASH_TIME_OUT);
        AppConstants.messageHandler(this);
    }

    /**
     * Left empty so that Back does nothing and the user waits for the timer.
     */
    @Override
    public void onBackPressed() {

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
        // A screen destroyed during the wait (a rotation makes a new one, which waits again) must
        // not open the next screen.
        handler.removeCallbacksAndMessages(null);
    }
}
