/*
 * Implements the payment-method dialog binding. The constructor maps the layout's five views,
 * clears their tags, creates one click callback and marks the binding dirty. setCartVM and
 * setVariable store the view model, set a dirty bit and request a rebind. executeBindings runs
 * later: it copies and clears the flags under the object's lock, and only when bit 0x2 is set does
 * it attach the callback to the Okay button. Clicks reach _internalCallbackOnClick, which reads
 * mCartVM at click time and calls onDoneClick only when it is not null.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.generated.callback.OnClickListener;

public class DialogPaymentMethodBindingImpl extends DialogPaymentMethodBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array: slot 0 is the root, and slot 1, the Okay
        // button, is not listed and is found by mapBindings through its tag.
        sViewsWithIds.put(R.id.tv_payment_method_label, 2);
        sViewsWithIds.put(R.id.rv_cart_payment_method_list, 3);
        sViewsWithIds.put(R.id.btnAddPaymentMethod, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback41;

    public DialogPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag used to locate this view during mapping.
        this.btnPaymentMethodOkay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced; 0x2 is the bit
                // executeBindings uses to wire the click listener.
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
        // 5 is the same id passed to notifyPropertyChanged for cartVM; any other id returns false
        // so the caller knows it was not handled here.
        if (5 == variableId) {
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
        synchronized(this) {
            // Bit 0x1 marks cartVM as changed; executeBindings tests only 0x2, and the click
            // handler reads mCartVM directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the same lock as the setters means a bit set during a
            // rebind lands on the fresh zero value and is kept for the next pass.
            mDirtyFlags = 0;
        }
        dalvobex.app.com.dalvobex.viewmodel.cart.CartVM cartVM = mCartVM;
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs once per full invalidate, not on each cartVM change, because the callback looks
            // up the view model when it fires.
            this.btnPaymentMethodOkay.setOnClickListener(mCallback41);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cartVM != null
        boolean cartVMJavaLangObjectNull = false;
        // cartVM
        dalvobex.app.com.dalvobex.viewmodel.cart.CartVM cartVM = mCartVM;



        // A click before any view model is assigned, or after null is set, does nothing.
        cartVMJavaLangObjectNull = (cartVM) != (null);
        if (cartVMJavaLangObjectNull) {




            cartVM.onDoneClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartVM
    flag mapping end*/
}
