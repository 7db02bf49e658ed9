/*
 * Concrete binding for the essentials layout. It gathers 21 views, keeps the root, a LinearLayout
 * and four optional shimmer item bindings, and wires a single click listener onto arrowBack. The
 * listener is attached only when the 0x2 dirty bit is pending, which invalidateAll sets.
 * setEssentialsFragment sets 0x1, raises a property change and requests a rebind. A click reads
 * the fragment current at that moment and calls checkAndNavigate on it if it is non-null, so
 * changing the fragment needs no new listener.
 */
package com.oblavo.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblavo.v2.BR;
import com.oblavo.v2.R;

public class FragmentEssentialsBindingImpl extends FragmentEssentialsBinding implements com.oblavo.v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 7 to 20 come from this id map. Slots 0 to 6 hold the root, arrowBack, the
        // LinearLayout and the four shimmer items.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.firstCard, 7);
        sViewsWithIds.put(R.id.restaurant_toolbar, 8);
        sViewsWithIds.put(R.id.essential_heading, 9);
        sViewsWithIds.put(R.id.restaurant_search_view, 10);
        sViewsWithIds.put(R.id.search_text_view, 11);
        sViewsWithIds.put(R.id.essentials_tab, 12);
        sViewsWithIds.put(R.id.secondCard, 13);
        sViewsWithIds.put(R.id.shimmer_essential, 14);
        sViewsWithIds.put(R.id.essentials_recycler_view, 15);
        sViewsWithIds.put(R.id.card_view_outer, 16);
        sViewsWithIds.put(R.id.card_view_inner, 17);
        sViewsWithIds.put(R.id.imageView, 18);
        sViewsWithIds.put(R.id.item_in_cart_text, 19);
        sViewsWithIds.put(R.id.view_cart_containers, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.oblavo.v2.databinding.ShimmerLayoutEssentialListItemBinding mboundView21;
    @Nullable
    private final com.oblavo.v2.databinding.ShimmerLayoutEssentialListItemBinding mboundView22;
    @Nullable
    private final com.oblavo.v2.databinding.ShimmerLayoutEssentialListItemBinding mboundView23;
    @Nullable
    private final com.oblavo.v2.databinding.ShimmerLayoutEssentialListItemBinding mboundView24;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentEssentialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 sizes the array for slots 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentEssentialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            );
        // Tags on arrowBack, the root and the LinearLayout are cleared before setRootTag tags the
        // root, so that call is not undone.
        this.arrowBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slots 3 to 6 may be null; each absent slot leaves its field null instead of calling
        // bind.
        this.mboundView21 = bindings[3] != null ? com.oblavo.v2.databinding.ShimmerLayoutEssentialListItemBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView22 = bindings[4] != null ? com.oblavo.v2.databinding.ShimmerLayoutEssentialListItemBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView23 = bindings[5] != null ? com.oblavo.v2.databinding.ShimmerLayoutEssentialListItemBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView24 = bindings[6] != null ? com.oblavo.v2.databinding.ShimmerLayoutEssentialListItemBinding.bind((android.view.View) bindings[6]) : null;
        setRootTag(root);
        // The id 1 names this callback. It is created before invalidateAll, so the listener exists
        // when executeBindings attaches it.
        mCallback1 = new com.oblavo.v2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the one executeBindings tests, replacing the all-ones value
                // from the field initializer, so every full invalidation re-attaches the click
                // listener.
                mDirtyFlags = 0x2L;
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
     * Accepts only BR.essentialsFragment; any other id returns false, and a value of another type
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.essentialsFragment == variableId) {
            setEssentialsFragment((com.oblavo.v2.ui.fragments.EssentialsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEssentialsFragment(@Nullable com.oblavo.v2.ui.fragments.EssentialsFragment EssentialsFragment) {
        this.mEssentialsFragment = EssentialsFragment;
        synchronized(this) {
            // Bit 0x1 does not match the test in executeBindings, so this rebind writes no view;
            // the new fragment is used through the existing listener on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.essentialsFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a bit set by another thread after this
        // point waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblavo.v2.ui.fragments.EssentialsFragment essentialsFragment = mEssentialsFragment;
        if ((dirtyFlags & 0x2L) != 0) {

            this.arrowBack.setOnClickListener(mCallback1);
        }
    }
    /**
     * Runs on each arrowBack click. sourceId is not read because mCallback1 is the only callback.
     * The fragment is fetched at click time rather than when the listener was attached.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean essentialsFragmentJavaLangObjectNull = false;
        com.oblavo.v2.ui.fragments.EssentialsFragment essentialsFragment = mEssentialsFragment;



        // With a null fragment the click does nothing.
        essentialsFragmentJavaLangObjectNull = (essentialsFragment) != (null);
        if (essentialsFragmentJavaLangObjectNull) {




            essentialsFragment.checkAndNavigate();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): essentialsFragment
        flag 1 (0x2L): essentialsFragment.checkAndNavigate()
    flag mapping end*/
}
