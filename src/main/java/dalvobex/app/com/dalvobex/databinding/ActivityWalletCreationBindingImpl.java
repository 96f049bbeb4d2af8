/*
 * Binds the wallet-creation screen, whose root ConstraintLayout holds two included layouts, a
 * loading one and a success one, each with its own child binding. The constructor maps the
 * inflated tree into three slots, registers both children as contained bindings, then calls
 * invalidateAll so the first frame gets bound. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's own dirty flags and then
 * forward to both children. The dashboard observable and view model are only stored, and
 * executeBindings never reads them.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;

public class ActivityWalletCreationBindingImpl extends ActivityWalletCreationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size matches the three binding slots. setIncludes(0, ...) says the root at
        // slot 0 directly contains both includes, which land in slots 1 and 2 and are matched by
        // layout name and resource id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_wallet_loading", "layout_wallet_success"},
            new int[] {1, 2},
            new int[] {R.layout.layout_wallet_loading, R.layout.layout_wallet_success});
        // No extra view needs an id lookup, so only the root and the two includes are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityWalletCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-element array: index 0 is the root layout,
        // index 1 the loading binding and index 2 the success binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWalletCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three ids handled in onFieldChange: 0 for the
        // observable, 1 for the loading binding and 2 for the success binding.
        super(bindingComponent, root, 3
            , (dalvobex.app.com.dalvobex.databinding.LayoutWalletLoadingBinding) bindings[1]
            , (dalvobex.app.com.dalvobex.databinding.LayoutWalletSuccessBinding) bindings[2]
            );
        // Linking each child to this binding lets the child's changes reach onFieldChange and lets
        // its bindings run from this binding's pass.
        setContainedBinding(this.iWalletLoading);
        setContainedBinding(this.iWalletSuccess);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag was needed only while mapping, so it is cleared afterwards.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, which is separate from the 0x1, 0x2 and 0x4 bits set by
                // the change handlers, so hasPendingBindings stays true until executeBindings
                // clears it.
                mDirtyFlags = 0x10L;
        }
        iWalletLoading.invalidateAll();
        iWalletSuccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first, and the children are
            // asked afterwards, outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iWalletLoading.hasPendingBindings()) {
            return true;
        }
        if (iWalletSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 17 and 18 select the observable and the view model. Any other id returns false,
            // which tells the caller the variable was not accepted.
            if (17 == variableId) {
                setDashboardObservable((dalvobex.app.com.dalvobex.model.observable.DashboardObservable) variable);
            }
            else if (18 == variableId) {
                setDashboardVM((dalvobex.app.com.dalvobex.viewmodel.dashboard.DashboardActivityVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDashboardObservable(@Nullable dalvobex.app.com.dalvobex.model.observable.DashboardObservable DashboardObservable) {
        // Only the reference is stored. No dirty bit is set, no rebind is requested and the
        // observable is not registered for change callbacks.
        this.mDashboardObservable = DashboardObservable;
    }
    @Override
    public void setDashboardVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.dashboard.DashboardActivityVM DashboardVM) {
        this.mDashboardVM = DashboardVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is forwarded to both children so their lifecycle-aware observation
        // follows this screen.
        super.setLifecycleOwner(lifecycleOwner);
        iWalletLoading.setLifecycleOwner(lifecycleOwner);
        iWalletSuccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which watched object changed. Unknown ids return false, so nothing is
        // marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeDashboardObservable((dalvobex.app.com.dalvobex.model.observable.DashboardObservable) object, fieldId);
            case 1 :
                return onChangeIWalletLoading((dalvobex.app.com.dalvobex.databinding.LayoutWalletLoadingBinding) object, fieldId);
            case 2 :
                return onChangeIWalletSuccess((dalvobex.app.com.dalvobex.databinding.LayoutWalletSuccessBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets bit 0x1 and returns true. A change to a single
     * property id returns false and schedules nothing.
     */
    private boolean onChangeDashboardObservable(dalvobex.app.com.dalvobex.model.observable.DashboardObservable DashboardObservable, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIWalletLoading(dalvobex.app.com.dalvobex.databinding.LayoutWalletLoadingBinding IWalletLoading, int fieldId) {
        // A whole-object change from the loading child sets bit 0x2. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIWalletSuccess(dalvobex.app.com.dalvobex.databinding.LayoutWalletSuccessBinding IWalletSuccess, int fieldId) {
        // A whole-object change from the success child sets bit 0x4. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are cleared without being read, because no view of this layout uses a
            // variable. Only the children's bindings have work to do.
            mDirtyFlags = 0;
        }
        // Runs the loading child's pending bindings now and then the success child's, in that
        // order.
        executeBindingsOn(iWalletLoading);
        executeBindingsOn(iWalletSuccess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
