/*
 * Binds the promo-group item layout by mapping the root and seven id-tagged child views into an
 * array, handing the children to the parent binding class and creating one click callback. The
 * first binding pass attaches that callback to the featured-promo frame. Each click then goes
 * through _internalCallbackOnClick to the EatVM's onItemClicked, with the model read when the
 * click happens. A dirty-flag word guarded by the instance lock records whether a binding pass is
 * still pending.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;

public class ItemEatPromoGroupsBindingImpl extends ItemEatPromoGroupsBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id maps to its slot in the bindings array, and slot 0 is kept for the root
        // view, so these entries fill slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_promo, 1);
        sViewsWithIds.put(R.id.cv_eat_featured_promo, 2);
        sViewsWithIds.put(R.id.fl_eat_featured_promo, 3);
        sViewsWithIds.put(R.id.iv_promo_image, 4);
        sViewsWithIds.put(R.id.tv_promo_disclaimer, 5);
        sViewsWithIds.put(R.id.tv_promo_more, 6);
        sViewsWithIds.put(R.id.tv_promo_type, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemEatPromoGroupsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed: the root at index 0 plus the seven ids registered in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemEatPromoGroupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Drops the layout tag on the root view once the view has been mapped into slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets bit 0x1 and requests a rebind, and the first executeBindings needs
        // that bit to attach the click listener to the frame.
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
        // Only stores the model, with no dirty bit or rebind, because the click callback reads
        // mEatVM at click time and so picks up a new model on the next click.
        this.mEatVM = EatVM;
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so an invalidation that arrives
            // during this pass stays set for the next one.
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so the listener is attached on the first pass and again
        // after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            this.flEatFeaturedPromo.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Source id 1 is the id given to mCallback1 in the constructor, and a click made
                // while no model is set does nothing.
                if (mEatVM != null) mEatVM.onItemClicked(callbackArg_0);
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
