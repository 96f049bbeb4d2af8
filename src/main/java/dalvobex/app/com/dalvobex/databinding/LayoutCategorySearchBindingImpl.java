/*
 * Fills the parent's view fields for layout_category_search and stores a SearchVM without binding
 * any expression to it. The public constructor has mapBindings walk the view tree into a nine-slot
 * array, using sViewsWithIds to place views known only by id. The private constructor casts each
 * slot into the parent's fields. setVariable routes the searchVM id to setSearchVM.
 * executeBindings only takes and clears the dirty bits.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;

public class LayoutCategorySearchBindingImpl extends LayoutCategorySearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the array slot read in the private constructor, so slot 1 becomes
        // nsvSearchCategories and slot 8 becomes vCuisinePlaceholder. Changing a number here
        // without changing the cast list would put views in the wrong fields.
        sViewsWithIds.put(R.id.nsv_search_categories, 1);
        sViewsWithIds.put(R.id.rv_search_category, 2);
        sViewsWithIds.put(R.id.rv_search_cuisine, 3);
        sViewsWithIds.put(R.id.tv_search_all, 4);
        sViewsWithIds.put(R.id.tv_search_category_see_all, 5);
        sViewsWithIds.put(R.id.tv_search_cuisine_see_all, 6);
        sViewsWithIds.put(R.id.v_category_placeholder, 7);
        sViewsWithIds.put(R.id.v_cuisine_placeholder, 8);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutCategorySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root, plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCategorySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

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
        // Any other id returns false, so a caller setting an unknown variable learns that this
        // binding did not take it.
        if (dalvobex.app.com.dalvobex.BR.searchVM == variableId) {
            setSearchVM((dalvobex.app.com.dalvobex.viewmodel.search.SearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.search.SearchVM SearchVM) {
        // Only stores the model. No dirty bit is set and no rebind is requested, so nothing on
        // screen changes here.
        this.mSearchVM = SearchVM;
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
