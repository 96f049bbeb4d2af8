/*
 * Holds typed references to eleven TextViews of the gift card purchase layout together with two
 * bindable variables, a GiftCardVM and a GiftCardObservable. The static inflate methods inflate
 * R.layout.layout_gift_card_purchase, and bind wraps an existing root view; both go through
 * ViewDataBinding. The implementing subclass supplies the variable setters and fills every view
 * field in its constructor.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.GiftCardObservable;
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM;

public abstract class LayoutGiftCardPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGcpEmail;

  @NonNull
  public final TextView tvGcpEmailValue;

  @NonNull
  public final TextView tvGcpGcDetails;

  @NonNull
  public final TextView tvGcpPaymentMethod;

  @NonNull
  public final TextView tvGcpPaymentMethodValue;

  @NonNull
  public final TextView tvGcpPurchaseDetails;

  @NonNull
  public final TextView tvGcpPurchaseDetailsDesc;

  @NonNull
  public final TextView tvGcpQuantity;

  @NonNull
  public final TextView tvGcpRecipient;

  @NonNull
  public final TextView tvGcpRecipientVal;

  @NonNull
  public final TextView tvGcpValue;

  /**
   * Null until setVm stores a value.
   */
  @Bindable
  protected GiftCardVM mVm;

  @Bindable
  protected GiftCardObservable mOb;

  /**
   * All eleven view parameters are TextView, so only the argument order tells them apart; the
   * caller must pass them in exactly this order.
   */
  protected LayoutGiftCardPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGcpEmail, TextView tvGcpEmailValue, TextView tvGcpGcDetails,
      TextView tvGcpPaymentMethod, TextView tvGcpPaymentMethodValue, TextView tvGcpPurchaseDetails,
      TextView tvGcpPurchaseDetailsDesc, TextView tvGcpQuantity, TextView tvGcpRecipient,
      TextView tvGcpRecipientVal, TextView tvGcpValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGcpEmail = tvGcpEmail;
    this.tvGcpEmailValue = tvGcpEmailValue;
    this.tvGcpGcDetails = tvGcpGcDetails;
    this.tvGcpPaymentMethod = tvGcpPaymentMethod;
    this.tvGcpPaymentMethodValue = tvGcpPaymentMethodValue;
    this.tvGcpPurchaseDetails = tvGcpPurchaseDetails;
    this.tvGcpPurchaseDetailsDesc = tvGcpPurchaseDetailsDesc;
    this.tvGcpQuantity = tvGcpQuantity;
    this.tvGcpRecipient = tvGcpRecipient;
    this.tvGcpRecipientVal = tvGcpRecipientVal;
    this.tvGcpValue = tvGcpValue;
  }

  /**
   * Returns the last value passed to setVm, or null.
   */
  public GiftCardVM getVm() {
    return mVm;
  }

  public GiftCardObservable getOb() {
    return mOb;
  }

  /**
   * The implementing subclass decides what storing a new view model does; null is accepted.
   */
  public abstract void setVm(@Nullable GiftCardVM vm);

  public abstract void setOb(@Nullable GiftCardObservable ob);

  /**
   * Uses the default component; attachToRoot chooses between adding the layout to root and using
   * root only for layout parameters.
   */
  @NonNull
  public static LayoutGiftCardPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through ViewDataBinding.inflateInternal with this layout's id, which returns the
   * binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static LayoutGiftCardPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGiftCardPurchaseBinding>inflateInternal(inflater, R.layout.layout_gift_card_purchase, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  public static LayoutGiftCardPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftCardPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGiftCardPurchaseBinding>inflateInternal(inflater, R.layout.layout_gift_card_purchase, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout using the default component.
   */
  public static LayoutGiftCardPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding returns for the layout_gift_card_purchase id.
   */
  @Deprecated
  public static LayoutGiftCardPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGiftCardPurchaseBinding)bind(component, view, R.layout.layout_gift_card_purchase);
  }
}
