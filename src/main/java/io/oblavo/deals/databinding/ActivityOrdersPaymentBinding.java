/*
 * Exposes the payment screen's views from activity_orders_payment as final typed fields, together
 * with a bindable MainActivityViewModel slot. The views include two CustomGridView grids, a Stripe
 * CardInputWidget, editable text fields, a checkbox and several buttons. Every static inflate
 * overload reaches ViewDataBinding.inflateInternal with that layout id, and bind reaches
 * ViewDataBinding.bind. Whichever path is used returns the concrete subclass, which supplies the
 * views to the protected constructor. The view-model setter is left abstract for that subclass,
 * and the getter just returns the stored field.
 */
package io.oblavo.deals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stripe.android.view.CardInputWidget;

import io.oblavo.deals.R;
import io.oblavo.deals.view.adapter.CustomGridView;
import io.oblavo.deals.viewmodel.MainActivityViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityOrdersPaymentBinding extends ViewDataBinding {
  /**
   * Fields are final and filled once by the constructor, so a screen that needs a different view
   * tree must re-inflate rather than reassign.
   */
  @NonNull
  public final LinearLayout availablePoints;

  @NonNull
  public final TextView availablePointsVal;

  @NonNull
  public final ImageView backButtonPaymt;

  /**
   * Typed as Stripe's CardInputWidget, so the layout element with id cardInputWidget must be that
   * class for the subclass's cast to succeed.
   */
  @NonNull
  public final CardInputWidget cardInputWidget;

  /**
   * Both grids use the app's CustomGridView rather than a framework type, and the layout must
   * declare them with that class.
   */
  @NonNull
  public final CustomGridView gridOnline;

  @NonNull
  public final CustomGridView gridWallet;

  @NonNull
  public final TextView kgbPoints;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final LinearLayout layoutOnline;

  @NonNull
  public final LinearLayout layoutWallet;

  @NonNull
  public final Button payCash;

  @NonNull
  public final TextView payMerchantName;

  @NonNull
  public final Button payStripeButton;

  @NonNull
  public final ImageView paymentCard;

  @NonNull
  public final LinearLayout paymentCardLayout;

  @NonNull
  public final ImageView paymentOnline;

  @NonNull
  public final LinearLayout paymentOnlineLayout;

  @NonNull
  public final ImageView paymentWallet;

  @NonNull
  public final LinearLayout paymentWalletLayout;

  @NonNull
  public final TextView redeemTxt;

  @NonNull
  public final EditText rm;

  @NonNull
  public final LinearLayout rmEdit;

  @NonNull
  public final Button rmPoints;

  @NonNull
  public final TextView totalPoints;

  @NonNull
  public final EditText totalPointsVal;

  @NonNull
  public final CheckBox useAvailablePnts;

  /**
   * Null until a setter call; protected so the subclass can assign it.
   */
  @Bindable
  protected MainActivityViewModel mMainActivityViewModel;

  /**
   * Arguments arrive sorted by field name, the same order ActivityOrdersPaymentBindingImpl passes
   * them in. Inserting a view means updating both lists at the same position.
   */
  protected ActivityOrdersPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout availablePoints, TextView availablePointsVal, ImageView backButtonPaymt,
      CardInputWidget cardInputWidget, CustomGridView gridOnline, CustomGridView gridWallet,
      TextView kgbPoints, ConstraintLayout layoutCard, LinearLayout layoutOnline,
      LinearLayout layoutWallet, Button payCash, TextView payMerchantName, Button payStripeButton,
      ImageView paymentCard, LinearLayout paymentCardLayout, ImageView paymentOnline,
      LinearLayout paymentOnlineLayout, ImageView paymentWallet, LinearLayout paymentWalletLayout,
      TextView redeemTxt, EditText rm, LinearLayout rmEdit, Button rmPoints, TextView totalPoints,
      EditText totalPointsVal, CheckBox useAvailablePnts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availablePoints = availablePoints;
    this.availablePointsVal = availablePointsVal;
    this.backButtonPaymt = backButtonPaymt;
    this.cardInputWidget = cardInputWidget;
    this.gridOnline = gridOnline;
    this.gridWallet = gridWallet;
    this.kgbPoints = kgbPoints;
    this.layoutCard = layoutCard;
    this.layoutOnline = layoutOnline;
    this.layoutWallet = layoutWallet;
    this.payCash = payCash;
    this.payMerchantName = payMerchantName;
    this.payStripeButton = payStripeButton;
    this.paymentCard = paymentCard;
    this.paymentCardLayout = paymentCardLayout;
    this.paymentOnline = paymentOnline;
    this.paymentOnlineLayout = paymentOnlineLayout;
    this.paymentWallet = paymentWallet;
    this.paymentWalletLayout = paymentWalletLayout;
    this.redeemTxt = redeemTxt;
    this.rm = rm;
    this.rmEdit = rmEdit;
    this.rmPoints = rmPoints;
    this.totalPoints = totalPoints;
    this.totalPointsVal = totalPointsVal;
    this.useAvailablePnts = useAvailablePnts;
  }

  /**
   * Implemented by the subclass, which only keeps the reference.
   */
  public abstract void setMainActivityViewModel(@Nullable MainActivityViewModel mainActivityViewModel);

  /**
   * Returns the last value given to the setter, or null if none was given.
   */
  @Nullable
  public MainActivityViewModel getMainActivityViewModel() {
    return mMainActivityViewModel;
  }

  /**
   * Shortcut that supplies DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityOrdersPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrdersPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which XML is inflated, and therefore which views exist for the
    // subclass to map.
    return ViewDataBinding.<ActivityOrdersPaymentBinding>inflateInternal(inflater, R.layout.activity_orders_payment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityOrdersPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrdersPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout parameters are applied to the
    // inflated root.
    return ViewDataBinding.<ActivityOrdersPaymentBinding>inflateInternal(inflater, R.layout.activity_orders_payment, null, false, component);
  }

  /**
   * For a view tree that already exists; no inflation happens.
   */
  public static ActivityOrdersPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrdersPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrdersPaymentBinding)bind(component, view, R.layout.activity_orders_payment);
  }
}
