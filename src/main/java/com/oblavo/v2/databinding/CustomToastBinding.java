/*
 * Holds typed references to the views of the custom_toast layout, so callers can reach them
 * without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * checks the required children one by one and builds an instance only if all of them are found.
 * After that, every field is final and stays tied to that one view tree.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkToast;

  @NonNull
  public final TextView toastMessage;

  @NonNull
  public final ConstraintLayout toastParent;

  @NonNull
  public final TextView toastTitle;

  private CustomToastBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkToast,
      @NonNull TextView toastMessage, @NonNull ConstraintLayout toastParent,
      @NonNull TextView toastTitle) {
    this.rootView = rootView;
    this.checkToast = checkToast;
    this.toastMessage = toastMessage;
    this.toastParent = toastParent;
    this.toastTitle = toastTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout params here,
    // and the explicit addView below does any attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is set before each lookup so that, on a break, it names the view that failed. For
      // example, if toast_message is absent, check_toast passes, id becomes R.id.toast_message,
      // and the error names that id.
      id = R.id.check_toast;
      ImageView checkToast = (ImageView) rootView.findViewById(id);
      if (checkToast == null) {
        break missingId;
      }

      id = R.id.toast_message;
      TextView toastMessage = (TextView) rootView.findViewById(id);
      if (toastMessage == null) {
        break missingId;
      }

      ConstraintLayout toastParent = (ConstraintLayout) rootView;

      id = R.id.toast_title;
      TextView toastTitle = (TextView) rootView.findViewById(id);
      if (toastTitle == null) {
        break missingId;
      }

      return new CustomToastBinding((ConstraintLayout) rootView, checkToast, toastMessage,
          toastParent, toastTitle);
    }
    // getResourceName turns the int id into its package:id/name form, so the message ends in
    // something like :id/toast_title instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
