/*
 * Concrete binding for the gift card history layout. The constructor maps the root hierarchy into
 * a four-slot array using the id table built in the static block, and hands slots 1 to 3 to the
 * parent as typed views. It then invalidates everything so that a first rebind is requested. Dirty
 * flags in a long track the observable, the view model and a full refresh, but executeBindings
 * only clears them, because no view here takes a value from either variable; hasPendingBindings
 * reports true whenever any flag is set.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.GiftCardObservable;
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM;

public class LayoutGiftCardPurchaseHistoryBindingImpl extends LayoutGiftCardPurchaseHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so the count
        // of 4 passed to mapBindings covers slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_gc_no_h, 1);
        sViewsWithIds.put(R.id.nsv_gc_history, 2);
        sViewsWithIds.put(R.id.rv_gc_transactions, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutGiftCardPurchaseHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutGiftCardPurchaseHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, matching local field id 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (NestedScrollView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared and then set through setRootTag, which lets the library find
        // this binding from the root view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending flags with 0x4, the bit the flag
                // map labels null, which stands for a full refresh.
                mDirtyFlags = 0x4L;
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
        // 120 is the variable id of vm, 74 the one of ob
        if (120 == variableId) {
            setVm((GiftCardVM) variable);
        }
        else if (74 == variableId) {
            setOb((GiftCardObservable) variable);
        }
        else {
            // Unknown ids return false, so callers can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable GiftCardVM Vm) {
        // Only stores the value: no dirty flag is set and no rebind is requested.
        this.mVm = Vm;
    }
    @Override
    public void setOb(@Nullable GiftCardObservable Ob) {

        // Only stores the value; it neither registers the observable nor marks a dirty flag.
        this.mOb = Ob;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOb((GiftCardObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOb(GiftCardObservable Ob, int fieldId) {
        switch (fieldId) {
            // the whole observable changed
            case 0: {
                synchronized(this) {
                        // Sets flag 0 (ob) and returns true, which tells the library a rebind is
                        // needed; any other field id returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags under the lock so that hasPendingBindings turns false; no view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ob
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
