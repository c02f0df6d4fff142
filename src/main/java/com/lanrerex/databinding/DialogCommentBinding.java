/*
 * Wraps the dialog_comment layout so callers get typed references to its root RelativeLayout, two
 * Buttons, an EditText and a TextView instead of looking each up by id. Both inflate methods end
 * in bind, and bind can also be called on a view inflated elsewhere. bind resolves every child
 * before calling the private constructor, so a returned binding never holds a null field.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

public final class DialogCommentBinding implements ViewBinding {
   /**
    * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
    * RelativeLayout.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final Button btnCancel;

   @NonNull
   public final Button btnSubmit;

   @NonNull
   public final EditText edtComments;

   @NonNull
   public final TextView textType;

   private DialogCommentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
       @NonNull Button btnSubmit, @NonNull EditText edtComments, @NonNull TextView textType) {
      this.rootView = rootView;
      this.btnCancel = btnCancel;
      this.btnSubmit = btnSubmit;
      this.edtComments = edtComments;
      this.textType = textType;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent the root gets no layout params from a container and is added nowhere.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is always told not to attach; a non-null parent only supplies layout params
      // here, and attaching is done by addView below.
      View root = inflater.inflate(R.layout.dialog_comment, parent, false);
      if (attachToParent) {
        // attachToParent true needs a non-null parent, or this call throws NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static DialogCommentBinding bind(@NonNull View rootView) {
      // Any missing view breaks out to report its resource name.
      int id;
      missingId: {
        id = R.id.btnCancel;
        Button btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
          break missingId;
        }

        id = R.id.btnSubmit;
        Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit == null) {
          break missingId;
        }

        id = R.id.edtComments;
        EditText edtComments = ViewBindings.findChildViewById(rootView, id);
        if (edtComments == null) {
          break missingId;
        }

        id = R.id.textType;
        TextView textType = ViewBindings.findChildViewById(rootView, id);
        if (textType == null) {
          break missingId;
        }

        // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
        // root is not a RelativeLayout.
        return new DialogCommentBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
            edtComments, textType);
      }
      // id still holds the failed lookup: with btnCancel found but btnSubmit missing it is
      // R.id.btnSubmit, edtComments and textType are never searched, and the message names
      // btnSubmit.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
