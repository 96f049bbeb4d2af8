/*
 * Binds the saved cashless accounts screen to a CashlessVM. It locates fourteen views in the
 * inflated layout, keeps the view model in a field, and wires three click listeners that forward
 * to that view model. A dirty-flag word, guarded by the object lock, records what needs rebinding:
 * invalidateAll and setCashlessVM set bits and request a rebind, and executeBindings later reads
 * and clears them. Listeners are attached only on the full-invalidation bit, and each click reads
 * the view model when it fires, so swapping the view model needs no listener change.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the Listener interface so the three OnClickListener wrappers call back into
 * _internalCallbackOnClick with their own source ids.
 */
public class ActivitySavedCashlessAccountsBindingImpl extends ActivitySavedCashlessAccountsBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 4 to 13 are found by id,
        // while slots 0 to 3 are the tagged views cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_sva_header_container, 4);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_saved_accounts_container, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_sva_title, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_saved_cashless_accounts, 7);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.v_sva_divider, 8);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_sva_apm_title, 9);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_sva_apm_description, 10);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_payment_method_empty, 11);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_payment_method_empty, 12);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_empty_payment_desc, 13);
    }
    // listeners
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback9;

    public ActivitySavedCashlessAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, indices 0 to 13, and the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySavedCashlessAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the number of observed local fields, zero here. Slots are cast
        // positionally, so their order must match the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (dalvobex.app.com.dalvobex.model.utils.HorizontalCarouselRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Slots 0 to 3 were located by their binding tags, which are cleared here now that the
        // views are held in fields.
        this.btnAddPaymentMethod.setTag(null);
        this.btnEmptyAddPaymentMethod.setTag(null);
        this.flSavedCashlessAccount.setTag(null);
        this.ivSvaToolbarBack.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback10 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id passed back on click: mCallback9 uses 1,
        // mCallback10 uses 2 and mCallback11 uses 3, so field names do not follow the ids.
        mCallback11 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 3);
        mCallback9 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        // Replaces the field's all-ones start value with 0x2 and schedules the first pass, which
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 6 is the view model's variable id; any other id returns false so the caller can tell
        // this binding does not declare it.
        if (6 == variableId) {
            setCashlessVM((dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCashlessVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM CashlessVM) {
        this.mCashlessVM = CashlessVM;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. executeBindings acts only on 0x2, so this
            // pass leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while this pass runs are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM cashlessVM = mCashlessVM;

        // Listeners need no view model at attach time, since each click reads mCashlessVM when it
        // fires.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAddPaymentMethod.setOnClickListener(mCallback11);
            this.btnEmptyAddPaymentMethod.setOnClickListener(mCallback10);
            this.ivSvaToolbarBack.setOnClickListener(mCallback9);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the toolbar back icon, 2 the empty-state add button and 3 the add button;
        // ids 2 and 3 both call addPaymentMethodClick with the clicked view.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // cashlessVM
                dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM cashlessVM = mCashlessVM;
                // cashlessVM != null
                boolean cashlessVMJavaLangObjectNull = false;



                cashlessVMJavaLangObjectNull = (cashlessVM) != (null);
                // With no view model set, the click is ignored.
                if (cashlessVMJavaLangObjectNull) {



                    cashlessVM.addPaymentMethodClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // cashlessVM
                dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM cashlessVM = mCashlessVM;
                // cashlessVM != null
                boolean cashlessVMJavaLangObjectNull = false;



                cashlessVMJavaLangObjectNull = (cashlessVM) != (null);
                if (cashlessVMJavaLangObjectNull) {




                    cashlessVM.addPaymentMethodClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // cashlessVM
                dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM cashlessVM = mCashlessVM;
                // cashlessVM != null
                boolean cashlessVMJavaLangObjectNull = false;



                cashlessVMJavaLangObjectNull = (cashlessVM) != (null);
                if (cashlessVMJavaLangObjectNull) {



                    cashlessVM.onBackClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cashlessVM
        flag 1 (0x2L): null
    flag mapping end*/
}
