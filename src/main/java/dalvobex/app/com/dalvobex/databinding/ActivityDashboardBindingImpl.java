/*
 * Drives the dashboard footer's five tabs (eat, mart, cart, orders, profile) and sends taps on
 * them to the dashboard view model. Each tab's icon and label colour come from one boolean on the
 * dashboard observable. mDirtyFlags is the shared state: setters, invalidateAll and observable
 * change callbacks set bits in it and ask for a rebind. executeBindings then takes and clears the
 * bits under a lock, recomputes only the tabs whose mask matches, and writes those views. The
 * included item-details sheet binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;

/**
 * Implements the callback Listener interface so each click listener created in the constructor can
 * call back into _internalCallbackOnClick with its own source id.
 */
public class ActivityDashboardBindingImpl extends ActivityDashboardBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 31 binding slots in all; slot 18 (flSheet) hosts the included item-details
        // sheet layout, whose binding is placed in slot 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(18, 
            new String[] {"sheet_lalamart_item_details"},
            new int[] {20},
            new int[] {dalvobex.app.com.dalvobex.R.layout.sheet_lalamart_item_details});
        // Views that carry an id but no binding expression are found by id and stored in slots 19
        // to 30; slot 19 uses an id from a different R class than the others.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvobex.user.R.id.ll_network_connection, 19);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.sup_bottom_sheet, 21);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.fl_dashboard_container, 22);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.v_overlay, 23);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cv_footer_bg, 24);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cv_footer, 25);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_footer_layout, 26);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_dashboard_notification, 27);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rl_lalamart_spotlight, 28);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.b_lalamart_spotlight, 29);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_footer_spotlight, 30);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout flRoot;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout clRoot;
    @NonNull
    private final android.widget.LinearLayout llOrders;
    @NonNull
    private final android.widget.FrameLayout llProfile;
    @NonNull
    private final android.widget.FrameLayout flSheet;
    /**
     * Binding of the included sheet taken from slot 20; its invalidation, pending-binding check,
     * lifecycle owner and execution follow this binding's.
     */
    @Nullable
    private final dalvobex.app.com.dalvobex.databinding.SheetLalamartItemDetailsBinding sheetLalamartItemDetails;
    @NonNull
    private final android.widget.LinearLayout llEat;
    @NonNull
    private final android.widget.LinearLayout llMart;
    @NonNull
    private final android.widget.LinearLayout llCart;
    // listeners
    private final android.view.View.OnClickListener ordersClickListener;
    /**
     * Each listener wraps this binding and a fixed source id: eat 1, mart 2, cart 3, orders 4,
     * profile 5; _internalCallbackOnClick switches on those ids.
     */
    private final android.view.View.OnClickListener profileClickListener;
    private final android.view.View.OnClickListener eatClickListener;
    private final android.view.View.OnClickListener martClickListener;
    private final android.view.View.OnClickListener cartClickListener;

    /**
     * mapBindings walks the inflated view tree and fills a 31-slot array using the include and id
     * tables above, then hands the array to the private constructor.
     */
    public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the superclass is the number of observable slots; slot 0 holds the
     * DashboardObservable registered in setDashboardObservable. The remaining arguments give the
     * superclass's view fields their slot entries.
     */
    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[23]
            );
        // Clearing the tag on each bound view removes the marker mapBindings used to find it, so
        // app code sees the view with no tag.
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.clRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.clRoot.setTag(null);
        this.ivDashboardCart.setTag(null);
        this.ivDashboardEat.setTag(null);
        this.ivDashboardMart.setTag(null);
        this.ivDashboardOrders.setTag(null);
        this.ivDashboardProfile.setTag(null);
        this.llOrders = (android.widget.LinearLayout) bindings[12];
        this.llOrders.setTag(null);
        this.llProfile = (android.widget.FrameLayout) bindings[15];
        this.llProfile.setTag(null);
        this.flSheet = (android.widget.FrameLayout) bindings[18];
        this.flSheet.setTag(null);
        this.sheetLalamartItemDetails = (dalvobex.app.com.dalvobex.databinding.SheetLalamartItemDetailsBinding) bindings[20];
        // Registers the sheet binding as a child of this binding.
        setContainedBinding(this.sheetLalamartItemDetails);
        this.llEat = (android.widget.LinearLayout) bindings[3];
        this.llEat.setTag(null);
        this.llMart = (android.widget.LinearLayout) bindings[6];
        this.llMart.setTag(null);
        this.llCart = (android.widget.LinearLayout) bindings[9];
        this.llCart.setTag(null);
        this.rlDashboardContainer.setTag(null);
        this.tvDashboardCart.setTag(null);
        this.tvDashboardEat.setTag(null);
        this.tvDashboardMart.setTag(null);
        this.tvDashboardOrders.setTag(null);
        this.tvDashboardProfile.setTag(null);
        // Links the root view to this binding so the data binding library can find the binding
        // again from the view.
        setRootTag(root);
        // listeners
        ordersClickListener = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 4);
        profileClickListener = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 5);
        eatClickListener = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        martClickListener = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 2);
        cartClickListener = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 3);
        // Runs last, after every field and listener exists, so the first pass sets all five tabs
        // and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with just 0x80. Every tab mask (0xc1, 0x89, 0xa1, 0x85,
     * 0x91) includes 0x80, and listeners are attached only when 0x80 is set, so one call redoes
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        sheetLalamartItemDetails.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included sheet still has
     * bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sheetLalamartItemDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 17 or 18, which tells the caller the variable is not
     * part of this layout. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: dashboardObservable
        if (17 == variableId) {
            setDashboardObservable((dalvobex.app.com.dalvobex.model.observable.DashboardObservable) variable);
        }
        // 18: dashboardVM
        else if (18 == variableId) {
            setDashboardVM((dalvobex.app.com.dalvobex.viewmodel.dashboard.DashboardActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the change listener in slot 0 from the old observable to the new
     * one, so later property changes arrive in onFieldChange with id 0. Bit 0x1 is in every tab
     * mask, so all five tabs are recomputed, and a null observable turns them all to the inactive
     * look.
     */
    @Override
    public void setDashboardObservable(@Nullable dalvobex.app.com.dalvobex.model.observable.DashboardObservable DashboardObservable) {
        updateRegistration(0, DashboardObservable);
        this.mDashboardObservable = DashboardObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which no mask in executeBindings tests. The view model is read only when a
     * click arrives, so a new value takes effect on the next tap without redrawing anything.
     */
    @Override
    public void setDashboardVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.dashboard.DashboardActivityVM DashboardVM) {
        this.mDashboardVM = DashboardVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the sheet binding so its lifecycle-aware bindings follow the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sheetLalamartItemDetails.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only slot 0, the dashboard observable, is watched. A true result makes the base class
     * schedule a rebind; false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDashboardObservable((dalvobex.app.com.dalvobex.model.observable.DashboardObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to that tab's bit. For example, id 58 (martActive) sets 0x8; of
     * the five masks, only mart's 0x89 contains 0x8, so only the mart icon and label are redone.
     * Id 0 marks the whole observable, and any other id returns false.
     */
    private boolean onChangeDashboardObservable(dalvobex.app.com.dalvobex.model.observable.DashboardObservable DashboardObservable, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 32: eatActive
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 58: martActive
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 4: cartActive
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 79: ordersActive
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 85: profileActive
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags in one locked step means a change that arrives during this
     * pass sets fresh bits for the next pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean dashboardObservableCartActive = false;
        android.graphics.drawable.Drawable cartIcon = null;
        boolean dashboardObservableMartActive = false;
        android.graphics.drawable.Drawable eatIcon = null;
        dalvobex.app.com.dalvobex.viewmodel.dashboard.DashboardActivityVM dashboardVM = mDashboardVM;
        boolean dashboardObservableProfileActive = false;
        android.graphics.drawable.Drawable ordersIcon = null;
        boolean dashboardObservableEatActive = false;
        android.graphics.drawable.Drawable martIcon = null;
        android.graphics.drawable.Drawable profileIcon = null;
        dalvobex.app.com.dalvobex.model.observable.DashboardObservable dashboardObservable = mDashboardObservable;
        boolean dashboardObservableOrdersActive = false;
        int martTextColor = 0;
        int profileTextColor = 0;
        int ordersTextColor = 0;
        int eatTextColor = 0;
        int cartTextColor = 0;

        // 0xfd covers bits 0 to 7 except 0x2, the view model bit, because no view here depends on
        // the view model.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Profile mask 0xc1 is the observable bit 0x1, profileActive 0x40 and invalidateAll
            // 0x80. A null observable reads as false, giving the disabled icon and the semi-dark
            // colour.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read dashboardObservable.profileActive
                    dashboardObservableProfileActive = ((dashboardObservable != null) ? dashboardObservable.getProfileActive() : false);
                // The higher bits record which branch was taken, following the flag mapping at the
                // end of the class; they are set only on the local copy.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(dashboardObservableProfileActive) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read dashboardObservable.profileActive ? @drawable/ic_account_enabled_3x : @drawable/ic_account_disabled_3x
                    profileIcon = ((dashboardObservableProfileActive) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDashboardProfile.getContext(), R.drawable.ic_account_enabled_3x)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDashboardProfile.getContext(), R.drawable.ic_account_disabled_3x)));
                    // read dashboardObservable.profileActive ? @color/colorTextPrimaryDark : @color/colorTextPrimarySemiDark
                    profileTextColor = ((dashboardObservableProfileActive) ? (getColorFromResource(tvDashboardProfile, R.color.colorTextPrimaryDark)) : (getColorFromResource(tvDashboardProfile, R.color.colorTextPrimarySemiDark)));
            }
            // Mart mask 0x89 is the observable bit 0x1, martActive 0x8 and invalidateAll 0x80.
            if ((dirtyFlags & 0x89L) != 0) {


                    // read dashboardObservable.martActive
                    dashboardObservableMartActive = ((dashboardObservable != null) ? dashboardObservable.getMartActive() : false);
                if((dirtyFlags & 0x89L) != 0) {
                    if(dashboardObservableMartActive) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read dashboardObservable.martActive ? @color/colorTextPrimaryDark : @color/colorTextPrimarySemiDark
                    martTextColor = ((dashboardObservableMartActive) ? (getColorFromResource(tvDashboardMart, R.color.colorTextPrimaryDark)) : (getColorFromResource(tvDashboardMart, R.color.colorTextPrimarySemiDark)));
                    // read dashboardObservable.martActive ? @drawable/ic_lalamart_enabled_3x : @drawable/ic_lalamart_disabled_3x
                    martIcon = ((dashboardObservableMartActive) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDashboardMart.getContext(), R.drawable.ic_lalamart_enabled_3x)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDashboardMart.getContext(), R.drawable.ic_lalamart_disabled_3x)));
            }
            // Orders mask 0xa1 is the observable bit 0x1, ordersActive 0x20 and invalidateAll
            // 0x80.
            if ((dirtyFlags & 0xa1L) != 0) {


                    // read dashboardObservable.ordersActive
                    dashboardObservableOrdersActive = ((dashboardObservable != null) ? dashboardObservable.getOrdersActive() : false);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(dashboardObservableOrdersActive) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read dashboardObservable.ordersActive ? @color/colorTextPrimaryDark : @color/colorTextPrimarySemiDark
                    ordersTextColor = ((dashboardObservableOrdersActive) ? (getColorFromResource(tvDashboardOrders, R.color.colorTextPrimaryDark)) : (getColorFromResource(tvDashboardOrders, R.color.colorTextPrimarySemiDark)));
                    // read dashboardObservable.ordersActive ? @drawable/ic_order_enabled_3x : @drawable/ic_order_disabled_3x
                    ordersIcon = ((dashboardObservableOrdersActive) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDashboardOrders.getContext(), R.drawable.ic_order_enabled_3x)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDashboardOrders.getContext(), R.drawable.ic_order_disabled_3x)));
            }
            // Eat mask 0x85 is the observable bit 0x1, eatActive 0x4 and invalidateAll 0x80.
            if ((dirtyFlags & 0x85L) != 0) {


                    // read dashboardObservable.eatActive
                    dashboardObservableEatActive = ((dashboardObservable != null) ? dashboardObservable.getEatActive() : false);
                if((dirtyFlags & 0x85L) != 0) {
                    if(dashboardObservableEatActive) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read dashboardObservable.eatActive ? @drawable/ic_dalvobex_enabled_3x : @drawable/ic_dalvobex_disabled_3x
                    eatIcon = ((dashboardObservableEatActive) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDashboardEat.getContext(), R.drawable.ic_dalvobex_enabled_3x)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDashboardEat.getContext(), R.drawable.ic_dalvobex_disabled_3x)));
                    // read dashboardObservable.eatActive ? @color/colorTextPrimaryDark : @color/colorTextPrimarySemiDark
                    eatTextColor = ((dashboardObservableEatActive) ? (getColorFromResource(tvDashboardEat, R.color.colorTextPrimaryDark)) : (getColorFromResource(tvDashboardEat, R.color.colorTextPrimarySemiDark)));
            }
            // Cart mask 0x91 is the observable bit 0x1, cartActive 0x10 and invalidateAll 0x80.
            if ((dirtyFlags & 0x91L) != 0) {


                    // read dashboardObservable.cartActive
                    dashboardObservableCartActive = ((dashboardObservable != null) ? dashboardObservable.getCartActive() : false);
                if((dirtyFlags & 0x91L) != 0) {
                    if(dashboardObservableCartActive) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read dashboardObservable.cartActive ? @color/colorTextPrimaryDark : @color/colorTextPrimarySemiDark
                    cartTextColor = ((dashboardObservableCartActive) ? (getColorFromResource(tvDashboardCart, R.color.colorTextPrimaryDark)) : (getColorFromResource(tvDashboardCart, R.color.colorTextPrimarySemiDark)));
                    // read dashboardObservable.cartActive ? @drawable/ic_cart_enabled_3x : @drawable/ic_cart_disabled_3x
                    cartIcon = ((dashboardObservableCartActive) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDashboardCart.getContext(), R.drawable.ic_cart_enabled_3x)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDashboardCart.getContext(), R.drawable.ic_cart_disabled_3x)));
            }
        }
        // Each apply step uses the same mask as its compute step. A tab whose values were not
        // recomputed still holds null and 0 in its locals, and writing those would blank its icon
        // and colour. For example, dirty 0x4 passes only 0x85, so only the eat views change.
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDashboardCart, cartIcon);
            this.tvDashboardCart.setTextColor(cartTextColor);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDashboardEat, eatIcon);
            this.tvDashboardEat.setTextColor(eatTextColor);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDashboardMart, martIcon);
            this.tvDashboardMart.setTextColor(martTextColor);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDashboardOrders, ordersIcon);
            this.tvDashboardOrders.setTextColor(ordersTextColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDashboardProfile, profileIcon);
            this.tvDashboardProfile.setTextColor(profileTextColor);
        }
        // The listeners are final and never change, so they are attached only on a full
        // invalidation and not on every observable change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.llOrders.setOnClickListener(ordersClickListener);
            this.llProfile.setOnClickListener(profileClickListener);
            this.llEat.setOnClickListener(eatClickListener);
            this.llMart.setOnClickListener(martClickListener);
            this.llCart.setOnClickListener(cartClickListener);
        }
        // Runs the sheet's pending bindings in the same pass, after this binding's own views are
        // updated.
        executeBindingsOn(sheetLalamartItemDetails);
    }
    /**
     * Reads mDashboardVM once per click, so the call uses whatever view model is set at tap time;
     * with none set, the tap does nothing. For example, a tap on llMart reaches here with source
     * id 2 and calls onMartClicked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // dashboardVM
        dalvobex.app.com.dalvobex.viewmodel.dashboard.DashboardActivityVM dashboardVM = mDashboardVM;
        // dashboardVM != null
        boolean dashboardVMNotNull = (dashboardVM) != (null);



        switch(sourceId) {
            case 4: {
                if (dashboardVMNotNull) {
                    // dashboardVM.onOrdersClicked()
                    dashboardVM.onOrdersClicked();
                }
                break;
            }
            case 5: {
                if (dashboardVMNotNull) {
                    // dashboardVM.onProfileClicked()
                    dashboardVM.onProfileClicked();
                }
                break;
            }
            case 1: {
                if (dashboardVMNotNull) {
                    // dashboardVM.onEatClicked()
                    dashboardVM.onEatClicked();
                }
                break;
            }
            case 2: {
                if (dashboardVMNotNull) {
                    // dashboardVM.onMartClicked()
                    dashboardVM.onMartClicked();
                }
                break;
            }
            case 3: {
                if (dashboardVMNotNull) {
                    // dashboardVM.onCartClicked()
                    dashboardVM.onCartClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardObservable
        flag 1 (0x2L): dashboardVM
        flag 2 (0x4L): dashboardObservable.eatActive
        flag 3 (0x8L): dashboardObservable.martActive
        flag 4 (0x10L): dashboardObservable.cartActive
        flag 5 (0x20L): dashboardObservable.ordersActive
        flag 6 (0x40L): dashboardObservable.profileActive
        flag 7 (0x80L): invalidateAll
        flags 8 and up: branch taken for each of the *Active values
    flag mapping end*/
}
