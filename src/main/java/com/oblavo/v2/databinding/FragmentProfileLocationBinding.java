/*
 * Binds the profile-location screen. inflate builds the fragment_profile_location layout, and bind
 * resolves five required views under its ConstraintLayout root: two images, a header layout, a
 * RecyclerView and a ShimmerFrameLayout from the Facebook shimmer library. bind throws on the
 * first absent id; otherwise the private constructor stores the views in final fields for callers
 * to use.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.oblavo.v2.R;

/**
 * Obtainable only through bind, so every field of an instance refers to a view that was found
 * under the root.
 */
public final class FragmentProfileLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView locationsRecyclerView;

  /**
   * Typed as the shimmer library's frame layout, so that view in the layout must be that class or
   * a subclass; assigning it to this type in bind relies on that.
   */
  @NonNull
  public final ShimmerFrameLayout profileLocationShimmer;

  private FragmentProfileLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull ImageView arrowBack, @NonNull ConstraintLayout header,
      @NonNull RecyclerView locationsRecyclerView,
      @NonNull ShimmerFrameLayout profileLocationShimmer) {
    this.rootView = rootView;
    this.add = add;
    this.arrowBack = arrowBack;
    this.header = header;
    this.locationsRecyclerView = locationsRecyclerView;
    this.profileLocationShimmer = profileLocationShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root and not parent; parent is
    // still used for the root's layout params.
    View root = inflater.inflate(R.layout.fragment_profile_location, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLocationBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in `id`.
    int id;
    // Ids are checked in field order, add, arrow_back, header, locations_recycler_view and then
    // profile_location_shimmer, so the first of them that is absent is the one reported.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.arrow_back;
      ImageView arrowBack = rootView.findViewById(id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.locations_recycler_view;
      RecyclerView locationsRecyclerView = rootView.findViewById(id);
      if (locationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_location_shimmer;
      ShimmerFrameLayout profileLocationShimmer = rootView.findViewById(id);
      if (profileLocationShimmer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new FragmentProfileLocationBinding((ConstraintLayout) rootView, add, arrowBack, header,
          locationsRecyclerView, profileLocationShimmer);
    }
    // `id` still holds the failed lookup's id; getResourceName turns it into a package-qualified
    // name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
