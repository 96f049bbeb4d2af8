/*
 * Implements the e-gift card binding by mapping the inflated view tree into an array indexed by a
 * static id table and passing those views to the abstract parent's constructor. A long bit mask,
 * mDirtyFlags, records pending work. invalidateAll sets one bit and requests a rebind, and a
 * change reported by the observable in local slot 0 sets another. executeBindings clears the mask.
 * setVariable dispatches numeric variable ids to setOb and setVm, which only store the references.
 * Every access to the mask synchronizes on the binding.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;

public class LayoutEgiftCardBindingImpl extends LayoutEgiftCardBinding  {

    /**
     * No included layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
     * highest slot used is 19 and the array needs 20 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_egc_value, 1);
        sViewsWithIds.put(R.id.gv_egc_denomination, 2);
        sViewsWithIds.put(R.id.v_egc_divider_3, 3);
        sViewsWithIds.put(R.id.tv_egc_quantity, 4);
        sViewsWithIds.put(R.id.tv_egc_quantity_desc, 5);
        sViewsWithIds.put(R.id.rl_egc_quantity, 6);
        sViewsWithIds.put(R.id.tv_egc_minus, 7);
        sViewsWithIds.put(R.id.tv_egc_count, 8);
        sViewsWithIds.put(R.id.tv_egc_add, 9);
        sViewsWithIds.put(R.id.v_egc_divider, 10);
        sViewsWithIds.put(R.id.rl_egc_email, 11);
        sViewsWithIds.put(R.id.tv_egc_email, 12);
        sViewsWithIds.put(R.id.chip_group_email, 13);
        sViewsWithIds.put(R.id.tv_egc_email_val, 14);
        sViewsWithIds.put(R.id.tv_egc_email_error, 15);
        sViewsWithIds.put(R.id.v_egc_divider_2, 16);
        sViewsWithIds.put(R.id.rl_egc_message, 17);
        sViewsWithIds.put(R.id.tv_egc_message, 18);
        sViewsWithIds.put(com.dalvobex.user.R.id.tv_egc_message_val, 19);
    }
    /**
     * Root ConstraintLayout taken from slot 0; the parent exposes no public field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds a 20-entry bindings array from the root using sViewsWithIds, then delegates to the
     * private constructor.
     */
    public LayoutEgiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the observable slot count, which is the slot onFieldChange handles as case 0.
     * Each array entry is cast to its parent parameter; for example, bindings[13] becomes
     * chipGroupEmail because R.id.chip_group_email is mapped to 13.
     */
    private LayoutEgiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.ChipGroup) bindings[13]
            , (dalvobex.app.com.dalvobex.model.utils.ExpandableHeightGridView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, then setRootTag associates the root view
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask instead of OR-ing, so a 0x1 bit from an earlier
                // observable change is dropped; 0x4 alone is enough to make hasPendingBindings
                // true.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings through ViewDataBinding; the call comes after the synchronized
        // block, so the monitor is not held while scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts: for example 0x4 after invalidateAll or 0x1 after an
            // observable change. Once executeBindings sets it to 0, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two ids this layout handles, with 74 going to setOb and 120 to
        // setVm. Any other id leaves both variables untouched and returns false.
        boolean variableSet = true;
        if (74 == variableId) {
            setOb((dalvobex.app.com.dalvobex.model.observable.GiftCardObservable) variable);
        }
        else if (120 == variableId) {
            setVm((dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOb(@Nullable dalvobex.app.com.dalvobex.model.observable.GiftCardObservable Ob) {
        // Stores the reference; no bit of mDirtyFlags changes and no rebind is requested here.
        this.mOb = Ob;
    }

    @Override
    public void setVm(@Nullable dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is dispatched, matching the count of 1 given to the parent; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOb((dalvobex.app.com.dalvobex.model.observable.GiftCardObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOb(dalvobex.app.com.dalvobex.model.observable.GiftCardObservable Ob, int fieldId) {
        // Only field id 0 marks the binding dirty, by OR-ing 0x1 into the mask; any other field id
        // returns false and leaves the mask as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the mask to 0 without writing any view property, which ends the pending state
            // that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
