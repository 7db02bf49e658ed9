/*
 * Holds typed references to the views of one row layout: a LinearLayout root with a thumbnail, a
 * rating bar, a container and five text labels. inflate loads the layout and hands its root to
 * bind. bind fetches the eight children by id in a fixed order and either builds the holder or
 * stops at the first absent one with an exception naming it.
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

public final class RecyclerNearbyBinding implements ViewBinding {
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

  private RecyclerNearbyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumbnail,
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
  public static RecyclerNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params until
    // the view is added somewhere. The returned row is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because the inflater would otherwise
    // return the parent instead of the row root, and bind must receive the row root.
    View root = inflater.inflate(R.layout.recycler_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNearbyBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // findViewById searches the whole subtree, so a required view may sit inside title1Container
    // or at any other depth. The order of the checks below decides which id is reported when
    // several are absent.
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

      // Every lookup succeeded by this point, but the cast still throws ClassCastException if the
      // root is not a LinearLayout.
      return new RecyclerNearbyBinding((LinearLayout) rootView, ivThumbnail, merchantShopStatus,
          rateBar, rating, title1, title1Container, title2, title3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
