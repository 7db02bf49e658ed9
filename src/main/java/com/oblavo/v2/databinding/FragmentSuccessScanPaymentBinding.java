/*
 * Binds the fragment_success_scan_payment layout to typed references, so callers reach its eleven
 * required views without looking them up. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up every view by id and throws a
 * NullPointerException naming the first one that is absent. The resulting object only holds
 * references: getRoot returns the NestedScrollView to show or attach, and the public final fields
 * reach the views inside it.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class FragmentSuccessScanPaymentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button messageUsBtn;

  @NonNull
  public final ImageView orderCloseIcon;

  @NonNull
  public final TextView orderDetailText;

  @NonNull
  public final ConstraintLayout orderFirstLayout;

  @NonNull
  public final ImageView orderHomeIcon;

  @NonNull
  public final TextView orderIdTxt;

  @NonNull
  public final TextView orderQueryText;

  @NonNull
  public final ConstraintLayout orderSixthLayout;

  @NonNull
  public final ImageView orderSuccesImage;

  @NonNull
  public final TextView orderSuccessText;

  @NonNull
  public final Toolbar orderToolbar;

  /**
   * Private, so an instance exists only after bind has found all eleven views non-null; each field
   * is set here once.
   */
  private FragmentSuccessScanPaymentBinding(@NonNull NestedScrollView rootView,
      @NonNull Button messageUsBtn, @NonNull ImageView orderCloseIcon,
      @NonNull TextView orderDetailText, @NonNull ConstraintLayout orderFirstLayout,
      @NonNull ImageView orderHomeIcon, @NonNull TextView orderIdTxt,
      @NonNull TextView orderQueryText, @NonNull ConstraintLayout orderSixthLayout,
      @NonNull ImageView orderSuccesImage, @NonNull TextView orderSuccessText,
      @NonNull Toolbar orderToolbar) {
    this.rootView = rootView;
    this.messageUsBtn = messageUsBtn;
    this.orderCloseIcon = orderCloseIcon;
    this.orderDetailText = orderDetailText;
    this.orderFirstLayout = orderFirstLayout;
    this.orderHomeIcon = orderHomeIcon;
    this.orderIdTxt = orderIdTxt;
    this.orderQueryText = orderQueryText;
    this.orderSixthLayout = orderSixthLayout;
    this.orderSuccesImage = orderSuccesImage;
    this.orderSuccessText = orderSuccessText;
    this.orderToolbar = orderToolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessScanPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no parent builds the root's layout parameters and nothing is
    // attached; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessScanPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root itself and parent
    // only supplies its layout parameters; attaching happens in the addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_success_scan_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessScanPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookups run in the order written, so if several views are missing only the first is
    // reported; with both message_us_btn and orderToolbar absent, the message names
    // message_us_btn.
    missingId: {
      id = R.id.message_us_btn;
      // findViewById checks rootView and its descendants, and its result is cast to Button on
      // assignment, so a view with this id of another class throws ClassCastException before the
      // null check.
      Button messageUsBtn = rootView.findViewById(id);
      if (messageUsBtn == null) {
        break missingId;
      }

      id = R.id.orderCloseIcon;
      ImageView orderCloseIcon = rootView.findViewById(id);
      if (orderCloseIcon == null) {
        break missingId;
      }

      id = R.id.orderDetailText;
      TextView orderDetailText = rootView.findViewById(id);
      if (orderDetailText == null) {
        break missingId;
      }

      id = R.id.orderFirstLayout;
      ConstraintLayout orderFirstLayout = rootView.findViewById(id);
      if (orderFirstLayout == null) {
        break missingId;
      }

      id = R.id.orderHomeIcon;
      ImageView orderHomeIcon = rootView.findViewById(id);
      if (orderHomeIcon == null) {
        break missingId;
      }

      id = R.id.order_id_txt;
      TextView orderIdTxt = rootView.findViewById(id);
      if (orderIdTxt == null) {
        break missingId;
      }

      id = R.id.orderQueryText;
      TextView orderQueryText = rootView.findViewById(id);
      if (orderQueryText == null) {
        break missingId;
      }

      id = R.id.orderSixthLayout;
      ConstraintLayout orderSixthLayout = rootView.findViewById(id);
      if (orderSixthLayout == null) {
        break missingId;
      }

      id = R.id.orderSuccesImage;
      ImageView orderSuccesImage = rootView.findViewById(id);
      if (orderSuccesImage == null) {
        break missingId;
      }

      id = R.id.orderSuccessText;
      TextView orderSuccessText = rootView.findViewById(id);
      if (orderSuccessText == null) {
        break missingId;
      }

      id = R.id.orderToolbar;
      Toolbar orderToolbar = rootView.findViewById(id);
      if (orderToolbar == null) {
        break missingId;
      }

      // The cast expects rootView to be this layout's root, as inflate passes it; binding any view
      // that is not a NestedScrollView throws ClassCastException here.
      return new FragmentSuccessScanPaymentBinding((NestedScrollView) rootView, messageUsBtn,
          orderCloseIcon, orderDetailText, orderFirstLayout, orderHomeIcon, orderIdTxt,
          orderQueryText, orderSixthLayout, orderSuccesImage, orderSuccessText, orderToolbar);
    }
    // getResourceName gives the full name in package:type/entry form; if orderCloseIcon alone is
    // absent, id equals R.id.orderCloseIcon and the message ends with id/orderCloseIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
