/*
 * Binds the navigation drawer layout, exposing three image views, eleven LinearLayouts and four
 * TextViews found under a RelativeLayout root. inflate builds the tree from navigation_drawer and
 * hands the root to bind. bind checks the eighteen children one by one in declaration order and
 * constructs the binding only when all are present. Any absence ends in a NullPointerException
 * naming the first missing id, so no binding with null fields can exist. Fields are final and
 * public, so callers read the views directly but cannot replace them.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

public final class NavigationDrawerBinding implements ViewBinding {
  /**
   * No public field aliases the root; callers reach it only through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrowManager;

  @NonNull
  public final ImageView imgArrowProfile;

  @NonNull
  public final ImageView ivProfile;

  /**
   * The eleven LinearLayout fields share one type, so swapping two ids in bind would still compile
   * and bind the wrong containers without any error.
   */
  @NonNull
  public final LinearLayout linearChangeIcon;

  @NonNull
  public final LinearLayout linearCheckGender;

  @NonNull
  public final LinearLayout linearCheckProfile;

  @NonNull
  public final LinearLayout linearDonation;

  @NonNull
  public final LinearLayout linearFeedback;

  @NonNull
  public final LinearLayout linearManager;

  @NonNull
  public final LinearLayout linearManagerView;

  @NonNull
  public final LinearLayout linearProfile;

  @NonNull
  public final LinearLayout linearProfileInfo;

  @NonNull
  public final LinearLayout linearProfileView;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final TextView textAppInstalledVersion;

  @NonNull
  public final TextView textCheckManagerCounter;

  @NonNull
  public final TextView textCheckProfileCounter;

  @NonNull
  public final TextView textUserName;

  /**
   * Private, so instances come only from bind, which passes all nineteen arguments only after
   * every lookup returned a view.
   */
  private NavigationDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrowManager, @NonNull ImageView imgArrowProfile,
      @NonNull ImageView ivProfile, @NonNull LinearLayout linearChangeIcon,
      @NonNull LinearLayout linearCheckGender, @NonNull LinearLayout linearCheckProfile,
      @NonNull LinearLayout linearDonation, @NonNull LinearLayout linearFeedback,
      @NonNull LinearLayout linearManager, @NonNull LinearLayout linearManagerView,
      @NonNull LinearLayout linearProfile, @NonNull LinearLayout linearProfileInfo,
      @NonNull LinearLayout linearProfileView, @NonNull LinearLayout linearShare,
      @NonNull TextView textAppInstalledVersion, @NonNull TextView textCheckManagerCounter,
      @NonNull TextView textCheckProfileCounter, @NonNull TextView textUserName) {
    this.rootView = rootView;
    this.imgArrowManager = imgArrowManager;
    this.imgArrowProfile = imgArrowProfile;
    this.ivProfile = ivProfile;
    this.linearChangeIcon = linearChangeIcon;
    this.linearCheckGender = linearCheckGender;
    this.linearCheckProfile = linearCheckProfile;
    this.linearDonation = linearDonation;
    this.linearFeedback = linearFeedback;
    this.linearManager = linearManager;
    this.linearManagerView = linearManagerView;
    this.linearProfile = linearProfile;
    this.linearProfileInfo = linearProfileInfo;
    this.linearProfileView = linearProfileView;
    this.linearShare = linearShare;
    this.textAppInstalledVersion = textAppInstalledVersion;
    this.textCheckManagerCounter = textCheckManagerCounter;
    this.textCheckProfileCounter = textCheckProfileCounter;
    this.textUserName = textUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent layout params; add getRoot() to a container
    // afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the drawer root rather than
    // the parent; attaching follows separately and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so when a check fails and control breaks out, id
      // names that view; a layout lacking only linearDonation fails after six successful lookups
      // with a message naming linearDonation.
      id = R.id.imgArrowManager;
      ImageView imgArrowManager = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowManager == null) {
        break missingId;
      }

      id = R.id.imgArrowProfile;
      ImageView imgArrowProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowProfile == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      // From here eleven LinearLayout lookups run; a view with the right id but another class
      // fails with ClassCastException at the assignment rather than at the null check.
      id = R.id.linearChangeIcon;
      LinearLayout linearChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearChangeIcon == null) {
        break missingId;
      }

      id = R.id.linearCheckGender;
      LinearLayout linearCheckGender = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckGender == null) {
        break missingId;
      }

      id = R.id.linearCheckProfile;
      LinearLayout linearCheckProfile = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckProfile == null) {
        break missingId;
      }

      id = R.id.linearDonation;
      LinearLayout linearDonation = ViewBindings.findChildViewById(rootView, id);
      if (linearDonation == null) {
        break missingId;
      }

      id = R.id.linearFeedback;
      LinearLayout linearFeedback = ViewBindings.findChildViewById(rootView, id);
      if (linearFeedback == null) {
        break missingId;
      }

      id = R.id.linearManager;
      LinearLayout linearManager = ViewBindings.findChildViewById(rootView, id);
      if (linearManager == null) {
        break missingId;
      }

      id = R.id.linearManagerView;
      LinearLayout linearManagerView = ViewBindings.findChildViewById(rootView, id);
      if (linearManagerView == null) {
        break missingId;
      }

      id = R.id.linearProfile;
      LinearLayout linearProfile = ViewBindings.findChildViewById(rootView, id);
      if (linearProfile == null) {
        break missingId;
      }

      id = R.id.linearProfileInfo;
      LinearLayout linearProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearProfileInfo == null) {
        break missingId;
      }

      id = R.id.linearProfileView;
      LinearLayout linearProfileView = ViewBindings.findChildViewById(rootView, id);
      if (linearProfileView == null) {
        break missingId;
      }

      id = R.id.linearShare;
      LinearLayout linearShare = ViewBindings.findChildViewById(rootView, id);
      if (linearShare == null) {
        break missingId;
      }

      // The four TextView lookups come last, so a missing text view is only reported once every
      // image and layout check has passed.
      id = R.id.textAppInstalledVersion;
      TextView textAppInstalledVersion = ViewBindings.findChildViewById(rootView, id);
      if (textAppInstalledVersion == null) {
        break missingId;
      }

      id = R.id.textCheckManagerCounter;
      TextView textCheckManagerCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCheckManagerCounter == null) {
        break missingId;
      }

      id = R.id.textCheckProfileCounter;
      TextView textCheckProfileCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCheckProfileCounter == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root cast throws ClassCastException if the
      // drawer root is not a RelativeLayout.
      return new NavigationDrawerBinding((RelativeLayout) rootView, imgArrowManager, imgArrowProfile,
          ivProfile, linearChangeIcon, linearCheckGender, linearCheckProfile, linearDonation,
          linearFeedback, linearManager, linearManagerView, linearProfile, linearProfileInfo,
          linearProfileView, linearShare, textAppInstalledVersion, textCheckManagerCounter,
          textCheckProfileCounter, textUserName);
    }
    // getResourceName converts the failing id into its full package:id/name form, using the root's
    // own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
