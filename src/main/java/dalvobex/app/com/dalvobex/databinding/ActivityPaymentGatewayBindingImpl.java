/*
 * Binds the payment-gateway layout. It pushes the cart view model and the observable into the
 * included validation binding, and it routes clicks on the close image to the view model's back
 * handler. Setters and change callbacks only OR bits into mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears the flags, applies the blocks whose bits are set,
 * and then runs the included binding's own pass. Local field 0 is the included binding and local
 * field 1 is the observable, so changes to either arrive through onFieldChange.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPaymentGatewayBindingImpl extends ActivityPaymentGatewayBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ten slots match the count passed to mapBindings. The include entry states that the
        // root, slot 0, contains activity_above_minimum_validation, and that the included layout's
        // binding goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"activity_above_minimum_validation"},
            new int[] {3},
            new int[] {dalvobex.app.com.dalvobex.R.layout.activity_above_minimum_validation});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0, 1 and 3 are absent from this table: 0 is the root card, 3 is the included
        // layout, and 1 is the close image that receives the click listener.
        sViewsWithIds.put(com.dalvobex.user.R.id.i_loading_payment_gateway, 2);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.l_webview, 4);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_bottom_sheet_toolbar, 5);
        sViewsWithIds.put(com.dalvobex.user.R.id.iv_bottom_sheet_back, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_bottom_sheet_url, 7);
        sViewsWithIds.put(com.dalvobex.user.R.id.iv_bottom_sheet_forward, 8);
        sViewsWithIds.put(com.dalvobex.user.R.id.wv_bottom_sheet, 9);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mBackClickCallback;

    // dirty flags: 0x1 iCvvValidation, 0x2 obs, 0x4 cartVM, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPaymentGatewayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentGatewayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (dalvobex.app.com.dalvobex.databinding.ActivityAboveMinimumValidationBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[9]
            );
        this.cvBottomSheet.setTag(null);
        setContainedBinding(this.iCvvValidation);
        this.ivBottomSheetClose.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickCallback = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 turns on every block in executeBindings, because it is tested alone and
                // is also part of the masks 0xa and 0xc.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, since this binding's flags do not cover its
        // bindings.
        iCvvValidation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iCvvValidation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 5 or 75 returns false. These are the same ids the setters pass to
        // notifyPropertyChanged.
        if (5 == variableId) {
            setCartVM((dalvobex.app.com.dalvobex.viewmodel.cart.CartVM) variable);
        }
        else if (75 == variableId) {
            setObs((dalvobex.app.com.dalvobex.model.observable.CartObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.cart.CartVM CartVM) {
        // CartVM is never registered as observed, so changes inside it do not cause a rebind; only
        // calling this setter again does.
        this.mCartVM = CartVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setObs(@Nullable dalvobex.app.com.dalvobex.model.observable.CartObservable Obs) {
        // Registers Obs as local field 1, replacing any earlier observable in that slot, so its
        // notifications reach onChangeObs.
        updateRegistration(1, Obs);
        this.mObs = Obs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        iCvvValidation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeICvvValidation((dalvobex.app.com.dalvobex.databinding.ActivityAboveMinimumValidationBinding) object, fieldId);
            case 1 :
                return onChangeObs((dalvobex.app.com.dalvobex.model.observable.CartObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeICvvValidation(dalvobex.app.com.dalvobex.databinding.ActivityAboveMinimumValidationBinding ICvvValidation, int fieldId) {
        // Only fieldId 0 sets 0x1; a notification for any other field returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObs(dalvobex.app.com.dalvobex.model.observable.CartObservable Obs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass rather than losing them.
            mDirtyFlags = 0;
        }
        dalvobex.app.com.dalvobex.viewmodel.cart.CartVM cartVM = mCartVM;
        dalvobex.app.com.dalvobex.model.observable.CartObservable obs = mObs;

        if ((dirtyFlags & 0x8L) != 0) {
            this.ivBottomSheetClose.setOnClickListener(mBackClickCallback);
        }
        // Mask 0xa means obs (0x2) or a full rebind (0x8). After only setObs, the flags are 0x2:
        // the listener block is skipped, this block runs, and 0x2 & 0xc is 0, so the view model is
        // not pushed again.
        if ((dirtyFlags & 0xaL) != 0) {
            this.iCvvValidation.setObs(obs);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.iCvvValidation.setViewModel(cartVM);
        }
        // This call runs whether or not any bit matched, so a 0x1 change from the included binding
        // is handled by the included binding's own pass.
        executeBindingsOn(iCvvValidation);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cartVM != null
        boolean cartVMNotNull = false;
        // cartVM
        dalvobex.app.com.dalvobex.viewmodel.cart.CartVM cartVM = mCartVM;



        cartVMNotNull = (cartVM) != (null);
        // A click does nothing while no view model is set. sourceId is not checked because this
        // binding creates only one callback.
        if (cartVMNotNull) {


            cartVM.onBackClick(callbackArg_0);
        }
    }
}
