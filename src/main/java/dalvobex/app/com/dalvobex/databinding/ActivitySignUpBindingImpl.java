/*
 * Binds the sign-up screen's views to a SignupObservable and a SignupActivityVM. Changes on the
 * observable reach onFieldChange, which sets bits in mDirtyFlags; requestRebind later runs
 * executeBindings, which takes and clears those bits and updates only the views that depend on
 * them. The signingup value drives the spinner and the enabled state of the input fields, while
 * signupValid drives the main button's alpha and enabled state. User clicks and text edits go the
 * other way: the generated callback objects call the two _internalCallback methods with a source
 * id, and these forward to the view model.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.generated.callback.OnTextChanged;

/**
 * Implements both listener interfaces so each generated callback object can call back into this
 * instance with the source id it was built with.
 */
public class ActivitySignUpBindingImpl extends ActivitySignUpBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener, OnTextChanged.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that is found by its id a fixed slot, 9 to 19, in the bindings array;
        // slots 0 to 8 are filled from view tags instead, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_signup_signup, 9);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.til_name_container, 10);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.til_email_container, 11);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_email_verification, 12);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.til_password_container, 13);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_mobile_number_hint, 14);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.til_mobile_container, 15);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_signup_mobile_placeholer, 16);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.til_referral_container, 17);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_verification_mobile_terms, 18);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_login_continue_with_fb, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback156;
    /**
     * Click callback with source id 1, which leads to onBack.
     */
    private final android.view.View.OnClickListener mCallback151;
    // OnTextChanged Callbacks
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback154;
    /**
     * Text-changed callback with source id 2, which leads to onNameChange.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback152;
    /**
     * Source id 5, which leads to onReferralCodeChange.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback155;
    /**
     * Source id 3, which leads to onEmailChange; source id 4, held by mCallback154, leads to
     * onPasswordChange.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback153;

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 20-slot array: the root plus slots
        // 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: local field 0, the SignupObservable registered
        // in setSignupObservable.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (com.santalu.widget.MaskEditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that mapBindings used to find these views.
        this.button.setTag(null);
        this.etSignupMobile.setTag(null);
        this.ivSignupBack.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.spinKit.setTag(null);
        this.tilEmail.setTag(null);
        this.tilName.setTag(null);
        this.tilPassword.setTag(null);
        this.tilReferral.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        // listeners
        mCallback156 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 6);
        mCallback154 = new dalvobex.app.com.dalvobex.generated.callback.OnTextChanged(this, 4);
        mCallback152 = new dalvobex.app.com.dalvobex.generated.callback.OnTextChanged(this, 2);
        mCallback155 = new dalvobex.app.com.dalvobex.generated.callback.OnTextChanged(this, 5);
        mCallback153 = new dalvobex.app.com.dalvobex.generated.callback.OnTextChanged(this, 3);
        mCallback151 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which also attaches all listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it in; 0x10 is in every mask that executeBindings tests
     * (0x10, 0x15, 0x19), so this one bit forces every view update and the attaching of listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (100 == variableId) {
            setSignupActivityVM((dalvobex.app.com.dalvobex.viewmodel.signup.SignupActivityVM) variable);
        }
        else if (102 == variableId) {
            setSignupObservable((dalvobex.app.com.dalvobex.model.observable.SignupObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignupActivityVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.signup.SignupActivityVM SignupActivityVM) {
        this.mSignupActivityVM = SignupActivityVM;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings tests, so a new view model changes no
            // view. The callbacks read mSignupActivityVM when an event arrives, so the new value
            // takes effect at the next event, and while it is null, events are dropped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setSignupObservable(@Nullable dalvobex.app.com.dalvobex.model.observable.SignupObservable SignupObservable) {
        // Moves the change listener of local field 0 to the new observable, so its later property
        // changes reach onFieldChange; passing null only unregisters it.
        updateRegistration(0, SignupObservable);
        this.mSignupObservable = SignupObservable;
        synchronized(this) {
            // Bit 0x1 marks the whole object as replaced and is part of both the 0x15 and 0x19
            // masks, so both groups of views are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignupObservable((dalvobex.app.com.dalvobex.model.observable.SignupObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignupObservable(dalvobex.app.com.dalvobex.model.observable.SignupObservable SignupObservable, int fieldId) {
        // Maps the changed property to a dirty bit: fieldId 0 marks the whole object (0x1), 99
        // marks 0x4, which executeBindings tests with the signingup reads, and 105 marks 0x8,
        // tested with the signupValid reads. Returning true requests a rebind; an unknown fieldId
        // returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dalvobex.app.com.dalvobex.viewmodel.signup.SignupActivityVM signupActivityVM = mSignupActivityVM;
        dalvobex.app.com.dalvobex.model.observable.SignupObservable signupObservable = mSignupObservable;
        // These defaults apply when the observable is null: the fields stay enabled, the spinner
        // is GONE, and the button is disabled at alpha 0.5.
        boolean signupObservableSignupValid = false;
        boolean signupObservableSigningup = false;
        boolean notSignupObservableSigningup = false;
        int signupObservableSigningupViewVISIBLEViewGONE = 0;
        float signupObservableSignupValidViewAlpha1Float05f = 0.0f;

        // 0x1d is 0x1 | 0x4 | 0x8 | 0x10: any bit that needs a value read from the observable.
        if ((dirtyFlags & 0x1dL) != 0) {


                // 0x15 is 0x1 | 0x4 | 0x10: the object was replaced, signingup changed, or a full
                // invalidate is due.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (signupObservable != null) {
                        // read signupObservable.signingup
                        signupObservableSigningup = signupObservable.getSigningup();
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(signupObservableSigningup) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read !signupObservable.signingup
                    notSignupObservableSigningup = !signupObservableSigningup;
                    // read signupObservable.signingup ? View.VISIBLE : View.GONE
                    signupObservableSigningupViewVISIBLEViewGONE = ((signupObservableSigningup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // 0x19 is 0x1 | 0x8 | 0x10, the same rule for signupValid.
                if ((dirtyFlags & 0x19L) != 0) {

                    if (signupObservable != null) {
                        // read signupObservable.signupValid
                        signupObservableSignupValid = signupObservable.getSignupValid();
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(signupObservableSignupValid) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read signupObservable.signupValid ? 1.0f : 0.5f
                    signupObservableSignupValidViewAlpha1Float05f = ((signupObservableSignupValid) ? (1.0f) : (0.5f));
                }
        }
        // With signupValid true the button gets alpha 1.0 and is enabled; with false it gets 0.5
        // and is disabled.
        if ((dirtyFlags & 0x19L) != 0) {

            // View.setAlpha exists only from API level 11.
            if (getBuildSdkInt() >= 11) {
                this.button.setAlpha(signupObservableSignupValidViewAlpha1Float05f);
            }
            this.button.setEnabled(signupObservableSignupValid);
        }
        // Listeners are attached only on a full pass, so they are set once after invalidateAll and
        // not on every property change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.button.setOnClickListener(mCallback156);
            this.ivSignupBack.setOnClickListener(mCallback151);
            // Only the onTextChanged slot is filled; the before, after and inverse-binding
            // listeners are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback153, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback152, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback154, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilReferral, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback155, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // While signingup is true, every input is disabled and the spinner is VISIBLE; when it
            // is false, the inputs are enabled and the spinner is GONE.
            this.etSignupMobile.setEnabled(notSignupObservableSigningup);
            this.spinKit.setVisibility(signupObservableSigningupViewVISIBLEViewGONE);
            this.tilEmail.setEnabled(notSignupObservableSigningup);
            this.tilName.setEnabled(notSignupObservableSigningup);
            this.tilPassword.setEnabled(notSignupObservableSigningup);
            this.tilReferral.setEnabled(notSignupObservableSigningup);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        dalvobex.app.com.dalvobex.viewmodel.signup.SignupActivityVM signupActivityVM;
        boolean signupActivityVMJavaLangObjectNull;

        // Source id 6 comes from the main button and calls onSignUp; id 1 comes from the back
        // image and calls onBack. The view model is read at click time, and the click is ignored
        // if it is null.
        switch(sourceId) {
            case 6: {
                // signupActivityVM
                signupActivityVM = mSignupActivityVM;
                // signupActivityVM != null
                signupActivityVMJavaLangObjectNull = (signupActivityVM) != (null);
                if (signupActivityVMJavaLangObjectNull) {



                    signupActivityVM.onSignUp();
                }
                break;
            }
            case 1: {
                // signupActivityVM
                signupActivityVM = mSignupActivityVM;
                // signupActivityVM != null
                signupActivityVMJavaLangObjectNull = (signupActivityVM) != (null);
                if (signupActivityVMJavaLangObjectNull) {



                    signupActivityVM.onBack();
                }
                break;
            }
        }
    }
    /**
     * Only the new text is passed on; the start, before and count arguments are not used. The
     * source ids 2 to 5 pick onNameChange, onEmailChange, onPasswordChange or
     * onReferralCodeChange, and nothing happens if the view model is null.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        dalvobex.app.com.dalvobex.viewmodel.signup.SignupActivityVM signupActivityVM;
        boolean signupActivityVMJavaLangObjectNull;

        switch(sourceId) {
            case 2: {
                // signupActivityVM
                signupActivityVM = mSignupActivityVM;
                // signupActivityVM != null
                signupActivityVMJavaLangObjectNull = (signupActivityVM) != (null);
                if (signupActivityVMJavaLangObjectNull) {



                    signupActivityVM.onNameChange(callbackArg_0);
                }
                break;
            }
            case 3: {
                // signupActivityVM
                signupActivityVM = mSignupActivityVM;
                // signupActivityVM != null
                signupActivityVMJavaLangObjectNull = (signupActivityVM) != (null);
                if (signupActivityVMJavaLangObjectNull) {



                    signupActivityVM.onEmailChange(callbackArg_0);
                }
                break;
            }
            case 4: {
                // signupActivityVM
                signupActivityVM = mSignupActivityVM;
                // signupActivityVM != null
                signupActivityVMJavaLangObjectNull = (signupActivityVM) != (null);
                if (signupActivityVMJavaLangObjectNull) {



                    signupActivityVM.onPasswordChange(callbackArg_0);
                }
                break;
            }
            case 5: {
                // signupActivityVM
                signupActivityVM = mSignupActivityVM;
                // signupActivityVM != null
                signupActivityVMJavaLangObjectNull = (signupActivityVM) != (null);
                if (signupActivityVMJavaLangObjectNull) {



                    signupActivityVM.onReferralCodeChange(callbackArg_0);
                }
                break;
            }
        }
    }
}
