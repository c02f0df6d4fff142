/*
 * Holds typed references to the views of the item_app_icon layout: a CardView, two ImageViews, a
 * ProgressBar and a TextView, under a RelativeLayout root. inflate creates the tree from the
 * layout and passes it to bind. bind finds each child by id in a fixed order and builds the
 * binding only if all five exist. If one is missing, it throws with the resource name of the first
 * id not found.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

public final class ItemAppIconBinding implements ViewBinding {
    @androidx.annotation.NonNull

    private final RelativeLayout rootView;

    @androidx.annotation.NonNull

    public final CardView cardView;

    @androidx.annotation.NonNull

    public final ImageView imgAppIcon;

    @androidx.annotation.NonNull

    public final ImageView imgSelectIcon;

    @androidx.annotation.NonNull

    public final ProgressBar progressBar;

    @androidx.annotation.NonNull

    public final TextView textName;

    /**
     * The constructor is private, so bind is the only path that creates an instance, and bind has
     * already null-checked every view.
     */
    private ItemAppIconBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull CardView cardView, @androidx.annotation.NonNull ImageView imgAppIcon, @androidx.annotation.NonNull ImageView imgSelectIcon, @androidx.annotation.NonNull ProgressBar progressBar, @androidx.annotation.NonNull TextView textName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imgAppIcon = imgAppIcon;
        this.imgSelectIcon = imgSelectIcon;
        this.progressBar = progressBar;
        this.textName = textName;
    }

    @androidx.annotation.NonNull


    @Override

    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull

    public static ItemAppIconBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull

    public static ItemAppIconBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here. attachToRoot is false, so
        // the returned View is the layout's root and not the parent.
        View root = inflater.inflate(R.layout.item_app_icon, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true, since addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull

    public static ItemAppIconBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // Lookups search below rootView, not rootView itself. A null result sends control past
            // the block, with id still set to the id just tried.
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.imgAppIcon;
            ImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgAppIcon == null) {
                break missingId;
            }

            id = R.id.imgSelectIcon;
            ImageView imgSelectIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgSelectIcon == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.textName;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            // Casting rootView to RelativeLayout happens only once all five children are found. A
            // root of another class throws ClassCastException at this point.
            return new ItemAppIconBinding((RelativeLayout) rootView, cardView, imgAppIcon,
                    imgSelectIcon, progressBar, textName);
        }
        // For example, if progressBar is the only view missing, id equals R.id.progressBar at the
        // break. The NullPointerException message then ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
