/*
 * Declares the view references for the activity_landing layout and the static factories that
 * create a binding for it. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.activity_landing, and the bind overloads wrap a view that is already inflated. The
 * class exposes no variable setters, so it holds only the final view fields assigned by the
 * constructor.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;

public abstract class ActivityLandingBinding extends ViewDataBinding {
  @NonNull
  public final Button bLandingLogin;

  @NonNull
  public final Button bLandingSignup;

  @NonNull
  public final LinearLayout lLlEnvironment;

  @NonNull
  public final TextView lTvEnvironment;

  @NonNull
  public final LinearLayout llLandingLoading;

  @NonNull
  public final LinearLayout llLandingLogsign;

  @NonNull
  public final LinearLayout llLandingOr;

  @NonNull
  public final LinearLayout llLoginActionContainer;

  @NonNull
  public final RelativeLayout rlLandingContainer;

  @NonNull
  public final RelativeLayout rlLandingFacebookLogin;

  @NonNull
  public final TextView tvContinueWithFacebook;

  @NonNull
  public final TextView tvLogin;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * ActivityLandingBindingImpl passes 0.
   */
  protected ActivityLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bLandingLogin, Button bLandingSignup, LinearLayout lLlEnvironment,
      TextView lTvEnvironment, LinearLayout llLandingLoading, LinearLayout llLandingLogsign,
      LinearLayout llLandingOr, LinearLayout llLoginActionContainer,
      RelativeLayout rlLandingContainer, RelativeLayout rlLandingFacebookLogin,
      TextView tvContinueWithFacebook, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bLandingLogin = bLandingLogin;
    this.bLandingSignup = bLandingSignup;
    this.lLlEnvironment = lLlEnvironment;
    this.lTvEnvironment = lTvEnvironment;
    this.llLandingLoading = llLandingLoading;
    this.llLandingLogsign = llLandingLogsign;
    this.llLandingOr = llLandingOr;
    this.llLoginActionContainer = llLoginActionContainer;
    this.rlLandingContainer = rlLandingContainer;
    this.rlLandingFacebookLogin = rlLandingFacebookLogin;
    this.tvContinueWithFacebook = tvContinueWithFacebook;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root only supplies layout parameters and the
    // new view stays detached.
    return ViewDataBinding.<ActivityLandingBinding>inflateInternal(inflater, R.layout.activity_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is not attached to anything.
    return ViewDataBinding.<ActivityLandingBinding>inflateInternal(inflater, R.layout.activity_landing, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_landing instead of inflating a new one.
   */
  public static ActivityLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast, so it must be a binding for R.layout.activity_landing.
    return (ActivityLandingBinding)bind(component, view, R.layout.activity_landing);
  }
}
