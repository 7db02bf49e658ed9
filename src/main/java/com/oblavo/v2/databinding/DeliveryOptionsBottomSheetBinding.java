/*
 * Binds the delivery_options_bottom_sheet layout to seven typed fields: three LinearLayouts, three
 * ImageViews and one TextView. The inflate methods create the view tree and pass it to bind, which
 * finds each child by id. bind builds the instance only when all seven are found; otherwise it
 * throws a NullPointerException naming the first missing id. The fields are final, so one instance
 * stays tied to one inflated tree.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class DeliveryOptionsBottomSheetBinding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout in bind. All seven child fields are found by
   * searching from this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout delivery;

  @NonNull
  public final ImageView deliveryCheck;

  @NonNull
  public final TextView deliveryOptionsText;

  @NonNull
  public final ImageView dineCheck;

  @NonNull
  public final LinearLayout dineIn;

  @NonNull
  public final ImageView pickCheck;

  @NonNull
  public final LinearLayout pickUp;

  private DeliveryOptionsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout delivery, @NonNull ImageView deliveryCheck,
      @NonNull TextView deliveryOptionsText, @NonNull ImageView dineCheck,
      @NonNull LinearLayout dineIn, @NonNull ImageView pickCheck, @NonNull LinearLayout pickUp) {
    this.rootView = rootView;
    this.delivery = delivery;
    this.deliveryCheck = deliveryCheck;
    this.deliveryOptionsText = deliveryOptionsText;
    this.dineCheck = dineCheck;
    this.dineIn = dineIn;
    this.pickCheck = pickCheck;
    this.pickUp = pickUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching, if requested, happens through addView below,
    // and a null parent with attachToParent true would throw there.
    View root = inflater.inflate(R.layout.delivery_options_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryOptionsBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Seven lookups follow in a fixed order. Each one sets id first, so a break leaves id at the
      // failing view.
      id = R.id.delivery;
      LinearLayout delivery = (LinearLayout) rootView.findViewById(id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.delivery_check;
      ImageView deliveryCheck = (ImageView) rootView.findViewById(id);
      if (deliveryCheck == null) {
        break missingId;
      }

      id = R.id.delivery_options_text;
      TextView deliveryOptionsText = (TextView) rootView.findViewById(id);
      if (deliveryOptionsText == null) {
        break missingId;
      }

      id = R.id.dine_check;
      ImageView dineCheck = (ImageView) rootView.findViewById(id);
      if (dineCheck == null) {
        break missingId;
      }

      // Worked case: if dine_in is absent, the first four lookups succeed, and id is R.id.dine_in
      // when the null check breaks. pick_check and pick_up are then never searched.
      id = R.id.dine_in;
      LinearLayout dineIn = (LinearLayout) rootView.findViewById(id);
      if (dineIn == null) {
        break missingId;
      }

      id = R.id.pick_check;
      ImageView pickCheck = (ImageView) rootView.findViewById(id);
      if (pickCheck == null) {
        break missingId;
      }

      id = R.id.pick_up;
      LinearLayout pickUp = (LinearLayout) rootView.findViewById(id);
      if (pickUp == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, which matches the @NonNull
      // fields.
      return new DeliveryOptionsBottomSheetBinding((ConstraintLayout) rootView, delivery,
          deliveryCheck, deliveryOptionsText, dineCheck, dineIn, pickCheck, pickUp);
    }
    // Converts the int id to its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
