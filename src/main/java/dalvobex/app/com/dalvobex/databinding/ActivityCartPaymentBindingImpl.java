/*
 * Concrete binding for the cart payment layout: it maps five views, wires the back image and done
 * button to click callbacks, and forwards those clicks to the CartVM. Its state is one dirty-flag
 * word guarded by synchronized(this): setVm sets 0x1 and invalidateAll sets 0x2. executeBindings
 * takes and clears the word, then attaches listeners only when 0x2 is set. Click callbacks read
 * mVm when the click happens, so a model set after binding is still reached.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCartPaymentBindingImpl extends ActivityCartPaymentBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_cart_payment_title, 3);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_cart_payment_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback135;
    /**
     * Source ids 1 and 2 select the branch in _internalCallbackOnClick: 1 for the back image, 2
     * for the done button.
     */
    private final android.view.View.OnClickListener mCallback136;

    public ActivityCartPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two tagged views and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCartPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to find these views during mapping are cleared once the references are
        // held.
        this.bCartPaymentDone.setTag(null);
        this.ivCartPaymentBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback135 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        mCallback136 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 2);
        // Sets 0x2 and schedules the first executeBindings, which attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any set bits with 0x2 alone. That loses nothing,
                // because executeBindings checks only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 120 is the variable id this binding accepts for vm, the same id setVm sends to
        // notifyPropertyChanged. Any other id returns false, so the caller knows it was not taken.
        if (120 == variableId) {
            setVm((dalvobex.app.com.dalvobex.viewmodel.cart.CartVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable dalvobex.app.com.dalvobex.viewmodel.cart.CartVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings acts only on 0x2, so a new model does not
            // re-attach listeners. The callbacks still reach it through mVm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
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
            // The word is read and cleared under one lock, so a flag set while this pass runs is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        dalvobex.app.com.dalvobex.viewmodel.cart.CartVM vm = mVm;
        // Example: after construction the word is 0x2, so both listeners are set. After setVm
        // alone it is 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bCartPaymentDone.setOnClickListener(mCallback136);
            this.ivCartPaymentBack.setOnClickListener(mCallback135);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                dalvobex.app.com.dalvobex.viewmodel.cart.CartVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // The model is read at click time, and when it is null the click is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onBackClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                dalvobex.app.com.dalvobex.viewmodel.cart.CartVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onDoneClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
