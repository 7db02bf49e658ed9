/*
 * Concrete profile binding. A static table maps each view id to a slot in a bindings array,
 * mapBindings fills that array by walking the inflated hierarchy, and the private constructor
 * casts each slot into the parent's fields. The dirty flags start nonzero, invalidateAll sets them
 * again and schedules a rebind, and executeBindings only clears them, because no view values are
 * computed here. The view model setter stores the reference and marks nothing dirty.
 */
package io.oblavo.deals.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.oblavo.deals.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 17 are filled from this
     * table, and slot 0 is taken by the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_imageContainer, 1);
        sViewsWithIds.put(R.id.profile_bck, 2);
        sViewsWithIds.put(R.id.logout, 3);
        sViewsWithIds.put(R.id.profile_image, 4);
        sViewsWithIds.put(R.id.profile_name, 5);
        sViewsWithIds.put(R.id.profile_phone, 6);
        sViewsWithIds.put(R.id.profile_edit, 7);
        sViewsWithIds.put(R.id.layout_profile_actions, 8);
        sViewsWithIds.put(R.id.profile_actions, 9);
        sViewsWithIds.put(R.id.layout_orders_actions, 10);
        sViewsWithIds.put(R.id.profile_orders, 11);
        sViewsWithIds.put(R.id.layout_whatsapp_support, 12);
        sViewsWithIds.put(R.id.profile_whatsapp_support, 13);
        sViewsWithIds.put(R.id.profileBottomNavBar, 14);
        sViewsWithIds.put(R.id.mbottom_view, 15);
        sViewsWithIds.put(R.id.profile_bottom_nav_menu, 16);
        sViewsWithIds.put(R.id.profilefab_homepage, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 18 slots: index 0 for the root plus the 17 ids above. mapBindings walks the root's subtree
     * and stores each view that has a listed id at that id's slot.
     */
    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the parent's parameter order, not slot order. For example,
     * layoutOrdersActions receives bindings[10] because R.id.layout_orders_actions is put at 10
     * above. The local field count is 0 since no observable fields are watched, which matches
     * onFieldChange returning false.
     */
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[14]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            );
        // The layout's root must be a ConstraintLayout, or this cast fails while the binding is
        // being built.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that identified the root during mapping, leaving the view's plain
        // tag free for other code.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Leaves the flags nonzero and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Writes a fixed nonzero flag under the lock, then requestRebind schedules executeBindings for
     * later rather than running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings first clears the flags, because both the field
     * initializer and invalidateAll leave them nonzero.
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
     * Only variable id 1 is recognised, and it is routed to the typed setter, where a value of the
     * wrong type throws ClassCastException. Any other id returns false and changes nothing.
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
     * Only stores the model: no dirty bit is set and no rebind is requested, so views do not
     * change when the model is replaced.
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
     * Clearing the flags is the whole rebind. After this, hasPendingBindings returns false until
     * invalidateAll runs again.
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
