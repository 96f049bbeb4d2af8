/*
 * Typed access to the six views of the item_lalamart_options layout: a CheckBox, a
 * ConstraintLayout and four TextViews. Instances come from an inflate overload, which inflates the
 * layout, or from bind, which wraps an already inflated root. Both go through ViewDataBinding,
 * which builds the concrete subclass and hands the found views to the protected constructor.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;

public abstract class ItemLalamartOptionsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLlmOption;

  @NonNull
  public final ConstraintLayout clLlmOption;

  @NonNull
  public final TextView tvLlmOptionCurrency;

  @NonNull
  public final TextView tvLlmOptionName;

  @NonNull
  public final TextView tvLlmOptionOos;

  @NonNull
  public final TextView tvLlmOptionPrice;

  /**
   * Arguments arrive in the same order as the fields; each is stored once, and the fields are
   * final.
   */
  protected ItemLalamartOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbLlmOption, ConstraintLayout clLlmOption, TextView tvLlmOptionCurrency, TextView tvLlmOptionName, TextView tvLlmOptionOos, TextView tvLlmOptionPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLlmOption = cbLlmOption;
    this.clLlmOption = clLlmOption;
    this.tvLlmOptionCurrency = tvLlmOptionCurrency;
    this.tvLlmOptionName = tvLlmOptionName;
    this.tvLlmOptionOos = tvLlmOptionOos;
    this.tvLlmOptionPrice = tvLlmOptionPrice;
  }

  @NonNull
  public static ItemLalamartOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLalamartOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root.
    return ViewDataBinding.<ItemLalamartOptionsBinding>inflateInternal(inflater, R.layout.item_lalamart_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLalamartOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLalamartOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the caller attaches the returned root view.
    return ViewDataBinding.<ItemLalamartOptionsBinding>inflateInternal(inflater, R.layout.item_lalamart_options, null, false, component);
  }

  public static ItemLalamartOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLalamartOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id on view; the result is cast
    // to this type.
    return (ItemLalamartOptionsBinding)bind(component, view, R.layout.item_lalamart_options);
  }
}
