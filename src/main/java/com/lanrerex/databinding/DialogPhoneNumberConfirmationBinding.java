/*
 * Gives typed access to the dialog_phone_number_confirmation layout: a root RelativeLayout, a
 * CardView and three TextViews. inflate creates the tree and defers to bind, which looks up the
 * four children in order, stops at the first one absent, and otherwise builds the binding. Every
 * field is set once in the private constructor and never changes afterwards.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

public final class DialogPhoneNumberConfirmationBinding implements ViewBinding {
   /**
    * Returned by getRoot; this is the view to install as the dialog content.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final CardView cardView;

   @NonNull
   public final TextView textEDIT;

   @NonNull
   public final TextView textOK;

   @NonNull
   public final TextView textPhoneNumber;

   private DialogPhoneNumberConfirmationBinding(@NonNull RelativeLayout rootView,
       @NonNull CardView cardView, @NonNull TextView textEDIT, @NonNull TextView textOK,
       @NonNull TextView textPhoneNumber) {
      this.rootView = rootView;
      this.cardView = cardView;
      this.textEDIT = textEDIT;
      this.textOK = textOK;
      this.textPhoneNumber = textPhoneNumber;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogPhoneNumberConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the root is neither attached nor given a container's layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogPhoneNumberConfirmationBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflated unattached; attaching, if asked for, happens just below.
      View root = inflater.inflate(R.layout.dialog_phone_number_confirmation, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true makes this throw NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static DialogPhoneNumberConfirmationBinding bind(@NonNull View rootView) {
      // Any missing view breaks out to report its resource name.
      int id;
      missingId: {
        // Order of lookups decides which id a failure reports when more than one view is missing.
        id = R.id.cardView;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
          break missingId;
        }

        id = R.id.textEDIT;
        TextView textEDIT = ViewBindings.findChildViewById(rootView, id);
        if (textEDIT == null) {
          break missingId;
        }

        id = R.id.textOK;
        TextView textOK = ViewBindings.findChildViewById(rootView, id);
        if (textOK == null) {
          break missingId;
        }

        id = R.id.textPhoneNumber;
        TextView textPhoneNumber = ViewBindings.findChildViewById(rootView, id);
        if (textPhoneNumber == null) {
          break missingId;
        }

        // ClassCastException results if the passed view is not a RelativeLayout.
        return new DialogPhoneNumberConfirmationBinding((RelativeLayout) rootView, cardView,
            textEDIT, textOK, textPhoneNumber);
      }
      // If only textPhoneNumber is absent, the first three lookups pass, id ends as
      // R.id.textPhoneNumber, and that resource name goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
