/*
 * Binds the Lalamart screen's views to fields by slot number and tracks whether a rebind is
 * pending. The static map sends each view id to a slot in a 19-entry array built by mapBindings.
 * The private constructor casts each slot to its view type and hands them to the superclass. A
 * bitmask in mDirtyFlags records pending work: invalidateAll sets bit 0x4, and a whole-object
 * change on the registered EatObservable sets bit 0x1. executeBindings only clears that mask, and
 * hasPendingBindings reports whether it is non-zero.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dalvobex.app.com.dalvobex.R;

import me.didik.component.StickyNestedScrollView;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class FragmentLalamartBindingImpl extends FragmentLalamartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are not listed. The constructor reads them as the root SwipeRefreshLayout
        // and a FrameLayout, which are not found by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l_osa, 2);
        sViewsWithIds.put(R.id.l_osa_empty, 3);
        sViewsWithIds.put(R.id.nsv_grocery_content, 4);
        sViewsWithIds.put(R.id.cl_address_toolbar, 5);
        sViewsWithIds.put(R.id.cl_lalamart_address, 6);
        sViewsWithIds.put(R.id.iv_user_location, 7);
        sViewsWithIds.put(R.id.tv_grocery_address, 8);
        sViewsWithIds.put(R.id.iv_lalamart_search, 9);
        sViewsWithIds.put(R.id.et_search_lalamart, 10);
        sViewsWithIds.put(R.id.iv_lalamart_search_close, 11);
        sViewsWithIds.put(R.id.lalamart_cl_toolbar, 12);
        sViewsWithIds.put(R.id.tv_lalamart_header, 13);
        sViewsWithIds.put(R.id.cl_lalamart_adbox, 14);
        sViewsWithIds.put(R.id.tv_lalamart_ad_title, 15);
        sViewsWithIds.put(R.id.tv_lalamart_ad_content, 16);
        sViewsWithIds.put(R.id.rv_lalamart_vendors, 17);
        sViewsWithIds.put(R.id.skv_home_page_loading, 18);
    }

    public FragmentLalamartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, covering slots 0 through 18. The highest slot used in the id map
        // is 18, so a new view id needs both a map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentLalamartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields, and onFieldChange handles only field 0.
        // Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[6]
            , (AppCompatEditText) bindings[10]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[7]
            , (View) bindings[2]
            , (View) bindings[3]
            , (ConstraintLayout) bindings[12]
            , (StickyNestedScrollView) bindings[4]
            , (RecyclerView) bindings[17]
            , (MaterialProgressBar) bindings[18]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            );
        // These two views are the ones reached without an id. Their tags are reset to null once
        // they are mapped.
        this.flGroceryVendors.setTag(null);
        this.srlGroceryContent.setTag(null);
        // This stores the binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // A new binding starts dirty, so the first pass schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any bits already set are replaced by
                // 0x4. Because the value is non-zero, hasPendingBindings returns true until
                // executeBindings clears it.
                mDirtyFlags = 0x4L;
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
        // Only ids 33 and 48 are accepted. Any other id returns false, which tells the caller that
        // this layout does not use that variable.
        boolean variableSet = true;
        // generated variable ids: 33 is eatObservable, 48 is lalamartVM
        if (33 == variableId) {
            setEatObservable((dalvobex.app.com.dalvobex.model.observable.EatObservable) variable);
        }
        else if (48 == variableId) {
            setLalamartVM((dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEatObservable(@Nullable dalvobex.app.com.dalvobex.model.observable.EatObservable EatObservable) {
        this.mEatObservable = EatObservable;
    }
    @Override
    public void setLalamartVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVM LalamartVM) {
        this.mLalamartVM = LalamartVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the EatObservable slot. Any other slot falls through and
                // returns false, so no rebind follows.
                return onChangeEatObservable((dalvobex.app.com.dalvobex.model.observable.EatObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEatObservable(dalvobex.app.com.dalvobex.model.observable.EatObservable EatObservable, int fieldId) {
        // Field id 0 is the data binding "all properties" id. Only whole-object notifications set
        // bit 0x1; changes to a single property return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as the writers means hasPendingBindings returns false
            // afterwards. No view property is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
