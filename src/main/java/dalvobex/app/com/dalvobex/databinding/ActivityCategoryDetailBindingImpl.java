/*
 * Binds the category detail screen to a SearchVM so that both close icons report clicks to it. The
 * constructor maps the 17 layout views into an array and hands them to the superclass fields. It
 * then creates two click callbacks and calls invalidateAll, which queues a first bind.
 * executeBindings later attaches the callbacks to the icons, and at click time
 * _internalCallbackOnClick reads mVm and calls backClicked on it if one is set. mDirtyFlags
 * carries state between the setters and each binding pass, and every read or write of it here
 * happens under a lock on this.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.generated.callback.OnClickListener;

public class ActivityCategoryDetailBindingImpl extends ActivityCategoryDetailBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-located view to its slot in the bindings array. Slots 0 to 2 are not listed
     * here; they are the root and the two close icons, whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.abl_category_detail, 3);
        sViewsWithIds.put(R.id.ctl_category_detail, 4);
        sViewsWithIds.put(R.id.cl_category_detail_container, 5);
        sViewsWithIds.put(R.id.iv_category_detail_banner, 6);
        sViewsWithIds.put(R.id.iv_category_detail_design, 7);
        sViewsWithIds.put(R.id.tv_category_detail_name, 8);
        sViewsWithIds.put(R.id.tv_category_detail_desc, 9);
        sViewsWithIds.put(R.id.fl_category_detail_toolbar, 10);
        sViewsWithIds.put(com.dalvobex.user.R.id.cl_category_detail_sub_container, 11);
        sViewsWithIds.put(R.id.tv_category_detail_name_sub, 12);
        sViewsWithIds.put(R.id.srl_category_detail_vendors, 13);
        sViewsWithIds.put(R.id.nsv_category_detail_vendors, 14);
        sViewsWithIds.put(R.id.rv_category_detail_vendors, 15);
        sViewsWithIds.put(R.id.mpb_loading, 16);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback88;

    public ActivityCategoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, one more than 16, the highest slot index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.clCategoryDetail.setTag(null);
        this.ivCategoryDetailClose.setTag(null);
        this.ivCategoryDetailCloseSub.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new OnClickListener(this, 1);
        mCallback88 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags instead of ORing into them. A pending 0x1 from setVm
                // is dropped, which changes nothing because executeBindings never tests 0x1.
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
        if (120 == variableId) {
            setVm((dalvobex.app.com.dalvobex.viewmodel.search.SearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable dalvobex.app.com.dalvobex.viewmodel.search.SearchVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 120, the id setVariable routes here, has
        // changed.
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so any change made while binding
            // runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dalvobex.app.com.dalvobex.viewmodel.search.SearchVM vm = mVm;
        // Only the 0x2 flag leads to work. For example, after setVm alone the flags are 0x1, 0x1 &
        // 0x2 is 0, and the listeners stay as they are because the callbacks read mVm at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivCategoryDetailClose.setOnClickListener(mCallback87);
            this.ivCategoryDetailCloseSub.setOnClickListener(mCallback88);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is 1 for ivCategoryDetailClose and 2 for ivCategoryDetailCloseSub. Both
        // branches call backClicked, and with no view model set a click does nothing.
        switch(sourceId) {
            case 1: {
                // vm
                dalvobex.app.com.dalvobex.viewmodel.search.SearchVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.backClicked();
                }
                break;
            }
            case 2: {
                // vm
                dalvobex.app.com.dalvobex.viewmodel.search.SearchVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.backClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.backClicked() {handler}
    flag mapping end*/
}
