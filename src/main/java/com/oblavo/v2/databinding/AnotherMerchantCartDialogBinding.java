/*
 * Holds typed references to the root CardView and the six child views of the
 * another_merchant_cart_dialog layout, so callers use fields instead of repeated lookups. Both
 * inflate overloads build the view tree and hand it to bind. bind resolves every child by ID and
 * passes them to the private constructor, and it can also be called on a tree inflated elsewhere.
 * All fields are final and set once, so an instance always points into the tree it was built from.
 * A layout lacking any of the six IDs makes bind throw rather than return a partial object.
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

public final class AnotherMerchantCartDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cashback;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView ques;

  @NonNull
  public final TextView text;

  @NonNull
  public final Button yes;

  private AnotherMerchantCartDialogBinding(@NonNull CardView rootView, @NonNull TextView cashback,
      @NonNull ImageView close, @NonNull Button no, @NonNull TextView ques,
      @NonNull TextView text, @NonNull Button yes) {
    this.rootView = rootView;
    this.cashback = cashback;
    this.close = close;
    this.no = no;
    this.ques = ques;
    this.text = text;
    this.yes = yes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same view that bind cast and stored, so the root and every child field come from
    // one tree.
    return rootView;
  }

  @NonNull
  public static AnotherMerchantCartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnotherMerchantCartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only to build layout params and the
    // addView below does the attaching. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.another_merchant_cart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnotherMerchantCartDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cashback;
      TextView cashback = rootView.findViewById(id);
      if (cashback == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.ques;
      TextView ques = rootView.findViewById(id);
      if (ques == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here rather than reaching the missing-ID message.
      return new AnotherMerchantCartDialogBinding((CardView) rootView, cashback, close, no, ques,
          text, yes);
    }
    // id still holds the lookup that failed. For example, if cashback and close are found but no
    // is absent, id is R.id.no, and getResourceName turns it into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
