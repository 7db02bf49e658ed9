/*
 * Gives typed access to the dialog_morr_points_awarded layout, a CardView holding three text views
 * and two image views. Either inflate method produces the view tree and hands it to bind. bind
 * checks the five ids in a fixed order and returns an instance only when every one is present. A
 * failed lookup ends in a NullPointerException carrying the resource name of the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class DialogMorrPointsAwardedBinding implements ViewBinding {
  /**
   * Root card returned by getRoot; bind casts the given view to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertHeader;

  @NonNull
  public final ImageView celebrationImg;

  /**
   * close is an ImageView here, not a Button, and bind casts the found view to ImageView.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView morrPointsMsg;

  @NonNull
  public final TextView subHeading;

  private DialogMorrPointsAwardedBinding(@NonNull CardView rootView,
      @NonNull TextView alertHeader, @NonNull ImageView celebrationImg, @NonNull ImageView close,
      @NonNull TextView morrPointsMsg, @NonNull TextView subHeading) {
    this.rootView = rootView;
    this.alertHeader = alertHeader;
    this.celebrationImg = celebrationImg;
    this.close = close;
    this.morrPointsMsg = morrPointsMsg;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMorrPointsAwardedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root keeps only the layout params it gets from inflating
    // without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMorrPointsAwardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. With attachToParent true, the root is added by addView, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_morr_points_awarded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMorrPointsAwardedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup calls findViewById on the root, which can match the root itself or any
    // descendant, not just direct children.
    missingId: {
      id = R.id.alert_header;
      TextView alertHeader = (TextView) rootView.findViewById(id);
      if (alertHeader == null) {
        break missingId;
      }

      id = R.id.celebration_img;
      ImageView celebrationImg = (ImageView) rootView.findViewById(id);
      if (celebrationImg == null) {
        break missingId;
      }

      // If close is missing, id holds R.id.close after the break and the message names :id/close.
      // The two later lookups are skipped.
      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.morr_points_msg;
      TextView morrPointsMsg = (TextView) rootView.findViewById(id);
      if (morrPointsMsg == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = (TextView) rootView.findViewById(id);
      if (subHeading == null) {
        break missingId;
      }

      // The root must be a CardView here, or this cast throws ClassCastException even though all
      // children were found.
      return new DialogMorrPointsAwardedBinding((CardView) rootView, alertHeader, celebrationImg,
          close, morrPointsMsg, subHeading);
    }
    // Reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
