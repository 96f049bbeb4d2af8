/*
 * Concrete binding for the item search layout. It finds the layout's views once, attaches a text
 * watcher and two click listeners to them, and forwards those UI events to whatever SearchVM is
 * current at the time of the event. The long mDirtyFlags records pending work: invalidateAll sets
 * bit 0x2, setSearchVM sets bit 0x1, and executeBindings reads and clears both under the object
 * lock before it touches any view. Only bit 0x2 leads to view changes, so the listeners are
 * installed on the first rebind and are not reinstalled when the model changes. Each callback does
 * nothing while the model is null.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dalvobex.app.com.dalvobex.generated.callback.OnClickListener;
import dalvobex.app.com.dalvobex.generated.callback.OnTextChanged;
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;

public class FragmentSearchItemLalamartBindingImpl extends FragmentSearchItemLalamartBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 4 hold the views
        // that carry binding markers in the layout, and the 15 slots in total must match the size
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cv_search_item_lalamart_bar, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_search_lalamart_container, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rl_search_item_all_bar, 7);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_search_item_all_search, 8);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.srl_search_item_lalamart, 9);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.nsv_search_item_lalamart, 10);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_search_item_lalamart, 11);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_search_item_list_end, 12);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_search_item_list_empty, 13);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.b_search_list_empty, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    private final View.OnClickListener mCallback58;
    /**
     * Listeners are created once and reused, so every rebind hands the views the same instances.
     */
    private final View.OnClickListener mCallback59;
    /**
     * Reports text changes of the search field with source id 1.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback57;

    public FragmentSearchItemLalamartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns the 15-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentSearchItemLalamartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which is why onFieldChange never has
        // anything to handle. Slot 0 is the root ConstraintLayout, and each slot is cast to the
        // type the parent constructor expects.
        super(bindingComponent, root,0
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Removes the layout's binding markers from the tagged views, leaving their tags null.
        this.clSearchItemLalamartMainContainer.setTag(null);
        this.etLalamartVendorSearchItem.setTag(null);
        this.ivLalamartVendorSearchItemClear.setTag(null);
        this.ivSearchItemLalamartClose.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding, so a later lookup or bind on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 2);
        // Source id 3 routes clicks on the close icon to backClicked; id 2, created just above,
        // routes the clear icon to clearSearch.
        mCallback59 = new OnClickListener(this, 3);
        mCallback57 = new OnTextChanged(this, 1);
        // Must come after the listeners exist, because the first executeBindings installs them. It
        // sets bit 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit; executeBindings tests
                // only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts at
            // -1 and invalidateAll then sets 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 94, the same id that setSearchVM reports through
        // notifyPropertyChanged. Any other id returns false, so the caller learns the variable is
        // not part of this layout. A value that is not a SearchVM throws ClassCastException at the
        // cast.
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
        // Stored without the lock; the callbacks copy the field into a local, so a single event
        // always sees one value.
        this.mSearchVM = SearchVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the @Bindable property hear about the new model before the rebind runs.
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a flag set by another
            // thread during the view updates waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchVM mSearchVM = this.mSearchVM;

        // Only invalidateAll sets this bit. A model change alone (0x1) leaves the listeners as
        // they are, and they read the current model when an event arrives.
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the on-change hook is supplied. The before and after hooks and the inverse
            // listener are null, so the field has no two-way binding back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLalamartVendorSearchItem, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback57, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.ivLalamartVendorSearchItemClear.setOnClickListener(mCallback58);
            this.ivSearchItemLalamartClose.setOnClickListener(mCallback59);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        SearchVM mSearchVM = this.mSearchVM;
        // mSearchVM != null
        boolean mSearchVMJavaLangObjectNull = false;

        // For example, a tap on the clear icon arrives with sourceId 2 and calls clearSearch. Any
        // other id, including 1, falls through and does nothing.
        switch(sourceId) {
            case 2: {
                // mSearchVM != null
                mSearchVMJavaLangObjectNull = (mSearchVM) != (null);
                if (mSearchVMJavaLangObjectNull) {
                    mSearchVM.clearSearch();
                }
                break;
            }
            case 3: {
                // mSearchVM != null
                mSearchVMJavaLangObjectNull = (mSearchVM) != (null);
                if (mSearchVMJavaLangObjectNull) {
                    mSearchVM.backClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence text, int start, int before, int count) {
        // localize variables for thread safety
        SearchVM mSearchVM = this.mSearchVM;
        // mSearchVM != null
        boolean mSearchVMJavaLangObjectNull = false;

        mSearchVMJavaLangObjectNull = (mSearchVM) != (null);
        if (mSearchVMJavaLangObjectNull) {
            mSearchVM.searchChanged(text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L; 
    /* flag mapping
        flag 0 (0x1L): searchVM
        flag 1 (0x2L): null
    flag mapping end*/
}
