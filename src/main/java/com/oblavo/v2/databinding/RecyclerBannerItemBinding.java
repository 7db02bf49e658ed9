/*
 * Holds the ConstraintLayout root and single ImageView child of the recycler_banner_item layout.
 * inflate inflates the layout and passes the root to bind, which looks up banner_thumbnail and
 * throws a NullPointerException naming it when absent.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class RecyclerBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerThumbnail;

  private RecyclerBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerThumbnail) {
    this.rootView = rootView;
    this.bannerThumbnail = bannerThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root, not parent, reaches bind. addView below attaches it
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.recycler_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBannerItemBinding bind(@NonNull View rootView) {
    // With one child no labeled block is needed, so the missing-view error is thrown inline.
    int id = R.id.banner_thumbnail;
    ImageView bannerThumbnail = rootView.findViewById(id);
    if (bannerThumbnail == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the bound view to be a ConstraintLayout.
    return new RecyclerBannerItemBinding((ConstraintLayout) rootView, bannerThumbnail);
  }
}
