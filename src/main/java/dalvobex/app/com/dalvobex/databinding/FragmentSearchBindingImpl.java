/*
 * Binds fragment_search to a SearchVM by attaching two click listeners, which forward to whichever
 * model is stored when the click happens: the rlSearchBar container calls searchClicked and
 * ivSearchBack calls backClicked. The constructor maps the hierarchy into 22 slots, passes them to
 * the parent and clears their binding tags. It then calls invalidateAll, whose 0x2 dirty bit makes
 * the first executeBindings pass attach both listeners. setSearchVM only sets bit 0x1, which needs
 * no view work, so swapping or clearing the model changes where later clicks go without
 * re-attaching listeners; mDirtyFlags is read and written only inside synchronized(this).
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSearchBindingImpl extends FragmentSearchBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 21 hold views with no expression; slots 0 to 2 are the FrameLayout root,
     * rlSearchBar and ivSearchBack, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_main_layout, 3);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cv_search_bar, 4);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_search_back_home, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_home_page_search, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.et_home_page_vendors, 7);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_search_filter, 8);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.nsv_search_categories, 9);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_search_cuisine_label, 10);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_search_cuisine_see_all, 11);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.v_cuisine_placeholder, 12);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_search_cuisine, 13);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_search_category_label, 14);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_search_category_see_all, 15);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.v_category_placeholder, 16);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_search_category, 17);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_sub_layout, 18);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rl_search_all, 19);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_search_all, 20);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_search_all, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    /**
     * Source id 1, assigned in the constructor, makes this the rlSearchBar click handler;
     * mCallback142 carries id 2 for the back image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback141;

    /**
     * Begins as -1, but invalidateAll in the constructor replaces it with 0x2 before any pass
     * reads it.
     */
    private long mDirtyFlags = -1L;

    /**
     * 22 slots cover indexes 0 to 21, and 21 is the highest one used.
     */
    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The root is slot 0, a FrameLayout held only in mboundView0, while clMainLayout is slot 3 and
     * not the root. The 0 means no observable fields are registered, which is why onFieldChange
     * returns false.
     */
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        this.ivSearchBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSearchBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 must match the cases in _internalCallbackOnClick; an unmatched id does
        // nothing.
        mCallback141 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing, which discards a pending 0x1 that
                // executeBindings ignores anyway.
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 94 is accepted, and it is routed to setSearchVM; other ids return false with no
     * change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (94 == variableId) {
            setSearchVM((dalvobex.app.com.dalvobex.viewmodel.search.SearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and each click then finds no model and does nothing.
     */
    @Override
    public void setSearchVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.search.SearchVM SearchVM) {
        this.mSearchVM = SearchVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are taken and zeroed under the lock, so a change made during the pass re-marks the
     * binding. Example: the first pass sees 0x2 and sets both listeners; a pass triggered only by
     * setSearchVM sees 0x1, and 0x1 & 0x2 is 0, so no view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivSearchBack.setOnClickListener(mCallback142);
            this.rlSearchBar.setOnClickListener(mCallback141);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mSearchVM is read when the click happens: sourceId 2 calls backClicked and 1 calls
        // searchClicked, while a null model or an unknown id does nothing.
        dalvobex.app.com.dalvobex.viewmodel.search.SearchVM searchVM = mSearchVM;
        // searchVM != null
        boolean searchVMJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // searchVM != null
                searchVMJavaLangObjectNull = (searchVM) != (null);
                // searchVM != null
                if (searchVMJavaLangObjectNull) {


                    searchVM.backClicked();
                }
                break;
            }
            case 1: {
                // searchVM != null
                searchVMJavaLangObjectNull = (searchVM) != (null);
                // searchVM != null
                if (searchVMJavaLangObjectNull) {


                    searchVM.searchClicked();
                }
                break;
            }
        }
    }
}
