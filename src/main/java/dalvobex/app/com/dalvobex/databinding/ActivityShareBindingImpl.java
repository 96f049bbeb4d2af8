/*
 * Concrete binding for the share layout. It finds the eleven exposed views and the root
 * ConstraintLayout, then records itself on the root. No variables or observables are declared
 * here, so setVariable, onFieldChange and executeBindings change no views. The dirty flag only
 * tracks whether a pass is pending.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShareBindingImpl extends ActivityShareBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids 1 to 11 map to the exposed views; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tb_referral, 1);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_referral_main_content, 2);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_referral_header, 3);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_referral_details, 4);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.b_referral_copy_code, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_referral_copy_code, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rl_share_app_list, 7);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.v_share_top_divider, 8);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_share_app_list, 9);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.v_share_bottom_divider, 10);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.b_referral_done, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: index 0 for the root plus the eleven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is registered, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag records this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because the only work a pass does is clear it.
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
        // With no registered observables, every field change is reported as not affecting the
        // views.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting under the lock makes hasPendingBindings report false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
