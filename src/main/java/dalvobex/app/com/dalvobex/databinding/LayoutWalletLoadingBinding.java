/*
 * Gives typed access to the wallet loading layout: the root constraint layout, a Lottie animation
 * view and a description text. The layout declares no bindable variables, so callers use this
 * binding only for direct view references. The static inflate and bind methods go through
 * ViewDataBinding to obtain the concrete subclass, which passes the located views to the protected
 * constructor.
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

public abstract class LayoutWalletLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWalletLoading;

  /**
   * This binding sets no property on the Lottie view, so callers must start and stop its playback
   * themselves.
   */
  @NonNull
  public final LottieAnimationView lavCreatingSuccess;

  @NonNull
  public final TextView tvWalletSuccessfulDesc;

  /**
   * Arguments are stored without checks; the subclass decides which located view fills each field.
   */
  protected LayoutWalletLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWalletLoading, LottieAnimationView lavCreatingSuccess,
      TextView tvWalletSuccessfulDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWalletLoading = clWalletLoading;
    this.lavCreatingSuccess = lavCreatingSuccess;
    this.tvWalletSuccessfulDesc = tvWalletSuccessfulDesc;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated root is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutWalletLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWalletLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWalletLoadingBinding>inflateInternal(inflater, R.layout.layout_wallet_loading, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static LayoutWalletLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWalletLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWalletLoadingBinding>inflateInternal(inflater, R.layout.layout_wallet_loading, null, false, component);
  }

  /**
   * Attaches a binding to a view tree already inflated from this layout.
   */
  public static LayoutWalletLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWalletLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWalletLoadingBinding)bind(component, view, R.layout.layout_wallet_loading);
  }
}
