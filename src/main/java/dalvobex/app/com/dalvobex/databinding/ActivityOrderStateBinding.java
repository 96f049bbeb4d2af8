/*
 * Declares typed, final references to the forty-one views of the order-state layout, covering
 * status text and progress indicators as well as the address, payment, driver and rating cards,
 * together with the static inflate and bind entry points for activity_order_state. Each inflate
 * overload fills in a default binding component or a null parent and ends in inflateInternal,
 * while bind attaches to an already inflated view. The protected constructor stores every view
 * once, so any subclass must pass the views in exactly the parameter order.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Being abstract, it cannot be constructed directly; inflate and bind return a concrete subclass
 * instance.
 */
public abstract class ActivityOrderStateBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button bOrderStateAction;
    /**
     * clOrderState and clOrderStateFooter are LinearLayouts while clOrderStateDescContainer is a
     * ConstraintLayout, so layout-parameter code must use the class declared here.
     */
    @NonNull
    public final android.widget.LinearLayout clOrderState;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOrderStateDescContainer;
    @NonNull
    public final android.widget.LinearLayout clOrderStateFooter;
    /**
     * Held as a plain View, like rlStateToolbar, so only View methods are available without a
     * cast.
     */
    @NonNull
    public final android.view.View clOrderStateFooterShadow;
    /**
     * A third-party circular progress bar type; the view in the layout must be an instance of it,
     * or casting it into the constructor parameter fails.
     */
    @NonNull
    public final com.mikhaellopez.circularprogressbar.CircularProgressBar cpbOrderState;
    @NonNull
    public final androidx.cardview.widget.CardView cvOrderStateAddress;
    @NonNull
    public final androidx.cardview.widget.CardView cvOrderStateDriverDetails;
    @NonNull
    public final androidx.cardview.widget.CardView cvOrderStatePaymentCart;
    @NonNull
    public final androidx.cardview.widget.CardView cvOrderStatePaymentType;
    @NonNull
    public final androidx.cardview.widget.CardView cvOrderStateRating;
    @NonNull
    public final android.widget.TextView driverLocationMapPlaceholder;
    @NonNull
    public final android.widget.ImageView driverLocationMapWrapper;
    @NonNull
    public final android.widget.FrameLayout flDriverLocationContainer;
    @NonNull
    public final android.widget.ImageView ivOrderState;
    /**
     * Typed as the rounded image view class, a subclass of ImageView, so ordinary ImageView calls
     * work on it directly.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivOrderStateCancel;
    @NonNull
    public final android.widget.LinearLayout llOrderRatingContainer;
    @NonNull
    public final android.widget.LinearLayout llOrderStateDeliveryTo;
    @NonNull
    public final android.widget.LinearLayout llOrderStateOrderFrom;
    @NonNull
    public final android.widget.LinearLayout llOrderStateTotalContainer;
    /**
     * A plain RatingBar; this class registers no listener, so reading or reacting to the rating is
     * up to the holder.
     */
    @NonNull
    public final android.widget.RatingBar rbOrderRating;
    @NonNull
    public final android.view.View rlStateToolbar;
    /**
     * This class sets no adapter, so the holder must attach one before the list shows any rows.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOrderPaymentCartContent;
    /**
     * A third-party step indicator type; like the other custom widgets, it must match the view
     * class in the layout.
     */
    @NonNull
    public final com.kofigyan.stateprogressbar.StateProgressBar siOrderState;
    /**
     * A ScrollView accepts at most one direct child, so any content inside it sits under a single
     * container.
     */
    @NonNull
    public final android.widget.ScrollView svOrderStateContainer;
    @NonNull
    public final android.widget.TextView tvOrderPaymentCartLabel;
    @NonNull
    public final android.widget.TextView tvOrderPaymentCartPlaceholder;
    @NonNull
    public final android.widget.TextView tvOrderPaymentType;
    @NonNull
    public final android.widget.TextView tvOrderPaymentTypeValue;
    @NonNull
    public final android.widget.TextView tvOrderRatingVendor;
    @NonNull
    public final android.widget.TextView tvOrderState;
    @NonNull
    public final android.widget.TextView tvOrderStateAddressFrom;
    @NonNull
    public final android.widget.TextView tvOrderStateAddressFromDesc;
    @NonNull
    public final android.widget.TextView tvOrderStateAddressTo;
    @NonNull
    public final android.widget.TextView tvOrderStateAddressToDesc;
    @NonNull
    public final android.widget.TextView tvOrderStateDeliveredBy;
    @NonNull
    public final android.widget.TextView tvOrderStateDesc;
    @NonNull
    public final android.widget.TextView tvOrderStateEta;
    /**
     * This class updates neither ETA TextView, so any changing text in tvOrderStateEtaTimer must
     * be set by the holder.
     */
    @NonNull
    public final android.widget.TextView tvOrderStateEtaTimer;
    @NonNull
    public final android.widget.TextView tvOrderStateTotal;
    @NonNull
    public final android.widget.TextView tvOrderStateTotalValue;


    /**
     * Parameters mirror the fields one to one in declaration order; swapping two of the same type,
     * such as two TextViews, would compile and silently store each in the other's field.
     */
    protected ActivityOrderStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bOrderStateAction
        , android.widget.LinearLayout clOrderState
        , androidx.constraintlayout.widget.ConstraintLayout clOrderStateDescContainer
        , android.widget.LinearLayout clOrderStateFooter
        , android.view.View clOrderStateFooterShadow
        , com.mikhaellopez.circularprogressbar.CircularProgressBar cpbOrderState
        , androidx.cardview.widget.CardView cvOrderStateAddress
        , androidx.cardview.widget.CardView cvOrderStateDriverDetails
        , androidx.cardview.widget.CardView cvOrderStatePaymentCart
        , androidx.cardview.widget.CardView cvOrderStatePaymentType
        , androidx.cardview.widget.CardView cvOrderStateRating
        , android.widget.TextView driverLocationMapPlaceholder
        , android.widget.ImageView driverLocationMapWrapper
        , android.widget.FrameLayout flDriverLocationContainer
        , android.widget.ImageView ivOrderState
        , com.makeramen.roundedimageview.RoundedImageView ivOrderStateCancel
        , android.widget.LinearLayout llOrderRatingContainer
        , android.widget.LinearLayout llOrderStateDeliveryTo
        , android.widget.LinearLayout llOrderStateOrderFrom
        , android.widget.LinearLayout llOrderStateTotalContainer
        , android.widget.RatingBar rbOrderRating
        , android.view.View rlStateToolbar
        , androidx.recyclerview.widget.RecyclerView rvOrderPaymentCartContent
        , com.kofigyan.stateprogressbar.StateProgressBar siOrderState
        , android.widget.ScrollView svOrderStateContainer
        , android.widget.TextView tvOrderPaymentCartLabel
        , android.widget.TextView tvOrderPaymentCartPlaceholder
        , android.widget.TextView tvOrderPaymentType
        , android.widget.TextView tvOrderPaymentTypeValue
        , android.widget.TextView tvOrderRatingVendor
        , android.widget.TextView tvOrderState
        , android.widget.TextView tvOrderStateAddressFrom
        , android.widget.TextView tvOrderStateAddressFromDesc
        , android.widget.TextView tvOrderStateAddressTo
        , android.widget.TextView tvOrderStateAddressToDesc
        , android.widget.TextView tvOrderStateDeliveredBy
        , android.widget.TextView tvOrderStateDesc
        , android.widget.TextView tvOrderStateEta
        , android.widget.TextView tvOrderStateEtaTimer
        , android.widget.TextView tvOrderStateTotal
        , android.widget.TextView tvOrderStateTotalValue
    ) {
        // Java requires the super call first; _localFieldCount tells ViewDataBinding how many
        // observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bOrderStateAction = bOrderStateAction;
        this.clOrderState = clOrderState;
        this.clOrderStateDescContainer = clOrderStateDescContainer;
        this.clOrderStateFooter = clOrderStateFooter;
        this.clOrderStateFooterShadow = clOrderStateFooterShadow;
        this.cpbOrderState = cpbOrderState;
        this.cvOrderStateAddress = cvOrderStateAddress;
        this.cvOrderStateDriverDetails = cvOrderStateDriverDetails;
        this.cvOrderStatePaymentCart = cvOrderStatePaymentCart;
        this.cvOrderStatePaymentType = cvOrderStatePaymentType;
        this.cvOrderStateRating = cvOrderStateRating;
        this.driverLocationMapPlaceholder = driverLocationMapPlaceholder;
        this.driverLocationMapWrapper = driverLocationMapWrapper;
        this.flDriverLocationContainer = flDriverLocationContainer;
        this.ivOrderState = ivOrderState;
        this.ivOrderStateCancel = ivOrderStateCancel;
        this.llOrderRatingContainer = llOrderRatingContainer;
        this.llOrderStateDeliveryTo = llOrderStateDeliveryTo;
        this.llOrderStateOrderFrom = llOrderStateOrderFrom;
        this.llOrderStateTotalContainer = llOrderStateTotalContainer;
        this.rbOrderRating = rbOrderRating;
        this.rlStateToolbar = rlStateToolbar;
        this.rvOrderPaymentCartContent = rvOrderPaymentCartContent;
        this.siOrderState = siOrderState;
        this.svOrderStateContainer = svOrderStateContainer;
        this.tvOrderPaymentCartLabel = tvOrderPaymentCartLabel;
        this.tvOrderPaymentCartPlaceholder = tvOrderPaymentCartPlaceholder;
        this.tvOrderPaymentType = tvOrderPaymentType;
        this.tvOrderPaymentTypeValue = tvOrderPaymentTypeValue;
        this.tvOrderRatingVendor = tvOrderRatingVendor;
        this.tvOrderState = tvOrderState;
        this.tvOrderStateAddressFrom = tvOrderStateAddressFrom;
        this.tvOrderStateAddressFromDesc = tvOrderStateAddressFromDesc;
        this.tvOrderStateAddressTo = tvOrderStateAddressTo;
        this.tvOrderStateAddressToDesc = tvOrderStateAddressToDesc;
        this.tvOrderStateDeliveredBy = tvOrderStateDeliveredBy;
        this.tvOrderStateDesc = tvOrderStateDesc;
        this.tvOrderStateEta = tvOrderStateEta;
        this.tvOrderStateEtaTimer = tvOrderStateEtaTimer;
        this.tvOrderStateTotal = tvOrderStateTotal;
        this.tvOrderStateTotalValue = tvOrderStateTotalValue;
    }
    /**
     * Supplies the default component from DataBindingUtil and keeps the caller's parent and attach
     * choice.
     */
    @NonNull
    public static ActivityOrderStateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, returning a detached tree.
     */
    @NonNull
    public static ActivityOrderStateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderStateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only provides
        // layout parameters for the top element.
        return androidx.databinding.ViewDataBinding.<ActivityOrderStateBinding>inflateInternal(inflater, dalvobex.app.com.dalvobex.R.layout.activity_order_state, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityOrderStateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the top element's layout attributes have no parent to apply
        // to.
        return androidx.databinding.ViewDataBinding.<ActivityOrderStateBinding>inflateInternal(inflater, dalvobex.app.com.dalvobex.R.layout.activity_order_state, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_order_state, using the default component.
     */
    public static ActivityOrderStateBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderStateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the binding found for the view is for this layout.
        return (ActivityOrderStateBinding)bind(component, view, dalvobex.app.com.dalvobex.R.layout.activity_order_state);
    }
}
