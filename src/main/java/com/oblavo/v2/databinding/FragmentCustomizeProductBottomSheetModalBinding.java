/*
 * Gives typed access to a layout whose root is a ConstraintLayout with four text views and a
 * button. inflate always inflates detached, attaches to the parent only when asked, and hands the
 * view to bind. bind finds each child by id in a fixed order and either returns a holder or
 * throws, naming the first absent view.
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

public final class FragmentCustomizeProductBottomSheetModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout landingLayout;

  @NonNull
  public final TextView productName;

  @NonNull
  public final Button repeatLastBtn;

  @NonNull
  public final TextView selectedAddOns;

  @NonNull
  public final TextView userWillChooseBtn;

  private FragmentCustomizeProductBottomSheetModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerText, @NonNull ConstraintLayout landingLayout,
      @NonNull TextView productName, @NonNull Button repeatLastBtn,
      @NonNull TextView selectedAddOns, @NonNull TextView userWillChooseBtn) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.landingLayout = landingLayout;
    this.productName = productName;
    this.repeatLastBtn = repeatLastBtn;
    this.selectedAddOns = selectedAddOns;
    this.userWillChooseBtn = userWillChooseBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeProductBottomSheetModalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeProductBottomSheetModalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. With attachToParent true and a null
    // parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_customize_product_bottom_sheet_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeProductBottomSheetModalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw with
    // id left at that lookup.
    missingId: {
      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // landingLayout is the root itself rather than a looked-up child, so it cannot fail and
      // needs no id; landingLayout and rootView hold the same object.
      ConstraintLayout landingLayout = (ConstraintLayout) rootView;

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.repeat_last_btn;
      Button repeatLastBtn = rootView.findViewById(id);
      if (repeatLastBtn == null) {
        break missingId;
      }

      id = R.id.selected_add_ons;
      TextView selectedAddOns = rootView.findViewById(id);
      if (selectedAddOns == null) {
        break missingId;
      }

      id = R.id.user_will_choose_btn;
      TextView userWillChooseBtn = rootView.findViewById(id);
      if (userWillChooseBtn == null) {
        break missingId;
      }

      // Casting the root here and above throws ClassCastException if bind receives a view that is
      // not a ConstraintLayout.
      return new FragmentCustomizeProductBottomSheetModalBinding((ConstraintLayout) rootView,
          headerText, landingLayout, productName, repeatLastBtn, selectedAddOns, userWillChooseBtn);
    }
    // The id holds the first lookup that failed, for example com.oblavo.v2:id/header_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
