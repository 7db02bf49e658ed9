/*
 * Provides typed handles to the shimmer_layout_nearby layout under a LinearLayout root: a
 * thumbnail, a RatingBar, a LinearLayout container and several text views. inflate, with or
 * without a parent, ends in bind. bind walks eight ids in order and either returns a binding
 * holding every view or throws a NullPointerException that names the first id it could not find.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class ShimmerLayoutNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView merchantShopStatus;

  @NonNull
  public final RatingBar rateBar;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView title1;

  @NonNull
  public final LinearLayout title1Container;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  private ShimmerLayoutNearbyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumbnail,
      @NonNull TextView merchantShopStatus, @NonNull RatingBar rateBar, @NonNull TextView rating,
      @NonNull TextView title1, @NonNull LinearLayout title1Container, @NonNull TextView title2,
      @NonNull TextView title3) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.merchantShopStatus = merchantShopStatus;
    this.rateBar = rateBar;
    this.rating = rating;
    this.title1 = title1;
    this.title1Container = title1Container;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflate time. Attaching happens through
    // addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.shimmer_layout_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutNearbyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of this block with id naming that view. The code after the
    // block runs only in that case, since the success path returns inside it.
    missingId: {
      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.merchant_shop_status;
      TextView merchantShopStatus = rootView.findViewById(id);
      if (merchantShopStatus == null) {
        break missingId;
      }

      // The result is assigned to a RatingBar, so a view with id rate_bar of another type fails
      // with ClassCastException, not with the missing-view message.
      id = R.id.rate_bar;
      RatingBar rateBar = rootView.findViewById(id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so the depth at which
      // title1_container or any other view sits does not matter.
      id = R.id.title1_container;
      LinearLayout title1Container = rootView.findViewById(id);
      if (title1Container == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      return new ShimmerLayoutNearbyBinding((LinearLayout) rootView, ivThumbnail, merchantShopStatus,
          rateBar, rating, title1, title1Container, title2, title3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
