/*
 * Wraps one row layout whose ConstraintLayout root contains a radio button and a text label,
 * exposing both as final fields. Either inflate overload loads the layout and calls bind. bind
 * requires both views by id and throws naming the first absent one; otherwise it returns the
 * holder.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class RecyclerVariationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton addOnRadioBtn;

  @NonNull
  public final TextView addOnVarRmText;

  private RecyclerVariationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton addOnRadioBtn, @NonNull TextView addOnVarRmText) {
    this.rootView = rootView;
    this.addOnRadioBtn = addOnRadioBtn;
    this.addOnVarRmText = addOnVarRmText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVariationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVariationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching is a separate step, so bind gets the row
    // root rather than the parent.
    View root = inflater.inflate(R.layout.recycler_variation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVariationItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // With two lookups, a layout lacking only addOnVarRmText passes the first check and breaks at
    // the second, so the message names addOnVarRmText.
    missingId: {
      id = R.id.addOnRadioBtn;
      RadioButton addOnRadioBtn = rootView.findViewById(id);
      if (addOnRadioBtn == null) {
        break missingId;
      }

      id = R.id.addOnVarRmText;
      TextView addOnVarRmText = rootView.findViewById(id);
      if (addOnVarRmText == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root is not a ConstraintLayout.
      return new RecyclerVariationItemBinding((ConstraintLayout) rootView, addOnRadioBtn,
          addOnVarRmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
