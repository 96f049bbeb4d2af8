/*
 * Gives typed access to the wallet success layout: the root constraint layout, two Lottie
 * animation views, and header and description texts. The layout declares no bindable variables, so
 * callers use this binding only for direct view access. The static inflate and bind methods hand
 * the layout resource to ViewDataBinding. ViewDataBinding builds the concrete subclass, which
 * passes the located views to the protected constructor.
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

import com.airbnb.lottie.LottieAnimationView;

import dalvobex.app.com.dalvobex.R;

public abstract class LayoutWalletSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWalletSuccess;

  /**
   * The loading layout's binding has a field with the same name, but this one refers only to the
   * view inflated from this layout.
   */
  @NonNull
  public final LottieAnimationView lavCreatingSuccess;

  /**
   * A second, separate animation view; this binding sets no property on either of them, so callers
   * drive both.
   */
  @NonNull
  public final LottieAnimationView lavCreatingSuccessConfetti;

  @NonNull
  public final TextView tvWalletSuccessfulDesc;

  @NonNull
  public final TextView tvWalletSuccessfulHeader;

  /**
   * Arguments are stored without checks; their order must match the subclass's casts.
   */
  protected LayoutWalletSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWalletSuccess, LottieAnimationView lavCreatingSuccess,
      LottieAnimationView lavCreatingSuccessConfetti, TextView tvWalletSuccessfulDesc,
      TextView tvWalletSuccessfulHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWalletSuccess = clWalletSuccess;
    this.lavCreatingSuccess = lavCreatingSuccess;
    this.lavCreatingSuccessConfetti = lavCreatingSuccessConfetti;
    this.tvWalletSuccessfulDesc = tvWalletSuccessfulDesc;
    this.tvWalletSuccessfulHeader = tvWalletSuccessfulHeader;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated root is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutWalletSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWalletSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWalletSuccessBinding>inflateInternal(inflater, R.layout.layout_wallet_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and takes no layout parameters from
   * a container.
   */
  @NonNull
  public static LayoutWalletSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWalletSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWalletSuccessBinding>inflateInternal(inflater, R.layout.layout_wallet_success, null, false, component);
  }

  /**
   * Attaches a binding to a view tree already inflated from this layout, using the default
   * component.
   */
  public static LayoutWalletSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWalletSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWalletSuccessBinding)bind(component, view, R.layout.layout_wallet_success);
  }
}
