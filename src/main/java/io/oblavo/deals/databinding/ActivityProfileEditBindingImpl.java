/*
 * Concrete binding for the profile edit form, and it works like the other screen bindings. An id
 * table assigns each view a slot, mapBindings fills a 17-slot array from the inflated tree, and
 * the constructor casts those slots into the parent's fields and then requests the first rebind.
 * Rebinding only clears the dirty flags, so form contents are never written by this class; callers
 * set and read the inputs directly.
 */
package io.oblavo.deals.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.oblavo.deals.R;

public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding {

    /**
     * No included layouts, so no nested bindings are built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 16 to the layout's ids; slot 0 is reserved for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_imageContainer, 1);
        sViewsWithIds.put(R.id.profile_bck, 2);
        sViewsWithIds.put(R.id.back_button_profile, 3);
        sViewsWithIds.put(R.id.profile_image, 4);
        sViewsWithIds.put(R.id.first_name_profile, 5);
        sViewsWithIds.put(R.id.tiet_first_profile, 6);
        sViewsWithIds.put(R.id.last_name_profile, 7);
        sViewsWithIds.put(R.id.tiet_last_profile, 8);
        sViewsWithIds.put(R.id.phone_num_linear, 9);
        sViewsWithIds.put(R.id.ccp_profile, 10);
        sViewsWithIds.put(R.id.country_code_profile, 11);
        sViewsWithIds.put(R.id.phone_num_profile, 12);
        sViewsWithIds.put(R.id.tiet_phone_num_profile, 13);
        sViewsWithIds.put(R.id.email_profile, 14);
        sViewsWithIds.put(R.id.tiet_email_profile, 15);
        sViewsWithIds.put(R.id.profile_save, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 17 slots cover the root and the 16 ids above. Adding an id to the table without raising this
     * count would index past the array.
     */
    public ActivityProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order. For example, ccpProfile takes bindings[10]
     * because R.id.ccp_profile is mapped to 10, and emailProfile takes bindings[14]. The local
     * field count of 0 means no observable fields are tracked.
     */
    private ActivityProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.hbb20.CountryCodePicker) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // This layout's root must be a RelativeLayout, or this cast throws while the binding is
        // being built.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the marker tag left on the root for mapping, so the plain tag is free for app
        // code.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Starts with pending bindings and schedules the first pass.
        invalidateAll();
    }

    /**
     * The flag write is done under the binding's lock. requestRebind defers executeBindings rather
     * than calling it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any flag bit is set, which holds from construction until the
     * first executeBindings.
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
     * Accepts only variable id 1, which is routed to the typed setter, where a wrong type throws
     * ClassCastException. Other ids return false and the binding is unchanged.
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
     * Stores the reference only, with no dirty bit and no rebind, so replacing the model leaves
     * the form untouched.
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
     * Only resets the flags, because this layout has no bound values to push into views.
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
