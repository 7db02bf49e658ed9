/*
 * Holds typed references to the fourteen views of the essentials_list_item layout, which sit under
 * a LinearLayout root, so callers can use fields instead of repeated lookups. Either inflate
 * method builds the view tree and passes it to bind. bind looks up each required id in a fixed
 * order, then either builds the holder through the private constructor or throws, naming the first
 * id it could not find. Once built, every field refers to a view in that one tree and is never
 * reassigned.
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

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot without knowing this layout.
 */
public final class EssentialsListItemBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the LinearLayout it was cast to; every public field was found
   * under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addBtnWithOps;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ConstraintLayout imagePlustAddBtnLayout;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final RelativeLayout itemDetailLayout;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout minusBtn;

  @NonNull
  public final ConstraintLayout naBtn;

  @NonNull
  public final TextView naTxt;

  @NonNull
  public final LinearLayout plusBtn;

  @NonNull
  public final TextView title3;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it does no checks
   * of its own.
   */
  private EssentialsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addBtnWithOps, @NonNull AppCompatButton addButton,
      @NonNull TextView category, @NonNull TextView details, @NonNull TextView heading,
      @NonNull ConstraintLayout imagePlustAddBtnLayout, @NonNull TextView itemCount,
      @NonNull RelativeLayout itemDetailLayout, @NonNull ImageView ivThumbnail,
      @NonNull LinearLayout minusBtn, @NonNull ConstraintLayout naBtn, @NonNull TextView naTxt,
      @NonNull LinearLayout plusBtn, @NonNull TextView title3) {
    this.rootView = rootView;
    this.addBtnWithOps = addBtnWithOps;
    this.addButton = addButton;
    this.category = category;
    this.details = details;
    this.heading = heading;
    this.imagePlustAddBtnLayout = imagePlustAddBtnLayout;
    this.itemCount = itemCount;
    this.itemDetailLayout = itemDetailLayout;
    this.ivThumbnail = ivThumbnail;
    this.minusBtn = minusBtn;
    this.naBtn = naBtn;
    this.naTxt = naTxt;
    this.plusBtn = plusBtn;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no view group to build layout params for the root from, and
   * the returned root is not attached, so the caller must add it to a view group itself.
   */
  @NonNull
  public static EssentialsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EssentialsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the layout's own root
    // rather than the parent, while parent is still used to build that root's layout params.
    // Attaching is done by hand below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.essentials_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EssentialsListItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so at a failed lookup it still holds the id that failed, and
    // the message below names that one.
    int id;
    // Any break leaves the block past the return and goes straight to the throw, so the method
    // returns only when all fourteen lookups find a view.
    missingId: {
      id = R.id.add_btn_with_ops;
      // findViewById searches rootView and its descendants. The assignment casts the result, so a
      // view with this id of another type throws ClassCastException rather than counting as
      // missing.
      ConstraintLayout addBtnWithOps = rootView.findViewById(id);
      if (addBtnWithOps == null) {
        break missingId;
      }

      id = R.id.add_button;
      AppCompatButton addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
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

      id = R.id.item_count;
      TextView itemCount = rootView.findViewById(id);
      if (itemCount == null) {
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

      id = R.id.minus_btn;
      LinearLayout minusBtn = rootView.findViewById(id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.na_btn;
      ConstraintLayout naBtn = rootView.findViewById(id);
      if (naBtn == null) {
        break missingId;
      }

      id = R.id.na_txt;
      TextView naTxt = rootView.findViewById(id);
      if (naTxt == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      LinearLayout plusBtn = rootView.findViewById(id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and it runs only after all
      // lookups have succeeded.
      return new EssentialsListItemBinding((LinearLayout) rootView, addBtnWithOps, addButton,
          category, details, heading, imagePlustAddBtnLayout, itemCount, itemDetailLayout, ivThumbnail,
          minusBtn, naBtn, naTxt, plusBtn, title3);
    }
    // The resource name has the form package:type/entry, for example "com.oblavo.v2:id/title3" when
    // that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
