/*
 * Concrete binding for activity_map that wires three click listeners to MapService actions.
 * Construction maps the layout's views into a ten-slot array, stores them, creates the listeners
 * and marks everything dirty, and executeBindings later attaches the listeners when the
 * full-invalidation bit is set. Clicks return through _internalCallbackOnClick, which reads the
 * current MapService at click time. mDirtyFlags, guarded by synchronized(this), is the state
 * shared between the setters and executeBindings.
 */
package com.oblavo.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblavo.v2.BR;
import com.oblavo.v2.R;
import com.oblavo.v2.data.constants.Constants;
import com.oblavo.v2.data.services.MapService;
import com.oblavo.v2.generated.callback.OnClickListener;
import com.oblavo.v2.presentation.viewmodels.AppViewModel;

public class ActivityMapBindingImpl extends ActivityMapBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 9 of the bindings array; slots 0 to 3 hold the root and the
     * three clickable views, which mapBindings finds through their tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_toolbar, 4);
        sViewsWithIds.put(R.id.design_bottom_sheet, 5);
        sViewsWithIds.put(R.id.location_address_icon, 6);
        sViewsWithIds.put(R.id.inner_text_constraint, 7);
        sViewsWithIds.put(R.id.destination, 8);
        sViewsWithIds.put(R.id.destination_address, 9);
    }
    private final ScrollView mboundView0;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public ActivityMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count: the root, arrowBack, currLocBottom, confirmLocationButton and the
        // six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: bindings[3] is confirmLocationButton and bindings[2] is
        // currLocBottom, the reverse of the constructor's parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[6]
            , (Toolbar) bindings[4]
            );
        // Clears the tags used during mapping, so they no longer mark these views for binding.
        this.arrowBack.setTag(null);
        this.confirmLocationButton.setTag(null);
        this.currLocBottom.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 is the bit executeBindings checks before attaching
                // the listeners.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for a variable id this layout does not declare and leaves all fields
        // unchanged.
        boolean variableSet = true;
        if (BR.learningActivityViewModel == variableId) {
            setLearningActivityViewModel((AppViewModel) variable);
        }
        else if (BR.mapActivity == variableId) {
            setMapActivity((MapService) variable);
        }
        else if (BR.constants == variableId) {
            setConstants((Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLearningActivityViewModel(AppViewModel LearningActivityViewModel) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mLearningActivityViewModel = LearningActivityViewModel;
    }
    @Override
    public void setMapActivity(MapService MapActivity) {
        this.mMapActivity = MapActivity;
        synchronized(this) {
            // 0x2 records the change, but executeBindings tests only 0x8; the new service still
            // takes effect because click handling reads mMapActivity on every click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mapActivity);
        super.requestRebind();
    }
    @Override
    public void setConstants(Constants Constants) {
        this.mConstants = Constants;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the setters use, so a setter that runs
        // during binding leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapService mapActivity = mMapActivity;

        // Listeners are attached only on a full invalidation, such as the one from the
        // constructor, and not on later setMapActivity calls.
        if ((dirtyFlags & 0x8L) != 0) {
            this.arrowBack.setOnClickListener(mCallback3);
            this.confirmLocationButton.setOnClickListener(mCallback5);
            this.currLocBottom.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                MapService mapActivity = mMapActivity;
                boolean mapActivityJavaLangObjectNull = false;

                mapActivityJavaLangObjectNull = (mapActivity) != (null);
                if (mapActivityJavaLangObjectNull) {

                    mapActivity.saveLocation();
                }
                break;
            }
            case 1: {
                MapService mapActivity = mMapActivity;
                boolean mapActivityJavaLangObjectNull = false;

                mapActivityJavaLangObjectNull = (mapActivity) != (null);
                if (mapActivityJavaLangObjectNull) {

                    mapActivity.returnToHomePage();
                }
                break;
            }
            case 2: {
                MapService mapActivity = mMapActivity;
                boolean mapActivityJavaLangObjectNull = false;

                mapActivityJavaLangObjectNull = (mapActivity) != (null);
                if (mapActivityJavaLangObjectNull) {

                    mapActivity.onMyLocationButtonClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this value with
     * 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
