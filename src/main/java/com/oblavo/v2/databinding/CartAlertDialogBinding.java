/*
 * Holds the views of cart_alert_dialog: a CardView root with header, sub-heading and error texts,
 * a close image, and positive and negative buttons. Both inflate overloads end in bind, which
 * looks up all six children in a fixed order and passes them to the private constructor. bind can
 * also wrap a tree inflated elsewhere, provided it has the same IDs and root type. Fields are
 * final, so a new binding is needed for each new view tree. Any missing ID makes bind throw,
 * naming the first one missing.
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

public final class CartAlertDialogBinding implements ViewBinding {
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

  private CartAlertDialogBinding(@NonNull CardView rootView, @NonNull TextView alertHeader,
      @NonNull ImageView close, @NonNull TextView errorMsg, @NonNull Button negativeResponse,
      @NonNull Button positiveResponse, @NonNull TextView subHeading) {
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
    // Returns the CardView stored by bind; this is the view to attach, since the child fields are
    // its descendants.
    return rootView;
  }

  @NonNull
  public static CartAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root comes back detached, with no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout's own root for bind; the addView
    // below handles attaching instead. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cart_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartAlertDialogBinding bind(@NonNull View rootView) {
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

      // findViewById searches the root and its descendants and returns the first match, so a
      // duplicated ID binds whichever view is found first. The cast needs a CardView root, or it
      // throws ClassCastException.
      return new CartAlertDialogBinding((CardView) rootView, alertHeader, close, errorMsg,
          negativeResponse, positiveResponse, subHeading);
    }
    // The failing lookup's ID is turned into its full resource name; for example, if every view
    // but sub_heading is found, the message names sub_heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
