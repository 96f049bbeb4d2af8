/*
 * Binds the layout's one button to the WalletVM: a click calls onCheckOut on whatever model is set
 * at that moment. The constructor maps the root and the button, builds one click callback with
 * source id 1 that points back at this binding, and invalidates. As a result, the first
 * executeBindings installs that callback on the button. setOb and setVm only store their values.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;

public class SheetWtBindingImpl extends SheetWtBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SheetWtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root at 0 and the button at 1, both found through their binding tags, so
        // no id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SheetWtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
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
        if (dalvobex.app.com.dalvobex.BR.ob == variableId) {
            setOb((dalvobex.app.com.dalvobex.model.observable.WalletObservable) variable);
        }
        else if (dalvobex.app.com.dalvobex.BR.vm == variableId) {
            setVm((dalvobex.app.com.dalvobex.viewmodel.wallet.WalletVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOb(@Nullable dalvobex.app.com.dalvobex.model.observable.WalletObservable Ob) {
        this.mOb = Ob;
    }

    @Override
    public void setVm(@Nullable dalvobex.app.com.dalvobex.viewmodel.wallet.WalletVM Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a pass after invalidateAll. The constructor's
        // invalidate leaves 0x1, so the first pass sees 0x1 & 0x1 != 0 and sets it. Later passes
        // with flags at 0 skip this step.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read into a local once, so the checked value is the one called. With no model
        // set, a click does nothing.
        dalvobex.app.com.dalvobex.viewmodel.wallet.WalletVM vm = mVm;
        if (vm != null) {
            vm.onCheckOut();
        }
    }
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
