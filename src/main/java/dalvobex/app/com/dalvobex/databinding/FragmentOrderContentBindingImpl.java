/*
 * Concrete binding for fragment_order_content that finds its views once, during construction, and
 * keeps the included placeholder binding in step with itself. The two static tables tell
 * mapBindings which of the 11 slots hold views with ids, and that slot 3 is the placeholder
 * include inside the LinearLayout at slot 1. The constructor then casts each slot into its field.
 * Pending work is tracked as bits in mDirtyFlags: invalidateAll and placeholder change events set
 * bits, and executeBindings clears them and runs the placeholder's own bindings. The layout binds
 * no variables, so setVariable reports success for any id without storing anything.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentOrderContentBindingImpl extends FragmentOrderContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the total number of binding slots for this layout. setIncludes(1, ...) records
        // that the view in slot 1 holds one include, stored in slot 3 and inflated from
        // layout_item_order_placeholder.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_order_placeholder"},
            new int[] {3},
            new int[] {dalvobex.app.com.dalvobex.R.layout.layout_item_order_placeholder});
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 3 are absent: 0 is
        // the root, 1 is the LinearLayout, and 3 is the include already declared in sIncludes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_snackbar_notif, 2);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_empty, 4);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_no_orders, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_no_orders_desc, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.b_order_in, 7);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_order, 8);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_order_list, 9);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.skv_ongoing_order_loading, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentOrderContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object[11] indexed by slot,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOrderContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable index 0, which onFieldChange treats as the
        // placeholder binding. Slot 0 is the root view, cast to SwipeRefreshLayout for srlOrder.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (dalvobex.app.com.dalvobex.databinding.LayoutItemOrderPlaceholderBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Links the placeholder binding to this one as its parent, so that its rebinds are run
        // from this binding's executeBindings.
        setContainedBinding(this.llOrderPlaceholder);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags on the root and the LinearLayout once they are captured in fields.
        this.mboundView1.setTag(null);
        this.srlOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the flag with no variable behind it, to force one full pass.
                // The placeholder keeps its own flags, so it is invalidated separately right
                // after.
                mDirtyFlags = 0x2L;
        }
        llOrderPlaceholder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The placeholder's pending work lives in its own dirty flags, so it has to be checked
        // even when this binding's flags are zero.
        if (llOrderPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared in this layout, so every variable id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner, so any lifecycle-aware bindings inside it
        // follow the same owner as this one.
        llOrderPlaceholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the placeholder, is observed. Any other index returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlOrderPlaceholder((dalvobex.app.com.dalvobex.databinding.LayoutItemOrderPlaceholderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlOrderPlaceholder(dalvobex.app.com.dalvobex.databinding.LayoutItemOrderPlaceholderBinding LlOrderPlaceholder, int fieldId) {
        // Field id 0 is the whole-object change signal. It sets bit 0x1 and returns true so that a
        // rebind follows; any other field id reports no change.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound here, so the flags are simply cleared. The only remaining
            // work is running the placeholder's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llOrderPlaceholder);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llOrderPlaceholder
        flag 1 (0x2L): null
    flag mapping end*/
}
