/*
 * Exposes the views of the delivery address map layout as final fields and holds the two variables
 * the layout binds: a DeliveryAddressMapObservable for state and a DeliveryAddressMapActivityVM
 * for actions. It also offers static factories that inflate the layout or attach to a view already
 * inflated from it. The setters are abstract, so the concrete subclass decides how a new value
 * marks views for rebinding, while the getters just return the last stored value. Every inflate
 * and bind overload ends in a ViewDataBinding helper with R.layout.activity_delivery_address_map,
 * using the default binding component unless one is passed.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.DeliveryAddressMapObservable;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressMapActivityVM;

@SuppressWarnings("unchecked")
public abstract class ActivityDeliveryAddressMapBinding extends ViewDataBinding {

  @NonNull
  public final Button bConfirm;

  @NonNull
  public final RoundedImageView civCurrentLocation;

  @NonNull
  public final CardView cvSearchContainer;

  @NonNull
  public final EditText etPlaces;

  @NonNull
  public final FrameLayout flCurrentLocation;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCurrentLoc;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LottieAnimationView lavPin;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final RecyclerView rvPlacesList;

  @NonNull
  public final View tbSearch;

  @NonNull
  public final TextView tvAddMoreDetails;

  @NonNull
  public final TextView tvAdditionalText;

  @NonNull
  public final View vDividerMap;

  /**
   * Observable holding the screen state; the subclass setter stores it here and the getter returns
   * it, null until set.
   */
  @Bindable
  protected DeliveryAddressMapObservable mDeliveryAddressMapObservable;

  /**
   * View model that receives user actions; like the observable it stays null until the subclass
   * setter stores it.
   */
  @Bindable
  protected DeliveryAddressMapActivityVM mDeliveryAddressMapActivityVM;

  /**
   * The views arrive already resolved from the inflated hierarchy, so each field is assigned once
   * and never changes; _localFieldCount tells the base class how many observable registrations to
   * reserve.
   */
  protected ActivityDeliveryAddressMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bConfirm, RoundedImageView civCurrentLocation,
      CardView cvSearchContainer, EditText etPlaces, FrameLayout flCurrentLocation,
      ImageView ivClear, ImageView ivClose, ImageView ivCurrentLoc, ImageView ivSearch,
      LottieAnimationView lavPin, LinearLayout llConfirm, RecyclerView rvPlacesList, View tbSearch,
      TextView tvAddMoreDetails, TextView tvAdditionalText, View vDividerMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bConfirm = bConfirm;
    this.civCurrentLocation = civCurrentLocation;
    this.cvSearchContainer = cvSearchContainer;
    this.etPlaces = etPlaces;
    this.flCurrentLocation = flCurrentLocation;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivCurrentLoc = ivCurrentLoc;
    this.ivSearch = ivSearch;
    this.lavPin = lavPin;
    this.llConfirm = llConfirm;
    this.rvPlacesList = rvPlacesList;
    this.tbSearch = tbSearch;
    this.tvAddMoreDetails = tvAddMoreDetails;
    this.tvAdditionalText = tvAdditionalText;
    this.vDividerMap = vDividerMap;
  }

  /**
   * Abstract so the concrete binding can register the observable for change callbacks and schedule
   * a rebind; null is accepted.
   */
  public abstract void setDeliveryAddressMapObservable(
      @Nullable DeliveryAddressMapObservable deliveryAddressMapObservable);

  @Nullable
  public DeliveryAddressMapObservable getDeliveryAddressMapObservable() {
    return mDeliveryAddressMapObservable;
  }

  public abstract void setDeliveryAddressMapActivityVM(
      @Nullable DeliveryAddressMapActivityVM deliveryAddressMapActivityVM);

  @Nullable
  public DeliveryAddressMapActivityVM getDeliveryAddressMapActivityVM() {
    return mDeliveryAddressMapActivityVM;
  }

  /**
   * Inflates a new hierarchy for this layout; with attachToRoot false, root only supplies layout
   * parameters, and the inflated view is reached through getRoot().
   */
  @NonNull
  public static ActivityDeliveryAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the overloads without one pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static ActivityDeliveryAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryAddressMapBinding>inflateInternal(inflater, R.layout.activity_delivery_address_map, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new view is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static ActivityDeliveryAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryAddressMapBinding>inflateInternal(inflater, R.layout.activity_delivery_address_map, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout instead of inflating a new one.
   */
  public static ActivityDeliveryAddressMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryAddressMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // R.layout.activity_delivery_address_map, the layout id passed to the base bind.
    return (ActivityDeliveryAddressMapBinding)bind(component, view, R.layout.activity_delivery_address_map);
  }
}
