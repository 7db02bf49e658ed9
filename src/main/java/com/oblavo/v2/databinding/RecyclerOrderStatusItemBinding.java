/*
 * Binds one row layout with a ConstraintLayout root to a Guideline and two text labels, giving
 * callers those views as final fields. The inflate overloads load the layout and call bind. bind
 * checks for the three children in declaration order and throws a NullPointerException carrying
 * the resource name of the first absent view; otherwise it builds the holder.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class RecyclerOrderStatusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions constrained siblings and draws nothing, but bind still treats it as
   * required. Removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline orderRecyGuideline;

  @NonNull
  public final TextView orderRecyItemText;

  @NonNull
  public final TextView orderRecyRMText;

  private RecyclerOrderStatusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline orderRecyGuideline, @NonNull TextView orderRecyItemText,
      @NonNull TextView orderRecyRMText) {
    this.rootView = rootView;
    this.orderRecyGuideline = orderRecyGuideline;
    this.orderRecyItemText = orderRecyItemText;
    this.orderRecyRMText = orderRecyRMText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerOrderStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerOrderStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_order_status_item, parent, false);
    if (attachToParent) {
      // The one-argument overload passes false, so this branch runs only for explicit callers, who
      // must then supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerOrderStatusItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.orderRecyGuideline;
      Guideline orderRecyGuideline = rootView.findViewById(id);
      if (orderRecyGuideline == null) {
        break missingId;
      }

      id = R.id.orderRecyItemText;
      TextView orderRecyItemText = rootView.findViewById(id);
      if (orderRecyItemText == null) {
        break missingId;
      }

      id = R.id.orderRecyRMText;
      TextView orderRecyRMText = rootView.findViewById(id);
      if (orderRecyRMText == null) {
        break missingId;
      }

      return new RecyclerOrderStatusItemBinding((ConstraintLayout) rootView, orderRecyGuideline,
          orderRecyItemText, orderRecyRMText);
    }
    // Reached only through a break, with id holding the lookup that came back null.
    // getResourceName gives its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
