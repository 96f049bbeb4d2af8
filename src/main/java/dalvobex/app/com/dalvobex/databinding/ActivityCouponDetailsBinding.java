/*
 * Declares the binding for the coupon details layout, which has no bound variables and only
 * exposes four view references set once in the constructor. The inflate and bind methods mirror
 * the other bindings: they create the layout from R.layout.activity_coupon_details or wrap an
 * existing view. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;

public abstract class ActivityCouponDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View layoutToolbar;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponDetails;

  @NonNull
  public final TextView tvCouponDetailsLabel;

  /**
   * With no variables declared here, _localFieldCount is simply handed to the base class.
   */
  protected ActivityCouponDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutToolbar, TextView tvCouponDesc, TextView tvCouponDetails,
      TextView tvCouponDetailsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponDetails = tvCouponDetails;
    this.tvCouponDetailsLabel = tvCouponDetailsLabel;
  }

  @NonNull
  public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same pattern as the other bindings: the layout id is fixed, so any root or component passed
    // in only changes where and how this one layout is inflated.
    return ViewDataBinding.<ActivityCouponDetailsBinding>inflateInternal(inflater, R.layout.activity_coupon_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponDetailsBinding>inflateInternal(inflater, R.layout.activity_coupon_details, null, false, component);
  }

  public static ActivityCouponDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_coupon_details.
    return (ActivityCouponDetailsBinding)bind(component, view, R.layout.activity_coupon_details);
  }
}
