/*
 * Connects the restaurant layout to a RestaurantFragment by resolving every view once at
 * construction, putting a click listener on the back arrow, and forwarding clicks to the
 * fragment's checkAndNavigate. Pending view work is tracked in the bit mask mDirtyFlags, which is
 * guarded by the instance lock. Setters and invalidateAll set bits and request a rebind, and
 * executeBindings later swaps the mask to zero and does only the work its bits select. Because the
 * click handler reads the fragment field at click time, replacing the fragment needs no change to
 * the listener.
 */
package com.oblavo.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblavo.v2.BR;
import com.oblavo.v2.R;

public class FragmentRestaurantBindingImpl extends FragmentRestaurantBinding implements com.oblavo.v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the 24-entry array that mapBindings fills. Slots 0 to 2 are not
     * listed because those views are found through their layout tags rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shim_nearby_1, 3);
        sViewsWithIds.put(R.id.shim_nearby_2, 4);
        sViewsWithIds.put(R.id.shim_nearby_3, 5);
        sViewsWithIds.put(R.id.shim_nearby_4, 6);
        sViewsWithIds.put(R.id.shim_nearby_5, 7);
        sViewsWithIds.put(R.id.firstCard, 8);
        sViewsWithIds.put(R.id.restaurant_toolbar, 9);
        sViewsWithIds.put(R.id.restaurant_text, 10);
        sViewsWithIds.put(R.id.restaurant_search_view_edit, 11);
        sViewsWithIds.put(R.id.restaurant_search_view, 12);
        sViewsWithIds.put(R.id.toggle_button_group, 13);
        sViewsWithIds.put(R.id.delivery, 14);
        sViewsWithIds.put(R.id.pick_up, 15);
        sViewsWithIds.put(R.id.dine_in, 16);
        sViewsWithIds.put(R.id.restaurantRecView, 17);
        sViewsWithIds.put(R.id.shimmer_restaurant, 18);
        sViewsWithIds.put(R.id.popular_restaurants_recycler_view, 19);
        sViewsWithIds.put(R.id.thirdCard, 20);
        sViewsWithIds.put(R.id.progressBar, 21);
        sViewsWithIds.put(R.id.restaurant_count, 22);
        sViewsWithIds.put(R.id.search_restaurants_recycler_view, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentRestaurantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 is the highest slot index, 23, plus one. mapBindings must run first because the
        // superclass call needs the resolved views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentRestaurantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This binding observes no fields, so 0 is passed as the local field count and
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , bindings[3] != null ? ShimmerLayoutNearbyBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? ShimmerLayoutNearbyBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? ShimmerLayoutNearbyBinding.bind((android.view.View) bindings[5]) : null
            , bindings[6] != null ? ShimmerLayoutNearbyBinding.bind((android.view.View) bindings[6]) : null
            , bindings[7] != null ? ShimmerLayoutNearbyBinding.bind((android.view.View) bindings[7]) : null
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[13]
            );
        // The tag-located views have their marker tags cleared after mapping. setRootTag then
        // stores this binding on the root, which lets a later lookup on the same view find this
        // instance.
        this.arrowBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.oblavo.v2.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass so the arrow listener is installed even if no fragment
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one-time setup flag. It replaces, rather than adds to, any
                // pending bits, and executeBindings checks it before installing the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.restaurantFragment. Any other id leaves state untouched and
        // returns false, so the caller can tell that the variable does not belong to this layout.
        if (BR.restaurantFragment == variableId) {
            setRestaurantFragment((com.oblavo.v2.ui.fragments.RestaurantFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRestaurantFragment(@Nullable com.oblavo.v2.ui.fragments.RestaurantFragment RestaurantFragment) {
        this.mRestaurantFragment = RestaurantFragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed. That bit alone triggers no view work, since
            // the click handler reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.restaurantFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock. A setter running at the same time either
        // lands before the snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblavo.v2.ui.fragments.RestaurantFragment restaurantFragment = mRestaurantFragment;
        // Only the setup bit installs the listener. For example, a pass after only
        // setRestaurantFragment sees dirtyFlags 0x1, so 0x1 & 0x2 is 0 and the existing listener
        // stays.
        if ((dirtyFlags & 0x2L) != 0) {
            this.arrowBack.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.oblavo.v2.ui.fragments.RestaurantFragment restaurantFragment = mRestaurantFragment;
        // restaurantFragment != null
        boolean restaurantFragmentJavaLangObjectNull = false;

        // The field is copied into a local before the null test, so the call cannot see a value
        // that changed between the check and the use. With no fragment set, a click does nothing.
        restaurantFragmentJavaLangObjectNull = (restaurantFragment) != (null);
        if (restaurantFragmentJavaLangObjectNull) {
            restaurantFragment.checkAndNavigate();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): restaurantFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
