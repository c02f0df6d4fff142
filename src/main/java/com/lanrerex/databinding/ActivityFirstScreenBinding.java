/*
 * Binds the first-screen layout, whose root is a DrawerLayout, and exposes its button, image,
 * containers, navigation view, texts and an included header as final fields. inflate loads the
 * layout and calls bind, which looks up each child by id in order and throws a
 * NullPointerException naming the first missing one. Two fields are not plain lookups:
 * drawerLayout is the root itself, and relativeHeaderView is a HeaderHomeBinding built from the
 * header view.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.lanrerex.R;

public final class ActivityFirstScreenBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * Refers to the same object as rootView, since bind fills both from the root it was given.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgHomeEarth;

  @NonNull
  public final RelativeLayout linAfterRegistrationView;

  @NonNull
  public final RelativeLayout linBeforeRegistrationView;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearTabAlerts;

  @NonNull
  public final LinearLayout linearTabWarnigs;

  @NonNull
  public final NavigationView nvView;

  /**
   * Holds the object HeaderHomeBinding.bind returned for the header view, not the header view
   * itself.
   */
  @NonNull
  public final HeaderHomeBinding relativeHeaderView;

  @NonNull
  public final TextView textAgreeAndContinueMessage;

  @NonNull
  public final TextView txtAppname;

  private ActivityFirstScreenBinding(@NonNull DrawerLayout rootView, @NonNull Button btnContinue,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView imgHomeEarth,
      @NonNull RelativeLayout linAfterRegistrationView,
      @NonNull RelativeLayout linBeforeRegistrationView, @NonNull LinearLayout linearBottom,
      @NonNull LinearLayout linearTabAlerts, @NonNull LinearLayout linearTabWarnigs,
      @NonNull NavigationView nvView, @NonNull HeaderHomeBinding relativeHeaderView,
      @NonNull TextView textAgreeAndContinueMessage, @NonNull TextView txtAppname) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.drawerLayout = drawerLayout;
    this.imgHomeEarth = imgHomeEarth;
    this.linAfterRegistrationView = linAfterRegistrationView;
    this.linBeforeRegistrationView = linBeforeRegistrationView;
    this.linearBottom = linearBottom;
    this.linearTabAlerts = linearTabAlerts;
    this.linearTabWarnigs = linearTabWarnigs;
    this.nvView = nvView;
    this.relativeHeaderView = relativeHeaderView;
    this.textAgreeAndContinueMessage = textAgreeAndContinueMessage;
    this.txtAppname = txtAppname;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. The view is attached by addView
    // below, only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_first_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view. For example,
    // if btnContinue is found but imgHomeEarth is not, id is R.id.imgHomeEarth when the block
    // exits.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The drawer is the root itself, so it is cast directly with no lookup and id is left
      // unchanged. A root of any other type throws ClassCastException here, before the remaining
      // lookups.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.imgHomeEarth;
      ImageView imgHomeEarth = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeEarth == null) {
        break missingId;
      }

      id = R.id.linAfterRegistrationView;
      RelativeLayout linAfterRegistrationView = ViewBindings.findChildViewById(rootView, id);
      if (linAfterRegistrationView == null) {
        break missingId;
      }

      id = R.id.linBeforeRegistrationView;
      RelativeLayout linBeforeRegistrationView = ViewBindings.findChildViewById(rootView, id);
      if (linBeforeRegistrationView == null) {
        break missingId;
      }

      id = R.id.linearBottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linearTabAlerts;
      LinearLayout linearTabAlerts = ViewBindings.findChildViewById(rootView, id);
      if (linearTabAlerts == null) {
        break missingId;
      }

      id = R.id.linearTabWarnigs;
      LinearLayout linearTabWarnigs = ViewBindings.findChildViewById(rootView, id);
      if (linearTabWarnigs == null) {
        break missingId;
      }

      id = R.id.nvView;
      NavigationView nvView = ViewBindings.findChildViewById(rootView, id);
      if (nvView == null) {
        break missingId;
      }

      id = R.id.relativeHeaderView;
      // Found as a plain View, since it is only passed on to HeaderHomeBinding.bind; if it is
      // missing, the block breaks out as it does for any other view.
      View relativeHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeaderView == null) {
        break missingId;
      }
      // The nested binding is built before the last two lookups, so it is created even when
      // textAgreeAndContinueMessage or txtAppname later turns out to be missing.
      HeaderHomeBinding binding_relativeHeaderView = HeaderHomeBinding.bind(relativeHeaderView);

      id = R.id.textAgreeAndContinueMessage;
      TextView textAgreeAndContinueMessage = ViewBindings.findChildViewById(rootView, id);
      if (textAgreeAndContinueMessage == null) {
        break missingId;
      }

      id = R.id.txtAppname;
      TextView txtAppname = ViewBindings.findChildViewById(rootView, id);
      if (txtAppname == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as drawerLayout; both are the same
      // object.
      return new ActivityFirstScreenBinding((DrawerLayout) rootView, btnContinue, drawerLayout,
          imgHomeEarth, linAfterRegistrationView, linBeforeRegistrationView, linearBottom,
          linearTabAlerts, linearTabWarnigs, nvView, binding_relativeHeaderView,
          textAgreeAndContinueMessage, txtAppname);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
