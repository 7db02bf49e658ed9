/*
 * Binds the discount_instructions_bottom_sheet layout, a ConstraintLayout root with one Button and
 * three TextViews. Both inflate methods create the tree and call bind. bind resolves the four ids
 * in order and builds the binding only when all of them resolve; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class DiscountInstructionsBottomSheetBinding implements ViewBinding {
  /**
   * Root, cast to ConstraintLayout by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Button here, while the apply field in DiscountCouponPageListItemBinding is a TextView. The
   * cast in bind follows this layout only.
   */
  @NonNull
  public final Button apply;

  @NonNull
  public final TextView couponDetail;

  @NonNull
  public final TextView couponPercent;

  @NonNull
  public final TextView description;

  private DiscountInstructionsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button apply, @NonNull TextView couponDetail, @NonNull TextView couponPercent,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.apply = apply;
    this.couponDetail = couponDetail;
    this.couponPercent = couponPercent;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountInstructionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountInstructionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never does the attaching. addView handles it when requested, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.discount_instructions_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountInstructionsBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go in the order apply, coupon_detail, coupon_percent, description, and each one
      // sets id before searching.
      id = R.id.apply;
      Button apply = (Button) rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.coupon_detail;
      TextView couponDetail = (TextView) rootView.findViewById(id);
      if (couponDetail == null) {
        break missingId;
      }

      id = R.id.coupon_percent;
      TextView couponPercent = (TextView) rootView.findViewById(id);
      if (couponPercent == null) {
        break missingId;
      }

      // If description alone is missing, three lookups pass and id is R.id.description at the
      // break.
      id = R.id.description;
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      return new DiscountInstructionsBottomSheetBinding((ConstraintLayout) rootView, apply,
          couponDetail, couponPercent, description);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
