/*
 * Binds the banks_botton_sheet layout: a ConstraintLayout root with a RecyclerView and two text
 * views. Callers either inflate a new tree or pass an existing one to bind, and both paths end in
 * bind. bind resolves the three children in order and returns a new instance only when all are
 * found. The instance keeps no other state, so it stays valid only as long as the caller keeps
 * using the same view tree.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class BanksBottonSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView banksRecyclerView;

  @NonNull
  public final TextView chooseBankText;

  @NonNull
  public final TextView description;

  private BanksBottonSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView banksRecyclerView, @NonNull TextView chooseBankText,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.banksRecyclerView = banksRecyclerView;
    this.chooseBankText = chooseBankText;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BanksBottonSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BanksBottonSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to size and type the root's layout params; attaching is
    // done separately so bind always receives the inflated root. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.banks_botton_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BanksBottonSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.banks_recycler_view;
      RecyclerView banksRecyclerView = rootView.findViewById(id);
      if (banksRecyclerView == null) {
        break missingId;
      }

      id = R.id.choose_bank_text;
      TextView chooseBankText = rootView.findViewById(id);
      if (chooseBankText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // Casting the root requires banks_botton_sheet to have a ConstraintLayout at the top;
      // another type throws ClassCastException.
      return new BanksBottonSheetBinding((ConstraintLayout) rootView, banksRecyclerView,
          chooseBankText, description);
    }
    // id holds whichever of the three lookups failed first. For example, with the RecyclerView
    // present but choose_bank_text missing, the message names choose_bank_text even if description
    // is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
