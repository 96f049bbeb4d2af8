/*
 * Implements the gift card purchase binding. A mapping pass fills a 12-entry array, with slot 0
 * for the root LinearLayout and slots 1 to 11 for the text views listed in sViewsWithIds. The
 * constructor then casts those entries into the parent's fields. Pending work is kept in the
 * mDirtyFlags bit mask under a lock on the binding. invalidateAll writes 0x4, a field-0 change
 * from the observable in local slot 0 ORs in 0x1, and executeBindings resets the mask to 0.
 * setVariable routes ids 74 and 120 to setOb and setVm, which only store the references.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;

public class LayoutGiftCardPurchaseBindingImpl extends LayoutGiftCardPurchaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 are used here; with slot 0 reserved for the root, mapBindings is asked for
        // 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_gcp_purchase_details, 1);
        sViewsWithIds.put(R.id.tv_gcp_purchase_details_desc, 2);
        sViewsWithIds.put(R.id.tv_gcp_gc_details, 3);
        sViewsWithIds.put(R.id.tv_gcp_value, 4);
        sViewsWithIds.put(R.id.tv_gcp_quantity, 5);
        sViewsWithIds.put(R.id.tv_gcp_recipient, 6);
        sViewsWithIds.put(R.id.tv_gcp_recipient_val, 7);
        sViewsWithIds.put(R.id.tv_gcp_email, 8);
        sViewsWithIds.put(R.id.tv_gcp_email_value, 9);
        sViewsWithIds.put(R.id.tv_gcp_payment_method, 10);
        sViewsWithIds.put(R.id.tv_gcp_payment_method_value, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutGiftCardPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutGiftCardPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot. The view arguments are taken out of slot order to match
        // the parent's parameters; for example, bindings[8] (tv_gcp_email) comes first and
        // bindings[1] (tv_gcp_purchase_details) sixth.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then ties the root to this binding, and
        // invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask, so an earlier 0x1 is replaced by 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a bind is pending, for example 0x4 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 74 goes to setOb and 120 to setVm; anything else returns false without touching
        // either field.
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
        // Assignment only; neither the mask nor the views are touched.
        this.mOb = Ob;
    }

    @Override
    public void setVm(@Nullable dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, matching the count of 1 given to the parent.
        switch (localFieldId) {
            case 0 :
                return onChangeOb((dalvobex.app.com.dalvobex.model.observable.GiftCardObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOb(dalvobex.app.com.dalvobex.model.observable.GiftCardObservable Ob, int fieldId) {
        // Field id 0 ORs 0x1 into the mask and returns true; other field ids return false with the
        // mask unchanged.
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
            // Clears every pending bit without updating any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
