/*
 * Abstract data binding for activity_category_detail. It holds final references to seventeen views
 * and one bindable SearchVM. The view types include an app bar, a collapsing toolbar, a
 * swipe-refresh layout, a nested scroll view, a recycler view and a MaterialProgressBar. Instances
 * come from the inflate overloads or from bind(view). Short forms add DataBindingUtil's default
 * component, and long forms pass the layout id to ViewDataBinding. setVm is abstract, so how the
 * model reaches these views is left to the subclass.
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
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ActivityCategoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablCategoryDetail;

  @NonNull
  public final CoordinatorLayout clCategoryDetail;

  @NonNull
  public final ConstraintLayout clCategoryDetailContainer;

  @NonNull
  public final ConstraintLayout clCategoryDetailSubContainer;

  @NonNull
  public final CollapsingToolbarLayout ctlCategoryDetail;

  @NonNull
  public final FrameLayout flCategoryDetailToolbar;

  @NonNull
  public final ImageView ivCategoryDetailBanner;

  @NonNull
  public final ImageView ivCategoryDetailClose;

  @NonNull
  public final ImageView ivCategoryDetailCloseSub;

  @NonNull
  public final ImageView ivCategoryDetailDesign;

  @NonNull
  public final MaterialProgressBar mpbLoading;

  @NonNull
  public final NestedScrollView nsvCategoryDetailVendors;

  @NonNull
  public final RecyclerView rvCategoryDetailVendors;

  @NonNull
  public final SwipeRefreshLayout srlCategoryDetailVendors;

  @NonNull
  public final TextView tvCategoryDetailDesc;

  @NonNull
  public final TextView tvCategoryDetailName;

  @NonNull
  public final TextView tvCategoryDetailNameSub;

  /**
   * Stays null until a subclass setVm writes it; getVm returns it with no check.
   */
  @Bindable
  protected SearchVM mVm;

  /**
   * The subclass passes the views already cast and in this exact order, so the argument order must
   * match the field list. _localFieldCount goes to ViewDataBinding as the number of observable
   * fields it watches.
   */
  protected ActivityCategoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablCategoryDetail, CoordinatorLayout clCategoryDetail,
      ConstraintLayout clCategoryDetailContainer, ConstraintLayout clCategoryDetailSubContainer,
      CollapsingToolbarLayout ctlCategoryDetail, FrameLayout flCategoryDetailToolbar,
      ImageView ivCategoryDetailBanner, ImageView ivCategoryDetailClose,
      ImageView ivCategoryDetailCloseSub, ImageView ivCategoryDetailDesign,
      MaterialProgressBar mpbLoading, NestedScrollView nsvCategoryDetailVendors,
      RecyclerView rvCategoryDetailVendors, SwipeRefreshLayout srlCategoryDetailVendors,
      TextView tvCategoryDetailDesc, TextView tvCategoryDetailName,
      TextView tvCategoryDetailNameSub) {
    // The super constructor must run before the view fields are set, since they are final and
    // assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablCategoryDetail = ablCategoryDetail;
    this.clCategoryDetail = clCategoryDetail;
    this.clCategoryDetailContainer = clCategoryDetailContainer;
    this.clCategoryDetailSubContainer = clCategoryDetailSubContainer;
    this.ctlCategoryDetail = ctlCategoryDetail;
    this.flCategoryDetailToolbar = flCategoryDetailToolbar;
    this.ivCategoryDetailBanner = ivCategoryDetailBanner;
    this.ivCategoryDetailClose = ivCategoryDetailClose;
    this.ivCategoryDetailCloseSub = ivCategoryDetailCloseSub;
    this.ivCategoryDetailDesign = ivCategoryDetailDesign;
    this.mpbLoading = mpbLoading;
    this.nsvCategoryDetailVendors = nsvCategoryDetailVendors;
    this.rvCategoryDetailVendors = rvCategoryDetailVendors;
    this.srlCategoryDetailVendors = srlCategoryDetailVendors;
    this.tvCategoryDetailDesc = tvCategoryDetailDesc;
    this.tvCategoryDetailName = tvCategoryDetailName;
    this.tvCategoryDetailNameSub = tvCategoryDetailNameSub;
  }

  /**
   * Each concrete binding decides how a new SearchVM is stored, flagged and rebound.
   */
  public abstract void setVm(@Nullable SearchVM vm);

  @Nullable
  public SearchVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so all inflation goes through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_category_detail under root, attaching it only when attachToRoot
    // is true, and returns the binding for that layout.
    return ViewDataBinding.<ActivityCategoryDetailBinding>inflateInternal(inflater, R.layout.activity_category_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the parentless form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach inflate the layout on its own, so its root layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityCategoryDetailBinding>inflateInternal(inflater, R.layout.activity_category_detail, null, false, component);
  }

  public static ActivityCategoryDetailBinding bind(@NonNull View view) {
    // Supplies the default component, as the inflate shortcuts do, for a view that is already
    // inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCategoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the library builds for view, and the cast assumes view was
    // inflated from this layout.
    return (ActivityCategoryDetailBinding)bind(component, view, R.layout.activity_category_detail);
  }
}
