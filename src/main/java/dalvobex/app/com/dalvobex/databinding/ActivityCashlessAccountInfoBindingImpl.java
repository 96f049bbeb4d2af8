/*
 * Concrete binding for the cashless account info layout. It sends clicks on the back image to
 * CashlessVM.onBackClick and checked changes on the set-as-primary switch to
 * CashlessVM.onSwitchChanged, the latter through a reusable listener object. A dirty-flag word
 * guarded by synchronized(this) records changes: 0x1 for an observable field, 0x2 for the view
 * model, 0x4 for a full invalidate. executeBindings takes and clears the word, sets the back
 * listener on 0x4, and sets the switch listener on 0x2 or 0x4. setObservable stores its value
 * only, so it marks no flag and requests no rebind.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCashlessAccountInfoBindingImpl extends ActivityCashlessAccountInfoBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Nine views are found by id into slots 3 to 11; slots 0 to 2 (root frame, back image and
        // switch) are found by tag.
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_cai_header_container, 3);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_delete_cashless_account, 4);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cv_card_container, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_card_logo, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_card_default, 7);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_expiry_date, 8);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_expiry_date_header, 9);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_card_number, 10);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_cai_title_set_as_primary, 11);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Created the first time a non-null model needs it, then reused; each later pass only changes
     * which model it forwards to.
     */
    private dalvobex.app.com.dalvobex.databinding.ActivityCashlessAccountInfoBindingImpl.OnCheckedChangeListenerImpl mCashlessVMOnSwitchChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;

    public ActivityCashlessAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, the two tagged views and the nine views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCashlessAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field; onFieldChange treats slot 0 as the PaymentObservable.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The tags used to find the three tagged views are cleared now that references to them are
        // held.
        this.flCashlessAccountInfo.setTag(null);
        this.ivCaiToolbarBack.setTag(null);
        this.sCaiSetAsPrimary.setTag(null);
        // Stores this binding on the root so DataBindingUtil can retrieve it from that view.
        setRootTag(root);
        // listeners
        mCallback33 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        // Sets 0x4 and schedules the first pass, which attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the word with 0x4 instead of OR-ing it in; both listener blocks
                // test 0x4, so a full invalidate re-attaches both.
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
        boolean variableSet = true;
        // 6 selects the view model and 76 the observable; any other id is refused by returning
        // false.
        if (6 == variableId) {
            setCashlessVM((dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM) variable);
        }
        else if (76 == variableId) {
            setObservable((dalvobex.app.com.dalvobex.model.observable.PaymentObservable) variable);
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
            // 0x2 falls under the 0x6 mask, so the next pass rebuilds the switch listener for the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setObservable(@Nullable dalvobex.app.com.dalvobex.model.observable.PaymentObservable Observable) {
        // Only the field is written: no flag is set, no property change is sent and no rebind is
        // requested.
        this.mObservable = Observable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists; any other slot reports no change.
                return onChangeObservable((dalvobex.app.com.dalvobex.model.observable.PaymentObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(dalvobex.app.com.dalvobex.model.observable.PaymentObservable Observable, int fieldId) {
        // Field id 0 is data binding's id for a change to all properties. It sets 0x1 and returns
        // true, and any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 makes hasPendingBindings report true, though no branch in
                    // executeBindings tests this bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM cashlessVM = mCashlessVM;
        dalvobex.app.com.dalvobex.databinding.ActivityCashlessAccountInfoBindingImpl.OnCheckedChangeListenerImpl cashlessVMOnSwitchChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;

        // Mask 0x6 covers a model change (0x2) and a full invalidate (0x4). Example: after
        // setCashlessVM the word is 0x2, so the listener is pointed at the new model. With a null
        // model the listener variable stays null.
        if (((dirtyFlags & 0x6L) != 0) && (cashlessVM != null)) {
            // read cashlessVM::onSwitchChanged
            cashlessVMOnSwitchChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = cashlessVM != null ? ((mCashlessVMOnSwitchChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mCashlessVMOnSwitchChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mCashlessVMOnSwitchChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(cashlessVM) : null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivCaiToolbarBack.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This runs on the same mask even when the model is null, so a null listener clears
            // any earlier one from the switch. No inverse listener is passed, so the switch state
            // is not written back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sCaiSetAsPrimary, cashlessVMOnSwitchChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1 is created, so sourceId is not checked. The model is read at click
        // time, and a null one makes the click do nothing.
        dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM cashlessVM = mCashlessVM;
        // cashlessVM != null
        boolean cashlessVMJavaLangObjectNull = false;



        cashlessVMJavaLangObjectNull = (cashlessVM) != (null);
        if (cashlessVMJavaLangObjectNull) {




            cashlessVM.onBackClick(callbackArg_0);
        }
    }
    /**
     * Adapts the switch's checked-change callback to the model. setValue returns null for a null
     * model, so the caller gets no listener rather than one holding null.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM value;
        public OnCheckedChangeListenerImpl setValue(dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // executeBindings calls setValue only with a non-null model, so value is set whenever
            // this listener has been attached from there.
            this.value.onSwitchChanged(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observable
        flag 1 (0x2L): cashlessVM
        flag 2 (0x4L): null
    flag mapping end*/
}
