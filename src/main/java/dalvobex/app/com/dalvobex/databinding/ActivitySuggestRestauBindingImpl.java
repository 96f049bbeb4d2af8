/*
 * Binds the suggest-restaurant form to two variables. An EatSuggestObservable's restauValid
 * property enables the submit button, and an EatSuggestVM receives submit, back and name-typing
 * events. The observable is registered as local field 0, so its property changes reach
 * onFieldChange. Two dirty bits drive executeBindings. Bit 0x1, set by invalidateAll, attaches the
 * listeners and also refreshes the button. Bit 0x2, set when the observable is replaced or reports
 * a restauValid change, refreshes only the button. The callbacks read the VM when an event fires,
 * so replacing it needs no rebind.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;

public class ActivitySuggestRestauBindingImpl extends ActivitySuggestRestauBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener, dalvobex.app.com.dalvobex.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so these
        // take slots 1 to 8.
        sViewsWithIds.put(R.id.b_suggest_restau, 1);
        sViewsWithIds.put(R.id.iv_suggest_restau_back, 2);
        sViewsWithIds.put(R.id.tie_suggest_restau_location, 3);
        sViewsWithIds.put(R.id.tie_suggest_restau_name, 4);
        sViewsWithIds.put(R.id.til_suggest_restau_location, 5);
        sViewsWithIds.put(R.id.til_suggest_restau_name, 6);
        sViewsWithIds.put(R.id.tv_suggest_restau_desc, 7);
        sViewsWithIds.put(R.id.tv_suggest_restau_header, 8);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;
    // Inverse Binding Event Handlers

    public ActivitySuggestRestauBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size: the root plus the eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySuggestRestauBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one registration slot, which setEatSuggestObservable
        // fills as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        mCallback2 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 2);
        mCallback3 = new dalvobex.app.com.dalvobex.generated.callback.OnTextChanged(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 drops a pending 0x2 bit. The button is still refreshed because
                // executeBindings tests 0x3, which includes 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The field starts at all ones, so a new binding is pending until its first pass.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted, and any other id returns false. A value of the wrong type throws
        // ClassCastException.
        if (dalvobex.app.com.dalvobex.BR.eatSuggestObservable == variableId) {
            setEatSuggestObservable((dalvobex.app.com.dalvobex.model.observable.EatSuggestObservable) variable);
        }
        else if (dalvobex.app.com.dalvobex.BR.eatSuggestVM == variableId) {
            setEatSuggestVM((dalvobex.app.com.dalvobex.viewmodel.eatsuggest.EatSuggestVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEatSuggestObservable(@Nullable dalvobex.app.com.dalvobex.model.observable.EatSuggestObservable EatSuggestObservable) {
        // Registers the new observable as local field 0, so its later property changes call
        // onFieldChange with localFieldId 0.
        updateRegistration(0, EatSuggestObservable);
        this.mEatSuggestObservable = EatSuggestObservable;
        synchronized(this) {
            // Marks only the button's enabled state as stale. The listeners are left as they are.
            mDirtyFlags |= 0x2L;
        }
        // Tells anything observing this binding that eatSuggestObservable changed, then schedules
        // the pass that reads bit 0x2.
        notifyPropertyChanged(dalvobex.app.com.dalvobex.BR.eatSuggestObservable);
        super.requestRebind();
    }

    @Override
    public void setEatSuggestVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.eatsuggest.EatSuggestVM EatSuggestVM) {
        // No rebind is needed because the three callbacks read mEatSuggestVM when they fire.
        this.mEatSuggestVM = EatSuggestVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // BR._all is reported when every property may have changed. Both it and
                // restauValid set bit 0x2 and return true, so the base class schedules a rebind.
                // Other property ids return false and leave the button alone.
                if (fieldId == dalvobex.app.com.dalvobex.BR._all || fieldId == dalvobex.app.com.dalvobex.BR.restauValid) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock keeps any bit set during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        // The 0x3 mask covers both bits. For example, flags of 0x2 after a restauValid change give
        // 0x2 & 0x3 = 0x2, so the button updates but the listeners are not reattached. A null
        // observable disables the button.
        if ((dirtyFlags & 0x3L) != 0) {
            this.bSuggestRestau.setEnabled(mEatSuggestObservable != null && mEatSuggestObservable.getRestauValid());
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Only the on-text-changed callback is supplied. The before-change, after-change and
            // inverse-binding slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieSuggestRestauName, null, mCallback3, null, null);
            this.bSuggestRestau.setOnClickListener(mCallback1);
            this.ivSuggestRestauBack.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the submit button and id 2 is the back icon, and each passes the tapped view to
        // the VM. A null VM turns either tap into a no-op.
        switch(sourceId) {
            case 1: {
                if (mEatSuggestVM != null) mEatSuggestVM.onSubmitClicked(callbackArg_0);
                break;
            }
            case 2: {
                if (mEatSuggestVM != null) mEatSuggestVM.onBackPressed(callbackArg_0);
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // sourceId is not checked because mCallback3 is the only text callback. The VM receives
        // just the new text, and the start, before and count arguments are dropped.
        if (mEatSuggestVM != null) mEatSuggestVM.onRestauNameChanged(callbackArg_0);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): eatSuggestObservable, its restauValid
    flag mapping end*/
    //end
}
