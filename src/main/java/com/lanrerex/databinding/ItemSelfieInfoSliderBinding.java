/*
 * Binds the selfie info slider item layout. The root is a RelativeLayout, which holds three image
 * views, each with its own progress bar, plus an example container and a finger container. inflate
 * builds the views and passes them to bind. bind looks up the eight children in order and builds
 * the binding only when all of them are present. Otherwise it throws for the first absent one.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

public final class ItemSelfieInfoSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * imgFinger, imgRight and imgWrong each have a matching progress bar field of the same suffix,
   * progressBarFinger, progressBarRight and progressBarWrong.
   */
  @NonNull
  public final ImageView imgFinger;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgWrong;

  @NonNull
  public final LinearLayout linearExampleView;

  @NonNull
  public final ProgressBar progressBarFinger;

  @NonNull
  public final ProgressBar progressBarRight;

  @NonNull
  public final ProgressBar progressBarWrong;

  @NonNull
  public final RelativeLayout relativeFingerView;

  private ItemSelfieInfoSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFinger, @NonNull ImageView imgRight, @NonNull ImageView imgWrong,
      @NonNull LinearLayout linearExampleView, @NonNull ProgressBar progressBarFinger,
      @NonNull ProgressBar progressBarRight, @NonNull ProgressBar progressBarWrong,
      @NonNull RelativeLayout relativeFingerView) {
    this.rootView = rootView;
    this.imgFinger = imgFinger;
    this.imgRight = imgRight;
    this.imgWrong = imgWrong;
    this.linearExampleView = linearExampleView;
    this.progressBarFinger = progressBarFinger;
    this.progressBarRight = progressBarRight;
    this.progressBarWrong = progressBarWrong;
    this.relativeFingerView = relativeFingerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfieInfoSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfieInfoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so its return value is the slider item root, which is
    // what bind needs. Any attaching happens in the addView call that follows.
    View root = inflater.inflate(R.layout.item_selfie_info_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind does not inflate anything. It works on a view already inflated from this layout and only
   * finds and checks its children.
   */
  @NonNull
  public static ItemSelfieInfoSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image views are checked first, then the example container, then the three progress
      // bars, and finally the finger container. The exception reports whichever of these fails
      // first in that order.
      id = R.id.imgFinger;
      ImageView imgFinger = ViewBindings.findChildViewById(rootView, id);
      if (imgFinger == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.imgWrong;
      ImageView imgWrong = ViewBindings.findChildViewById(rootView, id);
      if (imgWrong == null) {
        break missingId;
      }

      id = R.id.linearExampleView;
      LinearLayout linearExampleView = ViewBindings.findChildViewById(rootView, id);
      if (linearExampleView == null) {
        break missingId;
      }

      id = R.id.progressBarFinger;
      ProgressBar progressBarFinger = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFinger == null) {
        break missingId;
      }

      id = R.id.progressBarRight;
      ProgressBar progressBarRight = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRight == null) {
        break missingId;
      }

      id = R.id.progressBarWrong;
      ProgressBar progressBarWrong = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWrong == null) {
        break missingId;
      }

      // relativeFingerView is looked up as a child, unlike the root. It must therefore carry the
      // id relativeFingerView inside the layout and cannot be the root element.
      id = R.id.relativeFingerView;
      RelativeLayout relativeFingerView = ViewBindings.findChildViewById(rootView, id);
      if (relativeFingerView == null) {
        break missingId;
      }

      // The root cast means this layout's top element must be a RelativeLayout. The eight found
      // views are passed in the same order as the constructor's parameters.
      return new ItemSelfieInfoSliderBinding((RelativeLayout) rootView, imgFinger, imgRight,
          imgWrong, linearExampleView, progressBarFinger, progressBarRight, progressBarWrong,
          relativeFingerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text joins a fixed prefix with the resource name of the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
