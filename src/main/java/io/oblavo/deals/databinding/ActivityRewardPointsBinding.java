/*
 * Typed access to the reward points screen: a merchant list with a shimmer placeholder, a history
 * entry, a back button and a bottom bar with two navigation views and a floating button. The
 * inflate overloads inflate R.layout.activity_reward_points through inflateInternal. The bind
 * overloads wrap an already inflated root. Either way the concrete subclass fills the final view
 * fields in its constructor, and the main view model is stored through the abstract setter.
 */
package io.oblavo.deals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.oblavo.deals.R;
import io.oblavo.deals.view.adapter.CustomListView;
import io.oblavo.deals.viewmodel.MainActivityViewModel;

/**
 * Abstract so the concrete binding provides the variable and rebind logic. Callers use only this
 * type and its public view fields.
 */
public abstract class ActivityRewardPointsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButtonList;

  @NonNull
  public final BottomAppBar bottomView;

  @NonNull
  public final FloatingActionButton fabRewardspage;

  @NonNull
  public final TextView listMoreNmTxt;

  @NonNull
  public final BottomNavigationView rewardBottomNav;

  @NonNull
  public final BottomNavigationView rewardBottomNavBar;

  @NonNull
  public final ImageView rewardsHistory;

  /**
   * Typed with the app's own list class, so the view at R.id.rp_merchants must be that class for
   * the subclass's cast to succeed.
   */
  @NonNull
  public final CustomListView rpMerchants;

  /**
   * Typed with the library's shimmer layout, so callers can reach its API directly.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerRewards;

  @NonNull
  public final LinearLayout txtHistory;

  /**
   * Null until a model is set through the subclass setter.
   */
  @Bindable
  protected MainActivityViewModel mMainActivityViewModel;

  /**
   * Views arrive in field-name order. The two BottomNavigationView arguments share a type, so
   * swapping them would compile but bind each field to the other view.
   */
  protected ActivityRewardPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButtonList, BottomAppBar bottomView,
      FloatingActionButton fabRewardspage, TextView listMoreNmTxt,
      BottomNavigationView rewardBottomNav, BottomNavigationView rewardBottomNavBar,
      ImageView rewardsHistory, CustomListView rpMerchants, ShimmerFrameLayout shimmerRewards,
      LinearLayout txtHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonList = backButtonList;
    this.bottomView = bottomView;
    this.fabRewardspage = fabRewardspage;
    this.listMoreNmTxt = listMoreNmTxt;
    this.rewardBottomNav = rewardBottomNav;
    this.rewardBottomNavBar = rewardBottomNavBar;
    this.rewardsHistory = rewardsHistory;
    this.rpMerchants = rpMerchants;
    this.shimmerRewards = shimmerRewards;
    this.txtHistory = txtHistory;
  }

  /**
   * The concrete binding decides what a new model triggers; the getter returns the stored
   * reference.
   */
  public abstract void setMainActivityViewModel(@Nullable MainActivityViewModel mainActivityViewModel);

  @Nullable
  public MainActivityViewModel getMainActivityViewModel() {
    return mMainActivityViewModel;
  }

  /**
   * Default component. The view is added to the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityRewardPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_reward_points and returns the binding made for its root.
    return ViewDataBinding.<ActivityRewardPointsBinding>inflateInternal(inflater, R.layout.activity_reward_points, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityRewardPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardPointsBinding>inflateInternal(inflater, R.layout.activity_reward_points, null, false, component);
  }

  /**
   * The view must be the root of a reward points layout already inflated.
   */
  public static ActivityRewardPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a subclass of this type.
    return (ActivityRewardPointsBinding)bind(component, view, R.layout.activity_reward_points);
  }
}
