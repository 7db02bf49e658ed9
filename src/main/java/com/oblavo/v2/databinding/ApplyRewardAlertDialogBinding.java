/*
 * Wraps the apply_reward_alert_dialog layout: a CardView root with four text views and two buttons
 * exposed as public final fields. A caller gets an instance from inflate, which creates the tree
 * and delegates to bind, or from bind on an existing tree. bind checks the six IDs in a fixed
 * order and only builds the object when all are present. Nothing is cached or shared between
 * instances; each call builds a new tree or wraps the given one.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class ApplyRewardAlertDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView applicableRewards;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView info;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView wish;

  @NonNull
  public final Button yes;

  private ApplyRewardAlertDialogBinding(@NonNull CardView rootView,
      @NonNull TextView applicableRewards, @NonNull TextView delete, @NonNull TextView info,
      @NonNull Button no, @NonNull TextView wish, @NonNull Button yes) {
    this.rootView = rootView;
    this.applicableRewards = applicableRewards;
    this.delete = delete;
    this.info = info;
    this.no = no;
    this.wish = wish;
    this.yes = yes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root cast in bind; a caller attaches this view, not any of the child fields, to
    // show the whole layout.
    return rootView;
  }

  @NonNull
  public static ApplyRewardAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the view is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyRewardAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView keeps bind working on the inflated root itself; passing true to inflate
    // would make it return the parent instead. With attachToParent true, a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.apply_reward_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyRewardAlertDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.applicable_rewards;
      TextView applicableRewards = rootView.findViewById(id);
      if (applicableRewards == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.wish;
      TextView wish = rootView.findViewById(id);
      if (wish == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // If the root of apply_reward_alert_dialog is not a CardView, this cast throws
      // ClassCastException.
      return new ApplyRewardAlertDialogBinding((CardView) rootView, applicableRewards, delete, info,
          no, wish, yes);
    }
    // The order of checks decides which ID is named: when both info and wish are missing, the loop
    // stops at info first, so only info appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
