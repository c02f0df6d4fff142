/*
 * Gives typed access to the item_gender_checker_image_slider layout: two ImageViews, each paired
 * in the layout's naming with a ProgressBar, and four TextViews under a LinearLayout root. inflate
 * builds the tree from the layout and passes its root to bind. bind looks up all eight children by
 * id in declaration order and returns a binding only when each one exists. The first absent id
 * stops the walk and is named in the exception, and no later ids are checked.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

public final class ItemGenderCheckerImageSliderBinding implements ViewBinding {
    /**
     * The root is a LinearLayout here, so getRoot is typed LinearLayout, and bind needs a root of
     * that class.
     */
    @androidx.annotation.NonNull

    private final LinearLayout rootView;

    @androidx.annotation.NonNull

    public final ImageView imgFinger;

    @androidx.annotation.NonNull

    public final ImageView imgUser;

    /**
     * progressBarFinger and progressBarSelfie are separate ProgressBars, each resolved by its own
     * id, so the layout must contain both.
     */
    @androidx.annotation.NonNull

    public final ProgressBar progressBarFinger;

    @androidx.annotation.NonNull

    public final ProgressBar progressBarSelfie;

    @androidx.annotation.NonNull

    public final TextView textAge;

    @androidx.annotation.NonNull

    public final TextView textGender;

    @androidx.annotation.NonNull

    public final TextView textTotal;

    @androidx.annotation.NonNull

    public final TextView textTried;

    /**
     * The constructor is private and takes nine views. Only bind calls it, after every lookup has
     * returned non-null.
     */
    private ItemGenderCheckerImageSliderBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView imgFinger, @androidx.annotation.NonNull ImageView imgUser, @androidx.annotation.NonNull ProgressBar progressBarFinger, @androidx.annotation.NonNull ProgressBar progressBarSelfie, @androidx.annotation.NonNull TextView textAge, @androidx.annotation.NonNull TextView textGender, @androidx.annotation.NonNull TextView textTotal, @androidx.annotation.NonNull TextView textTried) {
        this.rootView = rootView;
        this.imgFinger = imgFinger;
        this.imgUser = imgUser;
        this.progressBarFinger = progressBarFinger;
        this.progressBarSelfie = progressBarSelfie;
        this.textAge = textAge;
        this.textGender = textGender;
        this.textTotal = textTotal;
        this.textTried = textTried;
    }

    @androidx.annotation.NonNull


    @Override

    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull

    public static ItemGenderCheckerImageSliderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so layout parameters are not resolved and the
        // caller places the root.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull

    public static ItemGenderCheckerImageSliderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is supplied. The parent only provides layout
        // parameters, and the inflated root itself is what reaches bind.
        View root = inflater.inflate(R.layout.item_gender_checker_image_slider, parent, false);
        if (attachToParent) {
            // Attaching by hand happens after inflation, and a true attachToParent needs a
            // non-null parent for addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull

    public static ItemGenderCheckerImageSliderBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup first stores its id in id. A null result breaks out with id naming the
        // missing view. A view that has the id but the wrong class throws ClassCastException at
        // its assignment instead.
        missingId:
        {
            id = R.id.imgFinger;
            ImageView imgFinger = ViewBindings.findChildViewById(rootView, id);
            if (imgFinger == null) {
                break missingId;
            }

            id = R.id.imgUser;
            ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
            if (imgUser == null) {
                break missingId;
            }

            id = R.id.progressBarFinger;
            ProgressBar progressBarFinger = ViewBindings.findChildViewById(rootView, id);
            if (progressBarFinger == null) {
                break missingId;
            }

            id = R.id.progressBarSelfie;
            ProgressBar progressBarSelfie = ViewBindings.findChildViewById(rootView, id);
            if (progressBarSelfie == null) {
                break missingId;
            }

            // The four TextViews are checked last, in the order textAge, textGender, textTotal,
            // textTried. That order decides which id is reported when several are absent.
            id = R.id.textAge;
            TextView textAge = ViewBindings.findChildViewById(rootView, id);
            if (textAge == null) {
                break missingId;
            }

            id = R.id.textGender;
            TextView textGender = ViewBindings.findChildViewById(rootView, id);
            if (textGender == null) {
                break missingId;
            }

            id = R.id.textTotal;
            TextView textTotal = ViewBindings.findChildViewById(rootView, id);
            if (textTotal == null) {
                break missingId;
            }

            id = R.id.textTried;
            TextView textTried = ViewBindings.findChildViewById(rootView, id);
            if (textTried == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only after all eight views are found. A root of any
            // other class throws ClassCastException here.
            return new ItemGenderCheckerImageSliderBinding((LinearLayout) rootView, imgFinger,
                    imgUser, progressBarFinger, progressBarSelfie, textAge, textGender, textTotal,
                    textTried);
        }
        // For example, if imgUser and textTried are both missing, the walk breaks at imgUser, the
        // second lookup. Only that id's resource name is put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
