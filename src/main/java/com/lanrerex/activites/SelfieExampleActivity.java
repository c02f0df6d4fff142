/*
 * Walks the user through a few swipeable example pages with a dot indicator, then lets them
 * capture a selfie and hands the result to the verification screen. The capture button and the
 * position text appear only once the pager has left its first page; on the first page the example
 * text shows instead. The button starts SelfieActivity for a result. A successful return puts its
 * "image_path" extra in the static EmailRegistrationActivity.strSelfieImagePathFromEX, where
 * SelfieVerifiryActivity reads it. This screen then opens that activity and finishes. The
 * AppConstants message handler is registered in onResume and unregistered in onPause.
 */
package com.lanrerex.activites;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.lanrerex.R;
import com.lanrerex.adapters.SelfieExampleSliderAdapter;
import com.lanrerex.constents.AppConstants;

import net.fitken.mlselfiecamera.selfie.SelfieActivity;

public class SelfieExampleActivity extends AppCompatActivity {

    /**
     * Request code for the capture launch; onActivityResult reacts only to results that carry this
     * value.
     */
    private int SELFIE_REQUEST_CODE = 123;

    private SpringDotsIndicator pageIndicatorView;
    private Button btnMakeSelfie;
    private TextView textSelfieExample,textPhotographShowPosition;
    private ViewPager viewPagerSlider;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so any change it makes to this context is in place when the
        // layout inflates its strings.
        AppConstants.setLocaleLanguage(this);
        setContentView(R.layout.activity_selfie_example);

        btnMakeSelfie = findViewById(R.id.btnMakeSelfie);
        btnMakeSelfie.setOnClickListener(v -> {
            Intent i = new Intent(SelfieExampleActivity.this, SelfieActivity.class);
            startActivityForResult(i, SELFIE_REQUEST_CODE);
        });
        // Hidden at start because the pager opens on page 0 and onPageSelected is not called for
        // that first page, so this matches its position <= 0 branch by hand.
        btnMakeSelfie.setVisibility(View.GONE);

        textSelfieExample = findViewById(R.id.textSelfieExample);
        textPhotographShowPosition = findViewById(R.id.textPhotographShowPosition);
        viewPagerSlider = findViewById(R.id.viewPagerSlider);
        pageIndicatorView = findViewById(R.id.dots_indicator);

        // The adapter must be set before the indicator is bound below, so the indicator sees the
        // pages it mirrors.
        viewPagerSlider.setAdapter(new SelfieExampleSliderAdapter(SelfieExampleActivity.this));

        pageIndicatorView.setViewPager(viewPagerSlider);

        viewPagerSlider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only page 0 keeps the example text; selecting position 1 or any later page swaps
                // in the position text and reveals the capture button.
                if (position <= 0) {
                    textSelfieExample.setVisibility(View.VISIBLE);
                    textPhotographShowPosition.setVisibility(View.GONE);
                    btnMakeSelfie.setVisibility(View.GONE);
                } else {
                    textSelfieExample.setVisibility(View.GONE);
                    textPhotographShowPosition.setVisibility(View.VISIBLE);
                    btnMakeSelfie.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        AppConstants.messageHandler(SelfieExampleActivity.this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super.onBackPressed so the reverse animation pair is used for the
        // finishing transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so the receiver is active only while this screen
        // is in the foreground.
        AppConstants.messageHandlerRegisterReceive(SelfieExampleActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppConstants.messageHandlerUnRegister(SelfieExampleActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or a result for another request code falls through, leaving this
        // screen as it is.
        if (requestCode == SELFIE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String strSelfieImagePath = data.getStringExtra("image_path");
            AppConstants.LOGE("image => ", "" + strSelfieImagePath);
            // Static handoff: SelfieVerifiryActivity.setData reads this path when it loads its
            // first image.
            EmailRegistrationActivity.strSelfieImagePathFromEX = strSelfieImagePath;

            Intent i = new Intent(SelfieExampleActivity.this, SelfieVerifiryActivity.class);
            startActivity(i);
            // Finishing here means back from the verification screen skips these example pages.
            finish();
        }
    }
}
