/*
 * A ViewPager adapter that builds one page per gender-check result, showing the gender label, age,
 * an "attempt n of total" counter and the selfie and finger images, which Picasso loads while a
 * spinner shows. Tapping the selfie opens the inner ZoomImageDialog, which collects up to two
 * image URLs (the selfie and the hidden photo) into its own ViewPager. Inside the dialog a shared
 * pos field keeps the previous and next buttons in step with the current page. Pages are inflated
 * on demand in instantiateItem, added to the container there, and removed again in destroyItem.
 */
package com.lanrerex.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.lanrerex.R;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.models.beanGenderCheckerSlider;

import java.util.ArrayList;

public class GenderCheckerImageSliderAdapter extends PagerAdapter {

    /**
     * Used for the inflater and string resources, and as the owner of the zoom dialog.
     */
    private final Activity activity;
    /**
     * The page count and the "total" text both come from this list's size, so they stay equal.
     */
    private final ArrayList<beanGenderCheckerSlider> arrGenderCheckerSliders;

    public GenderCheckerImageSliderAdapter(Activity activity, ArrayList<beanGenderCheckerSlider> arrGenderCheckerSliders) {
        this.activity = activity;
        this.arrGenderCheckerSliders = arrGenderCheckerSliders;
    }


    @Override
    public int getCount() {
        return arrGenderCheckerSliders.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the inflated view itself as the
        // page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The page is inflated with no parent and attached by hand below, so the layout's root
        // takes no layout params from the container.
        View view = inflater.inflate(R.layout.item_gender_checker_image_slider, null);

        final TextView textGender = view.findViewById(R.id.textGender);
        final TextView textAge = view.findViewById(R.id.textAge);
        final TextView textTried = view.findViewById(R.id.textTried);
        final TextView textTotal = view.findViewById(R.id.textTotal);

        final ImageView imgUser = view.findViewById(R.id.imgUser);
        final ImageView imgFinger = view.findViewById(R.id.imgFinger);

        final ProgressBar progressBarSelfie = view.findViewById(R.id.progressBarSelfie);
        final ProgressBar progressBarFinger = view.findViewById(R.id.progressBarFinger);

        // The code "0" maps to male and "1" to female; any other value falls back to the male
        // label.
        if (arrGenderCheckerSliders.get(position).getGender().equalsIgnoreCase("0")) {
            textGender.setText(activity.getResources().getString(R.string.male));
        } else if (arrGenderCheckerSliders.get(position).getGender().equalsIgnoreCase("1")) {
            textGender.setText(activity.getResources().getString(R.string.female));
        } else {
            textGender.setText(activity.getResources().getString(R.string.male));
        }

        textAge.setText(arrGenderCheckerSliders.get(position).getAge());
        // Positions are zero-based, so the counter adds one; for example the third of five pages
        // shows 3 and 5.
        textTried.setText("" + (position + 1));
        textTotal.setText("" + arrGenderCheckerSliders.size());

        // selfie image
        final String strSelfieImage = arrGenderCheckerSliders.get(position).getSelfie_image();
        // A load starts only when isNotEmpty passes; otherwise the image view and spinner keep
        // their state from the layout.
        if (AppConstants.isNotEmpty(strSelfieImage)) {
            // Both callbacks hide the spinner, so it disappears whether the image loads or fails.
            Picasso.get().load(strSelfieImage).into(imgUser, new Callback() {
                @Override
                public void onSuccess() {
                    progressBarSelfie.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    progressBarSelfie.setVisibility(View.GONE);
                }
            });
        }

        // Finger image
        final String strFingureImage = arrGenderCheckerSliders.get(position).getFingure_image();
        if (AppConstants.isNotEmpty(strFingureImage)) {
            Picasso.get().load(strFingureImage).into(imgFinger, new Callback() {
                @Override
                public void onSuccess() {
                    progressBarFinger.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    progressBarFinger.setVisibility(View.GONE);
                }
            });
        }

        // The URLs are read from the list when the user taps, not when the page is built.
        imgUser.setOnClickListener(v -> {

            final String strUserImage = arrGenderCheckerSliders.get(position).getSelfie_image();
            final String strUserHidenPhoto = arrGenderCheckerSliders.get(position).getHidenUserPhoto();

            // As an inner class, the dialog holds a reference to this adapter as well as to the
            // Activity it is given.
            final ZoomImageDialog dgnew = new ZoomImageDialog(activity, strUserImage, strUserHidenPhoto);
            dgnew.setCancelable(true);
            dgnew.setCanceledOnTouchOutside(true);
            dgnew.show();

        });

        // The page has to be attached here because it was inflated without a parent; destroyItem
        // removes this same view.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because the key object is the view that instantiateItem returned.
        container.removeView((View) object);
    }

    public class ZoomImageDialog extends Dialog implements DialogInterface.OnDismissListener {

        private RelativeLayout relativeCancle, relativePrevious, relativeNext;
        /**
         * The page index that the button handlers step through; onPageSelected overwrites it after
         * swipes.
         */
        private int pos = 0;
        private int i = 0;

        private ViewPager viewPagerImageSlider;
        private String strUserImage;
        private String strUserHidenPhoto;
        private Activity mContext;

        public ZoomImageDialog(Activity context, String strUserImage, String strUserHidenPhoto) {
            super(context);
            this.mContext = context;
            this.strUserImage = strUserImage;
            this.strUserHidenPhoto = strUserHidenPhoto;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The no-title feature has to be requested before setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            this.getWindow().setWindowAnimations(R.style.DialogAnimation);
            setContentView(R.layout.dialog_zoom_image);
            // The width is set to MATCH_PARENT after the content is set, so the dialog spans the
            // screen width.
            WindowManager.LayoutParams params = this.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            this.getWindow().setAttributes(params);

            relativeCancle = findViewById(R.id.relativeCancle);
            relativePrevious = findViewById(R.id.relativePrevious);
            relativeNext = findViewById(R.id.relativeNext);

            // The list holds zero to two URLs, selfie first, and skips empty ones; the hidden
            // photo is at index 1 only when a selfie exists.
            final ArrayList<String> arrImages = new ArrayList<>();
            if (AppConstants.isNotEmpty(strUserImage)) {
                arrImages.add(strUserImage);
            }
            if (AppConstants.isNotEmpty(strUserHidenPhoto)) {
                arrImages.add(strUserHidenPhoto);
            }

            viewPagerImageSlider = findViewById(R.id.viewPagerImageSlider);
            viewPagerImageSlider.setAdapter(new ZoomImageSlider(mContext, arrImages));
            viewPagerImageSlider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // keep the button position in step with swipes
                    pos = position;
                    // Previous is hidden on the first page and next on the last; with two images,
                    // page 0 shows only next and page 1 shows only previous.
                    if (position <= 0) {
                        relativePrevious.setVisibility(View.GONE);
                    } else {
                        relativePrevious.setVisibility(View.VISIBLE);
                    }


                    if (arrImages != null) {
                        if (position >= arrImages.size() - 1) {
                            relativeNext.setVisibility(View.GONE);
                        } else {
                            relativeNext.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });


            // With two or more images both buttons are shown, otherwise both are hidden.
            if (arrImages.size() > 1) {
                relativeNext.setVisibility(View.VISIBLE);
                relativePrevious.setVisibility(View.VISIBLE);
            } else {
                relativeNext.setVisibility(View.GONE);
                relativePrevious.setVisibility(View.GONE);
            }
            // The pager starts on page 0, and onPageSelected does not fire for that first page, so
            // previous is hidden here.
            relativePrevious.setVisibility(View.GONE);

            relativeCancle.setOnClickListener(view -> dismiss());

            relativeNext.setOnClickListener(v -> {

                // The guard keeps pos within 0 to size-1; a page change through setCurrentItem
                // then fires onPageSelected, which updates the buttons.
                if (pos < arrImages.size() - 1) {
                    pos = pos + 1;
                    viewPagerImageSlider.setCurrentItem(pos);
                }
            });

            relativePrevious.setOnClickListener(v -> {
                // This mirrors the next button and stops at index 0.
                if (pos > 0) {
                    pos = pos - 1;
                    viewPagerImageSlider.setCurrentItem(pos);
                }
            });

        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            clear();
        }

        /**
         * This drops the dialog's own reference to the Activity when it is dismissed.
         */
        public void clear() {
            mContext = null;
        }
    }
}
