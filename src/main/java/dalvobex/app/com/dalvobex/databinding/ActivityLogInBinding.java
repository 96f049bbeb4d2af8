/*
 * Declares the activity_log_in view references and two bindable variables, a LoginObservable and a
 * LoginActivityVM, plus static factories that inflate the layout or bind an existing view. The
 * getters return the protected fields directly; the setters are abstract, so storing a value and
 * scheduling a rebind are left to a subclass. Both inflate and bind go through ViewDataBinding
 * with R.layout.activity_log_in and use the default component unless one is passed in.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.LoginObservable;
import dalvobex.app.com.dalvobex.viewmodel.login.LoginActivityVM;

public abstract class ActivityLogInBinding extends ViewDataBinding {
  @Bindable
  protected LoginObservable mLoginObservable;

  /**
   * Also bindable; it is null until setLoginActivityVM runs, and getLoginActivityVM returns it as
   * is.
   */
  @Bindable
  protected LoginActivityVM mLoginActivityVM;

  @NonNull
  public final Button bLoginFb;

  @NonNull
  public final Button bLoginLogin;

  @NonNull
  public final ImageView ivLoginBack;

  @NonNull
  public final SpinKitView spinKit;

  /**
   * Despite its til prefix, this field is the TextInputEditText; tilLoginEmailContainer holds the
   * TextInputLayout around it.
   */
  @NonNull
  public final TextInputEditText tilLoginEmail;

  @NonNull
  public final TextInputLayout tilLoginEmailContainer;

  /**
   * Same pattern as the email pair: the edit text is here, and its TextInputLayout is
   * tilLoginPasswordContainer.
   */
  @NonNull
  public final TextInputEditText tilLoginPassword;

  @NonNull
  public final TextInputLayout tilLoginPasswordContainer;

  @NonNull
  public final TextView tvLoginContinueWithFb;

  @NonNull
  public final TextView tvLoginForgotPassword;

  @NonNull
  public final TextView tvLoginLogin;

  /**
   * _localFieldCount is passed straight to the base class as the number of observable fields it
   * should track.
   */
  protected ActivityLogInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bLoginFb, Button bLoginLogin, ImageView ivLoginBack, SpinKitView spinKit,
      TextInputEditText tilLoginEmail, TextInputLayout tilLoginEmailContainer,
      TextInputEditText tilLoginPassword, TextInputLayout tilLoginPasswordContainer,
      TextView tvLoginContinueWithFb, TextView tvLoginForgotPassword, TextView tvLoginLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bLoginFb = bLoginFb;
    this.bLoginLogin = bLoginLogin;
    this.ivLoginBack = ivLoginBack;
    this.spinKit = spinKit;
    this.tilLoginEmail = tilLoginEmail;
    this.tilLoginEmailContainer = tilLoginEmailContainer;
    this.tilLoginPassword = tilLoginPassword;
    this.tilLoginPasswordContainer = tilLoginPasswordContainer;
    this.tvLoginContinueWithFb = tvLoginContinueWithFb;
    this.tvLoginForgotPassword = tvLoginForgotPassword;
    this.tvLoginLogin = tvLoginLogin;
  }

  /**
   * Abstract; a subclass has to write mLoginObservable for getLoginObservable to see the value.
   */
  public abstract void setLoginObservable(@Nullable LoginObservable loginObservable);

  @Nullable
  public LoginObservable getLoginObservable() {
    return mLoginObservable;
  }

  /**
   * Abstract in the same way; getLoginActivityVM only sees what a subclass stores in
   * mLoginActivityVM.
   */
  public abstract void setLoginActivityVM(@Nullable LoginActivityVM loginActivityVM);

  @Nullable
  public LoginActivityVM getLoginActivityVM() {
    return mLoginActivityVM;
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters.
    return ViewDataBinding.<ActivityLogInBinding>inflateInternal(inflater, R.layout.activity_log_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the binding's root is returned detached.
    return ViewDataBinding.<ActivityLogInBinding>inflateInternal(inflater, R.layout.activity_log_in, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_log_in instead of inflating a new one.
   */
  public static ActivityLogInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogInBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast, so the view must belong to R.layout.activity_log_in.
    return (ActivityLogInBinding)bind(component, view, R.layout.activity_log_in);
  }
}
