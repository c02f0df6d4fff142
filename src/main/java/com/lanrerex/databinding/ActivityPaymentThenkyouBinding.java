/*
 * Ties the activity_payment_thenkyou layout to a single ImageView under a LinearLayout root.
 * inflate creates the tree from the layout and calls bind, which checks for imgDonationGift and
 * then either wraps both views or throws a NullPointerException naming the missing id.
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

public final class ActivityPaymentThenkyouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDonationGift;

  private ActivityPaymentThenkyouBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPaymentThenkyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentThenkyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; adding the root to it happens on
    // the next lines, so that choice stays with the caller.
    View root = inflater.inflate(R.layout.activity_payment_thenkyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentThenkyouBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgDonationGift;
      ImageView imgDonationGift = ViewBindings.findChildViewById(rootView, id);
      if (imgDonationGift == null) {
        break missingId;
      }

      // The cast happens only after the child check passes, so a missing child is reported before
      // a wrong root type would be.
      return new ActivityPaymentThenkyouBinding((LinearLayout) rootView, imgDonationGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
