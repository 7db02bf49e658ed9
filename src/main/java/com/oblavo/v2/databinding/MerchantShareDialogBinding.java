/*
 * Holds typed references to the CardView root and six child views of the merchant_share_dialog
 * layout. inflate inflates the layout and passes its root to bind. bind looks the children up by
 * id in declaration order and constructs the binding only when every lookup succeeds. A missing
 * view ends binding with a NullPointerException carrying that view's resource name, so a layout
 * edit that drops an id fails at bind time rather than at first use.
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

public final class MerchantShareDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to CardView, so this layout must keep a CardView
   * root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cashback;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button learnMore;

  @NonNull
  public final Button share;

  @NonNull
  public final TextView text;

  private MerchantShareDialogBinding(@NonNull CardView rootView, @NonNull TextView cashback,
      @NonNull ImageView close, @NonNull ImageView image, @NonNull Button learnMore,
      @NonNull Button share, @NonNull TextView text) {
    this.rootView = rootView;
    this.cashback = cashback;
    this.close = close;
    this.image = image;
    this.learnMore = learnMore;
    this.share = share;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place getRoot in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merchant_share_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantShareDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cashback;
      // Lookups run in this order, so when several views are missing the error names the earliest
      // one here, starting with cashback.
      TextView cashback = rootView.findViewById(id);
      if (cashback == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.learn_more;
      Button learnMore = rootView.findViewById(id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new MerchantShareDialogBinding((CardView) rootView, cashback, close, image, learnMore,
          share, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
