/*
 * Declares the data-binding contract for the activity_map layout: nine typed view references and
 * three bindable variables, a view model, a MapService and a Constants object. The setters are
 * abstract so the concrete binding decides what each assignment triggers, while the getters read
 * the protected fields directly. All the static inflate and bind methods end in ViewDataBinding's
 * inflateInternal or bind with this layout id, using DataBindingUtil's default component when none
 * is given.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavo.v2.R;
import com.oblavo.v2.data.constants.Constants;
import com.oblavo.v2.data.services.MapService;
import com.oblavo.v2.presentation.viewmodels.AppViewModel;

public abstract class ActivityMapBinding extends ViewDataBinding {
  public final ImageView arrowBack;

  public final Button confirmLocationButton;

  public final Button currLocBottom;

  public final ConstraintLayout designBottomSheet;

  public final TextView destination;

  public final TextView destinationAddress;

  public final ConstraintLayout innerTextConstraint;

  public final ImageView locationAddressIcon;

  public final Toolbar locationToolbar;

  /**
   * Written only by subclass setters; the getter returns whatever was last stored, and null until
   * a value is set.
   */
  @Bindable
  protected AppViewModel mLearningActivityViewModel;

  @Bindable
  protected MapService mMapActivity;

  @Bindable
  protected Constants mConstants;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * view arguments must arrive in this order.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowBack, Button confirmLocationButton, Button currLocBottom,
      ConstraintLayout designBottomSheet, TextView destination, TextView destinationAddress,
      ConstraintLayout innerTextConstraint, ImageView locationAddressIcon,
      Toolbar locationToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBack = arrowBack;
    this.confirmLocationButton = confirmLocationButton;
    this.currLocBottom = currLocBottom;
    this.designBottomSheet = designBottomSheet;
    this.destination = destination;
    this.destinationAddress = destinationAddress;
    this.innerTextConstraint = innerTextConstraint;
    this.locationAddressIcon = locationAddressIcon;
    this.locationToolbar = locationToolbar;
  }

  /**
   * Abstract so each implementation decides whether assigning this variable marks bindings dirty
   * and schedules a rebind.
   */
  public abstract void setLearningActivityViewModel(AppViewModel learningActivityViewModel);

  public AppViewModel getLearningActivityViewModel() {
    return mLearningActivityViewModel;
  }

  public abstract void setMapActivity(MapService mapActivity);

  public MapService getMapActivity() {
    return mMapActivity;
  }

  public abstract void setConstants(Constants constants);

  public Constants getConstants() {
    return mConstants;
  }

  public static ActivityMapBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any binding adapters it supplies apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.activity_map and builds its binding; the explicit type
    // argument lets the result be returned without a cast.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  public static ActivityMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with false means the inflated view comes back detached.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  public static ActivityMapBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapBinding bind(View view, Object component) {
    // Calls ViewDataBinding's static bind with this layout id; the cast assumes the view was
    // inflated from activity_map.
    return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
  }
}
