/*
 * Declares typed handles for the coupon list item's views and a slot for the coupon view model,
 * and leaves the variable setter to a subclass. Every static inflate and bind factory reaches the
 * framework through inflateInternal or bind with R.layout.item_coupons. The returned object is
 * whatever binding the framework associates with that layout. Overloads without a component
 * argument pass DataBindingUtil's default component. Callers inflate or bind first and then call
 * setCouponVM so that clicks have a model to reach.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.coupon.CouponActivityVM;

/**
 * Each view field is final and is assigned once in the constructor, from objects the subclass
 * casts out of its mapped view array.
 */
public abstract class ItemCouponsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCouponContainer;

    @NonNull
    public final CardView cvCouponContainer;

    @NonNull
    public final ImageView ivCouponInfo;

    @NonNull
    public final ImageView ivCouponTicket;

    @NonNull
    public final ImageView ivEndCircle;

    @NonNull
    public final ImageView ivSelectedCoupon;

    @NonNull
    public final ImageView ivStartCircle;

    @NonNull
    public final TextView tvCouponAmount;

    @NonNull
    public final TextView tvCouponDesc;

    @NonNull
    public final TextView tvCouponExpiration;

    @NonNull
    public final TextView tvCouponName;

    @NonNull
    public final TextView tvCouponOff;

    @NonNull
    public final TextView tvCouponType;

    @NonNull
    public final TextView tvCouponValidity;

    /**
     * Only the subclass setter writes this field, so it stays null until setCouponVM runs.
     */
    @Bindable
    protected CouponActivityVM mCouponVM;

    /**
     * The local field count goes to ViewDataBinding to size its tracking of observable fields; the
     * coupon subclass passes 0 because it observes none.
     */
    protected ItemCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clCouponContainer, CardView cvCouponContainer, ImageView ivCouponInfo,
        ImageView ivCouponTicket, ImageView ivEndCircle, ImageView ivSelectedCoupon,
        ImageView ivStartCircle, TextView tvCouponAmount, TextView tvCouponDesc,
        TextView tvCouponExpiration, TextView tvCouponName, TextView tvCouponOff,
        TextView tvCouponType, TextView tvCouponValidity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCouponContainer = clCouponContainer;
        this.cvCouponContainer = cvCouponContainer;
        this.ivCouponInfo = ivCouponInfo;
        this.ivCouponTicket = ivCouponTicket;
        this.ivEndCircle = ivEndCircle;
        this.ivSelectedCoupon = ivSelectedCoupon;
        this.ivStartCircle = ivStartCircle;
        this.tvCouponAmount = tvCouponAmount;
        this.tvCouponDesc = tvCouponDesc;
        this.tvCouponExpiration = tvCouponExpiration;
        this.tvCouponName = tvCouponName;
        this.tvCouponOff = tvCouponOff;
        this.tvCouponType = tvCouponType;
        this.tvCouponValidity = tvCouponValidity;
    }

    /**
     * Implementations must store the model in mCouponVM, because getCouponVM returns that field as
     * it is.
     */
    public abstract void setCouponVM(@Nullable CouponActivityVM couponVM);

    @Nullable
    public CouponActivityVM getCouponVM() {
        // Returns null before any setter call or after setCouponVM(null).
        return mCouponVM;
    }

    @NonNull
    public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed on so that binding adapters supplied by a custom
        // component apply to this layout.
        return ViewDataBinding.<ItemCouponsBinding>inflateInternal(inflater, R.layout.item_coupons, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view receives no layout parameters from a container and
        // is not attached anywhere.
        return ViewDataBinding.<ItemCouponsBinding>inflateInternal(inflater, R.layout.item_coupons, null, false, component);
    }
    @NonNull
    public static ItemCouponsBinding bind(@NonNull View view) {
        // Use this for a view already inflated from R.layout.item_coupons rather than inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCouponsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCouponsBinding)bind(component, view, R.layout.item_coupons);
    }
}
