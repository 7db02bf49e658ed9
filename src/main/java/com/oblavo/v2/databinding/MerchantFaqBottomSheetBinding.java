/*
 * Binds the merchant_faq_bottom_sheet layout to seven required TextViews under a ConstraintLayout
 * root. bind looks up each view by id in the order written and throws a NullPointerException
 * naming the first missing id. Otherwise it returns an object whose getRoot and public final
 * fields reach the views. The inflate overloads inflate the layout and run the same bind.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

public final class MerchantFaqBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView A1;

  @NonNull
  public final TextView A2;

  @NonNull
  public final TextView A3;

  @NonNull
  public final TextView Q1;

  @NonNull
  public final TextView Q2;

  @NonNull
  public final TextView Q3;

  @NonNull
  public final TextView heading;

  /**
   * Private, so instances exist only after bind has found all seven TextViews.
   */
  private MerchantFaqBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView A1,
      @NonNull TextView A2, @NonNull TextView A3, @NonNull TextView Q1, @NonNull TextView Q2,
      @NonNull TextView Q3, @NonNull TextView heading) {
    this.rootView = rootView;
    this.A1 = A1;
    this.A2 = A2;
    this.A3 = A3;
    this.Q1 = Q1;
    this.Q2 = Q2;
    this.Q3 = Q3;
    this.heading = heading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantFaqBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantFaqBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout root; attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.merchant_faq_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantFaqBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // If heading were the only absent view, every earlier lookup would pass and the message would
    // name heading.
    missingId: {
      id = R.id.A1;
      // Assigning the findViewById result casts it to TextView, so a view of another class under
      // this id throws ClassCastException.
      TextView A1 = rootView.findViewById(id);
      if (A1 == null) {
        break missingId;
      }

      id = R.id.A2;
      TextView A2 = rootView.findViewById(id);
      if (A2 == null) {
        break missingId;
      }

      id = R.id.A3;
      TextView A3 = rootView.findViewById(id);
      if (A3 == null) {
        break missingId;
      }

      id = R.id.Q1;
      TextView Q1 = rootView.findViewById(id);
      if (Q1 == null) {
        break missingId;
      }

      id = R.id.Q2;
      TextView Q2 = rootView.findViewById(id);
      if (Q2 == null) {
        break missingId;
      }

      id = R.id.Q3;
      TextView Q3 = rootView.findViewById(id);
      if (Q3 == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      return new MerchantFaqBottomSheetBinding((ConstraintLayout) rootView, A1, A2, A3, Q1, Q2, Q3,
          heading);
    }
    // The message uses the full package:id/entry name of the saved id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
