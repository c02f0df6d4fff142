/*
 * Wraps the activity_instalattion_success_screen layout, whose root RelativeLayout is the only
 * view exposed. inflate creates the tree, attaches it to a parent only when asked, and passes it
 * to bind, which does no child lookups and so cannot fail over a missing id.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrerex.R;

public final class ActivityInstalattionSuccessScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout drawerLayout;

  private ActivityInstalattionSuccessScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstalattionSuccessScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstalattionSuccessScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_instalattion_success_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstalattionSuccessScreenBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is just "rootView",
    // despite the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // drawerLayout is the root itself, so the field and getRoot return the same object; a root of
    // any other type throws ClassCastException here.
    RelativeLayout drawerLayout = (RelativeLayout) rootView;

    return new ActivityInstalattionSuccessScreenBinding((RelativeLayout) rootView, drawerLayout);
  }
}
