/*
 * Binds the payment-processing screen. inflate builds the fragment_payment_processing layout, and
 * bind resolves nine required views under its ConstraintLayout root, throwing on the first id it
 * cannot find. Callers then reach the back arrow, the header and status texts, the spinner
 * container and image, and the relative layout through final fields that keep pointing at the live
 * views.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblavo.v2.R;

/**
 * Created only through bind, because the constructor is private, so all nine fields are non-null
 * once a caller has an instance.
 */
public final class FragmentPaymentProcessingBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, which requires the layout's outermost view to
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView choosePaymentMethodTxt;

  @NonNull
  public final ConstraintLayout first;

  @NonNull
  public final TextView paymentHeaderTxt;

  @NonNull
  public final TextView paymentProcessingTxt;

  @NonNull
  public final LinearLayout paymentSpinnerContainer;

  @NonNull
  public final ImageView paymentSpinnerImg;

  @NonNull
  public final TextView paymentSubHeaderTxt;

  @NonNull
  public final RelativeLayout relativeLayout;

  private FragmentPaymentProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull TextView choosePaymentMethodTxt,
      @NonNull ConstraintLayout first, @NonNull TextView paymentHeaderTxt,
      @NonNull TextView paymentProcessingTxt, @NonNull LinearLayout paymentSpinnerContainer,
      @NonNull ImageView paymentSpinnerImg, @NonNull TextView paymentSubHeaderTxt,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.choosePaymentMethodTxt = choosePaymentMethodTxt;
    this.first = first;
    this.paymentHeaderTxt = paymentHeaderTxt;
    this.paymentProcessingTxt = paymentProcessingTxt;
    this.paymentSpinnerContainer = paymentSpinnerContainer;
    this.paymentSpinnerImg = paymentSpinnerImg;
    this.paymentSubHeaderTxt = paymentSubHeaderTxt;
    this.relativeLayout = relativeLayout;
  }

  /**
   * Returns that same root object, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout root; parent is passed
    // only so the root's layout params can be built from it.
    View root = inflater.inflate(R.layout.fragment_payment_processing, parent, false);
    // Attaching by hand needs a non-null parent. A true flag with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order, from back_arrow to relativeLayout, so the exception reports the
   * earliest absent view in that sequence.
   */
  @NonNull
  public static FragmentPaymentProcessingBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.back_arrow;
      // findViewById also matches rootView itself and returns null when neither the root nor any
      // descendant carries the id.
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.choose_payment_method_txt;
      TextView choosePaymentMethodTxt = rootView.findViewById(id);
      if (choosePaymentMethodTxt == null) {
        break missingId;
      }

      id = R.id.first;
      ConstraintLayout first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.payment_header_txt;
      TextView paymentHeaderTxt = rootView.findViewById(id);
      if (paymentHeaderTxt == null) {
        break missingId;
      }

      id = R.id.payment_processing_txt;
      TextView paymentProcessingTxt = rootView.findViewById(id);
      if (paymentProcessingTxt == null) {
        break missingId;
      }

      id = R.id.payment_spinner_container;
      LinearLayout paymentSpinnerContainer = rootView.findViewById(id);
      if (paymentSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.payment_spinner_img;
      ImageView paymentSpinnerImg = rootView.findViewById(id);
      if (paymentSpinnerImg == null) {
        break missingId;
      }

      id = R.id.payment_sub_header_txt;
      TextView paymentSubHeaderTxt = rootView.findViewById(id);
      if (paymentSubHeaderTxt == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new FragmentPaymentProcessingBinding((ConstraintLayout) rootView, backArrow,
          choosePaymentMethodTxt, first, paymentHeaderTxt, paymentProcessingTxt,
          paymentSpinnerContainer, paymentSpinnerImg, paymentSubHeaderTxt, relativeLayout);
    }
    // Resolves the id still held in `id` to its package-qualified name, so the message shows which
    // view is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
