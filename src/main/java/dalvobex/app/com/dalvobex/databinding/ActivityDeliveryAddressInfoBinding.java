/*
 * Declares the typed view handles and the two bindable variables of the delivery-address info
 * layout, plus static entry points that either inflate that layout or attach to a view already
 * inflated from it. Each inflate and bind call goes through ViewDataBinding, which creates the
 * concrete binding for the layout and hands the located views to this constructor. The setters are
 * abstract; the concrete class stores the values in the protected fields that the getters return.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.DeliveryAddressInfoObservable;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressInfoActivityVM;

public abstract class ActivityDeliveryAddressInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button bConfirm;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final TextInputEditText etDeliveryAddressInstruction;

  @NonNull
  public final ImageView ivAddressInfoBack;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rvToolbarContainer;

  /**
   * Despite the til prefix, this field and tilDeliveryAddressInfoMain are the edit fields; the
   * fields ending in Container are the surrounding TextInputLayouts.
   */
  @NonNull
  public final TextInputEditText tilDeliveryAddressInfoHouseNo;

  @NonNull
  public final TextInputLayout tilDeliveryAddressInfoHouseNoContainer;

  @NonNull
  public final TextInputLayout tilDeliveryAddressInfoInstructionContainer;

  @NonNull
  public final TextInputEditText tilDeliveryAddressInfoMain;

  @NonNull
  public final TextInputLayout tilDeliveryAddressInfoMainContainer;

  @NonNull
  public final TextView tvAddressDetailsAddress;

  @NonNull
  public final TextView tvAddressInfoChange;

  @NonNull
  public final TextView tvAddressInfoHeader;

  @NonNull
  public final TextView tvAddressInfoInfo;

  /**
   * Written by the subclass setter, which also requests a rebind. Assigning the field directly
   * skips that step and the change notification.
   */
  @Bindable
  protected DeliveryAddressInfoActivityVM mDeliveryAddressInfoVM;

  /**
   * The subclass setter registers a change listener on this object as well as storing it, so
   * property changes on it reach the views.
   */
  @Bindable
  protected DeliveryAddressInfoObservable mDeliveryAddressInfoObservable;

  protected ActivityDeliveryAddressInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bConfirm, ConstraintLayout clMainLayout,
      TextInputEditText etDeliveryAddressInstruction, ImageView ivAddressInfoBack,
      View rvToolbarContainer, TextInputEditText tilDeliveryAddressInfoHouseNo,
      TextInputLayout tilDeliveryAddressInfoHouseNoContainer,
      TextInputLayout tilDeliveryAddressInfoInstructionContainer,
      TextInputEditText tilDeliveryAddressInfoMain,
      TextInputLayout tilDeliveryAddressInfoMainContainer, TextView tvAddressDetailsAddress,
      TextView tvAddressInfoChange, TextView tvAddressInfoHeader, TextView tvAddressInfoInfo) {
    // _localFieldCount is the number of observable slots the subclass can register listeners on.
    // The views are stored exactly as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.bConfirm = bConfirm;
    this.clMainLayout = clMainLayout;
    this.etDeliveryAddressInstruction = etDeliveryAddressInstruction;
    this.ivAddressInfoBack = ivAddressInfoBack;
    this.rvToolbarContainer = rvToolbarContainer;
    this.tilDeliveryAddressInfoHouseNo = tilDeliveryAddressInfoHouseNo;
    this.tilDeliveryAddressInfoHouseNoContainer = tilDeliveryAddressInfoHouseNoContainer;
    this.tilDeliveryAddressInfoInstructionContainer = tilDeliveryAddressInfoInstructionContainer;
    this.tilDeliveryAddressInfoMain = tilDeliveryAddressInfoMain;
    this.tilDeliveryAddressInfoMainContainer = tilDeliveryAddressInfoMainContainer;
    this.tvAddressDetailsAddress = tvAddressDetailsAddress;
    this.tvAddressInfoChange = tvAddressInfoChange;
    this.tvAddressInfoHeader = tvAddressInfoHeader;
    this.tvAddressInfoInfo = tvAddressInfoInfo;
  }

  public abstract void setDeliveryAddressInfoVM(
      @Nullable DeliveryAddressInfoActivityVM deliveryAddressInfoVM);

  @Nullable
  public DeliveryAddressInfoActivityVM getDeliveryAddressInfoVM() {
    return mDeliveryAddressInfoVM;
  }

  public abstract void setDeliveryAddressInfoObservable(
      @Nullable DeliveryAddressInfoObservable deliveryAddressInfoObservable);

  @Nullable
  public DeliveryAddressInfoObservable getDeliveryAddressInfoObservable() {
    return mDeliveryAddressInfoObservable;
  }

  @NonNull
  public static ActivityDeliveryAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null when none has been set.
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityDeliveryAddressInfoBinding>inflateInternal(inflater, R.layout.activity_delivery_address_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters from a container; the caller adds it
    // to the view tree, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryAddressInfoBinding>inflateInternal(inflater, R.layout.activity_delivery_address_info, null, false, component);
  }

  public static ActivityDeliveryAddressInfoBinding bind(@NonNull View view) {
    // For a view already inflated from activity_delivery_address_info; the cast assumes that
    // layout, so the view passed must be its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryAddressInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeliveryAddressInfoBinding)bind(component, view, R.layout.activity_delivery_address_info);
  }
}
