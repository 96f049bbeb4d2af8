/*
 * Binds the restaurant details layout. Two static tables tell mapBindings which of 33 array slots
 * each view and the included sheet_restau_item_details binding land in, and the constructor casts
 * those slots into the superclass fields. A dirty-flag long guarded by synchronized(this) drives
 * the work: setters and invalidateAll set bits and request a rebind, and executeBindings later
 * clears them and applies changes. The only view work is attaching one click listener to
 * ivRestauBack on a full rebind; a click calls onBack on whatever view model is set at that
 * moment. Rebind and lifecycle steps are forwarded to the included sheet binding.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;

/**
 * Implements the Listener interface so the shared click callback can call back into
 * _internalCallbackOnClick.
 */
public class ActivityRestauDetailsBindingImpl extends ActivityRestauDetailsBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 is the slot count also passed to mapBindings. The include entry places the sheet
        // layout inside slot 1, the sliding panel, and puts its binding into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"sheet_restau_item_details"},
            new int[] {6},
            new int[] {R.layout.sheet_restau_item_details});
        // Maps view ids to slots for untagged views. Slots 0 to 4 are found through the tags the
        // constructor clears, so they do not appear here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvobex.user.R.id.ll_network_connection, 5);
        sViewsWithIds.put(com.dalvobex.user.R.id.abl, 7);
        sViewsWithIds.put(R.id.ctb, 8);
        sViewsWithIds.put(R.id.iv_home_page_delivering_food, 9);
        sViewsWithIds.put(R.id.cl_close_open, 10);
        sViewsWithIds.put(R.id.tv_close_open, 11);
        sViewsWithIds.put(R.id.tv_open_at, 12);
        sViewsWithIds.put(R.id.tv_home_page_delivering_discount, 13);
        sViewsWithIds.put(R.id.iv_home_page_delivering_food_overlay, 14);
        sViewsWithIds.put(R.id.tv_restau_delivering_eta, 15);
        sViewsWithIds.put(R.id.cl_restau_details_header, 16);
        sViewsWithIds.put(R.id.tv_restau_details_item, 17);
        sViewsWithIds.put(R.id.tv_restau_details_categories, 18);
        sViewsWithIds.put(R.id.etv_description, 19);
        sViewsWithIds.put(R.id.iv_dropdown, 20);
        sViewsWithIds.put(R.id.rl_restau_details_announcement, 21);
        sViewsWithIds.put(R.id.iv_restau_details_announcement, 22);
        sViewsWithIds.put(R.id.tv_restau_details_announcement_title, 23);
        sViewsWithIds.put(R.id.tv_restau_details_announcement_description, 24);
        sViewsWithIds.put(R.id.tb_restau_details, 25);
        sViewsWithIds.put(com.dalvobex.user.R.id.iv_live_chat, 26);
        sViewsWithIds.put(com.dalvobex.user.R.id.iv_restau_favorite, 27);
        sViewsWithIds.put(com.dalvobex.user.R.id.tv_restau_name, 28);
        sViewsWithIds.put(R.id.tl_menus, 29);
        sViewsWithIds.put(R.id.vp_menus, 30);
        sViewsWithIds.put(R.id.rl_tutorial_overlay, 31);
        sViewsWithIds.put(R.id.fl_image_container, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included sheet, taken from slot 6. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings each forward to it.
     */
    @Nullable
    private final dalvobex.app.com.dalvobex.databinding.SheetRestauItemDetailsBinding mboundView1;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView2;
    @Nullable
    private final android.widget.FrameLayout mboundView4;
    /**
     * One listener with source id 1. The constructor builds it and executeBindings attaches it to
     * ivRestauBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public ActivityRestauDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 33-entry array from the tags, the id table
        // and the include table before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityRestauDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes follow the superclass parameter order, for example ivRestauBack from slot 3
        // and supBottomSheet from slot 1. The 0 tells the superclass that no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (at.blogc.android.views.ExpandableTextView) bindings[19]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (com.google.android.material.tabs.TabLayout) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.thecodeyard.ellipsizedtextview.EllipsizedTextView) bindings[28]
            , (androidx.viewpager.widget.ViewPager) bindings[30]
            );
        // The tags that located slots 0 to 4 are cleared once those views are mapped.
        this.ivRestauBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (dalvobex.app.com.dalvobex.databinding.SheetRestauItemDetailsBinding) bindings[6];
        // Registers the sheet binding as a child of this one, so its rebinds run through this
        // binding's executeBindings.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.supBottomSheet.setTag(null);
        // Tags the root with this binding, so a later bind or getBinding call on the root returns
        // this object.
        setRootTag(root);
        // listeners
        mCallback32 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit before first use, so the first executeBindings attaches the
        // back listener.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in. Any pending 0x1 is dropped, which loses nothing, since
     * executeBindings acts only on 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its views are refreshed in the same full rebind.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only this binding's flags; the child is asked after the lock is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 is the id this class routes to setRestauDetailsAdapterVM and reports in
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable is
        // not in this layout.
        if (90 == variableId) {
            setRestauDetailsAdapterVM((dalvobex.app.com.dalvobex.viewmodel.restau.RestauDetailsAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRestauDetailsAdapterVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.restau.RestauDetailsAdapterVM RestauDetailsAdapterVM) {
        this.mRestauDetailsAdapterVM = RestauDetailsAdapterVM;
        synchronized(this) {
            // Sets only 0x1, which executeBindings does not act on. No view changes are needed,
            // because the click handler reads the field at click time and picks up the new model
            // without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a flag that a setter sets during the
        // pass stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        dalvobex.app.com.dalvobex.viewmodel.restau.RestauDetailsAdapterVM restauDetailsAdapterVM = mRestauDetailsAdapterVM;

        // Example: after only setRestauDetailsAdapterVM the flags are 0x1 and this step is
        // skipped; after invalidateAll they are 0x2 and the listener is set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivRestauBack.setOnClickListener(mCallback32);
        }
        // Runs whether or not this binding had flags set, so the child's pending work is not left
        // behind.
        executeBindingsOn(mboundView1);
    }

    /**
     * sourceId is not checked because 1 is the only callback. With no view model set, a back click
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        dalvobex.app.com.dalvobex.viewmodel.restau.RestauDetailsAdapterVM restauDetailsAdapterVM = mRestauDetailsAdapterVM;
        // restauDetailsAdapterVM != null
        boolean restauDetailsAdapterVMJavaLangObjectNull = false;



        restauDetailsAdapterVMJavaLangObjectNull = (restauDetailsAdapterVM) != (null);
        if (restauDetailsAdapterVMJavaLangObjectNull) {


            restauDetailsAdapterVM.onBack();
        }
    }
    // dirty flags: 0x1L the view model changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
