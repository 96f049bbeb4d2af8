/*
 * Concrete binding for the payment-type row. It resolves the root and six views with ids into an
 * array in one tree walk, passes the six to the parent class, and sets the dirty flag. Setting the
 * vm variable stores the CartVM and at once points the row container's click listener at its
 * onItemClicked handler. executeBindings only clears the dirty flag, so a rebind changes no views.
 * The dirty flag is accessed only while holding this object's monitor.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;

public class ItemCartPaymentBindingImpl extends ItemCartPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 hold the views with ids and slot 0 holds the root, which is why the array
        // below has 7 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_payment_type_item, 1);
        sViewsWithIds.put(R.id.iv_payment_method_icon, 2);
        sViewsWithIds.put(R.id.iv_payment_type, 3);
        sViewsWithIds.put(R.id.ll_payment_type, 4);
        sViewsWithIds.put(R.id.tv_payment_type, 5);
        sViewsWithIds.put(R.id.tv_wallet_balance, 6);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCartPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 must be greater than the largest slot number, 6, so that every mapped view
        // fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCartPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table. Slot 1 is the ConstraintLayout that setVm later gives a
        // click listener.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only defined flag, so a full invalidate is 0x1, followed by a
                // scheduled rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is recognised. Any other id returns false and leaves mVm unchanged.
        if (dalvobex.app.com.dalvobex.BR.vm == variableId) {
            setVm((dalvobex.app.com.dalvobex.viewmodel.cart.CartVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable dalvobex.app.com.dalvobex.viewmodel.cart.CartVM Vm) {
        // The row listener is replaced on every call. A null Vm removes the row's click handling,
        // and a new Vm takes effect without waiting for executeBindings.
        this.mVm = Vm;
        // android:onClick="@{vm::onItemClicked}" on the row
        this.clPaymentTypeItem.setOnClickListener(Vm == null ? null : Vm::onItemClicked);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false and never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a concurrent invalidateAll from being lost
            // between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
