/*
 * Binds the item_checking_time layout to final fields: a CheckBox, a RelativeLayout and three
 * TextViews, all held under a RelativeLayout root. Callers either use inflate, which makes the
 * tree and passes its root to bind, or call bind on an existing tree. bind checks the five ids in
 * the order they are declared and returns a binding only when every view is present. Otherwise it
 * throws, naming the first id that was absent.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

public final class ItemCheckingTimeBinding implements ViewBinding {
    @androidx.annotation.NonNull

    private final RelativeLayout rootView;

    @androidx.annotation.NonNull

    public final CheckBox chkSelected;

    @androidx.annotation.NonNull

    public final RelativeLayout relativeDayName;

    @androidx.annotation.NonNull

    public final TextView textDayName;

    @androidx.annotation.NonNull

    public final TextView textEndTime;

    @androidx.annotation.NonNull

    public final TextView textStartTime;

    /**
     * The constructor is private. Instances come only from bind, which has already checked that
     * each view is non-null.
     */
    private ItemCheckingTimeBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull CheckBox chkSelected, @androidx.annotation.NonNull RelativeLayout relativeDayName, @androidx.annotation.NonNull TextView textDayName, @androidx.annotation.NonNull TextView textEndTime, @androidx.annotation.NonNull TextView textStartTime) {
        this.rootView = rootView;
        this.chkSelected = chkSelected;
        this.relativeDayName = relativeDayName;
        this.textDayName = textDayName;
        this.textEndTime = textEndTime;
        this.textStartTime = textStartTime;
    }

    @androidx.annotation.NonNull


    @Override

    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull

    public static ItemCheckingTimeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller places the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull

    public static ItemCheckingTimeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given. The parent only supplies layout
        // parameters, and the returned View is the inflated root that bind needs.
        View root = inflater.inflate(R.layout.item_checking_time, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull

    public static ItemCheckingTimeBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The label marks the one exit for every failed lookup. id is assigned before each lookup,
        // so at exit it holds the failing id. A view that carries the id but has the wrong class
        // throws ClassCastException at its assignment instead.
        missingId:
        {
            id = R.id.chkSelected;
            CheckBox chkSelected = ViewBindings.findChildViewById(rootView, id);
            if (chkSelected == null) {
                break missingId;
            }

            id = R.id.relativeDayName;
            RelativeLayout relativeDayName = ViewBindings.findChildViewById(rootView, id);
            if (relativeDayName == null) {
                break missingId;
            }

            id = R.id.textDayName;
            TextView textDayName = ViewBindings.findChildViewById(rootView, id);
            if (textDayName == null) {
                break missingId;
            }

            id = R.id.textEndTime;
            TextView textEndTime = ViewBindings.findChildViewById(rootView, id);
            if (textEndTime == null) {
                break missingId;
            }

            id = R.id.textStartTime;
            TextView textStartTime = ViewBindings.findChildViewById(rootView, id);
            if (textStartTime == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all five lookups succeed. Any
            // other root class throws ClassCastException.
            return new ItemCheckingTimeBinding((RelativeLayout) rootView, chkSelected,
                    relativeDayName, textDayName, textEndTime, textStartTime);
        }
        // For example, if textEndTime and textStartTime are both missing, the walk breaks at
        // textEndTime, since it comes first. Only that id's resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
