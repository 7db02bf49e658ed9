/*
 * Gives typed access to the dine_in_bottom_sheet layout: four TextViews, a Button and an EditText
 * under a ConstraintLayout root. A caller either inflates it through one of the inflate methods or
 * binds an existing view. Both routes go through bind, which checks all six ids in sequence and
 * builds the instance only when none is missing. The first missing id becomes a
 * NullPointerException whose message carries that id's resource name.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class DineInBottomSheetBinding implements ViewBinding {
  /**
   * Layout root, cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView askText;

  @NonNull
  public final Button continueButton;

  /**
   * The only editable view in this binding. It is found by the table_no_input id and cast to
   * EditText.
   */
  @NonNull
  public final EditText tableNoInput;

  @NonNull
  public final TextView tableNoText;

  @NonNull
  public final TextView topText;

  private DineInBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alertText,
      @NonNull TextView askText, @NonNull Button continueButton, @NonNull EditText tableNoInput,
      @NonNull TextView tableNoText, @NonNull TextView topText) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.askText = askText;
    this.continueButton = continueButton;
    this.tableNoInput = tableNoInput;
    this.tableNoText = tableNoText;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DineInBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DineInBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. With attachToParent true, the root is added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dine_in_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DineInBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order alert_text, ask_text, continue_button, table_no_input,
      // table_no_text, top_text. id is set first each time, so a break carries the failing one.
      id = R.id.alert_text;
      TextView alertText = (TextView) rootView.findViewById(id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.ask_text;
      TextView askText = (TextView) rootView.findViewById(id);
      if (askText == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = (Button) rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.table_no_input;
      // The cast needs the found view to be an EditText or a subclass of it; a plain TextView with
      // this id throws ClassCastException.
      EditText tableNoInput = (EditText) rootView.findViewById(id);
      if (tableNoInput == null) {
        break missingId;
      }

      id = R.id.table_no_text;
      TextView tableNoText = (TextView) rootView.findViewById(id);
      if (tableNoText == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = (TextView) rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      // All six references are non-null at this point, which matches the @NonNull fields.
      return new DineInBottomSheetBinding((ConstraintLayout) rootView, alertText, askText,
          continueButton, tableNoInput, tableNoText, topText);
    }
    // Example: with top_text absent, the five earlier lookups pass and the message ends with
    // :id/top_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
