/*
 * Declares the three views of a payment-option row: a CheckableImageView, its ConstraintLayout
 * container and a name TextView. It also provides the static factories that build or wrap that
 * layout. Each inflate or bind call goes to the base class with the item_payment_method_options
 * layout id. The overloads without a component use DataBindingUtil's default one.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.utils.CheckableImageView;

public abstract class ItemPaymentMethodOptionsBinding extends ViewDataBinding {
  @NonNull
  public final CheckableImageView cbPaymentMethodOption;

  @NonNull
  public final ConstraintLayout clPaymentMethodOption;

  @NonNull
  public final TextView tvPaymentMethodOptionName;

  /**
   * These view fields are final and assigned only here, so each reference stays the same once the
   * binding exists.
   */
  protected ItemPaymentMethodOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckableImageView cbPaymentMethodOption, ConstraintLayout clPaymentMethodOption, TextView tvPaymentMethodOptionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPaymentMethodOption = cbPaymentMethodOption;
    this.clPaymentMethodOption = clPaymentMethodOption;
    this.tvPaymentMethodOptionName = tvPaymentMethodOptionName;
  }

  @NonNull
  public static ItemPaymentMethodOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view.
    return ViewDataBinding.<ItemPaymentMethodOptionsBinding>inflateInternal(inflater, R.layout.item_payment_method_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMethodOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attaching off give a detached root view.
    return ViewDataBinding.<ItemPaymentMethodOptionsBinding>inflateInternal(inflater, R.layout.item_payment_method_options, null, false, component);
  }

  public static ItemPaymentMethodOptionsBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentMethodOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create; the result is cast to this type.
    return (ItemPaymentMethodOptionsBinding)bind(component, view, R.layout.item_payment_method_options);
  }
}
