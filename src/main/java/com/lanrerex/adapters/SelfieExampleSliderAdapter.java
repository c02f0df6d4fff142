/*
 * Supplies a two-page ViewPager that shows selfie example pictures: page 0 loads the wrong and
 * right example images, and page 1 loads the finger image. The addresses come from static fields
 * on AppConstants, read each time a page is built, so they must be set before the pager creates
 * its pages. instantiateItem inflates a page, adds it to the container and returns the view itself
 * as the page key. isViewFromObject matches that key by identity, and destroyItem removes it.
 */
package com.lanrerex.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.lanrerex.R;
import com.lanrerex.constents.AppConstants;

public class SelfieExampleSliderAdapter extends PagerAdapter {

    private final Activity activity;

    public SelfieExampleSliderAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Fixed at two pages: instantiateItem treats position 0 as the example page and every
        // other position as the finger page.
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent, so the root's XML layout params aren't applied; the page is
        // attached to the container further down.
        View view = inflater.inflate(R.layout.item_selfie_info_slider, null);

        final LinearLayout linearExampleView = view.findViewById(R.id.linearExampleView);
        final RelativeLayout relativeFingerView = view.findViewById(R.id.relativeFingerView);

        final ImageView imgFinger = view.findViewById(R.id.imgFinger);
        final ImageView imgWrong = view.findViewById(R.id.imgWrong);
        final ImageView imgRight = view.findViewById(R.id.imgRight);

        final ProgressBar PBFinger = view.findViewById(R.id.progressBarFinger);
        final ProgressBar PBWrong = view.findViewById(R.id.progressBarWrong);
        final ProgressBar PBRight = view.findViewById(R.id.progressBarRight);

        // Both layouts live in one inflated item; each page shows one and hides the other.
        if (position == 0) {
            linearExampleView.setVisibility(View.VISIBLE);
            relativeFingerView.setVisibility(View.GONE);

            if (AppConstants.isNotEmpty(AppConstants.strWrongIMGURL)) {
                PBWrong.setVisibility(View.VISIBLE);

                // NO_CACHE on network and memory makes Picasso skip its caches when reading, so
                // every page build fetches the example picture again.
                Picasso.get().load(AppConstants.strWrongIMGURL).networkPolicy(NetworkPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .fit().centerCrop().into(imgWrong, new Callback() {
                    @Override
                    public void onSuccess() {
                        PBWrong.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        PBWrong.setVisibility(View.GONE);
                        // The fallback is set as the view's background, not its image, so it shows
                        // behind whatever the ImageView holds.
                        imgWrong.setBackground(activity.getResources().getDrawable(R.drawable.ic_launcher_round));
                    }
                });
            } else {
                // With no address, the spinner is hidden and the fallback is shown at once, with
                // no load.
                PBWrong.setVisibility(View.GONE);
                imgWrong.setBackground(activity.getResources().getDrawable(R.drawable.ic_launcher_round));
            }

            if (AppConstants.isNotEmpty(AppConstants.strRightIMGURL)) {
                PBRight.setVisibility(View.VISIBLE);
                Picasso.get().load(AppConstants.strRightIMGURL).networkPolicy(NetworkPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .fit().centerCrop().into(imgRight, new Callback() {
                    @Override
                    public void onSuccess() {
                        PBRight.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        PBRight.setVisibility(View.GONE);
                        imgRight.setBackground(activity.getResources().getDrawable(R.drawable.ic_launcher_round));
                    }
                });
            } else {
                PBRight.setVisibility(View.GONE);
                imgRight.setBackground(activity.getResources().getDrawable(R.drawable.ic_launcher_round));
            }

        } else {
            linearExampleView.setVisibility(View.GONE);
            relativeFingerView.setVisibility(View.VISIBLE);
            if (AppConstants.isNotEmpty(AppConstants.strFingureIMGURL)) {
                PBFinger.setVisibility(View.VISIBLE);
                // Unlike the two example pictures, the finger picture uses Picasso's normal
                // caching.
                Picasso.get().load(AppConstants.strFingureIMGURL).fit().centerCrop().into(imgFinger, new Callback() {
                    @Override
                    public void onSuccess() {
                        PBFinger.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        PBFinger.setVisibility(View.GONE);
                        imgFinger.setBackground(activity.getResources().getDrawable(R.drawable.ic_launcher_round));
                    }
                });
            } else {
                PBFinger.setVisibility(View.GONE);
                imgFinger.setBackground(activity.getResources().getDrawable(R.drawable.ic_launcher_round));
            }
        }

        container.addView(view, 0);

        // The page view itself is the key, which is what isViewFromObject's identity test and
        // destroyItem's cast rely on.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
