/*
 * Binds the shimmer_layout_most_visited layout, whose LinearLayout root itself serves as the item
 * field, plus a thumbnail image and a name text view. inflate hands the inflated root to bind.
 * bind casts the root and then requires both child ids to resolve, throwing with the first missing
 * id otherwise.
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
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class ShimmerLayoutMostVisitedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvName;

  private ShimmerLayoutMostVisitedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout item, @NonNull ImageView ivThumbnail, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.item = item;
    this.ivThumbnail = ivThumbnail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutMostVisitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutMostVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_layout_most_visited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutMostVisitedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // item is the root, not a looked-up child, so item and getRoot return the same object. The
      // cast runs before any lookup, so a non-LinearLayout root fails with ClassCastException
      // instead of the missing-view message.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // Reached only after iv_thumbnail was found. If tv_name is absent, id now holds tv_name for
      // the message.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ShimmerLayoutMostVisitedBinding((LinearLayout) rootView, item, ivThumbnail,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
