/*
 * Exposes the views of the delivery address selection layout as final fields, keeps the view model
 * and observable that the layout binds, and offers static factories that inflate or attach
 * R.layout.activity_delivery_address_select. The setters are abstract, so the concrete subclass
 * decides how a new value schedules a rebind, while the getters return the stored value, or null
 * before one is set. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which call the ViewDataBinding helpers.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.DeliveryAddressSelectObservable;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectActivityVM;

@SuppressWarnings("unchecked")
public abstract class ActivityDeliveryAddressSelectBinding extends ViewDataBinding {

  @NonNull
  public final Button bAddAddress;

  @NonNull
  public final FrameLayout flAddAddressContainer;

  @NonNull
  public final View llNetworkConnection;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final View rvToolbarContainer;

  @NonNull
  public final SwipeRefreshLayout srlAddresses;

  /**
   * Named mDeliveryAddressSelectVM rather than after the ActivityVM type, so its accessors are
   * setDeliveryAddressSelectVM and getDeliveryAddressSelectVM.
   */
  @Bindable
  protected DeliveryAddressSelectActivityVM mDeliveryAddressSelectVM;

  @Bindable
  protected DeliveryAddressSelectObservable mDeliveryAddressSelectObservable;

  /**
   * Views arrive resolved from the inflated layout and are assigned once; llNetworkConnection and
   * rvToolbarContainer are typed only as View.
   */
  protected ActivityDeliveryAddressSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bAddAddress, FrameLayout flAddAddressContainer,
      View llNetworkConnection, RecyclerView rvAddresses, View rvToolbarContainer,
      SwipeRefreshLayout srlAddresses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bAddAddress = bAddAddress;
    this.flAddAddressContainer = flAddAddressContainer;
    this.llNetworkConnection = llNetworkConnection;
    this.rvAddresses = rvAddresses;
    this.rvToolbarContainer = rvToolbarContainer;
    this.srlAddresses = srlAddresses;
  }

  /**
   * Abstract; the concrete subclass stores the value and schedules a rebind, and null is accepted.
   */
  public abstract void setDeliveryAddressSelectVM(
      @Nullable DeliveryAddressSelectActivityVM deliveryAddressSelectVM);

  @Nullable
  public DeliveryAddressSelectActivityVM getDeliveryAddressSelectVM() {
    return mDeliveryAddressSelectVM;
  }

  public abstract void setDeliveryAddressSelectObservable(
      @Nullable DeliveryAddressSelectObservable deliveryAddressSelectObservable);

  @Nullable
  public DeliveryAddressSelectObservable getDeliveryAddressSelectObservable() {
    return mDeliveryAddressSelectObservable;
  }

  /**
   * With attachToRoot false the parent only lends layout parameters; the new hierarchy is
   * available from getRoot().
   */
  @NonNull
  public static ActivityDeliveryAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryAddressSelectBinding>inflateInternal(inflater, R.layout.activity_delivery_address_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is created detached and without parent layout parameters.
    return ViewDataBinding.<ActivityDeliveryAddressSelectBinding>inflateInternal(inflater, R.layout.activity_delivery_address_select, null, false, component);
  }

  public static ActivityDeliveryAddressSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryAddressSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from this layout id.
    return (ActivityDeliveryAddressSelectBinding)bind(component, view, R.layout.activity_delivery_address_select);
  }
}
