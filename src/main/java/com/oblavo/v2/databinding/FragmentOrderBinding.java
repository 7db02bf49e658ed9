/*
 * Binds the fragment_order layout to typed references, so callers reach its views as fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind resolves each of the 23 child ids under the root, then runs the private constructor. bind
 * can also be called directly on a tree inflated elsewhere. The instance holds nothing but final
 * references to that one tree, so it is tied to the tree it was bound to.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.oblavo.v2.R;

/**
 * Once constructed nothing changes: every public field is final, and bind's checks guarantee each
 * one is non-null.
 */
public final class FragmentOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type from
   * View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderMakeFirstOrderText;

  @NonNull
  public final ConstraintLayout orderNoOrderLayout;

  @NonNull
  public final TextView orderNoOrderText;

  @NonNull
  public final ImageView ordersArrowBackImage;

  @NonNull
  public final TextView ordersBrowseText;

  @NonNull
  public final RecyclerView ordersCurrentOrderRecView;

  @NonNull
  public final ConstraintLayout ordersCurrentOrdersLayout;

  @NonNull
  public final ShimmerFrameLayout ordersCurrentShimmer;

  @NonNull
  public final TextView ordersCurrentText;

  @NonNull
  public final ConstraintLayout ordersFirstHeadingLayout;

  /**
   * Typed as a plain View, so callers get only base View methods unless they cast.
   */
  @NonNull
  public final View ordersLineView;

  @NonNull
  public final TextView ordersMyOrdersText;

  @NonNull
  public final ConstraintLayout ordersNestedLayout;

  @NonNull
  public final TextView ordersNotFountText;

  @NonNull
  public final RecyclerView ordersPastOrderRecyView;

  @NonNull
  public final ConstraintLayout ordersPastOrdersLayout;

  @NonNull
  public final ShimmerFrameLayout ordersPastShimmer;

  @NonNull
  public final TextView ordersPastText;

  @NonNull
  public final ProgressBar ordersProgressBar;

  @NonNull
  public final RecyclerView ordersSearchRecyView;

  @NonNull
  public final EditText ordersSearchView;

  @NonNull
  public final TextView ordersSearchViewText;

  @NonNull
  public final ImageView ordersTransactionImage;

  /**
   * The constructor is private, so bind is the single way to obtain an instance. bind calls it
   * only after all 23 lookups returned non-null. The constructor itself does no checking and just
   * stores what it is given.
   */
  private FragmentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderMakeFirstOrderText, @NonNull ConstraintLayout orderNoOrderLayout,
      @NonNull TextView orderNoOrderText, @NonNull ImageView ordersArrowBackImage,
      @NonNull TextView ordersBrowseText, @NonNull RecyclerView ordersCurrentOrderRecView,
      @NonNull ConstraintLayout ordersCurrentOrdersLayout,
      @NonNull ShimmerFrameLayout ordersCurrentShimmer, @NonNull TextView ordersCurrentText,
      @NonNull ConstraintLayout ordersFirstHeadingLayout, @NonNull View ordersLineView,
      @NonNull TextView ordersMyOrdersText, @NonNull ConstraintLayout ordersNestedLayout,
      @NonNull TextView ordersNotFountText, @NonNull RecyclerView ordersPastOrderRecyView,
      @NonNull ConstraintLayout ordersPastOrdersLayout,
      @NonNull ShimmerFrameLayout ordersPastShimmer, @NonNull TextView ordersPastText,
      @NonNull ProgressBar ordersProgressBar, @NonNull RecyclerView ordersSearchRecyView,
      @NonNull EditText ordersSearchView, @NonNull TextView ordersSearchViewText,
      @NonNull ImageView ordersTransactionImage) {
    this.rootView = rootView;
    this.orderMakeFirstOrderText = orderMakeFirstOrderText;
    this.orderNoOrderLayout = orderNoOrderLayout;
    this.orderNoOrderText = orderNoOrderText;
    this.ordersArrowBackImage = ordersArrowBackImage;
    this.ordersBrowseText = ordersBrowseText;
    this.ordersCurrentOrderRecView = ordersCurrentOrderRecView;
    this.ordersCurrentOrdersLayout = ordersCurrentOrdersLayout;
    this.ordersCurrentShimmer = ordersCurrentShimmer;
    this.ordersCurrentText = ordersCurrentText;
    this.ordersFirstHeadingLayout = ordersFirstHeadingLayout;
    this.ordersLineView = ordersLineView;
    this.ordersMyOrdersText = ordersMyOrdersText;
    this.ordersNestedLayout = ordersNestedLayout;
    this.ordersNotFountText = ordersNotFountText;
    this.ordersPastOrderRecyView = ordersPastOrderRecyView;
    this.ordersPastOrdersLayout = ordersPastOrdersLayout;
    this.ordersPastShimmer = ordersPastShimmer;
    this.ordersPastText = ordersPastText;
    this.ordersProgressBar = ordersProgressBar;
    this.ordersSearchRecyView = ordersSearchRecyView;
    this.ordersSearchView = ordersSearchView;
    this.ordersSearchViewText = ordersSearchViewText;
    this.ordersTransactionImage = ordersTransactionImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be generated from it. Attaching is
    // always deferred to the explicit addView below, so bind receives the inflated layout root
    // rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in field order, so when several ids are absent, the first one checked here is
    // the one reported. For example, if only ordersPastText and ordersProgressBar were missing,
    // the exception names ordersPastText.
    missingId: {
      id = R.id.orderMakeFirstOrderText;
      // findViewById searches the root and its descendants and returns null when no view has the
      // id. A view of another class under the same id fails the implicit cast with
      // ClassCastException instead of reaching the null check.
      TextView orderMakeFirstOrderText = rootView.findViewById(id);
      if (orderMakeFirstOrderText == null) {
        break missingId;
      }

      id = R.id.orderNoOrderLayout;
      ConstraintLayout orderNoOrderLayout = rootView.findViewById(id);
      if (orderNoOrderLayout == null) {
        break missingId;
      }

      id = R.id.orderNoOrderText;
      TextView orderNoOrderText = rootView.findViewById(id);
      if (orderNoOrderText == null) {
        break missingId;
      }

      id = R.id.ordersArrowBackImage;
      ImageView ordersArrowBackImage = rootView.findViewById(id);
      if (ordersArrowBackImage == null) {
        break missingId;
      }

      id = R.id.ordersBrowseText;
      TextView ordersBrowseText = rootView.findViewById(id);
      if (ordersBrowseText == null) {
        break missingId;
      }

      id = R.id.ordersCurrentOrderRecView;
      RecyclerView ordersCurrentOrderRecView = rootView.findViewById(id);
      if (ordersCurrentOrderRecView == null) {
        break missingId;
      }

      id = R.id.ordersCurrentOrdersLayout;
      ConstraintLayout ordersCurrentOrdersLayout = rootView.findViewById(id);
      if (ordersCurrentOrdersLayout == null) {
        break missingId;
      }

      id = R.id.ordersCurrentShimmer;
      ShimmerFrameLayout ordersCurrentShimmer = rootView.findViewById(id);
      if (ordersCurrentShimmer == null) {
        break missingId;
      }

      id = R.id.ordersCurrentText;
      TextView ordersCurrentText = rootView.findViewById(id);
      if (ordersCurrentText == null) {
        break missingId;
      }

      id = R.id.ordersFirstHeadingLayout;
      ConstraintLayout ordersFirstHeadingLayout = rootView.findViewById(id);
      if (ordersFirstHeadingLayout == null) {
        break missingId;
      }

      id = R.id.ordersLineView;
      View ordersLineView = rootView.findViewById(id);
      if (ordersLineView == null) {
        break missingId;
      }

      id = R.id.ordersMyOrdersText;
      TextView ordersMyOrdersText = rootView.findViewById(id);
      if (ordersMyOrdersText == null) {
        break missingId;
      }

      id = R.id.ordersNestedLayout;
      ConstraintLayout ordersNestedLayout = rootView.findViewById(id);
      if (ordersNestedLayout == null) {
        break missingId;
      }

      id = R.id.ordersNotFountText;
      TextView ordersNotFountText = rootView.findViewById(id);
      if (ordersNotFountText == null) {
        break missingId;
      }

      id = R.id.ordersPastOrderRecyView;
      RecyclerView ordersPastOrderRecyView = rootView.findViewById(id);
      if (ordersPastOrderRecyView == null) {
        break missingId;
      }

      id = R.id.ordersPastOrdersLayout;
      ConstraintLayout ordersPastOrdersLayout = rootView.findViewById(id);
      if (ordersPastOrdersLayout == null) {
        break missingId;
      }

      id = R.id.ordersPastShimmer;
      ShimmerFrameLayout ordersPastShimmer = rootView.findViewById(id);
      if (ordersPastShimmer == null) {
        break missingId;
      }

      id = R.id.ordersPastText;
      TextView ordersPastText = rootView.findViewById(id);
      if (ordersPastText == null) {
        break missingId;
      }

      id = R.id.ordersProgressBar;
      ProgressBar ordersProgressBar = rootView.findViewById(id);
      if (ordersProgressBar == null) {
        break missingId;
      }

      id = R.id.ordersSearchRecyView;
      RecyclerView ordersSearchRecyView = rootView.findViewById(id);
      if (ordersSearchRecyView == null) {
        break missingId;
      }

      id = R.id.ordersSearchView;
      EditText ordersSearchView = rootView.findViewById(id);
      if (ordersSearchView == null) {
        break missingId;
      }

      id = R.id.ordersSearchViewText;
      TextView ordersSearchViewText = rootView.findViewById(id);
      if (ordersSearchViewText == null) {
        break missingId;
      }

      id = R.id.ordersTransactionImage;
      ImageView ordersTransactionImage = rootView.findViewById(id);
      if (ordersTransactionImage == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. It is reached only
      // after every lookup succeeded, so a wrong root type surfaces here as ClassCastException.
      return new FragmentOrderBinding((ConstraintLayout) rootView, orderMakeFirstOrderText,
          orderNoOrderLayout, orderNoOrderText, ordersArrowBackImage, ordersBrowseText,
          ordersCurrentOrderRecView, ordersCurrentOrdersLayout, ordersCurrentShimmer,
          ordersCurrentText, ordersFirstHeadingLayout, ordersLineView, ordersMyOrdersText,
          ordersNestedLayout, ordersNotFountText, ordersPastOrderRecyView, ordersPastOrdersLayout,
          ordersPastShimmer, ordersPastText, ordersProgressBar, ordersSearchRecyView, ordersSearchView,
          ordersSearchViewText, ordersTransactionImage);
    }
    // id still holds the value assigned just before the failed break, so getResourceName yields
    // that entry in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
