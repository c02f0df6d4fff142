/*
 * Maps the item_info_slider layout to final fields: two ImageViews, a header RelativeLayout with a
 * TextView, and a WebView, under a LinearLayout root. inflate creates the tree and passes its root
 * to bind. bind resolves the five ids in a fixed order and builds the binding only when each view
 * is found. Otherwise it throws with the resource name of the first missing id.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

public final class ItemInfoSliderBinding implements ViewBinding {
    @androidx.annotation.NonNull

    private final LinearLayout rootView;

    @androidx.annotation.NonNull

    public final ImageView imgLeft;

    @androidx.annotation.NonNull

    public final ImageView imgRight;

    @androidx.annotation.NonNull

    public final RelativeLayout relativeHeader;

    @androidx.annotation.NonNull

    public final TextView textHeader;

    /**
     * The WebView is found like any other child. Binding it only stores a reference and sets
     * nothing on it.
     */
    @androidx.annotation.NonNull

    public final WebView webviewDetails;

    /**
     * The constructor is private, so instances come only from bind, once all five views are
     * confirmed non-null.
     */
    private ItemInfoSliderBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView imgLeft, @androidx.annotation.NonNull ImageView imgRight, @androidx.annotation.NonNull RelativeLayout relativeHeader, @androidx.annotation.NonNull TextView textHeader, @androidx.annotation.NonNull WebView webviewDetails) {
        this.rootView = rootView;
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.relativeHeader = relativeHeader;
        this.textHeader = textHeader;
        this.webviewDetails = webviewDetails;
    }

    @androidx.annotation.NonNull


    @Override

    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull

    public static ItemInfoSliderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull

    public static ItemInfoSliderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned View is the layout's LinearLayout root. The
        // parent, if any, only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_info_slider, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull

    public static ItemInfoSliderBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is written before each lookup. A failed lookup breaks out of the labelled block and
        // leaves id naming that view. A matching id on a view of the wrong class throws
        // ClassCastException at its assignment instead.
        missingId:
        {
            id = R.id.imgLeft;
            ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgLeft == null) {
                break missingId;
            }

            id = R.id.imgRight;
            ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.relativeHeader;
            RelativeLayout relativeHeader = ViewBindings.findChildViewById(rootView, id);
            if (relativeHeader == null) {
                break missingId;
            }

            id = R.id.textHeader;
            TextView textHeader = ViewBindings.findChildViewById(rootView, id);
            if (textHeader == null) {
                break missingId;
            }

            id = R.id.webviewDetails;
            WebView webviewDetails = ViewBindings.findChildViewById(rootView, id);
            if (webviewDetails == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after every child is found. A different root
            // class throws ClassCastException at this point.
            return new ItemInfoSliderBinding((LinearLayout) rootView, imgLeft, imgRight,
                    relativeHeader, textHeader, webviewDetails);
        }
        // For example, if webviewDetails is the only missing view, id equals R.id.webviewDetails
        // at the break. The message then ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
