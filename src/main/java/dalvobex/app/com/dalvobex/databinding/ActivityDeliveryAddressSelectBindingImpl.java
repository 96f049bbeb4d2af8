/*
 * Binds the delivery-address selection screen to a DeliveryAddressSelectObservable and a
 * DeliveryAddressSelectActivityVM: the observable's refreshing value drives the SwipeRefreshLayout
 * spinner, and clicks on the add-address button go to the view model's onAddNewAddress. Setters
 * and observable callbacks only set bits in mDirtyFlags under the instance lock and then request a
 * rebind. executeBindings later takes and clears those bits and applies just the view updates they
 * select. Bit 0x1 marks a new or wholly changed observable, 0x2 a new view model, 0x4 the
 * observable's field 89, and 0x8 a full invalidation.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvobex.user.R;

public class ActivityDeliveryAddressSelectBindingImpl extends ActivityDeliveryAddressSelectBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array; slots 0 to 2 (root, refresh
        // layout, button) are found through their layout tags instead, so they are absent from
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_network_connection, 3);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_toolbar_container, 4);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_addresses, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.fl_add_address_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;

    public ActivityDeliveryAddressSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one for each index 0 to 6 used below; mapBindings walks the inflated tree
        // and fills them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryAddressSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for the observed
        // DeliveryAddressSelectObservable; each cast must match the view at its slot, e.g. slot 1
        // is the SwipeRefreshLayout exposed as srlAddresses.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clears the binding tags on the tagged views once they have been mapped.
        this.bAddAddress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.srlAddresses.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any earlier bits with 0x8 alone; because 0x8 falls inside both masks in
        // executeBindings, the next pass reattaches the click listener and rereads refreshing.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 28 and 29 are the same ids the two setters announce through notifyPropertyChanged; any
        // other id leaves the binding untouched and returns false.
        if (28 == variableId) {
            setDeliveryAddressSelectObservable((dalvobex.app.com.dalvobex.model.observable.DeliveryAddressSelectObservable) variable);
        }
        else if (29 == variableId) {
            setDeliveryAddressSelectVM((dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryAddressSelectObservable(@Nullable dalvobex.app.com.dalvobex.model.observable.DeliveryAddressSelectObservable DeliveryAddressSelectObservable) {
        // Moves the change listener in slot 0 from the previous observable to this one, so later
        // property changes arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, DeliveryAddressSelectObservable);
        this.mDeliveryAddressSelectObservable = DeliveryAddressSelectObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setDeliveryAddressSelectVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectActivityVM DeliveryAddressSelectVM) {
        // The view model is not observed; it is read only when a click arrives, and its bit 0x2
        // lies outside every mask in executeBindings, so setting it changes nothing on screen.
        this.mDeliveryAddressSelectVM = DeliveryAddressSelectVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryAddressSelectObservable((dalvobex.app.com.dalvobex.model.observable.DeliveryAddressSelectObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeliveryAddressSelectObservable(dalvobex.app.com.dalvobex.model.observable.DeliveryAddressSelectObservable DeliveryAddressSelectObservable, int fieldId) {
        // Field id 0 stands for all properties and marks the whole observable dirty; returning
        // true schedules a rebind, while any other id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dalvobex.app.com.dalvobex.model.observable.DeliveryAddressSelectObservable deliveryAddressSelectObservable = mDeliveryAddressSelectObservable;
        dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectActivityVM deliveryAddressSelectVM = mDeliveryAddressSelectVM;
        boolean deliveryAddressSelectObservableRefreshing = false;

        // 0xd is 0x1 | 0x4 | 0x8; e.g. a view-model-only change leaves 0x2, and 0x2 & 0xd is 0, so
        // nothing is reread.
        if ((dirtyFlags & 0xdL) != 0) {
                // A null observable leaves the value false, which stops the spinner.
                if (deliveryAddressSelectObservable != null) {
                    // read deliveryAddressSelectObservable.refreshing
                    deliveryAddressSelectObservableRefreshing = deliveryAddressSelectObservable.getRefreshing();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full invalidation, since the callback object never changes after
            // construction.
            this.bAddAddress.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.srlAddresses.setRefreshing(deliveryAddressSelectObservableRefreshing);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // deliveryAddressSelectVM != null
        boolean deliveryAddressSelectVMJavaLangObjectNull = false;
        // deliveryAddressSelectVM
        dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectActivityVM deliveryAddressSelectVM = mDeliveryAddressSelectVM;



        // The field is copied to a local once, so a click before any view model is set does
        // nothing; sourceId is not checked because this binding has only one callback.
        deliveryAddressSelectVMJavaLangObjectNull = (deliveryAddressSelectVM) != (null);
        if (deliveryAddressSelectVMJavaLangObjectNull) {


            deliveryAddressSelectVM.onAddNewAddress();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
