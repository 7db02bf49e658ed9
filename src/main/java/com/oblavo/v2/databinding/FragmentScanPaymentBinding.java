/*
 * Wraps the inflated layout of the payment entry screen and resolves eight child views by id into
 * final fields, so callers reach the amount input, the pay button, and the reward and promo texts
 * without their own lookups. inflate builds the view tree and hands it to bind. bind checks each
 * required id in a fixed order and either constructs the binding or throws, naming the first
 * absent view.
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

public final class FragmentScanPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addPromo;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView applicableRewards;

  @NonNull
  public final TextView label;

  @NonNull
  public final Button pay;

  @NonNull
  public final TextView paymentPage;

  @NonNull
  public final TextView saveUsingPoints;

  private FragmentScanPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addPromo,
      @NonNull EditText amountInput, @NonNull TextView amountText,
      @NonNull TextView applicableRewards, @NonNull TextView label, @NonNull Button pay,
      @NonNull TextView paymentPage, @NonNull TextView saveUsingPoints) {
    this.rootView = rootView;
    this.addPromo = addPromo;
    this.amountInput = amountInput;
    this.amountText = amountText;
    this.applicableRewards = applicableRewards;
    this.label = label;
    this.pay = pay;
    this.paymentPage = paymentPage;
    this.saveUsingPoints = saveUsingPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout for this fragment, without attaching it
   * to a parent view or calling fragment.onViewCreated().
   */
  @NonNull
  public static FragmentScanPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout for this fragment, optionally
   * attaching it to a parent view.
   */
  @NonNull
  public static FragmentScanPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, not the
    // parent. The root is then added by hand when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanPaymentBinding bind(@NonNull View rootView) {
    // The explicit null check makes a null argument fail with the message rootView rather than
    // later inside findViewById.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Missing identifiers - find the first required view that is absent
    int id = 0;
    // The labeled block lets any failed lookup jump straight to the throw below. For example, if
    // add_promo is found but amount_input is not, id becomes R.id.amount_input and the remaining
    // six lookups are skipped.
    missingId: {
      TextView addPromo = rootView.findViewById(R.id.add_promo);
      if (addPromo == null) {
        id = R.id.add_promo;
        break missingId;
      }
      EditText amountInput = rootView.findViewById(R.id.amount_input);
      if (amountInput == null) {
        id = R.id.amount_input;
        break missingId;
      }
      TextView amountText = rootView.findViewById(R.id.amount_text);
      if (amountText == null) {
        id = R.id.amount_text;
        break missingId;
      }
      TextView applicableRewards = rootView.findViewById(R.id.applicable_rewards);
      if (applicableRewards == null) {
        id = R.id.applicable_rewards;
        break missingId;
      }
      TextView label = rootView.findViewById(R.id.label);
      if (label == null) {
        id = R.id.label;
        break missingId;
      }
      Button pay = rootView.findViewById(R.id.pay);
      if (pay == null) {
        id = R.id.pay;
        break missingId;
      }
      TextView paymentPage = rootView.findViewById(R.id.payment_page);
      if (paymentPage == null) {
        id = R.id.payment_page;
        break missingId;
      }
      TextView saveUsingPoints = rootView.findViewById(R.id.save_using_points);
      if (saveUsingPoints == null) {
        id = R.id.save_using_points;
        break missingId;
      }
      // Reached only when all eight lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentScanPaymentBinding((ConstraintLayout) rootView, addPromo, amountInput,
          amountText, applicableRewards, label, pay, paymentPage, saveUsingPoints);
    }
    // getResourceName gives the missing id in its full package:type/entry form, so the message
    // names the view as it is written in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
