/*
 * A ViewPager adapter for info slides, where each page shows a title header and an HTML body
 * rendered in a WebView. Page 0 is styled as a warning, with warn icons and a red title. Every
 * later page uses alert icons and a light yellow title. Pages are inflated and attached in
 * instantiateItem and removed in destroyItem.
 */
package com.lanrerex.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.lanrerex.R;
import com.lanrerex.models.beanSliderSplashInfo;

import java.util.ArrayList;

public class InfoSliderAdapter extends PagerAdapter {

    private final Activity activity;
    private final ArrayList<beanSliderSplashInfo> arrSliderHome;

    public InfoSliderAdapter(Activity activity, ArrayList<beanSliderSplashInfo> arrSliderHome) {
        this.activity = activity;
        this.arrSliderHome = arrSliderHome;
    }


    @Override
    public int getCount() {
        return arrSliderHome.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        // The page is inflated without a parent and attached to the container at the end of this
        // method.
        View view = inflater.inflate(R.layout.item_info_slider, null);

        RelativeLayout relativeHeader = view.findViewById(R.id.relativeHeader);
        TextView textHeader = view.findViewById(R.id.textHeader);
        ImageView imgLeft = view.findViewById(R.id.imgLeft);
        ImageView imgRight = view.findViewById(R.id.imgRight);
        WebView webviewDetails = view.findViewById(R.id.webviewDetails);

        // JavaScript is turned on and the default cache mode is used for the HTML loaded below.
        webviewDetails.getSettings().setJavaScriptEnabled(true);
        webviewDetails.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // Only the first slide gets the warning styling; every other position gets the alert
        // styling.
        if (position == 0) {
            imgLeft.setBackgroundResource(R.drawable.icon_warn_left);
            imgRight.setBackgroundResource(R.drawable.icon_warn_right);
            textHeader.setTextColor(activity.getResources().getColor(R.color.color_star_red1));
        } else {
            imgLeft.setBackgroundResource(R.drawable.icon_alert_left);
            imgRight.setBackgroundResource(R.drawable.icon_alert_right);
            textHeader.setTextColor(activity.getResources().getColor(R.color.light_yellow));
        }

        relativeHeader.setVisibility(View.VISIBLE);
        textHeader.setText(arrSliderHome.get(position).getTitle());

        // Newlines are replaced with a break tag so line breaks survive HTML rendering; for
        // example "a\nb" becomes "a</br>b".
        String strDescription = arrSliderHome.get(position).getDetails().trim().replaceAll("\n", "</br>");
        // The HTML is loaded inline as UTF-8 text/html with an empty base URL.
        webviewDetails.loadDataWithBaseURL("", strDescription.trim(), "text/html", "utf-8", "");
        // Text is shown at 90% of the normal size.
        webviewDetails.getSettings().setTextZoom(90);

        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
