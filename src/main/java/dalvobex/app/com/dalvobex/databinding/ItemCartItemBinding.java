/*
 * Exposes the views of the item_cart_item layout, one row of the cart, together with a bindable
 * CartVM that its expressions read. The views include the item name, count and price, a discounted
 * price and currency, an options container, and edit and remove images inside a swipe-reveal
 * container. An instance comes from an inflate overload or from bind on an existing row view. The
 * abstract setCartVM leaves storing and refreshing to the concrete class, and getCartVM returns
 * the protected field.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM;

public abstract class ItemCartItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDiscounted;

  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final LinearLayout llOptionsContainer;

  /**
   * RoundedImageView from the makeramen library; as a view it is clickable, but this class sets no
   * listener on it.
   */
  @NonNull
  public final RoundedImageView rivCartItemEdit;

  @NonNull
  public final RoundedImageView rivCartItemRemove;

  /**
   * SwipeRevealLayout holds the row, so the edit and remove images can sit under content that the
   * user swipes aside.
   */
  @NonNull
  public final SwipeRevealLayout srlItemContainer;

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

  /**
   * Starts null, since nothing here assigns it.
   */
  @Bindable
  protected CartVM mCartVM;

  /**
   * _localFieldCount sizes the base class's observer slots; the views are stored as given, so
   * their order must match the layout mapping.
   */
  protected ItemCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDiscounted, LinearLayout llItemContainer, LinearLayout llOptionsContainer, RoundedImageView rivCartItemEdit, RoundedImageView rivCartItemRemove, SwipeRevealLayout srlItemContainer, TextView tvCartItem, TextView tvCartItemCount, TextView tvCartItemCurrency, TextView tvCartItemCurrencyDiscounted, TextView tvCartItemPrice, TextView tvCartItemPriceDiscounted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDiscounted = llDiscounted;
    this.llItemContainer = llItemContainer;
    this.llOptionsContainer = llOptionsContainer;
    this.rivCartItemEdit = rivCartItemEdit;
    this.rivCartItemRemove = rivCartItemRemove;
    this.srlItemContainer = srlItemContainer;
    this.tvCartItem = tvCartItem;
    this.tvCartItemCount = tvCartItemCount;
    this.tvCartItemCurrency = tvCartItemCurrency;
    this.tvCartItemCurrencyDiscounted = tvCartItemCurrencyDiscounted;
    this.tvCartItemPrice = tvCartItemPrice;
    this.tvCartItemPriceDiscounted = tvCartItemPriceDiscounted;
  }

  /**
   * Abstract: whether setting the view model refreshes the row depends on the concrete class.
   */
  public abstract void setCartVM(@Nullable CartVM cartVM);

  @Nullable
  public CartVM getCartVM() {
    return mCartVM;
  }

  @NonNull
  public static ItemCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When used in a list adapter, pass the parent with attachToRoot false so the row gets the
    // parent's layout parameters but the list attaches it itself.
    return ViewDataBinding.<ItemCartItemBinding>inflateInternal(inflater, R.layout.item_cart_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the row's root lacks container layout parameters.
    return ViewDataBinding.<ItemCartItemBinding>inflateInternal(inflater, R.layout.item_cart_item, null, false, component);
  }

  public static ItemCartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_cart_item.
    return (ItemCartItemBinding)bind(component, view, R.layout.item_cart_item);
  }
}
