/*
 * Passes seventeen mapped views to the parent binding's constructor and otherwise binds nothing:
 * it has no variables, ignores field changes and applies no expressions on rebind. mapBindings
 * walks the root into an eighteen-slot array guided by sViewsWithIds. The private constructor then
 * casts each slot, in slot order, to the type the parent expects. Construction ends with
 * invalidateAll, which schedules a rebind whose executeBindings only takes and clears the dirty
 * bits.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;

public class SheetRestauItemDetailsBindingImpl extends SheetRestauItemDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The number given to each id is its slot in the bindings array. The cast list in the
        // private constructor reads slots 1 to 17 in the same order, so both must change together.
        sViewsWithIds.put(R.id.cv_bottom_sheet, 1);
        sViewsWithIds.put(R.id.cv_order_summary, 2);
        sViewsWithIds.put(R.id.et_restau_item_customize, 3);
        sViewsWithIds.put(R.id.iv_order_add, 4);
        sViewsWithIds.put(R.id.iv_order_minus, 5);
        sViewsWithIds.put(R.id.iv_restau_item_hide, 6);
        sViewsWithIds.put(R.id.iv_restau_item_photo, 7);
        sViewsWithIds.put(R.id.ll_bottom_sheet, 8);
        sViewsWithIds.put(R.id.ll_order_count, 9);
        sViewsWithIds.put(R.id.nsv_restau_item_details, 10);
        sViewsWithIds.put(R.id.rl_order_summary, 11);
        sViewsWithIds.put(R.id.rv_bottom_sheet, 12);
        sViewsWithIds.put(R.id.rv_restau_item_choices, 13);
        sViewsWithIds.put(R.id.tv_order_count, 14);
        sViewsWithIds.put(R.id.tv_restau_item_cuztomize, 15);
        sViewsWithIds.put(R.id.tv_restau_item_desc, 16);
        sViewsWithIds.put(R.id.tv_restau_item_name, 17);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SheetRestauItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root at 0 and one for each of the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SheetRestauItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects, for example the sticky
        // scroll view at slot 10. The view with that id in the layout must be of that type, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (me.didik.component.StickyNestedScrollView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's layout tag is cleared after mapping, so that setRootTag can store this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding defines. Setting it makes hasPendingBindings
                // report true until the next executeBindings.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock as invalidateAll means a flag set after
            // this point is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
