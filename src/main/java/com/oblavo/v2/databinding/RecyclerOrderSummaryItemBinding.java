/*
 * Turns one row layout into a holder of nine typed views under a ConstraintLayout root: two plain
 * Views, five text labels and two images. A caller either inflates the layout through one of the
 * inflate overloads, which end in bind, or passes an already inflated root straight to bind. bind
 * fetches every child by id and throws with the resource name of the first absent one. Otherwise
 * it returns a holder whose fields never change afterwards.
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

public final class RecyclerOrderSummaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get the base class and must cast if the layout declares a more
   * specific widget here.
   */
  @NonNull
  public final View ordersCircViewFirstItem;

  @NonNull
  public final View ordersCircViewSecItem;

  @NonNull
  public final TextView ordersDateTextItem;

  @NonNull
  public final ImageView ordersImageItem;

  @NonNull
  public final TextView ordersNumItemTextItem;

  @NonNull
  public final TextView ordersRmTextItem;

  @NonNull
  public final TextView ordersStatusTextItem;

  @NonNull
  public final TextView ordersTitleTextItem;

  /**
   * Typed as ImageView regardless of its name. If the layout gives this id another widget type,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ordersViewTextItem;

  private RecyclerOrderSummaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ordersCircViewFirstItem, @NonNull View ordersCircViewSecItem,
      @NonNull TextView ordersDateTextItem, @NonNull ImageView ordersImageItem,
      @NonNull TextView ordersNumItemTextItem, @NonNull TextView ordersRmTextItem,
      @NonNull TextView ordersStatusTextItem, @NonNull TextView ordersTitleTextItem,
      @NonNull ImageView ordersViewTextItem) {
    this.rootView = rootView;
    this.ordersCircViewFirstItem = ordersCircViewFirstItem;
    this.ordersCircViewSecItem = ordersCircViewSecItem;
    this.ordersDateTextItem = ordersDateTextItem;
    this.ordersImageItem = ordersImageItem;
    this.ordersNumItemTextItem = ordersNumItemTextItem;
    this.ordersRmTextItem = ordersRmTextItem;
    this.ordersStatusTextItem = ordersStatusTextItem;
    this.ordersTitleTextItem = ordersTitleTextItem;
    this.ordersViewTextItem = ordersViewTextItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerOrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerOrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only to build the root's layout params here. The root
    // joins the parent only through the addView call below, so bind always receives the row root.
    View root = inflater.inflate(R.layout.recycler_order_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerOrderSummaryItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each step stores the id before the lookup, so a break leaves id pointing at exactly the view
    // that failed. Example: if the first three views exist but ordersImageItem does not, the
    // fourth step breaks and the message names ordersImageItem; later views are never checked.
    missingId: {
      id = R.id.ordersCircViewFirstItem;
      View ordersCircViewFirstItem = rootView.findViewById(id);
      if (ordersCircViewFirstItem == null) {
        break missingId;
      }

      id = R.id.ordersCircViewSecItem;
      View ordersCircViewSecItem = rootView.findViewById(id);
      if (ordersCircViewSecItem == null) {
        break missingId;
      }

      id = R.id.ordersDateTextItem;
      TextView ordersDateTextItem = rootView.findViewById(id);
      if (ordersDateTextItem == null) {
        break missingId;
      }

      id = R.id.ordersImageItem;
      ImageView ordersImageItem = rootView.findViewById(id);
      if (ordersImageItem == null) {
        break missingId;
      }

      id = R.id.ordersNumItemTextItem;
      TextView ordersNumItemTextItem = rootView.findViewById(id);
      if (ordersNumItemTextItem == null) {
        break missingId;
      }

      id = R.id.ordersRmTextItem;
      TextView ordersRmTextItem = rootView.findViewById(id);
      if (ordersRmTextItem == null) {
        break missingId;
      }

      id = R.id.ordersStatusTextItem;
      TextView ordersStatusTextItem = rootView.findViewById(id);
      if (ordersStatusTextItem == null) {
        break missingId;
      }

      id = R.id.ordersTitleTextItem;
      TextView ordersTitleTextItem = rootView.findViewById(id);
      if (ordersTitleTextItem == null) {
        break missingId;
      }

      id = R.id.ordersViewTextItem;
      ImageView ordersViewTextItem = rootView.findViewById(id);
      if (ordersViewTextItem == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root cast throws ClassCastException if the layout's top
      // element is not a ConstraintLayout.
      return new RecyclerOrderSummaryItemBinding((ConstraintLayout) rootView,
          ordersCircViewFirstItem, ordersCircViewSecItem, ordersDateTextItem, ordersImageItem,
          ordersNumItemTextItem, ordersRmTextItem, ordersStatusTextItem, ordersTitleTextItem,
          ordersViewTextItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
