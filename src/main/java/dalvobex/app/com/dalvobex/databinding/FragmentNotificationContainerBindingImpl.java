/*
 * Maps the notification container's views into nine slots and keeps a dirty mask, with no
 * variables to bind. Slots 2 to 8 come from the id map and go to the superclass. Slots 0 and 1,
 * the root RelativeLayout and an inner FrameLayout, are kept privately and have their tags reset.
 * invalidateAll sets the mask and requests a rebind, and executeBindings only clears it.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNotificationContainerBindingImpl extends FragmentNotificationContainerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 2 because slots 0 and 1 are taken by the two views without ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_notification_empty, 2);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.fl_notification_toolbar, 3);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_notification_back, 4);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_notification_title, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.srl_notification, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_notification, 7);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.mpb_loading, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentNotificationContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 covers slots 0 through 8, where 8 is the highest index in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so onFieldChange always
        // returns false. The argument order must follow the superclass constructor, not the slot
        // order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root and the inner frame have no ids, so they are read by slot and their tags are
        // reset after mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // runs.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask under the lock is all a bind pass does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
