/*
 * Declares typed handles for the views of the activity_search_dashboard layout and two bindable
 * variables, a SearchVM and a SearchObservable, with static factories that inflate the layout or
 * wrap an existing view. The constructor stores every view it is given. A subclass implements
 * setVm and setOb, and the factories return that subclass typed as this class.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.SearchObservable;
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;

public abstract class ActivitySearchDashboardBinding extends ViewDataBinding {
  /**
   * Each view handle is final and set once in the constructor.
   */
  @NonNull
  public final ConstraintLayout clSdMainLayout;

  @NonNull
  public final ConstraintLayout clSearchSortingContainer;

  @NonNull
  public final CardView cvSdBar;

  @NonNull
  public final EditText etVendorSearchAll;

  @NonNull
  public final FrameLayout flSd;

  @NonNull
  public final FrameLayout flSdFragment;

  @NonNull
  public final ImageView ivSdBackHome;

  @NonNull
  public final ImageView ivSdFilter;

  @NonNull
  public final ImageView ivSdSearch;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final LinearLayout llRecentSearches;

  @NonNull
  public final NestedScrollView nsvSdCategories;

  @NonNull
  public final NestedScrollView nsvSearchResult;

  /**
   * Declared as a ConstraintLayout; cast and call it by that type.
   */
  @NonNull
  public final ConstraintLayout rlSdBar;

  @NonNull
  public final RecyclerView rvRecentSearches;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final SwipeRefreshLayout srlSearchResult;

  @NonNull
  public final TextView tvSearchClearAll;

  /**
   * Declared as an ImageView, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvSearchShowResults;

  @NonNull
  public final TextView tvSearchSortBy;

  @NonNull
  public final TextView tvSearchSortCount;

  @NonNull
  public final TextView tvSearchSortingDeliveryTime;

  @NonNull
  public final TextView tvSearchSortingDistance;

  @NonNull
  public final View vSearchSorting;

  /**
   * Null until setVm is called; getVm returns the field as is.
   */
  @Bindable
  protected SearchVM mVm;

  /**
   * Null until setOb is called; getOb returns it unchanged.
   */
  @Bindable
  protected SearchObservable mOb;

  /**
   * Views arrive positionally. Many parameters share a type (ConstraintLayout, FrameLayout,
   * ImageView, NestedScrollView, RecyclerView, TextView), so a reordered argument list would still
   * compile while assigning the wrong views to fields.
   */
  protected ActivitySearchDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSdMainLayout,
      ConstraintLayout clSearchSortingContainer, CardView cvSdBar, EditText etVendorSearchAll,
      FrameLayout flSd, FrameLayout flSdFragment, ImageView ivSdBackHome, ImageView ivSdFilter,
      ImageView ivSdSearch, ImageView ivSearchClear, LinearLayout llRecentSearches,
      NestedScrollView nsvSdCategories, NestedScrollView nsvSearchResult, ConstraintLayout rlSdBar,
      RecyclerView rvRecentSearches, RecyclerView rvSearchResult, SwipeRefreshLayout srlSearchResult,
      TextView tvSearchClearAll, ImageView tvSearchShowResults, TextView tvSearchSortBy,
      TextView tvSearchSortCount, TextView tvSearchSortingDeliveryTime,
      TextView tvSearchSortingDistance, View vSearchSorting) {
    // The local field count passed up tells the base class how many observed fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSdMainLayout = clSdMainLayout;
    this.clSearchSortingContainer = clSearchSortingContainer;
    this.cvSdBar = cvSdBar;
    this.etVendorSearchAll = etVendorSearchAll;
    this.flSd = flSd;
    this.flSdFragment = flSdFragment;
    this.ivSdBackHome = ivSdBackHome;
    this.ivSdFilter = ivSdFilter;
    this.ivSdSearch = ivSdSearch;
    this.ivSearchClear = ivSearchClear;
    this.llRecentSearches = llRecentSearches;
    this.nsvSdCategories = nsvSdCategories;
    this.nsvSearchResult = nsvSearchResult;
    this.rlSdBar = rlSdBar;
    this.rvRecentSearches = rvRecentSearches;
    this.rvSearchResult = rvSearchResult;
    this.srlSearchResult = srlSearchResult;
    this.tvSearchClearAll = tvSearchClearAll;
    this.tvSearchShowResults = tvSearchShowResults;
    this.tvSearchSortBy = tvSearchSortBy;
    this.tvSearchSortCount = tvSearchSortCount;
    this.tvSearchSortingDeliveryTime = tvSearchSortingDeliveryTime;
    this.tvSearchSortingDistance = tvSearchSortingDistance;
    this.vSearchSorting = vSearchSorting;
  }

  public abstract void setVm(@Nullable SearchVM Vm);

  @Nullable
  public SearchVM getVm() {
    return mVm;
  }

  public abstract void setOb(@Nullable SearchObservable Ob);

  @Nullable
  public SearchObservable getOb() {
    return mOb;
  }

  @NonNull
  public static ActivitySearchDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
  @Deprecated
  public static ActivitySearchDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_search_dashboard into root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivitySearchDashboardBinding>inflateInternal(inflater, R.layout.activity_search_dashboard, root, attachToRoot, bindingComponent);
   }

  @NonNull
  public static ActivitySearchDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
  @Deprecated
  public static ActivitySearchDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return ViewDataBinding.<ActivitySearchDashboardBinding>inflateInternal(inflater, R.layout.activity_search_dashboard, null, false, bindingComponent);
   }

  @NonNull
  public static ActivitySearchDashboardBinding bind(@NonNull View view) {
    // Delegates with the default component to the bind overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
  @Deprecated
  public static ActivitySearchDashboardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout; the cast depends on the view coming from
    // activity_search_dashboard.
    return (ActivitySearchDashboardBinding)bind(bindingComponent, view, R.layout.activity_search_dashboard);
   }
}
