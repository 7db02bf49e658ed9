/*
 * Declares the binding for the delivery-location bottom sheet layout on top of the Data Binding
 * library's ViewDataBinding. Fourteen views are exposed as final fields, and two bindable
 * variables hold a view model and the hosting fragment. Setting those variables is left abstract
 * for a subclass, while the getters return the stored fields. The static inflate overloads and
 * bind resolve the same layout resource and hand off to ViewDataBinding, which creates the
 * concrete binding that the casts here return.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavo.v2.R;
import com.oblavo.v2.presentation.viewmodels.AppViewModel;
import com.oblavo.v2.ui.fragments.BottomSheetLocationFragment;

public abstract class FragmentBottomSheetLocationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast; border2 is the same.
   */
  @NonNull
  public final View border1;

  @NonNull
  public final View border2;

  @NonNull
  public final TextView deliveryLocationText;

  @NonNull
  public final ImageView gpsIcon;

  @NonNull
  public final ConstraintLayout landingLayout;

  @NonNull
  public final EditText locationSearchView;

  @NonNull
  public final TextView recentLoc;

  @NonNull
  public final RecyclerView recentLocationsRecyclerView;

  /**
   * Typed NestedScrollView, not RecyclerView, despite its name.
   */
  @NonNull
  public final NestedScrollView recyclerViews;

  @NonNull
  public final TextView savedLoc;

  @NonNull
  public final RecyclerView savedLocationsRecyclerView;

  @NonNull
  public final RecyclerView searchLocationsRecyclerView;

  @NonNull
  public final TextView useCurrentLocationText;

  @Bindable
  protected AppViewModel mLearningActivityViewModel;

  /**
   * Backing field for the fragment variable; it stays null until the subclass setter stores a
   * value.
   */
  @Bindable
  protected BottomSheetLocationFragment mBottomSheetLocationFragment;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable objects the
   * concrete binding tracks.
   */
  protected FragmentBottomSheetLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addressLayout, View border1, View border2,
      TextView deliveryLocationText, ImageView gpsIcon, ConstraintLayout landingLayout,
      EditText locationSearchView, TextView recentLoc, RecyclerView recentLocationsRecyclerView,
      NestedScrollView recyclerViews, TextView savedLoc, RecyclerView savedLocationsRecyclerView,
      RecyclerView searchLocationsRecyclerView, TextView useCurrentLocationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.border1 = border1;
    this.border2 = border2;
    this.deliveryLocationText = deliveryLocationText;
    this.gpsIcon = gpsIcon;
    this.landingLayout = landingLayout;
    this.locationSearchView = locationSearchView;
    this.recentLoc = recentLoc;
    this.recentLocationsRecyclerView = recentLocationsRecyclerView;
    this.recyclerViews = recyclerViews;
    this.savedLoc = savedLoc;
    this.savedLocationsRecyclerView = savedLocationsRecyclerView;
    this.searchLocationsRecyclerView = searchLocationsRecyclerView;
    this.useCurrentLocationText = useCurrentLocationText;
  }

  /**
   * Abstract, so whether setting the view model schedules a rebind is decided by the subclass.
   */
  public abstract void setLearningActivityViewModel(@Nullable AppViewModel learningActivityViewModel);

  @Nullable
  public AppViewModel getLearningActivityViewModel() {
    return mLearningActivityViewModel;
  }

  /**
   * Abstract like the view-model setter; the getter below returns whatever the subclass stored.
   */
  public abstract void setBottomSheetLocationFragment(
      @Nullable BottomSheetLocationFragment bottomSheetLocationFragment);

  @Nullable
  public BottomSheetLocationFragment getBottomSheetLocationFragment() {
    return mBottomSheetLocationFragment;
  }

  @NonNull
  public static FragmentBottomSheetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // builds the binding for this layout id.
    return ViewDataBinding.<FragmentBottomSheetLocationBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with a null parent and no attaching.
    return ViewDataBinding.<FragmentBottomSheetLocationBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_location, null, false, component);
  }

  public static FragmentBottomSheetLocationBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding registered for this layout id being an implementation of this
    // class.
    return (FragmentBottomSheetLocationBinding)bind(component, view, R.layout.fragment_bottom_sheet_location);
  }
}
