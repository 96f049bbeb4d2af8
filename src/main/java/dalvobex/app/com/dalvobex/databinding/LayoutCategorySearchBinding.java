/*
 * Typed handle for layout_category_search. It holds final references to the layout's lists, texts
 * and placeholders, plus one SearchVM variable. The subclass's constructor passes the mapped views
 * into the protected constructor, which stores them once. setSearchVM is left to that subclass,
 * while getSearchVM reads the shared mSearchVM field. The static inflate and bind methods route
 * through ViewDataBinding with this layout's id and return the result as this type.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;

public abstract class LayoutCategorySearchBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and marked non-null, so callers use it without
   * checks as long as the layout keeps a view with that id.
   */
  @NonNull
  public final NestedScrollView nsvSearchCategories;

  @NonNull
  public final RecyclerView rvSearchCategory;

  @NonNull
  public final RecyclerView rvSearchCuisine;

  @NonNull
  public final TextView tvSearchAll;

  @NonNull
  public final TextView tvSearchCategorySeeAll;

  @NonNull
  public final TextView tvSearchCuisineSeeAll;

  @NonNull
  public final View vCategoryPlaceholder;

  @NonNull
  public final View vCuisinePlaceholder;

  @Bindable
  protected SearchVM mSearchVM;

  protected LayoutCategorySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView nsvSearchCategories, RecyclerView rvSearchCategory, RecyclerView rvSearchCuisine, TextView tvSearchAll, TextView tvSearchCategorySeeAll, TextView tvSearchCuisineSeeAll, View vCategoryPlaceholder, View vCuisinePlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsvSearchCategories = nsvSearchCategories;
    this.rvSearchCategory = rvSearchCategory;
    this.rvSearchCuisine = rvSearchCuisine;
    this.tvSearchAll = tvSearchAll;
    this.tvSearchCategorySeeAll = tvSearchCategorySeeAll;
    this.tvSearchCuisineSeeAll = tvSearchCuisineSeeAll;
    this.vCategoryPlaceholder = vCategoryPlaceholder;
    this.vCuisinePlaceholder = vCuisinePlaceholder;
  }

  /**
   * Abstract, so the subclass decides what setting the model does beyond storing it in mSearchVM.
   */
  public abstract void setSearchVM(@Nullable SearchVM searchVM);

  @Nullable
  public SearchVM getSearchVM() {
    return mSearchVM;
  }

  @NonNull
  public static LayoutCategorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component was registered as DataBindingUtil's default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCategorySearchBinding>inflateInternal(inflater, R.layout.layout_category_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCategorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCategorySearchBinding>inflateInternal(inflater, R.layout.layout_category_search, null, false, component);
  }

  public static LayoutCategorySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCategorySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCategorySearchBinding)bind(component, view, R.layout.layout_category_search);
  }
}
