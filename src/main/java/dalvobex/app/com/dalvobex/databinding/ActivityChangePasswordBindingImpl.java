/*
 * Binds the change-password screen to a change-password view model and an update-user observable.
 * The observable's criteria-met value sets the submit button's alpha and enabled state, and its
 * saving value sets the enabled state of the three password containers. Setters and observable
 * field changes only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object's lock and updates only the views whose bits are set.
 * Text typed into the three password fields comes back through one callback id per field into
 * _internalCallbackOnTextChanged, which forwards it to whichever view model is set at that moment.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements OnTextChanged.Listener so the three OnTextChanged callback objects can send every
 * text change back to this binding with their numeric source id.
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding implements dalvobex.app.com.dalvobex.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed at fixed
        // slots 8 and 9 of the bindings array; the lower slots hold the views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rl_change_password_toolbar, 8);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_update_status, 9);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then narrows it to 0x10. Bits: 0x1 observable replaced or all
     * its fields changed, 0x2 view model replaced, 0x4 observable field id 92, 0x8 field id 7,
     * 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, indices 0 to 9, matching the highest slot cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // These are the views located by tag in mapBindings; their tags are reset to null once the
        // references are held.
        this.bChangePassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilNewPassword.setTag(null);
        this.tilNewPasswordConfirmation.setTag(null);
        this.tilNewPasswordConfirmationContainer.setTag(null);
        this.tilNewPasswordContainer.setTag(null);
        this.tilOldPassword.setTag(null);
        this.tilOldPasswordContainer.setTag(null);
        // Stores this binding on the root view so a later lookup from the same root can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new dalvobex.app.com.dalvobex.generated.callback.OnTextChanged(this, 3);
        // mCallback2 above was given source id 3 and mCallback3 below id 2; the ids, not the field
        // names, choose the branch in _internalCallbackOnTextChanged.
        mCallback1 = new dalvobex.app.com.dalvobex.generated.callback.OnTextChanged(this, 1);
        mCallback3 = new dalvobex.app.com.dalvobex.generated.callback.OnTextChanged(this, 2);
        // Schedules the first full pass, so the text watchers are attached even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them; 0x10 alone is enough because every
                // mask tested in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the 0x2 view-model bit that no view update
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 111 and 8 are the only ones accepted. Any other id returns false and leaves
        // the binding untouched, and a value of the wrong type fails the cast.
        if (111 == variableId) {
            setUpdateUserObservable((dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable) variable);
        }
        else if (8 == variableId) {
            setChangePasswordVM((dalvobex.app.com.dalvobex.viewmodel.profile.ChangePasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateUserObservable(@Nullable dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable UpdateUserObservable) {
        // Registers the new observable in local field slot 0, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, UpdateUserObservable);
        this.mUpdateUserObservable = UpdateUserObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 111 changed, then schedules a pass that
        // rereads both observable values, because bit 0x1 is in every mask.
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setChangePasswordVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.profile.ChangePasswordVM ChangePasswordVM) {
        // No view update reads the view model, so bit 0x2 matches no mask in executeBindings. The
        // callbacks read mChangePasswordVM when text changes, so a new model takes effect on the
        // next keystroke.
        this.mChangePasswordVM = ChangePasswordVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; anything else is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateUserObservable((dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdateUserObservable(dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable UpdateUserObservable, int fieldId) {
        // Field id 0 means any property may have changed and sets 0x1, which reruns every part of
        // executeBindings. Id 92 sets 0x4, tested only by the 0x15 mask for the saving-driven
        // containers. Id 7 sets 0x8, tested only by the 0x19 mask for the button. Any other id
        // returns false and schedules nothing.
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
        else if (fieldId == 7) {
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means that changes arriving while
            // views are being set add new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the observable is null: criteria not met and not saving, which
        // gives alpha 0.5, a disabled button and enabled containers.
        float bChangePasswordAndroidAlphaChangePasswordCriteraMetFloat05FloatFloat00 = 0.0f;
        dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable updateUserObservable = mUpdateUserObservable;
        boolean updateUserObservableChangePasswordCriteraMet = false;
        boolean updateUserObservableSaving = false;
        boolean updateUserObservableSavingAndroidEnabledUpdateUserObservableSaving = false;
        boolean bChangePasswordAndroidEnabledUpdateUserObservableChangePasswordCriteraMet = false;

        // 0x1d is the union of the 0x19 and 0x15 masks below; when only 0x2 is set, nothing is
        // read or written.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 covers observable replaced, field id 7, or a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (updateUserObservable != null) {
                        // read updateUserObservable.changePasswordCriteraMet
                        updateUserObservableChangePasswordCriteraMet = updateUserObservable.getChangePasswordCriteraMet();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(updateUserObservableChangePasswordCriteraMet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read updateUserObservable.changePasswordCriteraMet ? 1.0 : 0.5
                    bChangePasswordAndroidAlphaChangePasswordCriteraMetFloat05FloatFloat00 = updateUserObservableChangePasswordCriteraMet ? 1.0f : 0.5f;
                    // read bChangePassword.android:enabled updateUserObservable.changePasswordCriteraMet
                    bChangePasswordAndroidEnabledUpdateUserObservableChangePasswordCriteraMet = updateUserObservableChangePasswordCriteraMet;
                }
            // 0x15 covers observable replaced, field id 92, or a full rebind. The saving value is
            // inverted, so the containers are enabled only while not saving.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (updateUserObservable != null) {
                        // read updateUserObservable.saving
                        updateUserObservableSaving = updateUserObservable.getSaving();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(updateUserObservableSaving) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                        // read !updateUserObservable.saving
                        updateUserObservableSavingAndroidEnabledUpdateUserObservableSaving = !updateUserObservableSaving;
            }
        }
        // Example: criteria met gives alpha 1.0 and an enabled button; not met gives alpha 0.5 and
        // a disabled button. setAlpha runs only when the build SDK is 11 or higher, while
        // setEnabled always runs.
        if ((dirtyFlags & 0x19L) != 0) {
            if(getBuildSdkInt() >= 11) {
                this.bChangePassword.setAlpha(bChangePasswordAndroidAlphaChangePasswordCriteraMetFloat05FloatFloat00);
            }
            this.bChangePassword.setEnabled(bChangePasswordAndroidEnabledUpdateUserObservableChangePasswordCriteraMet);
        }
        // Watchers are attached only on a full rebind, because the callback objects are final and
        // set once in the constructor.
        if ((dirtyFlags & 0x10L) != 0) {
            // tilNewPassword gets mCallback3 (source id 2, onNewPChange),
            // tilNewPasswordConfirmation gets mCallback2 (source id 3, onNewPCChange) and
            // tilOldPassword gets mCallback1 (source id 1, onOldPChange).
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilNewPasswordConfirmation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilOldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Example: while saving is true all three containers are disabled, so the fields
            // cannot be edited during the save.
            this.tilNewPasswordConfirmationContainer.setEnabled(updateUserObservableSavingAndroidEnabledUpdateUserObservableSaving);
            this.tilNewPasswordContainer.setEnabled(updateUserObservableSavingAndroidEnabledUpdateUserObservableSaving);
            this.tilOldPasswordContainer.setEnabled(updateUserObservableSavingAndroidEnabledUpdateUserObservableSaving);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence s, int start, int before, int count) {
        // localize variables for thread safety
        // changePasswordVM
        dalvobex.app.com.dalvobex.viewmodel.profile.ChangePasswordVM changePasswordVM = mChangePasswordVM;
        // changePasswordVM != null
        boolean changePasswordVMJavaLangObjectNull = false;



        // The view model is read once into a local, so the null check and the call use the same
        // instance even if setChangePasswordVM runs meanwhile. With no view model set, typed text
        // is ignored. Only the text s is forwarded; start, before and count are dropped, and an
        // unknown source id does nothing.
        switch(sourceId) {
            case 1: {
                // changePasswordVM != null
                changePasswordVMJavaLangObjectNull = (changePasswordVM) != (null);
                if (changePasswordVMJavaLangObjectNull) {


                    changePasswordVM.onOldPChange(s);
                }
                break;
            }
            case 2: {
                // changePasswordVM != null
                changePasswordVMJavaLangObjectNull = (changePasswordVM) != (null);
                if (changePasswordVMJavaLangObjectNull) {


                    changePasswordVM.onNewPChange(s);
                }
                break;
            }
            case 3: {
                // changePasswordVM != null
                changePasswordVMJavaLangObjectNull = (changePasswordVM) != (null);
                if (changePasswordVMJavaLangObjectNull) {


                    changePasswordVM.onNewPCChange(s);
                }
                break;
            }
        }
    }
}
