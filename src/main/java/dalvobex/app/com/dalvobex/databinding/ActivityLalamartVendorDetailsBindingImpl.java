/*
 * Binds the vendor details screen layout to a LalamartVendorDetailsAdapterVM. mapBindings locates
 * 44 view slots, and the constructor wraps five click listeners and one text-change listener
 * around source ids 1 to 6. executeBindings attaches those listeners when a full invalidation is
 * pending. Clicks and search edits come back through _internalCallbackOnClick and
 * _internalCallbackOnTextChanged, which read the current view model field at event time and drop
 * the event when it is null. mDirtyFlags is guarded by synchronizing on this; bit 0x1 marks a new
 * view model and bit 0x2 marks listener setup. The included sheet binding is invalidated, rebound
 * and given the lifecycle owner along with this one.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both callback Listener interfaces so that each listener object built in the
 * constructor can call back into this instance with its source id.
 */
public class ActivityLalamartVendorDetailsBindingImpl extends ActivityLalamartVendorDetailsBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener, dalvobex.app.com.dalvobex.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 44 is the size of the bindings array that mapBindings fills, and it must match the count
        // passed in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // Inside view slot 4, the sliding panel, the layout includes sheet_lalamart_item_details;
        // that include's binding goes into slot 12, which the constructor reads as mboundView4.
        sIncludes.setIncludes(4, 
            new String[] {"sheet_lalamart_item_details"},
            new int[] {12},
            new int[] {dalvobex.app.com.dalvobex.R.layout.sheet_lalamart_item_details});
        // Views found by resource id fill slots 11 and 13 to 43; slots 0 to 10 come from tagged
        // views and slot 12 from the include.
        sViewsWithIds = new android.util.SparseIntArray();
        // This single id is taken from the com.dalvobex.user R class, while every other id here
        // comes from dalvobex.app.com.dalvobex.R.
        sViewsWithIds.put(com.dalvobex.user.R.id.ll_network_connection, 11);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rl_details_tab, 13);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_llmd_search, 14);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.llm_abl, 15);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.llm_ctb, 16);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_llm_vendor_details, 17);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_llmd_vendor, 18);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_llmd_vendor, 19);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_llmd_vendor_address, 20);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_llmd_distance, 21);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_llmd_divider, 22);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_llmd_eta, 23);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_llmd_divider_2, 24);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_llmd_category, 25);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_ad_box, 26);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_shopper, 27);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rl_llm_details_announcement, 28);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_llm_details_announcement, 29);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_llm_details_announcement_title, 30);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_llm_details_announcement_description, 31);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_announcement, 32);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tl_grocery_categories, 33);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_vendor_items, 34);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_search_item_lalamart_main_container, 35);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cv_search_item_lalamart_bar, 36);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_search_lalamart_container, 37);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rl_search_item_all_bar, 38);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_search_item_all_search, 39);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.srl_search_item_lalamart, 40);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_search_results, 41);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.nsv_search_item_lalamart, 42);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_search_item_lalamart, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    /**
     * Child binding for the included sheet; hasPendingBindings, invalidateAll, executeBindings and
     * setLifecycleOwner all pass through to it.
     */
    private final dalvobex.app.com.dalvobex.databinding.SheetLalamartItemDetailsBinding mboundView4;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * The only text-change listener, with source id 4; that is why the click switch below has no
     * case 4.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback45;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback44;

    public ActivityLalamartVendorDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree using sIncludes and sViewsWithIds, and the
        // private constructor unpacks the resulting array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityLalamartVendorDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields to track, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[27]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[42]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[28]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[40]
            , (com.google.android.material.tabs.TabLayout) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[41]
            );
        // Clears the tags that were used to find these views during mapping; views found through
        // sViewsWithIds are not touched here.
        this.etLalamartVendorSearchItem.setTag(null);
        this.ivLalamartVendorSearchItemClear.setTag(null);
        this.ivLlmdBack.setTag(null);
        this.ivLlmdPromo.setTag(null);
        this.ivSearchItemLalamartClose.setTag(null);
        this.lalamartDetailsBottomSheet.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (dalvobex.app.com.dalvobex.databinding.SheetLalamartItemDetailsBinding) bindings[12];
        // Registers the include as a child of this binding so that executeBindingsOn can drive its
        // rebinding from this binding's pass.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvLlmdPromo.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback47 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 6);
        // Source ids map to views as follows: 1 back arrow, 2 promo text, 3 promo image, 4 search
        // text, 5 clear search, 6 close search. These ids are the case values in the callback
        // methods below.
        mCallback45 = new dalvobex.app.com.dalvobex.generated.callback.OnTextChanged(this, 4);
        mCallback43 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 2);
        mCallback42 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        mCallback46 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 5);
        mCallback44 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 3);
        // Schedules the first binding pass, which attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 listener flag; executeBindings does no work tied to 0x1, so
                // this flag alone covers everything a pass does.
                mDirtyFlags = 0x2L;
        }
        // The included sheet is invalidated together with this binding so that both rebind on the
        // next pass.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included sheet also counts as pending for this binding.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the same id the setter passes to notifyPropertyChanged. Any other id returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (49 == variableId) {
            setLalamartVendorDetailsAdapterVM((dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorDetailsAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLalamartVendorDetailsAdapterVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorDetailsAdapterVM LalamartVendorDetailsAdapterVM) {
        // The callbacks read this field when an event fires, so a new view model handles the next
        // click without the listeners being attached again.
        this.mLalamartVendorDetailsAdapterVM = LalamartVendorDetailsAdapterVM;
        synchronized(this) {
            // Flag 0x1 only triggers a pass; executeBindings attaches nothing in response to it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included sheet observes with the same lifecycle.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared under the lock, so a change made during this
            // pass sets fresh flags and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorDetailsAdapterVM lalamartVendorDetailsAdapterVM = mLalamartVendorDetailsAdapterVM;
        // Listeners are attached only when 0x2 is set, as at construction; a later
        // setLalamartVendorDetailsAdapterVM sets only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the on-text-changed hook is installed. The before and after hooks and the
            // inverse listener are null, so edits flow one way, from the field to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLalamartVendorSearchItem, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback45, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.ivLalamartVendorSearchItemClear.setOnClickListener(mCallback46);
            this.ivLlmdBack.setOnClickListener(mCallback42);
            this.ivLlmdPromo.setOnClickListener(mCallback44);
            this.ivSearchItemLalamartClose.setOnClickListener(mCallback47);
            this.tvLlmdPromo.setOnClickListener(mCallback43);
        }
        // The include is rebound on every pass, whichever flags were set.
        executeBindingsOn(mboundView4);
    }
    // dispatches clicks by the source id given to each listener in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorDetailsAdapterVM lalamartVendorDetailsAdapterVM = mLalamartVendorDetailsAdapterVM;
        // True when the view model is present; every case checks it, so clicks that arrive before
        // a view model is set do nothing.
        boolean lalamartVendorDetailsAdapterVMJavaLangObjectNull = (lalamartVendorDetailsAdapterVM) != (null);
        // Ids 2 and 3 both call onPromoClicked with the clicked view, so the promo text and the
        // promo image behave the same way. Id 1 calls onBack without the view, while id 6 calls
        // backClicked with it.
        switch(sourceId) {
            case 1: {
                if (lalamartVendorDetailsAdapterVMJavaLangObjectNull) {
                    lalamartVendorDetailsAdapterVM.onBack();
                }
                break;
            }
            case 2: {
                if (lalamartVendorDetailsAdapterVMJavaLangObjectNull) {
                    lalamartVendorDetailsAdapterVM.onPromoClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (lalamartVendorDetailsAdapterVMJavaLangObjectNull) {
                    lalamartVendorDetailsAdapterVM.onPromoClicked(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (lalamartVendorDetailsAdapterVMJavaLangObjectNull) {
                    lalamartVendorDetailsAdapterVM.clearSearch();
                }
                break;
            }
            case 6: {
                if (lalamartVendorDetailsAdapterVMJavaLangObjectNull) {
                    lalamartVendorDetailsAdapterVM.backClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // lalamartVendorDetailsAdapterVM != null
        boolean lalamartVendorDetailsAdapterVMJavaLangObjectNull = false;
        // lalamartVendorDetailsAdapterVM
        dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorDetailsAdapterVM lalamartVendorDetailsAdapterVM = mLalamartVendorDetailsAdapterVM;

        lalamartVendorDetailsAdapterVMJavaLangObjectNull = (lalamartVendorDetailsAdapterVM) != (null);
        if (lalamartVendorDetailsAdapterVMJavaLangObjectNull) {

            // Only the new text is passed on; the start, before and count values from the watcher
            // are dropped.
            lalamartVendorDetailsAdapterVM.searchChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lalamartVendorDetailsAdapterVM
        flag 1 (0x2L): null
    flag mapping end*/
}
