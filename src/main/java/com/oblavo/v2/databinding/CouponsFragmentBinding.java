/*
 * Binds the coupons_fragment layout: a ConstraintLayout root with a back-arrow image, a
 * RecyclerView, a heading text and a Toolbar. inflate builds the tree and delegates to bind, which
 * looks up the four children in order and passes them to the private constructor. bind can also
 * wrap a tree inflated elsewhere with the same IDs. Any missing ID makes bind throw instead of
 * returning a partial binding.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class CouponsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final RecyclerView discountCouponsRecyclerView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final Toolbar locationToolbar;

  private CouponsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBack, @NonNull RecyclerView discountCouponsRecyclerView,
      @NonNull TextView heading, @NonNull Toolbar locationToolbar) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.discountCouponsRecyclerView = discountCouponsRecyclerView;
    this.heading = heading;
    this.locationToolbar = locationToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast and stored; all four child fields lie within it.
    return rootView;
  }

  @NonNull
  public static CouponsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the layout's root, and addView attaches it only on
    // request. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.coupons_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponsFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = rootView.findViewById(id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.discount_coupons_recycler_view;
      RecyclerView discountCouponsRecyclerView = rootView.findViewById(id);
      if (discountCouponsRecyclerView == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.location_toolbar;
      // findViewById's result is cast to the androidx Toolbar type; if the view with this ID is a
      // different class, this throws ClassCastException rather than taking the missing-ID path.
      Toolbar locationToolbar = rootView.findViewById(id);
      if (locationToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException.
      return new CouponsFragmentBinding((ConstraintLayout) rootView, arrowBack,
          discountCouponsRecyclerView, heading, locationToolbar);
    }
    // For example, with arrow_back present and discount_coupons_recycler_view absent, id stops at
    // that RecyclerView's ID and the message shows its full resource name, even if heading or
    // location_toolbar are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
