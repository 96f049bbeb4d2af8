/*
 * Declares the twelve view references of the order-placed layout and the static entry points that
 * produce them. Each inflate overload fills in the default binding component or a null parent and
 * ends in inflateInternal with activity_order_placed, while bind wraps an already inflated view.
 * Fields are final and set once through the protected constructor, so a subclass must pass the
 * views in its parameter order.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityOrderPlacedBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button bReferralCopyCode;
    @NonNull
    public final android.widget.Button bTrackOrder;
    @NonNull
    public final android.widget.LinearLayout llOrderPlacedFooter;
    @NonNull
    public final android.widget.RelativeLayout rlShareAppList;
    /**
     * Held as a plain View, so callers get only View methods on the toolbar unless they cast it.
     */
    @NonNull
    public final android.view.View rlStateToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShareAppList;
    @NonNull
    public final android.widget.TextView tvReferralCopyCode;
    @NonNull
    public final android.widget.TextView tvReferralDetails;
    @NonNull
    public final android.widget.TextView tvReferralHeader;
    @NonNull
    public final android.view.View vOrderPlacedFooterShadow;
    @NonNull
    public final android.view.View vShareBottomDivider;
    @NonNull
    public final android.view.View vShareTopDivider;


    /**
     * _localFieldCount goes to the superclass as the number of observable fields the subclass
     * tracks; the order-placed subclass passes 0.
     */
    protected ActivityOrderPlacedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bReferralCopyCode
        , android.widget.Button bTrackOrder
        , android.widget.LinearLayout llOrderPlacedFooter
        , android.widget.RelativeLayout rlShareAppList
        , android.view.View rlStateToolbar
        , androidx.recyclerview.widget.RecyclerView rvShareAppList
        , android.widget.TextView tvReferralCopyCode
        , android.widget.TextView tvReferralDetails
        , android.widget.TextView tvReferralHeader
        , android.view.View vOrderPlacedFooterShadow
        , android.view.View vShareBottomDivider
        , android.view.View vShareTopDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bReferralCopyCode = bReferralCopyCode;
        this.bTrackOrder = bTrackOrder;
        this.llOrderPlacedFooter = llOrderPlacedFooter;
        this.rlShareAppList = rlShareAppList;
        this.rlStateToolbar = rlStateToolbar;
        this.rvShareAppList = rvShareAppList;
        this.tvReferralCopyCode = tvReferralCopyCode;
        this.tvReferralDetails = tvReferralDetails;
        this.tvReferralHeader = tvReferralHeader;
        this.vOrderPlacedFooterShadow = vOrderPlacedFooterShadow;
        this.vShareBottomDivider = vShareBottomDivider;
        this.vShareTopDivider = vShareTopDivider;
    }
    /**
     * Supplies the default component from DataBindingUtil, so callers need no component of their
     * own, and keeps the caller's parent and attach choice.
     */
    @NonNull
    public static ActivityOrderPlacedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The single-argument form routes to the overload with no parent, so the returned view is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityOrderPlacedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderPlacedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters for the top element.
        return androidx.databinding.ViewDataBinding.<ActivityOrderPlacedBinding>inflateInternal(inflater, dalvobex.app.com.dalvobex.R.layout.activity_order_placed, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityOrderPlacedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the top element's layout attributes with no parent to resolve
        // against, and the view comes back detached.
        return androidx.databinding.ViewDataBinding.<ActivityOrderPlacedBinding>inflateInternal(inflater, dalvobex.app.com.dalvobex.R.layout.activity_order_placed, null, false, component);
    }
    /**
     * For a view already inflated from activity_order_placed, using the default component.
     */
    public static ActivityOrderPlacedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderPlacedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the binding found for the view belongs to this layout.
        return (ActivityOrderPlacedBinding)bind(component, view, dalvobex.app.com.dalvobex.R.layout.activity_order_placed);
    }
}
