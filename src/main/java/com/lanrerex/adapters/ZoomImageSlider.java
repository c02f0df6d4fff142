/*
 * Feeds a ViewPager one zoomable page per image address in the given list, each page showing its
 * position as "n" of the total. instantiateItem inflates the page, starts a Picasso load into the
 * ZoomageView and adds the page to the container. It returns the view itself as the key, which
 * isViewFromObject compares by identity and destroyItem removes.
 */
package com.lanrerex.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.jsibbold.zoomage.ZoomageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.lanrerex.R;
import com.lanrerex.constents.AppConstants;

import java.util.ArrayList;

public class ZoomImageSlider extends PagerAdapter {

    private final Activity context;
    /**
     * Not copied; getCount and each page's total both read its current size.
     */
    private final ArrayList<String> arrImages;

    public ZoomImageSlider(Activity activity, ArrayList<String> arrImages) {
        this.context = activity;
        this.arrImages = arrImages;
    }

    @Override
    public int getCount() {
        return arrImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.item_zoom_image_slider, null);

        final ZoomageView imgZoom = view.findViewById(R.id.imgZoom);
        final ProgressBar progressImage = view.findViewById(R.id.progressImage);
        TextView textTried = view.findViewById(R.id.textTried);
        TextView textTotal = view.findViewById(R.id.textTotal);

        // Shown counting from 1: position 2 of a five-item list displays "3" and "5".
        textTried.setText("" + (position + 1));
        textTotal.setText("" + arrImages.size());

        String URLPosterImage = arrImages.get(position);
        if (AppConstants.isNotEmpty(URLPosterImage)) {
            // No fit() or resize here, so the picture is not scaled down to the view. Both
            // callbacks hide the spinner, and a failure shows icon_home_earth instead.
            Picasso.get().load(URLPosterImage).into(imgZoom, new Callback() {
                @Override
                public void onSuccess() {
                    progressImage.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    progressImage.setVisibility(View.GONE);
                    Picasso.get().load(R.drawable.icon_home_earth).into(imgZoom);
                }
            });
        } else {
            // A blank address is shown as a failed load.
            progressImage.setVisibility(View.GONE);
            Picasso.get().load(R.drawable.icon_home_earth).into(imgZoom);
        }
        // Pages are added as the container's first child; the returned view is the key that
        // isViewFromObject and destroyItem expect.
        container.addView(view, 0);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
