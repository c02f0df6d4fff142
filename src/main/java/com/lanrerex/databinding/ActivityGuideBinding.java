/*
 * Ties the activity_guide layout, a RelativeLayout root, to typed fields: a continue button, a
 * dots indicator from the viewpagerdotsindicator library, a nested RelativeLayout, a TextView and
 * a ViewPager. inflate builds the tree, adds it to a parent only when asked, and returns bind's
 * result. bind resolves the five ids in a fixed order and builds the instance only when all of
 * them are present. Code using the fields can rely on none of them being null.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.lanrerex.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final RelativeLayout linearSlider;

  @NonNull
  public final TextView textAtLeast13YearsOld;

  @NonNull
  public final ViewPager viewPagerSlider;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull SpringDotsIndicator dotsIndicator, @NonNull RelativeLayout linearSlider,
      @NonNull TextView textAtLeast13YearsOld, @NonNull ViewPager viewPagerSlider) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.dotsIndicator = dotsIndicator;
    this.linearSlider = linearSlider;
    this.textAtLeast13YearsOld = textAtLeast13YearsOld;
    this.viewPagerSlider = viewPagerSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with false, a non-null parent still gives the root layout parameters sized for that
    // parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first and then breaks out on null, so the code after the block
    // knows which one failed. If dots_indicator and viewPagerSlider are both absent,
    // dots_indicator is reported because it is checked earlier.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The resource name uses an underscore while the field is camel case, so the layout must
      // keep the dots_indicator id for this lookup to succeed.
      id = R.id.dots_indicator;
      SpringDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.linearSlider;
      RelativeLayout linearSlider = ViewBindings.findChildViewById(rootView, id);
      if (linearSlider == null) {
        break missingId;
      }

      id = R.id.textAtLeast13YearsOld;
      TextView textAtLeast13YearsOld = ViewBindings.findChildViewById(rootView, id);
      if (textAtLeast13YearsOld == null) {
        break missingId;
      }

      id = R.id.viewPagerSlider;
      ViewPager viewPagerSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSlider == null) {
        break missingId;
      }

      return new ActivityGuideBinding((RelativeLayout) rootView, btnContinue, dotsIndicator,
          linearSlider, textAtLeast13YearsOld, viewPagerSlider);
    }
    // getResourceName turns the numeric id back into its full name, of the form package:id/entry,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
