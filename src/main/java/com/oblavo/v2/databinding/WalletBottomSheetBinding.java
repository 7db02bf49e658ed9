/*
 * Binds the wallet_bottom_sheet layout, a ConstraintLayout holding two text views and a
 * RecyclerView, to typed fields. inflate passes the new root to bind. bind requires
 * choose_bank_text, description and wallet_recycler_view, in that order, and throws naming the
 * first one absent.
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

public final class WalletBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseBankText;

  @NonNull
  public final TextView description;

  /**
   * Only the view is bound here; this class sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView walletRecyclerView;

  private WalletBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseBankText, @NonNull TextView description,
      @NonNull RecyclerView walletRecyclerView) {
    this.rootView = rootView;
    this.chooseBankText = chooseBankText;
    this.description = description;
    this.walletRecyclerView = walletRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. The root joins parent through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.wallet_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if description is missing, id is left as R.id.description after the break, so
    // the message names description even though choose_bank_text was found.
    missingId: {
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

      id = R.id.wallet_recycler_view;
      RecyclerView walletRecyclerView = rootView.findViewById(id);
      if (walletRecyclerView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last step, so a wrong root type surfaces only after
      // all three children were found.
      return new WalletBottomSheetBinding((ConstraintLayout) rootView, chooseBankText, description,
          walletRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
