/*
 * Declares the views of a choices row: a RecyclerView and two TextViews for the name and the
 * quantity. It also provides the static factories for the item_restau_choices layout. Each inflate
 * or bind overload ends in the base class with that layout id. The overloads without a component
 * use the default one.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dalvobex.app.com.dalvobex.R;

public abstract class ItemRestauChoicesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChoices;

  @NonNull
  public final TextView tvChoiceName;

  @NonNull
  public final TextView tvChoiceQuantity;

  /**
   * The view fields are final and assigned only here, so the nested list and both labels stay
   * fixed for the binding's lifetime.
   */
  protected ItemRestauChoicesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvChoices, TextView tvChoiceName, TextView tvChoiceQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChoices = rvChoices;
    this.tvChoiceName = tvChoiceName;
    this.tvChoiceQuantity = tvChoiceQuantity;
  }

  @NonNull
  public static ItemRestauChoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRestauChoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the caller must add the
    // returned view.
    return ViewDataBinding.<ItemRestauChoicesBinding>inflateInternal(inflater, R.layout.item_restau_choices, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRestauChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRestauChoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attaching off return a detached root view.
    return ViewDataBinding.<ItemRestauChoicesBinding>inflateInternal(inflater, R.layout.item_restau_choices, null, false, component);
  }

  public static ItemRestauChoicesBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRestauChoicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create; the result is cast to this type.
    return (ItemRestauChoicesBinding)bind(component, view, R.layout.item_restau_choices);
  }
}
