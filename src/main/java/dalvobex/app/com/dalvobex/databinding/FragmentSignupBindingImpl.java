/*
 * Concrete binding for fragment_signup. The constructor maps the inflated hierarchy into a
 * four-slot array holding the root, the loading view and two included layouts, links the includes
 * as contained bindings, and marks everything dirty. setVm and setOb store a value and set a dirty
 * bit, and change callbacks from the includes and the observable set bits as well. executeBindings
 * takes the bits under the lock, pushes ob and vm down into both included bindings when their bit
 * or the invalidate-all bit is set, then runs the includes' own pending bindings.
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

public class FragmentSignupBindingImpl extends FragmentSignupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: index 0 is the root, whose includes layout_new_account and
        // layout_signup_success land in slots 2 and 3; the loading view, found by its id, lands in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_new_account", "layout_signup_success"},
            new int[] {2, 3},
            new int[] {dalvobex.app.com.dalvobex.R.layout.layout_new_account, dalvobex.app.com.dalvobex.R.layout.layout_signup_success});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i_signup_loading, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSignupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a four-element array whose indexes match sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field ids are used: 0 and 1 for the two included bindings and 2 for ob,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (dalvobex.app.com.dalvobex.databinding.LayoutNewAccountBinding) bindings[2]
            , (android.view.View) bindings[1]
            , (dalvobex.app.com.dalvobex.databinding.LayoutSignupSuccessBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each include to this binding so it receives this binding's lifecycle and rebind
        // scheduling.
        setContainedBinding(this.iSignupField);
        setContainedBinding(this.iSignupSuccess);
        setRootTag(root);
        // Runs last, after all fields are assigned, so the first executeBindings pushes both
        // variables into the includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only bit 0x10 remains, and it is part of both masks in
                // executeBindings, so ob and vm are both pushed.
                mDirtyFlags = 0x10L;
        }
        iSignupField.invalidateAll();
        iSignupSuccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, because executeBindings also runs the includes'
        // bindings.
        if (iSignupField.hasPendingBindings()) {
            return true;
        }
        if (iSignupSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 120 routes to setVm and id 74 to setOb; any other id returns false so the caller
        // knows this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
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
            // vm is not registered with updateRegistration, so only replacing the view model, not
            // changes inside it, causes a rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public void setOb(@Nullable dalvobex.app.com.dalvobex.model.observable.VerificationObservable Ob) {
        // Moves the change listener in slot 2 to the new observable, so its changes reach
        // onFieldChange case 2; this happens before mOb is assigned.
        updateRegistration(2, Ob);
        this.mOb = Ob;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iSignupField.setLifecycleOwner(lifecycleOwner);
        iSignupSuccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells ViewDataBinding that a dirty bit was set and a rebind should be
        // scheduled; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeISignupField((dalvobex.app.com.dalvobex.databinding.LayoutNewAccountBinding) object, fieldId);
            case 1 :
                return onChangeISignupSuccess((dalvobex.app.com.dalvobex.databinding.LayoutSignupSuccessBinding) object, fieldId);
            case 2 :
                return onChangeOb((dalvobex.app.com.dalvobex.model.observable.VerificationObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeISignupField(dalvobex.app.com.dalvobex.databinding.LayoutNewAccountBinding ISignupField, int fieldId) {
        // Only fieldId 0 marks the include dirty; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeISignupSuccess(dalvobex.app.com.dalvobex.databinding.LayoutSignupSuccessBinding ISignupSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOb(dalvobex.app.com.dalvobex.model.observable.VerificationObservable Ob, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM vm = mVm;
        dalvobex.app.com.dalvobex.model.observable.VerificationObservable ob = mOb;
        // Mask 0x14 is ob (0x4) plus invalidate-all (0x10). After only setOb, dirtyFlags is 0x4:
        // 0x4 & 0x14 is nonzero, so ob is pushed, while 0x4 & 0x18 is zero, so vm is not.
        if ((dirtyFlags & 0x14L) != 0) {

            this.iSignupField.setOb(ob);
            this.iSignupSuccess.setOb(ob);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.iSignupField.setVm(vm);
            this.iSignupSuccess.setVm(vm);
        }
        // Runs the includes' pending bindings now, so the values just pushed reach their views in
        // the same pass.
        executeBindingsOn(iSignupField);
        executeBindingsOn(iSignupSuccess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iSignupField
        flag 1 (0x2L): iSignupSuccess
        flag 2 (0x4L): ob
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
