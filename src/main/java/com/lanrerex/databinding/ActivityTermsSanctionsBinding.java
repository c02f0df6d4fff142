/*
 * Binds the terms and sanctions layout, a RelativeLayout root with fifteen required children: a
 * continue button, four linear containers and ten text views. bind looks up every child by ID in a
 * fixed order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first ID it could not find. The inflate overloads build the tree
 * from the layout resource first and then pass its root to bind. Afterwards callers read the views
 * from public final fields and the root from getRoot.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

/**
 * Each field is set once in the constructor and never changes, so a binding always points at the
 * views of the one tree it was bound to.
 */
public final class ActivityTermsSanctionsBinding implements ViewBinding {
  /**
   * The RelativeLayout at the top of the layout; getRoot returns it without widening the type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout linDaysLables;

  @NonNull
  public final LinearLayout linDaysValues;

  @NonNull
  public final LinearLayout linPeriodLables;

  @NonNull
  public final LinearLayout linPeriodValues;

  @NonNull
  public final TextView textDetails1;

  @NonNull
  public final TextView textDetails2;

  @NonNull
  public final TextView textReportingFirstTime;

  @NonNull
  public final TextView textReportingSecondTime;

  @NonNull
  public final TextView textReportingThirdTime;

  @NonNull
  public final TextView textSendFirstTime;

  @NonNull
  public final TextView textSendSecondTime;

  @NonNull
  public final TextView textSendThirdTime;

  @NonNull
  public final TextView textSubTitle1;

  @NonNull
  public final TextView textSubTitle2;

  /**
   * Thirteen of the sixteen parameters are LinearLayout or TextView, so two swapped arguments of
   * the same type would still compile. Any change here must keep the same order as the call at the
   * end of bind.
   */
  private ActivityTermsSanctionsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinue, @NonNull LinearLayout linDaysLables,
      @NonNull LinearLayout linDaysValues, @NonNull LinearLayout linPeriodLables,
      @NonNull LinearLayout linPeriodValues, @NonNull TextView textDetails1,
      @NonNull TextView textDetails2, @NonNull TextView textReportingFirstTime,
      @NonNull TextView textReportingSecondTime, @NonNull TextView textReportingThirdTime,
      @NonNull TextView textSendFirstTime, @NonNull TextView textSendSecondTime,
      @NonNull TextView textSendThirdTime, @NonNull TextView textSubTitle1,
      @NonNull TextView textSubTitle2) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.linDaysLables = linDaysLables;
    this.linDaysValues = linDaysValues;
    this.linPeriodLables = linPeriodLables;
    this.linPeriodValues = linPeriodValues;
    this.textDetails1 = textDetails1;
    this.textDetails2 = textDetails2;
    this.textReportingFirstTime = textReportingFirstTime;
    this.textReportingSecondTime = textReportingSecondTime;
    this.textReportingThirdTime = textReportingThirdTime;
    this.textSendFirstTime = textSendFirstTime;
    this.textSendSecondTime = textSendSecondTime;
    this.textSendThirdTime = textSendThirdTime;
    this.textSubTitle1 = textSubTitle1;
    this.textSubTitle2 = textSubTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsSanctionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsSanctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root that bind expects
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_terms_sanctions, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, after the
      // layout has already been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsSanctionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups run in order and any single null ends the block. For example, if only
    // textSendSecondTime is absent, the eleven lookups before it succeed and its ID is the one
    // reported.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The four linear containers come first, so a missing container is reported before any
      // missing text view.
      id = R.id.linDaysLables;
      LinearLayout linDaysLables = ViewBindings.findChildViewById(rootView, id);
      if (linDaysLables == null) {
        break missingId;
      }

      id = R.id.linDaysValues;
      LinearLayout linDaysValues = ViewBindings.findChildViewById(rootView, id);
      if (linDaysValues == null) {
        break missingId;
      }

      id = R.id.linPeriodLables;
      LinearLayout linPeriodLables = ViewBindings.findChildViewById(rootView, id);
      if (linPeriodLables == null) {
        break missingId;
      }

      id = R.id.linPeriodValues;
      LinearLayout linPeriodValues = ViewBindings.findChildViewById(rootView, id);
      if (linPeriodValues == null) {
        break missingId;
      }

      id = R.id.textDetails1;
      TextView textDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (textDetails1 == null) {
        break missingId;
      }

      id = R.id.textDetails2;
      TextView textDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (textDetails2 == null) {
        break missingId;
      }

      // The three reporting text views are each required on their own; finding the first two does
      // not make the third optional.
      id = R.id.textReportingFirstTime;
      TextView textReportingFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (textReportingFirstTime == null) {
        break missingId;
      }

      id = R.id.textReportingSecondTime;
      TextView textReportingSecondTime = ViewBindings.findChildViewById(rootView, id);
      if (textReportingSecondTime == null) {
        break missingId;
      }

      id = R.id.textReportingThirdTime;
      TextView textReportingThirdTime = ViewBindings.findChildViewById(rootView, id);
      if (textReportingThirdTime == null) {
        break missingId;
      }

      // The three send text views are checked in the same first, second, third order as the
      // reporting ones.
      id = R.id.textSendFirstTime;
      TextView textSendFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (textSendFirstTime == null) {
        break missingId;
      }

      id = R.id.textSendSecondTime;
      TextView textSendSecondTime = ViewBindings.findChildViewById(rootView, id);
      if (textSendSecondTime == null) {
        break missingId;
      }

      id = R.id.textSendThirdTime;
      TextView textSendThirdTime = ViewBindings.findChildViewById(rootView, id);
      if (textSendThirdTime == null) {
        break missingId;
      }

      id = R.id.textSubTitle1;
      TextView textSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle1 == null) {
        break missingId;
      }

      id = R.id.textSubTitle2;
      TextView textSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle2 == null) {
        break missingId;
      }

      // The arguments must match the constructor's order exactly; the cast requires the root to be
      // a RelativeLayout or throws ClassCastException.
      return new ActivityTermsSanctionsBinding((RelativeLayout) rootView, btnContinue, linDaysLables,
          linDaysValues, linPeriodLables, linPeriodValues, textDetails1, textDetails2,
          textReportingFirstTime, textReportingSecondTime, textReportingThirdTime,
          textSendFirstTime, textSendSecondTime, textSendThirdTime, textSubTitle1, textSubTitle2);
    }
    // Reached only by a break. The numeric ID becomes its full resource name so the message says
    // which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
