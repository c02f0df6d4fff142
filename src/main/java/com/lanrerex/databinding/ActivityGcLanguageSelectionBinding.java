/*
 * Binds the language-selection layout, a CoordinatorLayout holding an app bar, a toolbar, a scroll
 * view, a RecyclerView, a text view and an included header. inflate loads the layout and passes it
 * to bind, which finds each child by id in turn and throws a NullPointerException naming the first
 * one absent. The header field is a HeaderGenderCheckerSave1Binding built from the header view,
 * not the view itself.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanrerex.R;

public final class ActivityGcLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Built by HeaderGenderCheckerSave1Binding.bind from the view found under R.id.layoutHeader.
   */
  @NonNull
  public final HeaderGenderCheckerSave1Binding layoutHeader;

  /**
   * Found under R.id.my_toolbar; the field name differs from the id's resource name.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerLanguageSelection;

  @NonNull
  public final TextView textDayTimeMessage;

  private ActivityGcLanguageSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull HeaderGenderCheckerSave1Binding layoutHeader,
      @NonNull Toolbar myToolbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerLanguageSelection, @NonNull TextView textDayTimeMessage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutHeader = layoutHeader;
    this.myToolbar = myToolbar;
    this.nestedScrollView = nestedScrollView;
    this.recyclerLanguageSelection = recyclerLanguageSelection;
    this.textDayTimeMessage = textDayTimeMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGcLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGcLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off, so parent only contributes layout params; the conditional
    // addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gc_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGcLanguageSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on a break it names the view that was not found. For
    // instance, if appbar and the header are present but my_toolbar is not, the message reports
    // R.id.my_toolbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // Taken as a plain View and passed to HeaderGenderCheckerSave1Binding.bind, which turns it
      // into the nested binding stored in layoutHeader.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      HeaderGenderCheckerSave1Binding binding_layoutHeader = HeaderGenderCheckerSave1Binding.bind(layoutHeader);

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerLanguageSelection;
      RecyclerView recyclerLanguageSelection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLanguageSelection == null) {
        break missingId;
      }

      id = R.id.textDayTimeMessage;
      TextView textDayTimeMessage = ViewBindings.findChildViewById(rootView, id);
      if (textDayTimeMessage == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with ClassCastException, after all six
      // lookups have passed.
      return new ActivityGcLanguageSelectionBinding((CoordinatorLayout) rootView, appbar,
          binding_layoutHeader, myToolbar, nestedScrollView, recyclerLanguageSelection,
          textDayTimeMessage);
    }
    // Turns the id that failed into its full resource name, which the exception message below
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
