/*
 * Binds one notification row. The constructor finds the row's views through a static id-to-slot
 * table, passes the typed views to the superclass, stores this binding on the root view and
 * schedules a first rebind. A notification view model arrives through setVariable or its setter,
 * which wires the row container's click straight to the model. The dirty-flag long is guarded by
 * this object's lock and shared by invalidateAll, hasPendingBindings and executeBindings; nothing
 * is bound by expression, so a rebind only clears that flag.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;

public class ItemNotificationBindingImpl extends ItemNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the view's slot in the array filled by mapBindings. Slot 0 is kept for the
        // root, so the four child ids take slots 1 to 4.
        sViewsWithIds.put(R.id.cl_notification_layout, 1);
        sViewsWithIds.put(R.id.iv_notification_image, 2);
        sViewsWithIds.put(R.id.tv_notification_desc, 3);
        sViewsWithIds.put(R.id.tv_notification_title, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is the root plus the four ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on it, so the view can be
        // mapped back to this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any id other than the notification model's id gets false and leaves the binding
        // unchanged.
        if (dalvobex.app.com.dalvobex.BR.notificationVM == variableId) {
            setNotificationVM((dalvobex.app.com.dalvobex.viewmodel.notification.NotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.notification.NotificationVM NotificationVM) {
        // A null model removes the row's click listener; otherwise each click calls the given
        // model's onItemClicked. The listener is set at once, not deferred to executeBindings.
        this.mNotificationVM = NotificationVM;
        // android:onClick="@{notificationVM::onItemClicked}" on the row
        this.clNotificationLayout.setOnClickListener(NotificationVM == null ? null : NotificationVM::onItemClicked);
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
        synchronized(this) {
            // Reading and zeroing the flags in one locked block means an invalidateAll that lands
            // during a rebind sets the flag again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
