/*
 * Binds the shimmer_layout_transaction layout, whose root is a ConstraintLayout, to six typed
 * child fields. inflate produces the root and delegates to bind. bind finds each child by id in a
 * fixed order and constructs the binding only when none is missing; otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class ShimmerLayoutTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under that id, and callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View shimmerCircViewSec;

  @NonNull
  public final TextView shimmerDateText;

  @NonNull
  public final TextView shimmerRmValue;

  @NonNull
  public final TextView shimmerStatusText;

  @NonNull
  public final TextView shimmerTranTitile;

  @NonNull
  public final TextView shimmerTransPaymentID;

  private ShimmerLayoutTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shimmerCircViewSec, @NonNull TextView shimmerDateText,
      @NonNull TextView shimmerRmValue, @NonNull TextView shimmerStatusText,
      @NonNull TextView shimmerTranTitile, @NonNull TextView shimmerTransPaymentID) {
    this.rootView = rootView;
    this.shimmerCircViewSec = shimmerCircViewSec;
    this.shimmerDateText = shimmerDateText;
    this.shimmerRmValue = shimmerRmValue;
    this.shimmerStatusText = shimmerStatusText;
    this.shimmerTranTitile = shimmerTranTitile;
    this.shimmerTransPaymentID = shimmerTransPaymentID;
  }

  /**
   * Returns the root as a ConstraintLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards keeps the return value as the inflated
    // root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.shimmer_layout_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the five TextView lookups that follow, this one has no narrower type, so only
      // absence, not the class of the view, can make it fail.
      id = R.id.shimmerCircViewSec;
      View shimmerCircViewSec = rootView.findViewById(id);
      if (shimmerCircViewSec == null) {
        break missingId;
      }

      id = R.id.shimmerDateText;
      TextView shimmerDateText = rootView.findViewById(id);
      if (shimmerDateText == null) {
        break missingId;
      }

      id = R.id.shimmerRmValue;
      TextView shimmerRmValue = rootView.findViewById(id);
      if (shimmerRmValue == null) {
        break missingId;
      }

      id = R.id.shimmerStatusText;
      TextView shimmerStatusText = rootView.findViewById(id);
      if (shimmerStatusText == null) {
        break missingId;
      }

      id = R.id.shimmerTranTitile;
      TextView shimmerTranTitile = rootView.findViewById(id);
      if (shimmerTranTitile == null) {
        break missingId;
      }

      id = R.id.shimmerTransPaymentID;
      TextView shimmerTransPaymentID = rootView.findViewById(id);
      if (shimmerTransPaymentID == null) {
        break missingId;
      }

      // Every child was found. The root cast to ConstraintLayout throws ClassCastException if bind
      // was given a view of another type.
      return new ShimmerLayoutTransactionBinding((ConstraintLayout) rootView, shimmerCircViewSec,
          shimmerDateText, shimmerRmValue, shimmerStatusText, shimmerTranTitile,
          shimmerTransPaymentID);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
