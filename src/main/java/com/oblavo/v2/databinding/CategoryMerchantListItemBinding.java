/*
 * Gives typed access to the category_merchant_list_item layout: a ConstraintLayout root holding a
 * count text and a RecyclerView. A caller inflates a new tree, or passes an existing one to bind,
 * and both paths end in bind. bind finds the two children in order and passes them to the private
 * constructor. Each instance is tied to the one tree it wraps and holds no other state.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class CategoryMerchantListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView restaurantCountText;

  @NonNull
  public final RecyclerView searchMerchantsRecyclerView;

  private CategoryMerchantListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView restaurantCountText,
      @NonNull RecyclerView searchMerchantsRecyclerView) {
    this.rootView = rootView;
    this.restaurantCountText = restaurantCountText;
    this.searchMerchantsRecyclerView = searchMerchantsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryMerchantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryMerchantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the explicit addView so bind always gets the inflated root rather than the
    // parent. attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.category_merchant_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryMerchantListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.restaurant_count_text;
      TextView restaurantCountText = rootView.findViewById(id);
      if (restaurantCountText == null) {
        break missingId;
      }

      id = R.id.search_merchants_recycler_view;
      RecyclerView searchMerchantsRecyclerView = rootView.findViewById(id);
      if (searchMerchantsRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root throws ClassCastException before the
      // object is built.
      return new CategoryMerchantListItemBinding((ConstraintLayout) rootView,
          restaurantCountText, searchMerchantsRecyclerView);
    }
    // The message names the first of the two lookups that failed; for example, with
    // restaurant_count_text present but search_merchants_recycler_view absent, it names
    // search_merchants_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
