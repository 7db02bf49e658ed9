/*
 * Gives typed access to the views of the fragment_merchant layout, so callers avoid repeated ID
 * lookups. Either inflate method builds the view tree from that layout and hands its root to bind.
 * bind finds every required view by ID in a fixed order. It either stops at the first missing one
 * with a NullPointerException naming it, or passes all of them to the private constructor. The
 * resulting object only stores references, holds no other state and never refreshes them, so it
 * stays tied to the one view tree it was built from.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.oblavo.v2.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Each public field is final and set once in the constructor, so a binding cannot be pointed at a
 * different tree; a fresh layout instance needs a new inflate or bind call.
 */
@SuppressWarnings("all")
public final class FragmentMerchantBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind fills it by casting the view it was given, so
   * the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout app;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final ImageView arrowBack1;

  @NonNull
  public final ConstraintLayout cardViewInner;

  @NonNull
  public final CardView cardViewOuter;

  @NonNull
  public final TextView cartTag;

  @NonNull
  public final CoordinatorLayout coord;

  @NonNull
  public final ConstraintLayout discountConfirmationLayout;

  @NonNull
  public final TextView discountCouponDetail;

  @NonNull
  public final ConstraintLayout discountCouponSection;

  @NonNull
  public final RecyclerView discountCouponsRecyclerView;

  @NonNull
  public final ConstraintLayout essentialsTab;

  /**
   * Declared as plain View, so the layout element with this ID may be of any view class without
   * breaking the lookup in bind.
   */
  @NonNull
  public final View gap;

  @NonNull
  public final TextView googleReview;

  @NonNull
  public final ImageView greenTick;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final TextView itemInCartText;

  @NonNull
  public final TextView merchantAddress;

  @NonNull
  public final RecyclerView merchantImagesRecyclerView;

  @NonNull
  public final TextView merchantName;

  /**
   * The shimmer fields come in pairs of similar names with different types, FrameLayout and
   * ShimmerFrameLayout. Each is matched to its own ID, so the IDs and types must stay paired as
   * they are when the layout changes.
   */
  @NonNull
  public final ShimmerFrameLayout merchantShimmerImageSlider;

  @NonNull
  public final FrameLayout merchantShimmerProductsRecyView;

  @NonNull
  public final ShimmerFrameLayout merchantShimmerProductsRecyViewMain;

  @NonNull
  public final FrameLayout merchantShimmerTab;

  @NonNull
  public final ShimmerFrameLayout merchantShimmerTabMain;

  @NonNull
  public final Toolbar merchantToolbar;

  @NonNull
  public final TextView morrReward;

  @NonNull
  public final TextView morrText;

  @NonNull
  public final TextView noProductText;

  @NonNull
  public final LinearLayout noProductsView;

  @NonNull
  public final TextView percentOff;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final EditText productsSearchViewEditText;

  @NonNull
  public final RatingBar rateBar;

  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final TextView ratingTextView;

  /**
   * Bound to the ID recyclerview, which is separate from the IDs of the other RecyclerView fields;
   * each of these fields refers to its own list unless the layout reuses an ID.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final ConstraintLayout rewardSection;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  @NonNull
  public final LinearLayout viewCartContainers;

  /**
   * Only bind calls this, and it checks every view for null first. The constructor itself only
   * stores its arguments and performs no checks, and the NonNull annotations are not enforced at
   * runtime.
   */
  private FragmentMerchantBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout app,
      @NonNull ImageView arrowBack, @NonNull ImageView arrowBack1,
      @NonNull ConstraintLayout cardViewInner, @NonNull CardView cardViewOuter,
      @NonNull TextView cartTag, @NonNull CoordinatorLayout coord,
      @NonNull ConstraintLayout discountConfirmationLayout,
      @NonNull TextView discountCouponDetail, @NonNull ConstraintLayout discountCouponSection,
      @NonNull RecyclerView discountCouponsRecyclerView,
      @NonNull ConstraintLayout essentialsTab, @NonNull View gap, @NonNull TextView googleReview,
      @NonNull ImageView greenTick, @NonNull ImageView imageView,
      @NonNull ScrollingPagerIndicator indicator, @NonNull TextView itemInCartText,
      @NonNull TextView merchantAddress, @NonNull RecyclerView merchantImagesRecyclerView,
      @NonNull TextView merchantName, @NonNull ShimmerFrameLayout merchantShimmerImageSlider,
      @NonNull FrameLayout merchantShimmerProductsRecyView,
      @NonNull ShimmerFrameLayout merchantShimmerProductsRecyViewMain,
      @NonNull FrameLayout merchantShimmerTab,
      @NonNull ShimmerFrameLayout merchantShimmerTabMain, @NonNull Toolbar merchantToolbar,
      @NonNull TextView morrReward, @NonNull TextView morrText, @NonNull TextView noProductText,
      @NonNull LinearLayout noProductsView, @NonNull TextView percentOff,
      @NonNull RecyclerView productsRecyclerView,
      @NonNull EditText productsSearchViewEditText, @NonNull RatingBar rateBar,
      @NonNull ConstraintLayout ratingLayout, @NonNull TextView ratingTextView,
      @NonNull RecyclerView recyclerview, @NonNull ImageView rewardImage,
      @NonNull ConstraintLayout rewardSection, @NonNull ImageView search, @NonNull ImageView share,
      @NonNull TabLayout tab, @NonNull ConstraintLayout toolbarConstraintLayout,
      @NonNull LinearLayout viewCartContainers) {
    this.rootView = rootView;
    this.app = app;
    this.arrowBack = arrowBack;
    this.arrowBack1 = arrowBack1;
    this.cardViewInner = cardViewInner;
    this.cardViewOuter = cardViewOuter;
    this.cartTag = cartTag;
    this.coord = coord;
    this.discountConfirmationLayout = discountConfirmationLayout;
    this.discountCouponDetail = discountCouponDetail;
    this.discountCouponSection = discountCouponSection;
    this.discountCouponsRecyclerView = discountCouponsRecyclerView;
    this.essentialsTab = essentialsTab;
    this.gap = gap;
    this.googleReview = googleReview;
    this.greenTick = greenTick;
    this.imageView = imageView;
    this.indicator = indicator;
    this.itemInCartText = itemInCartText;
    this.merchantAddress = merchantAddress;
    this.merchantImagesRecyclerView = merchantImagesRecyclerView;
    this.merchantName = merchantName;
    this.merchantShimmerImageSlider = merchantShimmerImageSlider;
    this.merchantShimmerProductsRecyView = merchantShimmerProductsRecyView;
    this.merchantShimmerProductsRecyViewMain = merchantShimmerProductsRecyViewMain;
    this.merchantShimmerTab = merchantShimmerTab;
    this.merchantShimmerTabMain = merchantShimmerTabMain;
    this.merchantToolbar = merchantToolbar;
    this.morrReward = morrReward;
    this.morrText = morrText;
    this.noProductText = noProductText;
    this.noProductsView = noProductsView;
    this.percentOff = percentOff;
    this.productsRecyclerView = productsRecyclerView;
    this.productsSearchViewEditText = productsSearchViewEditText;
    this.rateBar = rateBar;
    this.ratingLayout = ratingLayout;
    this.ratingTextView = ratingTextView;
    this.recyclerview = recyclerview;
    this.rewardImage = rewardImage;
    this.rewardSection = rewardSection;
    this.search = search;
    this.share = share;
    this.tab = tab;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
    this.viewCartContainers = viewCartContainers;
  }

  /**
   * Returns the exact view that bind received, after the cast, so callers that attach or return
   * the layout get the top of the tree rather than any child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are not turned into LayoutParams here; they only take effect once the view
   * is added to a container.
   */
  @NonNull
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null because it is used for
   * addView; with a null parent and true, the call fails with a NullPointerException after
   * inflation has already happened.
   */
  @NonNull
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, keeps the inflater's return value as the inflated
    // root rather than the parent, and bind needs that root. The parent, when given, is still used
    // to create matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_merchant, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation has the same end result as letting the inflater attach,
      // while root keeps pointing at the layout's own top view.
      parent.addView(root);
    }
    // bind may throw if the layout lacks a required ID. If attachToParent was true, the root has
    // already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view, not only one from inflate, as long as the tree under it holds every
   * required ID with a compatible view type and the view itself is a ConstraintLayout.
   * findViewById also checks the view itself and searches depth first, so if an ID appears more
   * than once, the first match in that order is bound.
   */
  @NonNull
  public static FragmentMerchantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup failed, and the error message below names that ID.
    missingId: {
      // Lookups run in alphabetical order of field name, and the first missing ID ends the search,
      // so the error reports only that one even if later ones are also missing. For example, if
      // app is found but arrow_back is not, id is left as R.id.arrow_back and no later IDs are
      // tried.
      id = R.id.app;
      // Assigning to a typed local makes the generic findViewById cast its result. A view with
      // this ID but of an incompatible class throws ClassCastException here instead of breaking
      // out of the block.
      AppBarLayout app = rootView.findViewById(id);
      if (app == null) {
        break missingId;
      }

      id = R.id.arrow_back;
      ImageView arrowBack = rootView.findViewById(id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.arrow_back1;
      ImageView arrowBack1 = rootView.findViewById(id);
      if (arrowBack1 == null) {
        break missingId;
      }

      id = R.id.card_view_inner;
      ConstraintLayout cardViewInner = rootView.findViewById(id);
      if (cardViewInner == null) {
        break missingId;
      }

      id = R.id.card_view_outer;
      CardView cardViewOuter = rootView.findViewById(id);
      if (cardViewOuter == null) {
        break missingId;
      }

      id = R.id.cart_tag;
      TextView cartTag = rootView.findViewById(id);
      if (cartTag == null) {
        break missingId;
      }

      id = R.id.coord;
      CoordinatorLayout coord = rootView.findViewById(id);
      if (coord == null) {
        break missingId;
      }

      id = R.id.discount_confirmation_layout;
      ConstraintLayout discountConfirmationLayout = rootView.findViewById(id);
      if (discountConfirmationLayout == null) {
        break missingId;
      }

      id = R.id.discount_coupon_detail;
      TextView discountCouponDetail = rootView.findViewById(id);
      if (discountCouponDetail == null) {
        break missingId;
      }

      id = R.id.discount_coupon_section;
      ConstraintLayout discountCouponSection = rootView.findViewById(id);
      if (discountCouponSection == null) {
        break missingId;
      }

      id = R.id.discount_coupons_recycler_view;
      RecyclerView discountCouponsRecyclerView = rootView.findViewById(id);
      if (discountCouponsRecyclerView == null) {
        break missingId;
      }

      id = R.id.essentials_tab;
      ConstraintLayout essentialsTab = rootView.findViewById(id);
      if (essentialsTab == null) {
        break missingId;
      }

      id = R.id.gap;
      View gap = rootView.findViewById(id);
      if (gap == null) {
        break missingId;
      }

      id = R.id.google_review;
      TextView googleReview = rootView.findViewById(id);
      if (googleReview == null) {
        break missingId;
      }

      id = R.id.green_tick;
      ImageView greenTick = rootView.findViewById(id);
      if (greenTick == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.item_in_cart_text;
      TextView itemInCartText = rootView.findViewById(id);
      if (itemInCartText == null) {
        break missingId;
      }

      id = R.id.merchant_address;
      TextView merchantAddress = rootView.findViewById(id);
      if (merchantAddress == null) {
        break missingId;
      }

      id = R.id.merchant_images_recycler_view;
      RecyclerView merchantImagesRecyclerView = rootView.findViewById(id);
      if (merchantImagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.merchant_name;
      TextView merchantName = rootView.findViewById(id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchant_shimmer_image_slider;
      ShimmerFrameLayout merchantShimmerImageSlider = rootView.findViewById(id);
      if (merchantShimmerImageSlider == null) {
        break missingId;
      }

      // This FrameLayout lookup and the ShimmerFrameLayout lookup after it use separate IDs.
      // ShimmerFrameLayout extends FrameLayout, so a ShimmerFrameLayout placed under this ID would
      // also be accepted.
      id = R.id.merchant_shimmer_products_recy_view;
      FrameLayout merchantShimmerProductsRecyView = rootView.findViewById(id);
      if (merchantShimmerProductsRecyView == null) {
        break missingId;
      }

      id = R.id.merchant_shimmer_products_recy_view_main;
      ShimmerFrameLayout merchantShimmerProductsRecyViewMain = rootView.findViewById(id);
      if (merchantShimmerProductsRecyViewMain == null) {
        break missingId;
      }

      id = R.id.merchant_shimmer_tab;
      FrameLayout merchantShimmerTab = rootView.findViewById(id);
      if (merchantShimmerTab == null) {
        break missingId;
      }

      id = R.id.merchant_shimmer_tab_main;
      ShimmerFrameLayout merchantShimmerTabMain = rootView.findViewById(id);
      if (merchantShimmerTabMain == null) {
        break missingId;
      }

      id = R.id.merchant_toolbar;
      Toolbar merchantToolbar = rootView.findViewById(id);
      if (merchantToolbar == null) {
        break missingId;
      }

      id = R.id.morr_reward;
      TextView morrReward = rootView.findViewById(id);
      if (morrReward == null) {
        break missingId;
      }

      id = R.id.morr_text;
      TextView morrText = rootView.findViewById(id);
      if (morrText == null) {
        break missingId;
      }

      id = R.id.no_product_text;
      TextView noProductText = rootView.findViewById(id);
      if (noProductText == null) {
        break missingId;
      }

      id = R.id.no_products_view;
      LinearLayout noProductsView = rootView.findViewById(id);
      if (noProductsView == null) {
        break missingId;
      }

      id = R.id.percent_off;
      TextView percentOff = rootView.findViewById(id);
      if (percentOff == null) {
        break missingId;
      }

      id = R.id.products_recycler_view;
      RecyclerView productsRecyclerView = rootView.findViewById(id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.products_search_view_edit_text;
      EditText productsSearchViewEditText = rootView.findViewById(id);
      if (productsSearchViewEditText == null) {
        break missingId;
      }

      id = R.id.rate_bar;
      RatingBar rateBar = rootView.findViewById(id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      ConstraintLayout ratingLayout = rootView.findViewById(id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.rating_text_view;
      TextView ratingTextView = rootView.findViewById(id);
      if (ratingTextView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.reward_image;
      ImageView rewardImage = rootView.findViewById(id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.reward_section;
      ConstraintLayout rewardSection = rootView.findViewById(id);
      if (rewardSection == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar_constraint_layout;
      ConstraintLayout toolbarConstraintLayout = rootView.findViewById(id);
      if (toolbarConstraintLayout == null) {
        break missingId;
      }

      // The last required view. Reaching the return below means every lookup above found a view.
      id = R.id.view_cart_containers;
      LinearLayout viewCartContainers = rootView.findViewById(id);
      if (viewCartContainers == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass, so a root of the wrong class fails with
      // ClassCastException rather than the missing-ID error. Arguments are matched to the
      // constructor by position, so reordering either list would silently swap fields that share a
      // type.
      return new FragmentMerchantBinding((ConstraintLayout) rootView, app, arrowBack, arrowBack1,
          cardViewInner, cardViewOuter, cartTag, coord, discountConfirmationLayout,
          discountCouponDetail, discountCouponSection, discountCouponsRecyclerView, essentialsTab,
          gap, googleReview, greenTick, imageView, indicator, itemInCartText, merchantAddress,
          merchantImagesRecyclerView, merchantName, merchantShimmerImageSlider,
          merchantShimmerProductsRecyView, merchantShimmerProductsRecyViewMain,
          merchantShimmerTab, merchantShimmerTabMain, merchantToolbar, morrReward, morrText,
          noProductText, noProductsView, percentOff, productsRecyclerView, productsSearchViewEditText,
          rateBar, ratingLayout, ratingTextView, recyclerview, rewardImage, rewardSection, search,
          share, tab, toolbarConstraintLayout, viewCartContainers);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/entry name, for example ending in id/arrow_back when that lookup failed, so the
    // message names the layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown whichever view is missing, and no partly filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
