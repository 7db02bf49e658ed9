/*
 * Typed access to the profile-editing form: name, phone and email inputs, a country code picker, a
 * save button and the profile image. The factory overloads inflate R.layout.activity_profile_edit
 * through inflateInternal, or wrap an existing root of that layout through bind, and each returns
 * the concrete subclass. That subclass fills the final view fields in its constructor. The main
 * view model is held only through a protected field, an abstract setter and a plain getter.
 */
package io.oblavo.deals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;

import io.oblavo.deals.R;
import io.oblavo.deals.viewmodel.MainActivityViewModel;

/**
 * Abstract so the concrete binding supplies the variable handling. Callers hold this type and read
 * the input views directly to collect form values.
 */
public abstract class ActivityProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButtonProfile;

  /**
   * Keeps the picker's own class from the com.hbb20 library so callers can use its API without a
   * cast.
   */
  @NonNull
  public final CountryCodePicker ccpProfile;

  @NonNull
  public final TextView countryCodeProfile;

  /**
   * The input fields are typed EditText while the tiet* fields are plain TextView. These types
   * must match the views at those ids in the layout, or the subclass's casts fail.
   */
  @NonNull
  public final EditText emailProfile;

  @NonNull
  public final EditText firstNameProfile;

  @NonNull
  public final EditText lastNameProfile;

  @NonNull
  public final LinearLayout phoneNumLinear;

  @NonNull
  public final EditText phoneNumProfile;

  @NonNull
  public final ImageView profileBck;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RelativeLayout profileImageContainer;

  @NonNull
  public final Button profileSave;

  @NonNull
  public final TextView tietEmailProfile;

  @NonNull
  public final TextView tietFirstProfile;

  @NonNull
  public final TextView tietLastProfile;

  @NonNull
  public final TextView tietPhoneNumProfile;

  /**
   * Null until a model is set, and written only by the subclass setter.
   */
  @Bindable
  protected MainActivityViewModel mMainActivityViewModel;

  /**
   * The subclass passes views in field-name order. Swapping two arguments of the same type, such
   * as firstNameProfile and lastNameProfile, would still compile but would wire the wrong view to
   * each field.
   */
  protected ActivityProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButtonProfile, CountryCodePicker ccpProfile, TextView countryCodeProfile,
      EditText emailProfile, EditText firstNameProfile, EditText lastNameProfile,
      LinearLayout phoneNumLinear, EditText phoneNumProfile, ImageView profileBck,
      ImageView profileImage, RelativeLayout profileImageContainer, Button profileSave,
      TextView tietEmailProfile, TextView tietFirstProfile, TextView tietLastProfile,
      TextView tietPhoneNumProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonProfile = backButtonProfile;
    this.ccpProfile = ccpProfile;
    this.countryCodeProfile = countryCodeProfile;
    this.emailProfile = emailProfile;
    this.firstNameProfile = firstNameProfile;
    this.lastNameProfile = lastNameProfile;
    this.phoneNumLinear = phoneNumLinear;
    this.phoneNumProfile = phoneNumProfile;
    this.profileBck = profileBck;
    this.profileImage = profileImage;
    this.profileImageContainer = profileImageContainer;
    this.profileSave = profileSave;
    this.tietEmailProfile = tietEmailProfile;
    this.tietFirstProfile = tietFirstProfile;
    this.tietLastProfile = tietLastProfile;
    this.tietPhoneNumProfile = tietPhoneNumProfile;
  }

  /**
   * The concrete class decides what a new model does; the getter below returns whatever was last
   * stored.
   */
  public abstract void setMainActivityViewModel(@Nullable MainActivityViewModel mainActivityViewModel);

  @Nullable
  public MainActivityViewModel getMainActivityViewModel() {
    return mMainActivityViewModel;
  }

  /**
   * Uses the default component. The parent gives layout parameters, and the view is added to it
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_profile_edit and returns the binding created for its root.
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must put getRoot() on screen itself.
   */
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, null, false, component);
  }

  /**
   * The given view must be the root inflated from activity_profile_edit, because the layout id
   * chooses the binding class.
   */
  public static ActivityProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because this layout id resolves to a subclass of this type.
    return (ActivityProfileEditBinding)bind(component, view, R.layout.activity_profile_edit);
  }
}
