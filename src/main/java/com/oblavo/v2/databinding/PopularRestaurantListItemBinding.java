/*
 * Holds typed references to the LinearLayout root of the popular_restaurant_list_item layout and
 * nine views inside it: an ImageView, a RatingBar, six TextViews and a nested LinearLayout. The
 * inflate overloads inflate the layout, attach it to the parent only on request, and pass the root
 * to bind. bind resolves the nine ids in a fixed order. It either returns a binding with every
 * field set or throws a NullPointerException naming the first id it could not find.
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

public final class PopularRestaurantListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ids iv_thumbnail and title3 also appear in the merchant list item binding. Each lookup
   * searches only the given root's subtree, so items of both layouts bind independently.
   */
  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final RatingBar rateBar;

  @NonNull
  public final TextView ratingTextView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusResult;

  /**
   * A nested LinearLayout, distinct from rootView, which bind finds by id like the other children.
   */
  @NonNull
  public final LinearLayout timingStatus;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  private PopularRestaurantListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivThumbnail, @NonNull RatingBar rateBar, @NonNull TextView ratingTextView,
      @NonNull TextView status, @NonNull TextView statusResult, @NonNull LinearLayout timingStatus,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.rateBar = rateBar;
    this.ratingTextView = ratingTextView;
    this.status = status;
    this.statusResult = statusResult;
    this.timingStatus = timingStatus;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularRestaurantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularRestaurantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than parent because attach is false; parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.popular_restaurant_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularRestaurantListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.rate_bar;
      RatingBar rateBar = rootView.findViewById(id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.rating_text_view;
      TextView ratingTextView = rootView.findViewById(id);
      if (ratingTextView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_result;
      TextView statusResult = rootView.findViewById(id);
      if (statusResult == null) {
        break missingId;
      }

      id = R.id.timing_status;
      // The assignment casts to LinearLayout, so a different view type under timing_status throws
      // ClassCastException instead of the missing-view error.
      LinearLayout timingStatus = rootView.findViewById(id);
      if (timingStatus == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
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

      return new PopularRestaurantListItemBinding((LinearLayout) rootView, ivThumbnail, rateBar,
          ratingTextView, status, statusResult, timingStatus, title1, title2, title3);
    }
    // Reached only through a break. For example, with rate_bar absent, id is R.id.rate_bar, and
    // the thumbnail lookup before it had already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
