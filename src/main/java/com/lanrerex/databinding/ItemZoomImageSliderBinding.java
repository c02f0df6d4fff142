/*
 * Binds the zoomable image slider item layout to typed fields: a zoomable image view, a progress
 * bar and two text views. inflate creates the detached view tree, optionally adds it to a parent,
 * and calls bind. bind finds the four children in order and throws for the first one that is
 * missing.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;
import com.lanrerex.R;

public final class ItemZoomImageSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ZoomageView comes from the com.jsibbold.zoomage library. The view with id imgZoom in the
   * layout must be of that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ZoomageView imgZoom;

  @NonNull
  public final ProgressBar progressImage;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textTried;

  private ItemZoomImageSliderBinding(@NonNull RelativeLayout rootView, @NonNull ZoomageView imgZoom,
      @NonNull ProgressBar progressImage, @NonNull TextView textTotal,
      @NonNull TextView textTried) {
    this.rootView = rootView;
    this.imgZoom = imgZoom;
    this.progressImage = progressImage;
    this.textTotal = textTotal;
    this.textTried = textTried;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoomImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item without a parent. Callers then add getRoot() to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoomImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zoom_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoomImageSliderBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is imgZoom, progressImage, textTotal, textTried. A layout lacking textTotal
    // and textTried reports only textTotal.
    missingId: {
      id = R.id.imgZoom;
      ZoomageView imgZoom = ViewBindings.findChildViewById(rootView, id);
      if (imgZoom == null) {
        break missingId;
      }

      id = R.id.progressImage;
      ProgressBar progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.textTotal;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.textTried;
      TextView textTried = ViewBindings.findChildViewById(rootView, id);
      if (textTried == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views. The root must be a
      // RelativeLayout for the cast to succeed.
      return new ItemZoomImageSliderBinding((RelativeLayout) rootView, imgZoom, progressImage,
          textTotal, textTried);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
