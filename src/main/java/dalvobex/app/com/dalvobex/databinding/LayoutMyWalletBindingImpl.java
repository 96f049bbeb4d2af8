/*
 * Concrete wallet binding that maps the inflated layout into 17 slots and hands them to the base
 * class. It turns clicks on three rows into calls on the current WalletVM. The state shared
 * between threads is the mDirtyFlags bit mask, guarded by synchronized(this). Setters and
 * invalidateAll raise bits and request a rebind, and executeBindings takes and clears those bits
 * in one locked step. The only view work done is attaching the three click listeners when the
 * full-invalidate bit is set, which the constructor raises. Each listener reads mVm at click time
 * rather than at bind time, so replacing the view model needs no new listeners.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.WalletObservable;
import dalvobex.app.com.dalvobex.viewmodel.wallet.WalletVM;

public class LayoutMyWalletBindingImpl extends LayoutMyWalletBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array; slots 0 to 3 are not listed here
        // because they hold the root and the three clickable rows, whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_mw_vm, 4);
        sViewsWithIds.put(R.id.tv_mw_vm, 5);
        sViewsWithIds.put(R.id.tv_vm, 6);
        sViewsWithIds.put(R.id.v_mw_divider_vm, 7);
        sViewsWithIds.put(R.id.iv_mw_gc, 8);
        sViewsWithIds.put(R.id.tv_mw_gc, 9);
        sViewsWithIds.put(R.id.tv_llmd_promo, 10);
        sViewsWithIds.put(R.id.v_mw_divider, 11);
        sViewsWithIds.put(R.id.iv_mw_cs, 12);
        sViewsWithIds.put(R.id.tv_mw_cs, 13);
        sViewsWithIds.put(R.id.tv_mw_th, 14);
        sViewsWithIds.put(R.id.tv_mw_no_th, 15);
        sViewsWithIds.put(R.id.rv_mw_transactions, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback96;
    private final View.OnClickListener mCallback97;
    private final View.OnClickListener mCallback95;

    public LayoutMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot index, 16, so every view listed above and the four
        // tagged views fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is the WalletObservable handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlMwCs.setTag(null);
        this.rlMwGc.setTag(null);
        this.rlMwVm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 2);
        mCallback97 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 3);
        mCallback95 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with only the full-invalidate bit and schedules the
        // first pass, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier pending bits are replaced; this
                // bit alone still makes executeBindings attach every listener.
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
        // Variable id 74 casts the value to WalletObservable and goes to setOb, and 120 goes to
        // setVm. Any other id returns false, so the caller learns that this layout does not
        // declare it. A value of the wrong type throws ClassCastException.
        if (74 == variableId) {
            setOb((WalletObservable) variable);
        }
        else if (120 == variableId) {
            setVm((WalletVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it raises no dirty bit, requests no rebind and registers no
     * change listener on the observable.
     */
    public void setOb(@Nullable WalletObservable Ob) {
        this.mOb = Ob;
    }
    /**
     * Raises the vm bit and schedules a rebind, but executeBindings does no view work for that bit
     * alone; clicks still use the new value because the listeners read mVm directly.
     */
    public void setVm(@Nullable WalletVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOb((WalletObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOb(WalletObservable Ob, int fieldId) {
        // A change reported with field id 0 marks the ob bit dirty and returns true, so the base
        // class schedules a rebind; other field ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass raises
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletVM vm = mVm;
        // Only a full invalidation attaches the listeners; for example, a mask of 0x2 left by
        // setVm skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlMwCs.setOnClickListener(mCallback97);
            this.rlMwGc.setOnClickListener(mCallback96);
            this.rlMwVm.setOnClickListener(mCallback95);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mVm into a local once, so a concurrent setVm cannot make it null
        // between the check and the call; with no view model set, the click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                WalletVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onGC();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                WalletVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.cs();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                WalletVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onVM();
                }
                break;
            }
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
