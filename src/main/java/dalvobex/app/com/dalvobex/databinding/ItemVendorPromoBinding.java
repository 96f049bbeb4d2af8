/*
 * Defines the typed binding for the vendor promo layout: a public handle to its rounded image
 * view, the bindable view model field, and static factories. Each inflate overload ends in
 * inflateInternal with R.layout.item_vendor_promo, and each bind overload ends in
 * ViewDataBinding.bind with the same layout. The short overloads fill in DataBindingUtil's default
 * component. The concrete subclass supplies setVm.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorPromosVM;

public abstract class ItemVendorPromoBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView rivPromoVendor;

  @Bindable
  protected LalamartVendorPromosVM mVm;

  protected ItemVendorPromoBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView rivPromoVendor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivPromoVendor = rivPromoVendor;
  }

  public abstract void setVm(@Nullable LalamartVendorPromosVM vm);

  @Nullable
  public LalamartVendorPromosVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemVendorPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, and the component-taking overload is marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater, so root can supply layout params even when the
    // view is not attached.
    return ViewDataBinding.<ItemVendorPromoBinding>inflateInternal(inflater, R.layout.item_vendor_promo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVendorPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and the view is not attached, so the returned root has no parent layout
    // params.
    return ViewDataBinding.<ItemVendorPromoBinding>inflateInternal(inflater, R.layout.item_vendor_promo, null, false, component);
  }

  public static ItemVendorPromoBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the item_vendor_promo layout.
    return (ItemVendorPromoBinding)bind(component, view, R.layout.item_vendor_promo);
  }
}
