/*
 * Concrete binding for the signup success screen: maps five view slots, gives the start-ordering
 * button a numbered click callback and forwards the click to VerificationBaseActivityVM.onOrder.
 * Only a full invalidation changes views, by attaching the listener. setVm and observable change
 * events set dirty bits that executeBindings does not act on, and setOb only stores the
 * observable.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSignupSuccessBindingImpl extends LayoutSignupSuccessBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes; the header, description and background image have ids only and take slots 2
        // to 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_success_header, 2);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_success_description, 3);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_success_bg, 4);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutSignupSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSignupSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: field 0 is the observable, handled by onChangeOb.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnStartOrdering.setTag(null);
        this.iSignupSuccess.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first pass attaches mCallback35 to btnStartOrdering; with a single
        // source id the click callback has no need to switch on it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and the only one executeBindings tests.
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
        // Variable id 120 goes to setVm and 74 to setOb; any other id returns false.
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
            // Bit 0x2 asks for a pass but lies outside the 0x4 mask, so no view changes; the click
            // callback reads mVm when the button is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public void setOb(@Nullable dalvobex.app.com.dalvobex.model.observable.VerificationObservable Ob) {
        // Only stores the value: no observer registration, dirty bit or rebind request, so this
        // setter alone never registers local field 0 and never schedules a pass.
        this.mOb = Ob;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOb((dalvobex.app.com.dalvobex.model.observable.VerificationObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOb(dalvobex.app.com.dalvobex.model.observable.VerificationObservable Ob, int fieldId) {
        // Field id 0 sets bit 0x1, which keeps hasPendingBindings true until the next pass clears
        // it but is not tested by executeBindings.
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
            // Flags are copied and zeroed under the lock so bits set during the pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM vm = mVm;

        if ((dirtyFlags & 0x4L) != 0) {

            this.btnStartOrdering.setOnClickListener(mCallback35);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean vmJavaLangObjectNull = false;
        // Reads mVm at tap time; a null Vm makes the tap do nothing, and the source id and view
        // arguments are not consulted.
        dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onOrder();
        }
    }
    /* flag mapping
        flag 0 (0x1L): ob
        flag 1 (0x2L): vm
    flag mapping end*/
}
