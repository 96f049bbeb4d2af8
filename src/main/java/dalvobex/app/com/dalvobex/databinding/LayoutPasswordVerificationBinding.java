/*
 * Declares the binding type for the password-verification layout: final references to its login
 * button, input field and container, back image, three text views and the included error-snackbar
 * binding, plus the vm and ob variables. A concrete subclass supplies setVm and setOb, and the
 * getters return whatever is held in mVm and mOb. Static inflate and bind helpers create or attach
 * a binding for layout_password_verification, each overload delegating to a more general one.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.VerificationObservable;
import dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM;

public abstract class LayoutPasswordVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPasswordVerificationLogin;

  @NonNull
  public final TextInputEditText etMobileNumberVerification;

  @NonNull
  public final LayoutErrorSnackbarBinding iPasswordError;

  @NonNull
  public final ImageView ivPasswordVerificationBack;

  @NonNull
  public final TextInputLayout tilPasswordVerificationContainer;

  @NonNull
  public final TextView tvMobileNumberVerificationDescription;

  @NonNull
  public final TextView tvPasswordVerificationForgotPassword;

  @NonNull
  public final TextView tvPasswordVerificationHeader;

  /**
   * These fields are protected so the implementing subclass can assign them in its setters; getVm
   * and getOb return null until that happens.
   */
  @Bindable
  protected VerificationBaseActivityVM mVm;

  @Bindable
  protected VerificationObservable mOb;

  /**
   * Stores the view references a subclass hands over after mapping the layout; _localFieldCount is
   * passed through to ViewDataBinding as the number of observed fields.
   */
  protected LayoutPasswordVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPasswordVerificationLogin,
      TextInputEditText etMobileNumberVerification, LayoutErrorSnackbarBinding iPasswordError,
      ImageView ivPasswordVerificationBack, TextInputLayout tilPasswordVerificationContainer,
      TextView tvMobileNumberVerificationDescription,
      TextView tvPasswordVerificationForgotPassword, TextView tvPasswordVerificationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPasswordVerificationLogin = btnPasswordVerificationLogin;
    this.etMobileNumberVerification = etMobileNumberVerification;
    this.iPasswordError = iPasswordError;
    this.ivPasswordVerificationBack = ivPasswordVerificationBack;
    this.tilPasswordVerificationContainer = tilPasswordVerificationContainer;
    this.tvMobileNumberVerificationDescription = tvMobileNumberVerificationDescription;
    this.tvPasswordVerificationForgotPassword = tvPasswordVerificationForgotPassword;
    this.tvPasswordVerificationHeader = tvPasswordVerificationHeader;
  }

  public abstract void setVm(@Nullable VerificationBaseActivityVM vm);

  @Nullable
  public VerificationBaseActivityVM getVm() {
    return mVm;
  }

  public abstract void setOb(@Nullable VerificationObservable ob);

  @Nullable
  public VerificationObservable getOb() {
    return mOb;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only helps shape the
   * inflated view and does not receive it.
   */
  @NonNull
  public static LayoutPasswordVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPasswordVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both full inflate overloads load layout_password_verification through inflateInternal, which
    // returns the binding created for that layout.
    return ViewDataBinding.<LayoutPasswordVerificationBinding>inflateInternal(inflater, R.layout.layout_password_verification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutPasswordVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it, as the two-argument overload does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPasswordVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutPasswordVerificationBinding>inflateInternal(inflater, R.layout.layout_password_verification, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view instead of inflating a new one, using the default component and
   * the layout_password_verification id.
   */
  public static LayoutPasswordVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPasswordVerificationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutPasswordVerificationBinding)bind(bindingComponent, view, R.layout.layout_password_verification);
  }
}
