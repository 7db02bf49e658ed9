/*
 * Binds one row of the profile-location list, built from the fragment_profile_location_list_item
 * layout: a ConstraintLayout root holding four TextViews, address, delete, edit and tag. inflate
 * builds a row and bind resolves the four views or throws on the first one it cannot find.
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
 * Each instance covers one inflated row, since bind searches only under the root it is given. Rows
 * created separately get separate holders and views.
 */
public final class FragmentProfileLocationListItemBinding implements ViewBinding {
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

  private FragmentProfileLocationListItemBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentProfileLocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileLocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when asked. For a row that is laid out
    // by its container, the caller can pass parent with false to get correct layout params without
    // attaching.
    View root = inflater.inflate(R.layout.fragment_profile_location_list_item, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLocationListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in `id`.
    int id;
    // Checks address, delete, edit and tag in that order; if both edit and tag are absent, the
    // exception names edit.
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

      // All four TextViews were found. The root cast still throws ClassCastException if the row's
      // top view is not a ConstraintLayout.
      return new FragmentProfileLocationListItemBinding((ConstraintLayout) rootView, address,
          delete, edit, tag);
    }
    // Converts the held id to its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
