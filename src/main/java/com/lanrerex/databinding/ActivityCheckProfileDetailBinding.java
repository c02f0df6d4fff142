/*
 * Ties the activity_check_profile_detail layout to typed fields: an image with a progress bar, a
 * header, a scroll view, and groups of RelativeLayout, Spinner and TextView views. inflate builds
 * the tree detached, attaches it only when asked, and hands the root to bind. bind runs
 * twenty-seven id lookups in a fixed order, stopping at the first absent view and throwing with
 * its resource name, so a returned binding holds only non-null views. The header is an included
 * layout wrapped in HeaderCheckProfileDetailBinding; every other field is the view itself.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

public final class ActivityCheckProfileDetailBinding implements ViewBinding {
  /**
   * Layout root, cast to CoordinatorLayout in bind and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field names such as imgVerifiyUserProfile match their ids exactly, so searches of the layout
   * must use the same spelling.
   */
  @NonNull
  public final ImageView imgVerifiyUserProfile;

  /**
   * Nested binding for the included header; its views are reached through it, not through this
   * class.
   */
  @NonNull
  public final HeaderCheckProfileDetailBinding layoutHeader;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressVerifiyUserImage;

  /**
   * Seven of the eight RelativeLayouts share a suffix with a Spinner and a TextView, for example
   * relativeAge, spinnerAge and textAge; relativeTermsofsanctions has neither.
   */
  @NonNull
  public final RelativeLayout relativeAge;

  @NonNull
  public final RelativeLayout relativeCountry;

  @NonNull
  public final RelativeLayout relativeGender;

  @NonNull
  public final RelativeLayout relativeName;

  @NonNull
  public final RelativeLayout relativeStateProvinceRegion;

  @NonNull
  public final RelativeLayout relativeSurname;

  @NonNull
  public final RelativeLayout relativeTermsofsanctions;

  @NonNull
  public final RelativeLayout relativeTown;

  @NonNull
  public final Spinner spinnerAge;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final Spinner spinnerName;

  /**
   * spinnerRelationship has no RelativeLayout or TextView with the same suffix in this binding.
   */
  @NonNull
  public final Spinner spinnerRelationship;

  @NonNull
  public final Spinner spinnerStateProvinceRegion;

  @NonNull
  public final Spinner spinnerSurname;

  @NonNull
  public final Spinner spinnerTown;

  /**
   * The seven TextViews match the spinners of the same suffix, spinnerRelationship excepted.
   */
  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textGender;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textStateProvinceRegion;

  @NonNull
  public final TextView textSurname;

  @NonNull
  public final TextView textTown;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ActivityCheckProfileDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imgVerifiyUserProfile,
      @NonNull HeaderCheckProfileDetailBinding layoutHeader,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressVerifiyUserImage,
      @NonNull RelativeLayout relativeAge, @NonNull RelativeLayout relativeCountry,
      @NonNull RelativeLayout relativeGender, @NonNull RelativeLayout relativeName,
      @NonNull RelativeLayout relativeStateProvinceRegion,
      @NonNull RelativeLayout relativeSurname,
      @NonNull RelativeLayout relativeTermsofsanctions, @NonNull RelativeLayout relativeTown,
      @NonNull Spinner spinnerAge, @NonNull Spinner spinnerCountry, @NonNull Spinner spinnerGender,
      @NonNull Spinner spinnerName, @NonNull Spinner spinnerRelationship,
      @NonNull Spinner spinnerStateProvinceRegion, @NonNull Spinner spinnerSurname,
      @NonNull Spinner spinnerTown, @NonNull TextView textAge, @NonNull TextView textCountry,
      @NonNull TextView textGender, @NonNull TextView textName,
      @NonNull TextView textStateProvinceRegion, @NonNull TextView textSurname,
      @NonNull TextView textTown) {
    this.rootView = rootView;
    this.imgVerifiyUserProfile = imgVerifiyUserProfile;
    this.layoutHeader = layoutHeader;
    this.nestedScrollView = nestedScrollView;
    this.progressVerifiyUserImage = progressVerifiyUserImage;
    this.relativeAge = relativeAge;
    this.relativeCountry = relativeCountry;
    this.relativeGender = relativeGender;
    this.relativeName = relativeName;
    this.relativeStateProvinceRegion = relativeStateProvinceRegion;
    this.relativeSurname = relativeSurname;
    this.relativeTermsofsanctions = relativeTermsofsanctions;
    this.relativeTown = relativeTown;
    this.spinnerAge = spinnerAge;
    this.spinnerCountry = spinnerCountry;
    this.spinnerGender = spinnerGender;
    this.spinnerName = spinnerName;
    this.spinnerRelationship = spinnerRelationship;
    this.spinnerStateProvinceRegion = spinnerStateProvinceRegion;
    this.spinnerSurname = spinnerSurname;
    this.spinnerTown = spinnerTown;
    this.textAge = textAge;
    this.textCountry = textCountry;
    this.textGender = textGender;
    this.textName = textName;
    this.textStateProvinceRegion = textStateProvinceRegion;
    this.textSurname = textSurname;
    this.textTown = textTown;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is not attached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind needs; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_check_profile_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckProfileDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss; if spinnerAge and textTown are both
      // absent, the message names spinnerAge, and textTown is reported only on a later run once
      // spinnerAge exists.
      id = R.id.imgVerifiyUserProfile;
      // findChildViewById searches the descendants of rootView, so rootView's own id never
      // matches.
      ImageView imgVerifiyUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgVerifiyUserProfile == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // Looked up as a plain View; a null here reports the layoutHeader id like any other view.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Any exception from this nested bind escapes directly and skips the missing-id message
      // below; the lookups after it do not run.
      HeaderCheckProfileDetailBinding layoutHeaderBinding = HeaderCheckProfileDetailBinding.bind(layoutHeader);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressVerifiyUserImage;
      ProgressBar progressVerifiyUserImage = ViewBindings.findChildViewById(rootView, id);
      if (progressVerifiyUserImage == null) {
        break missingId;
      }

      id = R.id.relativeAge;
      RelativeLayout relativeAge = ViewBindings.findChildViewById(rootView, id);
      if (relativeAge == null) {
        break missingId;
      }

      id = R.id.relativeCountry;
      RelativeLayout relativeCountry = ViewBindings.findChildViewById(rootView, id);
      if (relativeCountry == null) {
        break missingId;
      }

      id = R.id.relativeGender;
      RelativeLayout relativeGender = ViewBindings.findChildViewById(rootView, id);
      if (relativeGender == null) {
        break missingId;
      }

      id = R.id.relativeName;
      RelativeLayout relativeName = ViewBindings.findChildViewById(rootView, id);
      if (relativeName == null) {
        break missingId;
      }

      id = R.id.relativeStateProvinceRegion;
      RelativeLayout relativeStateProvinceRegion = ViewBindings.findChildViewById(rootView, id);
      if (relativeStateProvinceRegion == null) {
        break missingId;
      }

      id = R.id.relativeSurname;
      RelativeLayout relativeSurname = ViewBindings.findChildViewById(rootView, id);
      if (relativeSurname == null) {
        break missingId;
      }

      id = R.id.relativeTermsofsanctions;
      RelativeLayout relativeTermsofsanctions = ViewBindings.findChildViewById(rootView, id);
      if (relativeTermsofsanctions == null) {
        break missingId;
      }

      id = R.id.relativeTown;
      RelativeLayout relativeTown = ViewBindings.findChildViewById(rootView, id);
      if (relativeTown == null) {
        break missingId;
      }

      id = R.id.spinnerAge;
      Spinner spinnerAge = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAge == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinnerGender;
      Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.spinnerName;
      Spinner spinnerName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerName == null) {
        break missingId;
      }

      // Checked between spinnerName and spinnerStateProvinceRegion, so this position decides which
      // id is reported when several spinners are absent.
      id = R.id.spinnerRelationship;
      Spinner spinnerRelationship = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRelationship == null) {
        break missingId;
      }

      id = R.id.spinnerStateProvinceRegion;
      Spinner spinnerStateProvinceRegion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStateProvinceRegion == null) {
        break missingId;
      }

      id = R.id.spinnerSurname;
      Spinner spinnerSurname = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSurname == null) {
        break missingId;
      }

      id = R.id.spinnerTown;
      Spinner spinnerTown = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTown == null) {
        break missingId;
      }

      // TextView checks come last, so a missing label is reported only when the image, header,
      // container and spinner views were all found.
      id = R.id.textAge;
      TextView textAge = ViewBindings.findChildViewById(rootView, id);
      if (textAge == null) {
        break missingId;
      }

      id = R.id.textCountry;
      TextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.textGender;
      TextView textGender = ViewBindings.findChildViewById(rootView, id);
      if (textGender == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textStateProvinceRegion;
      TextView textStateProvinceRegion = ViewBindings.findChildViewById(rootView, id);
      if (textStateProvinceRegion == null) {
        break missingId;
      }

      id = R.id.textSurname;
      TextView textSurname = ViewBindings.findChildViewById(rootView, id);
      if (textSurname == null) {
        break missingId;
      }

      id = R.id.textTown;
      TextView textTown = ViewBindings.findChildViewById(rootView, id);
      if (textTown == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // two Spinners, would still compile but put each view in the wrong field.
      return new ActivityCheckProfileDetailBinding((CoordinatorLayout) rootView,
          imgVerifiyUserProfile, layoutHeaderBinding, nestedScrollView, progressVerifiyUserImage,
          relativeAge, relativeCountry, relativeGender, relativeName, relativeStateProvinceRegion,
          relativeSurname, relativeTermsofsanctions, relativeTown, spinnerAge, spinnerCountry,
          spinnerGender, spinnerName, spinnerRelationship, spinnerStateProvinceRegion,
          spinnerSurname, spinnerTown, textAge, textCountry, textGender, textName,
          textStateProvinceRegion, textSurname, textTown);
    }
    // id holds the last lookup tried, which is the one that returned null; getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
