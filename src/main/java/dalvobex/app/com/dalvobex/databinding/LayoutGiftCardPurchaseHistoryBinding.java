/*
 * Abstract binding for the gift card purchase history layout. It holds final references to a
 * scroll container, a transaction list and a no-history text view, plus two bindable variables: a
 * view model and an observable. Getters read those variables, and a subclass implements the
 * setters that write them. Every inflate overload ends in inflateInternal with the same layout
 * resource, and the bind overloads cast what the library's bind returns for an existing view.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(), and the view fields
 * are set once in the constructor and never change.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.GiftCardObservable;
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM;

public abstract class LayoutGiftCardPurchaseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nsvGcHistory;

  @NonNull
  public final RecyclerView rvGcTransactions;

  @NonNull
  public final TextView tvGcNoH;

  @Bindable
  protected GiftCardVM mVm;

  @Bindable
  protected GiftCardObservable mOb;

  /**
   * Passes the component, the root and the count of observed local fields to ViewDataBinding, then
   * stores the views, which the subclass supplies already cast from its mapped binding array.
   */
  protected LayoutGiftCardPurchaseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView nsvGcHistory, RecyclerView rvGcTransactions,
      TextView tvGcNoH) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsvGcHistory = nsvGcHistory;
    this.rvGcTransactions = rvGcTransactions;
    this.tvGcNoH = tvGcNoH;
  }

  /**
   * Abstract so the subclass decides whether setting the view model marks dirty flags or requests
   * a rebind; getVm only returns the stored field.
   */
  public abstract void setVm(@Nullable GiftCardVM vm);

  @Nullable
  public GiftCardVM getVm() {
    return mVm;
  }

  public abstract void setOb(@Nullable GiftCardObservable ob);

  @Nullable
  public GiftCardObservable getOb() {
    return mOb;
  }

  @NonNull
  public static LayoutGiftCardPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftCardPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated layout is not added to root, which then only supplies
    // layout parameters, as in LayoutInflater.
    return ViewDataBinding.<LayoutGiftCardPurchaseHistoryBinding>inflateInternal(inflater, R.layout.layout_gift_card_purchase_history, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGiftCardPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftCardPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root has no parent
    // until the caller adds it.
    return ViewDataBinding.<LayoutGiftCardPurchaseHistoryBinding>inflateInternal(inflater, R.layout.layout_gift_card_purchase_history, null, false, component);
  }

  public static LayoutGiftCardPurchaseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftCardPurchaseHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for the given view and layout id; the cast assumes the view
    // was inflated from this layout.
    return (LayoutGiftCardPurchaseHistoryBinding)bind(component, view, R.layout.layout_gift_card_purchase_history);
  }
}
