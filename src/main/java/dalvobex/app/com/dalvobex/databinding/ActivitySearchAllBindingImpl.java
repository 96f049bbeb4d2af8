/*
 * Binds the search-all screen to a SearchVM. It locates ten views, keeps the view model in a
 * field, and forwards three clicks and every text change in the search field to that view model. A
 * dirty-flag word, guarded by the object lock, tracks pending work: invalidateAll and setSearchVM
 * set bits and request a rebind, and executeBindings reads and clears them. The text watcher and
 * the click listeners are installed only on the full-invalidation bit. Each callback reads the
 * current view model when it fires and drops the event when none is set.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements both listener interfaces so the wrapper objects built in the constructor call back
 * into this binding with their source ids.
 */
public class ActivitySearchAllBindingImpl extends ActivitySearchAllBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener, dalvobex.app.com.dalvobex.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 9 of the bindings array are found by these view ids; slots 0 to 4 are the
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_search_all_container, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rl_search_all_bar, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_home_page_search_all, 7);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.srl_search_all, 8);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_search_all, 9);
    }
    // listeners
    private final View.OnClickListener mCallback118;
    private final View.OnClickListener mCallback120;
    private final View.OnClickListener mCallback121;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback119;

    public ActivitySearchAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, covering indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearchAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Casts are positional and must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the five views found by tag, slots 0 to 4.
        this.clSearchAllMainContainer.setTag(null);
        this.etVendorSearchAll.setTag(null);
        this.ivHomePageClear.setTag(null);
        this.ivSearchAllBack.setTag(null);
        this.tvSearchAllCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        // Source ids are 1 for the back icon, 3 for the clear icon and 4 for the cancel text; id 2
        // goes to the text-change wrapper, so no id repeats.
        mCallback120 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 3);
        mCallback121 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 4);
        mCallback119 = new dalvobex.app.com.dalvobex.generated.callback.OnTextChanged(this, 2);
        // Sets the dirty word to 0x2, replacing the all-ones start value, and schedules the pass
        // that installs the watcher and listeners.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 94 is the SearchVM variable id; other ids return false.
        if (94 == variableId) {
            setSearchVM((dalvobex.app.com.dalvobex.viewmodel.search.SearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.search.SearchVM SearchVM) {
        this.mSearchVM = SearchVM;
        synchronized(this) {
            // Bit 0x1 alone triggers a pass that installs nothing, since every callback reads
            // mSearchVM when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock so bits set during the pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dalvobex.app.com.dalvobex.viewmodel.search.SearchVM searchVM = mSearchVM;

        if ((dirtyFlags & 0x2L) != 0) {

            // Only the on-change hook is set; the before and after hooks and the inverse listener
            // are null. Text therefore flows to the view model, but this binding writes no view
            // model value back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVendorSearchAll, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback119, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.ivHomePageClear.setOnClickListener(mCallback120);
            this.ivSearchAllBack.setOnClickListener(mCallback118);
            this.tvSearchAllCancel.setOnClickListener(mCallback121);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // searchVM
        dalvobex.app.com.dalvobex.viewmodel.search.SearchVM searchVM = mSearchVM;
        // searchVM != null
        boolean searchVMJavaLangObjectNull = false;



        searchVMJavaLangObjectNull = (searchVM) != (null);
        // Without a view model the change is dropped.
        if (searchVMJavaLangObjectNull) {




            // sourceId is not checked because 2 is the only text-change id. Only the new text is
            // passed on, and the start, before and count arguments are dropped; typing a third
            // letter, for example, forwards the whole three-letter text.
            searchVM.searchChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 3 clears the search, id 1 goes back without passing the view, and id 4 cancels and
        // passes the clicked view.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // searchVM
                dalvobex.app.com.dalvobex.viewmodel.search.SearchVM searchVM = mSearchVM;
                // searchVM != null
                boolean searchVMJavaLangObjectNull = false;



                searchVMJavaLangObjectNull = (searchVM) != (null);
                if (searchVMJavaLangObjectNull) {




                    searchVM.clearSearch();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // searchVM
                dalvobex.app.com.dalvobex.viewmodel.search.SearchVM searchVM = mSearchVM;
                // searchVM != null
                boolean searchVMJavaLangObjectNull = false;



                searchVMJavaLangObjectNull = (searchVM) != (null);
                if (searchVMJavaLangObjectNull) {



                    searchVM.backClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // searchVM
                dalvobex.app.com.dalvobex.viewmodel.search.SearchVM searchVM = mSearchVM;
                // searchVM != null
                boolean searchVMJavaLangObjectNull = false;



                searchVMJavaLangObjectNull = (searchVM) != (null);
                if (searchVMJavaLangObjectNull) {



                    searchVM.cancelClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchVM
        flag 1 (0x2L): null
    flag mapping end*/
}
