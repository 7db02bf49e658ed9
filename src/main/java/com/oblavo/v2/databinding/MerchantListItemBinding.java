/*
 * Holds typed references to the LinearLayout root and six child views of the merchant_list_item
 * layout. The static inflate methods inflate that layout and pass its root to bind. bind can also
 * be called on a view that already holds the layout. It finds the children by id in a fixed order
 * and builds the object only if all are present; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class MerchantListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView title3;

  private MerchantListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addButton, @NonNull TextView category, @NonNull TextView details,
      @NonNull TextView heading, @NonNull ImageView ivThumbnail, @NonNull TextView title3) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.category = category;
    this.details = details;
    this.heading = heading;
    this.ivThumbnail = ivThumbnail;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the inflater returns the layout's own root rather than the
    // parent, which bind needs. The parent still supplies layout params, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.merchant_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.add_button;
      AppCompatButton addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when all six children were found.
      return new MerchantListItemBinding((LinearLayout) rootView, addButton, category, details,
          heading, ivThumbnail, title3);
    }
    // Reached only by a break, so id still holds the failed lookup. If category is absent, the
    // message carries the resource name of R.id.category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
