/*
 * Concrete dashboard binding. The constructor maps the inflated tree into 24 slots, fills the
 * base-class fields from them, keeps the root and the spotlight include privately, registers two
 * included bindings as children and builds one click callback. Setting the view model or the
 * observable records a dirty bit and requests a rebind. executeBindings then tests the bits
 * against masks to decide which values to push into the sheet binding, attaches the back-button
 * listener, and runs both children. Changes from the observable and from the sheet reach
 * onFieldChange and set their own bits.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWalletDashboardBindingImpl extends ActivityWalletDashboardBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 and 2 are views found by tag (flMw and the back button), 3
        // and 4 are includes, and 5 to 23 are views found by id. The sheet is included under the
        // root into slot 4. The spotlight is included inside the view at slot 1 into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0,
            new String[] {"sheet_wt"},
            new int[] {4},
            new int[] {dalvobex.app.com.dalvobex.R.layout.sheet_wt});
        sIncludes.setIncludes(1,
            new String[] {"layout_wallet_dashboard_spotlight"},
            new int[] {3},
            new int[] {dalvobex.app.com.dalvobex.R.layout.layout_wallet_dashboard_spotlight});
        // Each entry maps a view id to its slot index, and the super call below reads the same
        // indexes, so a change here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tb_mw, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_tb_mw_title, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.nsv_mw, 7);
        // These two ids come from com.dalvobex.user.R, not the app R. The value must equal the id
        // in the inflated layout for the view to land in its slot.
        sViewsWithIds.put(com.dalvobex.user.R.id.cl_mw, 8);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cv_mw, 9);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rl_mw, 10);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_mw_balance, 11);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_mw_currency, 12);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_mw_balance_value, 13);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.v_mw_divider, 14);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ic_mw_topup, 15);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_mw_balance_collapsed, 16);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.fl_mw_fragment, 17);
        sViewsWithIds.put(com.dalvobex.user.R.id.fl_redeem_success, 18);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.lav_redeem_success, 19);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.lav_redeem_success_confetti, 20);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_redeem_success, 21);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_redeem_success_desc, 22);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_redeem_success_close, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * The spotlight include has no field in the base class, so it is held here and only run as a
     * child.
     */
    @NonNull
    private final dalvobex.app.com.dalvobex.databinding.LayoutWalletDashboardSpotlightBinding mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityWalletDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityWalletDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: 0 for the observable and 1 for the sheet. Each cast index
        // must match the slot assigned above, for example clMw from slot 8 and the toolbar from
        // slot 5.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (dalvobex.app.com.dalvobex.model.utils.StopScrollView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (dalvobex.app.com.dalvobex.databinding.SheetWtBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            );
        // These two views were located by tag rather than id, so their tags are cleared after
        // mapping.
        this.flMw.setTag(null);
        this.ivWalletBack.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 3 holds the spotlight binding placed there by setIncludes(1, ...).
        this.mboundView1 = (dalvobex.app.com.dalvobex.databinding.LayoutWalletDashboardSpotlightBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        setContainedBinding(this.sheetWt);
        setRootTag(root);
        // listeners
        mCallback2 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 also falls inside the 0xc and 0x9 masks. After invalidateAll the flags
                // are 0x8, so executeBindings attaches the listener and calls both sheet setters.
                // After setVm alone the flags are 0x4, so only the 0xc test passes and only the
                // sheet's setVm runs.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        sheetWt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (sheetWt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 120 selects the view model and id 74 the observable. Any other id returns false.
            if (120 == variableId) {
                setVm((dalvobex.app.com.dalvobex.viewmodel.wallet.WalletVM) variable);
            }
            else if (74 == variableId) {
                setOb((dalvobex.app.com.dalvobex.model.observable.WalletObservable) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable dalvobex.app.com.dalvobex.viewmodel.wallet.WalletVM Vm) {
        // The order is: store the value, set bit 0x4, notify observers of this binding through
        // property 120, then request a rebind.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setOb(@Nullable dalvobex.app.com.dalvobex.model.observable.WalletObservable Ob) {
        // Moves slot 0's change listener from the previous observable to the new one, so later
        // changes inside Ob reach onFieldChange with localFieldId 0.
        updateRegistration(0, Ob);
        this.mOb = Ob;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is forwarded to both children.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        sheetWt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOb((dalvobex.app.com.dalvobex.model.observable.WalletObservable) object, fieldId);
            case 1 :
                return onChangeSheetWt((dalvobex.app.com.dalvobex.databinding.SheetWtBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Uses the same bit 0x1 as setOb, so a whole-object change inside the observable re-sends it
     * to the sheet through the 0x9 mask.
     */
    private boolean onChangeOb(dalvobex.app.com.dalvobex.model.observable.WalletObservable Ob, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings contains 0x2. This bit only makes a rebind pending, and the
     * sheet's own bindings then run through executeBindingsOn.
     */
    private boolean onChangeSheetWt(dalvobex.app.com.dalvobex.databinding.SheetWtBinding sheetWt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so the whole pass uses the same values.
        dalvobex.app.com.dalvobex.viewmodel.wallet.WalletVM vm = mVm;
        dalvobex.app.com.dalvobex.model.observable.WalletObservable ob = mOb;
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivWalletBack.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.sheetWt.setVm(vm);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.sheetWt.setOb(ob);
        }
        // The children run after the sheet has received its new variables, so the sheet binds with
        // them in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(sheetWt);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read when the click happens. If no view model is set, the tap does nothing.
        dalvobex.app.com.dalvobex.viewmodel.wallet.WalletVM vm = mVm;
        boolean vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
