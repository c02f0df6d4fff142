/*
 * Ties the activity_check_profile layout to typed fields. inflate builds the tree detached, adds
 * it to a parent only when asked, and passes the root to bind. bind looks up fourteen child views
 * by id, checking each for null in a fixed order, and throws naming the first absent one. One of
 * those views is an included header, which is wrapped in its own HeaderGenderCheckerBinding rather
 * than exposed as a plain view. Every field is final and set once in the private constructor, so a
 * binding's views never change after bind returns.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanrerex.R;

public final class ActivityCheckProfileBinding implements ViewBinding {
  /**
   * Root of the layout, cast to CoordinatorLayout in bind and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imgNewRequestsHideShow;

  @NonNull
  public final ImageView imgRequestsAnsweredHideShow;

  /**
   * The header's child views are reached through this nested binding, not through fields of this
   * class.
   */
  @NonNull
  public final HeaderGenderCheckerBinding layoutHeader;

  @NonNull
  public final LinearLayout linearNewRequestView;

  @NonNull
  public final LinearLayout linearProfileNotfound;

  @NonNull
  public final LinearLayout linearRequestsAnsweredView;

  /**
   * Field is named myToolbar but is found under the id my_toolbar, which is the name an error
   * message would report.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerNewRequests;

  @NonNull
  public final RecyclerView recyclerRequestsAnswered;

  @NonNull
  public final RelativeLayout relativeNewRequestsHideShow;

  @NonNull
  public final RelativeLayout relativeRequestsAnsweredHideShow;

  /**
   * Declared as plain View, so any widget-specific call on it needs a cast.
   */
  @NonNull
  public final View viewLine;

  private ActivityCheckProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView imgNewRequestsHideShow,
      @NonNull ImageView imgRequestsAnsweredHideShow, @NonNull HeaderGenderCheckerBinding layoutHeader,
      @NonNull LinearLayout linearNewRequestView, @NonNull LinearLayout linearProfileNotfound,
      @NonNull LinearLayout linearRequestsAnsweredView, @NonNull Toolbar myToolbar,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerNewRequests,
      @NonNull RecyclerView recyclerRequestsAnswered,
      @NonNull RelativeLayout relativeNewRequestsHideShow,
      @NonNull RelativeLayout relativeRequestsAnsweredHideShow, @NonNull View viewLine) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imgNewRequestsHideShow = imgNewRequestsHideShow;
    this.imgRequestsAnsweredHideShow = imgRequestsAnsweredHideShow;
    this.layoutHeader = layoutHeader;
    this.linearNewRequestView = linearNewRequestView;
    this.linearProfileNotfound = linearProfileNotfound;
    this.linearRequestsAnsweredView = linearRequestsAnsweredView;
    this.myToolbar = myToolbar;
    this.nestedScrollView = nestedScrollView;
    this.recyclerNewRequests = recyclerNewRequests;
    this.recyclerRequestsAnswered = recyclerRequestsAnswered;
    this.relativeNewRequestsHideShow = relativeNewRequestsHideShow;
    this.relativeRequestsAnsweredHideShow = relativeRequestsAnsweredHideShow;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; adding it by hand below
    // keeps bind working on that root.
    View root = inflater.inflate(R.layout.activity_check_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null here, else this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks follow this fixed order; if both appbar and viewLine are absent, only appbar is
      // reported, and viewLine surfaces only after appbar is restored.
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView, so rootView's own id never
      // matches.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.imgNewRequestsHideShow;
      ImageView imgNewRequestsHideShow = ViewBindings.findChildViewById(rootView, id);
      if (imgNewRequestsHideShow == null) {
        break missingId;
      }

      id = R.id.imgRequestsAnsweredHideShow;
      ImageView imgRequestsAnsweredHideShow = ViewBindings.findChildViewById(rootView, id);
      if (imgRequestsAnsweredHideShow == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // Found as a plain View and wrapped on the next line; a null here reports the layoutHeader
      // id like any other view.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Any exception from this nested bind escapes directly, skipping the missing-id message at
      // the end and the lookups after it.
      HeaderGenderCheckerBinding layoutHeaderBinding = HeaderGenderCheckerBinding.bind(layoutHeader);

      id = R.id.linearNewRequestView;
      LinearLayout linearNewRequestView = ViewBindings.findChildViewById(rootView, id);
      if (linearNewRequestView == null) {
        break missingId;
      }

      id = R.id.linearProfileNotfound;
      LinearLayout linearProfileNotfound = ViewBindings.findChildViewById(rootView, id);
      if (linearProfileNotfound == null) {
        break missingId;
      }

      id = R.id.linearRequestsAnsweredView;
      LinearLayout linearRequestsAnsweredView = ViewBindings.findChildViewById(rootView, id);
      if (linearRequestsAnsweredView == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerNewRequests;
      RecyclerView recyclerNewRequests = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNewRequests == null) {
        break missingId;
      }

      id = R.id.recyclerRequestsAnswered;
      RecyclerView recyclerRequestsAnswered = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRequestsAnswered == null) {
        break missingId;
      }

      id = R.id.relativeNewRequestsHideShow;
      RelativeLayout relativeNewRequestsHideShow = ViewBindings.findChildViewById(rootView, id);
      if (relativeNewRequestsHideShow == null) {
        break missingId;
      }

      id = R.id.relativeRequestsAnsweredHideShow;
      RelativeLayout relativeRequestsAnsweredHideShow = ViewBindings.findChildViewById(rootView, id);
      if (relativeRequestsAnsweredHideShow == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityCheckProfileBinding((CoordinatorLayout) rootView, appbar,
          imgNewRequestsHideShow, imgRequestsAnsweredHideShow, layoutHeaderBinding,
          linearNewRequestView, linearProfileNotfound, linearRequestsAnsweredView, myToolbar,
          nestedScrollView, recyclerNewRequests, recyclerRequestsAnswered,
          relativeNewRequestsHideShow, relativeRequestsAnsweredHideShow, viewLine);
    }
    // getResourceName gives the package-qualified name of the id the failed check left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
