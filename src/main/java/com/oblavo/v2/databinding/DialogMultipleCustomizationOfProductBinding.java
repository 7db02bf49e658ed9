/*
 * Binds the dialog_multiple_customization_of_product layout, a CardView with two TextViews, two
 * Buttons and one ImageView, to final typed fields. Both inflate methods build the views and
 * delegate to bind. bind resolves the five ids in order, stops at the first absent one and throws
 * a NullPointerException naming it. Callers therefore get either a complete binding or an
 * exception.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class DialogMultipleCustomizationOfProductBinding implements ViewBinding {
  /**
   * Root card; bind casts the supplied view to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertHeader;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final Button viewCart;

  private DialogMultipleCustomizationOfProductBinding(@NonNull CardView rootView,
      @NonNull TextView alertHeader, @NonNull Button cancel, @NonNull ImageView close,
      @NonNull TextView errorMsg, @NonNull Button viewCart) {
    this.rootView = rootView;
    this.alertHeader = alertHeader;
    this.cancel = cancel;
    this.close = close;
    this.errorMsg = errorMsg;
    this.viewCart = viewCart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultipleCustomizationOfProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultipleCustomizationOfProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false in the inflater call, and the following addView does the attaching. A
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_multiple_customization_of_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultipleCustomizationOfProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup searches only the tree under the passed root, so views with the same id
      // elsewhere in the app are not matched.
      id = R.id.alert_header;
      TextView alertHeader = (TextView) rootView.findViewById(id);
      if (alertHeader == null) {
        break missingId;
      }

      id = R.id.cancel;
      // If a view with id cancel is not a Button, this cast throws ClassCastException instead of
      // the missing-view error.
      Button cancel = (Button) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = (TextView) rootView.findViewById(id);
      if (errorMsg == null) {
        break missingId;
      }

      // Last of five lookups: if only view_cart is missing, the first four succeed and id is
      // R.id.view_cart when the block is left.
      id = R.id.view_cart;
      Button viewCart = (Button) rootView.findViewById(id);
      if (viewCart == null) {
        break missingId;
      }

      return new DialogMultipleCustomizationOfProductBinding((CardView) rootView, alertHeader,
          cancel, close, errorMsg, viewCart);
    }
    // Maps the id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
