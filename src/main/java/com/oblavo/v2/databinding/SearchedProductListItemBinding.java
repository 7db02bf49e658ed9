/*
 * Binds the views of the searched_product_list_item layout to typed fields, so callers do not
 * repeat the id lookups. Both inflate overloads end in bind. bind looks up six child views by id
 * in a fixed order and builds the binding only if every one exists. Otherwise it throws a
 * NullPointerException that names the first missing id. The root must be a LinearLayout, because
 * bind casts the supplied view to that type.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class SearchedProductListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type from View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView heading;

  @NonNull
  public final RelativeLayout itemDetailLayout;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ConstraintLayout productImage;

  @NonNull
  public final TextView title3;

  private SearchedProductListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView details,
      @NonNull TextView heading, @NonNull RelativeLayout itemDetailLayout,
      @NonNull ImageView ivThumbnail, @NonNull ConstraintLayout productImage,
      @NonNull TextView title3) {
    this.rootView = rootView;
    this.details = details;
    this.heading = heading;
    this.itemDetailLayout = itemDetailLayout;
    this.ivThumbnail = ivThumbnail;
    this.productImage = productImage;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchedProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchedProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without adding it, and the call returns the layout's own root. Attaching is done
    // separately below, so when attachToParent is true, parent must be non-null, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.searched_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchedProductListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before calling findViewById, so a break leaves id holding the id that
    // failed. Lookups run in the order listed, so if heading and title3 are both absent, the
    // message names heading.
    missingId: {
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

      id = R.id.itemDetailLayout;
      RelativeLayout itemDetailLayout = rootView.findViewById(id);
      if (itemDetailLayout == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.product_image;
      ConstraintLayout productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      return new SearchedProductListItemBinding((LinearLayout) rootView, details, heading,
          itemDetailLayout, ivThumbnail, productImage, title3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
