/*
 * Gives typed access to the views of the new request item layout. The root is a RelativeLayout and
 * is also exposed as relativeMainView. inflate creates the view tree and hands it to bind. bind
 * checks the six child ids in a fixed order and either builds a fully populated binding or throws
 * for the first id it cannot find.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNewRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ProgressBar progressImage;

  /**
   * This is the same object as rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final RelativeLayout relativeMainView;

  @NonNull
  public final RelativeLayout relativeViewDetails;

  @NonNull
  public final TextView textMobileNumber;

  @NonNull
  public final TextView textRequestDate;

  private ItemNewRequestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
      @NonNull CircleImageView imgProfile, @NonNull ProgressBar progressImage,
      @NonNull RelativeLayout relativeMainView, @NonNull RelativeLayout relativeViewDetails,
      @NonNull TextView textMobileNumber, @NonNull TextView textRequestDate) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgProfile = imgProfile;
    this.progressImage = progressImage;
    this.relativeMainView = relativeMainView;
    this.relativeViewDetails = relativeViewDetails;
    this.textMobileNumber = textMobileNumber;
    this.textRequestDate = textRequestDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_request, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly. The view is added here rather than by the inflater so that root stays the
      // inflated item and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewRequestBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the code after this block always knows which lookup
    // failed. For example, if imgArrow and imgProfile are found but progressImage is not, id is
    // R.id.progressImage when the block is left.
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.progressImage;
      ProgressBar progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      // The root itself serves as relativeMainView. It gets no lookup and no missing-id check, so
      // it can never be the cause of the exception below.
      RelativeLayout relativeMainView = (RelativeLayout) rootView;

      id = R.id.relativeViewDetails;
      RelativeLayout relativeViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (relativeViewDetails == null) {
        break missingId;
      }

      id = R.id.textMobileNumber;
      TextView textMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (textMobileNumber == null) {
        break missingId;
      }

      id = R.id.textRequestDate;
      TextView textRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (textRequestDate == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as relativeMainView, so both fields
      // refer to one view.
      return new ItemNewRequestBinding((RelativeLayout) rootView, imgArrow, imgProfile,
          progressImage, relativeMainView, relativeViewDetails, textMobileNumber, textRequestDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource of the first absent view, for example one ending in
    // id/textRequestDate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
