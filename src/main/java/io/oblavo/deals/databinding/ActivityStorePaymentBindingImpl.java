/*
 * Implements the activity_store_payment binding: it maps the layout once, casts each slot into the
 * parent's view fields and tracks pending work in a dirty-flag word. Unlike the public fields, the
 * root LinearLayout is kept in a private field. invalidateAll sets the flag and schedules a
 * rebind, hasPendingBindings reports it, and executeBindings clears it. There are no bound
 * expressions or observed fields, so the view model stored by the setter never changes any view
 * here.
 */
package io.oblavo.deals.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.oblavo.deals.R;
import io.oblavo.deals.viewmodel.MainActivityViewModel;

public class ActivityStorePaymentBindingImpl extends ActivityStorePaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the thirteen id'd views slots 1 to 13 in layout order. Slot 0 is reserved for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_status_hdr, 1);
        sViewsWithIds.put(R.id.payment_status_icon, 2);
        sViewsWithIds.put(R.id.payment_success_kgb, 3);
        sViewsWithIds.put(R.id.continue_button, 4);
        sViewsWithIds.put(R.id.pay_details_progressBar, 5);
        sViewsWithIds.put(R.id.mvProgressBar, 6);
        sViewsWithIds.put(R.id.progessbartext, 7);
        sViewsWithIds.put(R.id.bronze_cashback, 8);
        sViewsWithIds.put(R.id.silver_cashback, 9);
        sViewsWithIds.put(R.id.gold_cashback, 10);
        sViewsWithIds.put(R.id.payment_points, 11);
        sViewsWithIds.put(R.id.earned_points, 12);
        sViewsWithIds.put(R.id.target_thresold, 13);
    }
    /**
     * The root view from slot 0. It is not among the parent's public fields, so only this class
     * holds a reference to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStorePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 entries, so target_thresold, at slot 13, is the last valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityStorePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, not slot order. That is why
        // bindings[8], bronze_cashback, comes first and bindings[1], the status header, comes
        // eighth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that marked the root during mapping, before setRootTag records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the all-ones start value becomes 0x2 and a
        // first bind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets. requestRebind schedules executeBindings to
                // clear it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for any nonzero value, for example between construction and the first
            // executeBindings.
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
            // The cast rejects non-null objects of other types with ClassCastException. Passing
            // null clears the model.
            setMainActivityViewModel((MainActivityViewModel) variable);
        }
        else {
            // Any other variable id is reported as unknown to this layout through a false return.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainActivityViewModel(@Nullable MainActivityViewModel MainActivityViewModel) {
        // Stores the model only. It sets no dirty bit and requests no rebind.
        this.mMainActivityViewModel = MainActivityViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification can never make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is all that happens. No view is written because
            // the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set and is only touched inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
