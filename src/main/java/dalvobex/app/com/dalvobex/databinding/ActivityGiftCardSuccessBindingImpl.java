/*
 * Connects the success layout's views to a binding object that carries no data. The constructor
 * maps four views, and each binding pass after that only clears the dirty flag. Nothing is
 * observed and no variable exists, so the only pending work is the initial pass that the
 * constructor requests.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dalvobex.app.com.dalvobex.R;

public class ActivityGiftCardSuccessBindingImpl extends ActivityGiftCardSuccessBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the toolbar, back icon and list to slots 1 to 3, while slot 0 holds the root
     * ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tb_gc_success, 1);
        sViewsWithIds.put(R.id.iv_egc_back, 2);
        sViewsWithIds.put(R.id.rv_gc_success, 3);
    }

    private long mDirtyFlags = -1L;

    public ActivityGiftCardSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View
            root) {
        // 4 is the bindings array size, one slot for each index from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ActivityGiftCardSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (ConstraintLayout) bindings[0], (ImageView) bindings[2], (RecyclerView) bindings[3], (Toolbar) bindings[1]
        );

        // Only the root's tag is cleared, since the root is the one mapped view that has no entry
        // in sViewsWithIds.
        this.clGcSuccess.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so clearing the flag is the whole pass, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
