/*
 * Gives typed access to the views of the activity_stripe_success layout, fourteen in all,
 * including the root LinearLayout exposed as paymentSuccess, and holds the layout's view-model
 * variable. The view set matches the store payment screen's cashback, points, progress and
 * continue views, plus that root field. The static inflate and bind methods hand
 * R.layout.activity_stripe_success to ViewDataBinding, which returns the concrete subclass, and
 * that subclass fills these fields and implements setMainActivityViewModel. The usual order is to
 * get the binding, then set the model, then read views through the fields.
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

public abstract class ActivityStripeSuccessBinding extends ViewDataBinding {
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

  /**
   * Unlike the other fields, this one holds the layout's root view. The subclass takes it from
   * slot 0 of the mapped array, not from the id table.
   */
  @NonNull
  public final LinearLayout paymentSuccess;

  @NonNull
  public final TextView paymentSuccessKgb;

  @NonNull
  public final LinearLayout progessbartext;

  @NonNull
  public final TextView silverCashback;

  @NonNull
  public final TextView targetThresold;

  /**
   * The layout's mainActivityViewModel variable. It remains null until the subclass setter stores
   * a value, and the getter returns it as is.
   */
  @Bindable
  protected MainActivityViewModel mMainActivityViewModel;

  /**
   * The parameters are in alphabetical field order, so paymentSuccess sits between
   * paymentStatusIcon and paymentSuccessKgb. The subclass has to cast each array slot into the
   * matching position, and a swap between same-typed views would not be caught by the compiler.
   */
  protected ActivityStripeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bronzeCashback, Button continueButton, TextView earnedPoints, TextView goldCashback,
      ProgressBar mvProgressBar, RelativeLayout payDetailsProgressBar,
      LinearLayout paymentPoints, TextView paymentStatusHdr, ImageView paymentStatusIcon,
      LinearLayout paymentSuccess, TextView paymentSuccessKgb, LinearLayout progessbartext,
      TextView silverCashback, TextView targetThresold) {
    // The local field count tells ViewDataBinding how many observable fields it may need to watch.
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
    this.paymentSuccess = paymentSuccess;
    this.paymentSuccessKgb = paymentSuccessKgb;
    this.progessbartext = progessbartext;
    this.silverCashback = silverCashback;
    this.targetThresold = targetThresold;
  }

  /**
   * Implemented by the concrete binding, which controls whether setting the model triggers a
   * rebind.
   */
  public abstract void setMainActivityViewModel(@Nullable MainActivityViewModel mainActivityViewModel);

  @Nullable
  public MainActivityViewModel getMainActivityViewModel() {
    return mMainActivityViewModel;
  }

  @NonNull
  public static ActivityStripeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStripeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. With false, root, if given, only provides
    // layout parameters.
    return ViewDataBinding.<ActivityStripeSuccessBinding>inflateInternal(inflater, R.layout.activity_stripe_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStripeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and shares the detached inflate path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStripeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a root view that belongs to no hierarchy yet.
    return ViewDataBinding.<ActivityStripeSuccessBinding>inflateInternal(inflater, R.layout.activity_stripe_success, null, false, component);
  }

  public static ActivityStripeSuccessBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStripeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an activity_stripe_success hierarchy. The result for that
    // layout id is cast to this type.
    return (ActivityStripeSuccessBinding)bind(component, view, R.layout.activity_stripe_success);
  }
}
