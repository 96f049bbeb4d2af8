/*
 * Declares the recent-search row: a container, a TextView and a bindable search view model. The
 * static factories inflate or wrap the item_recent_search layout through the base class. The model
 * is set through an abstract setter that the concrete binding provides, and it is read back
 * through getVm.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;

public abstract class ItemRecentSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItemRecentSearch;

  @NonNull
  public final TextView tvItemRecentSearch;

  @Bindable
  protected SearchVM mVm;

  /**
   * The view fields are final and assigned only here; the model starts unset.
   */
  protected ItemRecentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llItemRecentSearch, TextView tvItemRecentSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemRecentSearch = llItemRecentSearch;
    this.tvItemRecentSearch = tvItemRecentSearch;
  }

  /**
   * Abstract, so the concrete binding decides what setting the model triggers besides storing it.
   */
  public abstract void setVm(@Nullable SearchVM vm);

  @Nullable
  public SearchVM getVm() {
    // Returns null until a model has been set.
    return mVm;
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view.
    return ViewDataBinding.<ItemRecentSearchBinding>inflateInternal(inflater, R.layout.item_recent_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attaching off return a detached root view.
    return ViewDataBinding.<ItemRecentSearchBinding>inflateInternal(inflater, R.layout.item_recent_search, null, false, component);
  }

  public static ItemRecentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create; the result is cast to this type.
    return (ItemRecentSearchBinding)bind(component, view, R.layout.item_recent_search);
  }
}
