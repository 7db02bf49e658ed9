/*
 * Binds the bottom-sheet location layout to its views. The public constructor collects 15 views
 * into an array; the private one passes 14 of them to the parent class and keeps the root
 * ScrollView. Both variable setters only store their argument. Dirty bits guarded by the instance
 * lock mark pending work: invalidateAll sets one and asks for a rebind, hasPendingBindings reports
 * it, and executeBindings clears every bit without touching any view.
 */
package com.oblavo.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblavo.v2.BR;
import com.oblavo.v2.R;

public class FragmentBottomSheetLocationBindingImpl extends FragmentBottomSheetLocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array; slot 0 is the root, so the 14
        // entries fill slots 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.landing_layout, 1);
        sViewsWithIds.put(R.id.delivery_location_text, 2);
        sViewsWithIds.put(R.id.location_search_view, 3);
        sViewsWithIds.put(R.id.recycler_views, 4);
        sViewsWithIds.put(R.id.address_layout, 5);
        sViewsWithIds.put(R.id.saved_loc, 6);
        sViewsWithIds.put(R.id.saved_locations_recycler_view, 7);
        sViewsWithIds.put(R.id.border1, 8);
        sViewsWithIds.put(R.id.recent_loc, 9);
        sViewsWithIds.put(R.id.recent_locations_recycler_view, 10);
        sViewsWithIds.put(R.id.border2, 11);
        sViewsWithIds.put(R.id.gps_icon, 12);
        sViewsWithIds.put(R.id.use_current_location_text, 13);
        sViewsWithIds.put(R.id.search_locations_recycler_view, 14);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentBottomSheetLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 sizes the array as the root plus the 14 mapped children, so it must grow if
        // a slot above 14 is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the later call is
        // not undone.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones, after the
        // parent constructor returned; invalidateAll narrows it to bit 0x4 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
     * Returns true only for the two variable ids below. A value of the wrong type for a matched id
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.learningActivityViewModel == variableId) {
            setLearningActivityViewModel((com.oblavo.v2.presentation.viewmodels.AppViewModel) variable);
        }
        else if (BR.bottomSheetLocationFragment == variableId) {
            setBottomSheetLocationFragment((com.oblavo.v2.ui.fragments.BottomSheetLocationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: no dirty bit is set and no rebind is requested, so nothing in the
     * views changes.
     */
    public void setLearningActivityViewModel(@Nullable com.oblavo.v2.presentation.viewmodels.AppViewModel LearningActivityViewModel) {
        this.mLearningActivityViewModel = LearningActivityViewModel;
    }
    public void setBottomSheetLocationFragment(@Nullable com.oblavo.v2.ui.fragments.BottomSheetLocationFragment BottomSheetLocationFragment) {
        this.mBottomSheetLocationFragment = BottomSheetLocationFragment;
    }

    /**
     * No observable fields are tracked, since the local field count passed up is 0, so a change is
     * never reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears all pending bits under the lock without writing any view, so hasPendingBindings then
     * returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): learningActivityViewModel
        flag 1 (0x2L): bottomSheetLocationFragment
        flag 2 (0x4L): null
    flag mapping end*/
}
