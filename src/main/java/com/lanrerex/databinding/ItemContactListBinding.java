/*
 * Exposes the views of the item_contact_list layout as final fields: a CircleImageView, a
 * RelativeLayout and two TextViews. The root RelativeLayout is also stored as relativeMainView.
 * inflate builds the tree and passes its root to bind. bind resolves each child by id in a fixed
 * order and creates the binding only when all are found. If one is missing, it throws with the
 * resource name of the first absent id.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemContactListBinding implements ViewBinding {
    @androidx.annotation.NonNull

    private final RelativeLayout rootView;

    /**
     * The CircleImageView type comes from the de.hdodenhof circleimageview library. A view with
     * this id must be of that class, or the assignment in bind throws ClassCastException.
     */
    @androidx.annotation.NonNull

    public final CircleImageView imgContactProfile;
    /**
     * This field holds the root itself, so it is always the same object that getRoot returns.
     */
    @androidx.annotation.NonNull

    public final RelativeLayout relativeMainView;

    @androidx.annotation.NonNull

    public final RelativeLayout relativeSelected;

    @androidx.annotation.NonNull

    public final TextView textContactName;

    @androidx.annotation.NonNull

    public final TextView textContactNumber;

    /**
     * The constructor is private, so every instance comes from bind with all of its views already
     * checked for null.
     */
    private ItemContactListBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull CircleImageView imgContactProfile, @androidx.annotation.NonNull RelativeLayout relativeMainView, @androidx.annotation.NonNull RelativeLayout relativeSelected, @androidx.annotation.NonNull TextView textContactName, @androidx.annotation.NonNull TextView textContactNumber) {
        this.rootView = rootView;
        this.imgContactProfile = imgContactProfile;
        this.relativeMainView = relativeMainView;
        this.relativeSelected = relativeSelected;
        this.textContactName = textContactName;
        this.textContactNumber = textContactNumber;
    }

    @androidx.annotation.NonNull


    @Override

    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull

    public static ItemContactListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the new root belongs to no container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull

    public static ItemContactListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned View is always the layout's root. The parent, if
        // given, only supplies its layout parameters.
        View root = inflater.inflate(R.layout.item_contact_list, parent, false);
        if (attachToParent) {
            // This call requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull

    public static ItemContactListBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // id is set before each lookup, so a break out of the labelled block leaves it naming
            // the view that was not found.
            id = R.id.imgContactProfile;
            CircleImageView imgContactProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgContactProfile == null) {
                break missingId;
            }

            // The root is used directly, with no lookup and no change to id. A root that is not a
            // RelativeLayout throws ClassCastException at this cast.
            RelativeLayout relativeMainView = (RelativeLayout) rootView;

            id = R.id.relativeSelected;
            RelativeLayout relativeSelected = ViewBindings.findChildViewById(rootView, id);
            if (relativeSelected == null) {
                break missingId;
            }

            id = R.id.textContactName;
            TextView textContactName = ViewBindings.findChildViewById(rootView, id);
            if (textContactName == null) {
                break missingId;
            }

            id = R.id.textContactNumber;
            TextView textContactNumber = ViewBindings.findChildViewById(rootView, id);
            if (textContactNumber == null) {
                break missingId;
            }

            return new ItemContactListBinding((RelativeLayout) rootView, imgContactProfile,
                    relativeMainView, relativeSelected, textContactName, textContactNumber);
        }
        // For example, if relativeSelected is absent, control leaves the block with id equal to
        // R.id.relativeSelected. The message then ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
