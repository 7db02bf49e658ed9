/*
 * Binds the gps_dialog layout, whose root is a CardView, to twelve required views: two ImageViews,
 * three ConstraintLayouts and seven TextViews. Inflating goes through bind, which looks up each
 * view by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. A returned binding therefore has every field non-null. Callers use getRoot to place or
 * show the card and use the public final fields to reach the texts and images inside it.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class GpsDialogBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it typed as CardView, matching the cast in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView googleOnDialog;

  @NonNull
  public final ConstraintLayout insideConstraint;

  @NonNull
  public final ConstraintLayout insideConstraintYesNo;

  @NonNull
  public final ConstraintLayout insightConstraintPart1;

  @NonNull
  public final ImageView locationOnDialog;

  @NonNull
  public final TextView txtDeviceSetting;

  @NonNull
  public final TextView txtLearnMore;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtUseGoogle;

  @NonNull
  public final TextView txtUseGps;

  @NonNull
  public final TextView txtUserLocation;

  @NonNull
  public final TextView txtYes;

  /**
   * Private, so bindings come only from bind, once all twelve lookups have succeeded.
   */
  private GpsDialogBinding(@NonNull CardView rootView, @NonNull ImageView googleOnDialog,
      @NonNull ConstraintLayout insideConstraint,
      @NonNull ConstraintLayout insideConstraintYesNo,
      @NonNull ConstraintLayout insightConstraintPart1, @NonNull ImageView locationOnDialog,
      @NonNull TextView txtDeviceSetting, @NonNull TextView txtLearnMore, @NonNull TextView txtNo,
      @NonNull TextView txtUseGoogle, @NonNull TextView txtUseGps, @NonNull TextView txtUserLocation,
      @NonNull TextView txtYes) {
    this.rootView = rootView;
    this.googleOnDialog = googleOnDialog;
    this.insideConstraint = insideConstraint;
    this.insideConstraintYesNo = insideConstraintYesNo;
    this.insightConstraintPart1 = insightConstraintPart1;
    this.locationOnDialog = locationOnDialog;
    this.txtDeviceSetting = txtDeviceSetting;
    this.txtLearnMore = txtLearnMore;
    this.txtNo = txtNo;
    this.txtUseGoogle = txtUseGoogle;
    this.txtUseGps = txtUseGps;
    this.txtUserLocation = txtUserLocation;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent builds the card's layout parameters, and the card stays
    // unattached until the caller adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this returns the card itself rather than parent; parent only
    // supplies layout parameters, and the addView below needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.gps_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Checks run in the order written, so with txt_no and txt_yes both missing, the message names
    // txt_no.
    missingId: {
      id = R.id.google_on_dialog;
      // findViewById searches rootView and its descendants; its result is cast to ImageView on
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // breaking out.
      ImageView googleOnDialog = rootView.findViewById(id);
      if (googleOnDialog == null) {
        break missingId;
      }

      id = R.id.inside_constraint;
      ConstraintLayout insideConstraint = rootView.findViewById(id);
      if (insideConstraint == null) {
        break missingId;
      }

      id = R.id.inside_constraint_yes_no;
      ConstraintLayout insideConstraintYesNo = rootView.findViewById(id);
      if (insideConstraintYesNo == null) {
        break missingId;
      }

      id = R.id.insight_constraint_part_1;
      ConstraintLayout insightConstraintPart1 = rootView.findViewById(id);
      if (insightConstraintPart1 == null) {
        break missingId;
      }

      id = R.id.location_on_dialog;
      ImageView locationOnDialog = rootView.findViewById(id);
      if (locationOnDialog == null) {
        break missingId;
      }

      id = R.id.txt_device_setting;
      TextView txtDeviceSetting = rootView.findViewById(id);
      if (txtDeviceSetting == null) {
        break missingId;
      }

      id = R.id.txt_learn_more;
      TextView txtLearnMore = rootView.findViewById(id);
      if (txtLearnMore == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = rootView.findViewById(id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_use_google;
      TextView txtUseGoogle = rootView.findViewById(id);
      if (txtUseGoogle == null) {
        break missingId;
      }

      id = R.id.txt_use_gps;
      TextView txtUseGps = rootView.findViewById(id);
      if (txtUseGps == null) {
        break missingId;
      }

      id = R.id.txt_user_location;
      TextView txtUserLocation = rootView.findViewById(id);
      if (txtUserLocation == null) {
        break missingId;
      }

      id = R.id.txt_yes;
      TextView txtYes = rootView.findViewById(id);
      if (txtYes == null) {
        break missingId;
      }

      // Reached only after all twelve views were found; the CardView cast fails with
      // ClassCastException if bind was given something other than this layout's root.
      return new GpsDialogBinding((CardView) rootView, googleOnDialog, insideConstraint,
          insideConstraintYesNo, insightConstraintPart1, locationOnDialog, txtDeviceSetting,
          txtLearnMore, txtNo, txtUseGoogle, txtUseGps, txtUserLocation, txtYes);
    }
    // The message carries the full package:id/entry name, e.g. ending in id/txt_use_gps when that
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
