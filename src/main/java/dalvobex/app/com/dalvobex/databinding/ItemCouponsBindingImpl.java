/*
 * Connects one coupon row to its view model. setCouponVM stores the model and sets a dirty bit,
 * while the first executeBindings after invalidateAll attaches click listeners to the card and the
 * info icon. Each listener carries a source id, and a click comes back through
 * _internalCallbackOnClick. That method reads the model at click time and passes the clicked view
 * to couponSelected or couponDetailsSelected. Because the model is read on every click, replacing
 * it redirects clicks without reattaching listeners, and all dirty-bit updates synchronize on
 * this.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCouponsBindingImpl extends ItemCouponsBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 to 2 (container, card and info icon) have no entry here; those are exactly the
        // three views whose tags the constructor clears.
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_start_circle, 3);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_end_circle, 4);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_selected_coupon, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_coupon_expiration, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_coupon_ticket, 7);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_coupon_type, 8);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_coupon_name, 9);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_coupon_amount, 10);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_coupon_off, 11);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_coupon_desc, 12);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_coupon_validity, 13);
    }
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback73;

    public ItemCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 through 13, the three unlisted views plus the eleven ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: for example, the ticket image is slot 7 but is
        // the fourth view argument, so each cast must keep the slot its id entry names.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        this.clCouponContainer.setTag(null);
        this.cvCouponContainer.setTag(null);
        this.ivCouponInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 2);
        // Id 1 leads to the card case in _internalCallbackOnClick, and mCallback74 above uses id
        // 2, the info-icon case; a listener built with any other id would match no case and do
        // nothing.
        mCallback73 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2L so that the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set, so a full invalidation reattaches listeners but
                // does not mark the model bit.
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
        // Only id 13, the same id this class passes to notifyPropertyChanged, maps to the coupon
        // model; any other id returns false and changes nothing.
        if (13 == variableId) {
            setCouponVM((dalvobex.app.com.dalvobex.viewmodel.coupon.CouponActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.coupon.CouponActivityVM CouponVM) {
        // The model is stored before the flag is raised, so a pass started by requestRebind sees
        // the new value.
        this.mCouponVM = CouponVM;
        synchronized(this) {
            // executeBindings never tests bit 0x1L, so a model change alone leaves the attached
            // listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 13 changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set by a setter during this
        // pass are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        dalvobex.app.com.dalvobex.viewmodel.coupon.CouponActivityVM couponVM = mCouponVM;
        // Example: after construction the flags are 0x2L and both listeners are set; a later
        // setCouponVM raises only 0x1L, this test fails, and the existing listeners stay.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cvCouponContainer.setOnClickListener(mCallback73);
            this.ivCouponInfo.setOnClickListener(mCallback74);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mCouponVM into a local and checks it for null, so a click before
        // setCouponVM, or after it was set to null, is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // couponVM
                dalvobex.app.com.dalvobex.viewmodel.coupon.CouponActivityVM couponVM = mCouponVM;
                // couponVM != null
                boolean couponVMJavaLangObjectNull = false;



                couponVMJavaLangObjectNull = (couponVM) != (null);
                if (couponVMJavaLangObjectNull) {




                    // Receives the info icon view that was clicked.
                    couponVM.couponDetailsSelected(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // couponVM
                dalvobex.app.com.dalvobex.viewmodel.coupon.CouponActivityVM couponVM = mCouponVM;
                // couponVM != null
                boolean couponVMJavaLangObjectNull = false;



                couponVMJavaLangObjectNull = (couponVM) != (null);
                if (couponVMJavaLangObjectNull) {




                    // Receives the card view that was clicked.
                    couponVM.couponSelected(callbackArg_0);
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
        flag 0 (0x1L): couponVM
        flag 1 (0x2L): couponVM.couponSelected(cvCouponContainer);couponVM.couponDetailsSelected(ivCouponInfo)
    flag mapping end*/
}
