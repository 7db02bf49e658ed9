/*
 * Fills the home layout's views from an AppViewModel. locationText shows the model's address
 * LiveData, and titleAddress shows its tag LiveData. Setters and LiveData listeners set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears those bits,
 * re-registers observers only for the LiveData whose bits are set, and pushes the current values
 * into the two text views. invalidateAll runs from the constructor, so the first pass refreshes
 * both texts.
 */
package com.oblavo.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblavo.v2.BR;
import com.oblavo.v2.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * No included layout is resolved through IncludedLayouts. The shim_* includes are found by id
     * instead and bound one by one in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array, covering slots 6–36. Slots 0–5 hold
        // the views whose tags the constructor clears: the root, the two text views and three
        // constraint layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6–14 are the root views of the nine included shimmer layouts.
        sViewsWithIds.put(R.id.shim_cat_1, 6);
        sViewsWithIds.put(R.id.shim_cat_2, 7);
        sViewsWithIds.put(R.id.shim_cat_3, 8);
        sViewsWithIds.put(R.id.shim_most_1, 9);
        sViewsWithIds.put(R.id.shim_most_2, 10);
        sViewsWithIds.put(R.id.shim_most_3, 11);
        sViewsWithIds.put(R.id.shim_nearby_1, 12);
        sViewsWithIds.put(R.id.shim_nearby_2, 13);
        sViewsWithIds.put(R.id.shim_nearby_3, 14);
        sViewsWithIds.put(R.id.firstCard, 15);
        sViewsWithIds.put(R.id.topHeader, 16);
        sViewsWithIds.put(R.id.location_icon, 17);
        sViewsWithIds.put(R.id.location_info, 18);
        sViewsWithIds.put(R.id.homeAndDown, 19);
        sViewsWithIds.put(R.id.dropdown_icon, 20);
        sViewsWithIds.put(R.id.bell, 21);
        sViewsWithIds.put(R.id.search, 22);
        sViewsWithIds.put(R.id.spotlightNav, 23);
        sViewsWithIds.put(R.id.shimmer_categories, 24);
        sViewsWithIds.put(R.id.categories_recycler_view, 25);
        sViewsWithIds.put(R.id.fourthCard, 26);
        sViewsWithIds.put(R.id.shimmer_banner, 27);
        sViewsWithIds.put(R.id.image_slider, 28);
        sViewsWithIds.put(R.id.secondCard, 29);
        sViewsWithIds.put(R.id.most_visited_textview, 30);
        sViewsWithIds.put(R.id.shimmer_most_visited, 31);
        sViewsWithIds.put(R.id.most_visited_recycler_view, 32);
        sViewsWithIds.put(R.id.thirdCard, 33);
        sViewsWithIds.put(R.id.nearby_textview, 34);
        sViewsWithIds.put(R.id.shimmer_nearby, 35);
        sViewsWithIds.put(R.id.nearby_recycler_view, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * mboundView3 to mboundView5 come from slots 3–5; in this class they are used only to clear
     * their tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    /**
     * Bits: 0x1 means the tag LiveData changed, 0x2 the address LiveData changed, 0x8 the view
     * model was replaced, and 0x10 means a full refresh. Starting at -1 makes hasPendingBindings
     * true even before the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 37-slot array, placing views by their
     * binding tags or by the sViewsWithIds table.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observable slots 0 (tag) and 1 (address), matching the ids used in
        // updateLiveDataRegistration and onFieldChange. A shim view is wrapped in its own binding
        // only when its slot is non-null.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.denzcoskun.imageslider.ImageSlider) bindings[28]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[29]
            , bindings[6] != null ? ShimmerLayoutCategoriesBinding.bind((android.view.View) bindings[6]) : null
            , bindings[7] != null ? ShimmerLayoutCategoriesBinding.bind((android.view.View) bindings[7]) : null
            , bindings[8] != null ? ShimmerLayoutCategoriesBinding.bind((android.view.View) bindings[8]) : null
            , bindings[9] != null ? ShimmerLayoutMostVisitedBinding.bind((android.view.View) bindings[9]) : null
            , bindings[10] != null ? ShimmerLayoutMostVisitedBinding.bind((android.view.View) bindings[10]) : null
            , bindings[11] != null ? ShimmerLayoutMostVisitedBinding.bind((android.view.View) bindings[11]) : null
            , bindings[12] != null ? ShimmerLayoutNearbyBinding.bind((android.view.View) bindings[12]) : null
            , bindings[13] != null ? ShimmerLayoutNearbyBinding.bind((android.view.View) bindings[13]) : null
            , bindings[14] != null ? ShimmerLayoutNearbyBinding.bind((android.view.View) bindings[14]) : null
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[27]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[24]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[31]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        // Clears the tags that mapping relied on once the views are held. setRootTag then records
        // this binding on the root, so it can later be found from that view.
        this.locationText.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rootLayout.setTag(null);
        this.titleAddress.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 lies in both masks 0x19 and 0x1a, so
                // both texts are recomputed and both LiveData observers re-registered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are written under this same lock by setters and listeners, so the read sees their
        // latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare. For example, an id other
        // than BR.homeFragment or BR.learningActivityViewModel changes nothing and yields false.
        boolean variableSet = true;
        if (BR.homeFragment == variableId) {
            setHomeFragment((com.oblavo.v2.ui.fragments.HomeFragment) variable);
        }
        else if (BR.learningActivityViewModel == variableId) {
            setLearningActivityViewModel((com.oblavo.v2.presentation.viewmodels.AppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeFragment(@Nullable com.oblavo.v2.ui.fragments.HomeFragment HomeFragment) {
        // Unlike the view model setter, this sets no dirty bit and requests no rebind;
        // executeBindings never reads it.
        this.mHomeFragment = HomeFragment;
    }
    public void setLearningActivityViewModel(@Nullable com.oblavo.v2.presentation.viewmodels.AppViewModel LearningActivityViewModel) {
        this.mLearningActivityViewModel = LearningActivityViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new model (or null) re-reads and re-observes
            // both tag and address.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's learningActivityViewModel property that it changed,
        // before the rebind is queued.
        notifyPropertyChanged(BR.learningActivityViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is tag and 1 is address.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLearningActivityViewModelTag((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLearningActivityViewModelAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLearningActivityViewModelTag(androidx.lifecycle.LiveData<java.lang.String> LearningActivityViewModelTag, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, so only that id marks the tag dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLearningActivityViewModelAddress(androidx.lifecycle.LiveData<java.lang.String> LearningActivityViewModelAddress, int fieldId) {
        // Same rule for the address LiveData, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving during this pass
        // sets fresh bits and triggers another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String learningActivityViewModelTagGetValue = null;
        java.lang.String learningActivityViewModelAddressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> learningActivityViewModelTag = null;
        androidx.lifecycle.LiveData<java.lang.String> learningActivityViewModelAddress = null;
        com.oblavo.v2.presentation.viewmodels.AppViewModel learningActivityViewModel = mLearningActivityViewModel;

        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10, so any relevant change enters this block.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10: the tag changed, the model was replaced, or a full refresh
            // was asked for.
            if ((dirtyFlags & 0x19L) != 0) {

                if (learningActivityViewModel != null) {
                    // read learningActivityViewModel.tag
                    learningActivityViewModelTag = learningActivityViewModel.getTag();
                }
                // Moves the slot-0 observer onto the current LiveData. When the model or its tag
                // is null, null is passed, which drops any earlier observer.
                updateLiveDataRegistration(0, learningActivityViewModelTag);


                // With a null model or LiveData, the value stays null and titleAddress is given
                // null text.
                if (learningActivityViewModelTag != null) {
                    // read learningActivityViewModel.tag.getValue()
                    learningActivityViewModelTagGetValue = learningActivityViewModelTag.getValue();
                }
            }
            // 0x1a is 0x2 | 0x8 | 0x10, the address counterpart of the tag mask.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (learningActivityViewModel != null) {
                    // read learningActivityViewModel.address
                    learningActivityViewModelAddress = learningActivityViewModel.getAddress();
                }
                updateLiveDataRegistration(1, learningActivityViewModelAddress);


                if (learningActivityViewModelAddress != null) {
                    // read learningActivityViewModel.address.getValue()
                    learningActivityViewModelAddressGetValue = learningActivityViewModelAddress.getValue();
                }
            }
        }
        // Uses the same mask as the read above, so the text is set only when the value was just
        // read. For example, flags 0x1 give 0x1 & 0x1a = 0, and locationText is left alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, learningActivityViewModelAddressGetValue);
        }
        // titleAddress takes the tag value, not the address; with flags 0x2 alone, 0x2 & 0x19 = 0
        // and it is skipped.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleAddress, learningActivityViewModelTagGetValue);
        }
    }

}
