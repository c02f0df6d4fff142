/*
 * Binds the payment layout, a LinearLayout root holding thirteen required child views. The views
 * are Stripe's CardMultilineWidget, five EditTexts, two inner LinearLayouts, four TextViews and a
 * pay button. Callers inflate the layout, or bind an existing tree, and receive either a binding
 * with every field set or an exception naming the first view not found. The fields are public and
 * final, so code using this screen reads the card widget and text fields straight from the
 * returned object.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.view.CardMultilineWidget;
import com.lanrerex.R;

/**
 * Holds references only; reading card or field values is left to whoever uses these views.
 */
public final class ActivityStripePaymentBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the payment layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  /**
   * Typed as Stripe's multiline card entry view, so callers reach its own methods without a cast.
   */
  @NonNull
  public final CardMultilineWidget cardInputWidget;

  @NonNull
  public final EditText edCardCVV;

  @NonNull
  public final EditText edPostcode;

  @NonNull
  public final EditText edtCardMonthYear;

  @NonNull
  public final EditText edtCardName;

  @NonNull
  public final EditText edtCardNumber;

  @NonNull
  public final LinearLayout linPaymnetView;

  @NonNull
  public final LinearLayout llCardDate;

  @NonNull
  public final TextView txtAppname;

  @NonNull
  public final TextView txtCardMonthYear;

  @NonNull
  public final TextView txtCardNumber;

  @NonNull
  public final TextView txtTotalAmount;

  /**
   * Private, so a binding exists only once bind has found all thirteen children and passed them
   * here in this order.
   */
  private ActivityStripePaymentBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull CardMultilineWidget cardInputWidget, @NonNull EditText edCardCVV,
      @NonNull EditText edPostcode, @NonNull EditText edtCardMonthYear, @NonNull EditText edtCardName,
      @NonNull EditText edtCardNumber, @NonNull LinearLayout linPaymnetView,
      @NonNull LinearLayout llCardDate, @NonNull TextView txtAppname,
      @NonNull TextView txtCardMonthYear, @NonNull TextView txtCardNumber,
      @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cardInputWidget = cardInputWidget;
    this.edCardCVV = edCardCVV;
    this.edPostcode = edPostcode;
    this.edtCardMonthYear = edtCardMonthYear;
    this.edtCardName = edtCardName;
    this.edtCardNumber = edtCardNumber;
    this.linPaymnetView = linPaymnetView;
    this.llCardDate = llCardDate;
    this.txtAppname = txtAppname;
    this.txtCardMonthYear = txtCardMonthYear;
    this.txtCardNumber = txtCardNumber;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStripePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the root detached, ready to be handed to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStripePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root, not the parent.
    // Attachment, if asked for, happens on the following line.
    View root = inflater.inflate(R.layout.activity_stripe_payment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStripePaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code, with id still
    // holding the ID it was searching for.
    missingId: {
      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cardInputWidget;
      // The lookup's result is cast to CardMultilineWidget at this assignment. A view with this ID
      // but of another class throws ClassCastException instead of the missing-view error.
      CardMultilineWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.edCardCVV;
      EditText edCardCVV = ViewBindings.findChildViewById(rootView, id);
      if (edCardCVV == null) {
        break missingId;
      }

      id = R.id.edPostcode;
      EditText edPostcode = ViewBindings.findChildViewById(rootView, id);
      if (edPostcode == null) {
        break missingId;
      }

      id = R.id.edtCardMonthYear;
      EditText edtCardMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (edtCardMonthYear == null) {
        break missingId;
      }

      id = R.id.edtCardName;
      EditText edtCardName = ViewBindings.findChildViewById(rootView, id);
      if (edtCardName == null) {
        break missingId;
      }

      id = R.id.edtCardNumber;
      EditText edtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtCardNumber == null) {
        break missingId;
      }

      id = R.id.linPaymnetView;
      LinearLayout linPaymnetView = ViewBindings.findChildViewById(rootView, id);
      if (linPaymnetView == null) {
        break missingId;
      }

      // The resource ID ll_card_date fills the field llCardDate. The snake-case ID is turned into
      // a camel-case field name, so searching for one spelling will not find the other.
      id = R.id.ll_card_date;
      LinearLayout llCardDate = ViewBindings.findChildViewById(rootView, id);
      if (llCardDate == null) {
        break missingId;
      }

      id = R.id.txtAppname;
      TextView txtAppname = ViewBindings.findChildViewById(rootView, id);
      if (txtAppname == null) {
        break missingId;
      }

      id = R.id.txtCardMonthYear;
      TextView txtCardMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (txtCardMonthYear == null) {
        break missingId;
      }

      id = R.id.txtCardNumber;
      TextView txtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumber == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other class throws ClassCastException here.
      return new ActivityStripePaymentBinding((LinearLayout) rootView, btnPay, cardInputWidget,
          edCardCVV, edPostcode, edtCardMonthYear, edtCardName, edtCardNumber, linPaymnetView,
          llCardDate, txtAppname, txtCardMonthYear, txtCardNumber, txtTotalAmount);
    }
    // getResourceName produces the full package:type/name form of whichever ID failed, for example
    // the one for btnPay if that was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
