/*
 * Binds the vendor item layout by mapping the root and seventeen id-tagged views into an array and
 * passing the children to the parent binding class in parameter order. It creates one click
 * callback, which the first binding pass attaches to the food-container card. Each tap goes
 * through _internalCallbackOnClick to the EatVM's onRestauClicked, using whatever model is set at
 * tap time. Pending work is tracked in a dirty-flag word under the instance lock, and the model
 * setter does not touch that word.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;

public class ItemEatVendorsBindingImpl extends ItemEatVendorsBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to its slot in the bindings array, from 1 to 17, with slot 0 kept for
        // the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_eat_food_container, 1);
        sViewsWithIds.put(R.id.fl_eat_eta, 2);
        sViewsWithIds.put(R.id.iv_eat_eta, 3);
        sViewsWithIds.put(R.id.iv_eat_favorite, 4);
        sViewsWithIds.put(R.id.iv_eat_food, 5);
        sViewsWithIds.put(R.id.iv_eat_food_overlay, 6);
        sViewsWithIds.put(R.id.ll_eat_details, 7);
        sViewsWithIds.put(R.id.ll_eat_featured_free, 8);
        sViewsWithIds.put(R.id.tv_eat_delivery_promo, 9);
        sViewsWithIds.put(R.id.tv_eat_delivery_promo_div, 10);
        sViewsWithIds.put(R.id.tv_eat_discount, 11);
        sViewsWithIds.put(R.id.tv_eat_distance, 12);
        sViewsWithIds.put(R.id.tv_eat_divider, 13);
        sViewsWithIds.put(R.id.tv_eat_eta_new, 14);
        sViewsWithIds.put(R.id.tv_eat_item, 15);
        sViewsWithIds.put(R.id.tv_eat_promo, 16);
        sViewsWithIds.put(R.id.tv_overlay_llm_vendors, 17);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemEatVendorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots are needed: the root at index 0 plus the seventeen ids registered in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemEatVendorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 17 are cast and passed in the same order as the parent constructor's
        // parameters, so changing the order on either side would put a view in the wrong field or
        // fail the cast.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Drops the layout tag on the root view once the view has been mapped into slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x1 and requests a rebind, so the first executeBindings attaches the card's
        // click listener.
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
        if (dalvobex.app.com.dalvobex.BR.eatVM == variableId) {
            setEatVM((dalvobex.app.com.dalvobex.viewmodel.eat.EatVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEatVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.eat.EatVM EatVM) {
        // Only assigns the model and schedules no rebind, because the click callback reads mEatVM
        // at tap time.
        this.mEatVM = EatVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable field is registered
        // and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps any bit set during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 from invalidateAll is tested, so the listener is set on the first pass and
        // after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            this.cvEatFoodContainer.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Source id 1 matches the OnClickListener made in the constructor, and a tap while
                // mEatVM is null is ignored.
                if (mEatVM != null) mEatVM.onRestauClicked(callbackArg_0);
                break;
            }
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
