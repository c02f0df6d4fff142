/*
 * Shows the captured selfie next to a second image loaded from AppConstants.strFingureIMGURL, and
 * lets the user retake the selfie or leave. Each image has its own progress bar and falls back to
 * the launcher icon as its background when there is nothing to load or loading fails. There are
 * two button rows, and the "lng" preference decides which one is shown. Both rows are wired to the
 * same retake and next actions. A retake sets IS_TRYAGAIN and starts SelfieActivity. A successful
 * result writes the new path to the same static field that SelfieExampleActivity fills, and the
 * flag decides whether setData reloads the images or the screen closes.
 */
package com.lanrerex.activites;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.lanrerex.R;
import com.lanrerex.constents.AppConstants;

import java.io.File;

import net.fitken.mlselfiecamera.selfie.SelfieActivity;

public class SelfieVerifiryActivity extends AppCompatActivity {

    /**
     * Request code for the retake launch; it is checked in onActivityResult.
     */
    private int SELFIE_REQUEST_CODE = 123;
    /**
     * Set by either retake button just before the launch and cleared in onActivityResult. While it
     * is true, a successful result reloads the images here instead of leaving the screen.
     */
    private boolean IS_TRYAGAIN = false;

    private SharedPreferences prefs;
    private ImageView imgFirstImage, imgSecondImage;
    private Button btnTryAgain, btnNextRight, btnTryAgainAR, btnNextRightAR;
    private LinearLayout linearTwoButton, linearTwoButtonAR;

    ProgressBar progressBarFirstImage, progressBarSecondImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.setLocaleLanguage(this);
        setContentView(R.layout.activity_selfie_verification);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        imgFirstImage = findViewById(R.id.imgFirstImage);
        imgSecondImage = findViewById(R.id.imgSecondImage);
        progressBarFirstImage = findViewById(R.id.progressBarFirstImage);
        progressBarSecondImage = findViewById(R.id.progressBarSecondImage);

        linearTwoButton = findViewById(R.id.linearTwoButton);
        btnTryAgain = findViewById(R.id.btnTryAgain);
        btnNextRight = findViewById(R.id.btnNextRight);

        linearTwoButtonAR = findViewById(R.id.linearTwoButtonAR);
        btnTryAgainAR = findViewById(R.id.btnTryAgainAR);
        btnNextRightAR = findViewById(R.id.btnNextRightAR);

        // Defaults to "en" when no language is stored. The comparison ignores case, so "AR" also
        // picks the AR row, and every other value shows the default row.
        String LanguageType = prefs.getString("lng", "en");
        if (LanguageType.equalsIgnoreCase("ar")) {
            linearTwoButtonAR.setVisibility(View.VISIBLE);
            linearTwoButton.setVisibility(View.GONE);
        } else {
            linearTwoButtonAR.setVisibility(View.GONE);
            linearTwoButton.setVisibility(View.VISIBLE);
        }

        btnTryAgain.setOnClickListener(v -> {
            IS_TRYAGAIN = true;
            Intent i = new Intent(SelfieVerifiryActivity.this, SelfieActivity.class);
            startActivityForResult(i, SELFIE_REQUEST_CODE);
        });

        // "Next" behaves exactly like the back key, with the same reverse transition.
        btnNextRight.setOnClickListener(v -> {
            onBackPressed();
        });

        btnTryAgainAR.setOnClickListener(v -> {
            IS_TRYAGAIN = true;
            Intent i = new Intent(SelfieVerifiryActivity.this, SelfieActivity.class);
            startActivityForResult(i, SELFIE_REQUEST_CODE);
        });

        btnNextRightAR.setOnClickListener(v -> {
            onBackPressed();
        });

        setData();

        AppConstants.messageHandler(SelfieVerifiryActivity.this);
    }

    /**
     * Loads both images. It is called once from onCreate and again after each successful retake,
     * so it must cope with the views already holding an image.
     */
    public void setData() {

        // When the static path is null or empty, the first image and its progress bar are left
        // untouched; unlike the second image, no fallback is set.
        if (AppConstants.isNotEmpty(EmailRegistrationActivity.strSelfieImagePathFromEX)) {
            progressBarFirstImage.setVisibility(View.VISIBLE);
            File file = new File(EmailRegistrationActivity.strSelfieImagePathFromEX);
            Uri imageURI = Uri.fromFile(file);
            if (imageURI != null) {
                // Both caches are skipped so that a reload after a retake reads the file again,
                // rather than reusing a cached bitmap for the same Uri. fit() defers the load
                // until the ImageView has been measured.
                Picasso.get()
                        .load(imageURI)
                        .fit().networkPolicy(NetworkPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_CACHE).into(imgFirstImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        progressBarFirstImage.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        progressBarFirstImage.setVisibility(View.GONE);
                        // On failure, the progress bar goes away and the launcher icon is set as
                        // the view's background.
                        imgFirstImage.setBackground(SelfieVerifiryActivity.this.getResources().getDrawable(R.drawable.ic_launcher_round));
                    }
                });
            } else {
                progressBarFirstImage.setVisibility(View.GONE);
                imgFirstImage.setBackground(SelfieVerifiryActivity.this.getResources().getDrawable(R.drawable.ic_launcher_round));
            }
        }

        // The second image comes from a URL string held in AppConstants, is centre-cropped to the
        // view, and uses Picasso's default caching.
        if (AppConstants.isNotEmpty(AppConstants.strFingureIMGURL)) {
            progressBarSecondImage.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(AppConstants.strFingureIMGURL)
                    .fit().centerCrop().into(imgSecondImage, new Callback() {
                @Override
                public void onSuccess() {
                    progressBarSecondImage.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    progressBarSecondImage.setVisibility(View.GONE);
                    imgSecondImage.setBackground(SelfieVerifiryActivity.this.getResources().getDrawable(R.drawable.ic_launcher_round));
                }
            });
        } else {
            // With no URL, the spinner is hidden and the launcher icon fallback is shown right
            // away.
            progressBarSecondImage.setVisibility(View.GONE);
            imgSecondImage.setBackground(SelfieVerifiryActivity.this.getResources().getDrawable(R.drawable.ic_launcher_round));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppConstants.messageHandlerRegisterReceive(SelfieVerifiryActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppConstants.messageHandlerUnRegister(SelfieVerifiryActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELFIE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String strSelfieImagePath = data.getStringExtra("image_path");
            AppConstants.LOGE("image => ", "" + strSelfieImagePath);
            // The new path replaces the previous one, so the setData call below shows the retaken
            // selfie.
            EmailRegistrationActivity.strSelfieImagePathFromEX = strSelfieImagePath;
            // The flag is reset before reloading, so a later result only reloads if another retake
            // sets it again.
            if (IS_TRYAGAIN) {
                IS_TRYAGAIN = false;
                setData();
            } else {
                onBackPressed();
            }
        }
    }
}
