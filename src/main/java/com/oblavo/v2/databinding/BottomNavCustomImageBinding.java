/*
 * Wraps the bottom_nav_custom_image layout: a FrameLayout root holding one ImageView, exposed as a
 * field. inflate creates the tree and bind finds the single child by ID and builds the instance.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class BottomNavCustomImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bottomMorrImage;

  private BottomNavCustomImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bottomMorrImage) {
    this.rootView = rootView;
    this.bottomMorrImage = bottomMorrImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavCustomImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavCustomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it only on request. A null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_nav_custom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavCustomImageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottom_morr_image;
      ImageView bottomMorrImage = rootView.findViewById(id);
      if (bottomMorrImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type throws ClassCastException.
      return new BottomNavCustomImageBinding((FrameLayout) rootView, bottomMorrImage);
    }
    // With only one lookup, the failure path always reports R.id.bottom_morr_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
