/*
 * Builds the top-up layout binding. One call to mapBindings collects the root and eleven id-tagged
 * views into a 12-slot array, which the constructor casts and hands to the base class. The root
 * ConstraintLayout is kept in a private field of its own, since the base class has no field for
 * it. No variables or observed values exist, so the dirty flag only marks that an empty binding
 * pass is due.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;

public class LayoutWalletTopupBindingImpl extends LayoutWalletTopupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers must stay below the array size of 12 given to mapBindings. Slot 0 is
        // reserved for the root.
        sViewsWithIds.put(R.id.tv_wt_choose, 1);
        sViewsWithIds.put(R.id.tv_wt_choose_desc, 2);
        sViewsWithIds.put(R.id.tv_wt_denomination, 3);
        sViewsWithIds.put(R.id.gv_wt_denomination, 4);
        sViewsWithIds.put(R.id.v_wt_divider, 5);
        sViewsWithIds.put(R.id.rl_wt_amount, 6);
        sViewsWithIds.put(R.id.tv_wp_amount, 7);
        sViewsWithIds.put(R.id.tv_wp_amount_val, 8);
        sViewsWithIds.put(R.id.tv_wp_amount_error, 9);
        sViewsWithIds.put(R.id.tv_wt_payment_method, 10);
        sViewsWithIds.put(R.id.rv_wt_payment_method, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clWalletTopup;

    public LayoutWalletTopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutWalletTopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot in the base constructor's order. For example, slot 4
        // (gv_wt_denomination) comes first and slot 11 (rv_wt_payment_method) third. A wrong index
        // here yields a ClassCastException or the wrong view in a field.
        super(bindingComponent, root, 0
            , (dalvobex.app.com.dalvobex.model.utils.ExpandableHeightGridView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (me.abhinay.input.CurrencyEditText) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            );
        // Taken from slot 0. Clearing its tag and then calling setRootTag lets the root view be
        // mapped back to this binding.
        this.clWalletTopup = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clWalletTopup.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there is nothing to write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
