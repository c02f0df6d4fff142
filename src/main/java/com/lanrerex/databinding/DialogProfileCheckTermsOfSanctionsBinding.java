/*
 * Binds the dialog_profile_check_terms_of_sanctions layout to typed fields: a root RelativeLayout,
 * a CardView, two LinearLayouts, a nested RelativeLayout and seven TextViews. Both inflate
 * overloads produce the view tree and pass it to bind, which searches for the eleven children in a
 * fixed order and constructs the binding only after all are found. Callers then fill the TextViews
 * and react to the nested RelativeLayout through the public fields, showing getRoot as the dialog
 * content. If any id is absent from the layout, bind throws a NullPointerException naming that id,
 * and no partly filled binding is ever returned.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

public final class DialogProfileCheckTermsOfSanctionsBinding implements ViewBinding {
   /**
    * Private; getRoot exposes it with the narrower RelativeLayout type.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final CardView cardView;

   /**
    * linDaysLables and linDaysValues are both LinearLayouts; renaming either in the layout without
    * renaming the field breaks bind.
    */
   @NonNull
   public final LinearLayout linDaysLables;

   @NonNull
   public final LinearLayout linDaysValues;

   /**
    * relativeGotIt is a RelativeLayout nested inside the root, distinct from rootView itself.
    */
   @NonNull
   public final RelativeLayout relativeGotIt;

   /**
    * texFirstYear, texSecondYear and texThirdYear keep the layout's tex prefix; the names must
    * match the layout ids exactly.
    */
   @NonNull
   public final TextView texFirstYear;

   @NonNull
   public final TextView texSecondYear;

   @NonNull
   public final TextView texThirdYear;

   /**
    * The four textTermsofSanctionsDialogDetails fields are separate TextViews, numbered 1 to 4 in
    * lookup order.
    */
   @NonNull
   public final TextView textTermsofSanctionsDialogDetails1;

   @NonNull
   public final TextView textTermsofSanctionsDialogDetails2;

   @NonNull
   public final TextView textTermsofSanctionsDialogDetails3;

   @NonNull
   public final TextView textTermsofSanctionsDialogDetails4;

   /**
    * Private and taking all eleven children plus the root, so only bind, after every lookup
    * succeeds, can create an instance.
    */
   private DialogProfileCheckTermsOfSanctionsBinding(@NonNull RelativeLayout rootView,
       @NonNull CardView cardView, @NonNull LinearLayout linDaysLables,
       @NonNull LinearLayout linDaysValues, @NonNull RelativeLayout relativeGotIt,
       @NonNull TextView texFirstYear, @NonNull TextView texSecondYear,
       @NonNull TextView texThirdYear, @NonNull TextView textTermsofSanctionsDialogDetails1,
       @NonNull TextView textTermsofSanctionsDialogDetails2,
       @NonNull TextView textTermsofSanctionsDialogDetails3,
       @NonNull TextView textTermsofSanctionsDialogDetails4) {
      this.rootView = rootView;
      this.cardView = cardView;
      this.linDaysLables = linDaysLables;
      this.linDaysValues = linDaysValues;
      this.relativeGotIt = relativeGotIt;
      this.texFirstYear = texFirstYear;
      this.texSecondYear = texSecondYear;
      this.texThirdYear = texThirdYear;
      this.textTermsofSanctionsDialogDetails1 = textTermsofSanctionsDialogDetails1;
      this.textTermsofSanctionsDialogDetails2 = textTermsofSanctionsDialogDetails2;
      this.textTermsofSanctionsDialogDetails3 = textTermsofSanctionsDialogDetails3;
      this.textTermsofSanctionsDialogDetails4 = textTermsofSanctionsDialogDetails4;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogProfileCheckTermsOfSanctionsBinding inflate(
       @NonNull LayoutInflater inflater) {
      // Uses a null parent and no attaching; the root keeps only its own layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogProfileCheckTermsOfSanctionsBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the returned view is the layout root, not the parent; the parent,
      // if non-null, only supplies layout params.
      View root = inflater.inflate(R.layout.dialog_profile_check_terms_of_sanctions, parent, false);
      if (attachToParent) {
        // When attachToParent is true parent must be non-null, or this throws
        // NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static DialogProfileCheckTermsOfSanctionsBinding bind(@NonNull View rootView) {
      // Any missing view breaks out to report its resource name.
      int id;
      missingId: {
        // Eleven lookups follow, each setting id first so a failure can be reported by name.
        id = R.id.cardView;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
          break missingId;
        }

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

        id = R.id.relativeGotIt;
        RelativeLayout relativeGotIt = ViewBindings.findChildViewById(rootView, id);
        if (relativeGotIt == null) {
          break missingId;
        }

        id = R.id.texFirstYear;
        TextView texFirstYear = ViewBindings.findChildViewById(rootView, id);
        if (texFirstYear == null) {
          break missingId;
        }

        id = R.id.texSecondYear;
        TextView texSecondYear = ViewBindings.findChildViewById(rootView, id);
        if (texSecondYear == null) {
          break missingId;
        }

        id = R.id.texThirdYear;
        TextView texThirdYear = ViewBindings.findChildViewById(rootView, id);
        if (texThirdYear == null) {
          break missingId;
        }

        // The four detail TextViews are searched last, so a missing one is only reported once all
        // seven earlier views were found.
        id = R.id.textTermsofSanctionsDialogDetails1;
        TextView textTermsofSanctionsDialogDetails1 = ViewBindings.findChildViewById(rootView, id);
        if (textTermsofSanctionsDialogDetails1 == null) {
          break missingId;
        }

        id = R.id.textTermsofSanctionsDialogDetails2;
        TextView textTermsofSanctionsDialogDetails2 = ViewBindings.findChildViewById(rootView, id);
        if (textTermsofSanctionsDialogDetails2 == null) {
          break missingId;
        }

        id = R.id.textTermsofSanctionsDialogDetails3;
        TextView textTermsofSanctionsDialogDetails3 = ViewBindings.findChildViewById(rootView, id);
        if (textTermsofSanctionsDialogDetails3 == null) {
          break missingId;
        }

        id = R.id.textTermsofSanctionsDialogDetails4;
        TextView textTermsofSanctionsDialogDetails4 = ViewBindings.findChildViewById(rootView, id);
        if (textTermsofSanctionsDialogDetails4 == null) {
          break missingId;
        }

        // The cast requires the view given to bind to be a RelativeLayout; any other type throws
        // ClassCastException here.
        return new DialogProfileCheckTermsOfSanctionsBinding((RelativeLayout) rootView, cardView,
            linDaysLables, linDaysValues, relativeGotIt, texFirstYear, texSecondYear, texThirdYear,
            textTermsofSanctionsDialogDetails1, textTermsofSanctionsDialogDetails2,
            textTermsofSanctionsDialogDetails3, textTermsofSanctionsDialogDetails4);
      }
      // Example: with cardView through texFirstYear found but texSecondYear missing, id is
      // R.id.texSecondYear, the five lookups after it never run, and the message names
      // texSecondYear.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
