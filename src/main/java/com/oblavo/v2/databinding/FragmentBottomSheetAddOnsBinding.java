/*
 * Holds typed references to the views of the add-ons bottom sheet layout, so callers read fields
 * instead of calling findViewById. An instance comes either from inflate, which builds the view
 * tree and then hands it to bind, or from bind on a tree that is already inflated. bind looks up
 * the thirteen child views one after another and stops at the first id it cannot find, throwing
 * with that id's name. The constructor is private, so a successful bind is the only way to get an
 * instance, and every field is therefore non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.denzcoskun.imageslider.ImageSlider;
import com.oblavo.v2.R;

public final class FragmentBottomSheetAddOnsBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind receives it as a plain View and casts it, and getRoot
   * returns it as the ViewBinding root.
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
  public final RecyclerView addOnRecView;

  @NonNull
  public final TextView addOnRmText;

  @NonNull
  public final ConstraintLayout addOnSecLayout;

  @NonNull
  public final TextView addOnText;

  @NonNull
  public final ConstraintLayout addOnThirdLayout;

  @NonNull
  public final TextView addOnTitleText;

  @NonNull
  public final RecyclerView addOnVarRecView;

  @NonNull
  public final TextView addOnVariationText;

  @NonNull
  public final NestedScrollView nested;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private FragmentBottomSheetAddOnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addOnButton, @NonNull ImageSlider addOnCoverImage,
      @NonNull TextView addOnDescrText, @NonNull ConstraintLayout addOnFirstLayout,
      @NonNull RecyclerView addOnRecView, @NonNull TextView addOnRmText,
      @NonNull ConstraintLayout addOnSecLayout, @NonNull TextView addOnText,
      @NonNull ConstraintLayout addOnThirdLayout, @NonNull TextView addOnTitleText,
      @NonNull RecyclerView addOnVarRecView, @NonNull TextView addOnVariationText,
      @NonNull NestedScrollView nested) {
    this.rootView = rootView;
    this.addOnButton = addOnButton;
    this.addOnCoverImage = addOnCoverImage;
    this.addOnDescrText = addOnDescrText;
    this.addOnFirstLayout = addOnFirstLayout;
    this.addOnRecView = addOnRecView;
    this.addOnRmText = addOnRmText;
    this.addOnSecLayout = addOnSecLayout;
    this.addOnText = addOnText;
    this.addOnThirdLayout = addOnThirdLayout;
    this.addOnTitleText = addOnTitleText;
    this.addOnVarRecView = addOnVarRecView;
    this.addOnVariationText = addOnVariationText;
    this.nested = nested;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetAddOnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root gets no LayoutParams from a container and is not
    // attached anywhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetAddOnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent here
    // only supplies LayoutParams; attaching happens through the explicit addView below, which
    // means a true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_add_ons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetAddOnsBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, so after a break it names exactly the view that
    // was absent.
    int id;
    // Each lookup below breaks out of this labeled block on null and jumps past the return to the
    // exception; lookups after the first failure never run.
    missingId: {
      id = R.id.addOnButton;
      // findViewById searches rootView and all its descendants, so a matching id anywhere in the
      // tree satisfies the check, including inside nested containers.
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

      id = R.id.addOnRecView;
      RecyclerView addOnRecView = rootView.findViewById(id);
      if (addOnRecView == null) {
        break missingId;
      }

      id = R.id.addOnRmText;
      TextView addOnRmText = rootView.findViewById(id);
      if (addOnRmText == null) {
        break missingId;
      }

      id = R.id.addOnSecLayout;
      ConstraintLayout addOnSecLayout = rootView.findViewById(id);
      if (addOnSecLayout == null) {
        break missingId;
      }

      id = R.id.addOnText;
      TextView addOnText = rootView.findViewById(id);
      if (addOnText == null) {
        break missingId;
      }

      id = R.id.addOnThirdLayout;
      ConstraintLayout addOnThirdLayout = rootView.findViewById(id);
      if (addOnThirdLayout == null) {
        break missingId;
      }

      id = R.id.addOnTitleText;
      TextView addOnTitleText = rootView.findViewById(id);
      if (addOnTitleText == null) {
        break missingId;
      }

      id = R.id.addOnVarRecView;
      RecyclerView addOnVarRecView = rootView.findViewById(id);
      if (addOnVarRecView == null) {
        break missingId;
      }

      id = R.id.addOnVariationText;
      TextView addOnVariationText = rootView.findViewById(id);
      if (addOnVariationText == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = rootView.findViewById(id);
      if (nested == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentBottomSheetAddOnsBinding((ConstraintLayout) rootView, addOnButton,
          addOnCoverImage, addOnDescrText, addOnFirstLayout, addOnRecView, addOnRmText,
          addOnSecLayout, addOnText, addOnThirdLayout, addOnTitleText, addOnVarRecView,
          addOnVariationText, nested);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entryName, so the
    // message is readable; for example, a missing nested view gives a name ending in id/nested.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
