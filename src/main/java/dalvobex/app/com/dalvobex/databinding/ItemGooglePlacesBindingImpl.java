/*
 * Binds a place row that registers no id-tagged views, so only the root is mapped. Setting the
 * adapter model marks dirty bit 0x2, fires a property change and requests a rebind. The binding
 * pass then finds tv_place under the root and sets its click listener to the model's
 * onPlaceClicked, or to null when there is no model. A lock-guarded flag word shared with
 * invalidateAll decides whether that pass does any work.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;

public class ItemGooglePlacesBindingImpl extends ItemGooglePlacesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view needs a fixed slot, and executeBindings looks tv_place up with
        // findViewById on each pass instead.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemGooglePlacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, which holds only the root view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemGooglePlacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Drops the layout tag on the root once it is mapped, and setRootTag then links the root
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        if (dalvobex.app.com.dalvobex.BR.deliveryAdapterVM == variableId) {
            setDeliveryAdapterVM((dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressMapAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryAdapterVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressMapAdapterVM DeliveryAdapterVM) {
        this.mDeliveryAdapterVM = DeliveryAdapterVM;
        synchronized(this) {
            // Bit 0x2 records that the model changed, and it is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        // Lets anyone observing this binding learn that deliveryAdapterVM has a new value before
        // the rebind runs.
        notifyPropertyChanged(dalvobex.app.com.dalvobex.BR.deliveryAdapterVM);
        // Schedules executeBindings, so the click listener is rebuilt for the new model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice is declined with false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once after the flags are cleared, and the method reference below is
        // bound to this instance, so a later model only takes over after another pass.
        dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressMapAdapterVM deliveryAdapterVM = mDeliveryAdapterVM;
        // The mask 0x3 covers bit 0x1 from invalidateAll and bit 0x2 from the setter. For example,
        // after only setDeliveryAdapterVM the flags are 0x2, 0x2 & 0x3 is 0x2, and the listener is
        // reset. A null model passes null, which removes any listener set before.
        if ((dirtyFlags & 0x3L) != 0) {
            // tv_place: onClick="@{(v) -> deliveryAdapterVM.onPlaceClicked(v)}"
            this.mboundView0.findViewById(R.id.tv_place).setOnClickListener(deliveryAdapterVM == null ? null : deliveryAdapterVM::onPlaceClicked);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliveryAdapterVM
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
