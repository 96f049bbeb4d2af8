/*
 * Connects the update-phone screen's views to an UpdateUserObservable and an UpdatePhoneVM.
 * Setters and observable change notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values into the views: the clear icon's visibility, the button's alpha and enabled state, and
 * whether the number field can be edited. Edits to the number field and taps on the clear icon
 * come back through the two callback methods, which forward them to whatever view model is set at
 * that moment. The observable drives what is shown; the view model only receives events.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both listener interfaces so the two callback objects created in the constructor can
 * call back into this binding.
 */
public class ActivityUpdatePhoneBindingImpl extends ActivityUpdatePhoneBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener, dalvobex.app.com.dalvobex.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 4 to 8 are views found by id that
        // have no binding expressions; slots 0 to 3 are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rl_change_password_toolbar, 4);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_update_status, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_mobile_number, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.til_mobile_container, 7);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_signup_mobile_placeholer, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Click listener with source id 2, created once and attached to the clear icon.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback150;
    /**
     * Text-change listener with source id 1, attached to the number field.
     */
    @NonNull
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback149;

    public ActivityUpdatePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root layout, 1 to 3 are the bound views, and 4 to 8 are the
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which UpdateUserObservable uses
        // at index 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.santalu.widget.MaskEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Removes the layout tags once mapBindings has located these views; setRootTag then marks
        // the root with this binding.
        this.bUpdatePhone.setTag(null);
        this.etSignupMobile.setTag(null);
        this.ivEmailClear.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback150 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 2);
        mCallback149 = new dalvobex.app.com.dalvobex.generated.callback.OnTextChanged(this, 1);
        // Runs after both callbacks exist, so the first executeBindings can attach them under bit
        // 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 on its own stands for a full refresh. Every mask tested in
                // executeBindings (0x29, 0x31, 0x25, 0x20) includes it, so all views are reapplied
                // and the listeners attached.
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
        // Ids 111 and 110 pick the variable. A value of the wrong type fails the cast with
        // ClassCastException, and an unknown id returns false without changing anything.
        if (111 == variableId) {
            setUpdateUserObservable((dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable) variable);
        }
        else if (110 == variableId) {
            setUpdatePhoneVM((dalvobex.app.com.dalvobex.viewmodel.profile.UpdatePhoneVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateUserObservable(@Nullable dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable UpdateUserObservable) {
        // Registers the new observable in slot 0 so its property changes reach onFieldChange.
        updateRegistration(0, UpdateUserObservable);
        this.mUpdateUserObservable = UpdateUserObservable;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new observable rereads phoneEmpty, phoneValid
            // and saving. With null, all three stay false: the icon shows, the button gets alpha
            // 0.5 and is disabled, and the field stays enabled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setUpdatePhoneVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.profile.UpdatePhoneVM updatePhoneVM) {
        // The view model is not registered for changes; it is only read when an event arrives.
        this.mUpdatePhoneVM = updatePhoneVM;
        synchronized(this) {
            // Bit 0x2 is outside every mask executeBindings tests, so a new view model changes no
            // view; the callbacks pick it up on the next event.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateUserObservable((dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdateUserObservable(dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable UpdateUserObservable, int fieldId) {
        // fieldId 0 marks the whole observable dirty, like a new observable. Ids 92, 82 and 83
        // mark only the bits whose masks reread saving, phoneEmpty and phoneValid.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id returns false, so no rebind is scheduled for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable updateUserObservable = mUpdateUserObservable;
        int phoneEmpty = 0;
        boolean updateUserObservablePhoneEmpty = false;
        float buttonUpdatePhoneAndroidFloatTrueF10Float05F = 0;
        boolean saving = false;
        boolean phoneValid = false;
        dalvobex.app.com.dalvobex.viewmodel.profile.UpdatePhoneVM updatePhoneVM = mUpdatePhoneVM;

        // 0x3d is every bit except the view-model bit 0x2, so a change to the view model alone
        // skips reading the observable.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x29 covers a full refresh, a new observable, or fieldId 82. For example, if the
            // observable reports phoneEmpty true, phoneEmpty becomes 8 and the clear icon is
            // hidden.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (updateUserObservable != null) {
                        // read UpdateUserObservable.phoneEmpty
                        updateUserObservablePhoneEmpty = updateUserObservable.getPhoneEmpty();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(updateUserObservablePhoneEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read UpdateUserObservable.phoneEmpty ? View.GONE : View.VISIBLE
                    phoneEmpty = (updateUserObservablePhoneEmpty) ? (8) : (0);
            }
            // 0x31 covers a full refresh, a new observable, or fieldId 83. A null observable
            // leaves phoneValid false, which gives alpha 0.5 and a disabled button.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (updateUserObservable != null) {
                        // read UpdateUserObservable.phoneValid
                        phoneValid = updateUserObservable.getPhoneValid();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(phoneValid) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read phoneValid ? 1.0F : 0.5F
                    buttonUpdatePhoneAndroidFloatTrueF10Float05F = (phoneValid) ? (1.0F) : (0.5F);
            }
            // 0x25 covers a full refresh, a new observable, or fieldId 92.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (updateUserObservable != null) {
                        // read UpdateUserObservable.saving
                        saving = updateUserObservable.getSaving();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(saving) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !UpdateUserObservable.saving
                    saving = !saving;
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {

            // setAlpha needs API level 11, so older devices get only the enabled state.
            if (getBuildSdkInt() >= 11) {

                        this.bUpdatePhone.setAlpha(buttonUpdatePhoneAndroidFloatTrueF10Float05F);
            }
            // The enabled state and the alpha both follow phoneValid and are written in the same
            // pass.
            this.bUpdatePhone.setEnabled(phoneValid);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // saving now holds its negation, so saving true disables the number field; a null
            // observable leaves the field enabled.
            this.etSignupMobile.setEnabled(saving);
        }
        // Listeners are attached only on a full refresh. They read mUpdatePhoneVM when the event
        // fires, so a new view model needs no reattaching.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the on-change hook is set; the before, after and inverse hooks are null, so the
            // number is not bound both ways.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSignupMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback149, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.ivEmailClear.setOnClickListener(mCallback150);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.ivEmailClear.setVisibility(phoneEmpty);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // updatePhoneVM != null
        boolean updatePhoneVMJavaLangObjectNull = false;
        // updatePhoneVM
        dalvobex.app.com.dalvobex.viewmodel.profile.UpdatePhoneVM updatePhoneVM = mUpdatePhoneVM;



        // sourceId is not checked because the clear icon is the only click source. With no view
        // model set, the tap is dropped.
        updatePhoneVMJavaLangObjectNull = (updatePhoneVM) != (null);
        if (updatePhoneVMJavaLangObjectNull) {


            updatePhoneVM.onClear();
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // updatePhoneVM != null
        boolean updatePhoneVMJavaLangObjectNull = false;
        // updatePhoneVM
        dalvobex.app.com.dalvobex.viewmodel.profile.UpdatePhoneVM updatePhoneVM = mUpdatePhoneVM;



        // With no view model set, the edit is not forwarded.
        updatePhoneVMJavaLangObjectNull = (updatePhoneVM) != (null);
        if (updatePhoneVMJavaLangObjectNull) {




            // Passes only the new text; the start, before and count arguments are dropped.
            updatePhoneVM.onUpdate(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
