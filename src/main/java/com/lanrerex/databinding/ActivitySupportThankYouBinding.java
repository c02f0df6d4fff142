/*
 * Binds the support thank-you layout, whose LinearLayout root must contain one image view. The
 * binding is produced by inflating the layout and binding it, or by calling bind on an existing
 * tree, which throws if the image is absent.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

public final class ActivitySupportThankYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDonationGift;

  /**
   * Private; bind calls it only after the image has been found.
   */
  private ActivitySupportThankYouBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDonationGift) {
    this.rootView = rootView;
    this.imgDonationGift = imgDonationGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the root itself; the next lines attach it only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_support_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportThankYouBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup, this ID is the only one a failure can ever report.
      id = R.id.imgDonationGift;
      ImageView imgDonationGift = ViewBindings.findChildViewById(rootView, id);
      if (imgDonationGift == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivitySupportThankYouBinding((LinearLayout) rootView, imgDonationGift);
    }
    // Builds the readable resource name for the error message from the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
