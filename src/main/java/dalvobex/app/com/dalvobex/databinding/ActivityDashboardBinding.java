/*
 * Base binding for the dashboard layout. It holds one final field per view with an id, covering
 * the footer cards, tab icons and labels, container frame, sliding bottom panel and overlay. It
 * also holds two bindable variables: a DashboardObservable and a DashboardActivityVM. Their
 * setters are abstract and left to the implementing subclass. Their getters return the protected
 * fields directly, so each getter gives null until something sets that variable. The inflate and
 * bind methods resolve R.layout.activity_dashboard and return this type.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.DashboardObservable;
import dalvobex.app.com.dalvobex.viewmodel.dashboard.DashboardActivityVM;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final Button bLalamartSpotlight;

  @NonNull
  public final CardView cvFooter;

  @NonNull
  public final CardView cvFooterBg;

  @NonNull
  public final FrameLayout flDashboardContainer;

  @NonNull
  public final ImageView ivDashboardCart;

  @NonNull
  public final ImageView ivDashboardEat;

  @NonNull
  public final ImageView ivDashboardMart;

  @NonNull
  public final ImageView ivDashboardNotification;

  @NonNull
  public final ImageView ivDashboardOrders;

  @NonNull
  public final ImageView ivDashboardProfile;

  @NonNull
  public final LinearLayout llFooterLayout;

  @NonNull
  public final LinearLayout llFooterSpotlight;

  /**
   * Typed as a plain View, so any widget with this id fits, and callers get only View methods on
   * it.
   */
  @NonNull
  public final View llNetworkConnection;

  @NonNull
  public final RelativeLayout rlDashboardContainer;

  @NonNull
  public final RelativeLayout rlLalamartSpotlight;

  /**
   * A SlidingUpPanelLayout, so the panel's expanded or collapsed state is controlled through that
   * widget.
   */
  @NonNull
  public final SlidingUpPanelLayout supBottomSheet;

  @NonNull
  public final TextView tvDashboardCart;

  @NonNull
  public final TextView tvDashboardEat;

  @NonNull
  public final TextView tvDashboardMart;

  @NonNull
  public final TextView tvDashboardOrders;

  @NonNull
  public final TextView tvDashboardProfile;

  /**
   * Also a plain View, so only View methods such as visibility and alpha are available on it.
   */
  @NonNull
  public final View vOverlay;

  @Bindable
  protected DashboardObservable mDashboardObservable;

  @Bindable
  protected DashboardActivityVM mDashboardVM;

  /**
   * The subclass must pass the views in exactly this order. Several share a type, with six
   * ImageViews and five TextViews, so a swapped pair would still compile but would bind the wrong
   * view.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bLalamartSpotlight, CardView cvFooter, CardView cvFooterBg, FrameLayout flDashboardContainer, ImageView ivDashboardCart, ImageView ivDashboardEat, ImageView ivDashboardMart, ImageView ivDashboardNotification, ImageView ivDashboardOrders, ImageView ivDashboardProfile, LinearLayout llFooterLayout, LinearLayout llFooterSpotlight, View llNetworkConnection, RelativeLayout rlDashboardContainer, RelativeLayout rlLalamartSpotlight, SlidingUpPanelLayout supBottomSheet, TextView tvDashboardCart, TextView tvDashboardEat, TextView tvDashboardMart, TextView tvDashboardOrders, TextView tvDashboardProfile, View vOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bLalamartSpotlight = bLalamartSpotlight;
    this.cvFooter = cvFooter;
    this.cvFooterBg = cvFooterBg;
    this.flDashboardContainer = flDashboardContainer;
    this.ivDashboardCart = ivDashboardCart;
    this.ivDashboardEat = ivDashboardEat;
    this.ivDashboardMart = ivDashboardMart;
    this.ivDashboardNotification = ivDashboardNotification;
    this.ivDashboardOrders = ivDashboardOrders;
    this.ivDashboardProfile = ivDashboardProfile;
    this.llFooterLayout = llFooterLayout;
    this.llFooterSpotlight = llFooterSpotlight;
    this.llNetworkConnection = llNetworkConnection;
    this.rlDashboardContainer = rlDashboardContainer;
    this.rlLalamartSpotlight = rlLalamartSpotlight;
    this.supBottomSheet = supBottomSheet;
    this.tvDashboardCart = tvDashboardCart;
    this.tvDashboardEat = tvDashboardEat;
    this.tvDashboardMart = tvDashboardMart;
    this.tvDashboardOrders = tvDashboardOrders;
    this.tvDashboardProfile = tvDashboardProfile;
    this.vOverlay = vOverlay;
  }

  /**
   * Abstract here; the implementing subclass decides how the value is stored and when views
   * rebind.
   */
  public abstract void setDashboardObservable(@Nullable DashboardObservable dashboardObservable);

  @Nullable
  public DashboardObservable getDashboardObservable() {
    // Returns the last value set, or null before any setter call.
    return mDashboardObservable;
  }

  /**
   * Abstract like the other setter; a null value is allowed.
   */
  public abstract void setDashboardVM(@Nullable DashboardActivityVM dashboardVM);

  @Nullable
  public DashboardActivityVM getDashboardVM() {
    return mDashboardVM;
  }

  /**
   * attachToRoot works as in LayoutInflater: true adds the new view to root, and false uses root
   * only for layout parameters.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  /**
   * Expects a view inflated from activity_dashboard that carries its layout tag.
   */
  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper returns this type for activity_dashboard.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
