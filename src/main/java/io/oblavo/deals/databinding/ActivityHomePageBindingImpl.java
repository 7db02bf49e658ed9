/*
 * Concrete home-page binding. A static table maps 24 view ids to slots 1–24, and mapBindings walks
 * the root once to fill a 25-element array whose slot 0 is the root ConstraintLayout. The private
 * constructor then casts those slots into the parent's final fields. One dirty-flag field tracks
 * whether a rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it. Since no expressions are bound, the bind pass leaves the views alone. The view model
 * can be set directly or through setVariable with id 1; either way it is only stored.
 */
package io.oblavo.deals.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.oblavo.deals.R;

public class ActivityHomePageBindingImpl extends ActivityHomePageBinding {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is the view's resource id and the value is its slot in the bindings array. The
        // constructor indexes by these numbers, so renumbering here needs the same change there;
        // for example, home_toolbar is slot 1, and bindings[1] is passed as the homeToolbar
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_toolbar, 1);
        sViewsWithIds.put(R.id.home_rm_points, 2);
        sViewsWithIds.put(R.id.tr_img, 3);
        sViewsWithIds.put(R.id.home_order_layout, 4);
        sViewsWithIds.put(R.id.home_order_pndg, 5);
        sViewsWithIds.put(R.id.home_pndg_txt, 6);
        sViewsWithIds.put(R.id.search_merchant_btn, 7);
        sViewsWithIds.put(R.id.home_scrollView, 8);
        sViewsWithIds.put(R.id.carouselView, 9);
        sViewsWithIds.put(R.id.search_bar_layout, 10);
        sViewsWithIds.put(R.id.search_merchant_edit, 11);
        sViewsWithIds.put(R.id.mv, 12);
        sViewsWithIds.put(R.id.carouselViewCard, 13);
        sViewsWithIds.put(R.id.nm, 14);
        sViewsWithIds.put(R.id.grid_view_more, 15);
        sViewsWithIds.put(R.id.gridView, 16);
        sViewsWithIds.put(R.id.explore, 17);
        sViewsWithIds.put(R.id.list_view_more, 18);
        sViewsWithIds.put(R.id.homeListView, 19);
        sViewsWithIds.put(R.id.bottom_view, 20);
        sViewsWithIds.put(R.id.bottom_nav_menu, 21);
        sViewsWithIds.put(R.id.merchant_spinner_layout, 22);
        sViewsWithIds.put(R.id.click_search, 23);
        sViewsWithIds.put(R.id.fab_homepage, 24);
    }

    public ActivityHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the root at index 0 plus the 24 mapped slots. A new id added above
        // needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example,
        // bottomNavMenu comes first but reads bindings[21]. Each cast throws ClassCastException if
        // the layout's view at that id has a different type.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[21]
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[20]
            , (com.jama.carouselview.CarouselView) bindings[9]
            , (com.jama.carouselview.CarouselView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[24]
            , (io.oblavo.deals.view.adapter.CustomGridView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (io.oblavo.deals.view.adapter.CustomListView) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            );
        // The root is container, at slot 0. Its tag, which mapBindings used to recognise it, is
        // cleared before setRootTag records this binding on the root view.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so one bind pass is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word, including the all-ones initial value, with a
                // single bit; any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is routed to setMainActivityViewModel. Any other id leaves state unchanged and
        // returns false, so the caller can tell the variable is not part of this layout.
        if (1 == variableId) {
            // A non-null object of another type throws ClassCastException at this cast.
            setMainActivityViewModel((io.oblavo.deals.viewmodel.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainActivityViewModel(@Nullable io.oblavo.deals.viewmodel.MainActivityViewModel MainActivityViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so this call
        // does not touch the views.
        this.mMainActivityViewModel = MainActivityViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero is the whole bind pass, since the layout has no binding
            // expressions; hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
