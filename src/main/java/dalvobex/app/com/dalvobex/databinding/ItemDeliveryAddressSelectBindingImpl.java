/*
 * Wires a delivery-address row to its adapter view model. The constructor maps ten slots, keeps
 * the RelativeLayout root in its own field and builds three click listeners with source ids 1 to
 * 3. The first executeBindings after invalidateAll attaches them to the edit image, the remove
 * image and the holder card. Later setter calls set only a bit that executeBindings ignores. On a
 * click, _internalCallbackOnClick reads the current model and calls onEdit, onPlaceLongClicked or
 * onPlaceClicked with the clicked view, or does nothing when no model is set.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDeliveryAddressSelectBindingImpl extends ItemDeliveryAddressSelectBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 to 3 (root, holder card, edit image and remove image) have no entry; these are
        // the views whose tags the constructor clears.
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.srl_item_container, 4);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cv_item_holder_edit, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.riv_address_type, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_address_type, 7);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_address_name, 8);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_address_details, 9);
    }
    /**
     * Holds the slot-0 root, for which the parent class declares no field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The field names do not follow the source ids: mCallback5 carries id 3, mCallback3 id 1 and
     * mCallback4 id 2.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public ItemDeliveryAddressSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9, the four unlisted views plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryAddressSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the holder card and slot 5 the edit-holder card; swapping these casts would
        // put the holder-click listener on the wrong card.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.cvItemHolder.setTag(null);
        // The root is cast from slot 0 as a RelativeLayout and its tag cleared like the other
        // views that receive listeners.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rivCartItemEdit.setTag(null);
        this.rivCartItemRemove.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 3);
        // Id 1 reaches the onEdit case; mCallback5 above uses id 3, the onPlaceClicked case.
        mCallback3 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        // Id 2 reaches the onPlaceLongClicked case.
        mCallback4 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2L so that the first executeBindings attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set, so a full invalidation reattaches the listeners
                // but leaves the model bit clear.
                mDirtyFlags = 0x2L;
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
        // Id 27 is the same id the setter passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (27 == variableId) {
            setDeliveryAddressSelectAdapterVM((dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryAddressSelectAdapterVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectAdapterVM DeliveryAddressSelectAdapterVM) {
        // The model is stored before the flag is raised, so the rebind requested below sees the
        // new value.
        this.mDeliveryAddressSelectAdapterVM = DeliveryAddressSelectAdapterVM;
        synchronized(this) {
            // executeBindings checks only 0x2L, so this bit alone changes no view; clicks still
            // reach the new model because the handler reads the field on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        // Requests a rebind pass; the work itself happens in executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by a concurrent setter are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectAdapterVM deliveryAddressSelectAdapterVM = mDeliveryAddressSelectAdapterVM;
        // Example: flags of 0x2L after construction attach the listeners, while flags of 0x1L
        // after a setter call skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cvItemHolder.setOnClickListener(mCallback5);
            this.rivCartItemEdit.setOnClickListener(mCallback3);
            this.rivCartItemRemove.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case null-checks a local copy of the model, so a click before the setter runs, or
        // after the model was set to null, is dropped.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // deliveryAddressSelectAdapterVM
                dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectAdapterVM deliveryAddressSelectAdapterVM = mDeliveryAddressSelectAdapterVM;
                // deliveryAddressSelectAdapterVM != null
                boolean deliveryAddressSelectAdapterVMJavaLangObjectNull = false;



                deliveryAddressSelectAdapterVMJavaLangObjectNull = (deliveryAddressSelectAdapterVM) != (null);
                if (deliveryAddressSelectAdapterVMJavaLangObjectNull) {




                    // Receives the holder card view that was clicked.
                    deliveryAddressSelectAdapterVM.onPlaceClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // deliveryAddressSelectAdapterVM
                dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectAdapterVM deliveryAddressSelectAdapterVM = mDeliveryAddressSelectAdapterVM;
                // deliveryAddressSelectAdapterVM != null
                boolean deliveryAddressSelectAdapterVMJavaLangObjectNull = false;



                deliveryAddressSelectAdapterVMJavaLangObjectNull = (deliveryAddressSelectAdapterVM) != (null);
                if (deliveryAddressSelectAdapterVMJavaLangObjectNull) {




                    // Receives the edit image view that was clicked.
                    deliveryAddressSelectAdapterVM.onEdit(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // deliveryAddressSelectAdapterVM
                dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectAdapterVM deliveryAddressSelectAdapterVM = mDeliveryAddressSelectAdapterVM;
                // deliveryAddressSelectAdapterVM != null
                boolean deliveryAddressSelectAdapterVMJavaLangObjectNull = false;



                deliveryAddressSelectAdapterVMJavaLangObjectNull = (deliveryAddressSelectAdapterVM) != (null);
                if (deliveryAddressSelectAdapterVMJavaLangObjectNull) {




                    // Receives the remove image view that was clicked.
                    deliveryAddressSelectAdapterVM.onPlaceLongClicked(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): deliveryAddressSelectAdapterVM
        flag 1 (0x2L): deliveryAddressSelectAdapterVM.onPlaceClicked(cvItemHolder);deliveryAddressSelectAdapterVM.onEdit(rivCartItemEdit);deliveryAddressSelectAdapterVM.onPlaceLongClicked(rivCartItemRemove)
    flag mapping end*/
}
