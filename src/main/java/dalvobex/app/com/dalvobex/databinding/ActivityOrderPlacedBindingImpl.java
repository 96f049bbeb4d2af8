/*
 * Concrete binding for the order-placed layout. The static table puts twelve view IDs in slots 1
 * to 12, and mapBindings fills a thirteen-slot array with the root RelativeLayout at slot 0. The
 * private constructor casts each slot into the superclass's parameter order. No variables or
 * observed fields exist, so binding work is limited to setting and clearing the dirty flag.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOrderPlacedBindingImpl extends ActivityOrderPlacedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order, not the superclass's parameters, and the constructor reorders
        // them: slot 4 (b_referral_copy_code) becomes the first argument and slot 12
        // (b_track_order) the second.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rl_state_toolbar, 1);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_referral_header, 2);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_referral_details, 3);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.b_referral_copy_code, 4);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_referral_copy_code, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rl_share_app_list, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.v_share_top_divider, 7);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_share_app_list, 8);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.v_share_bottom_divider, 9);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.v_order_placed_footer_shadow, 10);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_order_placed_footer, 11);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.b_track_order, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOrderPlacedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is slot 0 for the root plus the twelve mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOrderPlacedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only bit 0x1 is used, and requestRebind is called outside the lock.
     */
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is pushed into views; clearing the flag under the same lock that invalidateAll uses
     * makes hasPendingBindings report false until the next invalidation.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
