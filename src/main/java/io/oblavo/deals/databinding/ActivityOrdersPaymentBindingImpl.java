/*
 * Concrete payment-screen binding. Its static table assigns 26 view ids to slots 1–26, and
 * mapBindings fills a 27-element array in one pass over the root. The private constructor casts
 * those slots into the parent's fields and keeps slot 0, the root ScrollView, in a private field.
 * Pending work is tracked in one long flag: invalidateAll sets it and asks for a rebind, and
 * executeBindings resets it to zero. With no binding expressions, the views are never written. The
 * view model arrives through setMainActivityViewModel or through setVariable with id 1, and is
 * only stored.
 */
package io.oblavo.deals.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.oblavo.deals.R;

public class ActivityOrdersPaymentBindingImpl extends ActivityOrdersPaymentBinding {

    /**
     * Null because the layout has no include elements to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are the indexes the private constructor reads; for example,
        // payStripeButton is 25, and bindings[25] is passed as the payStripeButton argument.
        // Changing a number in one place but not the other hands the wrong view to a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button_paymt, 1);
        sViewsWithIds.put(R.id.rm_points, 2);
        sViewsWithIds.put(R.id.pay_merchant_name, 3);
        sViewsWithIds.put(R.id.rm_edit, 4);
        sViewsWithIds.put(R.id.rm, 5);
        sViewsWithIds.put(R.id.use_available_pnts, 6);
        sViewsWithIds.put(R.id.redeem_txt, 7);
        sViewsWithIds.put(R.id.available_points, 8);
        sViewsWithIds.put(R.id.available_points_val, 9);
        sViewsWithIds.put(R.id.kgb_points, 10);
        sViewsWithIds.put(R.id.total_points, 11);
        sViewsWithIds.put(R.id.total_points_val, 12);
        sViewsWithIds.put(R.id.payment_wallet_layout, 13);
        sViewsWithIds.put(R.id.payment_wallet, 14);
        sViewsWithIds.put(R.id.payment_card_layout, 15);
        sViewsWithIds.put(R.id.payment_card, 16);
        sViewsWithIds.put(R.id.payment_online_layout, 17);
        sViewsWithIds.put(R.id.payment_online, 18);
        sViewsWithIds.put(R.id.layout_wallet, 19);
        sViewsWithIds.put(R.id.grid_wallet, 20);
        sViewsWithIds.put(R.id.layout_online, 21);
        sViewsWithIds.put(R.id.grid_online, 22);
        sViewsWithIds.put(R.id.layout_card, 23);
        sViewsWithIds.put(R.id.cardInputWidget, 24);
        sViewsWithIds.put(R.id.payStripeButton, 25);
        sViewsWithIds.put(R.id.pay_cash, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityOrdersPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: index 0 for the root plus the 26 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityOrdersPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, so slot numbers jump around; for
        // example, availablePoints comes first from bindings[8]. A type mismatch with the layout
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.stripe.android.view.CardInputWidget) bindings[24]
            , (io.oblavo.deals.view.adapter.CustomGridView) bindings[22]
            , (io.oblavo.deals.view.adapter.CustomGridView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.CheckBox) bindings[6]
            );
        // The root ScrollView has no public field in the parent, so it is held here. Its mapping
        // tag is cleared before setRootTag attaches this binding to the root.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass; hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with a single set bit, which is enough
                // because the code only tests zero against nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the writers, so the answer reflects the latest invalidateAll
            // or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is routed to the view-model setter; for any other id nothing is stored and
        // false is returned.
        if (1 == variableId) {
            setMainActivityViewModel((io.oblavo.deals.viewmodel.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainActivityViewModel(@Nullable io.oblavo.deals.viewmodel.MainActivityViewModel MainActivityViewModel) {
        // Assignment only, with no dirty bit and no rebind request; executeBindings never reads
        // the model.
        this.mMainActivityViewModel = MainActivityViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so every notification is reported as
        // unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the bind pass does for this layout.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
