/*
 * Binds the header_gender_checker_save1 layout: imgLeft, relativeLeft, relativeSave,
 * textButtonAction and textviewHeaderText under a RelativeLayout root, with the root also exposed
 * as relativeHeaderView. inflate produces the tree and bind resolves the five children by id
 * before calling the private constructor. Any missing id stops bind with a NullPointerException
 * naming it, so no partly bound instance is ever returned.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

public final class HeaderGenderCheckerSave1Binding implements ViewBinding {
  /**
   * getRoot returns this; bind stores the same cast root in relativeHeaderView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  /**
   * Holds the layout root rather than a child, so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout relativeHeaderView;

  @NonNull
  public final RelativeLayout relativeLeft;

  @NonNull
  public final RelativeLayout relativeSave;

  @NonNull
  public final TextView textButtonAction;

  @NonNull
  public final TextView textviewHeaderText;

  /**
   * Reached only from bind, which passes the root as both rootView and relativeHeaderView.
   */
  private HeaderGenderCheckerSave1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLeft, @NonNull RelativeLayout relativeHeaderView,
      @NonNull RelativeLayout relativeLeft, @NonNull RelativeLayout relativeSave,
      @NonNull TextView textButtonAction, @NonNull TextView textviewHeaderText) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.relativeHeaderView = relativeHeaderView;
    this.relativeLeft = relativeLeft;
    this.relativeSave = relativeSave;
    this.textButtonAction = textButtonAction;
    this.textviewHeaderText = textviewHeaderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGenderCheckerSave1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGenderCheckerSave1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned and is what gets added and
    // bound. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.header_gender_checker_save1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGenderCheckerSave1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // First of five lookups. If imgLeft and textButtonAction are both absent, this one stops the
      // block and the error names imgLeft.
      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      // Cast from the root after only one lookup, so a root that is not a RelativeLayout fails
      // here with ClassCastException unless imgLeft is already missing.
      RelativeLayout relativeHeaderView = (RelativeLayout) rootView;

      id = R.id.relativeLeft;
      RelativeLayout relativeLeft = ViewBindings.findChildViewById(rootView, id);
      if (relativeLeft == null) {
        break missingId;
      }

      id = R.id.relativeSave;
      RelativeLayout relativeSave = ViewBindings.findChildViewById(rootView, id);
      if (relativeSave == null) {
        break missingId;
      }

      id = R.id.textButtonAction;
      TextView textButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (textButtonAction == null) {
        break missingId;
      }

      id = R.id.textviewHeaderText;
      TextView textviewHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeaderText == null) {
        break missingId;
      }

      // Reached only when every child lookup has returned non-null.
      return new HeaderGenderCheckerSave1Binding((RelativeLayout) rootView, imgLeft,
          relativeHeaderView, relativeLeft, relativeSave, textButtonAction, textviewHeaderText);
    }
    // getResourceName turns the id left in place by the failed lookup into a package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
