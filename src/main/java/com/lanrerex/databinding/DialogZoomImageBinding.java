/*
 * Binds the dialog_zoom_image layout to typed fields: three RelativeLayout children
 * (relativeCancle, relativeNext, relativePrevious) and a ViewPager, all under a RelativeLayout
 * root. inflate creates the tree and hands it to bind. bind looks up the four ids in turn and
 * either returns a filled instance or throws, naming the first id it could not find.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanrerex.R;

public final class DialogZoomImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeCancle;

  @NonNull
  public final RelativeLayout relativeNext;

  @NonNull
  public final RelativeLayout relativePrevious;

  @NonNull
  public final ViewPager viewPagerImageSlider;

  private DialogZoomImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeCancle, @NonNull RelativeLayout relativeNext,
      @NonNull RelativeLayout relativePrevious, @NonNull ViewPager viewPagerImageSlider) {
    this.rootView = rootView;
    this.relativeCancle = relativeCancle;
    this.relativeNext = relativeNext;
    this.relativePrevious = relativePrevious;
    this.viewPagerImageSlider = viewPagerImageSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent informs layout params only, and the inflated root rather
    // than parent is what gets added and bound; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_zoom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZoomImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Checked in the order relativeCancle, relativeNext, relativePrevious, viewPagerImageSlider,
      // and id keeps the last one tried, which is the missing one when the block is left early.
      id = R.id.relativeCancle;
      RelativeLayout relativeCancle = ViewBindings.findChildViewById(rootView, id);
      if (relativeCancle == null) {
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

      id = R.id.viewPagerImageSlider;
      ViewPager viewPagerImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImageSlider == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null, matching the @NonNull marks on the
      // fields.
      return new DialogZoomImageBinding((RelativeLayout) rootView, relativeCancle, relativeNext,
          relativePrevious, viewPagerImageSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
