/*
 * Implements the activity_scan binding by finding the layout's views once at construction and
 * keeping a dirty-flag word that the rebind cycle reads and clears. The static id table gives each
 * view with an id a slot in the array that mapBindings fills, and the private constructor casts
 * those slots into the parent's fields. Setting the view model only stores it, and executeBindings
 * has no expressions to evaluate, so a rebind only clears the flags.
 */
package io.oblavo.deals.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.oblavo.deals.R;

public class ActivityScanBindingImpl extends ActivityScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns. Slot 0 is kept for the root view,
        // so five views with ids need the count of 6 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanner_view, 1);
        sViewsWithIds.put(R.id.scanBottomNavBar, 2);
        sViewsWithIds.put(R.id.nav_bottom_view, 3);
        sViewsWithIds.put(R.id.bottom_nav_scan, 4);
        sViewsWithIds.put(R.id.fab_scan, 5);
    }

    public ActivityScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[6]. For example, the view with
        // R.id.bottom_nav_scan lands at index 4 and becomes bottomNavScan.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing is observed, which is why onFieldChange below
        // returns false unconditionally.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (com.budiyev.android.codescanner.CodeScannerView) bindings[1]
            );
        // Clears the plain tag on the root ConstraintLayout after mapping. setRootTag then records
        // this binding on root, so later lookups from that view can find it.
        this.container.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2 and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets. requestRebind then schedules
                // executeBindings, which clears the bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, such as the 0x2 left by invalidateAll, counts as work still
            // waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the mainActivityViewModel variable
        if (1 == variableId) {
            // A non-null object of another type throws ClassCastException. null is accepted and
            // clears the stored view model.
            setMainActivityViewModel((io.oblavo.deals.viewmodel.MainActivityViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainActivityViewModel(@Nullable io.oblavo.deals.viewmodel.MainActivityViewModel MainActivityViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested by this call.
        this.mMainActivityViewModel = MainActivityViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll. The layout has no bound expressions, so
            // resetting the flags is the whole bind.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. Every read and write of it is inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
