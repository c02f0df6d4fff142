/*
 * Gives typed access to the views of the header_gender_checker_save layout through final fields,
 * so callers never look views up themselves. A caller either uses inflate, which builds the tree
 * from the layout and passes its root to bind, or calls bind directly on a tree it already holds.
 * bind looks up each required child by id in a fixed order and creates the object only when every
 * lookup succeeds. Otherwise it throws, naming the first id it could not find. The root must be a
 * RelativeLayout, and that one object is returned by getRoot and also stored as
 * relativeHeaderView.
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

public final class HeaderGenderCheckerSaveBinding implements ViewBinding {
    @androidx.annotation.NonNull

    private final RelativeLayout rootView;

    /**
     * Each public field is assigned once by the constructor and never changes, so it stays tied to
     * the tree that was passed to bind.
     */
    @androidx.annotation.NonNull

    public final ImageView imgLeft;
    /**
     * This field is the root view itself, not a child, so it is always the same object that
     * getRoot returns.
     */
    @androidx.annotation.NonNull

    public final RelativeLayout relativeHeaderView;
    @androidx.annotation.NonNull

    public final RelativeLayout relativeLeft;

    @androidx.annotation.NonNull

    public final RelativeLayout relativeSave;

    @androidx.annotation.NonNull

    public final TextView textButtonAction;

    @androidx.annotation.NonNull

    public final TextView textviewHeaderText;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every argument is non-null.
     */
    private HeaderGenderCheckerSaveBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull ImageView imgLeft, @androidx.annotation.NonNull RelativeLayout relativeHeaderView, @androidx.annotation.NonNull RelativeLayout relativeLeft, @androidx.annotation.NonNull RelativeLayout relativeSave, @androidx.annotation.NonNull TextView textButtonAction, @androidx.annotation.NonNull TextView textviewHeaderText) {
        this.rootView = rootView;
        this.imgLeft = imgLeft;
        this.relativeHeaderView = relativeHeaderView;
        this.relativeLeft = relativeLeft;
        this.relativeSave = relativeSave;
        this.textButtonAction = textButtonAction;
        this.textviewHeaderText = textviewHeaderText;
    }

    @androidx.annotation.NonNull


    @Override

    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull

    public static HeaderGenderCheckerSaveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters have no container to be resolved against,
        // and the result is attached to nothing.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull

    public static HeaderGenderCheckerSaveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that it can supply layout parameters for the root, but
        // attachToRoot is false here. Attaching is done by hand below, so bind still receives the
        // inflated root and not the parent.
        View root = inflater.inflate(R.layout.header_gender_checker_save, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, because addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull

    public static HeaderGenderCheckerSaveBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes its id into id before the null check. Breaking out therefore leaves id
        // holding exactly the id that was not found.
        missingId:
        {
            id = R.id.imgLeft;
            ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgLeft == null) {
                break missingId;
            }

            // The root is taken as is, with no lookup and no change to id. A root that is not a
            // RelativeLayout fails here with a ClassCastException.
            RelativeLayout relativeHeaderView = (RelativeLayout) rootView;

            id = R.id.relativeLeft;
            RelativeLayout relativeLeft = ViewBindings.findChildViewById(rootView, id);
            if (relativeLeft == null) {
                break missingId;
            }

            id = R.id.relativeSave;
            RelativeLayout relativeSave = ViewBindings.findChildViewById(rootView, id);
            if (relativeSave == null) {
                break missingId;
            }

            id = R.id.textButtonAction;
            TextView textButtonAction = ViewBindings.findChildViewById(rootView, id);
            if (textButtonAction == null) {
                break missingId;
            }

            id = R.id.textviewHeaderText;
            TextView textviewHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (textviewHeaderText == null) {
                break missingId;
            }

            return new HeaderGenderCheckerSaveBinding((RelativeLayout) rootView, imgLeft,
                    relativeHeaderView, relativeLeft, relativeSave, textButtonAction,
                    textviewHeaderText);
        }
        // For example, if textButtonAction is absent, the block is left with id equal to
        // R.id.textButtonAction. The message then ends with that id's resource name, in the form
        // package:id/textButtonAction.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
