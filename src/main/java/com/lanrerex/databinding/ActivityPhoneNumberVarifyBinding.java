/*
 * Ties the activity_phone_number_varify layout to a next Button, the app's own CountryCodePicker,
 * and two EditTexts for the country code and the phone number, all under a RelativeLayout root.
 * inflate builds the tree, attaches it on request and returns bind's result. bind finds the four
 * views by id and throws a NullPointerException naming the first missing one. All fields are final
 * and set once, so they keep pointing at the views from that single bind.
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

import com.lanrerex.R;
import com.lanrerex.countrySelection.CountryCodePicker;

public final class ActivityPhoneNumberVarifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final EditText edtCountryCode;

  @NonNull
  public final EditText edtPhoneNumber;

  private ActivityPhoneNumberVarifyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull CountryCodePicker countryPicker,
      @NonNull EditText edtCountryCode, @NonNull EditText edtPhoneNumber) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.countryPicker = countryPicker;
    this.edtCountryCode = edtCountryCode;
    this.edtPhoneNumber = edtPhoneNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneNumberVarifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneNumberVarifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the same bind path serves both overloads; the parent here
    // only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_phone_number_varify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneNumberVarifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.countryPicker;
      // The view with this id must be a CountryCodePicker or a subclass of it. findChildViewById
      // returns it without a type check, so a different view type with this id surfaces as a
      // ClassCastException at this assignment.
      CountryCodePicker countryPicker = ViewBindings.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.id.edtCountryCode;
      EditText edtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCountryCode == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      return new ActivityPhoneNumberVarifyBinding((RelativeLayout) rootView, btnNext,
          countryPicker, edtCountryCode, edtPhoneNumber);
    }
    // Reached only after a break; id then holds btnNext, countryPicker, edtCountryCode or
    // edtPhoneNumber, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
