/*
 * Binds the locations_list_item layout to its three required views, two TextViews and an
 * ImageView, under a ConstraintLayout root. bind looks them up by id and throws a
 * NullPointerException naming the first missing one, so a returned binding has all three fields
 * set.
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
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class LocationsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fullLoc;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView titleLoc;

  private LocationsListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fullLoc,
      @NonNull ImageView locationIcon, @NonNull TextView titleLoc) {
    this.rootView = rootView;
    this.fullLoc = fullLoc;
    this.locationIcon = locationIcon;
    this.titleLoc = titleLoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root itself, since attachToRoot is false; parent, when given, only supplies
    // layout parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.locations_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // The order is full_loc, location_icon, title_loc; if full_loc and title_loc are both absent,
    // only full_loc is named.
    missingId: {
      id = R.id.full_loc;
      TextView fullLoc = rootView.findViewById(id);
      if (fullLoc == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = rootView.findViewById(id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.title_loc;
      TextView titleLoc = rootView.findViewById(id);
      if (titleLoc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LocationsListItemBinding((ConstraintLayout) rootView, fullLoc, locationIcon,
          titleLoc);
    }
    // The message ends in the entry name, e.g. id/location_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
