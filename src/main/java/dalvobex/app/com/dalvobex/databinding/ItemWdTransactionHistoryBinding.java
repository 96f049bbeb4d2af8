/*
 * Defines the typed binding for a withdrawal-history row: seven public view handles (an icon, a
 * container and five text views) and a bindable WalletVM field. Each inflate overload ends in
 * inflateInternal with R.layout.item_wd_transaction_history, and each bind overload ends in
 * ViewDataBinding.bind with the same layout, with the default component filled in when none is
 * given. The subclass implements setVm. The view handles are public and final, so callers set row
 * text and images through them directly.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.wallet.WalletVM;

public abstract class ItemWdTransactionHistoryBinding extends ViewDataBinding {
  /**
   * The constructor receives these views from the subclass in slot order: icon, container, date,
   * history text, number, status, value.
   */
  @NonNull
  public final ImageView ivMwHistory;

  @NonNull
  public final RelativeLayout rlMwHistory;

  @NonNull
  public final TextView tvMwDate;

  @NonNull
  public final TextView tvMwHistory;

  @NonNull
  public final TextView tvMwHistoryNo;

  @NonNull
  public final TextView tvMwHistoryStatus;

  @NonNull
  public final TextView tvMwValue;

  /**
   * Holds the view model passed to setVm and is returned by getVm, and it stays null until one is
   * set.
   */
  @Bindable
  protected WalletVM mVm;

  protected ItemWdTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMwHistory, RelativeLayout rlMwHistory, TextView tvMwDate, TextView tvMwHistory, TextView tvMwHistoryNo, TextView tvMwHistoryStatus, TextView tvMwValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMwHistory = ivMwHistory;
    this.rlMwHistory = rlMwHistory;
    this.tvMwDate = tvMwDate;
    this.tvMwHistory = tvMwHistory;
    this.tvMwHistoryNo = tvMwHistoryNo;
    this.tvMwHistoryStatus = tvMwHistoryStatus;
    this.tvMwValue = tvMwValue;
  }

  public abstract void setVm(@Nullable WalletVM vm);

  @Nullable
  public WalletVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemWdTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, and the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWdTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so root can supply layout params even when the
    // view is not attached.
    return ViewDataBinding.<ItemWdTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_wd_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWdTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWdTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and the view is not attached, so the row gets no parent layout params
    // until it is added to a container.
    return ViewDataBinding.<ItemWdTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_wd_transaction_history, null, false, component);
  }

  public static ItemWdTransactionHistoryBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWdTransactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_wd_transaction_history.
    return (ItemWdTransactionHistoryBinding)bind(component, view, R.layout.item_wd_transaction_history);
  }
}
