/*
 * Declares the binding for the edit-address bottom sheet layout on top of the Data Binding
 * library's ViewDataBinding. It exposes twenty views as final fields and two bindable variables: a
 * view model and the hosting fragment. The class is abstract, and the setters for both variables
 * are left to a subclass, which decides which of them trigger a rebind. The static inflate
 * overloads build the view tree and the binding together, while bind wraps a tree that is already
 * inflated. All of them resolve the same layout resource and pass through ViewDataBinding's
 * inflateInternal or bind.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.oblavo.v2.R;
import com.oblavo.v2.presentation.viewmodels.AppViewModel;
import com.oblavo.v2.ui.fragments.BottomSheetEditAddressFragment;

public abstract class FragmentBottomSheetEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText additionalDetailsText;

  @NonNull
  public final TextView completeAddress;

  @NonNull
  public final Button confirmLocationButton;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ConstraintLayout editAddressDetailBoxes;

  @NonNull
  public final ConstraintLayout editAddressSaveAddressOption;

  @NonNull
  public final ConstraintLayout editAddressTexts;

  @NonNull
  public final TextView fullAddress;

  @NonNull
  public final MaterialButton home;

  @NonNull
  public final EditText houseNoText;

  @NonNull
  public final EditText landmarkText;

  @NonNull
  public final MaterialButton office;

  @NonNull
  public final MaterialButton others;

  @NonNull
  public final EditText othersText;

  @NonNull
  public final TextView saveAddressText;

  @NonNull
  public final ProgressBar saveLocationSpinner;

  @NonNull
  public final LinearLayout saveLocationSpinnerContainer;

  @NonNull
  public final EditText streetText;

  @NonNull
  public final MaterialButtonToggleGroup toggleButtonGroup;

  @NonNull
  public final TextView yourLocation;

  @Bindable
  protected AppViewModel mLearningActivityViewModel;

  /**
   * Backing field that the implementation's click callback reads when a click happens, calling
   * saveLocation on it when it is not null.
   */
  @Bindable
  protected BottomSheetEditAddressFragment mBottomSheetEditAddressFragment;

  /**
   * _localFieldCount is how many observable objects the binding tracks for change notifications;
   * the implementation passes 0, and its onFieldChange handles no ids.
   */
  protected FragmentBottomSheetEditAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText additionalDetailsText, TextView completeAddress,
      Button confirmLocationButton, TextView edit, ConstraintLayout editAddressDetailBoxes,
      ConstraintLayout editAddressSaveAddressOption, ConstraintLayout editAddressTexts,
      TextView fullAddress, MaterialButton home, EditText houseNoText, EditText landmarkText,
      MaterialButton office, MaterialButton others, EditText othersText, TextView saveAddressText,
      ProgressBar saveLocationSpinner, LinearLayout saveLocationSpinnerContainer, EditText streetText,
      MaterialButtonToggleGroup toggleButtonGroup, TextView yourLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalDetailsText = additionalDetailsText;
    this.completeAddress = completeAddress;
    this.confirmLocationButton = confirmLocationButton;
    this.edit = edit;
    this.editAddressDetailBoxes = editAddressDetailBoxes;
    this.editAddressSaveAddressOption = editAddressSaveAddressOption;
    this.editAddressTexts = editAddressTexts;
    this.fullAddress = fullAddress;
    this.home = home;
    this.houseNoText = houseNoText;
    this.landmarkText = landmarkText;
    this.office = office;
    this.others = others;
    this.othersText = othersText;
    this.saveAddressText = saveAddressText;
    this.saveLocationSpinner = saveLocationSpinner;
    this.saveLocationSpinnerContainer = saveLocationSpinnerContainer;
    this.streetText = streetText;
    this.toggleButtonGroup = toggleButtonGroup;
    this.yourLocation = yourLocation;
  }

  /**
   * Left abstract so the subclass decides what setting the view model triggers; the implementation
   * in this package only stores it.
   */
  public abstract void setLearningActivityViewModel(@Nullable AppViewModel learningActivityViewModel);

  @Nullable
  public AppViewModel getLearningActivityViewModel() {
    return mLearningActivityViewModel;
  }

  /**
   * The implementation stores the fragment, sets its dirty bit, notifies property observers and
   * requests a rebind.
   */
  public abstract void setBottomSheetEditAddressFragment(
      @Nullable BottomSheetEditAddressFragment bottomSheetEditAddressFragment);

  @Nullable
  public BottomSheetEditAddressFragment getBottomSheetEditAddressFragment() {
    return mBottomSheetEditAddressFragment;
  }

  @NonNull
  public static FragmentBottomSheetEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // builds the binding for that layout; the cast to this abstract type yields its concrete
    // implementation.
    return ViewDataBinding.<FragmentBottomSheetEditAddressBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetEditAddressBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_edit_address, null, false, component);
  }

  public static FragmentBottomSheetEditAddressBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetEditAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding registered for this layout id; the cast relies on
    // that binding being an implementation of this class.
    return (FragmentBottomSheetEditAddressBinding)bind(component, view, R.layout.fragment_bottom_sheet_edit_address);
  }
}
