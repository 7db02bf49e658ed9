/*
 * Wraps one layout whose ConstraintLayout root holds a single text label, exposing it as a final
 * field. inflate loads the layout and calls bind, which needs only one lookup and so checks it
 * directly instead of using a labelled block.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class SearchItemCountListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView restaurantCount;

  private SearchItemCountListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView restaurantCount) {
    this.rootView = rootView;
    this.restaurantCount = restaurantCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemCountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemCountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets this layout's root. A requested attach is done afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.search_item_count_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemCountListItemBinding bind(@NonNull View rootView) {
    int id = R.id.restaurant_count;
    TextView restaurantCount = rootView.findViewById(id);
    if (restaurantCount == null) {
      // Gives the failing id's resource name, here restaurant_count, for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new SearchItemCountListItemBinding((ConstraintLayout) rootView, restaurantCount);
  }
}
