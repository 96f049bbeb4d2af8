/*
 * Concrete binding for the main bottom sheet: maps four view slots, wires the mobile button and
 * the frame layout to numbered click callbacks, and forwards clicks to MainActivityVM. Nothing is
 * observed, so a pass is requested only by invalidateAll or setVm. Only a full invalidation
 * attaches the listeners.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvobex.user.R;

public class LayoutSheetMainBindingImpl extends LayoutSheetMainBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; bMainFb has only an id and lands in slot 3 with no expression bound
        // to it.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.b_main_fb, 3);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback66;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutSheetMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the card root, 1 the mobile button, 2 the frame layout and 3 the
        // id-only button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSheetMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.bMainMobile.setTag(null);
        this.cvMainBottomSheet.setTag(null);
        this.flMainFb.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
        // Source id 1 belongs to bMainMobile and 2 to flMainFb, matching the switch in
        // _internalCallbackOnClick.
        mCallback66 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and the only one executeBindings tests.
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
        if (120 == variableId) {
            setVm((dalvobex.app.com.dalvobex.viewmodel.MainActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable dalvobex.app.com.dalvobex.viewmodel.MainActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 triggers a pass but lies outside the 0x2 mask, so no view changes; the
            // listeners read mVm only when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps requests made during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        dalvobex.app.com.dalvobex.viewmodel.MainActivityVM vm = mVm;

        if ((dirtyFlags & 0x2L) != 0) {

            this.bMainMobile.setOnClickListener(mCallback65);
            // The second callback goes on the FrameLayout, not on bMainFb, which gets no listener
            // here.
            this.flMainFb.setOnClickListener(mCallback66);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean vmJavaLangObjectNull = false;
        dalvobex.app.com.dalvobex.viewmodel.MainActivityVM vm = mVm;



        // A null Vm makes either click do nothing, and any other source id falls through without
        // action.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onMobile();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onFBLogin();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
    flag mapping end*/
}
