/*
 * Holds typed references to the views of the item_restau_menu_item layout plus one bindable
 * RestauDetailsAdapterVM, and offers static inflate and bind entry points. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and bind ends in
 * ViewDataBinding.bind, so the concrete subclass is the object that receives the views and wires
 * them. The view fields are final and set once in the constructor. The view model sits in a
 * mutable protected field that only the abstract setter is meant to change.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.restau.RestauDetailsAdapterVM;

public abstract class ItemRestauMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMenuItemContainer;

  @NonNull
  public final FrameLayout flAdditionalItems;

  @NonNull
  public final ImageView ivMenuItemOrderAdd;

  @NonNull
  public final ImageView ivMenuItemOrderMinus;

  @NonNull
  public final LinearLayout llMenuItemOrderCount;

  @NonNull
  public final RoundedImageView rivMenuItemImage;

  @NonNull
  public final TextView tvMenuItemCurrency;

  @NonNull
  public final TextView tvMenuItemDesc;

  @NonNull
  public final TextView tvMenuItemName;

  @NonNull
  public final TextView tvMenuItemOos;

  @NonNull
  public final TextView tvMenuItemOrderCount;

  @NonNull
  public final TextView tvMenuItemPrice;

  @NonNull
  public final TextView tvMenuItemPriceDiscounted;

  @NonNull
  public final View vMenuItemDivider;

  @Bindable
  protected RestauDetailsAdapterVM mRestauDetailsAdapterVM;

  /**
   * Takes one already-located view per field, in the order the subclass passes them;
   * _localFieldCount goes straight to ViewDataBinding as the number of observed local fields,
   * which the subclass passes as 0.
   */
  protected ItemRestauMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMenuItemContainer, FrameLayout flAdditionalItems,
      ImageView ivMenuItemOrderAdd, ImageView ivMenuItemOrderMinus,
      LinearLayout llMenuItemOrderCount, RoundedImageView rivMenuItemImage,
      TextView tvMenuItemCurrency, TextView tvMenuItemDesc, TextView tvMenuItemName,
      TextView tvMenuItemOos, TextView tvMenuItemOrderCount, TextView tvMenuItemPrice,
      TextView tvMenuItemPriceDiscounted, View vMenuItemDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMenuItemContainer = clMenuItemContainer;
    this.flAdditionalItems = flAdditionalItems;
    this.ivMenuItemOrderAdd = ivMenuItemOrderAdd;
    this.ivMenuItemOrderMinus = ivMenuItemOrderMinus;
    this.llMenuItemOrderCount = llMenuItemOrderCount;
    this.rivMenuItemImage = rivMenuItemImage;
    this.tvMenuItemCurrency = tvMenuItemCurrency;
    this.tvMenuItemDesc = tvMenuItemDesc;
    this.tvMenuItemName = tvMenuItemName;
    this.tvMenuItemOos = tvMenuItemOos;
    this.tvMenuItemOrderCount = tvMenuItemOrderCount;
    this.tvMenuItemPrice = tvMenuItemPrice;
    this.tvMenuItemPriceDiscounted = tvMenuItemPriceDiscounted;
    this.vMenuItemDivider = vMenuItemDivider;
  }

  /**
   * Abstract so the implementation can mark the binding dirty and request a rebind as well as
   * store the value.
   */
  public abstract void setRestauDetailsAdapterVM(@Nullable RestauDetailsAdapterVM restauDetailsAdapterVM);

  @Nullable
  public RestauDetailsAdapterVM getRestauDetailsAdapterVM() {
    return mRestauDetailsAdapterVM;
  }

  /**
   * Uses the default binding component; with attachToParent false the parent only supplies layout
   * params, and the caller must add the returned root itself.
   */
  @NonNull
  public static ItemRestauMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRestauMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemRestauMenuItemBinding>inflateInternal(inflater, R.layout.item_restau_menu_item, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
   * against any container.
   */
  @NonNull
  public static ItemRestauMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRestauMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRestauMenuItemBinding>inflateInternal(inflater, R.layout.item_restau_menu_item, null, false, component);
  }

  /**
   * Wraps a view that already exists, which must come from the item_restau_menu_item layout for
   * the lookup by layout id to match.
   */
  @NonNull
  public static ItemRestauMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRestauMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRestauMenuItemBinding)bind(component, view, R.layout.item_restau_menu_item);
  }
}
