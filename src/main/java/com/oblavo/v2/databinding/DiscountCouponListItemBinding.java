/*
 * Binds the discount_coupon_list_item layout: a ConstraintLayout root with two TextViews and an
 * ImageView, with the root exposed again as rootLayout. The inflate methods inflate the layout and
 * pass it to bind. bind finds the three children by id and builds the instance, or throws a
 * NullPointerException naming the first child it could not find.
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

public final class DiscountCouponListItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeName;

  @NonNull
  public final ImageView percentIcon;

  @NonNull
  public final TextView percentOff;

  /**
   * Same object as rootView. bind assigns the cast root here instead of looking it up, so this
   * field can never cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private DiscountCouponListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView codeName, @NonNull ImageView percentIcon, @NonNull TextView percentOff,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.codeName = codeName;
    this.percentIcon = percentIcon;
    this.percentOff = percentOff;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountCouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater. addView below attaches only when asked, and needs a
    // non-null parent to do so.
    View root = inflater.inflate(R.layout.discount_coupon_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountCouponListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is code_name, percent_icon, percent_off, and the first null ends the search with
      // id at that view.
      id = R.id.code_name;
      TextView codeName = (TextView) rootView.findViewById(id);
      if (codeName == null) {
        break missingId;
      }

      id = R.id.percent_icon;
      ImageView percentIcon = (ImageView) rootView.findViewById(id);
      if (percentIcon == null) {
        break missingId;
      }

      id = R.id.percent_off;
      TextView percentOff = (TextView) rootView.findViewById(id);
      if (percentOff == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout twice, once here and once for the constructor. A root
      // of another type throws ClassCastException here first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DiscountCouponListItemBinding((ConstraintLayout) rootView, codeName, percentIcon,
          percentOff, rootLayout);
    }
    // Turns the failing id into its resource name; for example, the name ends in :id/percent_icon
    // when that icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
