/*
 * Exposes the views of the restaurant screen layout as typed final fields and carries one bindable
 * variable, the RestaurantFragment, that a concrete subclass uses when it binds. Callers get an
 * instance through the static inflate or bind methods, which hand the layout resource to the
 * ViewDataBinding helpers and return whatever concrete binding those helpers construct. The
 * constructor only stores references, because the view tree has already been walked before it
 * runs, so each field points at a view that exists in the inflated hierarchy. Five fields are
 * nested bindings for repeated placeholder layouts rather than plain views.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.oblavo.v2.R;
import com.oblavo.v2.ui.fragments.RestaurantFragment;

public abstract class FragmentRestaurantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final MaterialButton delivery;

  @NonNull
  public final MaterialButton dineIn;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final MaterialButton pickUp;

  @NonNull
  public final RecyclerView popularRestaurantsRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView restaurantCount;

  @NonNull
  public final ConstraintLayout restaurantRecView;

  @NonNull
  public final TextView restaurantSearchView;

  @NonNull
  public final EditText restaurantSearchViewEdit;

  @NonNull
  public final TextView restaurantText;

  @NonNull
  public final ConstraintLayout restaurantToolbar;

  @NonNull
  public final RecyclerView searchRestaurantsRecyclerView;

  /**
   * Each shimNearby field holds a child binding that wraps one included placeholder layout, so
   * that layout's own views are reached through the child binding rather than directly from this
   * class.
   */
  @NonNull
  public final ShimmerLayoutNearbyBinding shimNearby1;

  @NonNull
  public final ShimmerLayoutNearbyBinding shimNearby2;

  @NonNull
  public final ShimmerLayoutNearbyBinding shimNearby3;

  @NonNull
  public final ShimmerLayoutNearbyBinding shimNearby4;

  @NonNull
  public final ShimmerLayoutNearbyBinding shimNearby5;

  @NonNull
  public final ShimmerFrameLayout shimmerRestaurant;

  @NonNull
  public final ConstraintLayout thirdCard;

  @NonNull
  public final MaterialButtonToggleGroup toggleButtonGroup;

  /**
   * Read back by getRestaurantFragment and written only by the subclass setter, which is also
   * where a rebind is flagged and observers are told of the change.
   */
  @Bindable
  protected RestaurantFragment mRestaurantFragment;

  /**
   * Stores views that the caller has already resolved, in the order of the parameter list.
   * _localFieldCount tells the base class how many observable fields it must track, and the
   * subclass shown passes 0.
   */
  protected FragmentRestaurantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowBack, MaterialButton delivery, MaterialButton dineIn, CardView firstCard,
      MaterialButton pickUp, RecyclerView popularRestaurantsRecyclerView, ProgressBar progressBar,
      TextView restaurantCount, ConstraintLayout restaurantRecView, TextView restaurantSearchView,
      EditText restaurantSearchViewEdit, TextView restaurantText, ConstraintLayout restaurantToolbar,
      RecyclerView searchRestaurantsRecyclerView, ShimmerLayoutNearbyBinding shimNearby1,
      ShimmerLayoutNearbyBinding shimNearby2, ShimmerLayoutNearbyBinding shimNearby3,
      ShimmerLayoutNearbyBinding shimNearby4, ShimmerLayoutNearbyBinding shimNearby5,
      ShimmerFrameLayout shimmerRestaurant, ConstraintLayout thirdCard,
      MaterialButtonToggleGroup toggleButtonGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBack = arrowBack;
    this.delivery = delivery;
    this.dineIn = dineIn;
    this.firstCard = firstCard;
    this.pickUp = pickUp;
    this.popularRestaurantsRecyclerView = popularRestaurantsRecyclerView;
    this.progressBar = progressBar;
    this.restaurantCount = restaurantCount;
    this.restaurantRecView = restaurantRecView;
    this.restaurantSearchView = restaurantSearchView;
    this.restaurantSearchViewEdit = restaurantSearchViewEdit;
    this.restaurantText = restaurantText;
    this.restaurantToolbar = restaurantToolbar;
    this.searchRestaurantsRecyclerView = searchRestaurantsRecyclerView;
    this.shimNearby1 = shimNearby1;
    this.shimNearby2 = shimNearby2;
    this.shimNearby3 = shimNearby3;
    this.shimNearby4 = shimNearby4;
    this.shimNearby5 = shimNearby5;
    this.shimmerRestaurant = shimmerRestaurant;
    this.thirdCard = thirdCard;
    this.toggleButtonGroup = toggleButtonGroup;
  }

  /**
   * A subclass stores the fragment and schedules bindings. Passing null clears it.
   */
  public abstract void setRestaurantFragment(@Nullable RestaurantFragment restaurantFragment);

  @Nullable
  public RestaurantFragment getRestaurantFragment() {
    return mRestaurantFragment;
  }

  @NonNull
  public static FragmentRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_restaurant under root and lets the base class choose and construct the
    // concrete binding for that layout. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentRestaurantBinding>inflateInternal(inflater, R.layout.fragment_restaurant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the returned root view is detached and has no
    // parent-derived layout parameters until something adds it to a container.
    return ViewDataBinding.<FragmentRestaurantBinding>inflateInternal(inflater, R.layout.fragment_restaurant, null, false, component);
  }

  public static FragmentRestaurantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestaurantBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // fragment_restaurant, since the base helper picks the binding by that layout id.
    return (FragmentRestaurantBinding)bind(component, view, R.layout.fragment_restaurant);
  }
}
