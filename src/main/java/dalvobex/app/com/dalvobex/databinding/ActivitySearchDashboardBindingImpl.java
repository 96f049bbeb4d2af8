/*
 * Binds the search dashboard layout to a SearchVM and a SearchObservable. The constructor maps the
 * views and builds four callback objects that send clicks and text changes back into this class by
 * a numeric source id. It then calls invalidateAll so that the first executeBindings attaches the
 * listeners. setOb, setVm and the observable's property notifications set bits in mDirtyFlags
 * under the object lock. executeBindings takes a copy of those bits, clears them, and restyles
 * only the sorting chips whose inputs changed. The callbacks read mVm when they fire and do
 * nothing while it is null.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;

public class ActivitySearchDashboardBindingImpl extends ActivitySearchDashboardBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener, dalvobex.app.com.dalvobex.generated.callback.OnTextChanged.Listener {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve through sIncludes.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 8 to 24 hold views that have ids but no
     * binding expressions, and mapBindings fills them by looking up these ids.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_sd_main_layout, 8);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cv_sd_bar, 9);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_sd_search, 10);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_sd_filter, 11);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_search_sort_count, 12);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_search_sorting_container, 13);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_search_sort_by, 14);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_search_clear_all, 15);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.v_search_sorting, 16);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_search_show_results, 17);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_recent_searches, 18);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_recent_searches, 19);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.srl_search_result, 20);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.nsv_search_result, 21);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_search_result, 22);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.nsv_sd_categories, 23);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.fl_sd_fragment, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback146;
    /**
     * Each callback keeps the source id it was built with. The fields are final, so the same
     * listener objects are attached again on every full refresh.
     */
    private final android.view.View.OnClickListener mCallback144;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback145;
    private final android.view.View.OnClickListener mCallback143;

    public ActivitySearchDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 25 slots, covering indices 0 to 24. Slots 0 to 7 are views with listeners or
        // computed styles; slots 8 to 24 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySearchDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, which is used for ob as field 0 in
        // setOb and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[16]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.etVendorSearchAll.setTag(null);
        this.flSd.setTag(null);
        this.ivSdBackHome.setTag(null);
        this.ivSearchClear.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rlSdBar.setTag(null);
        this.tvSearchSortingDeliveryTime.setTag(null);
        this.tvSearchSortingDistance.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback146 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 4);
        mCallback144 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 2);
        mCallback145 = new dalvobex.app.com.dalvobex.generated.callback.OnTextChanged(this, 3);
        mCallback143 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x10 bit set, so the first pass installs the listeners and computes both
        // chip styles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It replaces any pending bits and matches every
                // mask tested in executeBindings (0x1d, 0x19, 0x15 and 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters and executeBindings use, so a bit being set at
            // the same moment is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 120 or 74 changes nothing and returns false, which tells the caller
        // this binding has no such variable.
        boolean variableSet = true;
        // 120 is the id of the "vm" variable, 74 the id of "ob"
        if (120 == variableId) {
            setVm((dalvobex.app.com.dalvobex.viewmodel.search.SearchVM) variable);
        }
        else if (74 == variableId) {
            setOb((dalvobex.app.com.dalvobex.model.observable.SearchObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable dalvobex.app.com.dalvobex.viewmodel.search.SearchVM vm) {
        // executeBindings never tests bit 0x2. The callbacks read mVm when they fire, so a new vm
        // takes effect without attaching the listeners again.
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setOb(@Nullable dalvobex.app.com.dalvobex.model.observable.SearchObservable ob) {
        // Registers ob at local field 0, so its property changes come back through onFieldChange.
        // Passing null drops the previous registration.
        updateRegistration(0, ob);
        this.mOb = ob;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, which matches the count of 1 passed to the superclass
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeOb((dalvobex.app.com.dalvobex.model.observable.SearchObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true when the change affects a binding, so the caller schedules a rebind. Any other
     * field id returns false and is ignored.
     */
    private boolean onChangeOb(dalvobex.app.com.dalvobex.model.observable.SearchObservable ob, int fieldId) {
        // 0 marks the whole observable, 31 the distance selection, 30 the delivery time selection
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the bits under the lock, so bits set during this pass are kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when ob is null, in which case both chips are styled as
        // unselected.
        boolean deliveryTimeSelected = false;
        int deliveryTimeColor = 0;
        android.graphics.drawable.Drawable deliveryTimeBackground = null;
        dalvobex.app.com.dalvobex.model.observable.SearchObservable ob = mOb;
        int distanceColor = 0;
        boolean distanceSelected = false;
        android.graphics.drawable.Drawable distanceBackground = null;

        // 0x1d is the union of the ob bit 0x1, the two field bits 0x4 and 0x8, and the
        // full-refresh bit 0x10.
        if ((dirtyFlags & 0x1dL) != 0) {
                // 0x19 = 0x1 | 0x8 | 0x10. A distance-only change sets 0x4, and 0x4 & 0x19 = 0, so
                // that change skips this block.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (ob != null) {
                        // read ob.deliveryTimeSelected
                        deliveryTimeSelected = ob.getDeliveryTimeSelected();
                    }
                    if(deliveryTimeSelected) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }

                    // A selected chip gets black text and the selected background. Otherwise it
                    // gets the secondary-light color and the unselected background. Both are
                    // resolved from the chip's own context.
                    deliveryTimeColor = deliveryTimeSelected ? getColorFromResource(tvSearchSortingDeliveryTime, R.color.colorTextBlack) : getColorFromResource(tvSearchSortingDeliveryTime, R.color.colorTextSecondaryLight);
                    deliveryTimeBackground = deliveryTimeSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSearchSortingDeliveryTime.getContext(), R.drawable.bg_sorting_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSearchSortingDeliveryTime.getContext(), R.drawable.bg_sorting_unselected);
                }
                // 0x15 = 0x1 | 0x4 | 0x10. For example, field 31 sets 0x4, and 0x4 & 0x15 = 0x4,
                // so this block runs.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (ob != null) {
                        // read ob.distanceSelected
                        distanceSelected = ob.getDistanceSelected();
                    }
                    if(distanceSelected) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }

                    distanceColor = distanceSelected ? getColorFromResource(tvSearchSortingDistance, R.color.colorTextBlack) : getColorFromResource(tvSearchSortingDistance, R.color.colorTextSecondaryLight);
                    distanceBackground = distanceSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSearchSortingDistance.getContext(), R.drawable.bg_sorting_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSearchSortingDistance.getContext(), R.drawable.bg_sorting_unselected);
                }
        }
        // Listeners are attached only on a full refresh, because the callback objects never
        // change.
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the on-text-changed hook is set. The before, after and attribute-change hooks
            // stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVendorSearchAll, null, mCallback145, null, null);
            this.ivSdBackHome.setOnClickListener(mCallback143);
            this.ivSearchClear.setOnClickListener(mCallback146);
            this.rlSdBar.setOnClickListener(mCallback144);
        }
        // Uses the same mask as the compute step, so the values written here are always the ones
        // just computed.
        if ((dirtyFlags & 0x19L) != 0) {
                this.tvSearchSortingDeliveryTime.setTextColor(deliveryTimeColor);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSearchSortingDeliveryTime, deliveryTimeBackground);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                this.tvSearchSortingDistance.setTextColor(distanceColor);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSearchSortingDistance, distanceBackground);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source ids come from the constructor: 1 is back, 2 is the search bar, 4 is clear. Id 3
        // belongs to the text watcher and arrives through _internalCallbackOnTextChanged. Each
        // case drops the event when no vm is set.
        switch (sourceId) {
            case 1: {
                dalvobex.app.com.dalvobex.viewmodel.search.SearchVM vm = mVm;
                boolean vmNotNull = false;

                vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    vm.backClicked();
                }
                break;
            }
            case 2: {
                dalvobex.app.com.dalvobex.viewmodel.search.SearchVM vm = mVm;
                boolean vmNotNull = false;

                vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    vm.searchClicked();
                }
                break;
            }
            case 4: {
                dalvobex.app.com.dalvobex.viewmodel.search.SearchVM vm = mVm;
                boolean vmNotNull = false;

                vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    vm.clearSearch();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence text, int start, int before, int count) {
        // sourceId is not checked because 3 is the only text-changed source. start, before and
        // count are dropped, and only the full text is passed on.
        boolean vmNotNull = false;
        dalvobex.app.com.dalvobex.viewmodel.search.SearchVM vm = mVm;

        vmNotNull = (vm) != (null);
        if (vmNotNull) {
            vm.searchChanged(text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
