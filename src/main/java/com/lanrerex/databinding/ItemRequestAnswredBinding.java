/*
 * Binds the answered request item layout to typed fields. They cover the profile image, a progress
 * bar, two status containers, and text views for the number, two dates, three star colours and a
 * status. inflate builds the view tree without attaching it through the inflater, then calls bind.
 * bind resolves all eleven child ids in turn. It returns a binding only if every one is found,
 * otherwise it throws an exception that names the first absent id.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRequestAnswredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof library. findChildViewById is generic and its
   * result is cast on assignment, so a view of an unrelated class carrying this id would fail with
   * a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout linearStatusStarDisplay;

  @NonNull
  public final LinearLayout linearStatusTextDisplay;

  @NonNull
  public final ProgressBar progressImage;

  @NonNull
  public final TextView textMobileNumber;

  @NonNull
  public final TextView textRequestAnsweredDate;

  @NonNull
  public final TextView textRequestDate;

  @NonNull
  public final TextView textStarBlue;

  @NonNull
  public final TextView textStarGreen;

  @NonNull
  public final TextView textStarRed;

  @NonNull
  public final TextView textStatus;

  private ItemRequestAnswredBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout linearStatusStarDisplay,
      @NonNull LinearLayout linearStatusTextDisplay, @NonNull ProgressBar progressImage,
      @NonNull TextView textMobileNumber, @NonNull TextView textRequestAnsweredDate,
      @NonNull TextView textRequestDate, @NonNull TextView textStarBlue,
      @NonNull TextView textStarGreen, @NonNull TextView textStarRed, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.linearStatusStarDisplay = linearStatusStarDisplay;
    this.linearStatusTextDisplay = linearStatusTextDisplay;
    this.progressImage = progressImage;
    this.textMobileNumber = textMobileNumber;
    this.textRequestAnsweredDate = textRequestAnsweredDate;
    this.textRequestDate = textRequestDate;
    this.textStarBlue = textStarBlue;
    this.textStarGreen = textStarGreen;
    this.textStarRed = textStarRed;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestAnswredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout_ attributes from the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestAnswredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only for layout parameters. Attaching is left to the explicit
    // addView below, so that the value handed to bind is the item root.
    View root = inflater.inflate(R.layout.item_request_answred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestAnswredBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in the order written and stop at the first null. A layout missing
    // both textStarRed and textStatus therefore reports only textStarRed.
    missingId: {
      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.linearStatusStarDisplay;
      LinearLayout linearStatusStarDisplay = ViewBindings.findChildViewById(rootView, id);
      if (linearStatusStarDisplay == null) {
        break missingId;
      }

      id = R.id.linearStatusTextDisplay;
      LinearLayout linearStatusTextDisplay = ViewBindings.findChildViewById(rootView, id);
      if (linearStatusTextDisplay == null) {
        break missingId;
      }

      id = R.id.progressImage;
      ProgressBar progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.textMobileNumber;
      TextView textMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (textMobileNumber == null) {
        break missingId;
      }

      id = R.id.textRequestAnsweredDate;
      TextView textRequestAnsweredDate = ViewBindings.findChildViewById(rootView, id);
      if (textRequestAnsweredDate == null) {
        break missingId;
      }

      id = R.id.textRequestDate;
      TextView textRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (textRequestDate == null) {
        break missingId;
      }

      id = R.id.textStarBlue;
      TextView textStarBlue = ViewBindings.findChildViewById(rootView, id);
      if (textStarBlue == null) {
        break missingId;
      }

      id = R.id.textStarGreen;
      TextView textStarGreen = ViewBindings.findChildViewById(rootView, id);
      if (textStarGreen == null) {
        break missingId;
      }

      id = R.id.textStarRed;
      TextView textStarRed = ViewBindings.findChildViewById(rootView, id);
      if (textStarRed == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. A different root type fails here
      // even after all child lookups have succeeded.
      return new ItemRequestAnswredBinding((RelativeLayout) rootView, imgProfile,
          linearStatusStarDisplay, linearStatusTextDisplay, progressImage, textMobileNumber,
          textRequestAnsweredDate, textRequestDate, textStarBlue, textStarGreen, textStarRed,
          textStatus);
    }
    // getResourceName gives the package:type/name form, for example
    // "com.lanrerex:id/textStatus". That form ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
