/*
 * Gives typed access to the notification detail screen's views. A static table assigns seven view
 * IDs to slots 1 to 7, and mapBindings fills an eight-slot array with the root at slot 0. The
 * private constructor then casts each slot and passes it up to the superclass. With no variables
 * or observed fields, the remaining methods only manage the dirty flag, which invalidateAll sets
 * to 1 and executeBindings clears.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNotificationDetailBindingImpl extends ActivityNotificationDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index the private constructor casts, for example
        // tv_notification_title goes to slot 3, which is read as the TextView; a mismatch passes
        // the wrong view or throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.fl_notification_toolbar, 1);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_notification_close, 2);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_notification_title, 3);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.mpb_notification_progress, 4);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.wb_content, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rl_notification_footer, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.b_notification_order_now, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNotificationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root's slot 0 plus the seven mapped IDs, so adding an ID means raising
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true right after construction even without invalidateAll, because the flag field
     * starts with all bits set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so any ID returns true and nothing is stored.
     */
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
