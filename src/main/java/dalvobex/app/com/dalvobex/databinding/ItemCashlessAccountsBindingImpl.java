/*
 * Binds the cashless-account item layout to typed view fields and has no data variables. The
 * public constructor maps the inflated hierarchy into a seven-slot array using the static id
 * table. The private constructor passes those slots to the parent, tags the root and marks the
 * binding dirty. Since nothing depends on data, executeBindings only clears the dirty flag.
 * hasPendingBindings is therefore true only between invalidateAll and the next executeBindings.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCashlessAccountsBindingImpl extends ItemCashlessAccountsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry pairs a layout view id with its slot in the bindings array; slot 0 has no
        // entry because it is the root card, which the private constructor casts as a CardView.
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.v_mask, 1);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_item_card_add, 2);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_item_card_content, 3);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_item_card_logo, 4);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_item_card_default, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_item_card_number, 6);
    }

    public ItemCashlessAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slots 0 through 6, so every id in sViewsWithIds and the root get a
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCashlessAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        // Clears the tag on the root card before setRootTag attaches this binding to the root
        // view.
        this.cvItemCardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings reads no individual bits, so the value only has to be nonzero;
                // it makes hasPendingBindings return true until the next pass.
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
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view in this layout takes a value from
            // data.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    // this layout has no variables, every variable is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is neither stored nor checked, so a caller gets the same result whatever id or
        // object it passes.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
