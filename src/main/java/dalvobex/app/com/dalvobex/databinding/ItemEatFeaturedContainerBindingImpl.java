/*
 * Concrete binding for the featured-eatery container. The ConstraintLayout field is taken from
 * slot 0, the root, so it is the same object as mboundView0. The constructor creates two click
 * callbacks, ids 1 and 2, and the first executeBindings attaches them to the see-all text and the
 * see-all icon. Both route through _internalCallbackOnClick to EatVM.onSeeAllClicked when a view
 * model is present, so setEatVM only stores the reference.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;

public class ItemEatFeaturedContainerBindingImpl extends ItemEatFeaturedContainerBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The highest slot here is 5, so the array handed to mapBindings has 6 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 1);
        sViewsWithIds.put(R.id.iv_eat_category_see_all, 2);
        sViewsWithIds.put(R.id.rv_eat_featured, 3);
        sViewsWithIds.put(R.id.tv_eat_category_see_all, 4);
        sViewsWithIds.put(R.id.tv_eat_category_type, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * A second callback with source id 2, separate from mCallback1, so the dispatcher can tell a
     * click on the icon from a click on the text.
     */
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public ItemEatFeaturedContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 must be greater than the largest slot number, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEatFeaturedContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ConstraintLayout comes from bindings[0], the root. The other casts use slots 2 to 5
        // in the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        mCallback2 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 2);
        // Called after both callbacks exist, so the scheduled executeBindings attaches two
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it controls attaching both listeners.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The all-ones starting value and 0x1 both count as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.eatVM is recognised. Other ids return false and leave mEatVM unchanged.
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
        // No rebind is needed, because both callbacks read mEatVM when the click happens.
        this.mEatVM = EatVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a concurrent invalidateAll from being lost.
            mDirtyFlags = 0;
        }
        // Both listeners are attached in the same pass, so the text and the icon become clickable
        // together.
        if ((dirtyFlags & 0x1L) != 0) {
            this.tvEatCategorySeeAll.setOnClickListener(mCallback1);
            this.ivEatCategorySeeAll.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 lead to the same handler, so tapping the text or the icon has the same
        // effect. Only the view passed to the handler differs.
        switch(sourceId) {
            case 1: {
                if (mEatVM != null) mEatVM.onSeeAllClicked(callbackArg_0);
                break;
            }
            case 2: {
                // As with id 1, a click while no view model is set does nothing.
                if (mEatVM != null) mEatVM.onSeeAllClicked(callbackArg_0);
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
