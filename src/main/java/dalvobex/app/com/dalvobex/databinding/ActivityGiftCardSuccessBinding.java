/*
 * Declares the typed view handle for the gift card success layout: four final fields hold its root
 * ConstraintLayout, the back ImageView, a RecyclerView and a Toolbar, and the class has no
 * bindable variables. Every static inflate and bind method passes the activity_gift_card_success
 * layout id to ViewDataBinding, which returns the concrete subclass.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dalvobex.app.com.dalvobex.R;

public abstract class ActivityGiftCardSuccessBinding extends ViewDataBinding {

    @NonNull

    public final ConstraintLayout clGcSuccess;

    @NonNull

    public final ImageView ivEgcBack;

    @NonNull

    public final RecyclerView rvGcSuccess;

    @NonNull

    public final Toolbar tbGcSuccess;

    /**
     * Stores the views in parameter order; the subclass supplies them from its bindings array and
     * passes 0 observed slots, since nothing here is watched.
     */
    protected ActivityGiftCardSuccessBinding(@Nullable Object bindingComponent, @NonNull View root,
                                             int localFieldCount
            , @NonNull ConstraintLayout clGcSuccess
            , @NonNull ImageView ivEgcBack
            , @NonNull RecyclerView rvGcSuccess
            , @NonNull Toolbar tbGcSuccess
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clGcSuccess = clGcSuccess;
        this.ivEgcBack = ivEgcBack;
        this.rvGcSuccess = rvGcSuccess;
        this.tbGcSuccess = tbGcSuccess;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated root is added
     * to the given parent.
     */
    @NonNull()
    public static ActivityGiftCardSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull()
    @Deprecated
    public static ActivityGiftCardSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityGiftCardSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout
                .activity_gift_card_success, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the root view.
     */
    @NonNull()
    public static ActivityGiftCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull()
    @Deprecated
    public static ActivityGiftCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object bindingComponent) {
        return (ActivityGiftCardSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout
                .activity_gift_card_success, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from this layout.
     */
    @NonNull()
    public static ActivityGiftCardSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull()
    @Deprecated
    public static ActivityGiftCardSuccessBinding bind(@NonNull View view,
                                                      @Nullable Object bindingComponent) {
        // The cast relies on ViewDataBinding returning this layout's subclass for the given id.
        return (ActivityGiftCardSuccessBinding) bind(bindingComponent, view, R.layout.activity_gift_card_success);
    }
}
