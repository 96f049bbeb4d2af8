/*
 * Binds an item layout to an EatVM variable while pushing no values into its views. The
 * constructor maps thirteen id-bearing views into an array of 14 slots and passes slots 1 to 13 to
 * the base class. It also sets the single dirty flag and schedules a pass. setVariable accepts
 * only eatVM, setEatVM stores the reference, and executeBindings only clears the dirty mask. The
 * views are therefore filled in by whatever code holds this binding, through the base class's
 * fields.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;

public class IitemEatVendorsExpandedBindingImpl extends IitemEatVendorsExpandedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot number fixes the position the constructor reads when casting bindings[1]
        // to bindings[13].
        sViewsWithIds.put(R.id.cv_home_page_delivering_food, 1);
        sViewsWithIds.put(R.id.cv_home_page_delivering_food_container, 2);
        sViewsWithIds.put(R.id.fl_home_page_delivering_eta, 3);
        sViewsWithIds.put(R.id.iv_home_page_delivering_eta, 4);
        sViewsWithIds.put(R.id.iv_home_page_delivering_favorite, 5);
        sViewsWithIds.put(R.id.iv_home_page_delivering_food, 6);
        sViewsWithIds.put(R.id.iv_home_page_delivering_food_overlay, 7);
        sViewsWithIds.put(R.id.tv_eat_distance, 8);
        sViewsWithIds.put(R.id.tv_eat_eta_new, 9);
        sViewsWithIds.put(R.id.tv_home_page_delivering_categories, 10);
        sViewsWithIds.put(R.id.tv_home_page_delivering_discount, 11);
        sViewsWithIds.put(R.id.tv_home_page_delivering_eta, 12);
        sViewsWithIds.put(R.id.tv_home_page_delivering_item, 13);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IitemEatVendorsExpandedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen ids; sIncludes is null because no included layouts
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IitemEatVendorsExpandedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.thecodeyard.ellipsizedtextview.EllipsizedTextView) bindings[13]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's tag after mapBindings has read it; setRootTag then stores this binding
        // on root for a later bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting mask with the single 0x1 flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than eatVM returns false so the caller can tell the variable is absent.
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
        // Stores the reference without a flag or rebind, since no bound expression reads it.
        this.mEatVM = EatVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask is the whole pass, so hasPendingBindings returns false afterwards
            // until invalidateAll sets 0x1 again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
