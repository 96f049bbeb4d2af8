/*
 * Declares the view fields and the SearchVM variable of the category list layout, plus static
 * entry points that inflate that layout or wrap an existing view. A concrete subclass supplies
 * setVm and the binding logic. Callers get an instance through inflate or bind, which pass
 * R.layout.activity_category_list to the ViewDataBinding helpers.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;

public abstract class ActivityCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCategoryList;

  @NonNull
  public final ImageView ivClBack;

  @NonNull
  public final RelativeLayout rlCategoryList;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final TextView tvClTitle;

  /**
   * Held for subclasses and read by getVm. It is written through the abstract setVm, so the
   * subclass can mark the view model dirty.
   */
  @Bindable
  protected SearchVM mVm;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observed
   * fields and is passed straight to the superclass.
   */
  protected ActivityCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCategoryList, ImageView ivClBack, RelativeLayout rlCategoryList,
      RecyclerView rvCategoryList, TextView tvClTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCategoryList = clCategoryList;
    this.ivClBack = ivClBack;
    this.rlCategoryList = rlCategoryList;
    this.rvCategoryList = rvCategoryList;
    this.tvClTitle = tvClTitle;
  }

  public abstract void setVm(@Nullable SearchVM Vm);

  @Nullable
  public SearchVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which the @Nullable parameter allows
    // to be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCategoryListBinding>inflateInternal(inflater, R.layout.activity_category_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityCategoryListBinding>inflateInternal(inflater, R.layout.activity_category_list, null, false, bindingComponent);
  }

  public static ActivityCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view of the activity_category_list layout and casts the result to
    // this type.
    return (ActivityCategoryListBinding)bind(bindingComponent, view, R.layout.activity_category_list);
  }
}
