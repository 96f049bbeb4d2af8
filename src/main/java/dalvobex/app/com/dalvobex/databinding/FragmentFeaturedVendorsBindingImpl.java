/*
 * Connects the featured-vendors layout to an EatVM, and its only bound behaviour is sending taps
 * on ivFeaturedBack to the view model's backClicked. The constructor maps the layout into an array
 * of 11 slots, passes slots 1 to 10 to the base class, creates a click callback with source id 1,
 * and marks the binding dirty. When a binding pass runs with the full-refresh flag set,
 * executeBindings attaches that callback to the back image. Later taps reach
 * _internalCallbackOnClick, which reads mEatVM at the moment of the tap.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;

public class FragmentFeaturedVendorsBindingImpl extends FragmentFeaturedVendorsBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is given the array slot that mapBindings fills for it, with slot 0 reserved for
        // the root; the constructor casts bindings[1] to bindings[10] in this same order.
        sViewsWithIds.put(R.id.abl_featured, 1);
        sViewsWithIds.put(R.id.ctl_featured, 2);
        sViewsWithIds.put(R.id.fl_featured_toolbar, 3);
        sViewsWithIds.put(R.id.iv_featured_back, 4);
        sViewsWithIds.put(R.id.iv_featured_banner, 5);
        sViewsWithIds.put(R.id.mpb_loading, 6);
        sViewsWithIds.put(R.id.nsv_featured_vendors, 7);
        sViewsWithIds.put(R.id.rv_featured_vendors, 8);
        sViewsWithIds.put(R.id.srl_featured_vendors, 9);
        sViewsWithIds.put(R.id.tv_featured_vendor_name, 10);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public FragmentFeaturedVendorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus the ten ids in sViewsWithIds. sIncludes is null
        // because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFeaturedVendorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange never has anything to
        // react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's tag has been read by mapBindings and is cleared; setRootTag then records this
        // binding on root so a later bind on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        // Sets the dirty flag and schedules a pass, so the click listener is attached in the first
        // binding pass rather than in the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so invalidation replaces the all-ones starting mask with
                // 0x1 instead of OR-ing into it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the eatVM id is accepted; any other id returns false, which tells the caller this
        // layout has no such variable.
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
        // Stores the view model without setting a flag or scheduling a pass. The click path reads
        // mEatVM at tap time, so a new value takes effect on the next tap.
        this.mEatVM = EatVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the mask is 0x1, this test passes and the listener is set;
        // a later pass with mask 0 leaves the existing listener in place.
        if ((dirtyFlags & 0x1L) != 0) {
            this.ivFeaturedBack.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // When no view model has been set, the tap does nothing.
                if (mEatVM != null) mEatVM.backClicked();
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
