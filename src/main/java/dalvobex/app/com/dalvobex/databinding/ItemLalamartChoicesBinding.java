/*
 * Gives typed access to the views of the item_lalamart_choices layout: a RecyclerView and two
 * TextViews. An instance comes either from inflating the layout through an inflate overload or
 * from wrapping an already inflated root with bind. Both routes end in ViewDataBinding, which
 * creates the concrete subclass and passes the found views to the protected constructor. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class ItemLalamartChoicesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLlmOptions;

  @NonNull
  public final TextView tvLlmChoiceName;

  @NonNull
  public final TextView tvLlmChoiceQuantity;

  /**
   * Receives views already located in the inflated tree; _localFieldCount goes to the base class
   * unchanged.
   */
  protected ItemLalamartChoicesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLlmOptions, TextView tvLlmChoiceName, TextView tvLlmChoiceQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLlmOptions = rvLlmOptions;
    this.tvLlmChoiceName = tvLlmChoiceName;
    this.tvLlmChoiceQuantity = tvLlmChoiceQuantity;
  }

  @NonNull
  public static ItemLalamartChoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLalamartChoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_lalamart_choices under root; with attachToRoot false, root only lends
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<ItemLalamartChoicesBinding>inflateInternal(inflater, R.layout.item_lalamart_choices, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLalamartChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLalamartChoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attaching: the caller must place the returned root view itself.
    return ViewDataBinding.<ItemLalamartChoicesBinding>inflateInternal(inflater, R.layout.item_lalamart_choices, null, false, component);
  }

  public static ItemLalamartChoicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLalamartChoicesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the result of the base bind is cast to this type.
    return (ItemLalamartChoicesBinding)bind(component, view, R.layout.item_lalamart_choices);
  }
}
