/*
 * Wraps the delete_location_alert_dialog layout, whose root is a CardView, and exposes its three
 * text views and two buttons as final fields. Either inflate method ends in bind. bind fails with
 * a NullPointerException if any of the five children is missing, so a returned instance always
 * holds all of them.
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

public final class DeleteLocationAlertDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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

  private DeleteLocationAlertDialogBinding(@NonNull CardView rootView, @NonNull TextView delete,
      @NonNull TextView info, @NonNull Button no, @NonNull TextView wish, @NonNull Button yes) {
    this.rootView = rootView;
    this.delete = delete;
    this.info = info;
    this.no = no;
    this.wish = wish;
    this.yes = yes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteLocationAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorter form with no parent, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteLocationAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false to the inflater. When attachToParent is true, the explicit addView
    // does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.delete_location_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteLocationAlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order delete, info, no, wish, yes. The first null stops the chain, so
      // only the earliest missing id is reported even if several are gone.
      id = R.id.delete;
      TextView delete = (TextView) rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = (TextView) rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.no;
      // If the no id belongs to a view that is not a Button, the cast throws ClassCastException
      // rather than NullPointerException.
      Button no = (Button) rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.wish;
      TextView wish = (TextView) rootView.findViewById(id);
      if (wish == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = (Button) rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      return new DeleteLocationAlertDialogBinding((CardView) rootView, delete, info, no, wish,
          yes);
    }
    // Resolves the failing id to its resource name for the message; for example, a missing yes
    // button gives a name ending in :id/yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
