/*
 * Ties the activity_app_icon_select layout to typed fields. Either inflate overload builds the
 * view tree, adds it to a parent only when asked, and hands the root to bind. bind looks up four
 * child views by id in a fixed order and throws on the first that is absent, so any returned
 * binding holds only non-null views.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

public final class ActivityAppIconSelectBinding implements ViewBinding {
  /**
   * Layout root, cast to RelativeLayout in bind and handed back by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView recyclerAppIcon;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textVerifyEmail;

  private ActivityAppIconSelectBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull RecyclerView recyclerAppIcon, @NonNull TextView textError,
      @NonNull TextView textVerifyEmail) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.recyclerAppIcon = recyclerAppIcon;
    this.textError = textError;
    this.textVerifyEmail = textVerifyEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppIconSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppIconSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the view is added by hand, so inflate returns the layout root
    // rather than the parent and bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_app_icon_select, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppIconSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.recyclerAppIcon;
      RecyclerView recyclerAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAppIcon == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.textVerifyEmail;
      TextView textVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (textVerifyEmail == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new ActivityAppIconSelectBinding((RelativeLayout) rootView, btnNext, recyclerAppIcon,
          textError, textVerifyEmail);
    }
    // id still holds the lookup that failed; if only textError is absent, the message names the
    // textError resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
