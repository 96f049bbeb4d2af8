/*
 * Declares the binding for the payment-method dialog layout. It holds final references to the
 * dialog's two buttons, its list and its label, plus one bindable CartVM slot. Callers get an
 * instance from inflate, which builds the view tree from R.layout.dialog_payment_method, or from
 * bind, which wraps an existing view. Both paths hand off to ViewDataBinding, using the default
 * binding component unless one is given. A concrete subclass supplies setCartVM.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM;

public abstract class DialogPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddPaymentMethod;

  @NonNull
  public final Button btnPaymentMethodOkay;

  @NonNull
  public final RecyclerView rvCartPaymentMethodList;

  @NonNull
  public final TextView tvPaymentMethodLabel;

  /**
   * Assigned only through the subclass's setCartVM; getCartVM returns it as stored, so it is null
   * until a view model is set.
   */
  @Bindable
  protected CartVM mCartVM;

  /**
   * Receives views the subclass has already located and cast; the count of observed fields is
   * passed unchanged to ViewDataBinding.
   */
  protected DialogPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddPaymentMethod, Button btnPaymentMethodOkay,
      RecyclerView rvCartPaymentMethodList, TextView tvPaymentMethodLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPaymentMethod = btnAddPaymentMethod;
    this.btnPaymentMethodOkay = btnPaymentMethodOkay;
    this.rvCartPaymentMethodList = rvCartPaymentMethodList;
    this.tvPaymentMethodLabel = tvPaymentMethodLabel;
  }

  public abstract void setCartVM(@Nullable CartVM cartVM);

  @Nullable
  public CartVM getCartVM() {
    return mCartVM;
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, called with the process-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent until the caller
    // adds getRoot() to a container.
    return ViewDataBinding.<DialogPaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_payment_method, null, false, component);
  }

  @NonNull
  public static DialogPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class, so the view is expected to be the root
    // of a dialog_payment_method tree.
    return (DialogPaymentMethodBinding)bind(component, view, R.layout.dialog_payment_method);
  }
}
