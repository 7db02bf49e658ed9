/*
 * Holds the RelativeLayout root and two TextViews of the order_summary_item layout. inflate
 * inflates the layout and passes the root to bind. bind looks up item_name_with_count, then
 * item_price, and throws a NullPointerException naming the first one missing.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class OrderSummaryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemNameWithCount;

  @NonNull
  public final TextView itemPrice;

  private OrderSummaryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemNameWithCount, @NonNull TextView itemPrice) {
    this.rootView = rootView;
    this.itemNameWithCount = itemNameWithCount;
    this.itemPrice = itemPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the item root even when parent is given. parent then
    // only supplies layout params, unless attachToParent adds the root to it below.
    View root = inflater.inflate(R.layout.order_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.item_name_with_count;
      TextView itemNameWithCount = rootView.findViewById(id);
      if (itemNameWithCount == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      // Both views were found; the cast fails with ClassCastException if bind was given a view
      // that is not a RelativeLayout.
      return new OrderSummaryItemBinding((RelativeLayout) rootView, itemNameWithCount, itemPrice);
    }
    // id holds whichever lookup broke out; with only item_price missing, it is R.id.item_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
