/*
 * Binds a share-list row layout to a ShareListVM and turns taps on the row container into
 * view-model calls. The constructor maps the inflated tree into a five-slot array, hands slots 1
 * to 4 to the parent class, creates one click callback and marks the binding dirty. On the first
 * rebind, executeBindings attaches that callback to the row container, and each tap comes back
 * through _internalCallbackOnClick with source id 1. setShareListVM only stores the view model,
 * and the click path reads it at tap time. mDirtyFlags, read and written under synchronized(this),
 * records whether a rebind is pending.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;

public class ItemShareAppListBindingImpl extends ItemShareAppListBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each layout id maps to its slot in the bindings array, and slot 0 is kept for the root,
        // so slots run 1 to 4 and the array size passed to mapBindings is 5.
        sViewsWithIds.put(R.id.cl_share_item, 1);
        sViewsWithIds.put(R.id.iv_share_app_icon, 2);
        sViewsWithIds.put(R.id.tv_share_app_name, 3);
        sViewsWithIds.put(R.id.v_share_item_divider, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemShareAppListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 5-entry array: index 0 holds the root view, and
        // indexes 1 to 4 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShareAppListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, and none are watched here, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so later lookups from that view find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets flag 0x1 and schedules a rebind, which is what attaches the click
        // listener on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed because 0x1 is the only flag this layout
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.shareListVM is accepted, and any other id returns false so the caller learns the
        // variable is not part of this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (dalvobex.app.com.dalvobex.BR.shareListVM == variableId) {
            setShareListVM((dalvobex.app.com.dalvobex.viewmodel.profile.ShareListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareListVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.profile.ShareListVM ShareListVM) {
        // No dirty flag is set and no rebind is requested, because nothing in executeBindings
        // reads the view model and the click path reads this field at tap time.
        this.mShareListVM = ShareListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidation that arrives
            // during binding sets a new flag for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so the listener is attached again once after each full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            this.clShareItem.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A tap that comes before any view model is set is dropped, and otherwise the
                // tapped view is passed on.
                if (mShareListVM != null) mShareListVM.onChannelClicked(callbackArg_0);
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
