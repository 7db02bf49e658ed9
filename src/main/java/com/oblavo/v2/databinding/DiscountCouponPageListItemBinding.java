/*
 * Binds the discount_coupon_page_list_item layout, a ConstraintLayout root with three TextViews,
 * to final fields. Inflating through either inflate method runs bind on the new root. bind finds
 * the three views by id and returns the binding, or throws a NullPointerException with the
 * resource name of the first one missing.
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

public final class DiscountCouponPageListItemBinding implements ViewBinding {
  /**
   * Layout root; bind casts the given view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView getRmOff;

  private DiscountCouponPageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView apply, @NonNull TextView details, @NonNull TextView getRmOff) {
    this.rootView = rootView;
    this.apply = apply;
    this.details = details;
    this.getRmOff = getRmOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountCouponPageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountCouponPageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView attaches when attachToParent is true, which makes a
    // non-null parent necessary.
    View root = inflater.inflate(R.layout.discount_coupon_page_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountCouponPageListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Three lookups run in the order apply, details, get_rm_off, and id is updated before each
      // one.
      id = R.id.apply;
      TextView apply = (TextView) rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = (TextView) rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      // If only get_rm_off is missing, the first two lookups succeed and id is R.id.get_rm_off
      // when the block is left.
      id = R.id.get_rm_off;
      TextView getRmOff = (TextView) rootView.findViewById(id);
      if (getRmOff == null) {
        break missingId;
      }

      return new DiscountCouponPageListItemBinding((ConstraintLayout) rootView, apply, details,
          getRmOff);
    }
    // Resolves the id to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
