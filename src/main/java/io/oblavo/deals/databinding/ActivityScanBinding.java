/*
 * Gives typed access to the views of the activity_scan layout and holds the view model that layout
 * declares as a variable. The inflate overloads create the hierarchy, and bind attaches to one
 * that already exists. Both pass R.layout.activity_scan to ViewDataBinding, which builds the
 * concrete subclass, and that subclass fills the six final view fields and supplies the setter.
 * Callers get a binding from one of these entry points first, then pass in the view model through
 * setMainActivityViewModel.
 */
package io.oblavo.deals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.oblavo.deals.R;
import io.oblavo.deals.viewmodel.MainActivityViewModel;

public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavScan;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FloatingActionButton fabScan;

  @NonNull
  public final BottomAppBar navBottomView;

  @NonNull
  public final BottomNavigationView scanBottomNavBar;

  @NonNull
  public final CodeScannerView scannerView;

  /**
   * Backs the layout's mainActivityViewModel variable. Only the subclass setter writes it and the
   * getter below reads it, so it stays null until that setter runs.
   */
  @Bindable
  protected MainActivityViewModel mMainActivityViewModel;

  /**
   * The view arguments come in alphabetical order of field name, not in layout order, and each is
   * stored unchanged in its final field. _localFieldCount goes to ViewDataBinding, which uses it
   * to size how many observable fields it tracks.
   */
  protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavScan, ConstraintLayout container,
      FloatingActionButton fabScan, BottomAppBar navBottomView,
      BottomNavigationView scanBottomNavBar, CodeScannerView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavScan = bottomNavScan;
    this.container = container;
    this.fabScan = fabScan;
    this.navBottomView = navBottomView;
    this.scanBottomNavBar = scanBottomNavBar;
    this.scannerView = scannerView;
  }

  /**
   * Declared here but implemented by the concrete binding, which also decides whether storing a
   * model schedules a rebind.
   */
  public abstract void setMainActivityViewModel(@Nullable MainActivityViewModel mainActivityViewModel);

  @Nullable
  public MainActivityViewModel getMainActivityViewModel() {
    return mMainActivityViewModel;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was registered
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root. With false, root only supplies
    // layout parameters and the caller adds the returned root view later.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view has no parent layout
    // parameters until the caller places it.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  public static ActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an already inflated activity_scan hierarchy. The binding
    // found for that layout id is cast to this type.
    return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
  }
}
