/*
 * Holds typed references into the dialog_profile_help layout: a root RelativeLayout, two
 * AppCompatButtons, an EditText and two TextViews. inflate builds the view tree and passes it to
 * bind, which looks up the five children in order and constructs the binding only when each is
 * present. Callers read the EditText and wire the buttons through these fields after showing
 * getRoot.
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

import com.lanrerex.R;

public final class DialogProfileHelpBinding implements ViewBinding {
   /**
    * Exposed through getRoot as a RelativeLayout.
    */
   @NonNull
   private final RelativeLayout rootView;

   /**
    * Typed AppCompatButton, so the layout view with this id must be an AppCompatButton or a
    * subclass.
    */
   @NonNull
   public final AppCompatButton btnCancel;

   @NonNull
   public final AppCompatButton btnSubmit;

   @NonNull
   public final EditText edtHelpDoubts;

   @NonNull
   public final TextView textHelpMessage;

   @NonNull
   public final TextView textHelpType;

   private DialogProfileHelpBinding(@NonNull RelativeLayout rootView,
       @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSubmit,
       @NonNull EditText edtHelpDoubts, @NonNull TextView textHelpMessage,
       @NonNull TextView textHelpType) {
      this.rootView = rootView;
      this.btnCancel = btnCancel;
      this.btnSubmit = btnSubmit;
      this.edtHelpDoubts = edtHelpDoubts;
      this.textHelpMessage = textHelpMessage;
      this.textHelpType = textHelpType;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogProfileHelpBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes a null parent and false, leaving the root unattached and without container layout
      // params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogProfileHelpBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching so the layout's own root comes back for bind.
      View root = inflater.inflate(R.layout.dialog_profile_help, parent, false);
      if (attachToParent) {
        // attachToParent true with a null parent throws NullPointerException here.
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static DialogProfileHelpBinding bind(@NonNull View rootView) {
      // Any missing view breaks out to report its resource name.
      int id;
      missingId: {
        id = R.id.btnCancel;
        // findChildViewById is generic, so a view of the wrong type under this id makes the
        // assignment throw ClassCastException instead of taking the missing-view path.
        AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
          break missingId;
        }

        id = R.id.btnSubmit;
        AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit == null) {
          break missingId;
        }

        id = R.id.edtHelpDoubts;
        EditText edtHelpDoubts = ViewBindings.findChildViewById(rootView, id);
        if (edtHelpDoubts == null) {
          break missingId;
        }

        id = R.id.textHelpMessage;
        TextView textHelpMessage = ViewBindings.findChildViewById(rootView, id);
        if (textHelpMessage == null) {
          break missingId;
        }

        id = R.id.textHelpType;
        TextView textHelpType = ViewBindings.findChildViewById(rootView, id);
        if (textHelpType == null) {
          break missingId;
        }

        // Casting rootView fails with ClassCastException if it is not a RelativeLayout.
        return new DialogProfileHelpBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
            edtHelpDoubts, textHelpMessage, textHelpType);
      }
      // If btnCancel, btnSubmit and edtHelpDoubts are found but textHelpMessage is missing, id is
      // R.id.textHelpMessage, textHelpType is not searched, and the message names textHelpMessage.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
