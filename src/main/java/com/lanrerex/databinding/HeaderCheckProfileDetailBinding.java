/*
 * Binds the header_check_profile_detail layout, whose RelativeLayout root holds imgLeft,
 * imgProfile (a CircleImageView from the hdodenhof library), progressImage, two RelativeLayout
 * children and two TextViews. inflate produces the tree and bind gathers the children by id. The
 * root itself fills two fields, rootView and relativeHeaderView. A missing child id makes bind
 * throw instead of returning an instance.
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

public final class HeaderCheckProfileDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to relativeHeaderView, since bind passes the same cast root
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ProgressBar progressImage;

  /**
   * Refers to the layout root itself, not a child. It is the same object as getRoot returns, so
   * changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout relativeHeaderView;

  @NonNull
  public final RelativeLayout relativeLeft;

  @NonNull
  public final RelativeLayout relativeSave;

  @NonNull
  public final TextView textButtonAction;

  @NonNull
  public final TextView textviewHeaderText;

  /**
   * Arguments arrive in lookup order with the root first. relativeHeaderView and rootView receive
   * the same object.
   */
  private HeaderCheckProfileDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLeft, @NonNull CircleImageView imgProfile,
      @NonNull ProgressBar progressImage, @NonNull RelativeLayout relativeHeaderView,
      @NonNull RelativeLayout relativeLeft, @NonNull RelativeLayout relativeSave,
      @NonNull TextView textButtonAction, @NonNull TextView textviewHeaderText) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgProfile = imgProfile;
    this.progressImage = progressImage;
    this.relativeHeaderView = relativeHeaderView;
    this.relativeLeft = relativeLeft;
    this.relativeSave = relativeSave;
    this.textButtonAction = textButtonAction;
    this.textviewHeaderText = textviewHeaderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCheckProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCheckProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back and is added by hand below;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.header_check_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCheckProfileDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups stop at the first null, so if both imgLeft and relativeSave are absent, the
      // message names imgLeft.
      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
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

      // No id check here: the root is cast and reused. The cast comes after three lookups, so a
      // root that is not a RelativeLayout still reports a missing imgLeft, imgProfile or
      // progressImage first, and otherwise fails here with ClassCastException.
      RelativeLayout relativeHeaderView = (RelativeLayout) rootView;

      id = R.id.relativeLeft;
      RelativeLayout relativeLeft = ViewBindings.findChildViewById(rootView, id);
      if (relativeLeft == null) {
        break missingId;
      }

      id = R.id.relativeSave;
      RelativeLayout relativeSave = ViewBindings.findChildViewById(rootView, id);
      if (relativeSave == null) {
        break missingId;
      }

      id = R.id.textButtonAction;
      TextView textButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (textButtonAction == null) {
        break missingId;
      }

      id = R.id.textviewHeaderText;
      TextView textviewHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeaderText == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeed.
      return new HeaderCheckProfileDetailBinding((RelativeLayout) rootView, imgLeft, imgProfile,
          progressImage, relativeHeaderView, relativeLeft, relativeSave, textButtonAction,
          textviewHeaderText);
    }
    // getResourceName gives the package:id/entry name of the lookup that failed, and that name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
