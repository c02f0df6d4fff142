/*
 * Binds the header_gender_checker layout: imgLeft, imgMenu, relativeLeft, relativeMenu and
 * textviewHeaderText under a RelativeLayout root, which also serves as relativeHeaderView. inflate
 * builds the tree and bind collects the five children by id. A fully resolved set goes to the
 * private constructor; otherwise bind throws with the first missing id's name.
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

public final class HeaderGenderCheckerBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as relativeHeaderView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgMenu;

  /**
   * Not a looked-up child: bind fills it with the root, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout relativeHeaderView;

  @NonNull
  public final RelativeLayout relativeLeft;

  @NonNull
  public final RelativeLayout relativeMenu;

  @NonNull
  public final TextView textviewHeaderText;

  /**
   * Private; bind is the only caller, and it passes the root twice, as rootView and as
   * relativeHeaderView.
   */
  private HeaderGenderCheckerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLeft,
      @NonNull ImageView imgMenu, @NonNull RelativeLayout relativeHeaderView,
      @NonNull RelativeLayout relativeLeft, @NonNull RelativeLayout relativeMenu,
      @NonNull TextView textviewHeaderText) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgMenu = imgMenu;
    this.relativeHeaderView = relativeHeaderView;
    this.relativeLeft = relativeLeft;
    this.relativeMenu = relativeMenu;
    this.textviewHeaderText = textviewHeaderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGenderCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGenderCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params because attachToRoot is false. Attaching is done afterwards
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_gender_checker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGenderCheckerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the order written and the first null ends the block, so with imgMenu and
      // relativeMenu both missing, the error names imgMenu.
      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      // Taken by casting the root instead of by id. A root that is not a RelativeLayout passes the
      // two image lookups and then fails here with ClassCastException.
      RelativeLayout relativeHeaderView = (RelativeLayout) rootView;

      id = R.id.relativeLeft;
      RelativeLayout relativeLeft = ViewBindings.findChildViewById(rootView, id);
      if (relativeLeft == null) {
        break missingId;
      }

      id = R.id.relativeMenu;
      RelativeLayout relativeMenu = ViewBindings.findChildViewById(rootView, id);
      if (relativeMenu == null) {
        break missingId;
      }

      id = R.id.textviewHeaderText;
      TextView textviewHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeaderText == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null.
      return new HeaderGenderCheckerBinding((RelativeLayout) rootView, imgLeft, imgMenu,
          relativeHeaderView, relativeLeft, relativeMenu, textviewHeaderText);
    }
    // The resource name of the id that stopped the block becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
