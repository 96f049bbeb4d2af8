/*
 * Base binding for the wallet transaction gateway layout. It exposes four final fields: the
 * included wallet-topping binding, a close image, a type label and a web view. It also offers
 * inflate and bind entry points. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads inflate or bind
 * R.layout.activity_create_wallet_transaction_gateway and return the result as this type.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;

public abstract class ActivityCreateWalletTransactionGatewayBinding extends ViewDataBinding {
  @NonNull
  public final LayoutWalletToppingBinding iWalletTopping;

  @NonNull
  public final ImageView ivWalletGatewayClose;

  @NonNull
  public final TextView tvWalletGatewayType;

  @NonNull
  public final WebView wvWalletGateway;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 1, for
   * the included binding. The views must arrive in this parameter order.
   */
  protected ActivityCreateWalletTransactionGatewayBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutWalletToppingBinding iWalletTopping, ImageView ivWalletGatewayClose, TextView tvWalletGatewayType, WebView wvWalletGateway) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iWalletTopping = iWalletTopping;
    this.ivWalletGatewayClose = ivWalletGatewayClose;
    this.tvWalletGatewayType = tvWalletGatewayType;
    this.wvWalletGateway = wvWalletGateway;
  }

  /**
   * attachToRoot works as in LayoutInflater: true adds the new view to root, and false uses root
   * only for layout parameters.
   */
  @NonNull
  public static ActivityCreateWalletTransactionGatewayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateWalletTransactionGatewayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateWalletTransactionGatewayBinding>inflateInternal(inflater, R.layout.activity_create_wallet_transaction_gateway, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateWalletTransactionGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateWalletTransactionGatewayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ActivityCreateWalletTransactionGatewayBinding>inflateInternal(inflater, R.layout.activity_create_wallet_transaction_gateway, null, false, component);
  }

  /**
   * Expects a view that was inflated from this layout and carries the matching layout tag.
   */
  public static ActivityCreateWalletTransactionGatewayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateWalletTransactionGatewayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper returns this type for this layout id.
    return (ActivityCreateWalletTransactionGatewayBinding)bind(component, view, R.layout.activity_create_wallet_transaction_gateway);
  }
}
