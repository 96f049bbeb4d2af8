/*
 * Concrete binding for fragment_signup_verification_code, following the same dirty-bit scheme as
 * the signup binding with one include. The constructor maps a three-slot array of root, loading
 * view and include, links the include, and invalidates everything. setVm, setOb and the change
 * callbacks set bits in mDirtyFlags. executeBindings takes and clears them under the lock,
 * forwards ob and vm to the include when needed, then runs the include's bindings.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import dalvobex.app.com.dalvobex.R;

public class FragmentSignupVerificationCodeBindingImpl extends FragmentSignupVerificationCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root, whose include layout_signup_verification_code goes to
        // slot 2; the loading view, found by id, goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_signup_verification_code"},
            new int[] {2},
            new int[] {dalvobex.app.com.dalvobex.R.layout.layout_signup_verification_code});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i_signup_verification_code_loading, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSignupVerificationCodeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array indexed as declared in sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSignupVerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids: 0 for the included binding and 1 for ob, matching onFieldChange.
        super(bindingComponent, root, 2
            , (dalvobex.app.com.dalvobex.databinding.LayoutSignupVerificationCodeBinding) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.iSignupVerificationCodeField);
        setRootTag(root);
        // Called after the fields are set so the first pass forwards both variables to the
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8 (invalidate all), which is in both masks in
                // executeBindings, so ob and vm are both forwarded.
                mDirtyFlags = 0x8L;
        }
        iSignupVerificationCodeField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts too, since executeBindings runs it.
        if (iSignupVerificationCodeField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 120 routes to setVm and 74 to setOb; other ids return false. A wrongly typed value fails
        // at the cast.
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

    public void setVm(@Nullable dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only the reference is tracked; changes inside the view model do not schedule a
            // rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public void setOb(@Nullable dalvobex.app.com.dalvobex.model.observable.VerificationObservable Ob) {
        // Points listener slot 1 at the new observable so its changes reach onChangeOb; the
        // previous observable's listener is dropped.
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
        iSignupVerificationCodeField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks ViewDataBinding to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeISignupVerificationCodeField((dalvobex.app.com.dalvobex.databinding.LayoutSignupVerificationCodeBinding) object, fieldId);
            case 1 :
                return onChangeOb((dalvobex.app.com.dalvobex.model.observable.VerificationObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeISignupVerificationCodeField(dalvobex.app.com.dalvobex.databinding.LayoutSignupVerificationCodeBinding ISignupVerificationCodeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOb(dalvobex.app.com.dalvobex.model.observable.VerificationObservable Ob, int fieldId) {
        // Only fieldId 0 sets the ob bit; other ids are ignored.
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
            // Reads and clears together under the lock, so bits set while this pass runs survive
            // to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM vm = mVm;
        dalvobex.app.com.dalvobex.model.observable.VerificationObservable ob = mOb;
        // Mask 0xa is ob (0x2) plus invalidate-all (0x8). After only setVm, dirtyFlags is 0x4: 0x4
        // & 0xa is zero, so ob is skipped, and 0x4 & 0xc is nonzero, so vm is forwarded.
        if ((dirtyFlags & 0xaL) != 0) {

            this.iSignupVerificationCodeField.setOb(ob);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.iSignupVerificationCodeField.setVm(vm);
        }
        // Executes the include's pending bindings in this same pass so its views reflect the
        // values just forwarded.
        executeBindingsOn(iSignupVerificationCodeField);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iSignupVerificationCodeField
        flag 1 (0x2L): ob
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
