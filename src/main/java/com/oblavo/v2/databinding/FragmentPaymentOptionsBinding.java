/*
 * Wraps the payment-options screen's view tree and exposes each of its views as a final field that
 * is resolved once. Both inflate overloads build the tree from the fragment_payment_options layout
 * and pass its root to bind. bind looks up every required id under that root and stops with an
 * exception at the first one it cannot find; otherwise it hands all the views to the private
 * constructor. The fields and getRoot then point at the live view objects, so callers read and
 * change the screen through this holder rather than through repeated lookups.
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

/**
 * Holds twenty-three typed view references plus the root. The constructor is private, so instances
 * come only from bind, which guarantees that every field is non-null.
 */
public final class FragmentPaymentOptionsBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind fills it by casting the view it receives, so the layout's
   * outermost view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout cod;

  @NonNull
  public final ImageView codImage;

  @NonNull
  public final TextView codText;

  @NonNull
  public final ConstraintLayout debitCards;

  @NonNull
  public final TextView debitText;

  @NonNull
  public final ConstraintLayout first;

  @NonNull
  public final TextView grandTotal;

  /**
   * Same object as rootView. bind assigns the root itself here instead of looking up an id, so
   * this field can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout landingLayout;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final ConstraintLayout netBanking;

  @NonNull
  public final ImageView netBankingImage;

  @NonNull
  public final TextView netBankingText;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final ConstraintLayout scanPay;

  @NonNull
  public final ImageView scanPayImage;

  @NonNull
  public final TextView scanPayText;

  @NonNull
  public final ConstraintLayout second;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImageView walletImage;

  @NonNull
  public final TextView walletText;

  @NonNull
  public final ConstraintLayout wallets;

  /**
   * Only stores references. Every existence check happens in bind before this runs.
   */
  private FragmentPaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImage, @NonNull ImageView close, @NonNull ConstraintLayout cod,
      @NonNull ImageView codImage, @NonNull TextView codText, @NonNull ConstraintLayout debitCards,
      @NonNull TextView debitText, @NonNull ConstraintLayout first, @NonNull TextView grandTotal,
      @NonNull ConstraintLayout landingLayout, @NonNull TextView merchantName,
      @NonNull ConstraintLayout netBanking, @NonNull ImageView netBankingImage,
      @NonNull TextView netBankingText, @NonNull TextView paymentText,
      @NonNull ConstraintLayout scanPay, @NonNull ImageView scanPayImage,
      @NonNull TextView scanPayText, @NonNull ConstraintLayout second, @NonNull TextView total,
      @NonNull ImageView walletImage, @NonNull TextView walletText,
      @NonNull ConstraintLayout wallets) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.close = close;
    this.cod = cod;
    this.codImage = codImage;
    this.codText = codText;
    this.debitCards = debitCards;
    this.debitText = debitText;
    this.first = first;
    this.grandTotal = grandTotal;
    this.landingLayout = landingLayout;
    this.merchantName = merchantName;
    this.netBanking = netBanking;
    this.netBankingImage = netBankingImage;
    this.netBankingText = netBankingText;
    this.paymentText = paymentText;
    this.scanPay = scanPay;
    this.scanPayImage = scanPayImage;
    this.scanPayText = scanPayText;
    this.second = second;
    this.total = total;
    this.walletImage = walletImage;
    this.walletText = walletText;
    this.wallets = wallets;
  }

  /**
   * Returns the exact ConstraintLayout that bind received, typed as that class rather than as a
   * plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and false, so the root is left
   * detached and gets no layout params from a container.
   */
  @NonNull
  public static FragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false stops
    // the inflater from attaching. With attaching turned on, the inflater would return parent
    // instead of the layout root, and bind must receive the root.
    View root = inflater.inflate(R.layout.fragment_payment_options, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in field order, so when several are absent the exception names the first of
   * them in this order, for example card_image before close.
   */
  @NonNull
  public static FragmentPaymentOptionsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.card_image;
      // findViewById checks rootView itself and then its descendants, and returns null if nothing
      // carries the id. If two views share an id, whichever is found first is bound.
      ImageView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cod;
      ConstraintLayout cod = rootView.findViewById(id);
      if (cod == null) {
        break missingId;
      }

      id = R.id.cod_image;
      ImageView codImage = rootView.findViewById(id);
      if (codImage == null) {
        break missingId;
      }

      id = R.id.cod_text;
      TextView codText = rootView.findViewById(id);
      if (codText == null) {
        break missingId;
      }

      id = R.id.debit_cards;
      ConstraintLayout debitCards = rootView.findViewById(id);
      if (debitCards == null) {
        break missingId;
      }

      id = R.id.debit_text;
      TextView debitText = rootView.findViewById(id);
      if (debitText == null) {
        break missingId;
      }

      id = R.id.first;
      ConstraintLayout first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.grand_total;
      TextView grandTotal = rootView.findViewById(id);
      if (grandTotal == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so `id` still holds grand_total here. A root of any other
      // class fails with ClassCastException rather than with the missing-view message.
      ConstraintLayout landingLayout = (ConstraintLayout) rootView;

      id = R.id.merchant_name;
      TextView merchantName = rootView.findViewById(id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.net_banking;
      ConstraintLayout netBanking = rootView.findViewById(id);
      if (netBanking == null) {
        break missingId;
      }

      id = R.id.net_banking_image;
      ImageView netBankingImage = rootView.findViewById(id);
      if (netBankingImage == null) {
        break missingId;
      }

      id = R.id.net_banking_text;
      TextView netBankingText = rootView.findViewById(id);
      if (netBankingText == null) {
        break missingId;
      }

      id = R.id.payment_text;
      TextView paymentText = rootView.findViewById(id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.scan_pay;
      ConstraintLayout scanPay = rootView.findViewById(id);
      if (scanPay == null) {
        break missingId;
      }

      id = R.id.scan_pay_image;
      ImageView scanPayImage = rootView.findViewById(id);
      if (scanPayImage == null) {
        break missingId;
      }

      id = R.id.scan_pay_text;
      TextView scanPayText = rootView.findViewById(id);
      if (scanPayText == null) {
        break missingId;
      }

      id = R.id.second;
      ConstraintLayout second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.wallet_image;
      ImageView walletImage = rootView.findViewById(id);
      if (walletImage == null) {
        break missingId;
      }

      id = R.id.wallet_text;
      TextView walletText = rootView.findViewById(id);
      if (walletText == null) {
        break missingId;
      }

      id = R.id.wallets;
      ConstraintLayout wallets = rootView.findViewById(id);
      if (wallets == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeeded. The root is cast again for the
      // rootView field, so rootView and landingLayout refer to one object.
      return new FragmentPaymentOptionsBinding((ConstraintLayout) rootView, cardImage, close, cod,
          codImage, codText, debitCards, debitText, first, grandTotal, landingLayout,
          merchantName, netBanking, netBankingImage, netBankingText, paymentText, scanPay,
          scanPayImage, scanPayText, second, total, walletImage, walletText, wallets);
    }
    // Turns the numeric id into its full resource name. For example, if card_image is found but
    // close is not, `id` holds R.id.close and the message ends with the app package followed by
    // ":id/close".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any one required view therefore produces no binding at all; the caller
    // gets this exception instead of a holder with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
