/*
 * Declares the binding for a gift-card transaction history row, exposing its seven id-tagged views
 * as final fields set once by the constructor. It also holds a GiftCardVM as a bindable variable
 * whose setter a subclass supplies. The inflate overloads create the layout and its binding
 * together. bind wraps a view already inflated from R.layout.item_gc_transaction_history.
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
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM;

public abstract class ItemGcTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGcHistory;

  @NonNull
  public final RelativeLayout rlGcHistory;

  @NonNull
  public final TextView tvGcDate;

  @NonNull
  public final TextView tvGcHistory;

  @NonNull
  public final TextView tvGcHistoryNo;

  @NonNull
  public final TextView tvGcHistoryStatus;

  @NonNull
  public final TextView tvGcValue;

  /**
   * This is the row's model. It is protected so the subclass setter can assign it, and it stays
   * null until set.
   */
  @Bindable
  protected GiftCardVM mVm;

  /**
   * The seven views arrive already cast, in the order of these parameters, from the subclass's
   * mapped bindings array.
   */
  protected ItemGcTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGcHistory, RelativeLayout rlGcHistory, TextView tvGcDate, TextView tvGcHistory, TextView tvGcHistoryNo, TextView tvGcHistoryStatus, TextView tvGcValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGcHistory = ivGcHistory;
    this.rlGcHistory = rlGcHistory;
    this.tvGcDate = tvGcDate;
    this.tvGcHistory = tvGcHistory;
    this.tvGcHistoryNo = tvGcHistoryNo;
    this.tvGcHistoryStatus = tvGcHistoryStatus;
    this.tvGcValue = tvGcValue;
  }

  /**
   * The implementing subclass decides whether setting the model marks anything dirty or triggers a
   * rebind.
   */
  public abstract void setVm(@Nullable GiftCardVM vm);

  @Nullable
  public GiftCardVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemGcTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGcTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_gc_transaction_history into root, attaches the result only when attachToRoot
    // is true, and returns the new binding.
    return ViewDataBinding.<ItemGcTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_gc_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGcTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGcTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root view is detached and gets no parent
    // layout params.
    return ViewDataBinding.<ItemGcTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_gc_transaction_history, null, false, component);
  }

  public static ItemGcTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGcTransactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_gc_transaction_history, which is the layout id
    // passed to the base bind.
    return (ItemGcTransactionHistoryBinding)bind(component, view, R.layout.item_gc_transaction_history);
  }
}
