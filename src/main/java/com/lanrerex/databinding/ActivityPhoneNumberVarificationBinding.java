/*
 * Ties the activity_phone_number_varification layout to nine typed views under a RelativeLayout
 * root: a next Button, an ImageView and a LinearLayout for resending, an OtpTextView from the
 * otptextview library, and five TextViews. inflate builds the tree from the layout, adds it to a
 * parent only on request, and passes it to bind. bind looks the views up one by one in constructor
 * order and stops at the first absent id with a NullPointerException naming it. A returned
 * instance therefore always has all nine fields set.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class ActivityPhoneNumberVarificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgResendOtp;

  @NonNull
  public final LinearLayout linearResendSMS;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView textPhoneNumber;

  @NonNull
  public final TextView textResendOtp;

  @NonNull
  public final TextView textTimer;

  @NonNull
  public final TextView textVerifyPhoneNumber;

  @NonNull
  public final TextView textWrongNumber;

  private ActivityPhoneNumberVarificationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull ImageView imgResendOtp,
      @NonNull LinearLayout linearResendSMS, @NonNull OtpTextView otpView,
      @NonNull TextView textPhoneNumber, @NonNull TextView textResendOtp,
      @NonNull TextView textTimer, @NonNull TextView textVerifyPhoneNumber,
      @NonNull TextView textWrongNumber) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgResendOtp = imgResendOtp;
    this.linearResendSMS = linearResendSMS;
    this.otpView = otpView;
    this.textPhoneNumber = textPhoneNumber;
    this.textResendOtp = textResendOtp;
    this.textTimer = textTimer;
    this.textVerifyPhoneNumber = textVerifyPhoneNumber;
    this.textWrongNumber = textWrongNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneNumberVarificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneNumberVarificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_number_varification, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneNumberVarificationBinding bind(@NonNull View rootView) {
    // Tracks the id being checked; after a break it still holds the one that failed.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgResendOtp;
      ImageView imgResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (imgResendOtp == null) {
        break missingId;
      }

      id = R.id.linearResendSMS;
      LinearLayout linearResendSMS = ViewBindings.findChildViewById(rootView, id);
      if (linearResendSMS == null) {
        break missingId;
      }

      // The layout id is otp_view while the field is otpView, and the layout must keep the
      // otp_view id for this lookup to succeed.
      id = R.id.otp_view;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.textPhoneNumber;
      TextView textPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textResendOtp;
      TextView textResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (textResendOtp == null) {
        break missingId;
      }

      id = R.id.textTimer;
      TextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      id = R.id.textVerifyPhoneNumber;
      TextView textVerifyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textVerifyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textWrongNumber;
      TextView textWrongNumber = ViewBindings.findChildViewById(rootView, id);
      if (textWrongNumber == null) {
        break missingId;
      }

      return new ActivityPhoneNumberVarificationBinding((RelativeLayout) rootView, btnNext,
          imgResendOtp, linearResendSMS, otpView, textPhoneNumber, textResendOtp, textTimer,
          textVerifyPhoneNumber, textWrongNumber);
    }
    // For example, if textTimer is missing but the six views before it exist, id equals
    // R.id.textTimer here. The message then reads "Missing required view with ID: " followed by
    // its full name, such as package:id/textTimer. Views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
