/*
 * Ties the activity_gender_checker layout to typed fields, with the layout's root itself serving
 * as the DrawerLayout. inflate creates the tree from the layout, attaches it to a parent only on
 * request, and passes it to bind. bind checks for the two RelativeLayout children and throws if
 * one is missing. drawerLayout and getRoot return the same object.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

public final class ActivityGenderCheckerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout relativeError;

  @NonNull
  public final RelativeLayout relativeMain;

  private ActivityGenderCheckerBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout relativeError,
      @NonNull RelativeLayout relativeMain) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.relativeError = relativeError;
    this.relativeMain = relativeMain;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gender_checker, parent, false);
    // Attaching after inflation keeps bind working on the same root whether or not a parent is
    // given; parent cannot be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderCheckerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id lookup happens here: the root is cast directly, so a root that is not a DrawerLayout
      // throws ClassCastException before any child is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.relativeError;
      RelativeLayout relativeError = ViewBindings.findChildViewById(rootView, id);
      if (relativeError == null) {
        break missingId;
      }

      id = R.id.relativeMain;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      return new ActivityGenderCheckerBinding((DrawerLayout) rootView, drawerLayout, relativeError,
          relativeMain);
    }
    // Reached only through a break; id is relativeError or relativeMain, whichever was null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
