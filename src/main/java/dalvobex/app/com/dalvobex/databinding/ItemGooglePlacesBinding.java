/*
 * Declares the binding for a place row in the delivery-address flow, which exposes no view fields
 * and only holds a DeliveryAddressMapAdapterVM as a bindable variable. The subclass implements the
 * setter and uses the model to set a click listener in the layout. The inflate overloads create
 * R.layout.item_google_places with its binding, and bind wraps a view already inflated from it.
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

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressMapAdapterVM;

public abstract class ItemGooglePlacesBinding extends ViewDataBinding {
  @Bindable
  protected DeliveryAddressMapAdapterVM mDeliveryAdapterVM;

  /**
   * Only the component, root and observable field count are passed, because no child view is
   * exposed as a field.
   */
  protected ItemGooglePlacesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In the subclass this setter also marks a dirty bit, notifies observers and requests a rebind.
   */
  public abstract void setDeliveryAdapterVM(@Nullable DeliveryAddressMapAdapterVM deliveryAdapterVM);

  @Nullable
  public DeliveryAddressMapAdapterVM getDeliveryAdapterVM() {
    return mDeliveryAdapterVM;
  }

  @NonNull
  public static ItemGooglePlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGooglePlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_google_places into root, attaches the result only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ItemGooglePlacesBinding>inflateInternal(inflater, R.layout.item_google_places, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGooglePlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGooglePlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the row is returned detached, with no parent layout
    // params.
    return ViewDataBinding.<ItemGooglePlacesBinding>inflateInternal(inflater, R.layout.item_google_places, null, false, component);
  }

  public static ItemGooglePlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGooglePlacesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_google_places.
    return (ItemGooglePlacesBinding)bind(component, view, R.layout.item_google_places);
  }
}
