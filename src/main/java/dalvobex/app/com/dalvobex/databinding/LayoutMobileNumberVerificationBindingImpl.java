/*
 * Concrete verification binding that turns the observable's validity flag into the continue
 * button's look and enabled state, and routes clicks and typing to the view model. The constructor
 * maps ten slots, clears the tags of the bound views, creates four callback objects numbered 1 to
 * 4 and invalidates everything. Setters and observable field changes OR bits into mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits under the lock, then updates
 * only the views whose inputs changed. Callbacks arrive by source id and read mVm when they fire,
 * doing nothing while it is null.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.generated.callback.OnClickListener;
import dalvobex.app.com.dalvobex.generated.callback.OnTextChanged;
import dalvobex.app.com.dalvobex.model.observable.VerificationObservable;
import dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM;

public class LayoutMobileNumberVerificationBindingImpl extends LayoutMobileNumberVerificationBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without bound data get entries here (slots 5 to 9); the bound views occupy
        // slots 1 to 4, as the constructor's casts show, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mobile_number_verification_header, 5);
        sViewsWithIds.put(R.id.tv_mobile_number_verification_description, 6);
        sViewsWithIds.put(R.id.cl_mobile_number, 7);
        sViewsWithIds.put(R.id.til_mobile_number_verification_container, 8);
        sViewsWithIds.put(R.id.tv_mobile_invalid, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback128;
    /**
     * Each listener carries a source id: 1 back, 2 skip, 3 text change, 4 continue. These ids
     * match the cases in the callback methods.
     */
    private final View.OnClickListener mCallback130;
    private final TextViewBindingAdapter.OnTextChanged mCallback129;
    private final View.OnClickListener mCallback127;

    public LayoutMobileNumberVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutMobileNumberVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for the observable. The continue button comes from slot
        // 4, the number field from 3, the back icon from 1 and the skip text from 2.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (EditText) bindings[3]
            , (ImageView) bindings[1]
            , (TextInputLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // The tags of the four bound views and the root are cleared before setRootTag, so that
        // only the root carries the binding.
        this.btnMobileVerificationContinue.setTag(null);
        this.etMobileNumberVerification.setTag(null);
        this.ivMobileNumberVerificationBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMobileNumberVerificationSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 2);
        mCallback130 = new OnClickListener(this, 4);
        mCallback129 = new OnTextChanged(this, 3);
        mCallback127 = new OnClickListener(this, 1);
        // Runs after the callbacks exist, so the first executeBindings, driven by flag 0x8, can
        // attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh flag; in executeBindings it selects both the button
                // styling block (mask 0xd) and the listener block.
                mDirtyFlags = 0x8L;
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
        // 120 is the variable id of vm, 74 the one of ob
        if (120 == variableId) {
            setVm((VerificationBaseActivityVM) variable);
        }
        else if (74 == variableId) {
            setOb((VerificationObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable VerificationBaseActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets flag 1 (vm), but no block in executeBindings tests 0x2, so this rebind changes
            // no view; callbacks simply read the new mVm when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setOb(@Nullable VerificationObservable Ob) {
        // Registers Ob as local field 0 so that its property changes reach onFieldChange; this
        // happens before the field is stored.
        updateRegistration(0, Ob);
        this.mOb = Ob;
        synchronized(this) {
            // Flag 0 is part of mask 0xd, so a new observable restyles the continue button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOb((VerificationObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOb(VerificationObservable Ob, int fieldId) {
        switch (fieldId) {
            // the whole observable changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // ob.mobileValid changed
            case 59: {
                synchronized(this) {
                        // Flag 2 is also part of mask 0xd; returning true asks the library to
                        // rebind.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Any other property of the observable is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so that a change arriving during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerificationBaseActivityVM vm = mVm;
        VerificationObservable ob = mOb;
        boolean obMobileValid = false;
        int obMobileValidTextColor = 0;
        Drawable obMobileValidBackground = null;

        // 0xd is 0x1 | 0x4 | 0x8, meaning a new observable, a changed mobileValid or a full
        // refresh. With ob null, obMobileValid stays false and the button gets the disabled
        // drawable and black text.
        if ((dirtyFlags & 0xdL) != 0) {



                if (ob != null) {
                    // read ob.mobileValid
                    obMobileValid = ob.getMobileValid();
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if (obMobileValid) {
                        // Bits 4 to 7 record which branch of the conditional was taken; no later
                        // check reads them.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read ob.mobileValid ? @color/colorPrimary : @color/colorTextBlack
                obMobileValidTextColor = ((obMobileValid) ? (getColorFromResource(btnMobileVerificationContinue, R.color.colorPrimary)) : (getColorFromResource(btnMobileVerificationContinue, R.color.colorTextBlack)));
                // read ob.mobileValid ? @drawable/button_reg : @drawable/button_reg_disabled
                obMobileValidBackground = ((obMobileValid) ? (AppCompatResources.getDrawable(btnMobileVerificationContinue.getContext(), R.drawable.button_reg)) : (AppCompatResources.getDrawable(btnMobileVerificationContinue.getContext(), R.drawable.button_reg_disabled)));
        }
        // Example: mobileValid true gives button_reg, the primary text color and an enabled
        // button, while false gives button_reg_disabled, black text and a disabled button.
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapter.setBackground(this.btnMobileVerificationContinue, obMobileValidBackground);
            this.btnMobileVerificationContinue.setEnabled(obMobileValid);
            this.btnMobileVerificationContinue.setTextColor(obMobileValidTextColor);
        }
        // Listeners are attached only on a full refresh because they never change. The text
        // watcher sets only the on-text-changed hook and passes null for the before-change,
        // after-change and inverse listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnMobileVerificationContinue.setOnClickListener(mCallback130);
            TextViewBindingAdapter.setTextWatcher(this.etMobileNumberVerification, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback129, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            this.ivMobileNumberVerificationBack.setOnClickListener(mCallback127);
            this.tvMobileNumberVerificationSkip.setOnClickListener(mCallback128);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // vm
        VerificationBaseActivityVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The source id fixed when the listener was created picks the action: 2 skip, 4 continue,
        // 1 back. Any other id matches no case and has no effect.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    // While no view model is set, the tap is dropped without any effect.
                    vm.onSkip();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onContinue();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onBack();
                }
                break;
            }
        }
    }
    /**
     * Called on every edit of the number field; only the text is forwarded, and start, before and
     * count are not passed on.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence text, int start, int before, int count) {
        // localize variables for thread safety
        // vm
        VerificationBaseActivityVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // vm != null
        if (vmJavaLangObjectNull) {



            // The view model receives the field's whole current text; for example, typing a digit
            // after "55" passes "555".
            vm.onTextChanged(text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ob
        flag 1 (0x2L): vm
        flag 2 (0x4L): ob.mobileValid
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of ob.mobileValid ? ... : ...
    flag mapping end*/
}
