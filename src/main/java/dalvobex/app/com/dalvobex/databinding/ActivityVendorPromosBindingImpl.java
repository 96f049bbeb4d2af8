/*
 * Binds the vendor promos layout: it finds the seven views, stores the LalamartVendorPromosVM
 * passed to setVm, and on the first binding pass attaches a click listener to the back icon. The
 * listener reads the current view model when the icon is tapped and calls its onBackPressed with
 * the tapped view, so replacing the view model needs no rebinding of views. No observables are
 * registered, and setting the view model only marks a dirty bit that executeBindings does not act
 * on.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click listener interface so the callback object created in the constructor can
 * call back into _internalCallbackOnClick.
 */
public class ActivityVendorPromosBindingImpl extends ActivityVendorPromosBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 are views found by id. Slots 0 and 1, the sliding panel root and the back
        // icon, are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_vendor_toolbar, 2);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_vendor_promo_name, 3);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.srl_vendor_promos, 4);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_vendor_promos, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.mpb_loading, 6);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback75;

    public ActivityVendorPromosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVendorPromosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed. The root in slot 0 is
        // also supBottomSheet.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.ivVendorPromoBack.setTag(null);
        this.supBottomSheet.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        // Called after the callback exists, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and the only bit executeBindings tests.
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
        // Only id 120 is accepted. Any other id returns false, and a value of the wrong type fails
        // the cast.
        if (120 == variableId) {
            setVm((dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorPromosVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorPromosVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is recorded, but no view depends on it, so the pass that follows changes
            // nothing on screen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding has no observable slot.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change made during the pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorPromosVM vm = mVm;

        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full refresh, and the same listener instance is reused each time.
            this.ivVendorPromoBack.setOnClickListener(mCallback75);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorPromosVM vm = mVm;



        // sourceId is not checked because the back icon is the only click source. The tap is
        // ignored while no view model is set.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onBackPressed(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
