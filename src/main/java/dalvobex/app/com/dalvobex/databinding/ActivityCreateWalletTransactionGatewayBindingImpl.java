/*
 * Binds the wallet gateway layout, whose only observed field is the included wallet-topping
 * binding. The constructor maps five slots, passes slots 1 to 4 to the parent, and links the
 * included binding as a contained binding. Invalidation, pending-binding checks, lifecycle owner
 * and execution are all forwarded to the included binding. Bit 0x1 records a change reported by
 * the include and bit 0x2 records a full rebind. executeBindings clears both bits and only starts
 * the include's own pass.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;

public class ActivityCreateWalletTransactionGatewayBindingImpl extends ActivityCreateWalletTransactionGatewayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total. setIncludes says the root at index 0 holds layout_wallet_topping,
        // placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_wallet_topping"},
            new int[] {1},
            new int[] {R.layout.layout_wallet_topping});
        // Slots 2 to 4 are filled by id. Slot 1 needs no id entry because the include list above
        // fills it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_wallet_gateway_close, 2);
        sViewsWithIds.put(R.id.tv_wallet_gateway_type, 3);
        sViewsWithIds.put(R.id.wv_wallet_gateway, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCreateWalletTransactionGatewayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCreateWalletTransactionGatewayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, watched as field 0.
        super(bindingComponent, root, 1
            , (dalvobex.app.com.dalvobex.databinding.LayoutWalletToppingBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        // Links the include to this binding, so rebind requests from the include go through this
        // binding.
        setContainedBinding(this.iWalletTopping);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set here. The include-change bit 0x1 is raised only
                // by onChangeIWalletTopping.
                mDirtyFlags = 0x2L;
        }
        iWalletTopping.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even when this
        // binding's flags are clear.
        if (iWalletTopping.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, because this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout observes with the same lifecycle as
        // this one.
        iWalletTopping.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIWalletTopping((dalvobex.app.com.dalvobex.databinding.LayoutWalletToppingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIWalletTopping(dalvobex.app.com.dalvobex.databinding.LayoutWalletToppingBinding IWalletTopping, int fieldId) {
        // Only the BR._all notification sets 0x1. Any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == dalvobex.app.com.dalvobex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // dirtyFlags is copied and cleared but never tested, so the include's pass is started on
        // every call.
        executeBindingsOn(iWalletTopping);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iWalletTopping
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
