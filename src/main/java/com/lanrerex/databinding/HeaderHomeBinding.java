/*
 * Maps the header_home layout to final fields: two tab Buttons, two plain Views, a menu ImageView
 * and a RelativeLayout around it. inflate builds the tree from the layout and hands its root to
 * bind. bind resolves the six children by id in declaration order and either returns a filled
 * binding or throws, naming the first id that is absent. The root has to be a RelativeLayout, and
 * getRoot returns it.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

public final class HeaderHomeBinding implements ViewBinding {
    @androidx.annotation.NonNull

    private final RelativeLayout rootView;

    @androidx.annotation.NonNull

    public final Button btnTabsAlerts;

    @androidx.annotation.NonNull

    public final Button btnTabsWaitings;

    @androidx.annotation.NonNull

    public final ImageView imgMenu;

    @androidx.annotation.NonNull

    public final RelativeLayout relativeMenu;

    /**
     * viewTabsAlerts and viewTabsWaitings are typed only as View, so a view of any class carrying
     * these ids is accepted.
     */
    @androidx.annotation.NonNull

    public final View viewTabsAlerts;

    @androidx.annotation.NonNull

    public final View viewTabsWaitings;

    /**
     * This constructor is reached only from bind, after all six lookups have returned non-null
     * views.
     */
    private HeaderHomeBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull Button btnTabsAlerts, @androidx.annotation.NonNull Button btnTabsWaitings, @androidx.annotation.NonNull ImageView imgMenu, @androidx.annotation.NonNull RelativeLayout relativeMenu, @androidx.annotation.NonNull View viewTabsAlerts, @androidx.annotation.NonNull View viewTabsWaitings) {
        this.rootView = rootView;
        this.btnTabsAlerts = btnTabsAlerts;
        this.btnTabsWaitings = btnTabsWaitings;
        this.imgMenu = imgMenu;
        this.relativeMenu = relativeMenu;
        this.viewTabsAlerts = viewTabsAlerts;
        this.viewTabsWaitings = viewTabsWaitings;
    }

    @androidx.annotation.NonNull


    @Override

    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull

    public static HeaderHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no container, so nothing is attached and the root's layout parameters are
        // not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull

    public static HeaderHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root. Adding it
        // to the parent is left to the step below.
        View root = inflater.inflate(R.layout.header_home, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws here, because addView is called on the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull

    public static HeaderHomeBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten before every lookup, so after a break it names the lookup that failed.
        // If a view has the id but the wrong class, the assignment throws ClassCastException
        // instead.
        missingId:
        {
            id = R.id.btnTabsAlerts;
            Button btnTabsAlerts = ViewBindings.findChildViewById(rootView, id);
            if (btnTabsAlerts == null) {
                break missingId;
            }

            id = R.id.btnTabsWaitings;
            Button btnTabsWaitings = ViewBindings.findChildViewById(rootView, id);
            if (btnTabsWaitings == null) {
                break missingId;
            }

            id = R.id.imgMenu;
            ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
            if (imgMenu == null) {
                break missingId;
            }

            id = R.id.relativeMenu;
            RelativeLayout relativeMenu = ViewBindings.findChildViewById(rootView, id);
            if (relativeMenu == null) {
                break missingId;
            }

            id = R.id.viewTabsAlerts;
            View viewTabsAlerts = ViewBindings.findChildViewById(rootView, id);
            if (viewTabsAlerts == null) {
                break missingId;
            }

            id = R.id.viewTabsWaitings;
            View viewTabsWaitings = ViewBindings.findChildViewById(rootView, id);
            if (viewTabsWaitings == null) {
                break missingId;
            }

            // The root is cast only after all six children are found, so a missing child is
            // reported before a root of the wrong type.
            return new HeaderHomeBinding((RelativeLayout) rootView, btnTabsAlerts, btnTabsWaitings,
                    imgMenu, relativeMenu, viewTabsAlerts, viewTabsWaitings);
        }
        // For example, if both btnTabsAlerts and imgMenu are absent, the walk stops at
        // btnTabsAlerts. Only that id's resource name is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
