/*
 * Wraps the email registration layout, a RelativeLayout root with seventeen child views, in one
 * object whose final fields give typed access to each view. Callers can inflate the layout through
 * inflate, which then calls bind, or they can pass an already inflated view straight to bind. bind
 * looks up every child by id in a fixed order. It throws a NullPointerException naming the first
 * id it cannot find, so a binding it returns never holds a null field.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

public final class ActivityEmailRegistrationBinding implements ViewBinding {
  /**
   * The inflated layout's top view, which getRoot returns; bind obtains it by casting the view it
   * was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMakeSelfie;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnNextRight;

  @NonNull
  public final Button btnNextRightAR;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final Button btnTryAgainAR;

  @NonNull
  public final EditText edtAge;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final ImageView imgVulnerablePerson;

  @NonNull
  public final ImageView imgVulnerableSketchImage;

  @NonNull
  public final LinearLayout linearAtLastSixYearOld;

  @NonNull
  public final LinearLayout linearTwoButton;

  @NonNull
  public final LinearLayout linearTwoButtonAR;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final TextView textAtLeast13YearsOld;

  @NonNull
  public final TextView textConsiderYouAsVulnerablePerson;

  /**
   * Private, so instances come only from bind, which passes views it has already checked against
   * null; nothing is checked again here.
   */
  private ActivityEmailRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMakeSelfie, @NonNull Button btnNext, @NonNull Button btnNextRight,
      @NonNull Button btnNextRightAR, @NonNull Button btnTryAgain, @NonNull Button btnTryAgainAR,
      @NonNull EditText edtAge, @NonNull EditText edtEmail, @NonNull ImageView imgVulnerablePerson,
      @NonNull ImageView imgVulnerableSketchImage, @NonNull LinearLayout linearAtLastSixYearOld,
      @NonNull LinearLayout linearTwoButton, @NonNull LinearLayout linearTwoButtonAR,
      @NonNull ProgressBar progressBar, @NonNull Spinner spinnerGender,
      @NonNull TextView textAtLeast13YearsOld, @NonNull TextView textConsiderYouAsVulnerablePerson) {
    this.rootView = rootView;
    this.btnMakeSelfie = btnMakeSelfie;
    this.btnNext = btnNext;
    this.btnNextRight = btnNextRight;
    this.btnNextRightAR = btnNextRightAR;
    this.btnTryAgain = btnTryAgain;
    this.btnTryAgainAR = btnTryAgainAR;
    this.edtAge = edtAge;
    this.edtEmail = edtEmail;
    this.imgVulnerablePerson = imgVulnerablePerson;
    this.imgVulnerableSketchImage = imgVulnerableSketchImage;
    this.linearAtLastSixYearOld = linearAtLastSixYearOld;
    this.linearTwoButton = linearTwoButton;
    this.linearTwoButtonAR = linearTwoButtonAR;
    this.progressBar = progressBar;
    this.spinnerGender = spinnerGender;
    this.textAtLeast13YearsOld = textAtLeast13YearsOld;
    this.textConsiderYouAsVulnerablePerson = textConsiderYouAsVulnerablePerson;
  }

  /**
   * Satisfies ViewBinding by returning the same object bind received, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and the caller must add it to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityEmailRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent, but with attaching always off at the inflater, so parent only
   * supplies layout params.
   */
  @NonNull
  public static ActivityEmailRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_email_registration, parent, false);
    // Attaching is done here by addView instead of by the inflater, and it runs only when
    // attachToParent is true; in that case parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every required child exists; otherwise throws NullPointerException,
   * and throws ClassCastException if rootView is not a RelativeLayout.
   */
  @NonNull
  public static ActivityEmailRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a search returns null and breaks out
    // of this block, id still names the missing view. For example, if btnNextRight is absent, the
    // first two lookups succeed, id becomes R.id.btnNextRight, and the exception message carries
    // that resource's name.
    missingId: {
      id = R.id.btnMakeSelfie;
      // findChildViewById searches below rootView and returns null when no descendant has the id;
      // assigning the result to Button means a view of another type under this id fails with
      // ClassCastException.
      Button btnMakeSelfie = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeSelfie == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnNextRight;
      Button btnNextRight = ViewBindings.findChildViewById(rootView, id);
      if (btnNextRight == null) {
        break missingId;
      }

      id = R.id.btnNextRightAR;
      Button btnNextRightAR = ViewBindings.findChildViewById(rootView, id);
      if (btnNextRightAR == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.btnTryAgainAR;
      Button btnTryAgainAR = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainAR == null) {
        break missingId;
      }

      id = R.id.edtAge;
      EditText edtAge = ViewBindings.findChildViewById(rootView, id);
      if (edtAge == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.imgVulnerablePerson;
      ImageView imgVulnerablePerson = ViewBindings.findChildViewById(rootView, id);
      if (imgVulnerablePerson == null) {
        break missingId;
      }

      id = R.id.imgVulnerableSketchImage;
      ImageView imgVulnerableSketchImage = ViewBindings.findChildViewById(rootView, id);
      if (imgVulnerableSketchImage == null) {
        break missingId;
      }

      id = R.id.linearAtLastSixYearOld;
      LinearLayout linearAtLastSixYearOld = ViewBindings.findChildViewById(rootView, id);
      if (linearAtLastSixYearOld == null) {
        break missingId;
      }

      id = R.id.linearTwoButton;
      LinearLayout linearTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (linearTwoButton == null) {
        break missingId;
      }

      id = R.id.linearTwoButtonAR;
      LinearLayout linearTwoButtonAR = ViewBindings.findChildViewById(rootView, id);
      if (linearTwoButtonAR == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinnerGender;
      Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.textAtLeast13YearsOld;
      TextView textAtLeast13YearsOld = ViewBindings.findChildViewById(rootView, id);
      if (textAtLeast13YearsOld == null) {
        break missingId;
      }

      id = R.id.textConsiderYouAsVulnerablePerson;
      TextView textConsiderYouAsVulnerablePerson = ViewBindings.findChildViewById(rootView, id);
      if (textConsiderYouAsVulnerablePerson == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast is the one check made on
      // rootView itself.
      return new ActivityEmailRegistrationBinding((RelativeLayout) rootView, btnMakeSelfie, btnNext,
          btnNextRight, btnNextRightAR, btnTryAgain, btnTryAgainAR, edtAge, edtEmail,
          imgVulnerablePerson, imgVulnerableSketchImage, linearAtLastSixYearOld, linearTwoButton,
          linearTwoButtonAR, progressBar, spinnerGender, textAtLeast13YearsOld,
          textConsiderYouAsVulnerablePerson);
    }
    // Turns the numeric id left by the failed lookup into its package:type/entry resource name, so
    // the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
