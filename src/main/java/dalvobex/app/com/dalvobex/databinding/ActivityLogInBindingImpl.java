/*
 * Binds the login screen's views to a LoginObservable and a LoginActivityVM. Setting either
 * variable, or a property change that the observable reports through onFieldChange, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into the views. The observable drives the enabled state of the inputs
 * and buttons, the spinner's visibility and the login button's alpha. The view model is read only
 * when a click or text change arrives, through numbered callback objects that route into
 * _internalCallbackOnClick and _internalCallbackOnTextChanged, and each method that touches
 * mDirtyFlags does so inside synchronized(this).
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both callback listener interfaces so that the shared click and text-change callback
 * objects can call back into this binding with their source id.
 */
public class ActivityLogInBindingImpl extends ActivityLogInBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener, dalvobex.app.com.dalvobex.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go to slots 8 to 11 of the bindings
        // array, after the root at slot 0 and the bound views at slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_login_login, 8);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.til_login_email_container, 9);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.til_login_password_container, 10);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_login_continue_with_fb, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback carries a fixed source id (back 1, email 2, password 3, login 4) that the
     * _internalCallback methods switch on. The callbacks are created once and attached only on a
     * full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mLoginClickCallback;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mEmailChangedCallback;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mPasswordChangedCallback;
    @Nullable
    private final android.view.View.OnClickListener mBackClickCallback;

    public ActivityLogInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array. The private constructor
        // then casts each slot to its view type, so the slot order must match the argument order
        // of the super call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLogInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only loginObservable is observed, in local field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that were used to find these views while mapping; the root instead gets
        // the binding's own tag through setRootTag.
        this.bLoginFb.setTag(null);
        this.bLoginLogin.setTag(null);
        this.ivLoginBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinKit.setTag(null);
        this.tilLoginEmail.setTag(null);
        this.tilLoginPassword.setTag(null);
        this.tvLoginForgotPassword.setTag(null);
        setRootTag(root);
        // listeners
        mLoginClickCallback = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 4);
        mEmailChangedCallback = new dalvobex.app.com.dalvobex.generated.callback.OnTextChanged(this, 2);
        mPasswordChangedCallback = new dalvobex.app.com.dalvobex.generated.callback.OnTextChanged(this, 3);
        mBackClickCallback = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        // Ends with invalidateAll so that the first executeBindings applies every value and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The value 0x10 alone passes every mask tested in
                // executeBindings (0x1d, 0x15, 0x10), so it forces a full rebind and replaces the
                // initial all-ones value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one that executeBindings has not yet consumed, counts
            // as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare returns false and leaves the binding unchanged; a
        // known id given a non-null object of the wrong type fails at the cast.
        boolean variableSet = true;
        if (57 == variableId) {
            setLoginObservable((dalvobex.app.com.dalvobex.model.observable.LoginObservable) variable);
        }
        else if (53 == variableId) {
            setLoginActivityVM((dalvobex.app.com.dalvobex.viewmodel.login.LoginActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginObservable(@Nullable dalvobex.app.com.dalvobex.model.observable.LoginObservable LoginObservable) {
        // Moves the property listener in local slot 0 to the new observable before the field is
        // assigned, so that its later changes reach onFieldChange.
        updateRegistration(0, LoginObservable);
        this.mLoginObservable = LoginObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the variable changed, then schedules a rebind; bit
        // 0x1 makes executeBindings re-read both observable properties.
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setLoginActivityVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.login.LoginActivityVM LoginActivityVM) {
        // The view model is not observed. Its bit 0x2 is set, but no mask in executeBindings
        // includes it, because the view model is only read when a callback fires.
        this.mLoginActivityVM = LoginActivityVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false, which tells the caller that
        // nothing here needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginObservable((dalvobex.app.com.dalvobex.model.observable.LoginObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginObservable(dalvobex.app.com.dalvobex.model.observable.LoginObservable LoginObservable, int fieldId) {
        // BR._all means any property may have changed, so the whole observable (0x1) is marked
        // instead of single properties.
        if (fieldId == dalvobex.app.com.dalvobex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            // loginObservable.loggingIn
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 54) {
            // loginObservable.loginEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids return false, so changes to properties this layout does not use never
        // schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives while the views
            // are being updated therefore sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dalvobex.app.com.dalvobex.model.observable.LoginObservable loginObservable = mLoginObservable;
        dalvobex.app.com.dalvobex.viewmodel.login.LoginActivityVM loginActivityVM = mLoginActivityVM;
        boolean notLoggingIn = false;
        boolean loginButtonEnabled = false;
        int spinKitVisibility = 0;
        boolean loggingIn = false;
        boolean loginObservableLoginEnabled = false;
        float loginButtonAlpha = 0.0f;

        // Mask 0x1d covers the observable, loggingIn, loginEnabled and the full-rebind bit. A
        // change to the view model only (0x2) skips all the work below.
        if ((dirtyFlags & 0x1dL) != 0) {
            // read loginObservable.loggingIn
            loggingIn = (loginObservable != null) ? loginObservable.getLoggingIn() : false;
            if((dirtyFlags & 0x15L) != 0) {
                if(loggingIn) {
                        // Bits 0x20/0x40 and 0x80/0x100 exist only in this local copy and record
                        // which loggingIn branch was taken; only 0x100 (not logging in) is tested
                        // later.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !loginObservable.loggingIn
                notLoggingIn = !loggingIn;
                // read loginObservable.loggingIn ? View.VISIBLE : View.GONE
                spinKitVisibility = ((loggingIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x1dL) != 0) {
                if(loggingIn) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // loginEnabled is read only while not logging in, because while logging in the button is
        // disabled whatever loginEnabled holds. Example: loggingIn false with loginEnabled true
        // gives an enabled button with alpha 1.0; loggingIn true gives a disabled button with
        // alpha 0.5.
        if ((dirtyFlags & 0x100L) != 0) {
            // read loginObservable.loginEnabled
            loginObservableLoginEnabled = (loginObservable != null) ? loginObservable.getLoginEnabled() : false;
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // the login button is only enabled while not logging in
            loginButtonEnabled = ((notLoggingIn) ? (loginObservableLoginEnabled) : (false));
            // read loginButtonEnabled ? 1.0f : 0.5f
            loginButtonAlpha = ((loginButtonEnabled) ? (1.0f) : (0.5f));
        }

        // Mask 0x15 leaves out loginEnabled (0x8) because these views depend on loggingIn alone.
        // With loggingIn true the spinner is VISIBLE and the other button, both inputs and the
        // forgot-password text are disabled; otherwise the spinner is GONE and all of them are
        // enabled.
        if ((dirtyFlags & 0x15L) != 0) {
            this.bLoginFb.setEnabled(notLoggingIn);
            this.spinKit.setVisibility(spinKitVisibility);
            this.tilLoginEmail.setEnabled(notLoggingIn);
            this.tilLoginPassword.setEnabled(notLoggingIn);
            this.tvLoginForgotPassword.setEnabled(notLoggingIn);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            this.bLoginLogin.setEnabled(loginButtonEnabled);
            // setAlpha exists from API 11, so on older builds only the enabled state of the login
            // button changes.
            if(getBuildSdkInt() >= 11) {
                this.bLoginLogin.setAlpha(loginButtonAlpha);
            }
        }
        // Listeners and text watchers are attached only when the full-rebind bit is set, so later
        // property changes do not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.bLoginLogin.setOnClickListener(mLoginClickCallback);
            this.ivLoginBack.setOnClickListener(mBackClickCallback);
            // Only the on-change hook is installed and the other hooks are null; the email field
            // calls back with source id 2 and the password field with id 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilLoginEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mEmailChangedCallback, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilLoginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mPasswordChangedCallback, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginActivityVM != null
        boolean loginActivityVMNotNull = false;
        // loginActivityVM
        dalvobex.app.com.dalvobex.viewmodel.login.LoginActivityVM loginActivityVM = mLoginActivityVM;



        // The view model is fetched at event time, so a view model set after binding is used on
        // the next click without a rebind. A null view model makes the click a no-op. Id 1 is the
        // back icon and id 4 the login button; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // loginActivityVM
                loginActivityVM = mLoginActivityVM;
                // loginActivityVM != null
                loginActivityVMNotNull = (loginActivityVM != null);
                if (loginActivityVMNotNull) {
                    // loginActivityVM.onBack()
                    loginActivityVM.onBack();
                }
                break;
            }
            case 4: {
                // loginActivityVM
                loginActivityVM = mLoginActivityVM;
                // loginActivityVM != null
                loginActivityVMNotNull = (loginActivityVM != null);
                if (loginActivityVMNotNull) {
                    // loginActivityVM.onNativeLogin()
                    loginActivityVM.onNativeLogin();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // loginActivityVM
        dalvobex.app.com.dalvobex.viewmodel.login.LoginActivityVM loginActivityVM = mLoginActivityVM;
        // loginActivityVM != null
        boolean loginActivityVMNotNull = false;



        // Only the new text (callbackArg_0) is forwarded; the remaining three int arguments are
        // dropped. Id 2 is the email field and id 3 the password field, and nothing happens while
        // the view model is null.
        switch(sourceId) {
            case 2: {
                // loginActivityVM
                loginActivityVM = mLoginActivityVM;
                // loginActivityVM != null
                loginActivityVMNotNull = (loginActivityVM != null);
                if (loginActivityVMNotNull) {
                    // loginActivityVM.onEmailChange((CharSequence) callbackArg_0)
                    loginActivityVM.onEmailChange(callbackArg_0);
                }
                break;
            }
            case 3: {
                // loginActivityVM
                loginActivityVM = mLoginActivityVM;
                // loginActivityVM != null
                loginActivityVMNotNull = (loginActivityVM != null);
                if (loginActivityVMNotNull) {
                    // loginActivityVM.onPasswordChange((CharSequence) callbackArg_0)
                    loginActivityVM.onPasswordChange(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: loginObservable
        0x2L: loginActivityVM
        0x4L: loginObservable.loggingIn
        0x8L: loginObservable.loginEnabled
        0x10L: rebind everything
    */
}
