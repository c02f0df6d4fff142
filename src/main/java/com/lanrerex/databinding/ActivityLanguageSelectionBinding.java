/*
 * Ties the activity_language_selection layout to a continue Button and a RecyclerView under a
 * RelativeLayout root. The inflate overloads build the tree and delegate to bind, which finds both
 * views by id and throws a NullPointerException naming the first one missing. An instance exists
 * only when both views were found, so its fields are never null.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

public final class ActivityLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RecyclerView recyclerLanguageSelection;

  private ActivityLanguageSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinue, @NonNull RecyclerView recyclerLanguageSelection) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.recyclerLanguageSelection = recyclerLanguageSelection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and is left
    // unattached, and the caller must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
    if (attachToParent) {
      // This runs only after inflate has returned a detached view, and only when requested; a null
      // parent with true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding bind(@NonNull View rootView) {
    int id;
    // If btnContinue is missing, recyclerLanguageSelection is never looked up and the message
    // names btnContinue.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.recyclerLanguageSelection;
      RecyclerView recyclerLanguageSelection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLanguageSelection == null) {
        break missingId;
      }

      return new ActivityLanguageSelectionBinding((RelativeLayout) rootView, btnContinue,
          recyclerLanguageSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
