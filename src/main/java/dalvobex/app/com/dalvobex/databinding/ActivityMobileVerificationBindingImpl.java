/*
 * Connects the mobile verification layout to a view model and an observable state object. The
 * observable is watched through local field slot 0. Its filled value turns the confirm button on
 * or off and sets its alpha, and its verifying value shows or hides the spinner. Text edits in the
 * number field and clicks on the back image go to the view model, which is read at call time.
 * Setters and change events set bits in mDirtyFlags, and executeBindings reads and clears them in
 * one pass and refreshes only the views whose mask matches.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dalvobex.app.com.dalvobex.generated.callback.OnClickListener;
import dalvobex.app.com.dalvobex.generated.callback.OnTextChanged;

public class ActivityMobileVerificationBindingImpl extends ActivityMobileVerificationBinding  implements dalvobex.app.com.dalvobex.generated.callback.OnTextChanged.Listener, dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Slots 5 to 15 hold views located by id; slots 0 to 4 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_verification_mobile_number, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_verification_desc, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_verification_container, 7);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_verification_mobile_number_title, 8);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.fl_verification_mobile_number_input, 9);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_verification_mobile_number_prefix, 10);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_verification_mobile_terms, 11);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_verification_code_container, 12);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.lpf_verification_code, 13);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_verification_code, 14);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_resend_code, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback105;
    private final TextViewBindingAdapter.OnTextChanged mCallback106;

    public ActivityMobileVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: indices 0 to 15 as assigned by the tags and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMobileVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the observable registered in
        // setMobileVerificationObservable.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.santalu.widget.MaskEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (com.poovam.pinedittextfield.LinePinField) bindings[13]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.bConfirm.setTag(null);
        this.etVerificationMobileNumber.setTag(null);
        this.ivVerificationBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinKit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new OnTextChanged(this, 2);
        mCallback105 = new OnClickListener(this, 1);
        // Replaces the all-ones field initializer with 0x10, the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside the 0x15, 0x19 and 0x10 masks, so the next pass refreshes every
                // bound view and attaches both listeners.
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
        // Id 62 sets the view model and 61 the observable; any other id returns false and changes
        // nothing.
        if (62 == variableId) {
            setMobileVerificationVM((dalvobex.app.com.dalvobex.viewmodel.signup.MobileVerificationActivityVM) variable);
        }
        else if (61 == variableId) {
            setMobileVerificationObservable((dalvobex.app.com.dalvobex.model.observable.MobileVerificationObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileVerificationVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.signup.MobileVerificationActivityVM MobileVerificationVM) {
        this.mMobileVerificationVM = MobileVerificationVM;
        synchronized(this) {
            // Bit 0x2 matches none of the masks in executeBindings, so a new view model refreshes
            // no view; the callbacks pick it up when they next run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setMobileVerificationObservable(@Nullable dalvobex.app.com.dalvobex.model.observable.MobileVerificationObservable MobileVerificationObservable) {
        // updateRegistration stops watching the previous observable in slot 0 and starts watching
        // this one, so its property changes reach onFieldChange with localFieldId 0; passing null
        // only stops watching.
        updateRegistration(0, MobileVerificationObservable);
        this.mMobileVerificationObservable = MobileVerificationObservable;
        synchronized(this) {
            // 0x1 lies in both the 0x15 and 0x19 masks, so both filled and verifying are read
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only watched field; changes from any other slot return false.
                return onChangeMobileVerificationObservable((dalvobex.app.com.dalvobex.model.observable.MobileVerificationObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMobileVerificationObservable(dalvobex.app.com.dalvobex.model.observable.MobileVerificationObservable MobileVerificationObservable, int fieldId) {
        // A change to all properties sets 0x1, which refreshes both derived views.
        if (fieldId == dalvobex.app.com.dalvobex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
            // Field id 42 sets 0x4, which lies only in the 0x15 mask, so only the confirm button
            // is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 118) {
            // Field id 118 sets 0x8, which lies only in the 0x19 mask, so only the spinner is
            // refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property change needs no view update and is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dalvobex.app.com.dalvobex.viewmodel.signup.MobileVerificationActivityVM mobileVerificationVM = mMobileVerificationVM;
        // These defaults apply when the observable is null: the button is disabled at half alpha
        // and the spinner is GONE.
        boolean mobileVerificationObservableFilled = false;
        int mobileVerificationObservableVerifyingViewVISIBLEViewGONE = 0;
        dalvobex.app.com.dalvobex.model.observable.MobileVerificationObservable mobileVerificationObservable = mMobileVerificationObservable;
        float mobileVerificationObservableFilledViewInt1Float05 = 0;
        boolean mobileVerificationObservableVerifying = false;

        // 0x1d is the union of 0x15 and 0x19; when only 0x2 is set, the observable is not read at
        // all.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (mobileVerificationObservable != null) {
                        // read mobileVerificationObservable.verifying
                        mobileVerificationObservableVerifying = mobileVerificationObservable.getVerifying();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(mobileVerificationObservableVerifying) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read mobileVerificationObservable.verifying ? View.VISIBLE : View.GONE
                    mobileVerificationObservableVerifyingViewVISIBLEViewGONE = ((mobileVerificationObservableVerifying) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: after field id 42 the flags are 0x4; 0x4 & 0x1d and 0x4 & 0x15 are nonzero
            // but 0x4 & 0x19 is zero, so only filled is read.
            if ((dirtyFlags & 0x15L) != 0) {


                    if (mobileVerificationObservable != null) {
                        // read mobileVerificationObservable.filled
                        mobileVerificationObservableFilled = mobileVerificationObservable.getFilled();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(mobileVerificationObservableFilled) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read mobileVerificationObservable.filled ? 1 : 0.5f
                    mobileVerificationObservableFilledViewInt1Float05 = ((mobileVerificationObservableFilled) ? (1) : (0.5f));
            }
        }
        // filled true gives an enabled button at alpha 1; false gives a disabled one at alpha 0.5.
        if ((dirtyFlags & 0x15L) != 0) {

            this.bConfirm.setEnabled(mobileVerificationObservableFilled);
            // View.setAlpha exists from API level 11, so older builds only get the enabled state.
            if (getBuildSdkInt() >= 11) {

                this.bConfirm.setAlpha(mobileVerificationObservableFilledViewInt1Float05);
            }
        }
        // Listeners go on only on a full refresh, because the callback objects are final and never
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the on-text-changed hook is set; the other watcher hooks and the inverse
            // listener are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerificationMobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback106, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.ivVerificationBack.setOnClickListener(mCallback105);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.spinKit.setVisibility(mobileVerificationObservableVerifyingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // mobileVerificationVM
        dalvobex.app.com.dalvobex.viewmodel.signup.MobileVerificationActivityVM mobileVerificationVM = mMobileVerificationVM;
        // mobileVerificationVM != null
        boolean mobileVerificationVMJavaLangObjectNull = false;



        // Only the changed text is forwarded; start, before and count are dropped.
        mobileVerificationVMJavaLangObjectNull = (mobileVerificationVM) != (null);
        if (mobileVerificationVMJavaLangObjectNull) {



            mobileVerificationVM.onMobileChange(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mobileVerificationVM
        dalvobex.app.com.dalvobex.viewmodel.signup.MobileVerificationActivityVM mobileVerificationVM = mMobileVerificationVM;
        // mobileVerificationVM != null
        boolean mobileVerificationVMJavaLangObjectNull = false;



        // The view model is read once into a local, so a concurrent change cannot null it between
        // the check and the call; a click with no view model set does nothing.
        mobileVerificationVMJavaLangObjectNull = (mobileVerificationVM) != (null);
        if (mobileVerificationVMJavaLangObjectNull) {




            mobileVerificationVM.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mobileVerificationObservable
        flag 1 (0x2L): mobileVerificationVM
        flag 2 (0x4L): mobileVerificationObservable.filled
        flag 3 (0x8L): mobileVerificationObservable.verifying
        flag 4 (0x10L): null
        flag 5 (0x20L): mobileVerificationObservable.filled ? 1 : 0.5f
        flag 6 (0x40L): mobileVerificationObservable.filled ? 1 : 0.5f
        flag 7 (0x80L): mobileVerificationObservable.verifying ? View.VISIBLE : View.GONE
        flag 8 (0x100L): mobileVerificationObservable.verifying ? View.VISIBLE : View.GONE
    flag mapping end*/
}
