/*
 * Concrete binding for activity_landing that only locates views: mapBindings fills 13 slots, where
 * slot 0 is the root FrameLayout and slots 1 to 12 come from the id table. Because there are no
 * variables or expressions, a binding pass just clears the dirty flag.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLandingBindingImpl extends ActivityLandingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rl_landing_container, 1);
        // This id is taken from com.dalvobex.user.R, while the other eleven come from
        // dalvobex.app.com.dalvobex.R.
        sViewsWithIds.put(com.dalvobex.user.R.id.l_ll_environment, 2);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.l_tv_environment, 3);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rl_landing_facebook_login, 4);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_continue_with_facebook, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_landing_or, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_landing_logsign, 7);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.b_landing_Login, 8);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.b_landing_signup, 9);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_login_action_container, 10);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_login, 11);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_landing_loading, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve ids mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root is found by tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, 0x1, marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true only until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flags under the lock is the whole pass;
            // after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
