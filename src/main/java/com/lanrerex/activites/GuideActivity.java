/*
 * Builds swipeable intro pages from two string-array resources, links a dots indicator to the
 * pager, and opens LanguageSelectionActivity when Continue is tapped. The locale is applied before
 * the layout is inflated and the arrays are read, so the pages appear in the chosen language. The
 * AppConstants message handler is set up in onCreate, its receiver is registered in onResume and
 * it is unregistered in onPause.
 */
package com.lanrerex.activites;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.lanrerex.R;
import com.lanrerex.adapters.InfoSliderAdapter;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.models.beanSliderSplashInfo;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import java.util.ArrayList;

/**
 * The intro pages shown before registration: what the app warns about and how profiles are
 * checked. Continue leads to the choice of language.
 */
public class GuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView and before the string arrays are read, or they
        // resolve in the previous locale.
        AppConstants.setLocaleLanguage(GuideActivity.this);
        setContentView(R.layout.activity_guide);

        // The titles and details are parallel arrays, one entry a page.
        String[] arrTitles = getResources().getStringArray(R.array.guide_titles);
        String[] arrDetails = getResources().getStringArray(R.array.guide_details);
        ArrayList<beanSliderSplashInfo> arrSliderInfo = new ArrayList<>();
        // The loop runs over the titles, so guide_details needs at least as many entries as
        // guide_titles; any extra details are ignored.
        for (int i = 0; i < arrTitles.length; i++) {
            arrSliderInfo.add(new beanSliderSplashInfo(arrTitles[i], arrDetails[i]));
        }

        ViewPager viewPagerSlider = findViewById(R.id.viewPagerSlider);
        viewPagerSlider.setAdapter(new InfoSliderAdapter(GuideActivity.this, arrSliderInfo));
        SpringDotsIndicator dots_indicator = findViewById(R.id.dots_indicator);
        dots_indicator.setViewPager(viewPagerSlider);

        Button btnContinue = findViewById(R.id.btnContinue);
        // This activity is not finished here, so Back on the language screen returns to these
        // pages.
        btnContinue.setOnClickListener(view -> {
            Intent intent = new Intent(GuideActivity.this, LanguageSelectionActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
        });
        AppConstants.messageHandler(GuideActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppConstants.messageHandlerRegisterReceive(GuideActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppConstants.messageHandlerUnRegister(GuideActivity.this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the reverse pair of the enter and exit animations used when moving forward.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }
}
