/*
 * Declares the binding type for the forgot-password layout. It exposes five views as public final
 * fields: the reset button, back icon, SpinKitView loader, MaskEditText email field and
 * invalid-email message. There are no layout variables, so callers work with these views directly.
 * The inflate overloads build R.layout.activity_forgot_password and the bind overloads wrap an
 * existing view. Each short overload fills in DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.santalu.widget.MaskEditText;

import dalvobex.app.com.dalvobex.R;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button bLoginResetPassword;

  @NonNull
  public final ImageView ivForgotPasswordBack;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final MaskEditText tilForgotEmail;

  @NonNull
  public final TextView tvLoginForgotPasswordInvalidEmail;

  /**
   * The views arrive in the order the subclass reads them from bindings slots 1 to 5.
   * _localFieldCount is the number of observed fields.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bLoginResetPassword, ImageView ivForgotPasswordBack, SpinKitView spinKit, MaskEditText tilForgotEmail, TextView tvLoginForgotPasswordInvalidEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bLoginResetPassword = bLoginResetPassword;
    this.ivForgotPasswordBack = ivForgotPasswordBack;
    this.spinKit = spinKit;
    this.tilForgotEmail = tilForgotEmail;
    this.tvLoginForgotPasswordInvalidEmail = tvLoginForgotPasswordInvalidEmail;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the result is added to root. root may be null.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the layout is inflated without being
    // attached.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base binding type, which is cast to this layout's type keyed by
    // R.layout.activity_forgot_password.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
