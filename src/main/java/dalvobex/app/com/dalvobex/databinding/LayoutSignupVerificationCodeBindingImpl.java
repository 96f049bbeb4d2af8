/*
 * Binds the signup verification-code layout to its view model. The constructor fills a seven-slot
 * view array, adopts the included snackbar binding and queues a first pass. Each pass in
 * executeBindings takes the pending dirty bits and, on a full invalidation only, attaches one
 * shared click listener to the back image. Clicks return through _internalCallbackOnClick, which
 * forwards to whatever view model is current at that moment. Setters, change callbacks and the
 * binding pass all share mDirtyFlags. Apart from its initial value, every write to it happens
 * inside synchronized(this).
 */
package dalvobex.app.com.dalvobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.generated.callback.OnClickListener;

public class LayoutSignupVerificationCodeBindingImpl extends LayoutSignupVerificationCodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, holds one include, and the snackbar layout's binding goes into slot 2
        // of the seven-slot array.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_snackbar"},
            new int[] {2},
            new int[] { R.layout.layout_error_snackbar});
        // Views found by id take slots 3 to 6. The back image in slot 1 has no entry here and is
        // found through its binding tag, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_signup_verification_code_header, 3);
        sViewsWithIds.put(R.id.tv_signup_verification_code_description, 4);
        sViewsWithIds.put(R.id.lpf_signup_verification_code, 5);
        sViewsWithIds.put(R.id.tv_signup_resend_code, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener, created in the constructor with id 1, is reused on every pass and routes
     * clicks to _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback158;

    public LayoutSignupVerificationCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSignupVerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: field 0 watches the snackbar include and field 1 the
        // observable. Each cast must match the slot maps above; for example, slot 5 is the pin
        // field.
        super(bindingComponent, root, 2
            , (dalvobex.app.com.dalvobex.databinding.LayoutErrorSnackbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.poovam.pinedittextfield.LinePinField) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Links the include to this binding so that its rebind requests are handled through this
        // one.
        setContainedBinding(this.iVerifyCodeError);
        this.ivSignupVerificationCodeBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback158 = new OnClickListener(this, 1);
        // Queues the first pass. Without it, the back image would never receive its listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x8 replaces any pending bits. It is the only
                // bit executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, because its views are bound by its own pass.
        iVerifyCodeError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass pending in the include also counts as pending here, so flushing this binding
        // covers both.
        if (iVerifyCodeError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 120 goes to setVm and id 74 to setOb. Any other id returns false, telling the caller
        // it was not consumed.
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
            // Sets bit 0x4 and schedules a pass. The click handler reads mVm at click time, so a
            // new view model takes effect on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setOb(@Nullable dalvobex.app.com.dalvobex.model.observable.VerificationObservable Ob) {
        // Stores the observable only, without setting a dirty bit or requesting a pass.
        this.mOb = Ob;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included snackbar observes the same lifecycle as this layout.
        iVerifyCodeError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the constructor's field count: 0 is the snackbar include and
        // 1 is the observable. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIVerifyCodeError((dalvobex.app.com.dalvobex.databinding.LayoutErrorSnackbarBinding) object, fieldId);
            case 1 :
                return onChangeOb((dalvobex.app.com.dalvobex.model.observable.VerificationObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIVerifyCodeError(dalvobex.app.com.dalvobex.databinding.LayoutErrorSnackbarBinding IVerifyCodeError, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOb(dalvobex.app.com.dalvobex.model.observable.VerificationObservable Ob, int fieldId) {
        // Same rule as for the include, but it sets bit 0x2.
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
        // Flags are copied and cleared in one locked step, so a change arriving during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM vm = mVm;
        // Only a full invalidation attaches the listener; bits 0x1, 0x2 and 0x4 on their own leave
        // the views untouched.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivSignupVerificationCodeBack.setOnClickListener(mCallback158);
        }
        // The include is bound in the same pass, after this layout's own views.
        executeBindingsOn(iVerifyCodeError);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM vm = mVm;
        boolean vmJavaLangObjectNull = false;

        // With no view model set, the click is dropped. sourceId is not checked because only one
        // callback exists.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onPVCBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
