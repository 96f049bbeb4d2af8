/*
 * Binds the cart screen layout to a cart observable and a cart view model, and forwards both to
 * the included payment-gateway sheet binding, which is the only place this class binds them. The
 * public constructor maps the view tree into an 87-slot array, using the static include table and
 * the id-to-slot map, and the private constructor hands the typed slots to the superclass. The
 * setters record which input changed as a bit in a mask and request a rebind. Later,
 * executeBindings reads and clears that mask under the same lock, pushes only the changed inputs
 * to the sheet, and then runs the sheet's own bindings.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The view fields and the mObs and mViewModel fields are inherited from FragmentCartBinding; this
 * class adds the dirty-bit bookkeeping and the link to the included sheet.
 */
public class FragmentCartBindingImpl extends FragmentCartBinding  {

    /**
     * Holds the single include entry that mapBindings uses to place the sheet's binding object
     * into its slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its binding-array slot, so mapBindings can drop each view it
     * finds into that slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size must equal the 87 passed to mapBindings, which covers slots 0 to 86.
        sIncludes = new ViewDataBinding.IncludedLayouts(87);
        // The view in slot 0 contains the sheet_payment_gateway include, and its binding goes to
        // slot 4, so slot 4 never appears in the id map below.
        sIncludes.setIncludes(0, 
            new String[] {"sheet_payment_gateway"},
            new int[] {4},
            new int[] {dalvobex.app.com.dalvobex.R.layout.sheet_payment_gateway});
        // Slots 0, 1 and 4 have no id entry and are filled without an id lookup; every other slot
        // from 2 to 86 is found by the id paired with it here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rl_cart_toolbar, 2);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_snackbar_notif, 3);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_content, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_payment_error, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_payment_err, 7);
        sViewsWithIds.put(com.dalvobex.user.R.id.fl_promo_snackbar, 8);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_snackbar_promo_desc, 9);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_snackbar_promo_close, 10);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.sv_home_page_content, 11);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_cart_address, 12);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_cart_order_from, 13);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_label_ordering_from, 14);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_cart_address_from, 15);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_cart_address_from_desc, 16);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_cart_delivery_to, 17);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_cart_address_to, 18);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_cart_address_to_desc, 19);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.v_cart_address, 20);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_cart_delivery_time, 21);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_cart_delivery_options_eta, 22);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_delivery_time, 23);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.v_cart_delivery_time, 24);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_claiming_option_type, 25);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_cart_claiming_option_payment_type, 26);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_cart_claiming_option_payment_type_title, 27);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_cart_claiming_option_payment_type, 28);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_cart_claiming_option, 29);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.v_cart_note_top_divider, 30);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_cart_note, 31);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_cart_delivery_options_note, 32);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_cart_delivery_options_note_title, 33);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_cart_delivery_options_note, 34);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_cart_delivery_options_note_go, 35);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.v_cart_delivery_note, 36);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_cart_promo, 37);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_cart_delivery_options_coupon, 38);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_cart_delivery_options_coupon_title, 39);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_cart_delivery_options_coupon, 40);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_cart_delivery_options_coupon_amount, 41);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_cart_delivery_options_coupon_go, 42);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.v_cart_delivery_promo, 43);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_cart_payment_type, 44);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_cart_delivery_options_payment_type, 45);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_cart_delivery_options_payment_type_title, 46);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_cart_delivery_options_payment_type, 47);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_cart_payment_method, 48);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.v_cart_item_top_divider, 49);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.v_cart_payment_type, 50);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_cart_items, 51);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_edit_cart, 52);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.v_cart_items, 53);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_cart_items, 54);
        sViewsWithIds.put(com.dalvobex.user.R.id.tv_clear_list, 55);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_cart_computation, 56);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rl_cart_subtotal, 57);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_cart_subtotal, 58);
        sViewsWithIds.put(com.dalvobex.user.R.id.tv_cart_subtotal_value, 59);
        sViewsWithIds.put(com.dalvobex.user.R.id.rl_cart_purchase_fee, 60);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_cart_purchase_fee, 61);
        sViewsWithIds.put(com.dalvobex.user.R.id.iv_purchase_fee_info, 62);
        sViewsWithIds.put(com.dalvobex.user.R.id.tv_cart_purchase_fee_value, 63);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rl_cart_delivery_fee, 64);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_cart_delivery_fee, 65);
        sViewsWithIds.put(com.dalvobex.user.R.id.iv_delivery_fee_info, 66);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_cart_delivery_fee_value, 67);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.llFoodDiscountHolder, 68);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tvFoodDiscountName, 69);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tvFoodDiscountValue, 70);
        sViewsWithIds.put(com.dalvobex.user.R.id.rl_cart_small_order_fee, 71);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_cart_small_order_fee, 72);
        sViewsWithIds.put(com.dalvobex.user.R.id.iv_small_order_fee_info, 73);
        sViewsWithIds.put(com.dalvobex.user.R.id.tv_cart_small_order_fee_value, 74);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cv_cart_bottom_sheet, 75);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rl_cart_total, 76);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_cart_total, 77);
        sViewsWithIds.put(com.dalvobex.user.R.id.tv_cart_total_value, 78);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.b_cart_swipe_place_order, 79);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.b_cart_cancel_order, 80);
        sViewsWithIds.put(com.dalvobex.user.R.id.b_cart_place_order, 81);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_empty, 82);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_empty_cart, 83);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_empty_cart_desc, 84);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.b_goto_eat, 85);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.spin_kit, 86);
    }
    // views
    @NonNull
    private final dalvobex.app.com.dalvobex.databinding.SheetPaymentGatewayBinding mboundView0;
    /**
     * Holds the slot 1 view; it is kept only in this class, not passed to the superclass, and is
     * used here only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Builds the binding from an already-inflated root view by first flattening the tree into the
     * slot array.
     */
    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and fills an 87-entry array; the count must match
        // the IncludedLayouts size or slots would be missing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the real class of the view in that slot, or a ClassCastException
     * is thrown, and the argument order must match the superclass constructor's parameters.
     */
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration slot 0
        // that setObs uses.
        super(bindingComponent, root, 1
            , (dalvobex.app.com.dalvobex.model.utils.ProgressLayout) bindings[80]
            , (android.widget.Button) bindings[81]
            , (dalvobex.app.com.dalvobex.model.utils.SwipeButton) bindings[79]
            , (android.widget.Button) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.cardview.widget.CardView) bindings[75]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[57]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[86]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[50]
            );
        // Slot 4 holds the included sheet's binding object rather than a view.
        this.mboundView0 = (dalvobex.app.com.dalvobex.databinding.SheetPaymentGatewayBinding) bindings[4];
        // Makes the sheet a child of this binding, so the sheet's rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tag these views carried for lookup during mapping, now that they are held in
        // fields.
        this.rootLayout.setTag(null);
        this.supBottomSheet.setTag(null);
        // Tags root with this binding, so a later binding lookup on the root view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes both inputs to the sheet
        // even if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: 0x4 is in both masks, 0x5 and 0x6,
                // so any bit that was pending before is still covered.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or the sheet has pending work, so a caller
     * that waits on this binding also waits on the child.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a setter, a field change or invalidateAll has run since the
            // last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Passes the same owner to the sheet, so both bindings observe lifecycle-aware data under one
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends variable id 75 to setObs and 119 to setViewModel; any other id changes nothing and
     * returns false. A value of the wrong type for its id makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setObs((dalvobex.app.com.dalvobex.model.observable.CartObservable) variable);
        }
        else if (119 == variableId) {
            setViewModel((dalvobex.app.com.dalvobex.viewmodel.cart.CartVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObs(@Nullable dalvobex.app.com.dalvobex.model.observable.CartObservable Obs) {
        // Moves the listener in local slot 0 from any previous observable to this one, and null
        // just removes it; later changes arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, Obs);
        this.mObs = Obs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 75, that setVariable maps to this setter.
        notifyPropertyChanged(75);
        // Schedules executeBindings instead of binding at once, so several setter calls in a row
        // can share one pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable dalvobex.app.com.dalvobex.viewmodel.cart.CartVM viewModel) {
        // Unlike obs, the view model gets no listener registration, so only a new setViewModel
        // call, not a change inside the view model, triggers a rebind here.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    /**
     * Runs when a registered observable fires, and returning true asks for a rebind; only local
     * slot 0 is registered, so any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObs((dalvobex.app.com.dalvobex.model.observable.CartObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Any nonzero field id returns false without setting a bit, so a notification about a single
     * property does not cause a rebind here.
     */
    private boolean onChangeObs(dalvobex.app.com.dalvobex.model.observable.CartObservable Obs, int fieldId) {
        // field id 0 stands for a change of the whole observable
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
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a setter that runs meanwhile sets its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read after the mask is taken, so a value set in between is used now, and
        // its bit causes one more pass later.
        dalvobex.app.com.dalvobex.model.observable.CartObservable obs = mObs;
        dalvobex.app.com.dalvobex.viewmodel.cart.CartVM viewModel = mViewModel;

        // For example, after setViewModel alone the mask is 0x2: 0x2 & 0x5 is 0, so obs is
        // skipped, while 0x2 & 0x6 is 0x2, so the view model is pushed; after invalidateAll the
        // mask 0x4 passes both tests.
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView0.setObs(obs);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            mboundView0.setViewModel(viewModel);
        }
        // Runs the sheet's pending bindings now, within this pass, so the sheet shows the values
        // just pushed to it.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obs
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
