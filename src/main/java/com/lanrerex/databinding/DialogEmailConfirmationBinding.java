/*
 * Maps the dialog_email_confirmation layout onto typed fields: a root RelativeLayout, a CardView
 * and five TextViews. The inflate overloads create the view tree from the layout and pass its root
 * to bind; bind finds the six children one after another and builds the binding only when all are
 * present. Callers then read or change the dialog's texts through the public fields and show
 * getRoot. A missing child ends bind with a NullPointerException naming that child's resource, so
 * layout and fields must keep matching ids and view types.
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

public final class DialogEmailConfirmationBinding implements ViewBinding {
   /**
    * Private; callers reach it through getRoot, typed as RelativeLayout.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final CardView cardView;

   @NonNull
   public final TextView textEDIT;

   @NonNull
   public final TextView textEmail;

   @NonNull
   public final TextView textEmailToMessage1;

   @NonNull
   public final TextView textEmailToMessage2;

   @NonNull
   public final TextView textOK;

   /**
    * Private, so bind is the only place instances are made.
    */
   private DialogEmailConfirmationBinding(@NonNull RelativeLayout rootView,
       @NonNull CardView cardView, @NonNull TextView textEDIT, @NonNull TextView textEmail,
       @NonNull TextView textEmailToMessage1, @NonNull TextView textEmailToMessage2,
       @NonNull TextView textOK) {
      this.rootView = rootView;
      this.cardView = cardView;
      this.textEDIT = textEDIT;
      this.textEmail = textEmail;
      this.textEmailToMessage1 = textEmailToMessage1;
      this.textEmailToMessage2 = textEmailToMessage2;
      this.textOK = textOK;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with a null parent and attachToParent false, so the root is left unattached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the inflater from attaching; when a parent is given it still shapes
      // the root's layout params.
      View root = inflater.inflate(R.layout.dialog_email_confirmation, parent, false);
      if (attachToParent) {
        // Requires a non-null parent whenever attachToParent is true; otherwise this throws
        // NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static DialogEmailConfirmationBinding bind(@NonNull View rootView) {
      // Any missing view breaks out to report its resource name.
      int id;
      missingId: {
        // Each step sets id before the lookup so the failure path below knows which view was
        // absent.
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

        id = R.id.textEmail;
        TextView textEmail = ViewBindings.findChildViewById(rootView, id);
        if (textEmail == null) {
          break missingId;
        }

        id = R.id.textEmailToMessage1;
        TextView textEmailToMessage1 = ViewBindings.findChildViewById(rootView, id);
        if (textEmailToMessage1 == null) {
          break missingId;
        }

        id = R.id.textEmailToMessage2;
        TextView textEmailToMessage2 = ViewBindings.findChildViewById(rootView, id);
        if (textEmailToMessage2 == null) {
          break missingId;
        }

        id = R.id.textOK;
        TextView textOK = ViewBindings.findChildViewById(rootView, id);
        if (textOK == null) {
          break missingId;
        }

        // The cast fails with ClassCastException when the root view is not a RelativeLayout.
        return new DialogEmailConfirmationBinding((RelativeLayout) rootView, cardView, textEDIT,
            textEmail, textEmailToMessage1, textEmailToMessage2, textOK);
      }
      // Example: if cardView, textEDIT and textEmail are found but textEmailToMessage1 is not, id
      // equals R.id.textEmailToMessage1, the last two lookups are skipped, and the thrown message
      // names textEmailToMessage1.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
