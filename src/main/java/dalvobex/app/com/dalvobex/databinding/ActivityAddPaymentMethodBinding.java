/*
 * Binding for the activity_add_payment_method layout. It exposes the layout's twenty-one views as
 * final fields: text inputs with their layouts, buttons, a switch, a RecyclerView, and headers. It
 * also holds two bindable variables, a PaymentObservable and a PaymentVM. A subclass must
 * implement the variable setters. Callers obtain an instance through the static inflate or bind
 * methods, which pass this layout id to ViewDataBinding's inflateInternal or bind.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.PaymentObservable;
import dalvobex.app.com.dalvobex.viewmodel.payment.PaymentVM;

/**
 * Abstract because the setters for its two variables must record dirty state and request
 * rebinding, which a subclass supplies.
 */
public abstract class ActivityAddPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApmContinue;

  @NonNull
  public final Button btnApmSave;

  @NonNull
  public final ConstraintLayout clApmHeaderContainer;

  @NonNull
  public final ConstraintLayout clApmSaveContainer;

  @NonNull
  public final ConstraintLayout clFields;

  @NonNull
  public final FrameLayout flAddPaymentMethod;

  @NonNull
  public final ImageView ivApmToolbarBack;

  @NonNull
  public final RecyclerView rvAddPaymentMethod;

  @NonNull
  public final Switch sSetAsPrimary;

  @NonNull
  public final TextInputEditText tilCardNumber;

  @NonNull
  public final TextInputLayout tilCardNumberContainer;

  @NonNull
  public final TextInputEditText tilCardholderName;

  @NonNull
  public final TextInputLayout tilCardholderNameContainer;

  @NonNull
  public final TextInputEditText tilCvv;

  @NonNull
  public final TextInputLayout tilCvvContainer;

  @NonNull
  public final TextInputEditText tilValidUntil;

  @NonNull
  public final TextInputLayout tilValidUntilContainer;

  @NonNull
  public final TextView tvApmDecription;

  @NonNull
  public final TextView tvApmSaveInfo;

  @NonNull
  public final TextView tvApmTitle;

  @NonNull
  public final TextView tvTitleSetAsPrimary;

  /**
   * Payment state last passed to setObservable, returned by getObservable; null until one is set.
   */
  @Bindable
  protected PaymentObservable mObservable;

  /**
   * View model last passed to setPaymentVM, returned by getPaymentVM; null until one is set.
   */
  @Bindable
  protected PaymentVM mPaymentVM;

  /**
   * Views arrive already resolved from the layout, in the same order as the fields.
   * _localFieldCount sizes the base class's table of observed objects.
   */
  protected ActivityAddPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApmContinue, Button btnApmSave,
      ConstraintLayout clApmHeaderContainer, ConstraintLayout clApmSaveContainer,
      ConstraintLayout clFields, FrameLayout flAddPaymentMethod, ImageView ivApmToolbarBack,
      RecyclerView rvAddPaymentMethod, Switch sSetAsPrimary, TextInputEditText tilCardNumber,
      TextInputLayout tilCardNumberContainer, TextInputEditText tilCardholderName,
      TextInputLayout tilCardholderNameContainer, TextInputEditText tilCvv,
      TextInputLayout tilCvvContainer, TextInputEditText tilValidUntil,
      TextInputLayout tilValidUntilContainer, TextView tvApmDecription, TextView tvApmSaveInfo,
      TextView tvApmTitle, TextView tvTitleSetAsPrimary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApmContinue = btnApmContinue;
    this.btnApmSave = btnApmSave;
    this.clApmHeaderContainer = clApmHeaderContainer;
    this.clApmSaveContainer = clApmSaveContainer;
    this.clFields = clFields;
    this.flAddPaymentMethod = flAddPaymentMethod;
    this.ivApmToolbarBack = ivApmToolbarBack;
    this.rvAddPaymentMethod = rvAddPaymentMethod;
    this.sSetAsPrimary = sSetAsPrimary;
    this.tilCardNumber = tilCardNumber;
    this.tilCardNumberContainer = tilCardNumberContainer;
    this.tilCardholderName = tilCardholderName;
    this.tilCardholderNameContainer = tilCardholderNameContainer;
    this.tilCvv = tilCvv;
    this.tilCvvContainer = tilCvvContainer;
    this.tilValidUntil = tilValidUntil;
    this.tilValidUntilContainer = tilValidUntilContainer;
    this.tvApmDecription = tvApmDecription;
    this.tvApmSaveInfo = tvApmSaveInfo;
    this.tvApmTitle = tvApmTitle;
    this.tvTitleSetAsPrimary = tvTitleSetAsPrimary;
  }

  /**
   * Implementations store the value in mObservable; the nullable annotation allows clearing it.
   */
  public abstract void setObservable(@Nullable PaymentObservable observable);

  @Nullable
  public PaymentObservable getObservable() {
    return mObservable;
  }

  /**
   * Implementations store the value in mPaymentVM, which getPaymentVM then returns.
   */
  public abstract void setPaymentVM(@Nullable PaymentVM paymentVM);

  @Nullable
  public PaymentVM getPaymentVM() {
    return mPaymentVM;
  }

  /**
   * Fills in DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id, root, attach flag and component straight to inflateInternal, which
   * inflates the layout and creates the binding.
   */
  @NonNull
  @Deprecated
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_add_payment_method, root, attachToRoot, component);
  }

  /**
   * Inflates detached, because the delegate it calls passes a null root and false for
   * attachToRoot.
   */
  @NonNull
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form, but fixed to no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_add_payment_method, null, false, component);
  }

  /**
   * Wraps an already inflated root view of this layout, using the default component.
   */
  public static ActivityAddPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding for the
    // activity_add_payment_method layout id passed here.
    return (ActivityAddPaymentMethodBinding)bind(component, view, R.layout.activity_add_payment_method);
  }
}
