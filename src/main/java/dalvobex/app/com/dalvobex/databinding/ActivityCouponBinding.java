/*
 * Declares the binding for the coupon screen's layout. It holds public final references to the
 * layout's views, set once in the constructor, plus the coupon view model and coupon observable
 * variables, whose setters a subclass must implement. The static inflate methods create the layout
 * through ViewDataBinding.inflateInternal, and the bind methods wrap an existing view. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.CouponObservable;
import dalvobex.app.com.dalvobex.viewmodel.coupon.CouponActivityVM;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final Button bCouponRedeem;

  @NonNull
  public final ConstraintLayout clCouponRedeemContainer;

  @NonNull
  public final EditText etCouponCode;

  @NonNull
  public final FrameLayout flCouponRedeem;

  @NonNull
  public final ImageView ivCouponToolbarBack;

  @NonNull
  public final View layoutResultSnackbar;

  @NonNull
  public final View llNetworkConnection;

  @NonNull
  public final MaterialProgressBar mpbCouponRedeemLoading;

  @NonNull
  public final MaterialProgressBar mpbLoading;

  @NonNull
  public final RelativeLayout rlCouponContainer;

  @NonNull
  public final RelativeLayout rlCouponTip;

  @NonNull
  public final RecyclerView rvCouponList;

  @NonNull
  public final SwipeRefreshLayout srlCouponRefresh;

  @NonNull
  public final TextView tvCouponRedeemDesc;

  @NonNull
  public final TextView tvCouponTip;

  /**
   * Written only by subclass setters; getCouponVM returns whatever was last stored, possibly null.
   */
  @Bindable
  protected CouponActivityVM mCouponVM;

  @Bindable
  protected CouponObservable mCouponObservable;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The views arrive already cast, in the declared order, and are stored without checks.
   */
  protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bCouponRedeem, ConstraintLayout clCouponRedeemContainer, EditText etCouponCode,
      FrameLayout flCouponRedeem, ImageView ivCouponToolbarBack, View layoutResultSnackbar,
      View llNetworkConnection, MaterialProgressBar mpbCouponRedeemLoading,
      MaterialProgressBar mpbLoading, RelativeLayout rlCouponContainer, RelativeLayout rlCouponTip,
      RecyclerView rvCouponList, SwipeRefreshLayout srlCouponRefresh, TextView tvCouponRedeemDesc,
      TextView tvCouponTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bCouponRedeem = bCouponRedeem;
    this.clCouponRedeemContainer = clCouponRedeemContainer;
    this.etCouponCode = etCouponCode;
    this.flCouponRedeem = flCouponRedeem;
    this.ivCouponToolbarBack = ivCouponToolbarBack;
    this.layoutResultSnackbar = layoutResultSnackbar;
    this.llNetworkConnection = llNetworkConnection;
    this.mpbCouponRedeemLoading = mpbCouponRedeemLoading;
    this.mpbLoading = mpbLoading;
    this.rlCouponContainer = rlCouponContainer;
    this.rlCouponTip = rlCouponTip;
    this.rvCouponList = rvCouponList;
    this.srlCouponRefresh = srlCouponRefresh;
    this.tvCouponRedeemDesc = tvCouponRedeemDesc;
    this.tvCouponTip = tvCouponTip;
  }

  /**
   * Each subclass decides whether setting the view model marks anything dirty or schedules a
   * rebind.
   */
  public abstract void setCouponVM(@Nullable CouponActivityVM couponVM);

  @Nullable
  public CouponActivityVM getCouponVM() {
    return mCouponVM;
  }

  /**
   * Subclasses implement this setter and are expected to store the value in mCouponObservable,
   * which getCouponObservable returns.
   */
  public abstract void setCouponObservable(@Nullable CouponObservable couponObservable);

  @Nullable
  public CouponObservable getCouponObservable() {
    return mCouponObservable;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, following the usual
    // LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, null, false, component);
  }

  public static ActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_coupon. The call here takes
    // the component first, while the public overloads take the view first.
    return (ActivityCouponBinding)bind(component, view, R.layout.activity_coupon);
  }
}
