/*
 * Binds the fragment_transaction layout: a ConstraintLayout root holding seven required views,
 * including a RecyclerView and a ShimmerFrameLayout from the Facebook Shimmer library. The inflate
 * overloads build the tree and hand it to bind, which resolves each view by id and fails fast with
 * a NullPointerException naming the first missing id. The returned object exposes the root through
 * getRoot and the views through public final fields.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.oblavo.v2.R;

public final class FragmentTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView transArrowBackImage;

  @NonNull
  public final ConstraintLayout transConstLayout;

  /**
   * Declared as a plain View, so bind accepts any view class under transLineView.
   */
  @NonNull
  public final View transLineView;

  @NonNull
  public final RecyclerView transRecyclerView;

  /**
   * Typed as ShimmerFrameLayout, so the view with this id must be that class or a subclass, else
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout transShimmer;

  @NonNull
  public final TextView transTransHistoryText;

  @NonNull
  public final ConstraintLayout transacHeadingLayout;

  private FragmentTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView transArrowBackImage, @NonNull ConstraintLayout transConstLayout,
      @NonNull View transLineView, @NonNull RecyclerView transRecyclerView,
      @NonNull ShimmerFrameLayout transShimmer, @NonNull TextView transTransHistoryText,
      @NonNull ConstraintLayout transacHeadingLayout) {
    this.rootView = rootView;
    this.transArrowBackImage = transArrowBackImage;
    this.transConstLayout = transConstLayout;
    this.transLineView = transLineView;
    this.transRecyclerView = transRecyclerView;
    this.transShimmer = transShimmer;
    this.transTransHistoryText = transTransHistoryText;
    this.transacHeadingLayout = transacHeadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving the attachment of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the root itself is returned; when attachToParent
    // is true the addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Seven lookups run in the order written, and only the first missing view is named, e.g.
    // transRecyclerView rather than transShimmer when both are absent.
    missingId: {
      id = R.id.transArrowBackImage;
      ImageView transArrowBackImage = rootView.findViewById(id);
      if (transArrowBackImage == null) {
        break missingId;
      }

      id = R.id.transConstLayout;
      ConstraintLayout transConstLayout = rootView.findViewById(id);
      if (transConstLayout == null) {
        break missingId;
      }

      id = R.id.transLineView;
      View transLineView = rootView.findViewById(id);
      if (transLineView == null) {
        break missingId;
      }

      id = R.id.transRecyclerView;
      RecyclerView transRecyclerView = rootView.findViewById(id);
      if (transRecyclerView == null) {
        break missingId;
      }

      id = R.id.transShimmer;
      ShimmerFrameLayout transShimmer = rootView.findViewById(id);
      if (transShimmer == null) {
        break missingId;
      }

      id = R.id.transTransHistoryText;
      TextView transTransHistoryText = rootView.findViewById(id);
      if (transTransHistoryText == null) {
        break missingId;
      }

      id = R.id.transacHeadingLayout;
      ConstraintLayout transacHeadingLayout = rootView.findViewById(id);
      if (transacHeadingLayout == null) {
        break missingId;
      }

      // Cast to ConstraintLayout because bind expects this layout's root; a root of another class
      // throws ClassCastException.
      return new FragmentTransactionBinding((ConstraintLayout) rootView, transArrowBackImage,
          transConstLayout, transLineView, transRecyclerView, transShimmer, transTransHistoryText,
          transacHeadingLayout);
    }
    // Turns the saved id into its package:id/entry name for the message, e.g. ending in
    // id/transShimmer when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
