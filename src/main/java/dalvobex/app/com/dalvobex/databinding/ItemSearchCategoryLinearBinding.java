/*
 * Gives typed access to the views of the item_search_category_linear layout and holds the SearchVM
 * bound to them. The layout is a ConstraintLayout holding a name TextView, an ImageView and a
 * divider View. The static inflate and bind overloads create an instance through ViewDataBinding,
 * and the shorter forms use DataBindingUtil's default component. The concrete subclass implements
 * setSearchVM and forwards clicks on the container to the model. All view fields are fixed in the
 * constructor.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;

public abstract class ItemSearchCategoryLinearBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchCategory;

  @NonNull
  public final ImageView ivItemSearchCategoryAll;

  @NonNull
  public final TextView tvItemSearchCategoryName;

  /**
   * The divider is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View vItemSearchCategoryDivider;

  /**
   * Null until setSearchVM runs. The subclass checks it for null before calling the model on a
   * click.
   */
  @Bindable
  protected SearchVM mSearchVM;

  protected ItemSearchCategoryLinearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearchCategory, ImageView ivItemSearchCategoryAll,
      TextView tvItemSearchCategoryName, View vItemSearchCategoryDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchCategory = clSearchCategory;
    this.ivItemSearchCategoryAll = ivItemSearchCategoryAll;
    this.tvItemSearchCategoryName = tvItemSearchCategoryName;
    this.vItemSearchCategoryDivider = vItemSearchCategoryDivider;
  }

  /**
   * The subclass implements this: it records the model, sets a dirty bit and requests a rebind.
   */
  public abstract void setSearchVM(@Nullable SearchVM searchVM);

  @Nullable
  public SearchVM getSearchVM() {
    return mSearchVM;
  }

  @NonNull
  public static ItemSearchCategoryLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCategoryLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the linear layout variant. The parent gives layout parameters, and attachToRoot
    // decides whether the view is added to it.
    return ViewDataBinding.<ItemSearchCategoryLinearBinding>inflateInternal(inflater, R.layout.item_search_category_linear, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchCategoryLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCategoryLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view is created without parent layout
    // parameters and left unattached.
    return ViewDataBinding.<ItemSearchCategoryLinearBinding>inflateInternal(inflater, R.layout.item_search_category_linear, null, false, component);
  }

  public static ItemSearchCategoryLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchCategoryLinearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding of this layout id for an already inflated view and casts it to this type.
    return (ItemSearchCategoryLinearBinding)bind(component, view, R.layout.item_search_category_linear);
  }
}
