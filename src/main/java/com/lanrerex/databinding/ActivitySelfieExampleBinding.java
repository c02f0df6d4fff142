/*
 * Binds the selfie example layout's child views to typed final fields so callers can use them
 * without looking them up. A caller either uses an inflate overload, which builds the view tree
 * and passes its root to bind, or calls bind on a tree it already holds. bind resolves each child
 * by ID in a fixed order and throws at the first one it cannot find. A binding is therefore only
 * ever returned with every field filled, and getRoot hands back the top of the tree.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.lanrerex.R;

/**
 * Instances are immutable: every view is fixed at construction and none can be swapped later.
 */
public final class ActivitySelfieExampleBinding implements ViewBinding {
  /**
   * The top view of the tree, exposed only through getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMakeSelfie;

  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final LinearLayout linBottomView;

  @NonNull
  public final RelativeLayout relExampleText;

  @NonNull
  public final RelativeLayout relativePagerView;

  @NonNull
  public final TextView textPhotographShowPosition;

  @NonNull
  public final TextView textSelfieExample;

  @NonNull
  public final ViewPager viewPagerSlider;

  /**
   * Private, so bind is the only place that creates an instance, and it calls this only after all
   * eight lookups have succeeded.
   */
  private ActivitySelfieExampleBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMakeSelfie, @NonNull SpringDotsIndicator dotsIndicator,
      @NonNull LinearLayout linBottomView, @NonNull RelativeLayout relExampleText,
      @NonNull RelativeLayout relativePagerView, @NonNull TextView textPhotographShowPosition,
      @NonNull TextView textSelfieExample, @NonNull ViewPager viewPagerSlider) {
    this.rootView = rootView;
    this.btnMakeSelfie = btnMakeSelfie;
    this.dotsIndicator = dotsIndicator;
    this.linBottomView = linBottomView;
    this.relExampleText = relExampleText;
    this.relativePagerView = relativePagerView;
    this.textPhotographShowPosition = textPhotographShowPosition;
    this.textSelfieExample = textSelfieExample;
    this.viewPagerSlider = viewPagerSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfieExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to build layout parameters for the root
    // from, and the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfieExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root itself rather than the
    // parent. Attaching is done by hand below, while parent still lets the inflater build layout
    // parameters that fit it.
    View root = inflater.inflate(R.layout.activity_selfie_example, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfieExampleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the ID of the view that
    // failed. If two views are absent, the one checked first in the order below is the one
    // reported.
    missingId: {
      id = R.id.btnMakeSelfie;
      Button btnMakeSelfie = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeSelfie == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      SpringDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.linBottomView;
      LinearLayout linBottomView = ViewBindings.findChildViewById(rootView, id);
      if (linBottomView == null) {
        break missingId;
      }

      id = R.id.relExampleText;
      RelativeLayout relExampleText = ViewBindings.findChildViewById(rootView, id);
      if (relExampleText == null) {
        break missingId;
      }

      id = R.id.relativePagerView;
      RelativeLayout relativePagerView = ViewBindings.findChildViewById(rootView, id);
      if (relativePagerView == null) {
        break missingId;
      }

      id = R.id.textPhotographShowPosition;
      TextView textPhotographShowPosition = ViewBindings.findChildViewById(rootView, id);
      if (textPhotographShowPosition == null) {
        break missingId;
      }

      id = R.id.textSelfieExample;
      TextView textSelfieExample = ViewBindings.findChildViewById(rootView, id);
      if (textSelfieExample == null) {
        break missingId;
      }

      id = R.id.viewPagerSlider;
      ViewPager viewPagerSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSlider == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivitySelfieExampleBinding((RelativeLayout) rootView, btnMakeSelfie,
          dotsIndicator, linBottomView, relExampleText, relativePagerView,
          textPhotographShowPosition, textSelfieExample, viewPagerSlider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
