/*
 * Holds typed references to the views of the profile screen and a slot for the shared main view
 * model, and provides the static entry points that create it. Every inflate overload ends in
 * inflateInternal with R.layout.activity_profile. The bind overloads wrap a root that was already
 * inflated from that layout. Both paths return the concrete subclass, whose constructor fills
 * these final fields from the inflated hierarchy. Callers then read the public view fields
 * directly and may pass in a view model through the abstract setter.
 */
package io.oblavo.deals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.oblavo.deals.R;
import io.oblavo.deals.viewmodel.MainActivityViewModel;

/**
 * Abstract because setVariable, executeBindings and the view model setter come from the concrete
 * subclass; the factories return this type, so callers never name the subclass.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * Each view field is final, is assigned once in the constructor and is declared non-null, so
   * code may dereference it without a check once the binding exists.
   */
  @NonNull
  public final RelativeLayout layoutOrdersActions;

  @NonNull
  public final RelativeLayout layoutProfileActions;

  @NonNull
  public final RelativeLayout layoutWhatsappSupport;

  @NonNull
  public final TextView logout;

  @NonNull
  public final BottomAppBar mbottomView;

  @NonNull
  public final TextView profileActions;

  @NonNull
  public final ImageView profileBck;

  @NonNull
  public final BottomNavigationView profileBottomNavBar;

  @NonNull
  public final BottomNavigationView profileBottomNavMenu;

  @NonNull
  public final TextView profileEdit;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RelativeLayout profileImageContainer;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profileOrders;

  @NonNull
  public final TextView profilePhone;

  @NonNull
  public final TextView profileWhatsappSupport;

  @NonNull
  public final FloatingActionButton profilefabHomepage;

  /**
   * Holds the last value given to setMainActivityViewModel and is null until then; it is protected
   * so the subclass setter can write it and the getter below can read it.
   */
  @Bindable
  protected MainActivityViewModel mMainActivityViewModel;

  /**
   * Only the concrete subclass calls this, with views it has already found in the hierarchy.
   * Arguments come in field-name order, not layout order, so each view must be passed at the
   * position of its field. _localFieldCount goes straight to ViewDataBinding, which sizes its
   * observer slots from it.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutOrdersActions, RelativeLayout layoutProfileActions,
      RelativeLayout layoutWhatsappSupport, TextView logout, BottomAppBar mbottomView,
      TextView profileActions, ImageView profileBck, BottomNavigationView profileBottomNavBar,
      BottomNavigationView profileBottomNavMenu, TextView profileEdit, ImageView profileImage,
      RelativeLayout profileImageContainer, TextView profileName, TextView profileOrders,
      TextView profilePhone, TextView profileWhatsappSupport,
      FloatingActionButton profilefabHomepage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOrdersActions = layoutOrdersActions;
    this.layoutProfileActions = layoutProfileActions;
    this.layoutWhatsappSupport = layoutWhatsappSupport;
    this.logout = logout;
    this.mbottomView = mbottomView;
    this.profileActions = profileActions;
    this.profileBck = profileBck;
    this.profileBottomNavBar = profileBottomNavBar;
    this.profileBottomNavMenu = profileBottomNavMenu;
    this.profileEdit = profileEdit;
    this.profileImage = profileImage;
    this.profileImageContainer = profileImageContainer;
    this.profileName = profileName;
    this.profileOrders = profileOrders;
    this.profilePhone = profilePhone;
    this.profileWhatsappSupport = profileWhatsappSupport;
    this.profilefabHomepage = profilefabHomepage;
  }

  /**
   * Abstract so the concrete binding decides what, if anything, a new model triggers; the getter
   * only returns the stored field.
   */
  public abstract void setMainActivityViewModel(@Nullable MainActivityViewModel mainActivityViewModel);

  @Nullable
  public MainActivityViewModel getMainActivityViewModel() {
    return mMainActivityViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the caller must add getRoot() itself.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_profile and returns the binding created for its
    // root, typed as this class.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the caller must place getRoot() in the window, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_profile. The view must be that layout's
   * root, because the layout id is what selects this binding class.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to a subclass of this type, which is why the
    // id is passed alongside the view.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
