/*
 * Binds the delivery address map screen: it resolves the views, wires each clickable view and the
 * search field to numbered callbacks that forward to the view model, and pushes observable state
 * into the views. State changes only set bits in mDirtyFlags under a lock, and requestRebind then
 * schedules executeBindings, which takes and clears the bits and updates just the views whose
 * inputs changed. The observable is registered for property changes, so editMode and addressSet
 * changes mark views dirty, while the view model is not observed and is read fresh each time a
 * callback fires. Listeners are attached once, on the initial full invalidation.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.generated.callback.OnClickListener;
import dalvobex.app.com.dalvobex.generated.callback.OnTextChanged;

public class ActivityDeliveryAddressMapBindingImpl extends ActivityDeliveryAddressMapBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    /**
     * No included layouts, so mapBindings resolves views only through the id map below and the
     * tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 8 to 16 of the bindings array; slots 0 to 7 hold the root and the
        // views that receive bindings, which the constructor later untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_search, 8);
        sViewsWithIds.put(R.id.iv_current_loc, 9);
        sViewsWithIds.put(R.id.lav_pin, 10);
        sViewsWithIds.put(R.id.cv_search_container, 11);
        sViewsWithIds.put(com.dalvobex.user.R.id.v_divider_map, 12);
        sViewsWithIds.put(com.dalvobex.user.R.id.rv_places_list, 13);
        sViewsWithIds.put(R.id.fl_current_location, 14);
        sViewsWithIds.put(R.id.ll_confirm, 15);
        sViewsWithIds.put(R.id.tv_additional_text, 16);
    }
    /**
     * Root ConstraintLayout, taken from bindings[0].
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    /**
     * The only text-change callback, source id 2; the others are click listeners with ids 1 and 3
     * to 7.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    /**
     * The 17 passed to mapBindings is the size of the bindings array, one slot per indexed view, 0
     * through 16.
     */
    public ActivityDeliveryAddressMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryAddressMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves registration slot 0, which setDeliveryAddressMapObservable
        // uses; the array indices must match sViewsWithIds and the tagged views, e.g. bindings[7]
        // is the confirm button and bindings[13] the places list.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            );
        // Clears the tags on the root and on the seven views that receive bindings, now that they
        // have been located.
        this.bConfirm.setTag(null);
        this.civCurrentLocation.setTag(null);
        this.etPlaces.setTag(null);
        this.ivClear.setTag(null);
        this.ivClose.setTag(null);
        this.ivSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddMoreDetails.setTag(null);
        // Stores this binding on the root so later bind calls on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback116 = new OnClickListener(this, 6);
        // Source ids pair callbacks with views in executeBindings: 1 ivSearch, 2 etPlaces text, 3
        // ivClear, 4 ivClose, 5 civCurrentLocation, 6 tvAddMoreDetails, 7 bConfirm.
        mCallback114 = new OnClickListener(this, 4);
        mCallback112 = new OnTextChanged(this, 2);
        mCallback117 = new OnClickListener(this, 7);
        mCallback115 = new OnClickListener(this, 5);
        mCallback113 = new OnClickListener(this, 3);
        mCallback111 = new OnClickListener(this, 1);
        // Sets only the invalidate-all bit and schedules the first rebind, which attaches every
        // listener and reads every observable value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x10 alone already reaches every branch of
                // executeBindings: it lies in the masks 0x15, 0x19 and 0x1d and is the listener
                // bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones start value before invalidateAll runs,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 and 24 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so callers know the variable does not belong to this layout.
        if (25 == variableId) {
            setDeliveryAddressMapObservable((dalvobex.app.com.dalvobex.model.observable.DeliveryAddressMapObservable) variable);
        }
        else if (24 == variableId) {
            setDeliveryAddressMapActivityVM((dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressMapActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryAddressMapObservable(@Nullable dalvobex.app.com.dalvobex.model.observable.DeliveryAddressMapObservable DeliveryAddressMapObservable) {
        // Slot 0 moves the property listener from the previous observable to the new one, so a
        // replaced observable no longer marks this binding dirty.
        updateRegistration(0, DeliveryAddressMapObservable);
        this.mDeliveryAddressMapObservable = DeliveryAddressMapObservable;
        synchronized(this) {
            // Bit 0x1 alone falls in both the editMode and addressSet masks, so replacing the
            // observable refreshes the clear icon and the confirm controls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setDeliveryAddressMapActivityVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressMapActivityVM DeliveryAddressMapActivityVM) {
        // The view model is not registered for changes and bit 0x2 is in none of the masks checked
        // by executeBindings, so this only changes which object later callbacks reach.
        this.mDeliveryAddressMapActivityVM = DeliveryAddressMapActivityVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the observable, exists; any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryAddressMapObservable((dalvobex.app.com.dalvobex.model.observable.DeliveryAddressMapObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeliveryAddressMapObservable(dalvobex.app.com.dalvobex.model.observable.DeliveryAddressMapObservable DeliveryAddressMapObservable, int fieldId) {
        // Field 0 sets the same bit as replacing the observable, refreshing everything that reads
        // it; 37 marks editMode (0x4) and 1 marks addressSet (0x8), as in the flag map at the end
        // of the class. Any other field returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so changes arriving during this pass set fresh bits
        // and lead to another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean deliveryAddressMapObservableAddressSet = false;
        boolean deliveryAddressMapObservableEditMode = false;
        int deliveryAddressMapObservableEditModeViewINVISIBLEViewVISIBLE = 0;
        float deliveryAddressMapObservableAddressSetFloat1float05 = 0f;
        dalvobex.app.com.dalvobex.model.observable.DeliveryAddressMapObservable deliveryAddressMapObservable = mDeliveryAddressMapObservable;
        dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressMapActivityVM deliveryAddressMapActivityVM = mDeliveryAddressMapActivityVM;

        // 0x1d is observable, editMode, addressSet and invalidate-all together; with none of these
        // set the observable is not read at all.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x15 covers editMode. Example: only addressSet changed, dirty is 0x8, 0x8 & 0x15 is
            // 0, so editMode is neither read nor applied to ivClear.
            if ((dirtyFlags & 0x15L) != 0) {

                    // With a null observable the defaults stand, editMode false and addressSet
                    // false, so ivClear shows and the confirm views are dimmed and disabled.
                    if (deliveryAddressMapObservable != null) {
                        // read deliveryAddressMapObservable.editMode
                        deliveryAddressMapObservableEditMode = deliveryAddressMapObservable.getEditMode();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(deliveryAddressMapObservableEditMode) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // In edit mode the clear icon is hidden but keeps its space, since INVISIBLE is
                // used rather than GONE.
                deliveryAddressMapObservableEditModeViewINVISIBLEViewVISIBLE = ((deliveryAddressMapObservableEditMode) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0x19 covers addressSet; a change of editMode alone (0x4) skips this branch.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (deliveryAddressMapObservable != null) {
                        // read deliveryAddressMapObservable.addressSet
                        deliveryAddressMapObservableAddressSet = deliveryAddressMapObservable.getAddressSet();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(deliveryAddressMapObservableAddressSet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // Example: addressSet false gives alpha 0.5 and disabled confirm views below;
                    // true gives full opacity and enabled views.
                    if(deliveryAddressMapObservableAddressSet) {
                        deliveryAddressMapObservableAddressSetFloat1float05 = 1.0f;
                    } else {
                        deliveryAddressMapObservableAddressSetFloat1float05 = 0.5f;
                    }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {

            // setAlpha exists only from API 11, so older builds keep full opacity and rely on the
            // enabled state alone.
            if (getBuildSdkInt() >= 11) {
                this.bConfirm.setAlpha(deliveryAddressMapObservableAddressSetFloat1float05);
                this.tvAddMoreDetails.setAlpha(deliveryAddressMapObservableAddressSetFloat1float05);
            }
            this.bConfirm.setEnabled(deliveryAddressMapObservableAddressSet);
            this.tvAddMoreDetails.setEnabled(deliveryAddressMapObservableAddressSet);
        }
        // Only the invalidate-all bit attaches listeners; they are fixed objects, so later state
        // changes never reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.bConfirm.setOnClickListener(mCallback117);
            this.civCurrentLocation.setOnClickListener(mCallback115);
            // Only the on-change hook is set; each edit goes through mCallback112 to the view
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPlaces, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback112, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.ivClear.setOnClickListener(mCallback113);
            this.ivClose.setOnClickListener(mCallback114);
            this.ivSearch.setOnClickListener(mCallback111);
            this.tvAddMoreDetails.setOnClickListener(mCallback116);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.ivClear.setVisibility(deliveryAddressMapObservableEditModeViewINVISIBLEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // deliveryAddressMapActivityVM
        dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressMapActivityVM deliveryAddressMapActivityVM = mDeliveryAddressMapActivityVM;
        // deliveryAddressMapActivityVM != null
        boolean deliveryAddressMapActivityVMJavaLangObjectNull = false;



        // The view model is read once into a local and null-checked, so a click while it is unset
        // does nothing. Cases 4 (ivClose) and 5 (civCurrentLocation) both call onLocationClicked,
        // and case 1 comes from ivSearch and calls onBack.
        switch(sourceId) {
            case 1: {
                // deliveryAddressMapActivityVM != null
                deliveryAddressMapActivityVMJavaLangObjectNull = (deliveryAddressMapActivityVM) != (null);
                if (deliveryAddressMapActivityVMJavaLangObjectNull) {
                    deliveryAddressMapActivityVM.onBack();
                }
                break;
            }
            case 3: {
                // deliveryAddressMapActivityVM != null
                deliveryAddressMapActivityVMJavaLangObjectNull = (deliveryAddressMapActivityVM) != (null);
                if (deliveryAddressMapActivityVMJavaLangObjectNull) {
                    deliveryAddressMapActivityVM.onEditClosed();
                }
                break;
            }
            case 4: {
                // deliveryAddressMapActivityVM != null
                deliveryAddressMapActivityVMJavaLangObjectNull = (deliveryAddressMapActivityVM) != (null);
                if (deliveryAddressMapActivityVMJavaLangObjectNull) {
                    deliveryAddressMapActivityVM.onLocationClicked();
                }
                break;
            }
            case 5: {
                // deliveryAddressMapActivityVM != null
                deliveryAddressMapActivityVMJavaLangObjectNull = (deliveryAddressMapActivityVM) != (null);
                if (deliveryAddressMapActivityVMJavaLangObjectNull) {
                    deliveryAddressMapActivityVM.onLocationClicked();
                }
                break;
            }
            case 6: {
                // deliveryAddressMapActivityVM != null
                deliveryAddressMapActivityVMJavaLangObjectNull = (deliveryAddressMapActivityVM) != (null);
                if (deliveryAddressMapActivityVMJavaLangObjectNull) {
                    deliveryAddressMapActivityVM.onAddMoreClicked();
                }
                break;
            }
            case 7: {
                // deliveryAddressMapActivityVM != null
                deliveryAddressMapActivityVMJavaLangObjectNull = (deliveryAddressMapActivityVM) != (null);
                if (deliveryAddressMapActivityVMJavaLangObjectNull) {
                    deliveryAddressMapActivityVM.onConfirmed();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // deliveryAddressMapActivityVM
        dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressMapActivityVM deliveryAddressMapActivityVM = mDeliveryAddressMapActivityVM;
        // deliveryAddressMapActivityVM != null
        boolean deliveryAddressMapActivityVMJavaLangObjectNull = false;



        // deliveryAddressMapActivityVM != null
        deliveryAddressMapActivityVMJavaLangObjectNull = (deliveryAddressMapActivityVM) != (null);
        // Only the new text is forwarded; start, before and count are dropped, and nothing happens
        // while the view model is null.
        if (deliveryAddressMapActivityVMJavaLangObjectNull) {


            deliveryAddressMapActivityVM.onTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliveryAddressMapObservable
        flag 1 (0x2L): deliveryAddressMapActivityVM
        flag 2 (0x4L): deliveryAddressMapObservable.editMode
        flag 3 (0x8L): deliveryAddressMapObservable.addressSet
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): editMode ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): editMode ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): addressSet ? 1.0f : 0.5f
        flag 8 (0x100L): addressSet ? 1.0f : 0.5f
    flag mapping end*/
}
