/*
 * Keeps the CVV validation views in step with a CartObservable and forwards CVV text edits to a
 * CartVM. Setters and observable property changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then updates only the
 * views the bits cover. The observable's valid and init values decide whether the button is
 * enabled, its alpha, and which right-hand icon the CVV field shows. The after-text-changed
 * callback reads mViewModel when it fires, so edits reach whichever view model is current.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.CartObservable;
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM;

public class ActivityAboveMinimumValidationBindingImpl extends ActivityAboveMinimumValidationBinding implements dalvobex.app.com.dalvobex.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slots 0 to 2 are found
        // through tags and slots 3 to 7 through these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_above_minimum_back, 3);
        sViewsWithIds.put(R.id.tv_above_minimum_title, 4);
        sViewsWithIds.put(R.id.tv_above_minimum_description, 5);
        sViewsWithIds.put(com.dalvobex.user.R.id.til_cvv_validation_container, 6);
        sViewsWithIds.put(R.id.cl_image, 7);
    }
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback126;

    public ActivityAboveMinimumValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7 read in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAboveMinimumValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of tracked observable fields, matching registration slot 0
        // used by setObs.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find these three views.
        this.btnCvvValidation.setTag(null);
        this.lCvvValidation.setTag(null);
        this.tilCvvValidation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new dalvobex.app.com.dalvobex.generated.callback.AfterTextChanged(this, 1);
        // Marks a full rebind, so the first executeBindings sets every view and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x10 alone is enough, because each
                // view-updating block tests a mask that contains it.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (75 == variableId) {
            setObs((CartObservable) variable);
        }
        else if (119 == variableId) {
            setViewModel((CartVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObs(@Nullable CartObservable Obs) {
        // Moves the change listener from the previous observable to this one in slot 0, so its
        // later property changes arrive through onFieldChange.
        updateRegistration(0, Obs);
        this.mObs = Obs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CartVM ViewModel) {
        // The view model is read only when the text callback fires, so it is not registered for
        // change notifications.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeObs((CartObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObs(CartObservable Obs, int fieldId) {
        // Field id 0 means every property changed, and 112 and 46 are the single properties this
        // binding reacts to. Each sets its bit, and returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 46) {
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
            // Taking and clearing the flags inside the lock means changes that arrive mid-bind set
            // fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dalvobex.app.com.dalvobex.model.observable.CartObservable obs = mObs;
        float btnCvvValidationAlpha = 0f;
        dalvobex.app.com.dalvobex.viewmodel.cart.CartVM viewModel = mViewModel;
        boolean buttonEnabled = false;
        boolean obsValid = false;
        boolean obsInit = false;
        boolean obsNotInit = false;
        Drawable cvvDrawableRight = null;

        // 0x1d covers the observable itself, its two watched properties and a full rebind. Bit
        // 0x2, set by setViewModel, is not included.
        if ((dirtyFlags & 0x1dL) != 0) {
            if (obs != null) {
                obsValid = obs.getValid();
            }
            if (obsValid) {
                // Records which branch was taken so the next block knows whether init must be
                // read.
                dirtyFlags |= 0x40L | 0x400L;
            } else {
                dirtyFlags |= 0x20L | 0x200L;
            }
        }
        // Either 0x40 or 0x200 is set whenever the previous block ran, so init is read in both the
        // valid and the invalid case.
        if ((dirtyFlags & 0x240L) != 0) {
            if (obs != null) {
                obsInit = obs.getInit();
            }
            if ((dirtyFlags & 0x40L) != 0) {
                obsNotInit = !obsInit;
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // the button is enabled only for a valid, non-initial state; a valid state always shows the info icon
            if (obsValid) {
                buttonEnabled = obsNotInit;
            }
            if (obsValid) {
                obsInit = true;
            }
            dirtyFlags |= buttonEnabled ? 0x1000L : 0x800L;
            dirtyFlags |= obsInit ? 0x100L : 0x80L;
            // Example: valid true with init false gives an enabled button at alpha 1.0 and the
            // info icon. Valid true with init true gives a disabled button at 0.5 with the info
            // icon. Valid false with init false gives 0.5 and the error icon.
            btnCvvValidationAlpha = buttonEnabled ? 1.0f : 0.5f;
            // Resolved through the edit text's own context, so the drawable follows that view's
            // theme.
            cvvDrawableRight = AppCompatResources.getDrawable(this.tilCvvValidation.getContext(),
                    obsInit ? R.drawable.ic_small_order_info : R.drawable.ic_error);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            this.btnCvvValidation.setEnabled(buttonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tilCvvValidation, cvvDrawableRight);
            // Below API 11 only the alpha call is skipped; the enabled state and the icon are
            // still applied.
            if (((dirtyFlags & 0x1dL) != 0) && (getBuildSdkInt() >= 11)) {
                this.btnCvvValidation.setAlpha(btnCvvValidationAlpha);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on a full rebind, because mCallback126 is final and never changes
            // after construction.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilCvvValidation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback126, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        dalvobex.app.com.dalvobex.viewmodel.cart.CartVM viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // While no view model is set, CVV edits are dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Passes the Editable itself, not a String copy, and ignores sourceId.
            viewModel.onCvvUpdate(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obs
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): obs field 112
        flag 3 (0x8L): obs field 46
        flag 4 (0x10L): full rebind
        flags 5, 9 (0x20L, 0x200L): obs not valid
        flags 6, 10 (0x40L, 0x400L): obs valid
        flags 7, 8 (0x80L, 0x100L): error icon / info icon
        flags 11, 12 (0x800L, 0x1000L): button disabled / enabled
    flag mapping end*/
}
