/*
 * Holds typed references to the views of the home screen layout, plus two bindable variables: an
 * AppViewModel (under the name learningActivityViewModel) and a HomeFragment. The static inflate
 * and bind factories hand R.layout.fragment_home to ViewDataBinding, which builds the concrete
 * FragmentHomeBindingImpl. That constructor passes each mapped view up to this constructor, which
 * stores them in public final fields. Callers set the variables through the abstract setters, and
 * the subclass turns those values into text on the screen.
 */
package com.oblavo.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.denzcoskun.imageslider.ImageSlider;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.oblavo.v2.R;
import com.oblavo.v2.presentation.viewmodels.AppViewModel;
import com.oblavo.v2.ui.fragments.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bell;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final ImageView dropdownIcon;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView fourthCard;

  @NonNull
  public final ConstraintLayout homeAndDown;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ConstraintLayout locationInfo;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final RecyclerView mostVisitedRecyclerView;

  @NonNull
  public final TextView mostVisitedTextview;

  @NonNull
  public final RecyclerView nearbyRecyclerView;

  @NonNull
  public final TextView nearbyTextview;

  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final TextView search;

  @NonNull
  public final CardView secondCard;

  /**
   * The shim* fields are the bindings of included shimmer placeholder layouts. The concrete
   * constructor passes null for any of them whose view is not in the inflated hierarchy, so
   * callers must null-check them before use.
   */
  @Nullable
  public final ShimmerLayoutCategoriesBinding shimCat1;

  @Nullable
  public final ShimmerLayoutCategoriesBinding shimCat2;

  @Nullable
  public final ShimmerLayoutCategoriesBinding shimCat3;

  @Nullable
  public final ShimmerLayoutMostVisitedBinding shimMost1;

  @Nullable
  public final ShimmerLayoutMostVisitedBinding shimMost2;

  @Nullable
  public final ShimmerLayoutMostVisitedBinding shimMost3;

  @Nullable
  public final ShimmerLayoutNearbyBinding shimNearby1;

  @Nullable
  public final ShimmerLayoutNearbyBinding shimNearby2;

  @Nullable
  public final ShimmerLayoutNearbyBinding shimNearby3;

  @NonNull
  public final ShimmerFrameLayout shimmerBanner;

  @NonNull
  public final ShimmerFrameLayout shimmerCategories;

  @NonNull
  public final ShimmerFrameLayout shimmerMostVisited;

  @NonNull
  public final ShimmerFrameLayout shimmerNearby;

  @NonNull
  public final ConstraintLayout spotlightNav;

  @NonNull
  public final CardView thirdCard;

  @NonNull
  public final TextView titleAddress;

  @NonNull
  public final ConstraintLayout topHeader;

  /**
   * Filled only through setLearningActivityViewModel. When bindings run, its tag and address
   * LiveData are read to set titleAddress and locationText.
   */
  @Bindable
  protected AppViewModel mLearningActivityViewModel;

  /**
   * Filled through setHomeFragment, directly or through setVariable with BR.homeFragment, and
   * handed back by getHomeFragment.
   */
  @Bindable
  protected HomeFragment mHomeFragment;

  /**
   * _localFieldCount is the number of observable slots the base class keeps listeners for; the
   * subclass passes 2, for the tag and address LiveData. The view arguments must arrive in exactly
   * the order the subclass lists them, because each one is stored unchanged in the field of the
   * same name.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bell, RecyclerView categoriesRecyclerView, ImageView dropdownIcon,
      CardView firstCard, CardView fourthCard, ConstraintLayout homeAndDown,
      ImageSlider imageSlider, ImageView locationIcon, ConstraintLayout locationInfo,
      TextView locationText, RecyclerView mostVisitedRecyclerView, TextView mostVisitedTextview,
      RecyclerView nearbyRecyclerView, TextView nearbyTextview, NestedScrollView rootLayout,
      TextView search, CardView secondCard, ShimmerLayoutCategoriesBinding shimCat1,
      ShimmerLayoutCategoriesBinding shimCat2, ShimmerLayoutCategoriesBinding shimCat3,
      ShimmerLayoutMostVisitedBinding shimMost1, ShimmerLayoutMostVisitedBinding shimMost2,
      ShimmerLayoutMostVisitedBinding shimMost3, ShimmerLayoutNearbyBinding shimNearby1,
      ShimmerLayoutNearbyBinding shimNearby2, ShimmerLayoutNearbyBinding shimNearby3,
      ShimmerFrameLayout shimmerBanner, ShimmerFrameLayout shimmerCategories,
      ShimmerFrameLayout shimmerMostVisited, ShimmerFrameLayout shimmerNearby,
      ConstraintLayout spotlightNav, CardView thirdCard, TextView titleAddress,
      ConstraintLayout topHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bell = bell;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.dropdownIcon = dropdownIcon;
    this.firstCard = firstCard;
    this.fourthCard = fourthCard;
    this.homeAndDown = homeAndDown;
    this.imageSlider = imageSlider;
    this.locationIcon = locationIcon;
    this.locationInfo = locationInfo;
    this.locationText = locationText;
    this.mostVisitedRecyclerView = mostVisitedRecyclerView;
    this.mostVisitedTextview = mostVisitedTextview;
    this.nearbyRecyclerView = nearbyRecyclerView;
    this.nearbyTextview = nearbyTextview;
    this.rootLayout = rootLayout;
    this.search = search;
    this.secondCard = secondCard;
    this.shimCat1 = shimCat1;
    this.shimCat2 = shimCat2;
    this.shimCat3 = shimCat3;
    this.shimMost1 = shimMost1;
    this.shimMost2 = shimMost2;
    this.shimMost3 = shimMost3;
    this.shimNearby1 = shimNearby1;
    this.shimNearby2 = shimNearby2;
    this.shimNearby3 = shimNearby3;
    this.shimmerBanner = shimmerBanner;
    this.shimmerCategories = shimmerCategories;
    this.shimmerMostVisited = shimmerMostVisited;
    this.shimmerNearby = shimmerNearby;
    this.spotlightNav = spotlightNav;
    this.thirdCard = thirdCard;
    this.titleAddress = titleAddress;
    this.topHeader = topHeader;
  }

  /**
   * The implementation stores the model, marks both text bindings dirty and requests a rebind, so
   * the new model's values reach the screen on the next binding pass.
   */
  public abstract void setLearningActivityViewModel(@Nullable AppViewModel learningActivityViewModel);

  @Nullable
  public AppViewModel getLearningActivityViewModel() {
    return mLearningActivityViewModel;
  }

  /**
   * The implementation only stores the fragment; no rebind is scheduled.
   */
  public abstract void setHomeFragment(@Nullable HomeFragment homeFragment);

  @Nullable
  public HomeFragment getHomeFragment() {
    return mHomeFragment;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root; otherwise root only supplies layout parameters for the new view.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated detached, and any layout parameters declared on its
   * root view are not applied until it is added to a parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_home layout; the layout id is what
   * selects this binding class.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for the view with this layout id; the cast
    // holds because that id maps to this class.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
