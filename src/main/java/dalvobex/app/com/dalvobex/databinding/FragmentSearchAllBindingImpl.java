/*
 * Binds fragment_search_all to a SearchVM by attaching three listeners, each of which forwards its
 * events to whichever model is stored when the event fires. The constructor maps the hierarchy
 * into a 16-slot array and hands the views to the parent. It then clears their binding tags and
 * calls invalidateAll, which sets dirty bit 0x2 and schedules the first executeBindings pass. Only
 * that bit attaches the text watcher on etVendorSearchAll and the click listeners on
 * ivHomePageClear and ivSearchAllBack. setSearchVM sets bit 0x1 instead, and that needs no view
 * work because the callbacks read mSearchVM lazily; mDirtyFlags is touched only under
 * synchronized(this).
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSearchAllBindingImpl extends FragmentSearchAllBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener, dalvobex.app.com.dalvobex.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no expression to slots 5 to 15; slots 0 to 4 are the root
     * and the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cv_search_all_bar, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_search_all_container, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_search_all_category, 7);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rl_search_all_bar, 8);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_search_all_search, 9);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.srl_search_all, 10);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.nsv_search_all, 11);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_search_all, 12);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_search_list_end, 13);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_search_list_empty, 14);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.b_search_list_empty, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback131;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;

    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills the array; its size of 16 must exceed the highest slot
     * used, which is 15.
     */
    public FragmentSearchAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root and becomes clSearchAllMainContainer; slot 4 is a FrameLayout with no
     * public field, referenced only here to clear its tag. The 0 passed up means no observable
     * fields are registered, which matches onFieldChange returning false.
     */
    private FragmentSearchAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            );
        this.clSearchAllMainContainer.setTag(null);
        this.etVendorSearchAll.setTag(null);
        this.ivHomePageClear.setTag(null);
        this.ivSearchAllBack.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 3);
        // Source ids 1, 2 and 3 must stay in step with the cases in the two _internalCallback
        // methods; an id with no case is silently ignored.
        mCallback131 = new dalvobex.app.com.dalvobex.generated.callback.OnTextChanged(this, 1);
        mCallback132 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, which drops any pending 0x1; nothing is lost, because
     * executeBindings does no work for 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Only variable id 94 is accepted, and it is routed to setSearchVM; any other id returns false
     * and changes nothing.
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
     * A null model is allowed, and every callback then does nothing. A replacement model takes
     * effect on the next event without re-attaching listeners, because the callbacks read
     * mSearchVM each time.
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
     * Copies and zeroes the flags under the lock, so a change made during the pass marks the
     * binding dirty again. Example: after construction the flags are 0x2, so the listeners are
     * attached; a later setSearchVM leaves 0x1, and 0x1 & 0x2 is 0, so no view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dalvobex.app.com.dalvobex.viewmodel.search.SearchVM searchVM = mSearchVM;

        if ((dirtyFlags & 0x2L) != 0) {

            // Only the on-text-changed hook is set; the before, after and inverse-binding slots
            // are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVendorSearchAll, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback131, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.ivHomePageClear.setOnClickListener(mCallback133);
            this.ivSearchAllBack.setOnClickListener(mCallback132);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mSearchVM is read at click time: sourceId 3 calls clearSearch and 2 calls backClicked,
        // while a null model or any other id does nothing.
        dalvobex.app.com.dalvobex.viewmodel.search.SearchVM searchVM = mSearchVM;
        // searchVM != null
        boolean searchVMJavaLangObjectNull = false;



        switch(sourceId) {
            case 3: {
                // searchVM != null
                searchVMJavaLangObjectNull = (searchVM) != (null);
                // searchVM != null
                if (searchVMJavaLangObjectNull) {


                    searchVM.clearSearch();
                }
                break;
            }
            case 2: {
                // searchVM != null
                searchVMJavaLangObjectNull = (searchVM) != (null);
                // searchVM != null
                if (searchVMJavaLangObjectNull) {


                    searchVM.backClicked();
                }
                break;
            }
        }
    }
    /**
     * Only the new text reaches searchChanged; the start, before and count arguments are dropped,
     * and a null model means nothing is called.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        dalvobex.app.com.dalvobex.viewmodel.search.SearchVM searchVM = mSearchVM;
        // searchVM != null
        boolean searchVMJavaLangObjectNull = false;



        // searchVM != null
        searchVMJavaLangObjectNull = (searchVM) != (null);
        // searchVM != null
        if (searchVMJavaLangObjectNull) {




            searchVM.searchChanged(callbackArg_0);
        }
    }
}
