/*
 * Binds the three views of activity_pay_cash_failure (a button, a header text and a status image)
 * into final fields, and keeps a bindable MainActivityViewModel slot whose setter a subclass
 * supplies. The inflate overloads all end in ViewDataBinding.inflateInternal with that layout id,
 * and bind goes through ViewDataBinding.bind. The concrete subclass that either path returns
 * passes its views to the protected constructor.
 */
package io.oblavo.deals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.oblavo.deals.R;
import io.oblavo.deals.viewmodel.MainActivityViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityPayCashFailureBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView paymentStatusHdr;

  @NonNull
  public final ImageView paymentStatusIcon;

  /**
   * Null until a subclass setter stores a model; the getter below returns it unchanged.
   */
  @Bindable
  protected MainActivityViewModel mMainActivityViewModel;

  /**
   * continueButton, paymentStatusHdr, paymentStatusIcon is the order a subclass must pass the
   * views in.
   */
  protected ActivityPayCashFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton, TextView paymentStatusHdr, ImageView paymentStatusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.paymentStatusHdr = paymentStatusHdr;
    this.paymentStatusIcon = paymentStatusIcon;
  }

  /**
   * Left to the subclass to decide whether storing the model affects the views.
   */
  public abstract void setMainActivityViewModel(@Nullable MainActivityViewModel mainActivityViewModel);

  @Nullable
  public MainActivityViewModel getMainActivityViewModel() {
    return mMainActivityViewModel;
  }

  /**
   * Default-component shortcut for inflating under a parent, optionally attaching to it.
   */
  @NonNull
  public static ActivityPayCashFailureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayCashFailureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_pay_cash_failure; root supplies layout parameters even when attachToRoot
    // is false.
    return ViewDataBinding.<ActivityPayCashFailureBinding>inflateInternal(inflater, R.layout.activity_pay_cash_failure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayCashFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null root and no attach: the caller attaches the returned root itself.
   */
  @NonNull
  @Deprecated
  public static ActivityPayCashFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayCashFailureBinding>inflateInternal(inflater, R.layout.activity_pay_cash_failure, null, false, component);
  }

  /**
   * Wraps an existing tree without inflating.
   */
  public static ActivityPayCashFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, which holds only for a view inflated from activity_pay_cash_failure.
   */
  @Deprecated
  public static ActivityPayCashFailureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPayCashFailureBinding)bind(component, view, R.layout.activity_pay_cash_failure);
  }
}
