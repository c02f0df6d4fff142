/*
 * Gives typed access to the dialog_reject_notification layout: a root RelativeLayout, a CardView,
 * a nested RelativeLayout and two TextViews. inflate produces the view tree and defers to bind,
 * which looks up the four children in order and returns a binding only when every one exists.
 * Callers set the two texts and handle the nested RelativeLayout through the fields, showing
 * getRoot as the dialog content.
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

public final class DialogRejectNotificationBinding implements ViewBinding {
   /**
    * Private; getRoot returns it typed as RelativeLayout.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final CardView cardView;

   @NonNull
   public final RelativeLayout relativeOK;

   @NonNull
   public final TextView textRejectAction;

   @NonNull
   public final TextView textRejectComment;

   private DialogRejectNotificationBinding(@NonNull RelativeLayout rootView,
       @NonNull CardView cardView, @NonNull RelativeLayout relativeOK,
       @NonNull TextView textRejectAction, @NonNull TextView textRejectComment) {
      this.rootView = rootView;
      this.cardView = cardView;
      this.relativeOK = relativeOK;
      this.textRejectAction = textRejectAction;
      this.textRejectComment = textRejectComment;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogRejectNotificationBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent the root is left unattached and has no container layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogRejectNotificationBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false; any attaching is done by addView below.
      View root = inflater.inflate(R.layout.dialog_reject_notification, parent, false);
      if (attachToParent) {
        // parent must be non-null when attachToParent is true, else NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static DialogRejectNotificationBinding bind(@NonNull View rootView) {
      // Any missing view breaks out to report its resource name.
      int id;
      missingId: {
        id = R.id.cardView;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
          break missingId;
        }

        // relativeOK is a RelativeLayout found beneath the root, separate from rootView.
        id = R.id.relativeOK;
        RelativeLayout relativeOK = ViewBindings.findChildViewById(rootView, id);
        if (relativeOK == null) {
          break missingId;
        }

        id = R.id.textRejectAction;
        TextView textRejectAction = ViewBindings.findChildViewById(rootView, id);
        if (textRejectAction == null) {
          break missingId;
        }

        id = R.id.textRejectComment;
        TextView textRejectComment = ViewBindings.findChildViewById(rootView, id);
        if (textRejectComment == null) {
          break missingId;
        }

        // The root must be a RelativeLayout; any other view type throws ClassCastException here.
        return new DialogRejectNotificationBinding((RelativeLayout) rootView, cardView, relativeOK,
            textRejectAction, textRejectComment);
      }
      // With cardView and relativeOK present but textRejectAction absent, id is
      // R.id.textRejectAction, textRejectComment is not searched, and the message names
      // textRejectAction.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
