/*
 * Ties the activity_gc_time_selection layout to typed fields. inflate builds the view tree from
 * the layout, adds it to a parent only on request, and hands it to bind. bind looks up the
 * RecyclerView and the TextView by id and throws as soon as either is absent. The root must be a
 * LinearLayout, since bind casts it, and the private constructor leaves these static methods as
 * the only way to get an instance.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

public final class ActivityGcTimeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerCheckingTime;

  @NonNull
  public final TextView textDayTimeMessage;

  private ActivityGcTimeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerCheckingTime, @NonNull TextView textDayTimeMessage) {
    this.rootView = rootView;
    this.recyclerCheckingTime = recyclerCheckingTime;
    this.textDayTimeMessage = textDayTimeMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGcTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGcTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater give the root layout parameters sized for that parent,
    // while false keeps attaching a separate step below.
    View root = inflater.inflate(R.layout.activity_gc_time_selection, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGcTimeSelectionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view found
    // missing.
    int id;
    missingId: {
      id = R.id.recyclerCheckingTime;
      RecyclerView recyclerCheckingTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCheckingTime == null) {
        break missingId;
      }

      id = R.id.textDayTimeMessage;
      TextView textDayTimeMessage = ViewBindings.findChildViewById(rootView, id);
      if (textDayTimeMessage == null) {
        break missingId;
      }

      return new ActivityGcTimeSelectionBinding((LinearLayout) rootView, recyclerCheckingTime,
          textDayTimeMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
