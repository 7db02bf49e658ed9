/*
 * Holds typed references to the views of the activity_home_page layout, plus a bindable
 * MainActivityViewModel slot, and offers static inflate and bind entry points. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_home_page, and bind goes
 * through ViewDataBinding.bind with the same id. Either path yields the concrete subclass, which
 * fills the final fields through the protected constructor. The view model is stored by the
 * subclass's setter and read back by getMainActivityViewModel; nothing else in this class touches
 * it.
 */
package io.oblavo.deals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jama.carouselview.CarouselView;

import io.oblavo.deals.R;
import io.oblavo.deals.view.adapter.CustomGridView;
import io.oblavo.deals.view.adapter.CustomListView;
import io.oblavo.deals.viewmodel.MainActivityViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityHomePageBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated NonNull. It is set once in the constructor from the
   * view the subclass found for that id, so callers use it without null checks as long as the
   * layout keeps the id.
   */
  @NonNull
  public final BottomNavigationView bottomNavMenu;

  @NonNull
  public final BottomAppBar bottomView;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final CarouselView carouselViewCard;

  @NonNull
  public final TextView clickSearch;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView explore;

  @NonNull
  public final FloatingActionButton fabHomepage;

  /**
   * Typed as the app's own CustomGridView, so the layout element must be that class or a subclass
   * for the cast in ActivityHomePageBindingImpl to succeed.
   */
  @NonNull
  public final CustomGridView gridView;

  @NonNull
  public final TextView gridViewMore;

  @NonNull
  public final CustomListView homeListView;

  @NonNull
  public final RelativeLayout homeOrderLayout;

  @NonNull
  public final ImageView homeOrderPndg;

  @NonNull
  public final TextView homePndgTxt;

  @NonNull
  public final TextView homeRmPoints;

  @NonNull
  public final ScrollView homeScrollView;

  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final TextView listViewMore;

  @NonNull
  public final RelativeLayout merchantSpinnerLayout;

  @NonNull
  public final TextView mv;

  @NonNull
  public final TextView nm;

  @NonNull
  public final LinearLayout searchBarLayout;

  @NonNull
  public final ImageView searchMerchantBtn;

  @NonNull
  public final TextView searchMerchantEdit;

  @NonNull
  public final ImageView trImg;

  /**
   * Backing field for the bindable view-model variable. It is protected so the subclass setter can
   * write it, and it stays null until setMainActivityViewModel is called.
   */
  @Bindable
  protected MainActivityViewModel mMainActivityViewModel;

  /**
   * Parameters are sorted by field name, and ActivityHomePageBindingImpl passes its bindings-array
   * elements in exactly this order. Adding or removing a view means changing both argument lists
   * in the same position. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavMenu, BottomAppBar bottomView, CarouselView carouselView,
      CarouselView carouselViewCard, TextView clickSearch, ConstraintLayout container,
      TextView explore, FloatingActionButton fabHomepage, CustomGridView gridView,
      TextView gridViewMore, CustomListView homeListView, RelativeLayout homeOrderLayout,
      ImageView homeOrderPndg, TextView homePndgTxt, TextView homeRmPoints, ScrollView homeScrollView,
      Toolbar homeToolbar, TextView listViewMore, RelativeLayout merchantSpinnerLayout, TextView mv,
      TextView nm, LinearLayout searchBarLayout, ImageView searchMerchantBtn,
      TextView searchMerchantEdit, ImageView trImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavMenu = bottomNavMenu;
    this.bottomView = bottomView;
    this.carouselView = carouselView;
    this.carouselViewCard = carouselViewCard;
    this.clickSearch = clickSearch;
    this.container = container;
    this.explore = explore;
    this.fabHomepage = fabHomepage;
    this.gridView = gridView;
    this.gridViewMore = gridViewMore;
    this.homeListView = homeListView;
    this.homeOrderLayout = homeOrderLayout;
    this.homeOrderPndg = homeOrderPndg;
    this.homePndgTxt = homePndgTxt;
    this.homeRmPoints = homeRmPoints;
    this.homeScrollView = homeScrollView;
    this.homeToolbar = homeToolbar;
    this.listViewMore = listViewMore;
    this.merchantSpinnerLayout = merchantSpinnerLayout;
    this.mv = mv;
    this.nm = nm;
    this.searchBarLayout = searchBarLayout;
    this.searchMerchantBtn = searchMerchantBtn;
    this.searchMerchantEdit = searchMerchantEdit;
    this.trImg = trImg;
  }

  /**
   * Abstract so the concrete subclass decides what storing the view model triggers;
   * ActivityHomePageBindingImpl only assigns the field.
   */
  public abstract void setMainActivityViewModel(@Nullable MainActivityViewModel mainActivityViewModel);

  /**
   * Returns whatever was last passed to the setter, or null before any call.
   */
  @Nullable
  public MainActivityViewModel getMainActivityViewModel() {
    return mMainActivityViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component. root provides layout parameters and, when
   * attachToRoot is true, becomes the parent of the inflated tree.
   */
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared path for the rooted overloads: inflateInternal inflates R.layout.activity_home_page and
   * returns its binding, typed by the explicit generic argument.
   */
  @NonNull
  @Deprecated
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, root, attachToRoot, component);
  }

  /**
   * For callers with no parent yet, such as an activity that will hand getRoot() to
   * setContentView; the tree is inflated detached.
   */
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with attachToRoot false means no parent layout parameters are applied, and the
   * caller must attach the returned root itself.
   */
  @NonNull
  @Deprecated
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating one; the view must be the root of
   * activity_home_page.
   */
  public static ActivityHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, which holds only when the view was inflated from
   * activity_home_page.
   */
  @Deprecated
  public static ActivityHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomePageBinding)bind(component, view, R.layout.activity_home_page);
  }
}
