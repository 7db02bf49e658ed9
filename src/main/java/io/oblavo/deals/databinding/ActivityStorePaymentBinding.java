/*
 * Gives typed access to the thirteen id'd views of the activity_store_payment layout, such as the
 * cashback tier texts, the points texts, the progress views and the continue button, and holds the
 * layout's view-model variable. Every static inflate and bind path ends in ViewDataBinding with
 * R.layout.activity_store_payment. ViewDataBinding creates the concrete subclass, which casts the
 * mapped views into these final fields and implements the setter. A caller first obtains the
 * binding, then reaches views through the public fields and supplies the model through
 * setMainActivityViewModel.
 */
package io.oblavo.deals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.oblavo.deals.R;
import io.oblavo.deals.viewmodel.MainActivityViewModel;

public abstract class ActivityStorePaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView bronzeCashback;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView earnedPoints;

  @NonNull
  public final TextView goldCashback;

  @NonNull
  public final ProgressBar mvProgressBar;

  @NonNull
  public final RelativeLayout payDetailsProgressBar;

  @NonNull
  public final LinearLayout paymentPoints;

  @NonNull
  public final TextView paymentStatusHdr;

  @NonNull
  public final ImageView paymentStatusIcon;

  @NonNull
  public final TextView paymentSuccessKgb;

  @NonNull
  public final LinearLayout progessbartext;

  @NonNull
  public final TextView silverCashback;

  @NonNull
  public final TextView targetThresold;

  /**
   * Backs the layout's mainActivityViewModel variable. The subclass setter is its only writer, so
   * getMainActivityViewModel returns null until that setter is called.
   */
  @Bindable
  protected MainActivityViewModel mMainActivityViewModel;

  /**
   * The parameters follow alphabetical field order, from bronzeCashback to targetThresold. The
   * subclass must cast the array slots into exactly these positions, because two TextViews swapped
   * here would still compile.
   */
  protected ActivityStorePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bronzeCashback, Button continueButton, TextView earnedPoints, TextView goldCashback,
      ProgressBar mvProgressBar, RelativeLayout payDetailsProgressBar,
      LinearLayout paymentPoints, TextView paymentStatusHdr, ImageView paymentStatusIcon,
      TextView paymentSuccessKgb, LinearLayout progessbartext, TextView silverCashback,
      TextView targetThresold) {
    // Passes the local field count through to ViewDataBinding, which sizes its observer tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bronzeCashback = bronzeCashback;
    this.continueButton = continueButton;
    this.earnedPoints = earnedPoints;
    this.goldCashback = goldCashback;
    this.mvProgressBar = mvProgressBar;
    this.payDetailsProgressBar = payDetailsProgressBar;
    this.paymentPoints = paymentPoints;
    this.paymentStatusHdr = paymentStatusHdr;
    this.paymentStatusIcon = paymentStatusIcon;
    this.paymentSuccessKgb = paymentSuccessKgb;
    this.progessbartext = progessbartext;
    this.silverCashback = silverCashback;
    this.targetThresold = targetThresold;
  }

  /**
   * The abstract setter leaves the subclass to decide whether storing the model also marks the
   * binding dirty.
   */
  public abstract void setMainActivityViewModel(@Nullable MainActivityViewModel mainActivityViewModel);

  @Nullable
  public MainActivityViewModel getMainActivityViewModel() {
    return mMainActivityViewModel;
  }

  @NonNull
  public static ActivityStorePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which is null unless the app registered one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStorePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is optional. When it is given with attachToRoot false, it only supplies layout
    // parameters for the new root view.
    return ViewDataBinding.<ActivityStorePaymentBinding>inflateInternal(inflater, R.layout.activity_store_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStorePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument and shares the null-parent path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStorePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<ActivityStorePaymentBinding>inflateInternal(inflater, R.layout.activity_store_payment, null, false, component);
  }

  public static ActivityStorePaymentBinding bind(@NonNull View view) {
    // Binds to an existing view tree instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStorePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated activity_store_payment hierarchy. The binding
    // returned for that layout id is cast to this type.
    return (ActivityStorePaymentBinding)bind(component, view, R.layout.activity_store_payment);
  }
}
