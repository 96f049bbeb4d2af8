/*
 * Supplies the concrete binding for the base login layout. Its single mapped view has neither an
 * id-table entry nor includes, so mapBindings gets null for both. The setters only store their
 * variable, and executeBindings updates no view. The dirty flags serve hasPendingBindings and the
 * change handler for observable slot 0.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBaseLoginBindingImpl extends ActivityBaseLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityBaseLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 holds flBaseLogin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityBaseLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        this.flBaseLogin.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit so the first pass runs and clears the pending state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-pass bit here; 0x1 comes from changes reported on slot 0.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than these two so the caller knows the variable is not
        // declared in this layout.
        if (120 == variableId) {
            setVm((dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM) variable);
        }
        else if (74 == variableId) {
            setOb((dalvobex.app.com.dalvobex.model.observable.VerificationObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM Vm) {
        // Stores the reference only: no flag is set and no rebind is requested by this call.
        this.mVm = Vm;
    }
    @Override
    public void setOb(@Nullable dalvobex.app.com.dalvobex.model.observable.VerificationObservable Ob) {
        this.mOb = Ob;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled, matching the local field count of 1 passed to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeOb((dalvobex.app.com.dalvobex.model.observable.VerificationObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOb(dalvobex.app.com.dalvobex.model.observable.VerificationObservable Ob, int fieldId) {
        // Field id 0 marks a whole-object change with bit 0x1; any other id returns false and asks
        // for no rebind.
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
        // nothing in this layout is bound; only clear the pending flags
        synchronized(this) {
            // Cleared under the same lock used for every other write to mDirtyFlags, so
            // hasPendingBindings sees either the old flags or zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
