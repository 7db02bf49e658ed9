/*
 * Holds the ConstraintLayout root, a TextView and a CheckBox of the recycler_add_on_item layout.
 * The inflate overloads inflate the layout and pass its root to bind. bind finds addOnAddRmText
 * and then addOnCheckBox by id and throws a NullPointerException naming the first one missing.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class RecyclerAddOnItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addOnAddRmText;

  @NonNull
  public final CheckBox addOnCheckBox;

  private RecyclerAddOnItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addOnAddRmText, @NonNull CheckBox addOnCheckBox) {
    this.rootView = rootView;
    this.addOnAddRmText = addOnAddRmText;
    this.addOnCheckBox = addOnCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAddOnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAddOnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the item root; parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.recycler_add_on_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAddOnItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.addOnAddRmText;
      TextView addOnAddRmText = rootView.findViewById(id);
      if (addOnAddRmText == null) {
        break missingId;
      }

      id = R.id.addOnCheckBox;
      // The assignment casts the found view to CheckBox; a different widget under this id throws
      // ClassCastException.
      CheckBox addOnCheckBox = rootView.findViewById(id);
      if (addOnCheckBox == null) {
        break missingId;
      }

      return new RecyclerAddOnItemBinding((ConstraintLayout) rootView, addOnAddRmText,
          addOnCheckBox);
    }
    // id is whichever lookup broke out, for example R.id.addOnCheckBox if only the checkbox is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
