/*
 * Wraps the selfie verification layout's eleven child views in one object that is built once and
 * then read through public final fields. The views are four buttons, two images, three linear
 * containers and two progress bars. The inflate overloads create the tree from the layout resource
 * and defer to bind, which checks every view by ID. bind either returns a complete binding or
 * throws, naming the first absent view. Callers get the RelativeLayout root from getRoot.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

/**
 * All eleven view fields are required; there is no optional field that could hold null.
 */
public final class ActivitySelfieVerificationBinding implements ViewBinding {
  /**
   * The RelativeLayout at the top of the layout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextRight;

  @NonNull
  public final Button btnNextRightAR;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final Button btnTryAgainAR;

  @NonNull
  public final ImageView imgFirstImage;

  @NonNull
  public final ImageView imgSecondImage;

  @NonNull
  public final LinearLayout linButtomView;

  @NonNull
  public final LinearLayout linearTwoButton;

  @NonNull
  public final LinearLayout linearTwoButtonAR;

  @NonNull
  public final ProgressBar progressBarFirstImage;

  @NonNull
  public final ProgressBar progressBarSecondImage;

  /**
   * Takes the root followed by the views in the same order bind finds them. It copies references
   * only and performs no checks.
   */
  private ActivitySelfieVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextRight, @NonNull Button btnNextRightAR, @NonNull Button btnTryAgain,
      @NonNull Button btnTryAgainAR, @NonNull ImageView imgFirstImage,
      @NonNull ImageView imgSecondImage, @NonNull LinearLayout linButtomView,
      @NonNull LinearLayout linearTwoButton, @NonNull LinearLayout linearTwoButtonAR,
      @NonNull ProgressBar progressBarFirstImage, @NonNull ProgressBar progressBarSecondImage) {
    this.rootView = rootView;
    this.btnNextRight = btnNextRight;
    this.btnNextRightAR = btnNextRightAR;
    this.btnTryAgain = btnTryAgain;
    this.btnTryAgainAR = btnTryAgainAR;
    this.imgFirstImage = imgFirstImage;
    this.imgSecondImage = imgSecondImage;
    this.linButtomView = linButtomView;
    this.linearTwoButton = linearTwoButton;
    this.linearTwoButtonAR = linearTwoButtonAR;
    this.progressBarFirstImage = progressBarFirstImage;
    this.progressBarSecondImage = progressBarSecondImage;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfieVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfieVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false so that the returned view is the layout root, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_selfie_verification, parent, false);
    if (attachToParent) {
      // Adds the root at the end of parent's children; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfieVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block stores the ID first and breaks on null, so the code after the labelled block can
    // name the missing view.
    missingId: {
      id = R.id.btnNextRight;
      Button btnNextRight = ViewBindings.findChildViewById(rootView, id);
      if (btnNextRight == null) {
        break missingId;
      }

      // The AR button variants are looked up as separately as the plain ones. A layout that has
      // only one set fails at the first button it lacks.
      id = R.id.btnNextRightAR;
      Button btnNextRightAR = ViewBindings.findChildViewById(rootView, id);
      if (btnNextRightAR == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.btnTryAgainAR;
      Button btnTryAgainAR = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainAR == null) {
        break missingId;
      }

      id = R.id.imgFirstImage;
      ImageView imgFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstImage == null) {
        break missingId;
      }

      id = R.id.imgSecondImage;
      ImageView imgSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondImage == null) {
        break missingId;
      }

      id = R.id.linButtomView;
      LinearLayout linButtomView = ViewBindings.findChildViewById(rootView, id);
      if (linButtomView == null) {
        break missingId;
      }

      id = R.id.linearTwoButton;
      LinearLayout linearTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (linearTwoButton == null) {
        break missingId;
      }

      id = R.id.linearTwoButtonAR;
      LinearLayout linearTwoButtonAR = ViewBindings.findChildViewById(rootView, id);
      if (linearTwoButtonAR == null) {
        break missingId;
      }

      // The progress bars are the last lookups, so they are reported only when all nine views
      // before them were found.
      id = R.id.progressBarFirstImage;
      ProgressBar progressBarFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFirstImage == null) {
        break missingId;
      }

      id = R.id.progressBarSecondImage;
      ProgressBar progressBarSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSecondImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException before any
      // binding exists.
      return new ActivitySelfieVerificationBinding((RelativeLayout) rootView, btnNextRight,
          btnNextRightAR, btnTryAgain, btnTryAgainAR, imgFirstImage, imgSecondImage, linButtomView,
          linearTwoButton, linearTwoButtonAR, progressBarFirstImage, progressBarSecondImage);
    }
    // The failure surfaces as a NullPointerException, so a caller that wants to catch it must
    // catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
