/*
 * Gives typed access to a ConstraintLayout root holding an image and a name text from
 * bank_list_item. inflate creates the tree and calls bind, and bind looks up both children and
 * hands them to the private constructor. If either ID is absent, bind throws NullPointerException
 * naming the first one it failed to find.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class BankListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankImage;

  @NonNull
  public final TextView bankName;

  private BankListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bankImage,
      @NonNull TextView bankName) {
    this.rootView = rootView;
    this.bankImage = bankImage;
    this.bankName = bankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is detached and carries no
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and addView does the
    // attaching. Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.bank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bank_image;
      ImageView bankImage = rootView.findViewById(id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new BankListItemBinding((ConstraintLayout) rootView, bankImage, bankName);
    }
    // If bank_image is absent, id is R.id.bank_image; if only bank_name is absent, id is
    // R.id.bank_name, and that resource's full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
