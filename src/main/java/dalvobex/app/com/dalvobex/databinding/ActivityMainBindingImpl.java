/*
 * Connects the main screen's layout to a MainActivityVM. It maps the inflated view tree into typed
 * fields and passes the view model down to an included sheet layout. It also routes clicks on
 * three views to the view model. Setters and invalidateAll set bits in mDirtyFlags and request a
 * rebind; executeBindings later reads and clears those bits and applies only the work they cover.
 * Click handlers read the current view model at click time, so changing it needs no listener
 * rebind.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.generated.callback.OnClickListener;

public class ActivityMainBindingImpl extends ActivityMainBinding  implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the bindings array size; the include sits under the view in slot 0 (the
        // root) and its binding lands in slot 4, leaving slots 5 to 9 for the id lookups below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_sheet_main"},
            new int[] {4},
            new int[] {dalvobex.app.com.dalvobex.R.layout.layout_sheet_main});
        // These views carry no binding tag, so mapBindings finds them by id and stores each in the
        // fixed slot given here, which the private constructor then casts into its field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvobex.user.R.id.l_new_environment, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.l_tv_environment, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.lav_pin, 7);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_main_logo, 8);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_main_bg, 9);
    }
    // views
    @NonNull
    private final dalvobex.app.com.dalvobex.databinding.LayoutSheetMainBinding mboundView0;
    // listeners
    private final View.OnClickListener mCallback107;
    private final View.OnClickListener mCallback108;
    private final View.OnClickListener mCallback109;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 10-slot array from tags, the include table and
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // has no cases; slot 0 is the sliding panel root, 1 the layout, 2 the skip text, 3 the
        // login button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.bMainLogin.setTag(null);
        this.clMainLayout.setTag(null);
        this.mboundView0 = (dalvobex.app.com.dalvobex.databinding.LayoutSheetMainBinding) bindings[4];
        // Marks the sheet binding as contained in this one, so its rebind requests are routed
        // through this binding's pass.
        setContainedBinding(this.mboundView0);
        this.supMainSheet.setTag(null);
        this.tvMainSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback107 = new OnClickListener(this, 1);
        // Source ids pick the case in _internalCallbackOnClick: id 1 ends up on clMainLayout
        // (onCancel), 2 on tvMainSkip (onSkip), 3 on bMainLogin (onLogin).
        mCallback108 = new OnClickListener(this, 2);
        mCallback109 = new OnClickListener(this, 3);
        // The all-ones field initializer has already run by this point, so this call replaces it
        // with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone triggers both checks in
                // executeBindings (0x2 lies inside the 0x3 mask), so any earlier bit is covered.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued in the included sheet counts too, since executeBindings runs it in the same
        // pass.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 120 is accepted; any other id returns false and changes nothing, and a
        // value of another type fails the cast.
        if (120 == variableId) {
            setVm((dalvobex.app.com.dalvobex.viewmodel.MainActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable dalvobex.app.com.dalvobex.viewmodel.MainActivityVM Vm) {
        // The field is written before the bit is set, so the pass the bit triggers reads the new
        // value; bit 0x1 reaches only the 0x3 check, so listeners are not reattached.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter that runs during the pass sets fresh bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dalvobex.app.com.dalvobex.viewmodel.MainActivityVM vm = mVm;
        // Example: after invalidateAll the flags are 0x2, so listeners are set and the 0x3 check
        // also fires; after only setVm they are 0x1, so only the view model is passed on.
        if ((dirtyFlags & 0x2L) != 0) {

            this.bMainLogin.setOnClickListener(mCallback109);
            this.clMainLayout.setOnClickListener(mCallback107);
            this.tvMainSkip.setOnClickListener(mCallback108);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView0.setVm(vm);
        }
        // Runs the sheet's pending bindings now, after it has received the view model above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                dalvobex.app.com.dalvobex.viewmodel.MainActivityVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is read once into a local, so a null view model set between the check and
                // the call cannot cause a crash; a click before any view model is set does
                // nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                dalvobex.app.com.dalvobex.viewmodel.MainActivityVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onSkip();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                dalvobex.app.com.dalvobex.viewmodel.MainActivityVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
