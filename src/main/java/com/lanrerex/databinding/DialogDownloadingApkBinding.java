/*
 * Binds the dialog_downloading_apk layout to typed fields: the root RelativeLayout, a
 * CircularProgressView from the circularprogressview library, a LinearLayout, a nested
 * RelativeLayout and a TextView. inflate builds the view tree and hands it to bind, which finds
 * each child by id and only then constructs the binding, so every public field is non-null once an
 * instance exists. A layout lacking any of these ids fails at bind time with the missing resource
 * name rather than later when a field is used.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vaibhavlakhera.circularprogressview.CircularProgressView;
import com.lanrerex.R;

public final class DialogDownloadingApkBinding implements ViewBinding {
   /**
    * The same object the caller must place in a dialog or container; getRoot returns it typed as
    * RelativeLayout.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final CircularProgressView circleView;

   @NonNull
   public final LinearLayout linearDownloadProgress;

   @NonNull
   public final RelativeLayout relativeOK;

   @NonNull
   public final TextView textLoadingMessage;

   private DialogDownloadingApkBinding(@NonNull RelativeLayout rootView,
       @NonNull CircularProgressView circleView, @NonNull LinearLayout linearDownloadProgress,
       @NonNull RelativeLayout relativeOK, @NonNull TextView textLoadingMessage) {
      this.rootView = rootView;
      this.circleView = circleView;
      this.linearDownloadProgress = linearDownloadProgress;
      this.relativeOK = relativeOK;
      this.textLoadingMessage = textLoadingMessage;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogDownloadingApkBinding inflate(@NonNull LayoutInflater inflater) {
      // Shorthand for inflating with no parent and no attaching.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogDownloadingApkBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false so the inflater returns the layout's own root rather than the
      // parent, which is what bind expects.
      View root = inflater.inflate(R.layout.dialog_downloading_apk, parent, false);
      if (attachToParent) {
        // Throws NullPointerException if attachToParent is true while parent is null.
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static DialogDownloadingApkBinding bind(@NonNull View rootView) {
      // Any missing view breaks out to report its resource name.
      int id;
      missingId: {
        // Lookups run in this fixed order and stop at the first null, leaving id on that view.
        id = R.id.circleView;
        CircularProgressView circleView = ViewBindings.findChildViewById(rootView, id);
        if (circleView == null) {
          break missingId;
        }

        id = R.id.linearDownloadProgress;
        LinearLayout linearDownloadProgress = ViewBindings.findChildViewById(rootView, id);
        if (linearDownloadProgress == null) {
          break missingId;
        }

        id = R.id.relativeOK;
        RelativeLayout relativeOK = ViewBindings.findChildViewById(rootView, id);
        if (relativeOK == null) {
          break missingId;
        }

        id = R.id.textLoadingMessage;
        TextView textLoadingMessage = ViewBindings.findChildViewById(rootView, id);
        if (textLoadingMessage == null) {
          break missingId;
        }

        // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
        return new DialogDownloadingApkBinding((RelativeLayout) rootView, circleView,
            linearDownloadProgress, relativeOK, textLoadingMessage);
      }
      // If circleView and linearDownloadProgress exist but relativeOK does not, id is
      // R.id.relativeOK here and the exception message carries its full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
