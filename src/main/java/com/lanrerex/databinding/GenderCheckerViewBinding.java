/*
 * Binds the gender_checker_view layout: ten Button fields, an EditText, two RelativeLayout
 * children and a ViewPager, all held under a RelativeLayout root. inflate creates the tree and
 * passes it to bind. bind resolves fourteen ids one after another into locals and calls the
 * private constructor only when none is null; the constructor copies them into final public
 * fields. A layout lacking any of the ids produces no instance: bind throws a NullPointerException
 * carrying the resource name of the first absent id.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanrerex.R;

public final class GenderCheckerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnAgeDoesntMatch;

  @NonNull
  public final Button btnBlock;

  @NonNull
  public final Button btnComments;

  @NonNull
  public final Button btnEntireArmMustBeSeen;

  @NonNull
  public final Button btnFingersDoesntMatch;

  @NonNull
  public final Button btnFingersTiltDoesntMatch;

  @NonNull
  public final Button btnGenderDoesntMatch;

  @NonNull
  public final Button btnPhotoNotClear;

  @NonNull
  public final Button btnPoorLighting;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final RelativeLayout relativeNext;

  @NonNull
  public final RelativeLayout relativePrevious;

  @NonNull
  public final ViewPager viewPagerSlider;

  /**
   * Parameters follow the lookup order in bind, with the root first. Most of them share the Button
   * type, so swapping two arguments in the call still compiles but binds the wrong views to those
   * fields.
   */
  private GenderCheckerViewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnAgeDoesntMatch, @NonNull Button btnBlock, @NonNull Button btnComments,
      @NonNull Button btnEntireArmMustBeSeen, @NonNull Button btnFingersDoesntMatch,
      @NonNull Button btnFingersTiltDoesntMatch, @NonNull Button btnGenderDoesntMatch,
      @NonNull Button btnPhotoNotClear, @NonNull Button btnPoorLighting,
      @NonNull EditText editComment, @NonNull RelativeLayout relativeNext,
      @NonNull RelativeLayout relativePrevious, @NonNull ViewPager viewPagerSlider) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnAgeDoesntMatch = btnAgeDoesntMatch;
    this.btnBlock = btnBlock;
    this.btnComments = btnComments;
    this.btnEntireArmMustBeSeen = btnEntireArmMustBeSeen;
    this.btnFingersDoesntMatch = btnFingersDoesntMatch;
    this.btnFingersTiltDoesntMatch = btnFingersTiltDoesntMatch;
    this.btnGenderDoesntMatch = btnGenderDoesntMatch;
    this.btnPhotoNotClear = btnPhotoNotClear;
    this.btnPoorLighting = btnPoorLighting;
    this.editComment = editComment;
    this.relativeNext = relativeNext;
    this.relativePrevious = relativePrevious;
    this.viewPagerSlider = viewPagerSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderCheckerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderCheckerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root rather than parent, and
    // that root is what gets added and bound. If attachToParent is true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.gender_checker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderCheckerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Fourteen lookups follow in field order and the first null ends the block, so with both
      // btnBlock and editComment missing, the message names btnBlock.
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnAgeDoesntMatch;
      Button btnAgeDoesntMatch = ViewBindings.findChildViewById(rootView, id);
      if (btnAgeDoesntMatch == null) {
        break missingId;
      }

      id = R.id.btnBlock;
      Button btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.btnComments;
      Button btnComments = ViewBindings.findChildViewById(rootView, id);
      if (btnComments == null) {
        break missingId;
      }

      id = R.id.btnEntireArmMustBeSeen;
      Button btnEntireArmMustBeSeen = ViewBindings.findChildViewById(rootView, id);
      if (btnEntireArmMustBeSeen == null) {
        break missingId;
      }

      id = R.id.btnFingersDoesntMatch;
      Button btnFingersDoesntMatch = ViewBindings.findChildViewById(rootView, id);
      if (btnFingersDoesntMatch == null) {
        break missingId;
      }

      id = R.id.btnFingersTiltDoesntMatch;
      Button btnFingersTiltDoesntMatch = ViewBindings.findChildViewById(rootView, id);
      if (btnFingersTiltDoesntMatch == null) {
        break missingId;
      }

      id = R.id.btnGenderDoesntMatch;
      Button btnGenderDoesntMatch = ViewBindings.findChildViewById(rootView, id);
      if (btnGenderDoesntMatch == null) {
        break missingId;
      }

      id = R.id.btnPhotoNotClear;
      Button btnPhotoNotClear = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoNotClear == null) {
        break missingId;
      }

      id = R.id.btnPoorLighting;
      Button btnPoorLighting = ViewBindings.findChildViewById(rootView, id);
      if (btnPoorLighting == null) {
        break missingId;
      }

      id = R.id.editComment;
      // The result is assigned to an EditText local, so a view of another type under this id fails
      // here with ClassCastException instead of reaching the null check.
      EditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.relativeNext;
      RelativeLayout relativeNext = ViewBindings.findChildViewById(rootView, id);
      if (relativeNext == null) {
        break missingId;
      }

      id = R.id.relativePrevious;
      RelativeLayout relativePrevious = ViewBindings.findChildViewById(rootView, id);
      if (relativePrevious == null) {
        break missingId;
      }

      id = R.id.viewPagerSlider;
      ViewPager viewPagerSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSlider == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null.
      return new GenderCheckerViewBinding((RelativeLayout) rootView, btnAccept, btnAgeDoesntMatch,
          btnBlock, btnComments, btnEntireArmMustBeSeen, btnFingersDoesntMatch,
          btnFingersTiltDoesntMatch, btnGenderDoesntMatch, btnPhotoNotClear, btnPoorLighting,
          editComment, relativeNext, relativePrevious, viewPagerSlider);
    }
    // id still holds the value set just before the failing lookup, so getResourceName reports that
    // view as package:id/entry, for example with entry btnPoorLighting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
