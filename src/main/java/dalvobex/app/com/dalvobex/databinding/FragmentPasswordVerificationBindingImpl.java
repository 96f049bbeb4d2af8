/*
 * Concrete binding for fragment_password_verification that passes its two variables down to the
 * included password-field binding and rebinds that include on demand. There are three slots: the
 * root ConstraintLayout at 0, the loading view at 1 (found by id), and the include at 2. Setting
 * vm or ob, or a change event from ob or from the include, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings copies and clears the bits under the lock. It then forwards each
 * variable whose own bit or the invalidate-all bit is set, and runs the include's bindings. ob is
 * also registered as an observed field, so changes inside it start the same cycle.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import dalvobex.app.com.dalvobex.model.observable.VerificationObservable;

public class FragmentPasswordVerificationBindingImpl extends FragmentPasswordVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots in total. The include is inflated from
        // layout_password_verification, sits inside the root at slot 0, and is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_password_verification"},
            new int[] {2},
            new int[] {dalvobex.app.com.dalvobex.R.layout.layout_password_verification});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.i_password_verification_loading, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPasswordVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives two observable indexes: 0 is the include binding and 1 is
        // the observable ob, which setOb registers.
        super(bindingComponent, root, 2
            , (dalvobex.app.com.dalvobex.databinding.LayoutPasswordVerificationBinding) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Links the include to this binding as its parent, so its rebinds are run from this
        // binding's executeBindings.
        setContainedBinding(this.iPasswordVerificationField);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 has no variable behind it. Both masks in executeBindings contain it (0xa
                // = 0x8|0x2 and 0xc = 0x8|0x4), so a full invalidate forwards both ob and vm.
                mDirtyFlags = 0x8L;
        }
        iPasswordVerificationField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include keeps its own dirty flags, so its pending work counts even when this
        // binding's flags are zero.
        if (iPasswordVerificationField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 120 goes to setVm and id 74 goes to setOb. Any other id leaves variableSet false,
        // telling the caller that this layout does not declare that variable.
        boolean variableSet = true;
        if (120 == variableId) {
            setVm((dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM) variable);
        }
        else if (74 == variableId) {
            setOb((VerificationObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM Vm) {
        // No observer is registered on the view model, so only replacing the reference sets bit
        // 0x4. notifyPropertyChanged(120) then tells listeners of this binding about the change.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setOb(@Nullable VerificationObservable Ob) {
        // updateRegistration(1, Ob) replaces any listener on the previous observable at local
        // field 1 with one on the new observable, so its later change events reach onFieldChange.
        // It runs before mOb is stored.
        updateRegistration(1, Ob);
        this.mOb = Ob;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner, so any lifecycle-aware bindings inside it
        // follow the same owner.
        iPasswordVerificationField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field index: 0 is the include and 1 is ob. Any other index returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIPasswordVerificationField((dalvobex.app.com.dalvobex.databinding.LayoutPasswordVerificationBinding) object, fieldId);
            case 1 :
                return onChangeOb((VerificationObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIPasswordVerificationField(dalvobex.app.com.dalvobex.databinding.LayoutPasswordVerificationBinding IPasswordVerificationField, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change signal. It sets bit 0x1, which neither
            // forwarding mask tests, so only executeBindingsOn reacts to it.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOb(VerificationObservable Ob, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Uses the same bit, 0x2, as setOb, so a change inside ob leads to ob
                        // being forwarded to the include again on the next pass.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a setter running during the pass
        // sets bits for the next pass and they are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM vm = mVm;
        VerificationObservable ob = mOb;
        // Example: after only setOb, the flags are 0x2. 0x2 & 0xa is nonzero, so ob is forwarded;
        // 0x2 & 0xc is zero, so vm is left as it was.
        if ((dirtyFlags & 0xaL) != 0) {
            this.iPasswordVerificationField.setOb(ob);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.iPasswordVerificationField.setVm(vm);
        }
        // Runs the include's pending bindings now, so it shows the values forwarded in this same
        // pass.
        executeBindingsOn(iPasswordVerificationField);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iPasswordVerificationField
        flag 1 (0x2L): ob
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
