/*
 * Implements the edit-address binding: it maps the inflated views into the base-class fields,
 * stores the two bindable variables, and wires the confirm button to the fragment's saveLocation.
 * A 64-bit dirty mask records what changed. Setters and invalidateAll set bits and request a
 * rebind, and executeBindings later takes and clears the mask under the same lock and applies only
 * the flagged work. Clicks arrive through one shared OnClickListener that calls back into
 * _internalCallbackOnClick, which reads the fragment when the click happens rather than at bind
 * time.
 */
package com.oblavo.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblavo.v2.BR;
import com.oblavo.v2.R;

public class FragmentBottomSheetEditAddressBindingImpl extends FragmentBottomSheetEditAddressBinding implements com.oblavo.v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; slots 0 and
        // 1, the root ScrollView and the confirm button, have no entry here, and their tags are
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editAddressTexts, 2);
        sViewsWithIds.put(R.id.complete_address, 3);
        sViewsWithIds.put(R.id.your_location, 4);
        sViewsWithIds.put(R.id.edit, 5);
        sViewsWithIds.put(R.id.full_address, 6);
        sViewsWithIds.put(R.id.editAddressDetailBoxes, 7);
        sViewsWithIds.put(R.id.house_no_text, 8);
        sViewsWithIds.put(R.id.street_text, 9);
        sViewsWithIds.put(R.id.landmark_text, 10);
        sViewsWithIds.put(R.id.additional_details_text, 11);
        sViewsWithIds.put(R.id.editAddressSaveAddressOption, 12);
        sViewsWithIds.put(R.id.save_address_text, 13);
        sViewsWithIds.put(R.id.toggle_button_group, 14);
        sViewsWithIds.put(R.id.home, 15);
        sViewsWithIds.put(R.id.office, 16);
        sViewsWithIds.put(R.id.others, 17);
        sViewsWithIds.put(R.id.others_text, 18);
        sViewsWithIds.put(R.id.save_location_spinner_container, 19);
        sViewsWithIds.put(R.id.save_location_spinner, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBottomSheetEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, slots 0 through 20, matching the highest index in
        // the map above and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked; each slot is
        // cast to the type the base constructor expects, so a layout change that alters a view's
        // type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings relied on to locate the button and, below, the root
        // ScrollView.
        this.confirmLocationButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the library can find the binding again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.oblavo.v2.generated.callback.OnClickListener(this, 1);
        // Sets the initial dirty state and schedules the first executeBindings, which is the pass
        // that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x4, the bit
                // executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x2 from a fragment change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and drops to false only for an id this layout does not declare; a matching
        // id given an object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.learningActivityViewModel == variableId) {
            setLearningActivityViewModel((com.oblavo.v2.presentation.viewmodels.AppViewModel) variable);
        }
        else if (BR.bottomSheetEditAddressFragment == variableId) {
            setBottomSheetEditAddressFragment((com.oblavo.v2.ui.fragments.BottomSheetEditAddressFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLearningActivityViewModel(@Nullable com.oblavo.v2.presentation.viewmodels.AppViewModel LearningActivityViewModel) {
        // Only stores the value: no dirty bit, no property notification and no rebind request.
        this.mLearningActivityViewModel = LearningActivityViewModel;
    }

    public void setBottomSheetEditAddressFragment(@Nullable com.oblavo.v2.ui.fragments.BottomSheetEditAddressFragment BottomSheetEditAddressFragment) {
        this.mBottomSheetEditAddressFragment = BottomSheetEditAddressFragment;
        synchronized(this) {
            // Bit 0x2 marks the fragment as changed; for example, after a bind pass the mask is 0,
            // and this makes it 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bottomSheetEditAddressFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every id falls to default and is reported as
        // unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask inside one lock so a setter running at the same time sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblavo.v2.ui.fragments.BottomSheetEditAddressFragment bottomSheetEditAddressFragment = mBottomSheetEditAddressFragment;

        // Only the 0x4 bit from invalidateAll attaches the listener; a mask of 0x2 from a fragment
        // change gives 0x2 & 0x4 == 0 and skips it, and the callback still sees the new fragment
        // because it reads the field on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.confirmLocationButton.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so the most recently set fragment is used; sourceId is not examined
        // since only one callback exists.
        com.oblavo.v2.ui.fragments.BottomSheetEditAddressFragment bottomSheetEditAddressFragment = mBottomSheetEditAddressFragment;
        // bottomSheetEditAddressFragment != null
        boolean bottomSheetEditAddressFragmentJavaLangObjectNull = false;



        bottomSheetEditAddressFragmentJavaLangObjectNull = (bottomSheetEditAddressFragment) != (null);
        // A click before any fragment is set, or after it has been set to null, does nothing.
        if (bottomSheetEditAddressFragmentJavaLangObjectNull) {



            bottomSheetEditAddressFragment.saveLocation();
        }
    }
}
