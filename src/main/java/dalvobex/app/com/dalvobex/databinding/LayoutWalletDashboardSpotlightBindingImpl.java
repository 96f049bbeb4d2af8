/*
 * Binds the spotlight layout, which has no variables and no observed fields. The constructor
 * locates ten views into a slot array, casts each slot into its field and queues one pass. Because
 * no view property depends on data, that pass only clears the dirty flag.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import dalvobex.app.com.dalvobex.R;

public class LayoutWalletDashboardSpotlightBindingImpl extends LayoutWalletDashboardSpotlightBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the constructor. Slot 0 is the root and needs no
        // entry here.
        sViewsWithIds.put(R.id.cv_mw_spotlight, 1);
        sViewsWithIds.put(R.id.rl_mw_spotlight, 2);
        sViewsWithIds.put(R.id.tv_mw_spotlight_balance, 3);
        sViewsWithIds.put(R.id.tv_mw_spotlight_currency, 4);
        sViewsWithIds.put(R.id.tv_mw_spotlight_balance_value, 5);
        sViewsWithIds.put(R.id.v_mw_spotlight_divider, 6);
        // These two ids come from com.dalvobex.user.R instead of this module's R. Their slots must
        // still match the constructor casts.
        sViewsWithIds.put(com.dalvobex.user.R.id.ic_mw_spotlight_topup, 7);
        sViewsWithIds.put(R.id.ic_mw_spotlight_guide, 8);
        sViewsWithIds.put(com.dalvobex.user.R.id.ic_mw_spotlight_go_tit, 9);
    }

    public LayoutWalletDashboardSpotlightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutWalletDashboardSpotlightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: slot 9 feeds icMwSpotlightGoTit, slot 8 icMwSpotlightGuide
        // and slot 7 icMwSpotlightTopup.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tag from the root before setRootTag attaches this binding to it.
        this.clMwSpotlight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is nothing to bind. This bit only makes hasPendingBindings report true
                // until executeBindings clears it.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
