/*
 * Gives typed access to the views of the item_search_category layout and holds the SearchVM they
 * are bound to. The static inflate and bind overloads build an instance through ViewDataBinding,
 * and the shorter forms fill in DataBindingUtil's default component. The concrete subclass
 * supplies setSearchVM and the rebinding logic. The three view fields are assigned once in the
 * constructor and never reassigned.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;

public abstract class ItemSearchCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clSearchCategory;

  @NonNull
  public final ImageView ivItemSearchCategoryImage;

  @NonNull
  public final TextView tvItemSearchCategoryName;

  /**
   * The subclass reads this model when a click is forwarded. It stays null until setSearchVM is
   * called, and getSearchVM returns it unchanged.
   */
  @Bindable
  protected SearchVM mSearchVM;

  protected ItemSearchCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clSearchCategory, ImageView ivItemSearchCategoryImage,
      TextView tvItemSearchCategoryName) {
    // The local field count comes from the subclass, which passes 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchCategory = clSearchCategory;
    this.ivItemSearchCategoryImage = ivItemSearchCategoryImage;
    this.tvItemSearchCategoryName = tvItemSearchCategoryName;
  }

  /**
   * The subclass implements this: it stores the model, marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setSearchVM(@Nullable SearchVM searchVM);

  @Nullable
  public SearchVM getSearchVM() {
    return mSearchVM;
  }

  @NonNull
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot false, the parent only
    // supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<ItemSearchCategoryBinding>inflateInternal(inflater, R.layout.item_search_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<ItemSearchCategoryBinding>inflateInternal(inflater, R.layout.item_search_category, null, false, component);
  }

  public static ItemSearchCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts the result to this type.
    return (ItemSearchCategoryBinding)bind(component, view, R.layout.item_search_category);
  }
}
