/*
 * Binds one cart-item row. The constructor finds the root and the twelve views with ids in a
 * single pass, passes the twelve to the parent class, and marks the binding dirty. Setting a
 * CartVM, through setVariable or setCartVM, stores it and at once points the edit and remove icons
 * at its onItemEdit and onItemRemove handlers. executeBindings only reads and clears the dirty
 * flag, so every view change on this row is made in setCartVM. The dirty flag is read and written
 * only while holding this object's monitor.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;

public class ItemCartItemBindingImpl extends ItemCartItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. Slot 0 is taken by the root,
        // so these slots run from 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_discounted, 1);
        sViewsWithIds.put(R.id.ll_item_container, 2);
        sViewsWithIds.put(R.id.ll_options_container, 3);
        sViewsWithIds.put(R.id.riv_cart_item_edit, 4);
        sViewsWithIds.put(R.id.riv_cart_item_remove, 5);
        sViewsWithIds.put(R.id.srl_item_container, 6);
        sViewsWithIds.put(R.id.tv_cart_item, 7);
        sViewsWithIds.put(R.id.tv_cart_item_count, 8);
        sViewsWithIds.put(R.id.tv_cart_item_currency, 9);
        sViewsWithIds.put(R.id.tv_cart_item_currency_discounted, 10);
        sViewsWithIds.put(R.id.tv_cart_item_price, 11);
        sViewsWithIds.put(R.id.tv_cart_item_price_discounted, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-element array using
        // sViewsWithIds. The size must be one more than the highest slot, 12, or the last view
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given in the static block; for example, slot 6 is
        // the SwipeRevealLayout. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag leaves the binding stored on
        // the root view, so a later lookup on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in the mapping below, so a full invalidate sets exactly
                // 0x1. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.cartVM is accepted. Any other id returns false, so the caller knows the variable
        // does not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (dalvobex.app.com.dalvobex.BR.cartVM == variableId) {
            setCartVM((dalvobex.app.com.dalvobex.viewmodel.cart.CartVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.cart.CartVM CartVM) {
        this.mCartVM = CartVM;
        // android:onClick="@{cartVM::onItemEdit}" and "@{cartVM::onItemRemove}" on the row's icons
        this.rivCartItemEdit.setOnClickListener(CartVM == null ? null : CartVM::onItemEdit);
        // Both listeners are replaced on every call. A null CartVM leaves both icons without a
        // click handler, and a new CartVM takes effect at once, with no rebind.
        this.rivCartItemRemove.setOnClickListener(CartVM == null ? null : CartVM::onItemRemove);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no fields are observed, so the empty switch always falls
        // through to false and no field change causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock, so a concurrent invalidateAll
            // lands either before the copy or as a fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
