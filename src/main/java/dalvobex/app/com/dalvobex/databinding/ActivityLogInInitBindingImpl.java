/*
 * Binds the log-in-init screen's buttons to a LoginInitObservable, and its click handlers to a
 * LoginInitActivityVM. Each of three observable properties controls one button: loggingIn disables
 * the login button, signingUp the sign-up button, and fbLogginIn bLoginInitFb. Setters and
 * onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings copies and clears
 * those bits, reads only the properties whose bits are set and updates the matching buttons.
 * Clicks pass through three numbered callback objects into _internalCallbackOnClick, which looks
 * up the view model at that moment.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLogInInitBindingImpl extends ActivityLogInInitBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only spin_kit is found by id, in slot 5; slot 0 is the root and slots 1 to 4 hold the
        // bound buttons and the back icon.
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.spin_kit, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source ids: 1 for the back icon, 2 for the login button, 3 for the sign-up button;
     * _internalCallbackOnClick dispatches on them.
     */
    @Nullable
    private final android.view.View.OnClickListener mSignUpClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mBackClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mLoginClickCallback;

    public ActivityLogInInitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views cast in the private constructor, whose casts
        // must match the slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLogInInitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, loginInitActivityObservable, in local slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
            );
        this.bLoginInitFb.setTag(null);
        this.bLoginInitLogin.setTag(null);
        this.bLoginInitSignUp.setTag(null);
        this.ivLoginInitBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mSignUpClickCallback = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 3);
        mBackClickCallback = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        mLoginClickCallback = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings apply every button state and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone passes every mask tested in executeBindings (0x3d, 0x25, 0x31, 0x29,
                // 0x20), so it triggers a full rebind and replaces the initial all-ones value.
                mDirtyFlags = 0x20L;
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
        // Ids 56 and 55 go to the two setters; any other id returns false with nothing changed.
        if (56 == variableId) {
            setLoginInitActivityVM((dalvobex.app.com.dalvobex.viewmodel.login.LoginInitActivityVM) variable);
        }
        else if (55 == variableId) {
            setLoginInitActivityObservable((dalvobex.app.com.dalvobex.model.observable.LoginInitObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginInitActivityVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.login.LoginInitActivityVM LoginInitActivityVM) {
        // Stored without registering a listener. Its bit 0x2 appears in no mask of
        // executeBindings, because the view model is only read at click time.
        this.mLoginInitActivityVM = LoginInitActivityVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setLoginInitActivityObservable(@Nullable dalvobex.app.com.dalvobex.model.observable.LoginInitObservable LoginInitActivityObservable) {
        // Moves the property listener in local slot 0 to the new observable before storing it, so
        // that its later property changes reach onFieldChange.
        updateRegistration(0, LoginInitActivityObservable);
        this.mLoginInitActivityObservable = LoginInitActivityObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginInitActivityObservable((dalvobex.app.com.dalvobex.model.observable.LoginInitObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginInitActivityObservable(dalvobex.app.com.dalvobex.model.observable.LoginInitObservable LoginInitActivityObservable, int fieldId) {
        // BR._all marks the whole observable (0x1), which re-reads all three properties; each
        // single property id marks only its own bit.
        if (fieldId == dalvobex.app.com.dalvobex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            // loginInitActivityObservable.loggingIn
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 98) {
            // loginInitActivityObservable.signingUp
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 41) {
            // loginInitActivityObservable.fbLogginIn
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id returns false and schedules nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means that a change made
            // during binding sets new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dalvobex.app.com.dalvobex.viewmodel.login.LoginInitActivityVM loginInitActivityVM = mLoginInitActivityVM;
        dalvobex.app.com.dalvobex.model.observable.LoginInitObservable loginInitActivityObservable = mLoginInitActivityObservable;
        boolean loggingIn = false;
        boolean fbLogginIn = false;
        boolean signingUp = false;
        boolean notSigningUp = false;
        boolean notLoggingIn = false;
        boolean notFbLogginIn = false;

        // Each property has its own mask, made of the observable bit, its own bit and the
        // full-rebind bit: 0x25 for loggingIn, 0x31 for fbLogginIn, 0x29 for signingUp. For
        // example, a signingUp change (id 98, bit 0x8) passes only 0x29, so only the sign-up
        // button is updated. A null observable reads every property as false, which leaves all
        // three buttons enabled.
        if ((dirtyFlags & 0x3dL) != 0) {
            if((dirtyFlags & 0x25L) != 0) {
                // read loginInitActivityObservable.loggingIn
                loggingIn = (loginInitActivityObservable != null) ? loginInitActivityObservable.getLoggingIn() : false;
                // read !loginInitActivityObservable.loggingIn
                notLoggingIn = !loggingIn;
            }
            if((dirtyFlags & 0x31L) != 0) {
                // read loginInitActivityObservable.fbLogginIn
                fbLogginIn = (loginInitActivityObservable != null) ? loginInitActivityObservable.getFbLogginIn() : false;
                // read !loginInitActivityObservable.fbLogginIn
                notFbLogginIn = !fbLogginIn;
            }
            if((dirtyFlags & 0x29L) != 0) {
                // read loginInitActivityObservable.signingUp
                signingUp = (loginInitActivityObservable != null) ? loginInitActivityObservable.getSigningUp() : false;
                // read !loginInitActivityObservable.signingUp
                notSigningUp = !signingUp;
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            this.bLoginInitFb.setEnabled(notFbLogginIn);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.bLoginInitLogin.setEnabled(notLoggingIn);
        }
        // The listeners are set only on a full rebind, so property changes never reattach them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.bLoginInitLogin.setOnClickListener(mLoginClickCallback);
            this.bLoginInitSignUp.setOnClickListener(mSignUpClickCallback);
            this.ivLoginInitBack.setOnClickListener(mBackClickCallback);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.bLoginInitSignUp.setEnabled(notSigningUp);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginInitActivityVM != null
        boolean loginInitActivityVMNotNull = false;
        // loginInitActivityVM
        dalvobex.app.com.dalvobex.viewmodel.login.LoginInitActivityVM loginInitActivityVM = mLoginInitActivityVM;



        // The view model is read at click time. A null view model turns the click into a no-op, a
        // replacement view model takes effect at once, and ids other than 1, 2 and 3 are ignored.
        switch(sourceId) {
            case 3: {
                // loginInitActivityVM
                loginInitActivityVM = mLoginInitActivityVM;
                // loginInitActivityVM != null
                loginInitActivityVMNotNull = (loginInitActivityVM != null);
                if (loginInitActivityVMNotNull) {
                    // loginInitActivityVM.onSignUp()
                    loginInitActivityVM.onSignUp();
                }
                break;
            }
            case 1: {
                // loginInitActivityVM
                loginInitActivityVM = mLoginInitActivityVM;
                // loginInitActivityVM != null
                loginInitActivityVMNotNull = (loginInitActivityVM != null);
                if (loginInitActivityVMNotNull) {
                    // loginInitActivityVM.onBack()
                    loginInitActivityVM.onBack();
                }
                break;
            }
            case 2: {
                // loginInitActivityVM
                loginInitActivityVM = mLoginInitActivityVM;
                // loginInitActivityVM != null
                loginInitActivityVMNotNull = (loginInitActivityVM != null);
                if (loginInitActivityVMNotNull) {
                    // loginInitActivityVM.onNativeLogin()
                    loginInitActivityVM.onNativeLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: loginInitActivityObservable
        0x2L: loginInitActivityVM
        0x4L: loginInitActivityObservable.loggingIn
        0x8L: loginInitActivityObservable.signingUp
        0x10L: loginInitActivityObservable.fbLogginIn
        0x20L: rebind everything
    */
}
