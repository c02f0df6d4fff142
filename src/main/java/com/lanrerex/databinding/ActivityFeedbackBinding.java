/*
 * Binds the feedback layout: a RelativeLayout root holding a message field, three emoji containers
 * and two text views, exposed as final typed fields. inflate loads the layout and hands the result
 * to bind. bind resolves the six children by id in order and throws a NullPointerException naming
 * the first one that is absent, so a returned binding holds no null fields.
 */
package com.lanrerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrerex.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final LinearLayout linEmojiBad;

  @NonNull
  public final LinearLayout linEmojiExcellent;

  @NonNull
  public final LinearLayout linEmojiNormal;

  @NonNull
  public final TextView textCharCountdown;

  @NonNull
  public final TextView textviewToast;

  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtMessage,
      @NonNull LinearLayout linEmojiBad, @NonNull LinearLayout linEmojiExcellent,
      @NonNull LinearLayout linEmojiNormal, @NonNull TextView textCharCountdown,
      @NonNull TextView textviewToast) {
    this.rootView = rootView;
    this.edtMessage = edtMessage;
    this.linEmojiBad = linEmojiBad;
    this.linEmojiExcellent = linEmojiExcellent;
    this.linEmojiNormal = linEmojiNormal;
    this.textCharCountdown = textCharCountdown;
    this.textviewToast = textviewToast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while keeping attaching off lets parent supply layout params. The add
    // step stays below, where it runs only when attachToParent is true and then requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still identifies the view that was
    // not found. If edtMessage and linEmojiBad are present but linEmojiExcellent is absent, the
    // message names linEmojiExcellent.
    missingId: {
      id = R.id.edtMessage;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.linEmojiBad;
      LinearLayout linEmojiBad = ViewBindings.findChildViewById(rootView, id);
      if (linEmojiBad == null) {
        break missingId;
      }

      id = R.id.linEmojiExcellent;
      LinearLayout linEmojiExcellent = ViewBindings.findChildViewById(rootView, id);
      if (linEmojiExcellent == null) {
        break missingId;
      }

      id = R.id.linEmojiNormal;
      LinearLayout linEmojiNormal = ViewBindings.findChildViewById(rootView, id);
      if (linEmojiNormal == null) {
        break missingId;
      }

      id = R.id.textCharCountdown;
      TextView textCharCountdown = ViewBindings.findChildViewById(rootView, id);
      if (textCharCountdown == null) {
        break missingId;
      }

      id = R.id.textviewToast;
      TextView textviewToast = ViewBindings.findChildViewById(rootView, id);
      if (textviewToast == null) {
        break missingId;
      }

      // The cast makes a root that is not a RelativeLayout fail with ClassCastException, even when
      // all six children were found.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, edtMessage, linEmojiBad,
          linEmojiExcellent, linEmojiNormal, textCharCountdown, textviewToast);
    }
    // getResourceName gives the id's full resource name, which is appended to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
