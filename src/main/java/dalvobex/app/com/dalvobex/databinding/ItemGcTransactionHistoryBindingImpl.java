/*
 * Maps the history row's root and seven id-tagged views into the parent binding class and stores a
 * GiftCardVM when one is set. The binding pass only clears the dirty flags and writes nothing to
 * the views, so the model never drives this layout through data binding. setVm and getVm just
 * store and return that model. invalidateAll and hasPendingBindings share one lock-guarded flag
 * word, so a pending state lasts until the next executeBindings.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;

public class ItemGcTransactionHistoryBindingImpl extends ItemGcTransactionHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is mapped to its slot, 1 to 7, in the bindings array, and slot 0 holds the root
        // view.
        sViewsWithIds.put(R.id.iv_gc_history, 1);
        sViewsWithIds.put(R.id.rl_gc_history, 2);
        sViewsWithIds.put(R.id.tv_gc_date, 3);
        sViewsWithIds.put(R.id.tv_gc_history, 4);
        sViewsWithIds.put(R.id.tv_gc_history_no, 5);
        sViewsWithIds.put(R.id.tv_gc_history_status, 6);
        sViewsWithIds.put(R.id.tv_gc_value, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemGcTransactionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed: the root view plus the seven ids in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGcTransactionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Drops the layout tag on the root view after mapping, and setRootTag then links the root
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.vm and returns false for any other id, so a caller can tell that the
        // variable is not part of this layout.
        if (dalvobex.app.com.dalvobex.BR.vm == variableId) {
            setVm((dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM Vm) {
        // Stores the model without marking anything dirty, since executeBindings uses no model
        // value.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice is declined with false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the pass's only effect, and it turns hasPendingBindings back
            // to false until the next invalidateAll.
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
