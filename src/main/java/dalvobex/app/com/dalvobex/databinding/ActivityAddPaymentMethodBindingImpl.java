/*
 * Connects the add-payment-method screen's views to a PaymentVM and a PaymentObservable. Setting
 * either variable, or a change reported by the observable, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose inputs changed. Clicks and text edits come back through numbered callback objects
 * into the two _internalCallback methods, which read mPaymentVM at the moment of the event and
 * forward to it. Focus and switch events go through small reusable wrapper classes that hold the
 * current PaymentVM.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.PaymentObservable;
import dalvobex.app.com.dalvobex.viewmodel.payment.PaymentVM;

/**
 * Implements both callback listener interfaces so each numbered click and after-text-changed
 * callback object can dispatch back into this instance.
 */
public class ActivityAddPaymentMethodBindingImpl extends ActivityAddPaymentMethodBinding  implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener, dalvobex.app.com.dalvobex.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to slots 9 to 20 of the bindings array;
        // slots 0 to 8 are the views that get setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_apm_header_container, 9);
        sViewsWithIds.put(R.id.tv_apm_title, 10);
        sViewsWithIds.put(R.id.tv_apm_decription, 11);
        sViewsWithIds.put(R.id.rv_add_payment_method, 12);
        sViewsWithIds.put(R.id.cl_fields, 13);
        sViewsWithIds.put(R.id.til_cardholder_name_container, 14);
        sViewsWithIds.put(R.id.til_card_number_container, 15);
        sViewsWithIds.put(R.id.til_valid_until_container, 16);
        sViewsWithIds.put(R.id.til_cvv_container, 17);
        sViewsWithIds.put(R.id.tv_title_set_as_primary, 18);
        sViewsWithIds.put(R.id.cl_apm_save_container, 19);
        sViewsWithIds.put(R.id.tv_apm_save_info, 20);
    }
    // listeners
    private dalvobex.app.com.dalvobex.databinding.ActivityAddPaymentMethodBindingImpl.OnCheckedChangeListenerImpl mPaymentVMOnSwitchChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Each wrapper is created on the first pass that has a non-null view model and is reused
     * afterwards; only the PaymentVM it stores is replaced.
     */
    private dalvobex.app.com.dalvobex.databinding.ActivityAddPaymentMethodBindingImpl.OnFocusChangeListenerImpl1 mPaymentVMOnCardFocusAndroidViewViewOnFocusChangeListener;
    private dalvobex.app.com.dalvobex.databinding.ActivityAddPaymentMethodBindingImpl.OnFocusChangeListenerImpl mPaymentVMOnNameFocusAndroidViewViewOnFocusChangeListener;
    private dalvobex.app.com.dalvobex.databinding.ActivityAddPaymentMethodBindingImpl.OnFocusChangeListenerImpl2 mPaymentVMOnCvvFocusAndroidViewViewOnFocusChangeListener;
    // callbacks
    private final View.OnClickListener mCallback23;
    /**
     * These callback objects are final and built once in the constructor; they look up mPaymentVM
     * only when fired, so a new view model needs no reattachment of them.
     */
    private final TextViewBindingAdapter.AfterTextChanged mCallback19;
    private final View.OnClickListener mCallback17;
    private final TextViewBindingAdapter.AfterTextChanged mCallback21;
    private final TextViewBindingAdapter.AfterTextChanged mCallback20;
    private final View.OnClickListener mCallback22;
    private final TextViewBindingAdapter.AfterTextChanged mCallback18;

    public ActivityAddPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 21 slots, matching indices 0 to 20 used by the private constructor and by the
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAddPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the PaymentObservable registered in
        // setObservable.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Switch) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the layout tag by which each bound view was located, so that tag is free again
        // once the views are mapped.
        this.btnApmContinue.setTag(null);
        this.btnApmSave.setTag(null);
        this.flAddPaymentMethod.setTag(null);
        this.ivApmToolbarBack.setTag(null);
        this.sSetAsPrimary.setTag(null);
        this.tilCardNumber.setTag(null);
        this.tilCardholderName.setTag(null);
        this.tilCvv.setTag(null);
        this.tilValidUntil.setTag(null);
        // Records this binding on the root view so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback23 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 7);
        mCallback19 = new dalvobex.app.com.dalvobex.generated.callback.AfterTextChanged(this, 3);
        mCallback17 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        mCallback21 = new dalvobex.app.com.dalvobex.generated.callback.AfterTextChanged(this, 5);
        mCallback20 = new dalvobex.app.com.dalvobex.generated.callback.AfterTextChanged(this, 4);
        mCallback22 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 6);
        mCallback18 = new dalvobex.app.com.dalvobex.generated.callback.AfterTextChanged(this, 2);
        // Runs last so the first pass sets every view, including the listeners that are attached
        // only under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind bit and is part of every mask tested in
                // executeBindings (0x10, 0x12, 0x15, 0x19 and 0x1d), so replacing the other bits
                // loses nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than these two so the caller can tell this layout
        // declares no such variable.
        if (81 == variableId) {
            setPaymentVM((dalvobex.app.com.dalvobex.viewmodel.payment.PaymentVM) variable);
        }
        else if (76 == variableId) {
            setObservable((dalvobex.app.com.dalvobex.model.observable.PaymentObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.payment.PaymentVM PaymentVM) {
        this.mPaymentVM = PaymentVM;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x12, so a new view model rebuilds the switch and focus
            // listeners and touches no displayed value.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setObservable(@Nullable dalvobex.app.com.dalvobex.model.observable.PaymentObservable Observable) {
        // Moves the slot-0 observer to the new observable, so its later property changes arrive in
        // onFieldChange.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            // Bit 0x1 is in masks 0x15, 0x19 and 0x1d, so a new observable refreshes the fields'
            // enabled state and the save button's look and enabled state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, matching the local field count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((dalvobex.app.com.dalvobex.model.observable.PaymentObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(dalvobex.app.com.dalvobex.model.observable.PaymentObservable Observable, int fieldId) {
        // Field id 0 means the whole object changed and gets the same bit as replacing it. The two
        // numbered ids map to narrower bits, and any other id returns false so no rebind is asked
        // for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    // Bit 0x4 is tested by masks 0x15 and 0x1d: it reaches the enabled state of
                    // the fields and of the save button, but not the button's background or color.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    // Bit 0x8 is tested by masks 0x19 and 0x1d: it reaches the save button's
                    // background, color and enabled state, but not the input fields.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once so the whole pass works on one consistent pair even if a
        // setter runs meanwhile.
        PaymentVM paymentVM = mPaymentVM;
        PaymentObservable observable = mObservable;
        OnCheckedChangeListenerImpl switchChangedListener;
        OnFocusChangeListenerImpl1 cardFocusListener;
        OnFocusChangeListenerImpl2 cvvFocusListener;
        OnFocusChangeListenerImpl nameFocusListener;

        // Listeners are refreshed only for a full pass or a new view model; with a null view model
        // all four stay null and the views' listeners are removed further down.
        if ((dirtyFlags & 0x12L) != 0 && paymentVM != null) {
            // reuse the listener wrappers and point them at the current view model
            if (mPaymentVMOnNameFocusAndroidViewViewOnFocusChangeListener == null) {
                mPaymentVMOnNameFocusAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl();
            }
            nameFocusListener = mPaymentVMOnNameFocusAndroidViewViewOnFocusChangeListener.setValue(paymentVM);
            if (mPaymentVMOnSwitchChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                mPaymentVMOnSwitchChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
            }
            switchChangedListener = mPaymentVMOnSwitchChangedAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(paymentVM);
            if (mPaymentVMOnCardFocusAndroidViewViewOnFocusChangeListener == null) {
                mPaymentVMOnCardFocusAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl1();
            }
            cardFocusListener = mPaymentVMOnCardFocusAndroidViewViewOnFocusChangeListener.setValue(paymentVM);
            if (mPaymentVMOnCvvFocusAndroidViewViewOnFocusChangeListener == null) {
                mPaymentVMOnCvvFocusAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl2();
            }
            cvvFocusListener = mPaymentVMOnCvvFocusAndroidViewViewOnFocusChangeListener.setValue(paymentVM);
        }
        else {
            cvvFocusListener = null;
            nameFocusListener = null;
            switchChangedListener = null;
            cardFocusListener = null;
        }

        boolean observableValid = false;
        Drawable btnApmSaveBackground = null;
        int btnApmSaveTextColor = 0;
        boolean observableSaving = false;
        boolean observableNotSaving = false;

        // Mask 0x1d covers the full-pass, observable and both property bits, so validity is read
        // when any of them changed; a null observable leaves it false.
        if ((dirtyFlags & 0x1dL) != 0) {
                if (observable != null) {
                    observableValid = observable.getValid();
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    if (observableValid) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x1dL) != 0) {
                    // Bit 0x400 marks that the observable was valid in this pass; below it decides
                    // whether the saving state is read again for the save button.
                    if (observableValid) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Valid picks the primary drawable and colorPrimary; otherwise the disabled
                // drawable and colorTextDisabled are used.
                if ((dirtyFlags & 0x19L) != 0) {
                    btnApmSaveBackground = AppCompatResources.getDrawable(btnApmSave.getContext(),
                            observableValid ? R.drawable.button_primary : R.drawable.bg_button_disabled);
                    btnApmSaveTextColor = getColorFromResource(btnApmSave,
                            observableValid ? R.color.colorPrimary : R.color.colorTextDisabled);
                }
                // Saving is read only under the full-pass, observable or 0x4 bit; with a null
                // observable it stays false, so observableNotSaving is true and the fields end up
                // enabled.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (observable != null) {
                        observableSaving = observable.getSaving();
                    }
                    observableNotSaving = !observableSaving;
                }
        }
        // the fields stay editable only while nothing is being saved
        boolean fieldsEnabled = (dirtyFlags & 0x400L) != 0
                ? !(observable != null ? observable.getSaving() : observableSaving)
                : observableNotSaving;
        // Example: only bit 0x8 is dirty and the observable is valid and not saving. Mask 0x1d
        // matches and 0x400 is set, so fieldsEnabled re-reads saving and is true, and saveEnabled
        // is true. The inputs keep their enabled state because 0x15 does not match 0x8. When
        // invalid, saveEnabled is false whatever the saving state.
        long saveEnabledDirtyFlags = dirtyFlags & 0x1dL;
        // save will be allowed only if all fields are valid and it is not already saving
        boolean saveEnabled = saveEnabledDirtyFlags != 0 ? (observableValid ? fieldsEnabled : false) : false;

        // Click and text-watcher callbacks are attached only on a full pass; later view-model
        // changes need no reattachment because the callbacks read mPaymentVM when fired.
        if ((dirtyFlags & 0x10L) != 0) {
                this.btnApmContinue.setOnClickListener(mCallback23);
                this.btnApmSave.setOnClickListener(mCallback22);
                this.ivApmToolbarBack.setOnClickListener(mCallback17);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback19, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilCardholderName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback18, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilCvv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback21, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilValidUntil, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback20, (androidx.databinding.InverseBindingListener)null);
        }
        // Background and text color change only under mask 0x19, so a change under bit 0x4 alone
        // leaves them as they were.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setBackground(this.btnApmSave, btnApmSaveBackground);
            this.btnApmSave.setTextColor(btnApmSaveTextColor);
        }
        // Uses the same mask the value was computed under; when it is zero, saveEnabled is a
        // default false and must not be applied.
        if (saveEnabledDirtyFlags != 0) {
            this.btnApmSave.setEnabled(saveEnabled);
        }
        // With a null view model, null is passed here and the switch and focus listeners are
        // removed from the views.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sSetAsPrimary, (android.widget.CompoundButton.OnCheckedChangeListener)switchChangedListener, (androidx.databinding.InverseBindingListener)null);
            this.tilCardNumber.setOnFocusChangeListener((android.view.View.OnFocusChangeListener)cardFocusListener);
            this.tilCardholderName.setOnFocusChangeListener((android.view.View.OnFocusChangeListener)nameFocusListener);
            this.tilCvv.setOnFocusChangeListener((android.view.View.OnFocusChangeListener)cvvFocusListener);
        }
        // All four inputs take one shared value, so they are locked and unlocked together.
        if ((dirtyFlags & 0x15L) != 0) {
            this.tilCardNumber.setEnabled(fieldsEnabled);
            this.tilCardholderName.setEnabled(fieldsEnabled);
            this.tilCvv.setEnabled(fieldsEnabled);
            this.tilValidUntil.setEnabled(fieldsEnabled);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PaymentVM paymentVM = mPaymentVM;
        // Dispatches on the source id fixed in the constructor; while no view model is set, every
        // click is ignored.
        boolean paymentVMJavaLangObjectNull = (paymentVM) != (null);
        switch (sourceId) {
            case 1: {
                if (paymentVMJavaLangObjectNull) {
                    paymentVM.onBackClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                if (paymentVMJavaLangObjectNull) {
                    paymentVM.onSaveClicked(callbackArg_0);
                }
                break;
            }
            case 7: {
                if (paymentVMJavaLangObjectNull) {
                    paymentVM.onContinueClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // localize variables for thread safety
        PaymentVM paymentVM = mPaymentVM;
        // Same dispatch for text edits: the Editable is passed on unchanged, and edits are dropped
        // while no view model is set.
        boolean paymentVMJavaLangObjectNull = (paymentVM) != (null);
        switch (sourceId) {
            case 2: {
                if (paymentVMJavaLangObjectNull) {
                    paymentVM.onNameUpdate(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (paymentVMJavaLangObjectNull) {
                    paymentVM.onCardNumberUpdate(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (paymentVMJavaLangObjectNull) {
                    paymentVM.onValidUpdate(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (paymentVMJavaLangObjectNull) {
                    paymentVM.onCvvUpdate(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * The view model the switch listener forwards to; it is replaced by each setValue call on
         * a later pass.
         */
        private dalvobex.app.com.dalvobex.viewmodel.payment.PaymentVM value;
        public dalvobex.app.com.dalvobex.databinding.ActivityAddPaymentMethodBindingImpl.OnCheckedChangeListenerImpl setValue(dalvobex.app.com.dalvobex.viewmodel.payment.PaymentVM value) {
            this.value = value;
            // Returns null for a null view model, so no listener is attached and onCheckedChanged
            // never runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
                // Relies on value being non-null, which holds because executeBindings calls
                // setValue only with a non-null view model.
                value.onSwitchChanged(arg0, arg1);
        }
    }
    /**
     * Follows the switch wrapper's pattern: reused across passes with only value changing, and
     * setValue returns null for a null view model.
     */
    public static class OnFocusChangeListenerImpl1 implements android.view.View.OnFocusChangeListener{
        private dalvobex.app.com.dalvobex.viewmodel.payment.PaymentVM value;
        public dalvobex.app.com.dalvobex.databinding.ActivityAddPaymentMethodBindingImpl.OnFocusChangeListenerImpl1 setValue(dalvobex.app.com.dalvobex.viewmodel.payment.PaymentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
                value.onCardFocus(arg0, arg1);
        }
    }
    /**
     * Same pattern, wired to the CVV field's focus changes.
     */
    public static class OnFocusChangeListenerImpl2 implements android.view.View.OnFocusChangeListener{
        private dalvobex.app.com.dalvobex.viewmodel.payment.PaymentVM value;
        public dalvobex.app.com.dalvobex.databinding.ActivityAddPaymentMethodBindingImpl.OnFocusChangeListenerImpl2 setValue(dalvobex.app.com.dalvobex.viewmodel.payment.PaymentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
                value.onCvvFocus(arg0, arg1);
        }
    }
    /**
     * Same pattern, wired to the cardholder name field's focus changes.
     */
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private dalvobex.app.com.dalvobex.viewmodel.payment.PaymentVM value;
        public dalvobex.app.com.dalvobex.databinding.ActivityAddPaymentMethodBindingImpl.OnFocusChangeListenerImpl setValue(dalvobex.app.com.dalvobex.viewmodel.payment.PaymentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
                value.onNameFocus(arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
