/*
 * Caches the six child views of one row layout, a ConstraintLayout holding a plain View, an image
 * and four text labels, as final fields. inflate loads the layout, optionally attaches it to a
 * parent, and forwards the root to bind. bind resolves each id in turn and either constructs the
 * holder or throws naming the first id not found.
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

public final class RecyclerPendingOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View type, so bind accepts any widget under this id.
   */
  @NonNull
  public final View pendOrderCircView;

  @NonNull
  public final ImageView pendOrderImageView;

  @NonNull
  public final TextView pendOrderItemText;

  @NonNull
  public final TextView pendOrderStatusText;

  @NonNull
  public final TextView pendOrderTitleText;

  /**
   * Typed as TextView, so bind throws ClassCastException if the layout puts a non-text widget
   * under this id.
   */
  @NonNull
  public final TextView pendOrderViewText;

  private RecyclerPendingOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View pendOrderCircView, @NonNull ImageView pendOrderImageView,
      @NonNull TextView pendOrderItemText, @NonNull TextView pendOrderStatusText,
      @NonNull TextView pendOrderTitleText, @NonNull TextView pendOrderViewText) {
    this.rootView = rootView;
    this.pendOrderCircView = pendOrderCircView;
    this.pendOrderImageView = pendOrderImageView;
    this.pendOrderItemText = pendOrderItemText;
    this.pendOrderStatusText = pendOrderStatusText;
    this.pendOrderTitleText = pendOrderTitleText;
    this.pendOrderViewText = pendOrderViewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPendingOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root is not attached anywhere; the caller is responsible for
    // adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPendingOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_pending_order_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a true flag with a null parent throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPendingOrderItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. Control cannot
    // fall off its end because the last statement returns.
    missingId: {
      id = R.id.pendOrderCircView;
      View pendOrderCircView = rootView.findViewById(id);
      if (pendOrderCircView == null) {
        break missingId;
      }

      id = R.id.pendOrderImageView;
      ImageView pendOrderImageView = rootView.findViewById(id);
      if (pendOrderImageView == null) {
        break missingId;
      }

      id = R.id.pendOrderItemText;
      TextView pendOrderItemText = rootView.findViewById(id);
      if (pendOrderItemText == null) {
        break missingId;
      }

      id = R.id.pendOrderStatusText;
      TextView pendOrderStatusText = rootView.findViewById(id);
      if (pendOrderStatusText == null) {
        break missingId;
      }

      id = R.id.pendOrderTitleText;
      TextView pendOrderTitleText = rootView.findViewById(id);
      if (pendOrderTitleText == null) {
        break missingId;
      }

      id = R.id.pendOrderViewText;
      TextView pendOrderViewText = rootView.findViewById(id);
      if (pendOrderViewText == null) {
        break missingId;
      }

      return new RecyclerPendingOrderItemBinding((ConstraintLayout) rootView, pendOrderCircView,
          pendOrderImageView, pendOrderItemText, pendOrderStatusText, pendOrderTitleText,
          pendOrderViewText);
    }
    // Resolves the integer id to its resource name, so the message says which required view the
    // layout lacks, such as pendOrderStatusText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
