/*
 * Binds the new-account sign-up layout to a VerificationBaseActivityVM (vm), a
 * VerificationObservable (ob) and an included error-snackbar binding. Setters and change
 * notifications from ob set bits in mDirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of those bits and refreshes only the view groups whose bits are set. The continue
 * button's background, enabled state and text color follow ob's signupValid value, and the focus
 * listeners on the email, name and password fields are rebuilt whenever vm changes. User events
 * (back and continue clicks, the terms checkbox, and text changes in four input fields) arrive
 * through numbered callback objects and are routed to vm methods, and they are dropped while vm is
 * null.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;

public class LayoutNewAccountBindingImpl extends LayoutNewAccountBinding implements dalvobex.app.com.dalvobex.generated.callback.OnCheckedChangeListener.Listener, dalvobex.app.com.dalvobex.generated.callback.OnTextChanged.Listener, dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 21 bound slots, 0 to 20; slot 1, the ConstraintLayout, hosts the included
        // error-snackbar layout, whose binding is placed in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_snackbar"},
            new int[] {9},
            new int[] {R.layout.layout_error_snackbar});
        // Views that have an id but no binding expression are mapped by id to slots 10 through 20;
        // slots 0 to 8 are the views the constructor reads from bindings and whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_new_account_header, 10);
        sViewsWithIds.put(R.id.tv_new_account_description, 11);
        sViewsWithIds.put(R.id.tv_new_account_mobile_number_header, 12);
        sViewsWithIds.put(R.id.tv_new_account_mobile_number, 13);
        sViewsWithIds.put(R.id.til_new_account_email_container, 14);
        sViewsWithIds.put(R.id.til_new_account_name_container, 15);
        sViewsWithIds.put(R.id.til_new_account_password_container, 16);
        sViewsWithIds.put(R.id.til_new_account_referral_container, 17);
        sViewsWithIds.put(R.id.mpb_referral_loading, 18);
        sViewsWithIds.put(R.id.iv_referral_state, 19);
        sViewsWithIds.put(R.id.tv_new_account_tc, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private dalvobex.app.com.dalvobex.generated.callback.OnClickListener mCallback7;
    private dalvobex.app.com.dalvobex.generated.callback.OnCheckedChangeListener mCallback6;
    private dalvobex.app.com.dalvobex.generated.callback.OnTextChanged mCallback5;
    private dalvobex.app.com.dalvobex.generated.callback.OnTextChanged mCallback4;
    private dalvobex.app.com.dalvobex.generated.callback.OnTextChanged mCallback3;
    private dalvobex.app.com.dalvobex.generated.callback.OnTextChanged mCallback2;
    private dalvobex.app.com.dalvobex.generated.callback.OnClickListener mCallback1;
    /**
     * These focus-listener wrappers are created on first need in executeBindings and then reused,
     * pointed at the current vm on each rebind instead of being reallocated.
     */
    private OnFocusChangeListenerImpl mVmOnSignupEmailFocusAndroidViewViewOnFocusChangeListener;
    private OnFocusChangeListenerImpl1 mVmOnSignupPasswordFocusAndroidViewViewOnFocusChangeListener;
    private OnFocusChangeListenerImpl2 mVmOnSignupNameFocusAndroidViewViewOnFocusChangeListener;

    /**
     * mapBindings walks root and fills a 21-element array, indexed as in sIncludes and
     * sViewsWithIds, which the private constructor then unpacks.
     */
    public LayoutNewAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutNewAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 for ob and id 1 for the included
        // iTermsError binding, which match the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (dalvobex.app.com.dalvobex.databinding.LayoutErrorSnackbarBinding) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags on the views just taken from bindings; setRootTag afterwards ties root
        // to this binding.
        this.btnNewAccountContinue.setTag(null);
        this.cbAgree.setTag(null);
        // Registers the included snackbar binding so that its changes reach onFieldChange as local
        // field 1.
        setContainedBinding(this.iTermsError);
        this.ivNewAccountBack.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tilNewAccountEmail.setTag(null);
        this.tilNewAccountName.setTag(null);
        this.tilNewAccountPassword.setTag(null);
        this.tilNewAccountReferral.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new dalvobex.app.com.dalvobex.generated.callback.OnCheckedChangeListener(this, 6);
        // The listener objects are built before invalidateAll, so the first executeBindings pass,
        // which runs the 0x10 block, attaches non-null listeners.
        mCallback4 = new dalvobex.app.com.dalvobex.generated.callback.OnTextChanged(this, 4);
        mCallback2 = new dalvobex.app.com.dalvobex.generated.callback.OnTextChanged(this, 2);
        mCallback7 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 7);
        mCallback5 = new dalvobex.app.com.dalvobex.generated.callback.OnTextChanged(this, 5);
        mCallback3 = new dalvobex.app.com.dalvobex.generated.callback.OnTextChanged(this, 3);
        mCallback1 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until executeBindings runs, no listener or button state
        // is applied to the views.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of OR-ing it in, because every mask tested in executeBindings (0x14,
     * 0x19 and 0x10) includes that bit, so older bits add nothing. The included binding is
     * invalidated as well, so it redraws too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        iTermsError.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this binding's own flags are nonzero or the included snackbar
     * binding still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iTermsError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 120 and 74 are the same ids that setVm and setOb pass to notifyPropertyChanged. Any
     * other id returns false so the caller can tell the variable does not belong to this layout.
     * An object of the wrong type for either id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Stores vm and sets bit 0x4, which runs the focus-listener block (mask 0x14) on the next
     * pass. No registration is made on vm, so changes inside it do not trigger a rebind here.
     */
    public void setVm(@Nullable dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    /**
     * updateRegistration(0, Ob) replaces any observation of the previous ob with one on the new
     * object as local field 0, so its property changes come back through onChangeOb. Bit 0x1 then
     * schedules the button-state block (mask 0x19).
     */
    public void setOb(@Nullable dalvobex.app.com.dalvobex.model.observable.VerificationObservable Ob) {
        updateRegistration(0, Ob);
        this.mOb = Ob;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the included binding as well, so both bindings share one
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iTermsError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true only when a field change marked something dirty; localFieldId 0 is ob, 1 is
     * iTermsError, and any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOb((dalvobex.app.com.dalvobex.model.observable.VerificationObservable) object, fieldId);
            case 1 :
                return onChangeITermsError((dalvobex.app.com.dalvobex.databinding.LayoutErrorSnackbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets the same bit as replacing ob, and fieldId 105 sets 0x8, the ob.signupValid
     * bit. Both bits fall inside mask 0x19, so either one re-evaluates the continue button, while
     * other property ids on ob are ignored.
     */
    private boolean onChangeOb(dalvobex.app.com.dalvobex.model.observable.VerificationObservable Ob, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 only for fieldId 0; the included binding's own views are refreshed by
     * executeBindingsOn at the end of every pass.
     */
    private boolean onChangeITermsError(dalvobex.app.com.dalvobex.databinding.LayoutErrorSnackbarBinding ITermsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so changes that arrive while views are being
     * updated set fresh bits and trigger another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm and ob are read once into locals, so the whole pass works on one consistent pair even
        // if a setter runs meanwhile.
        dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM vm = mVm;
        boolean obSignupValid = false;
        android.graphics.drawable.Drawable obSignupValidButtonRegButtonRegDisabled = null;
        dalvobex.app.com.dalvobex.model.observable.VerificationObservable ob = mOb;
        int obSignupValidColorPrimaryColorTextDisabled = 0;
        OnFocusChangeListenerImpl vmOnSignupEmailFocusAndroidViewViewOnFocusChangeListener = null;
        OnFocusChangeListenerImpl1 vmOnSignupPasswordFocusAndroidViewViewOnFocusChangeListener = null;
        OnFocusChangeListenerImpl2 vmOnSignupNameFocusAndroidViewViewOnFocusChangeListener = null;

        // Mask 0x14 covers a vm change (0x4) or a full invalidation (0x10). With a null vm the
        // three listener locals stay null, so the later block removes any earlier focus listeners.
        if ((dirtyFlags & 0x14L) != 0) {



                // Each wrapper is created once, and setValue then points it at the current vm and
                // returns it.
                if (vm != null) {
                    // read vm::onSignupEmailFocus(android.view.View,boolean)
                    vmOnSignupEmailFocusAndroidViewViewOnFocusChangeListener = (((mVmOnSignupEmailFocusAndroidViewViewOnFocusChangeListener == null) ? (mVmOnSignupEmailFocusAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mVmOnSignupEmailFocusAndroidViewViewOnFocusChangeListener).setValue(vm));
                    // read vm::onSignupPasswordFocus(android.view.View,boolean)
                    vmOnSignupPasswordFocusAndroidViewViewOnFocusChangeListener = (((mVmOnSignupPasswordFocusAndroidViewViewOnFocusChangeListener == null) ? (mVmOnSignupPasswordFocusAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl1()) : mVmOnSignupPasswordFocusAndroidViewViewOnFocusChangeListener).setValue(vm));
                    // read vm::onSignupNameFocus(android.view.View,boolean)
                    vmOnSignupNameFocusAndroidViewViewOnFocusChangeListener = (((mVmOnSignupNameFocusAndroidViewViewOnFocusChangeListener == null) ? (mVmOnSignupNameFocusAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl2()) : mVmOnSignupNameFocusAndroidViewViewOnFocusChangeListener).setValue(vm));
                }
        }
        // Mask 0x19 covers a new ob (0x1), a signupValid change (0x8) or a full invalidation
        // (0x10). A null ob leaves obSignupValid false, which gives the disabled look.
        if ((dirtyFlags & 0x19L) != 0) {



                if (ob != null) {
                    // read ob.signupValid
                    obSignupValid = ob.getSignupValid();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(obSignupValid) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read ob.signupValid ? R.color.colorPrimary : R.color.colorTextDisabled
                obSignupValidColorPrimaryColorTextDisabled = ((obSignupValid) ? (getColorFromResource(btnNewAccountContinue, R.color.colorPrimary)) : (getColorFromResource(btnNewAccountContinue, R.color.colorTextDisabled)));
            // read ob.signupValid ? R.drawable.button_reg : R.drawable.button_reg_disabled
            obSignupValidButtonRegButtonRegDisabled = ((obSignupValid) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnNewAccountContinue.getContext(), R.drawable.button_reg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnNewAccountContinue.getContext(), R.drawable.button_reg_disabled)));

        }
        // All three button properties come from one signupValid read: true gives the button_reg
        // background, colorPrimary text and an enabled button, while false gives
        // button_reg_disabled, colorTextDisabled text and a disabled button.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnNewAccountContinue, obSignupValidButtonRegButtonRegDisabled);
            this.btnNewAccountContinue.setEnabled(obSignupValid);
            this.btnNewAccountContinue.setTextColor(obSignupValidColorPrimaryColorTextDisabled);
        }
        // The click, checked and text listeners read mVm only when an event fires, so they do not
        // depend on vm or ob and are attached only on a full invalidation (0x10), normally once
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnNewAccountContinue.setOnClickListener(mCallback7);
            // With a null InverseBindingListener, the checkbox state is only reported to vm and
            // never written back into a bound value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgree, mCallback6, (androidx.databinding.InverseBindingListener)null);
            this.ivNewAccountBack.setOnClickListener(mCallback1);
            // Only the on-text-changed stage is hooked, and the before, after and two-way stages
            // stay unset; the four fields use callbacks 2 to 5 in the order email, name, password,
            // referral.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilNewAccountEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilNewAccountName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilNewAccountPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback4, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilNewAccountReferral, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback5, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Only the email, name and password fields get focus listeners; the referral field gets
        // none.
        if ((dirtyFlags & 0x14L) != 0) {

            this.tilNewAccountEmail.setOnFocusChangeListener(vmOnSignupEmailFocusAndroidViewViewOnFocusChangeListener);
            this.tilNewAccountName.setOnFocusChangeListener(vmOnSignupNameFocusAndroidViewViewOnFocusChangeListener);
            this.tilNewAccountPassword.setOnFocusChangeListener(vmOnSignupPasswordFocusAndroidViewViewOnFocusChangeListener);
        }
        // Runs the included snackbar binding's pending work as part of this same pass.
        executeBindingsOn(iTermsError);
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM vm = mVm;



        // Sends every checked-change event to vm.onTermsChecked with the button and its new state,
        // without checking sourceId, because callback 6 is the only source of this kind.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onTermsChecked(callbackArg_0, callbackArg_1);
        }
    }
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Dispatches by sourceId (2 email, 3 name, 4 password, 5 referral code) and passes only
        // the new text to vm, dropping the start, before and count arguments; an unknown id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onSignUpEmailChange(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onSignUpNameChange(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onSignUpPasswordChange(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onSignUpReferralCodeChange(callbackArg_0);
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the back image and 7 is the continue button. Callback 7 can only fire
        // while the button is enabled, which executeBindings ties to signupValid.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onSignupBack();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onSignUp();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        /**
         * Holds the vm that onFocusChange forwards to; it is replaced on each rebind through
         * setValue.
         */
        private dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM value;
        /**
         * Returns null for a null vm, so executeBindings passes null to setOnFocusChangeListener
         * instead of a wrapper with nothing to call.
         */
        public OnFocusChangeListenerImpl setValue(dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // When executeBindings attached this listener, value is non-null, because setValue
            // returns no wrapper for a null vm.
            this.value.onSignupEmailFocus(arg0, arg1); 
        }
    }
    /**
     * Works the same way as OnFocusChangeListenerImpl, but forwards focus changes to
     * onSignupPasswordFocus and is attached to the password field.
     */
    public static class OnFocusChangeListenerImpl1 implements android.view.View.OnFocusChangeListener{
        private dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM value;
        public OnFocusChangeListenerImpl1 setValue(dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.onSignupPasswordFocus(arg0, arg1); 
        }
    }
    /**
     * Works the same way as OnFocusChangeListenerImpl, but forwards focus changes to
     * onSignupNameFocus and is attached to the name field.
     */
    public static class OnFocusChangeListenerImpl2 implements android.view.View.OnFocusChangeListener{
        private dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM value;
        public OnFocusChangeListenerImpl2 setValue(dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.onSignupNameFocus(arg0, arg1); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ob
        flag 1 (0x2L): iTermsError
        flag 2 (0x4L): vm
        flag 3 (0x8L): ob.signupValid
        flag 4 (0x10L): null
        flag 5 (0x20L): ob.signupValid false branch
        flag 6 (0x40L): ob.signupValid true branch
        flag 7 (0x80L): ob.signupValid false branch
        flag 8 (0x100L): ob.signupValid true branch
    flag mapping end*/
}
