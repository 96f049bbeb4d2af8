/*
 * Defines the typed binding for the yearly withdrawal-history layout, which exposes no view
 * handles and declares no variables. Its members are the constructor and static factories. Each
 * inflate overload ends in inflateInternal with R.layout.item_wd_transaction_year_history, and
 * each bind overload ends in ViewDataBinding.bind with the same layout. The short overloads use
 * DataBindingUtil's default component.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;

public abstract class ItemWdTransactionYearHistoryBinding extends ViewDataBinding {
  /**
   * Takes only the component, the root and the local field count, because the layout has no id'd
   * views to hand over.
   */
  protected ItemWdTransactionYearHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWdTransactionYearHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, and the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWdTransactionYearHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root can supply layout params, and the view is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemWdTransactionYearHistoryBinding>inflateInternal(inflater, R.layout.item_wd_transaction_year_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWdTransactionYearHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWdTransactionYearHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemWdTransactionYearHistoryBinding>inflateInternal(inflater, R.layout.item_wd_transaction_year_history, null, false, component);
  }

  public static ItemWdTransactionYearHistoryBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWdTransactionYearHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_wd_transaction_year_history.
    return (ItemWdTransactionYearHistoryBinding)bind(component, view, R.layout.item_wd_transaction_year_history);
  }
}
