/*
 * Provides a holder for one row layout with a ConstraintLayout root, a plain View and five text
 * labels, so callers can set their contents without searching the tree again. The static inflate
 * methods load the layout and pass its root to bind. bind looks up the six children by id and
 * throws with the name of the first missing one; otherwise it returns the holder, whose getRoot
 * gives back the root for attaching or display.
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

public final class RecyclerTransactionSummItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Any View subclass satisfies this field, because bind assigns the lookup without a narrower
   * cast.
   */
  @NonNull
  public final View transCircViewSecItem;

  @NonNull
  public final TextView transDateText;

  @NonNull
  public final TextView transPaymentIdText;

  @NonNull
  public final TextView transRmValueText;

  @NonNull
  public final TextView transStatusText;

  @NonNull
  public final TextView transTitleTextText;

  private RecyclerTransactionSummItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View transCircViewSecItem, @NonNull TextView transDateText,
      @NonNull TextView transPaymentIdText, @NonNull TextView transRmValueText,
      @NonNull TextView transStatusText, @NonNull TextView transTitleTextText) {
    this.rootView = rootView;
    this.transCircViewSecItem = transCircViewSecItem;
    this.transDateText = transDateText;
    this.transPaymentIdText = transPaymentIdText;
    this.transRmValueText = transRmValueText;
    this.transStatusText = transStatusText;
    this.transTitleTextText = transTitleTextText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTransactionSummItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTransactionSummItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself. When attaching, addView
    // below joins it to the parent after inflation.
    View root = inflater.inflate(R.layout.recycler_transaction_summ_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTransactionSummItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Checks run in field order. If transDateText and transStatusText are both absent, the second
    // lookup breaks first and only transDateText is reported.
    missingId: {
      id = R.id.transCircViewSecItem;
      View transCircViewSecItem = rootView.findViewById(id);
      if (transCircViewSecItem == null) {
        break missingId;
      }

      id = R.id.transDateText;
      TextView transDateText = rootView.findViewById(id);
      if (transDateText == null) {
        break missingId;
      }

      id = R.id.transPaymentIdText;
      TextView transPaymentIdText = rootView.findViewById(id);
      if (transPaymentIdText == null) {
        break missingId;
      }

      id = R.id.transRmValueText;
      TextView transRmValueText = rootView.findViewById(id);
      if (transRmValueText == null) {
        break missingId;
      }

      id = R.id.transStatusText;
      TextView transStatusText = rootView.findViewById(id);
      if (transStatusText == null) {
        break missingId;
      }

      id = R.id.transTitleTextText;
      TextView transTitleTextText = rootView.findViewById(id);
      if (transTitleTextText == null) {
        break missingId;
      }

      // Reached only once all six lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new RecyclerTransactionSummItemBinding((ConstraintLayout) rootView,
          transCircViewSecItem, transDateText, transPaymentIdText, transRmValueText,
          transStatusText, transTitleTextText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so callers are not forced to catch it, and a bad
    // layout fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
