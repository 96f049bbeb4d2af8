/*
 * Abstract binding for the eat promo layout, exposing seventeen views and an EatVM binding
 * variable. The view fields are fixed once at construction. The view model lives in mEatVM, which
 * stays null until the abstract setEatVM is given one, and getEatVM returns it. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_eat_promo.
 * DataBindingUtil's default component is used unless a deprecated overload receives one.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVM;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ActivityEatPromoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablEatPromo;

  @NonNull
  public final ConstraintLayout clEatPromoContainer;

  @NonNull
  public final ConstraintLayout clEatPromoSubContainer;

  @NonNull
  public final CoordinatorLayout clPromoLayout;

  @NonNull
  public final CollapsingToolbarLayout ctlEatPromo;

  @NonNull
  public final FrameLayout flEatPromoToolbar;

  @NonNull
  public final ImageView ivEatPromoBanner;

  @NonNull
  public final ImageView ivEatPromoClose;

  @NonNull
  public final ImageView ivEatPromoCloseSub;

  @NonNull
  public final ImageView ivEatPromoDesign;

  @NonNull
  public final MaterialProgressBar mpbLoading;

  @NonNull
  public final NestedScrollView nsvEatPromoVendors;

  @NonNull
  public final RecyclerView rvEatPromoVendors;

  @NonNull
  public final SwipeRefreshLayout srlEatPromoVendors;

  @NonNull
  public final TextView tvEatPromoDesc;

  @NonNull
  public final TextView tvEatPromoName;

  @NonNull
  public final TextView tvEatPromoNameSub;

  @Bindable
  protected EatVM mEatVM;

  /**
   * Views arrive already cast, in this fixed parameter order; _localFieldCount sizes the slots for
   * observed objects.
   */
  protected ActivityEatPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablEatPromo, ConstraintLayout clEatPromoContainer,
      ConstraintLayout clEatPromoSubContainer, CoordinatorLayout clPromoLayout,
      CollapsingToolbarLayout ctlEatPromo, FrameLayout flEatPromoToolbar,
      ImageView ivEatPromoBanner, ImageView ivEatPromoClose, ImageView ivEatPromoCloseSub,
      ImageView ivEatPromoDesign, MaterialProgressBar mpbLoading, NestedScrollView nsvEatPromoVendors,
      RecyclerView rvEatPromoVendors, SwipeRefreshLayout srlEatPromoVendors,
      TextView tvEatPromoDesc, TextView tvEatPromoName, TextView tvEatPromoNameSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablEatPromo = ablEatPromo;
    this.clEatPromoContainer = clEatPromoContainer;
    this.clEatPromoSubContainer = clEatPromoSubContainer;
    this.clPromoLayout = clPromoLayout;
    this.ctlEatPromo = ctlEatPromo;
    this.flEatPromoToolbar = flEatPromoToolbar;
    this.ivEatPromoBanner = ivEatPromoBanner;
    this.ivEatPromoClose = ivEatPromoClose;
    this.ivEatPromoCloseSub = ivEatPromoCloseSub;
    this.ivEatPromoDesign = ivEatPromoDesign;
    this.mpbLoading = mpbLoading;
    this.nsvEatPromoVendors = nsvEatPromoVendors;
    this.rvEatPromoVendors = rvEatPromoVendors;
    this.srlEatPromoVendors = srlEatPromoVendors;
    this.tvEatPromoDesc = tvEatPromoDesc;
    this.tvEatPromoName = tvEatPromoName;
    this.tvEatPromoNameSub = tvEatPromoNameSub;
  }

  /**
   * Abstract, so each concrete binding decides whether a new view model triggers a rebind.
   */
  public abstract void setEatVM(@Nullable EatVM eatVM);

  @Nullable
  public EatVM getEatVM() {
    // Null until a view model has been set.
    return mEatVM;
  }

  @NonNull
  public static ActivityEatPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEatPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding is produced; the type parameter only casts the result.
    return ViewDataBinding.<ActivityEatPromoBinding>inflateInternal(inflater, R.layout.activity_eat_promo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEatPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEatPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned view.
    return ViewDataBinding.<ActivityEatPromoBinding>inflateInternal(inflater, R.layout.activity_eat_promo, null, false, component);
  }

  public static ActivityEatPromoBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEatPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_eat_promo.
    return (ActivityEatPromoBinding)bind(component, view, R.layout.activity_eat_promo);
  }
}
