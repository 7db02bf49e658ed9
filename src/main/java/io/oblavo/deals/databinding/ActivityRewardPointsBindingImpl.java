/*
 * Concrete reward points binding. mapBindings fills a 12-slot array from the inflated tree, using
 * the id table for slots 2 to 11, while slots 0 and 1 are the root and an inner LinearLayout. The
 * constructor casts the slots into the parent's fields, keeps the two unnamed containers privately
 * and schedules a rebind, which only clears the dirty flags. The view model is stored without
 * changing any view.
 */
package io.oblavo.deals.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.oblavo.deals.R;

public class ActivityRewardPointsBindingImpl extends ActivityRewardPointsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids start at slot 2 because slots 0 and 1 hold the root and a container that has no id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button_list, 2);
        sViewsWithIds.put(R.id.txt_history, 3);
        sViewsWithIds.put(R.id.rewardsHistory, 4);
        sViewsWithIds.put(R.id.list_more_nm_txt, 5);
        sViewsWithIds.put(R.id.shimmer_rewards, 6);
        sViewsWithIds.put(R.id.rp_merchants, 7);
        sViewsWithIds.put(R.id.rewardBottomNavBar, 8);
        sViewsWithIds.put(R.id.bottom_view, 9);
        sViewsWithIds.put(R.id.reward_bottom_nav, 10);
        sViewsWithIds.put(R.id.fab_rewardspage, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container at slot 1. It has no id entry, so mapBindings finds it by its binding tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * 12 slots: the root, the id-less container and the ten ids above.
     */
    public ActivityRewardPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow parameter order. For example, rpMerchants takes bindings[7] because
     * R.id.rp_merchants is mapped to 7, and shimmerRewards takes bindings[6].
     */
    private ActivityRewardPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[10]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (io.oblavo.deals.view.adapter.CustomListView) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The root must be a ConstraintLayout or this cast fails.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Also clears the container's marker tag after mapping, just as for the root.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves pending bindings set and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets a fixed nonzero flag under the lock, and the actual pass runs later via requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is handled, and a value of the wrong type throws ClassCastException. Other ids
     * return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setMainActivityViewModel((io.oblavo.deals.viewmodel.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or requesting a rebind.
     */
    @Override
    public void setMainActivityViewModel(@Nullable io.oblavo.deals.viewmodel.MainActivityViewModel MainActivityViewModel) {
        this.mMainActivityViewModel = MainActivityViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags only, because no view values are computed here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
