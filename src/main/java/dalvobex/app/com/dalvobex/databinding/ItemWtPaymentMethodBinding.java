/*
 * Gives typed access to the item_wt_payment_method layout. Every static inflate and bind call ends
 * in ViewDataBinding, which builds the binding for that layout id and returns it as this type. The
 * short overloads fetch DataBindingUtil's default component and forward it to the overloads that
 * take one, so both paths behave the same. The class declares no view fields or variables, so the
 * root view is the only view it exposes.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;

public abstract class ItemWtPaymentMethodBinding extends ViewDataBinding {
  protected ItemWtPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWtPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWtPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters for the inflated view but
    // the view is not added to it.
    return ViewDataBinding.<ItemWtPaymentMethodBinding>inflateInternal(inflater, R.layout.item_wt_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWtPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWtPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated view is left unattached and its root layout attributes have no
    // container to resolve against.
    return ViewDataBinding.<ItemWtPaymentMethodBinding>inflateInternal(inflater, R.layout.item_wt_payment_method, null, false, component);
  }

  public static ItemWtPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWtPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_wt_payment_method layout for the lookup to return a binding
    // of this type.
    return (ItemWtPaymentMethodBinding)bind(component, view, R.layout.item_wt_payment_method);
  }
}
