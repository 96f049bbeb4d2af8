/*
 * Defines the typed binding for a denomination item that shows one amount text view and declares
 * no variables. The text view is public and final, so callers set the amount through it directly.
 * Each inflate overload ends in inflateInternal with R.layout.item_wt_denomination, and each bind
 * overload ends in ViewDataBinding.bind with the same layout, with the default component filled in
 * when none is given.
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

import dalvobex.app.com.dalvobex.R;

public abstract class ItemWtDenominationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWtAmount;

  /**
   * The subclass passes the amount view taken from slot 1 of its bindings array.
   */
  protected ItemWtDenominationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvWtAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWtAmount = tvWtAmount;
  }

  @NonNull
  public static ItemWtDenominationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, and the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWtDenominationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root can supply layout params, and the view is attached only when attachToRoot is true.
    return ViewDataBinding.<ItemWtDenominationBinding>inflateInternal(inflater, R.layout.item_wt_denomination, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWtDenominationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWtDenominationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemWtDenominationBinding>inflateInternal(inflater, R.layout.item_wt_denomination, null, false, component);
  }

  public static ItemWtDenominationBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWtDenominationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_wt_denomination.
    return (ItemWtDenominationBinding)bind(component, view, R.layout.item_wt_denomination);
  }
}
