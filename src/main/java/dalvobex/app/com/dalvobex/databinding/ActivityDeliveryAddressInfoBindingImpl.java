/*
 * Connects the delivery-address info form to its view model and an observable. Three text fields
 * report each edit to the view model, and the confirm button reports clicks. Two boolean
 * properties of the observable set the button's visibility, enabled state and opacity. Setters and
 * observable change events record changes as bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits and updates only the affected views. Text watchers
 * and the click listener are attached only on a full pass, and every callback looks up the current
 * view model when it fires; no text is ever written from the observable into the fields.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDeliveryAddressInfoBindingImpl extends ActivityDeliveryAddressInfoBinding implements dalvobex.app.com.dalvobex.generated.callback.OnTextChanged.Listener, dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids of views without binding expressions, mapped to slots 5 to 13 of the array from
        // mapBindings. Slots 0 to 4 hold the root and the four bound views: house number, main
        // info, instruction and confirm.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_toolbar_container, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_address_info_back, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_address_info_header, 7);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_address_info_info, 8);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_address_info_change, 9);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_address_details_address, 10);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.til_delivery_address_info_house_no_container, 11);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.til_delivery_address_info_main_container, 12);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.til_delivery_address_info_instruction_container, 13);
    }
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback27;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback28;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDeliveryAddressInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, four bound views and nine views known only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryAddressInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root layout itself fills clMainLayout from slot 0, so there is no separate root
        // field. The 1 is one observable slot, used for the DeliveryAddressInfoObservable.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Only the root and the four views with expressions carry binding tags, so only their tags
        // are cleared.
        this.bConfirm.setTag(null);
        this.clMainLayout.setTag(null);
        this.etDeliveryAddressInstruction.setTag(null);
        this.tilDeliveryAddressInfoHouseNo.setTag(null);
        this.tilDeliveryAddressInfoMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new dalvobex.app.com.dalvobex.generated.callback.OnTextChanged(this, 3);
        mCallback27 = new dalvobex.app.com.dalvobex.generated.callback.OnTextChanged(this, 1);
        mCallback30 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 4);
        mCallback28 = new dalvobex.app.com.dalvobex.generated.callback.OnTextChanged(this, 2);
        // Makes the first pass a full one, which attaches the watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits of mDirtyFlags: 0x1 observable replaced or changed as a whole, 0x2 view
                // model replaced, 0x4 field id 114, 0x8 field id 113, 0x10 full pass. Overwriting
                // loses nothing, since 0x10 is in every mask executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including a lone 0x2 that leads to no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 23 selects the view model and 22 the observable; other ids return false. A value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (23 == variableId) {
            setDeliveryAddressInfoVM((dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressInfoActivityVM) variable);
        }
        else if (22 == variableId) {
            setDeliveryAddressInfoObservable((dalvobex.app.com.dalvobex.model.observable.DeliveryAddressInfoObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryAddressInfoVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressInfoActivityVM DeliveryAddressInfoVM) {
        // Bit 0x2 appears in no mask of executeBindings, so no view changes. The callbacks read
        // the new view model when they next fire.
        this.mDeliveryAddressInfoVM = DeliveryAddressInfoVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setDeliveryAddressInfoObservable(@Nullable dalvobex.app.com.dalvobex.model.observable.DeliveryAddressInfoObservable DeliveryAddressInfoObservable) {
        // Moves the slot-0 listener to the new observable, or removes it when given null, so its
        // property changes reach onFieldChange.
        updateRegistration(0, DeliveryAddressInfoObservable);
        this.mDeliveryAddressInfoObservable = DeliveryAddressInfoObservable;
        synchronized(this) {
            // 0x1 is in both sub-masks, so both validity flags are re-read from the new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. A true result makes ViewDataBinding schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryAddressInfoObservable((dalvobex.app.com.dalvobex.model.observable.DeliveryAddressInfoObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeliveryAddressInfoObservable(dalvobex.app.com.dalvobex.model.observable.DeliveryAddressInfoObservable DeliveryAddressInfoObservable, int fieldId) {
        // BR._all is treated like a new object (0x1). Field id 114 sets 0x4, tested only by the
        // validAddressDetails branch, and 113 sets 0x8, tested only by the validAddress branch.
        // Other fields return false and cause no rebind.
        if (fieldId == dalvobex.app.com.dalvobex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 113) {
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
            // Taking and clearing the flags together under the lock keeps any change that arrives
            // during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressInfoActivityVM deliveryAddressInfoVM = mDeliveryAddressInfoVM;
        boolean deliveryAddressInfoObservableValidAddressDetails = false;
        int deliveryAddressInfoObservableValidAddressViewGONEViewVISIBLE = 0;
        boolean deliveryAddressInfoObservableValidAddressBooleanTrueJavaLangObjectNullFloat05FFloat1 = false;
        boolean deliveryAddressInfoObservableValidAddress = false;
        float deliveryAddressInfoObservableValidAddressFloat05FFloat1 = 0;
        dalvobex.app.com.dalvobex.model.observable.DeliveryAddressInfoObservable deliveryAddressInfoObservable = mDeliveryAddressInfoObservable;

        // 0x1d covers both branches below; 0x2 is left out because no view depends on the view
        // model itself.
        if ((dirtyFlags & 0x1dL) != 0) {


                // Mask 0x15 covers object, field 114 or a full pass. validAddressDetails drives
                // both the button's enabled state and its alpha: true gives enabled at 1.0f, false
                // gives disabled at 0.5f. A null observable counts as false.
                if((dirtyFlags & 0x15L) != 0) {
                    if (deliveryAddressInfoObservable != null) {
                        // read deliveryAddressInfoObservable.validAddressDetails
                        deliveryAddressInfoObservableValidAddressDetails = deliveryAddressInfoObservable.getValidAddressDetails();
                    }
                    if(deliveryAddressInfoObservableValidAddressDetails) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    // read deliveryAddressInfoObservable.validAddressDetails ? true : false
                    deliveryAddressInfoObservableValidAddressBooleanTrueJavaLangObjectNullFloat05FFloat1 = deliveryAddressInfoObservableValidAddressDetails;
                    // read deliveryAddressInfoObservable.validAddressDetails ? 1.0f : 0.5f
                    deliveryAddressInfoObservableValidAddressFloat05FFloat1 = ((deliveryAddressInfoObservableValidAddressDetails) ? (1.0f) : (0.5f));
                }
                // Mask 0x19 covers object, field 113 or a full pass. validAddress true makes the
                // button VISIBLE; false, or a null observable, makes it GONE, so it takes no
                // layout space.
                if((dirtyFlags & 0x19L) != 0) {
                    if (deliveryAddressInfoObservable != null) {
                        // read deliveryAddressInfoObservable.validAddress
                        deliveryAddressInfoObservableValidAddress = deliveryAddressInfoObservable.getValidAddress();
                    }
                    if(deliveryAddressInfoObservableValidAddress) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                    // read deliveryAddressInfoObservable.validAddress ? View.VISIBLE : View.GONE
                    deliveryAddressInfoObservableValidAddressViewGONEViewVISIBLE = ((deliveryAddressInfoObservableValidAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // setAlpha exists only from API 11, so older builds keep just the enabled state
            // without the fade.
            if (getBuildSdkInt() >= 11) {

                this.bConfirm.setAlpha(deliveryAddressInfoObservableValidAddressFloat05FFloat1);
            }
            this.bConfirm.setEnabled(deliveryAddressInfoObservableValidAddressBooleanTrueJavaLangObjectNullFloat05FFloat1);
        }
        // Runs only on a full pass. Each field gets only an on-text-changed watcher, and the null
        // InverseBindingListener means there is no two-way binding, so typed text reaches the view
        // model only through these callbacks.
        if ((dirtyFlags & 0x10L) != 0) {

            this.bConfirm.setOnClickListener(mCallback30);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDeliveryAddressInstruction, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback29, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilDeliveryAddressInfoHouseNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback27, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilDeliveryAddressInfoMain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback28, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Example: validAddress true with validAddressDetails false leaves the button visible at
        // half opacity and not clickable; both false hide it.
        if ((dirtyFlags & 0x19L) != 0) {

            this.bConfirm.setVisibility(deliveryAddressInfoObservableValidAddressViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // deliveryAddressInfoVM != null
        boolean deliveryAddressInfoVMJavaLangObjectNull = false;
        // deliveryAddressInfoVM
        dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressInfoActivityVM deliveryAddressInfoVM = mDeliveryAddressInfoVM;



        // Routed by source id. Only the current text (callbackArg_0) is passed on; start, before
        // and count are not.
        switch(sourceId) {
            case 3: {
                // deliveryAddressInfoVM != null
                deliveryAddressInfoVMJavaLangObjectNull = (deliveryAddressInfoVM) != (null);
                // The view model was read once into a local; if it is null the edit goes
                // unreported and is not replayed later.
                if (deliveryAddressInfoVMJavaLangObjectNull) {




                    deliveryAddressInfoVM.onInstructionChanged(callbackArg_0);
                }
                break;
            }
            case 1: {
                // deliveryAddressInfoVM != null
                deliveryAddressInfoVMJavaLangObjectNull = (deliveryAddressInfoVM) != (null);
                if (deliveryAddressInfoVMJavaLangObjectNull) {




                    deliveryAddressInfoVM.onHouseNoChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                // deliveryAddressInfoVM != null
                deliveryAddressInfoVMJavaLangObjectNull = (deliveryAddressInfoVM) != (null);
                if (deliveryAddressInfoVMJavaLangObjectNull) {




                    deliveryAddressInfoVM.onMainInfoChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // deliveryAddressInfoVM != null
        boolean deliveryAddressInfoVMJavaLangObjectNull = false;
        // deliveryAddressInfoVM
        dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressInfoActivityVM deliveryAddressInfoVM = mDeliveryAddressInfoVM;



        // There is only one click source, so sourceId is not checked. A null view model drops the
        // click.
        deliveryAddressInfoVMJavaLangObjectNull = (deliveryAddressInfoVM) != (null);
        if (deliveryAddressInfoVMJavaLangObjectNull) {



            deliveryAddressInfoVM.onDone();
        }
    }
}
