/*
 * Binds the verification fragment and passes its vm and ob variables down into the included
 * layout's binding. Setting either variable stores it, sets a dirty bit, fires a property change
 * and requests a rebind. When ob raises a whole-object change, its bit is set again.
 * executeBindings snapshots and clears the mask under a lock. It then forwards only the changed
 * variables to the nested binding and runs that binding at once. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also pass through to the nested binding, so both stay in step.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMobileNumberVerificationBindingImpl extends FragmentMobileNumberVerificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in total. The include occupies slot 2 inside root slot 0, and slot 1 is the
        // loading view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Index 0 names the parent slot that holds the include. The arrays pair the include tag
        // with its target slot, 2, and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_mobile_number_verification"},
            new int[] {2},
            new int[] {dalvobex.app.com.dalvobex.R.layout.layout_mobile_number_verification});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.i_mobile_number_verification_loading, 1);
    }

    public FragmentMobileNumberVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 covers slots 0 to 2: the root container, the loading view, and the included
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMobileNumberVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields. Field 0 is the included binding and field 1 is ob, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (dalvobex.app.com.dalvobex.databinding.LayoutMobileNumberVerificationBinding) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.clVerifyContainer.setTag(null);
        // Registering the included binding as contained lets it share this binding's lifecycle and
        // rebind scheduling.
        setContainedBinding(this.iMobileNumberVerificationField);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit above the three mapped flags. It is part of both masks checked in
                // executeBindings, so a full invalidate forwards both vm and ob.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so it redraws from scratch along with this one.
        iMobileNumberVerificationField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // mask is zero.
        if (iMobileNumberVerificationField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // generated variable ids: 120 is vm, 74 is ob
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
        this.mVm = Vm;
        synchronized(this) {
            // vm is not registered through updateRegistration, so only this setter marks it dirty.
            // Changes inside the view model do not.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setOb(@Nullable dalvobex.app.com.dalvobex.model.observable.VerificationObservable Ob) {
        // This moves local field 1's listener to the new object, so later notifications from it
        // reach onChangeOb.
        updateRegistration(1, Ob);
        this.mOb = Ob;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed to the nested binding as well, so it can observe
        // lifecycle-aware data.
        iMobileNumberVerificationField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler. Slot 0 is the included binding and slot 1 is ob; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIMobileNumberVerificationField((dalvobex.app.com.dalvobex.databinding.LayoutMobileNumberVerificationBinding) object, fieldId);
            case 1 :
                return onChangeOb((dalvobex.app.com.dalvobex.model.observable.VerificationObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIMobileNumberVerificationField(dalvobex.app.com.dalvobex.databinding.LayoutMobileNumberVerificationBinding IMobileNumberVerificationField, int fieldId) {
        // Only field id 0, a whole-object notification, sets the flag. A single-property change
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOb(dalvobex.app.com.dalvobex.model.observable.VerificationObservable Ob, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM vm = mVm;
        dalvobex.app.com.dalvobex.model.observable.VerificationObservable ob = mOb;
        // 0xa is 0x8 plus 0x2. For example, after only setOb the mask is 0x2, and 0x2 AND 0xa is
        // non-zero, so ob is forwarded. Meanwhile 0x2 AND 0xc is 0, so vm is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.iMobileNumberVerificationField.setOb(ob);
        }
        // 0xc is 0x8 plus 0x4, so vm is forwarded after setVm or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {
            this.iMobileNumberVerificationField.setVm(vm);
        }
        // The nested binding is executed right away, so the values just forwarded appear in the
        // same pass.
        executeBindingsOn(iMobileNumberVerificationField);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iMobileNumberVerificationField
        flag 1 (0x2L): ob
        flag 2 (0x4L): vm
    flag mapping end*/
}
