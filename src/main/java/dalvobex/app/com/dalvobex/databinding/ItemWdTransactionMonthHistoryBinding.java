/*
 * Defines the typed binding for a monthly withdrawal-history section, which holds an expandable
 * container and a nested RecyclerView. The class exposes both as public final fields and declares
 * no bindable variable. Each inflate overload ends in inflateInternal with
 * R.layout.item_wd_transaction_month_history, and each bind overload ends in ViewDataBinding.bind
 * with the same layout. The short overloads fill in the default component.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skydoves.expandablelayout.ExpandableLayout;

import dalvobex.app.com.dalvobex.R;

public abstract class ItemWdTransactionMonthHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableLayout elWd;

  /**
   * The nested list gets its adapter and layout manager from callers, because this binding sets
   * none.
   */
  @NonNull
  public final RecyclerView rvMwHistory;

  /**
   * The subclass passes the expandable layout and then the RecyclerView, in slot order 1 and 2.
   */
  protected ItemWdTransactionMonthHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableLayout elWd, RecyclerView rvMwHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elWd = elWd;
    this.rvMwHistory = rvMwHistory;
  }

  @NonNull
  public static ItemWdTransactionMonthHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, and the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWdTransactionMonthHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root can supply layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemWdTransactionMonthHistoryBinding>inflateInternal(inflater, R.layout.item_wd_transaction_month_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWdTransactionMonthHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWdTransactionMonthHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemWdTransactionMonthHistoryBinding>inflateInternal(inflater, R.layout.item_wd_transaction_month_history, null, false, component);
  }

  public static ItemWdTransactionMonthHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWdTransactionMonthHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_wd_transaction_month_history.
    return (ItemWdTransactionMonthHistoryBinding)bind(component, view, R.layout.item_wd_transaction_month_history);
  }
}
