/*
 * Typed access to the item_lalamart_vendors_item layout's views (a ConstraintLayout, a
 * RoundedImageView and seven TextViews), plus one bindable LalamartVendorDetailsAdapterVM.
 * Instances come from an inflate overload or from bind over an existing root. Each path goes
 * through ViewDataBinding, which creates the concrete subclass and hands the found views to the
 * protected constructor. The view model is written only through the abstract setter the subclass
 * implements, and the getter reads it back, possibly null.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorDetailsAdapterVM;

public abstract class ItemLalamartVendorsItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMenuItemContainer;

  @NonNull
  public final RoundedImageView rivLalamartVendorItemImage;

  @NonNull
  public final TextView tvLalamartVendorItemCount;

  @NonNull
  public final TextView tvLalamartVendorItemCurrency;

  @NonNull
  public final TextView tvLalamartVendorItemDetails;

  @NonNull
  public final TextView tvLalamartVendorItemDiscountedPrice;

  @NonNull
  public final TextView tvLalamartVendorItemName;

  @NonNull
  public final TextView tvLalamartVendorItemOos;

  @NonNull
  public final TextView tvLalamartVendorItemPrice;

  /**
   * Null until the subclass setter stores a value; read when the item is clicked.
   */
  @Bindable
  protected LalamartVendorDetailsAdapterVM mLalamartVendorDetailsAdapterVM;

  /**
   * Nine views arrive in field order and are stored once; the view model is not set here.
   */
  protected ItemLalamartVendorsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMenuItemContainer, RoundedImageView rivLalamartVendorItemImage, TextView tvLalamartVendorItemCount, TextView tvLalamartVendorItemCurrency, TextView tvLalamartVendorItemDetails, TextView tvLalamartVendorItemDiscountedPrice, TextView tvLalamartVendorItemName, TextView tvLalamartVendorItemOos, TextView tvLalamartVendorItemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMenuItemContainer = clMenuItemContainer;
    this.rivLalamartVendorItemImage = rivLalamartVendorItemImage;
    this.tvLalamartVendorItemCount = tvLalamartVendorItemCount;
    this.tvLalamartVendorItemCurrency = tvLalamartVendorItemCurrency;
    this.tvLalamartVendorItemDetails = tvLalamartVendorItemDetails;
    this.tvLalamartVendorItemDiscountedPrice = tvLalamartVendorItemDiscountedPrice;
    this.tvLalamartVendorItemName = tvLalamartVendorItemName;
    this.tvLalamartVendorItemOos = tvLalamartVendorItemOos;
    this.tvLalamartVendorItemPrice = tvLalamartVendorItemPrice;
  }

  /**
   * setVariable with the lalamartVendorDetailsAdapterVM id also routes here.
   */
  public abstract void setLalamartVendorDetailsAdapterVM(@Nullable LalamartVendorDetailsAdapterVM lalamartVendorDetailsAdapterVM);

  @Nullable
  public LalamartVendorDetailsAdapterVM getLalamartVendorDetailsAdapterVM() {
    // Null when nothing has been set.
    return mLalamartVendorDetailsAdapterVM;
  }

  @NonNull
  public static ItemLalamartVendorsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, matching the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLalamartVendorsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated view
    // becomes its child.
    return ViewDataBinding.<ItemLalamartVendorsItemBinding>inflateInternal(inflater, R.layout.item_lalamart_vendors_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLalamartVendorsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLalamartVendorsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root.
    return ViewDataBinding.<ItemLalamartVendorsItemBinding>inflateInternal(inflater, R.layout.item_lalamart_vendors_item, null, false, component);
  }

  public static ItemLalamartVendorsItemBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLalamartVendorsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this layout on view, then casts it to this type.
    return (ItemLalamartVendorsItemBinding)bind(component, view, R.layout.item_lalamart_vendors_item);
  }
}
