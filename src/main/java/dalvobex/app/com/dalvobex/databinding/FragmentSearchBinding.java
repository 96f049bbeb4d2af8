/*
 * Gives typed, final references to the views of the fragment_search layout, including three
 * RecyclerViews, plus one bindable SearchVM. Its static factories inflate fragment_search, or
 * attach to an existing view, through ViewDataBinding. Each non-deprecated factory delegates to
 * its deprecated twin, passing DataBindingUtil's default component. A concrete subclass passes the
 * located views to the constructor and implements setSearchVM, while getSearchVM only returns the
 * stored field.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;

/**
 * Callers receive this abstract type from the factories, while the instance is the layout-specific
 * subclass, which owns listener wiring and dirty tracking.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ConstraintLayout clSubLayout;

  @NonNull
  public final CardView cvSearchBar;

  @NonNull
  public final TextView etHomePageVendors;

  @NonNull
  public final ImageView ivHomePageSearch;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ImageView ivSearchBackHome;

  @NonNull
  public final ImageView ivSearchFilter;

  @NonNull
  public final NestedScrollView nsvSearchCategories;

  @NonNull
  public final RelativeLayout rlSearchAll;

  @NonNull
  public final RelativeLayout rlSearchBar;

  @NonNull
  public final RecyclerView rvSearchAll;

  @NonNull
  public final RecyclerView rvSearchCategory;

  @NonNull
  public final RecyclerView rvSearchCuisine;

  @NonNull
  public final TextView tvSearchAll;

  @NonNull
  public final TextView tvSearchCategoryLabel;

  @NonNull
  public final ImageView tvSearchCategorySeeAll;

  @NonNull
  public final TextView tvSearchCuisineLabel;

  @NonNull
  public final ImageView tvSearchCuisineSeeAll;

  @NonNull
  public final TextView vCategoryPlaceholder;

  @NonNull
  public final TextView vCuisinePlaceholder;

  /**
   * Model read by the subclass's click callbacks; it is null until set and may be reset to null,
   * so it must be checked before use.
   */
  @Bindable
  protected SearchVM mSearchVM;

  /**
   * Each view is stored exactly as passed, in parameter order; _localFieldCount is the number of
   * observable fields the base class will track.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainLayout, ConstraintLayout clSubLayout, CardView cvSearchBar,
      TextView etHomePageVendors, ImageView ivHomePageSearch, ImageView ivSearchBack,
      ImageView ivSearchBackHome, ImageView ivSearchFilter, NestedScrollView nsvSearchCategories,
      RelativeLayout rlSearchAll, RelativeLayout rlSearchBar, RecyclerView rvSearchAll,
      RecyclerView rvSearchCategory, RecyclerView rvSearchCuisine, TextView tvSearchAll,
      TextView tvSearchCategoryLabel, ImageView tvSearchCategorySeeAll,
      TextView tvSearchCuisineLabel, ImageView tvSearchCuisineSeeAll,
      TextView vCategoryPlaceholder, TextView vCuisinePlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainLayout = clMainLayout;
    this.clSubLayout = clSubLayout;
    this.cvSearchBar = cvSearchBar;
    this.etHomePageVendors = etHomePageVendors;
    this.ivHomePageSearch = ivHomePageSearch;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchBackHome = ivSearchBackHome;
    this.ivSearchFilter = ivSearchFilter;
    this.nsvSearchCategories = nsvSearchCategories;
    this.rlSearchAll = rlSearchAll;
    this.rlSearchBar = rlSearchBar;
    this.rvSearchAll = rvSearchAll;
    this.rvSearchCategory = rvSearchCategory;
    this.rvSearchCuisine = rvSearchCuisine;
    this.tvSearchAll = tvSearchAll;
    this.tvSearchCategoryLabel = tvSearchCategoryLabel;
    this.tvSearchCategorySeeAll = tvSearchCategorySeeAll;
    this.tvSearchCuisineLabel = tvSearchCuisineLabel;
    this.tvSearchCuisineSeeAll = tvSearchCuisineSeeAll;
    this.vCategoryPlaceholder = vCategoryPlaceholder;
    this.vCuisinePlaceholder = vCuisinePlaceholder;
  }

  /**
   * Implementations must store the model in mSearchVM, since getSearchVM reads that field.
   */
  public abstract void setSearchVM(@Nullable SearchVM searchVM);

  @Nullable
  public SearchVM getSearchVM() {
    return mSearchVM;
  }

  /**
   * attachToRoot works as with LayoutInflater: when it is false, root only supplies layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding from R.layout.fragment_search; a non-null component supplies the binding
   * adapters used by the layout's expressions.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout_ attributes on the root element are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_search hierarchy; the cast in the overload
   * below assumes that layout maps to this type.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
