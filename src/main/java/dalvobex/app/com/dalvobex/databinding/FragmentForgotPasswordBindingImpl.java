/*
 * Wires the forgot-password layout to its ob and vm variables. Text typed into etFp goes to
 * vm.onFPChanged, taps on the continue button go to vm.onFPContinue, and the button is enabled
 * only while ob reports a valid mobile number. The mDirtyFlags mask tracks what needs redrawing:
 * bit 0x1 marks a full refresh, and bit 0x2 marks a change to ob or its fpMobileValid. setOb
 * registers ob as observed field 0, so when it signals a change, onFieldChange sets 0x2 and the
 * next executeBindings recomputes the enabled state; the listeners are installed only on a full
 * refresh.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 4; the constructor casts bindings[1] to bindings[4] in this order.
        sViewsWithIds.put(R.id.btn_fp_continue, 1);
        sViewsWithIds.put(R.id.et_fp, 2);
        sViewsWithIds.put(R.id.ll_fp_resend, 3);
        sViewsWithIds.put(R.id.til_fp_container, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which setOb fills with ob as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation sets only 0x1, but executeBindings tests 0x3 for the enabled state,
                // so a full refresh recomputes both the listeners and the button.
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
        // Routes by variable id; an unknown id returns false and changes nothing.
        if (dalvobex.app.com.dalvobex.BR.ob == variableId) {
            setOb((dalvobex.app.com.dalvobex.model.observable.VerificationObservable) variable);
        }
        else if (dalvobex.app.com.dalvobex.BR.vm == variableId) {
            setVm((dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOb(@Nullable dalvobex.app.com.dalvobex.model.observable.VerificationObservable Ob) {
        // Stops observing any previous ob and starts observing the new one; passing null only
        // drops the old registration.
        updateRegistration(0, Ob);
        this.mOb = Ob;
        synchronized(this) {
            // OR-ing keeps a pending 0x1 refresh from being wiped.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM Vm) {
        // Sets no flag and schedules no pass; both listeners read mVm when they fire, so the
        // newest value is used on the next click or edit.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // the whole ob or ob.fpMobileValid changed
                if (fieldId == 0 || fieldId == dalvobex.app.com.dalvobex.BR.fpMobileValid) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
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
        // Example: a mask of 0x2 (ob changed) or 0x1 (full refresh) both pass this test, so the
        // button state is recomputed; with ob null the button is disabled.
        if ((dirtyFlags & 0x3L) != 0) {
            // A disabled button does not deliver clicks, so onFPContinue only runs once a number
            // is typed.
            this.btnFpContinue.setEnabled(mOb != null && mOb.getFpMobileValid());
        }
        // An ob change alone (0x2) fails this test, so the listeners already set stay in place.
        if ((dirtyFlags & 0x1L) != 0) {
            this.btnFpContinue.setOnClickListener(v -> { if (mVm != null) mVm.onFPContinue(); });
            // Only the on-change hook is set; the before-change hook, after-change hook and
            // inverse listener are null, so text flows one way to vm and nothing writes back into
            // the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (text, start, before, count) -> { if (mVm != null) mVm.onFPChanged(text); }, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): ob, ob.fpMobileValid
    flag mapping end*/
    //end
}
