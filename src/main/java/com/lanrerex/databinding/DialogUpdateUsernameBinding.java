/*
 * Holds typed references to the views of the dialog_update_username layout: two AppCompatButtons,
 * a TextInputEditText, a plain EditText and a TextView, all under a RelativeLayout root. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves each child by id and
 * calls the private constructor only once every lookup has succeeded, so a layout that lacks an id
 * yields an exception rather than a partly filled binding.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lanrerex.R;

public final class DialogUpdateUsernameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextInputEditText edtUserName;

  @NonNull
  public final EditText edtUserName1;

  @NonNull
  public final TextView textType;

  /**
   * Private, so instances come only from bind; every field is final and assigned once here.
   */
  private DialogUpdateUsernameBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSubmit,
      @NonNull TextInputEditText edtUserName, @NonNull EditText edtUserName1,
      @NonNull TextView textType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.edtUserName = edtUserName;
    this.edtUserName1 = edtUserName1;
    this.textType = textType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no container layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and inflate
    // returns the layout's own root; the add below is done by hand, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_update_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateUsernameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so if btnSubmit and textType are
      // both absent the error names btnSubmit.
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      TextInputEditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.edtUserName1;
      EditText edtUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName1 == null) {
        break missingId;
      }

      id = R.id.textType;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      return new DialogUpdateUsernameBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          edtUserName, edtUserName1, textType);
    }
    // getResourceName turns the id that stopped the search into a name of the form
    // package:id/entry, which becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
