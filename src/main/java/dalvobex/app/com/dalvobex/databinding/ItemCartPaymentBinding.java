/*
 * Abstract binding for the payment-type row layout item_cart_payment. It holds final references to
 * six views from that layout and a bindable CartVM slot; a concrete subclass supplies setVm.
 * Callers get an instance from an inflate overload, which creates the views from the layout, or
 * from bind, which wraps a view already inflated from it. The overloads without a component
 * argument forward with DataBindingUtil's default component.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM;

public abstract class ItemCartPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPaymentTypeItem;

  @NonNull
  public final ImageView ivPaymentMethodIcon;

  @NonNull
  public final ImageView ivPaymentType;

  @NonNull
  public final LinearLayout llPaymentType;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Holds the view model last passed to setVm. It stays null until one is set, and getVm returns
   * it unchanged.
   */
  @Bindable
  protected CartVM mVm;

  protected ItemCartPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clPaymentTypeItem, ImageView ivPaymentMethodIcon, ImageView ivPaymentType, LinearLayout llPaymentType, TextView tvPaymentType, TextView tvWalletBalance) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPaymentTypeItem = clPaymentTypeItem;
    this.ivPaymentMethodIcon = ivPaymentMethodIcon;
    this.ivPaymentType = ivPaymentType;
    this.llPaymentType = llPaymentType;
    this.tvPaymentType = tvPaymentType;
    this.tvWalletBalance = tvWalletBalance;
  }

  /**
   * Implementations store vm in mVm and wire the views to it. Null is allowed.
   */
  public abstract void setVm(@Nullable CartVM vm);

  @Nullable
  public CartVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCartPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_cart_payment and returns the binding created for that
    // layout id. The type parameter assumes the layout maps to this class.
    return ViewDataBinding.<ItemCartPaymentBinding>inflateInternal(inflater, R.layout.item_cart_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the row comes back detached and the caller
    // must add it to a parent.
    return ViewDataBinding.<ItemCartPaymentBinding>inflateInternal(inflater, R.layout.item_cart_payment, null, false, component);
  }

  public static ItemCartPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_cart_payment.
    return (ItemCartPaymentBinding)bind(component, view, R.layout.item_cart_payment);
  }
}
