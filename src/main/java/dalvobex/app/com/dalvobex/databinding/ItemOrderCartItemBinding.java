/*
 * Holds typed references to the nine named views of a cart-line layout: two LinearLayout
 * containers, six TextViews and a plain View. It also exposes static factories that produce them.
 * Every inflate and bind overload ends in the base class with the item_order_cart_item layout id.
 * The shorter overloads only supply the default component and, when no parent is passed, inflate
 * the view detached.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;

public abstract class ItemOrderCartItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCartItemDiscounted;

  @NonNull
  public final LinearLayout llOptionsContainer;

  @NonNull
  public final TextView tvCartItem;

  @NonNull
  public final TextView tvCartItemCount;

  @NonNull
  public final TextView tvCartItemCurrency;

  @NonNull
  public final TextView tvCartItemCurrencyDiscounted;

  @NonNull
  public final TextView tvCartItemPrice;

  @NonNull
  public final TextView tvCartItemPriceDiscounted;

  @NonNull
  public final View vCartItemDivider;

  /**
   * The fields are final and assigned only here, so references such as the options container stay
   * the same for the binding's lifetime.
   */
  protected ItemOrderCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCartItemDiscounted, LinearLayout llOptionsContainer, TextView tvCartItem, TextView tvCartItemCount, TextView tvCartItemCurrency, TextView tvCartItemCurrencyDiscounted, TextView tvCartItemPrice, TextView tvCartItemPriceDiscounted, View vCartItemDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCartItemDiscounted = llCartItemDiscounted;
    this.llOptionsContainer = llOptionsContainer;
    this.tvCartItem = tvCartItem;
    this.tvCartItemCount = tvCartItemCount;
    this.tvCartItemCurrency = tvCartItemCurrency;
    this.tvCartItemCurrencyDiscounted = tvCartItemCurrencyDiscounted;
    this.tvCartItemPrice = tvCartItemPrice;
    this.tvCartItemPriceDiscounted = tvCartItemPriceDiscounted;
    this.vCartItemDivider = vCartItemDivider;
  }

  @NonNull
  public static ItemOrderCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root at once; with false, root only
    // lends its layout parameters.
    return ViewDataBinding.<ItemOrderCartItemBinding>inflateInternal(inflater, R.layout.item_order_cart_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the parent-less overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attaching is off, so the caller decides where the returned root view
    // goes.
    return ViewDataBinding.<ItemOrderCartItemBinding>inflateInternal(inflater, R.layout.item_order_cart_item, null, false, component);
  }

  public static ItemOrderCartItemBinding bind(@NonNull View view) {
    // Binds to an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderCartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the concrete binding; the cast only narrows it to
    // this type.
    return (ItemOrderCartItemBinding)bind(component, view, R.layout.item_order_cart_item);
  }
}
