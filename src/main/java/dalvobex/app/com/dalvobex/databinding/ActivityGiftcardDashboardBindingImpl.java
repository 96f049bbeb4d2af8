/*
 * Concrete binding for the gift card dashboard layout: it resolves the view tree into a 20-slot
 * array, hands those views to the base class, wires three click callbacks and keeps the included
 * sheet binding in step with its two variables. Setters and observed changes only set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later snapshots and
 * clears those bits and applies just the parts they mark. Clicks return through
 * _internalCallbackOnClick, which reads mVm at click time and does nothing while it is null.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.model.observable.GiftCardObservable;
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM;

/**
 * Implements the callback Listener so each OnClickListener wrapper built in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class ActivityGiftcardDashboardBindingImpl extends ActivityGiftcardDashboardBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots of the 20-entry array: 0 is the coordinator root, 1 to 3 are the clickable views,
        // 4 is the included sheet binding and 5 to 19 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The include sits inside the view in slot 0, and its binding is stored in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"sheet_egc"},
            new int[] {4},
            new int[] {dalvobex.app.com.dalvobex.R.layout.sheet_egc});
        // Maps each view id to its slot so mapBindings can place views that carry no binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.fl_egc, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tb_egc, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_tb_egc_title, 7);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_egc_history, 8);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.v_gc_badge, 9);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.nsv_egc, 10);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_egc, 11);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cv_egc_shadow_1, 12);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cv_egc_shadow_2, 13);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cv_egc, 14);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rl_egc, 15);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_egc_balance, 16);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_egc_currency, 17);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_egc_balance_value, 18);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.fl_egc_fragment, 19);
    }
    /**
     * Bit 0x1 marks a sheet change, 0x2 a new or changed ob, 0x4 a new vm and 0x8 a full rebind;
     * starting at -1 sets every bit until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;

    public ActivityGiftcardDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 20-element array using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityGiftcardDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observed slots, slot 0 for sheetEgc and slot 1 for ob, matching the cases in
        // onFieldChange; each cast below must agree with the slot table above.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (dalvobex.app.com.dalvobex.databinding.SheetEgcBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (me.abhinay.input.CurrencyEditText) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Tags used to find views during mapping are cleared once the views have been captured.
        this.ivEgcBack.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.rlHistory.setTag(null);
        setContainedBinding(this.sheetEgc);
        this.tvEgcCancel.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        mCallback3 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 3);
        mCallback2 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to attach the listeners and push both variables into
        // the sheet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 falls inside both masks 0xc and 0xa and so
                // already covers the vm and ob branches.
                mDirtyFlags = 0x8L;
        }
        // The sheet is invalidated too so its own views are fully rebound in the same pass.
        sheetEgc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the sheet counts as pending here because executeBindings runs it.
        if (sheetEgc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 120 and 74 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout declares no such variable.
        if (120 == variableId) {
            setVm((GiftCardVM) variable);
        }
        else if (74 == variableId) {
            setOb((GiftCardObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable GiftCardVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The view model gets no updateRegistration, so changes inside it never trigger a
            // rebind; only replacing it sets 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setOb(@Nullable GiftCardObservable Ob) {
        // Moves the slot 1 listener to the new observable and drops the old one, so later changes
        // in Ob arrive through onFieldChange.
        updateRegistration(1, Ob);
        this.mOb = Ob;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The sheet gets the same owner so the included layout follows the same lifecycle as this
        // one.
        sheetEgc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSheetEgc((dalvobex.app.com.dalvobex.databinding.SheetEgcBinding) object, fieldId);
            case 1 :
                return onChangeOb((dalvobex.app.com.dalvobex.model.observable.GiftCardObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSheetEgc(dalvobex.app.com.dalvobex.databinding.SheetEgcBinding SheetEgc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOb(GiftCardObservable Ob, int fieldId) {
        // Only a change reported with field id 0 marks ob dirty; any other field id returns false
        // and triggers no rebind.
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
        // Flags are read and cleared under the lock, so a setter that runs during the rest of this
        // method sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM vm = mVm;
        dalvobex.app.com.dalvobex.model.observable.GiftCardObservable ob = mOb;

        // Only invalidateAll sets 0x8, so listeners are attached once rather than on every
        // variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivEgcBack.setOnClickListener(mCallback1);
            this.rlHistory.setOnClickListener(mCallback2);
            this.tvEgcCancel.setOnClickListener(mCallback3);
        }
        // For example, after setVm the flags are 0x4, and 0x4 & 0xc is nonzero, so the sheet
        // receives the vm; after only setOb they are 0x2, and 0x2 & 0xc is zero, so this step is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.sheetEgc.setVm(vm);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.sheetEgc.setOb(ob);
        }
        // Runs the sheet's pending bindings now so it shows the values just pushed in this same
        // pass.
        executeBindingsOn(sheetEgc);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // mVm is read at click time, so a view model set after the listeners were attached is
        // still used; with a null view model the click is ignored.
        switch(sourceId) {
            case 1: {
                dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM vm = mVm;
                boolean vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM vm = mVm;
                boolean vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    vm.onPurchaseHistory();
                }
                break;
            }
            case 3: {
                dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM vm = mVm;
                boolean vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    vm.onCancelClicked();
                }
                break;
            }
        }
    }
}
