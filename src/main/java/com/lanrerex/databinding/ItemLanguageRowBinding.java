/*
 * Binds the item_language_row layout's three required children, an ImageView, a RelativeLayout and
 * a TextView, to final fields under a RelativeLayout root. inflate builds the tree from the layout
 * and passes its root to bind. bind looks up the ids in order and either returns the filled
 * binding or throws, naming the first id it could not find.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

public final class ItemLanguageRowBinding implements ViewBinding {
    @androidx.annotation.NonNull

    private final RelativeLayout rootView;

    @androidx.annotation.NonNull

    public final ImageView imgSelectLanguage;
    @androidx.annotation.NonNull

    public final RelativeLayout relativeSelectLanguage;
    @androidx.annotation.NonNull

    public final TextView textLanguage;

    /**
     * The constructor is private. Only bind calls it, and only after the three lookups have all
     * returned non-null.
     */
    private ItemLanguageRowBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull ImageView imgSelectLanguage, @androidx.annotation.NonNull RelativeLayout relativeSelectLanguage, @androidx.annotation.NonNull TextView textLanguage) {
        this.rootView = rootView;
        this.imgSelectLanguage = imgSelectLanguage;
        this.relativeSelectLanguage = relativeSelectLanguage;
        this.textLanguage = textLanguage;
    }

    @androidx.annotation.NonNull


    @Override

    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull

    public static ItemLanguageRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is not inside any
        // container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull

    public static ItemLanguageRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned View is the layout's root. A given parent only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.item_language_row, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, because addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull

    public static ItemLanguageRowBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id in id before testing for null, so a break leaves id naming the
        // view that was not found. The lookups search below rootView, not rootView itself.
        missingId:
        {
            id = R.id.imgSelectLanguage;
            ImageView imgSelectLanguage = ViewBindings.findChildViewById(rootView, id);
            if (imgSelectLanguage == null) {
                break missingId;
            }

            id = R.id.relativeSelectLanguage;
            RelativeLayout relativeSelectLanguage = ViewBindings.findChildViewById(rootView, id);
            if (relativeSelectLanguage == null) {
                break missingId;
            }

            id = R.id.textLanguage;
            TextView textLanguage = ViewBindings.findChildViewById(rootView, id);
            if (textLanguage == null) {
                break missingId;
            }

            // rootView is cast only after all three children are found. A root that is not a
            // RelativeLayout throws ClassCastException here.
            return new ItemLanguageRowBinding((RelativeLayout) rootView, imgSelectLanguage,
                    relativeSelectLanguage, textLanguage);
        }
        // For example, if relativeSelectLanguage is missing, the block is left with id equal to
        // R.id.relativeSelectLanguage. The message then ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
