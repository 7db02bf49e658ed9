/*
 * Wraps the coupon_remove_alert_dialog layout: a CardView root with three text views, a close
 * image and two buttons. Its six field names and IDs match those of CartAlertDialogBinding, but it
 * inflates coupon_remove_alert_dialog, so each class only fits its own layout. Both inflate
 * overloads end in bind, which resolves the children in a fixed order and passes them to the
 * private constructor. The fields are final and set once. bind throws NullPointerException as soon
 * as one ID is missing.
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

public final class CouponRemoveAlertDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertHeader;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final Button negativeResponse;

  @NonNull
  public final Button positiveResponse;

  @NonNull
  public final TextView subHeading;

  private CouponRemoveAlertDialogBinding(@NonNull CardView rootView,
      @NonNull TextView alertHeader, @NonNull ImageView close, @NonNull TextView errorMsg,
      @NonNull Button negativeResponse, @NonNull Button positiveResponse,
      @NonNull TextView subHeading) {
    this.rootView = rootView;
    this.alertHeader = alertHeader;
    this.close = close;
    this.errorMsg = errorMsg;
    this.negativeResponse = negativeResponse;
    this.positiveResponse = positiveResponse;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView given to bind; attaching it shows every bound child, since all were
    // found beneath it.
    return rootView;
  }

  @NonNull
  public static CouponRemoveAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponRemoveAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root and parent serves only for
    // layout params. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.coupon_remove_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponRemoveAlertDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.alert_header;
      TextView alertHeader = rootView.findViewById(id);
      if (alertHeader == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = rootView.findViewById(id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.negative_response;
      Button negativeResponse = rootView.findViewById(id);
      if (negativeResponse == null) {
        break missingId;
      }

      id = R.id.positive_response;
      Button positiveResponse = rootView.findViewById(id);
      if (positiveResponse == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = rootView.findViewById(id);
      if (subHeading == null) {
        break missingId;
      }

      // The root cast requires a CardView; if coupon_remove_alert_dialog's top view is another
      // type, this throws ClassCastException. findViewById also searches the root itself, so an ID
      // placed on the root would match there.
      return new CouponRemoveAlertDialogBinding((CardView) rootView, alertHeader, close, errorMsg,
          negativeResponse, positiveResponse, subHeading);
    }
    // id is the first ID not found in check order; for example, with alert_header and close
    // present but error_msg absent, the message names error_msg regardless of the later three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
