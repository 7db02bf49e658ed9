/*
 * Binds the fragment_profile_location_shimmer layout, a ConstraintLayout root holding four
 * TextViews with the same ids as the list-item row: address, delete, edit and tag. inflate builds
 * the tree and bind resolves those views or throws on the first one it cannot find.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

/**
 * Shares its id set with FragmentProfileLocationListItemBinding, but bind searches only under the
 * root it receives, so each holder binds the views of its own inflated tree.
 */
public final class FragmentProfileLocationShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView tag;

  private FragmentProfileLocationShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView delete, @NonNull TextView edit,
      @NonNull TextView tag) {
    this.rootView = rootView;
    this.address = address;
    this.delete = delete;
    this.edit = edit;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileLocationShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileLocationShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root; parent is passed only for the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_profile_location_shimmer, parent, false);
    // Attaching requires a non-null parent; a true flag with a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLocationShimmerBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in `id`.
    int id;
    // Lookup order is address, delete, edit, tag, so the earliest absent id in that order is the
    // one reported.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      // Runs only after all four views were found. The cast requires the layout's top view to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new FragmentProfileLocationShimmerBinding((ConstraintLayout) rootView, address, delete,
          edit, tag);
    }
    // `id` holds the failed lookup's id; its resource name makes the exception identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
