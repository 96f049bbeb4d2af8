/*
 * Connects the delivery-address screen's layout to a view model and an observable. Clicks on three
 * views are forwarded to the view model. Two boolean properties of the observable turn the enabled
 * state of the set-address button and the use-location container on and off. Setters and
 * observable change events record what changed as bits in mDirtyFlags and request a rebind;
 * executeBindings later takes those bits and updates only the views whose inputs changed. Click
 * listeners are attached only on a full pass, and each click looks up the current view model when
 * it fires, so replacing the view model needs no listener rebinding.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDeliveryAddressBindingImpl extends ActivityDeliveryAddressBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its slot in the array
        // built by mapBindings. Slots 0 to 3 are already taken by the root and the three bound
        // views, so these start at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_set_delivery_address, 4);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_welcome, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.b_use_location, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a seven-slot array: bound views go in by the
     * index in their layout tag, and the ids in sViewsWithIds go in by the slots given there.
     */
    public ActivityDeliveryAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can register listeners on; slot 0
        // holds the DeliveryAddressObservable. The casts decide which array slot becomes which
        // view field, so they have to agree with the slots mapBindings assigned.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The layout tags that mapBindings used to find bound views are cleared once the array is
        // built. setRootTag then tags the root with this binding so the binding can be looked up
        // from the view.
        this.bSetAddress.setTag(null);
        this.flUseLocation.setTag(null);
        this.ivDeliveryAddressClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 2);
        mCallback125 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 3);
        mCallback123 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        // Makes the first pass a full one, so every view gets its value and its listener.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 observable replaced or changed as a whole, 0x2 view model replaced,
     * 0x4 observable field id 51, 0x8 observable field id 47, 0x10 everything. Assigning 0x10
     * instead of OR-ing loses nothing, because 0x10 is in every mask executeBindings tests.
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
            // Any bit counts as pending, including a lone 0x2, even though executeBindings writes
            // nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatch by BR variable id: 21 selects the view model and 26 the observable. Any other
        // id returns false, telling the caller this layout has no such variable. A value of the
        // wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (21 == variableId) {
            setDeliveryAddressActivityVM((dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressActivityVM) variable);
        }
        else if (26 == variableId) {
            setDeliveryAddressObservable((dalvobex.app.com.dalvobex.model.observable.DeliveryAddressObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryAddressActivityVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressActivityVM DeliveryAddressActivityVM) {
        // Only bit 0x2 is set, and no mask in executeBindings includes it, so replacing the view
        // model changes no view. The click callbacks pick up the new instance the next time they
        // fire.
        this.mDeliveryAddressActivityVM = DeliveryAddressActivityVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setDeliveryAddressObservable(@Nullable dalvobex.app.com.dalvobex.model.observable.DeliveryAddressObservable DeliveryAddressObservable) {
        // updateRegistration moves the change listener in slot 0 from the previous observable to
        // this one, or removes it when given null, so later property changes arrive through
        // onFieldChange.
        updateRegistration(0, DeliveryAddressObservable);
        this.mDeliveryAddressObservable = DeliveryAddressObservable;
        synchronized(this) {
            // 0x1 is in both sub-masks of executeBindings, so both flags are re-read from the new
            // object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false. A true result makes
        // ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryAddressObservable((dalvobex.app.com.dalvobex.model.observable.DeliveryAddressObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeliveryAddressObservable(dalvobex.app.com.dalvobex.model.observable.DeliveryAddressObservable DeliveryAddressObservable, int fieldId) {
        // BR._all means any property may have changed, so it is treated like a new object (0x1).
        // Field id 51 sets 0x4, which only the locationMode branch tests, and 47 sets 0x8, which
        // only the inputMode branch tests. Any other field returns false and causes no rebind.
        if (fieldId == dalvobex.app.com.dalvobex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change arriving while views
        // are being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressActivityVM deliveryAddressActivityVM = mDeliveryAddressActivityVM;
        boolean deliveryAddressObservableInputMode = false;
        boolean deliveryAddressObservableLocationMode = false;
        boolean deliveryAddressObservableInputModeBooleanTrueBooleanFalseJavaLangObjectNull = false;
        boolean deliveryAddressObservableLocationModeBooleanFalseBooleanTrueJavaLangObjectNull = false;
        dalvobex.app.com.dalvobex.model.observable.DeliveryAddressObservable deliveryAddressObservable = mDeliveryAddressObservable;
        boolean deliveryAddressObservableLocationModeBooleanFalseBooleanTrueJavaLangObjectNull1 = false;

        // 0x1d is the union of the two sub-masks below; 0x2 is left out, so a change of view model
        // alone skips all reads.
        if ((dirtyFlags & 0x1dL) != 0) {


                // Mask 0x19 covers object (0x1), field 47 (0x8) or a full pass (0x10). Example: a
                // null observable leaves inputMode false, so the negation is true and the
                // set-address button ends up enabled.
                if((dirtyFlags & 0x19L) != 0) {
                    if (deliveryAddressObservable != null) {
                        // read deliveryAddressObservable.inputMode
                        deliveryAddressObservableInputMode = deliveryAddressObservable.getInputMode();
                    }
                    // read !deliveryAddressObservable.inputMode
                    deliveryAddressObservableInputModeBooleanTrueBooleanFalseJavaLangObjectNull = !deliveryAddressObservableInputMode;
                }
                // Mask 0x15 covers object (0x1), field 51 (0x4) or a full pass. The container is
                // enabled exactly when locationMode is false; a null observable reads as false, so
                // it is enabled.
                if((dirtyFlags & 0x15L) != 0) {
                    if (deliveryAddressObservable != null) {
                        // read deliveryAddressObservable.locationMode
                        deliveryAddressObservableLocationMode = deliveryAddressObservable.getLocationMode();
                    }
                    // read !deliveryAddressObservable.locationMode
                    deliveryAddressObservableLocationModeBooleanFalseBooleanTrueJavaLangObjectNull1 = !deliveryAddressObservableLocationMode;
                    // read !deliveryAddressObservable.locationMode ? true : false
                    deliveryAddressObservableLocationModeBooleanFalseBooleanTrueJavaLangObjectNull = deliveryAddressObservableLocationModeBooleanFalseBooleanTrueJavaLangObjectNull1;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Guarded by the same 0x19 mask as the inputMode read, so the value written here was
            // computed in this pass and not left at its default.
            this.bSetAddress.setEnabled(deliveryAddressObservableInputModeBooleanTrueBooleanFalseJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full pass (0x10), which is the first pass after construction or any
            // pass after invalidateAll.
            this.bSetAddress.setOnClickListener(mCallback125);
            this.flUseLocation.setOnClickListener(mCallback124);
            this.ivDeliveryAddressClose.setOnClickListener(mCallback123);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Guarded by the same 0x15 mask as the locationMode read, so the negated flag is
            // fresh.
            this.flUseLocation.setEnabled(deliveryAddressObservableLocationModeBooleanFalseBooleanTrueJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // deliveryAddressActivityVM != null
        boolean deliveryAddressActivityVMJavaLangObjectNull = false;
        // deliveryAddressActivityVM
        dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressActivityVM deliveryAddressActivityVM = mDeliveryAddressActivityVM;


        // Source ids come from the constructor: 1 is the close icon, 2 the use-location container
        // and 3 the set-address button.
        switch(sourceId) {
            case 2: {
                // deliveryAddressActivityVM != null
                deliveryAddressActivityVMJavaLangObjectNull = (deliveryAddressActivityVM) != (null);
                // The view model was read once into a local before the switch; if it is null the
                // click is dropped without effect.
                if (deliveryAddressActivityVMJavaLangObjectNull) {
                    deliveryAddressActivityVM.useLocation();
                }
                break;
            }
            case 3: {
                // deliveryAddressActivityVM != null
                deliveryAddressActivityVMJavaLangObjectNull = (deliveryAddressActivityVM) != (null);
                if (deliveryAddressActivityVMJavaLangObjectNull) {
                    deliveryAddressActivityVM.setAddress();
                }
                break;
            }
            case 1: {
                // deliveryAddressActivityVM != null
                deliveryAddressActivityVMJavaLangObjectNull = (deliveryAddressActivityVM) != (null);
                if (deliveryAddressActivityVMJavaLangObjectNull) {
                    deliveryAddressActivityVM.close();
                }
                break;
            }
        }
    }
}
