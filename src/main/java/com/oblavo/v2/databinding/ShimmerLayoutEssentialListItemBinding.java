/*
 * Gives typed access to the eight views of the shimmer_layout_essential_list_item layout,
 * including an AppCompatButton and the containers around the thumbnail and text. Both inflate
 * overloads produce a root from that layout and pass it to bind. bind can also be called on a view
 * a caller inflated itself. It resolves each id beneath the root in turn and builds the binding
 * only when all eight are present; the first absent one ends the call with an exception.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class ShimmerLayoutEssentialListItemBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a LinearLayout, the type bind casts the supplied view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final TextView detailPart2;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ConstraintLayout imagePlustAddBtnLayout;

  @NonNull
  public final RelativeLayout itemDetailLayout;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView title3;

  private ShimmerLayoutEssentialListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addButton, @NonNull TextView detailPart2,
      @NonNull TextView details, @NonNull TextView heading,
      @NonNull ConstraintLayout imagePlustAddBtnLayout,
      @NonNull RelativeLayout itemDetailLayout, @NonNull ImageView ivThumbnail,
      @NonNull TextView title3) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.detailPart2 = detailPart2;
    this.details = details;
    this.heading = heading;
    this.imagePlustAddBtnLayout = imagePlustAddBtnLayout;
    this.itemDetailLayout = itemDetailLayout;
    this.ivThumbnail = ivThumbnail;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutEssentialListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutEssentialListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so it returns the layout's own root
    // rather than parent. The separate addView then attaches it only on request, and because
    // addView is called on parent, parent must not be null in that case.
    View root = inflater.inflate(R.layout.shimmer_layout_essential_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutEssentialListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block acts as an early exit. Any break skips the constructor call and falls
    // through to the throw below, with id still set to the lookup that came back null.
    missingId: {
      // add_button is the first of eight checks, so a layout missing it together with any later
      // view reports add_button.
      id = R.id.add_button;
      AppCompatButton addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.detailPart2;
      TextView detailPart2 = rootView.findViewById(id);
      if (detailPart2 == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.imagePlustAddBtnLayout;
      ConstraintLayout imagePlustAddBtnLayout = rootView.findViewById(id);
      if (imagePlustAddBtnLayout == null) {
        break missingId;
      }

      id = R.id.itemDetailLayout;
      RelativeLayout itemDetailLayout = rootView.findViewById(id);
      if (itemDetailLayout == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      // Reaching here means all eight lookups returned non-null views. The root itself is stored
      // as rootView, separate from the children.
      return new ShimmerLayoutEssentialListItemBinding((LinearLayout) rootView, addButton,
          detailPart2, details, heading, imagePlustAddBtnLayout, itemDetailLayout, ivThumbnail,
          title3);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, so a
    // missing title3 is reported by its full resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
