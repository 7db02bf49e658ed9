/*
 * Gives typed access to the single WebView in the pay_direct_web_view layout and holds that
 * layout's view-model variable. The static inflate and bind methods pass
 * R.layout.pay_direct_web_view to ViewDataBinding, which creates the concrete binding that fills
 * payDirectWebView and implements the setter. Callers obtain the binding first, then work with the
 * WebView through the field.
 */
package io.oblavo.deals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.oblavo.deals.R;
import io.oblavo.deals.viewmodel.MainActivityViewModel;

public abstract class PayDirectWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView payDirectWebView;

  /**
   * Backs the mainActivityViewModel variable. It is null until the concrete setter stores a model.
   */
  @Bindable
  protected MainActivityViewModel mMainActivityViewModel;

  protected PayDirectWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView payDirectWebView) {
    // The local field count is forwarded to ViewDataBinding for observer tracking. The WebView is
    // kept in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.payDirectWebView = payDirectWebView;
  }

  public abstract void setMainActivityViewModel(@Nullable MainActivityViewModel mainActivityViewModel);

  @Nullable
  public MainActivityViewModel getMainActivityViewModel() {
    return mMainActivityViewModel;
  }

  @NonNull
  public static PayDirectWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayDirectWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, if given, only supplies layout parameters for the inflated
    // WebView layout.
    return ViewDataBinding.<PayDirectWebViewBinding>inflateInternal(inflater, R.layout.pay_direct_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static PayDirectWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayDirectWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach give a detached root view that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<PayDirectWebViewBinding>inflateInternal(inflater, R.layout.pay_direct_web_view, null, false, component);
  }

  public static PayDirectWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayDirectWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated pay_direct_web_view hierarchy. The binding for that
    // layout id is cast to this type.
    return (PayDirectWebViewBinding)bind(component, view, R.layout.pay_direct_web_view);
  }
}
