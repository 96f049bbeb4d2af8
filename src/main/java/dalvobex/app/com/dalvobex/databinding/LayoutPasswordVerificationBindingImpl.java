/*
 * Binds the password verification screen to a VerificationObservable and a
 * VerificationBaseActivityVM through the Android data binding library. Setters and observable
 * change events set bits in a dirty-flag mask and request a rebind. executeBindings later takes
 * that mask under a lock and recomputes the login button's background, enabled state and text
 * colour from the observable's passwordValid. Only on a full invalidation does it attach the click
 * and text-change listeners. Those listeners come back through numbered callbacks to the two
 * _internalCallback methods, which read the current Vm and forward to it, while invalidation,
 * lifecycle owner and pending checks are also passed to the included error snackbar binding.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;

/**
 * Implements both listener interfaces so one instance receives every click and text-change event
 * from the views it binds, choosing the action by the source id each callback was built with.
 */
public class LayoutPasswordVerificationBindingImpl extends LayoutPasswordVerificationBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener, dalvobex.app.com.dalvobex.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all; the included error snackbar layout sits inside the root view
        // (slot 0) and its binding is stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_snackbar"},
            new int[] {5},
            new int[] {dalvobex.app.com.dalvobex.R.layout.layout_error_snackbar});
        // Views reached only by id, with no expressions bound to them, take slots 6 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_password_verification_header, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_mobile_number_verification_description, 7);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.til_password_verification_container, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback76;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback77;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutPasswordVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a nine-element array indexed by the slot
        // numbers above, which the private constructor then casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutPasswordVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the included iPasswordError
        // binding and field 1 is the VerificationObservable, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (dalvobex.app.com.dalvobex.databinding.LayoutErrorSnackbarBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.btnPasswordVerificationLogin.setTag(null);
        this.etMobileNumberVerification.setTag(null);
        // Registers the include as a child binding so its changes arrive in onFieldChange as local
        // field 0.
        setContainedBinding(this.iPasswordError);
        this.ivPasswordVerificationBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPasswordVerificationForgotPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 3);
        // Source ids: 1 is the back image, 2 is text change on etMobileNumberVerification, 3 is
        // the login button and 4 is the forgot-password text; these ids pick the branch in the
        // _internalCallback methods.
        mCallback79 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 4);
        mCallback76 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        mCallback77 = new dalvobex.app.com.dalvobex.generated.callback.OnTextChanged(this, 2);
        // Replaces the all-ones starting mask with the full-invalidation bit, so the first
        // executeBindings both attaches the listeners and sets the initial button state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both the 0x1a mask for the button state and the 0x10 mask for
                // listeners, so one pass refreshes everything.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately.
        iPasswordError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included snackbar binding also counts, so a caller sees pending
        // bindings in either layout.
        if (iPasswordError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 74 goes to setOb and 120 to setVm; any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (74 == variableId) {
            setOb((dalvobex.app.com.dalvobex.model.observable.VerificationObservable) variable);
        }
        else if (120 == variableId) {
            setVm((dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOb(@Nullable dalvobex.app.com.dalvobex.model.observable.VerificationObservable Ob) {
        // Registers Ob as observed local field 1, replacing any earlier observable, so its later
        // property changes reach onChangeOb.
        updateRegistration(1, Ob);
        this.mOb = Ob;
        synchronized(this) {
            // Bit 0x2 marks the observable as replaced and lies inside the 0x1a mask that
            // recomputes the login button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setVm(@Nullable dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM Vm) {
        // Vm is not registered as observed, and its bit 0x4 lies outside every mask tested in
        // executeBindings; listeners pick up the new value when they fire.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle owner.
        iPasswordError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included snackbar binding and 1 is the observable; returning true
        // asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIPasswordError((dalvobex.app.com.dalvobex.databinding.LayoutErrorSnackbarBinding) object, fieldId);
            case 1 :
                return onChangeOb((dalvobex.app.com.dalvobex.model.observable.VerificationObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIPasswordError(dalvobex.app.com.dalvobex.databinding.LayoutErrorSnackbarBinding IPasswordError, int fieldId) {
        // Only field id 0 is handled; bit 0x1 is not tested by executeBindings but keeps
        // hasPendingBindings true until the next pass clears the mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOb(dalvobex.app.com.dalvobex.model.observable.VerificationObservable Ob, int fieldId) {
        // Field id 0 sets 0x2 and id 80 sets 0x8; both lie in the 0x1a mask, so either recomputes
        // the login button, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null ob: passwordValid stays false, so the button ends disabled with the
        // disabled drawable and black text colour.
        int obPasswordValidColorPrimaryColorTextBlack = 0;
        boolean obPasswordValid = false;
        android.graphics.drawable.Drawable obPasswordValidBtnRegBtnRegDisabled = null;
        dalvobex.app.com.dalvobex.model.observable.VerificationObservable ob = mOb;
        dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM vm = mVm;

        // 0x1a combines full invalidation (0x10), the 0x8 property change and a new observable
        // (0x2).
        if ((dirtyFlags & 0x1aL) != 0) {

                if (ob != null) {
                    // read Ob.passwordValid
                    obPasswordValid = ob.getPasswordValid();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(obPasswordValid) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // read Ob.passwordValid ? @color/colorPrimary : @color/colorTextBlack
                obPasswordValidColorPrimaryColorTextBlack = getColorFromResource(btnPasswordVerificationLogin, obPasswordValid ? R.color.colorPrimary : R.color.colorTextBlack);
                // read Ob.passwordValid ? @drawable/button_reg : @drawable/button_reg_disabled
                obPasswordValidBtnRegBtnRegDisabled = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPasswordVerificationLogin.getContext(), obPasswordValid ? R.drawable.button_reg : R.drawable.button_reg_disabled);
        }

        // Example: passwordValid true gives the button_reg background, enabled and colorPrimary
        // text; false gives button_reg_disabled, disabled and colorTextBlack text.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnPasswordVerificationLogin, obPasswordValidBtnRegBtnRegDisabled);
            this.btnPasswordVerificationLogin.setEnabled(obPasswordValid);
            this.btnPasswordVerificationLogin.setTextColor(obPasswordValidColorPrimaryColorTextBlack);
        }
        // The listener objects never change, so they are attached only on full invalidation; a new
        // Vm needs no reattachment because callbacks read mVm at event time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnPasswordVerificationLogin.setOnClickListener(mCallback78);
            // Only the on-text-changed hook is set; the before and after hooks and the inverse
            // binding listener are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobileNumberVerification, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback77, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.ivPasswordVerificationBack.setOnClickListener(mCallback76);
            this.tvPasswordVerificationForgotPassword.setOnClickListener(mCallback79);
        }
        // Runs the included snackbar's own pending bindings after this layout's.
        executeBindingsOn(iPasswordError);
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean vmJavaLangObjectNull = false;
        // mVm is read when the click happens; a null Vm makes the click do nothing.
        dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM vm = mVm;



        // Id 3 is the login button, 4 the forgot-password text and 1 the back image; id 2 is the
        // text-change callback and never arrives here.
        switch(sourceId) {
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onLogin();
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onFP();
                }
                break;
            }
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onPasswordBack();
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM vm = mVm;
        boolean vmJavaLangObjectNull = false;



        // Each text change on the field passes the new text to onPasswordChanged and drops the
        // start, before and count arguments; nothing happens while Vm is null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onPasswordChanged(callbackArg_0);
        }
    }
}
