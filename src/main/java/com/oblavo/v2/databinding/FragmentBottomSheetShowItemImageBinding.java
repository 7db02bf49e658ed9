/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding a button, an image
 * slider, three text views and a nested ConstraintLayout. Both inflate methods inflate the layout
 * detached and pass the result to bind. bind looks up each child by id and either builds the
 * holder or throws, naming the first missing view. The holder only keeps the references it was
 * given.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.denzcoskun.imageslider.ImageSlider;
import com.oblavo.v2.R;

public final class FragmentBottomSheetShowItemImageBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addOnButton;

  @NonNull
  public final ImageSlider addOnCoverImage;

  @NonNull
  public final TextView addOnDescrText;

  @NonNull
  public final ConstraintLayout addOnFirstLayout;

  @NonNull
  public final TextView addOnRmText;

  @NonNull
  public final TextView addOnTitleText;

  private FragmentBottomSheetShowItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addOnButton, @NonNull ImageSlider addOnCoverImage,
      @NonNull TextView addOnDescrText, @NonNull ConstraintLayout addOnFirstLayout,
      @NonNull TextView addOnRmText, @NonNull TextView addOnTitleText) {
    this.rootView = rootView;
    this.addOnButton = addOnButton;
    this.addOnCoverImage = addOnCoverImage;
    this.addOnDescrText = addOnDescrText;
    this.addOnFirstLayout = addOnFirstLayout;
    this.addOnRmText = addOnRmText;
    this.addOnTitleText = addOnTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetShowItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params generated from one and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetShowItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_show_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetShowItemImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from this labelled block skips the return and falls through to the throw below, with
    // id set to the lookup that failed.
    missingId: {
      id = R.id.addOnButton;
      Button addOnButton = rootView.findViewById(id);
      if (addOnButton == null) {
        break missingId;
      }

      id = R.id.addOnCoverImage;
      ImageSlider addOnCoverImage = rootView.findViewById(id);
      if (addOnCoverImage == null) {
        break missingId;
      }

      id = R.id.addOnDescrText;
      TextView addOnDescrText = rootView.findViewById(id);
      if (addOnDescrText == null) {
        break missingId;
      }

      id = R.id.addOnFirstLayout;
      ConstraintLayout addOnFirstLayout = rootView.findViewById(id);
      if (addOnFirstLayout == null) {
        break missingId;
      }

      id = R.id.addOnRmText;
      TextView addOnRmText = rootView.findViewById(id);
      if (addOnRmText == null) {
        break missingId;
      }

      id = R.id.addOnTitleText;
      TextView addOnTitleText = rootView.findViewById(id);
      if (addOnTitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when every child was found.
      return new FragmentBottomSheetShowItemImageBinding((ConstraintLayout) rootView, addOnButton,
          addOnCoverImage, addOnDescrText, addOnFirstLayout, addOnRmText, addOnTitleText);
    }
    // The id still holds the lookup that failed. Its full name takes the form package:id/entry,
    // for example com.oblavo.v2:id/addOnButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
