/*
 * Wraps the inflated fragment_home_page_search layout in an object that holds typed references to
 * its root ConstraintLayout and twenty-one child views, so callers reach widgets through fields
 * instead of repeated findViewById calls. Both inflate overloads inflate the layout and end in
 * bind; callers that already hold an inflated view can call bind directly. bind resolves every id
 * in a fixed order and builds the binding only when all of them are found, otherwise it throws
 * naming the first id it could not find. The object keeps no state beyond these final references,
 * set once in the private constructor.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.oblavo.v2.R;

public final class FragmentHomePageSearchBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object passed to bind and cast to ConstraintLayout
   * there; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is filled once from bind's lookups and never reassigned.
   * Each one is a view found under rootView, so they all belong to the same view tree.
   */
  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final TextView essentialCountText;

  @NonNull
  public final ConstraintLayout essentialsSection;

  @NonNull
  public final EditText homeSearchView;

  @NonNull
  public final TextView nearby;

  @NonNull
  public final RecyclerView nearbySearchRecyclerView;

  @NonNull
  public final ConstraintLayout nearbySection;

  @NonNull
  public final ShimmerFrameLayout nearbyShimmer;

  @NonNull
  public final NestedScrollView nestedLayout;

  @NonNull
  public final TextView noResultText;

  @NonNull
  public final TextView productsCount;

  @NonNull
  public final TextView productsCountText;

  @NonNull
  public final ConstraintLayout productsSection;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout restaurantSection;

  @NonNull
  public final LinearLayout searchCountLayout;

  @NonNull
  public final RecyclerView searchCountRecyclerView;

  @NonNull
  public final RecyclerView searchEssentialsRecyclerView;

  @NonNull
  public final RecyclerView searchMerchantsRecyclerView;

  @NonNull
  public final RecyclerView searchProductsRecyclerView;

  @NonNull
  public final ConstraintLayout topSection;

  private FragmentHomePageSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBack, @NonNull TextView essentialCountText,
      @NonNull ConstraintLayout essentialsSection, @NonNull EditText homeSearchView,
      @NonNull TextView nearby, @NonNull RecyclerView nearbySearchRecyclerView,
      @NonNull ConstraintLayout nearbySection, @NonNull ShimmerFrameLayout nearbyShimmer,
      @NonNull NestedScrollView nestedLayout, @NonNull TextView noResultText,
      @NonNull TextView productsCount, @NonNull TextView productsCountText,
      @NonNull ConstraintLayout productsSection, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout restaurantSection, @NonNull LinearLayout searchCountLayout,
      @NonNull RecyclerView searchCountRecyclerView,
      @NonNull RecyclerView searchEssentialsRecyclerView,
      @NonNull RecyclerView searchMerchantsRecyclerView,
      @NonNull RecyclerView searchProductsRecyclerView, @NonNull ConstraintLayout topSection) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.essentialCountText = essentialCountText;
    this.essentialsSection = essentialsSection;
    this.homeSearchView = homeSearchView;
    this.nearby = nearby;
    this.nearbySearchRecyclerView = nearbySearchRecyclerView;
    this.nearbySection = nearbySection;
    this.nearbyShimmer = nearbyShimmer;
    this.nestedLayout = nestedLayout;
    this.noResultText = noResultText;
    this.productsCount = productsCount;
    this.productsCountText = productsCountText;
    this.productsSection = productsSection;
    this.progressBar = progressBar;
    this.restaurantSection = restaurantSection;
    this.searchCountLayout = searchCountLayout;
    this.searchCountRecyclerView = searchCountRecyclerView;
    this.searchEssentialsRecyclerView = searchEssentialsRecyclerView;
    this.searchMerchantsRecyclerView = searchMerchantsRecyclerView;
    this.searchProductsRecyclerView = searchProductsRecyclerView;
    this.topSection = topSection;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the layout is inflated detached, and the root's layout_* attributes have no
   * parent to generate params from. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentHomePageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so the parent only supplies the root's layout
    // parameters. Attaching is done separately below so that the bound view is the inflated root,
    // not the parent that LayoutInflater returns when it attaches the view itself.
    View root = inflater.inflate(R.layout.fragment_home_page_search, parent, false);
    // When attachToParent is true the caller must supply a non-null parent; otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. findViewById searches rootView itself and
   * all of its descendants.
   */
  @NonNull
  public static FragmentHomePageSearchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Any break jumps to the error path after this labeled block with id still holding the id that
    // failed, while success returns from inside the block. Lookups run in field order, so only the
    // first missing view is reported: if arrow_back is found but essential_count_text is not, the
    // second check breaks and the message names essential_count_text even if later views are also
    // missing.
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = rootView.findViewById(id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.essential_count_text;
      TextView essentialCountText = rootView.findViewById(id);
      if (essentialCountText == null) {
        break missingId;
      }

      id = R.id.essentials_section;
      ConstraintLayout essentialsSection = rootView.findViewById(id);
      if (essentialsSection == null) {
        break missingId;
      }

      id = R.id.home_search_view;
      EditText homeSearchView = rootView.findViewById(id);
      if (homeSearchView == null) {
        break missingId;
      }

      id = R.id.nearby;
      TextView nearby = rootView.findViewById(id);
      if (nearby == null) {
        break missingId;
      }

      id = R.id.nearby_search_recycler_view;
      RecyclerView nearbySearchRecyclerView = rootView.findViewById(id);
      if (nearbySearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.nearby_section;
      ConstraintLayout nearbySection = rootView.findViewById(id);
      if (nearbySection == null) {
        break missingId;
      }

      id = R.id.nearby_shimmer;
      ShimmerFrameLayout nearbyShimmer = rootView.findViewById(id);
      if (nearbyShimmer == null) {
        break missingId;
      }

      id = R.id.nested_layout;
      NestedScrollView nestedLayout = rootView.findViewById(id);
      if (nestedLayout == null) {
        break missingId;
      }

      id = R.id.no_result_text;
      TextView noResultText = rootView.findViewById(id);
      if (noResultText == null) {
        break missingId;
      }

      id = R.id.products_count;
      TextView productsCount = rootView.findViewById(id);
      if (productsCount == null) {
        break missingId;
      }

      id = R.id.products_count_text;
      TextView productsCountText = rootView.findViewById(id);
      if (productsCountText == null) {
        break missingId;
      }

      id = R.id.products_section;
      ConstraintLayout productsSection = rootView.findViewById(id);
      if (productsSection == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.restaurant_section;
      ConstraintLayout restaurantSection = rootView.findViewById(id);
      if (restaurantSection == null) {
        break missingId;
      }

      id = R.id.search_count_layout;
      LinearLayout searchCountLayout = rootView.findViewById(id);
      if (searchCountLayout == null) {
        break missingId;
      }

      id = R.id.search_count_recycler_view;
      RecyclerView searchCountRecyclerView = rootView.findViewById(id);
      if (searchCountRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_essentials_recycler_view;
      RecyclerView searchEssentialsRecyclerView = rootView.findViewById(id);
      if (searchEssentialsRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_merchants_recycler_view;
      RecyclerView searchMerchantsRecyclerView = rootView.findViewById(id);
      if (searchMerchantsRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_products_recycler_view;
      RecyclerView searchProductsRecyclerView = rootView.findViewById(id);
      if (searchProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_section;
      ConstraintLayout topSection = rootView.findViewById(id);
      if (topSection == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here even though every child was found.
      return new FragmentHomePageSearchBinding((ConstraintLayout) rootView, arrowBack,
          essentialCountText, essentialsSection, homeSearchView, nearby, nearbySearchRecyclerView,
          nearbySection, nearbyShimmer, nestedLayout, noResultText, productsCount,
          productsCountText, productsSection, progressBar, restaurantSection, searchCountLayout,
          searchCountRecyclerView, searchEssentialsRecyclerView, searchMerchantsRecyclerView,
          searchProductsRecyclerView, topSection);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a partially
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
