/*
 * Binds the eat-promo screen to an EatVM. At construction it looks up the root and seventeen id'd
 * views in one pass, hands the seventeen views to ActivityEatPromoBinding, and creates two click
 * callbacks. A single dirty bit in mDirtyFlags drives rebinding: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it and attaches the callbacks to the two close
 * icons. A tap on either icon comes back through _internalCallbackOnClick, which passes the view
 * to the current EatVM's promoBackClicked.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;

public class ActivityEatPromoBindingImpl extends ActivityEatPromoBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these run from 1 to 17 and match the indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_eat_promo, 1);
        sViewsWithIds.put(R.id.cl_eat_promo_container, 2);
        sViewsWithIds.put(R.id.cl_eat_promo_sub_container, 3);
        sViewsWithIds.put(R.id.cl_promo_layout, 4);
        sViewsWithIds.put(R.id.ctl_eat_promo, 5);
        sViewsWithIds.put(R.id.fl_eat_promo_toolbar, 6);
        sViewsWithIds.put(R.id.iv_eat_promo_banner, 7);
        sViewsWithIds.put(R.id.iv_eat_promo_close, 8);
        sViewsWithIds.put(R.id.iv_eat_promo_close_sub, 9);
        sViewsWithIds.put(R.id.iv_eat_promo_design, 10);
        sViewsWithIds.put(R.id.mpb_loading, 11);
        sViewsWithIds.put(R.id.nsv_eat_promo_vendors, 12);
        sViewsWithIds.put(R.id.rv_eat_promo_vendors, 13);
        sViewsWithIds.put(R.id.srl_eat_promo_vendors, 14);
        sViewsWithIds.put(R.id.tv_eat_promo_desc, 15);
        sViewsWithIds.put(R.id.tv_eat_promo_name, 16);
        sViewsWithIds.put(R.id.tv_eat_promo_name_sub, 17);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public ActivityEatPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the bindings array size: the root at index 0 plus the 17 id'd views above.
        // sIncludes is null because this layout has no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEatPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which is why
        // onFieldChange has no cases. Each cast must match the view type at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // setRootTag links this binding to the root view so the binding can be retrieved from that
        // view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        mCallback2 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 2);
        // Sets the single dirty bit so the first executeBindings pass attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        // Asks the ViewDataBinding base to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The field's initial value of all ones also
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.eatVM is the one id accepted, and any other id returns false. A value that is not an
        // EatVM throws ClassCastException.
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
        // No dirty bit or rebind is needed because the callbacks read mEatVM at click time. A new
        // or null model therefore takes effect on the next tap.
        this.mEatVM = EatVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observed fields, so every field change reports
        // false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps any bit set during this pass for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll, so the listeners are reattached only after a full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            this.ivEatPromoClose.setOnClickListener(mCallback1);
            this.ivEatPromoCloseSub.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the close icon and source 2 is the sub close icon, and both call
        // promoBackClicked with the tapped view. While mEatVM is null, a tap does nothing.
        switch(sourceId) {
            case 1: {
                if (mEatVM != null) mEatVM.promoBackClicked(callbackArg_0);
                break;
            }
            case 2: {
                if (mEatVM != null) mEatVM.promoBackClicked(callbackArg_0);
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
