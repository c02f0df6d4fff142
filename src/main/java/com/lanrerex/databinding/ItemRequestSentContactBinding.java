/*
 * Wraps the sent contact request item layout in a binding with typed fields for its thirteen child
 * views. The fields include a background and a foreground container and a delete icon. inflate
 * creates the views and defers to bind. bind finds each child by id in a fixed order. It either
 * returns a binding whose fields are all non-null or throws a NullPointerException naming the
 * first id that could not be found.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ItemRequestSentContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name is camel case, but the lookup in bind uses the resource id delete_icon.
   * Renaming the id in the layout means changing R.id.delete_icon, not the field.
   */
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout linearStatusStarDisplay;

  @NonNull
  public final LinearLayout linearStatusTextDisplay;

  /**
   * This progress bar's id is progressUserImage, unlike the progressImage id used by the other
   * item layouts.
   */
  @NonNull
  public final ProgressBar progressUserImage;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textStarBlue;

  @NonNull
  public final TextView textStarGreen;

  @NonNull
  public final TextView textStarRed;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textSuspendedDate;

  /**
   * Looked up with the id view_background. Both this container and viewForeground are children of
   * the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout viewBackground;

  @NonNull
  public final RelativeLayout viewForeground;

  private ItemRequestSentContactBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteIcon, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout linearStatusStarDisplay, @NonNull LinearLayout linearStatusTextDisplay,
      @NonNull ProgressBar progressUserImage, @NonNull TextView textName,
      @NonNull TextView textStarBlue, @NonNull TextView textStarGreen, @NonNull TextView textStarRed,
      @NonNull TextView textStatus, @NonNull TextView textSuspendedDate,
      @NonNull RelativeLayout viewBackground, @NonNull RelativeLayout viewForeground) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.imgProfile = imgProfile;
    this.linearStatusStarDisplay = linearStatusStarDisplay;
    this.linearStatusTextDisplay = linearStatusTextDisplay;
    this.progressUserImage = progressUserImage;
    this.textName = textName;
    this.textStarBlue = textStarBlue;
    this.textStarGreen = textStarGreen;
    this.textStarRed = textStarRed;
    this.textStatus = textStatus;
    this.textSuspendedDate = textSuspendedDate;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestSentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that passes a null parent and false, so the row is created detached,
    // with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestSentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_request_sent_contact, parent, false);
    // addView is called only when attachToParent is true. A null parent together with true would
    // throw at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestSentContactBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run here, from delete_icon through view_foreground. The first null one
    // skips straight past the return to the exception code, with id set to that view's id.
    missingId: {
      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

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

      id = R.id.progressUserImage;
      ProgressBar progressUserImage = ViewBindings.findChildViewById(rootView, id);
      if (progressUserImage == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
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

      id = R.id.textSuspendedDate;
      TextView textSuspendedDate = ViewBindings.findChildViewById(rootView, id);
      if (textSuspendedDate == null) {
        break missingId;
      }

      id = R.id.view_background;
      RelativeLayout viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_foreground;
      RelativeLayout viewForeground = ViewBindings.findChildViewById(rootView, id);
      if (viewForeground == null) {
        break missingId;
      }

      // All thirteen views have been found at this point. The root is cast to RelativeLayout,
      // which the layout must use as its root element.
      return new ItemRequestSentContactBinding((RelativeLayout) rootView, deleteIcon, imgProfile,
          linearStatusStarDisplay, linearStatusTextDisplay, progressUserImage, textName,
          textStarBlue, textStarGreen, textStarRed, textStatus, textSuspendedDate, viewBackground,
          viewForeground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException that carries the resource name of the
    // failing id, not a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
