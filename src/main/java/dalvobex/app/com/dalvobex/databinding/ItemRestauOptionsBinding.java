/*
 * Holds typed references to the six views of the item_restau_options layout and exposes static
 * inflate and bind helpers that all resolve to that layout id. It declares no bindable variable,
 * so the subclass pushes nothing into the views and callers fill them directly through these final
 * fields.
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

public abstract class ItemRestauOptionsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbOption;

  @NonNull
  public final ConstraintLayout clOption;

  @NonNull
  public final TextView tvOptionCurrency;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final TextView tvOptionOos;

  @NonNull
  public final TextView tvOptionPrice;

  /**
   * Stores each view passed in by the subclass; none is looked up here, so they must already come
   * from a scan of the same layout.
   */
  protected ItemRestauOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbOption, ConstraintLayout clOption, TextView tvOptionCurrency,
      TextView tvOptionName, TextView tvOptionOos, TextView tvOptionPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOption = cbOption;
    this.clOption = clOption;
    this.tvOptionCurrency = tvOptionCurrency;
    this.tvOptionName = tvOptionName;
    this.tvOptionOos = tvOptionOos;
    this.tvOptionPrice = tvOptionPrice;
  }

  /**
   * Delegates with the default binding component; the four-argument overload is the one that
   * inflates R.layout.item_restau_options.
   */
  @NonNull
  public static ItemRestauOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRestauOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemRestauOptionsBinding>inflateInternal(inflater, R.layout.item_restau_options, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach the root view.
   */
  @NonNull
  public static ItemRestauOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRestauOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRestauOptionsBinding>inflateInternal(inflater, R.layout.item_restau_options, null, false, component);
  }

  /**
   * Wraps an existing view, which must come from the item_restau_options layout for the binding
   * lookup to succeed.
   */
  @NonNull
  public static ItemRestauOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRestauOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRestauOptionsBinding)bind(component, view, R.layout.item_restau_options);
  }
}
