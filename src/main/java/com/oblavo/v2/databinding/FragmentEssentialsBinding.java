/*
 * Declares the typed binding for the essentials layout: fifteen view references filled once by the
 * constructor, plus one bindable fragment variable. The class is abstract, so each instance is a
 * subclass that implements setEssentialsFragment. All static inflate and bind methods end in
 * ViewDataBinding helpers keyed by R.layout.fragment_essentials. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.oblavo.v2.R;
import com.oblavo.v2.ui.fragments.EssentialsFragment;

public abstract class FragmentEssentialsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final ConstraintLayout cardViewInner;

  @NonNull
  public final CardView cardViewOuter;

  @NonNull
  public final TextView essentialHeading;

  @NonNull
  public final RecyclerView essentialsRecyclerView;

  @NonNull
  public final TabLayout essentialsTab;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView itemInCartText;

  @NonNull
  public final EditText restaurantSearchView;

  @NonNull
  public final Toolbar restaurantToolbar;

  @NonNull
  public final TextView searchTextView;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final ShimmerFrameLayout shimmerEssential;

  @NonNull
  public final LinearLayout viewCartContainers;

  /**
   * Holds the fragment last given to setEssentialsFragment, which getEssentialsFragment reads
   * back; it is null until a fragment is set.
   */
  @Bindable
  protected EssentialsFragment mEssentialsFragment;

  protected FragmentEssentialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowBack, ConstraintLayout cardViewInner, CardView cardViewOuter,
      TextView essentialHeading, RecyclerView essentialsRecyclerView, TabLayout essentialsTab,
      CardView firstCard, ImageView imageView, TextView itemInCartText,
      EditText restaurantSearchView, Toolbar restaurantToolbar, TextView searchTextView,
      CardView secondCard, ShimmerFrameLayout shimmerEssential, LinearLayout viewCartContainers) {
    // The local field count goes to the parent class; the subclass passes 0, so no observable
    // fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBack = arrowBack;
    this.cardViewInner = cardViewInner;
    this.cardViewOuter = cardViewOuter;
    this.essentialHeading = essentialHeading;
    this.essentialsRecyclerView = essentialsRecyclerView;
    this.essentialsTab = essentialsTab;
    this.firstCard = firstCard;
    this.imageView = imageView;
    this.itemInCartText = itemInCartText;
    this.restaurantSearchView = restaurantSearchView;
    this.restaurantToolbar = restaurantToolbar;
    this.searchTextView = searchTextView;
    this.secondCard = secondCard;
    this.shimmerEssential = shimmerEssential;
    this.viewCartContainers = viewCartContainers;
  }

  /**
   * Implemented by the subclass, which stores the fragment, marks it dirty and requests a rebind.
   */
  public abstract void setEssentialsFragment(@Nullable EssentialsFragment essentialsFragment);

  @Nullable
  public EssentialsFragment getEssentialsFragment() {
    return mEssentialsFragment;
  }

  @NonNull
  public static FragmentEssentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; the default component fills
    // the component argument of the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEssentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEssentialsBinding>inflateInternal(inflater, R.layout.fragment_essentials, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEssentialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEssentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEssentialsBinding>inflateInternal(inflater, R.layout.fragment_essentials, null, false, component);
  }

  @NonNull
  public static FragmentEssentialsBinding bind(@NonNull View view) {
    // Binds an already inflated view, passing the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEssentialsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view so the helper binds it as this layout.
    return (FragmentEssentialsBinding)bind(component, view, R.layout.fragment_essentials);
  }
}
