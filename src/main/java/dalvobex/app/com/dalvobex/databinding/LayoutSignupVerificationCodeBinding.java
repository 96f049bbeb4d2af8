/*
 * Gives typed access to the signup verification-code layout: its back image, pin entry field,
 * header, description and resend texts, and the binding of the included error-snackbar layout. It
 * also declares two bindable variables, a verification view model and a verification observable.
 * The static inflate and bind methods hand the layout resource to ViewDataBinding, which builds
 * the concrete subclass. That subclass locates each view and passes it to the protected
 * constructor. The getters return whatever the subclass setters last stored, so both are null
 * until set.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.poovam.pinedittextfield.LinePinField;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.VerificationObservable;
import dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM;

@SuppressWarnings("unchecked")
public abstract class LayoutSignupVerificationCodeBinding extends ViewDataBinding {
  /**
   * This is the binding of the included snackbar layout, not a View, so the snackbar's own views
   * are reached through its fields.
   */
  @NonNull
  public final LayoutErrorSnackbarBinding iVerifyCodeError;

  @NonNull
  public final ImageView ivSignupVerificationCodeBack;

  @NonNull
  public final LinePinField lpfSignupVerificationCode;

  @NonNull
  public final TextView tvSignupResendCode;

  @NonNull
  public final TextView tvSignupVerificationCodeDescription;

  @NonNull
  public final TextView tvSignupVerificationCodeHeader;

  /**
   * getVm reads this and the subclass's setVm assigns it; the back-image click is ignored while it
   * is null.
   */
  @Bindable
  protected VerificationBaseActivityVM mVm;

  /**
   * getOb reads this and the subclass's setOb assigns it.
   */
  @Bindable
  protected VerificationObservable mOb;

  /**
   * Every argument is stored unchanged, so the cast order in the subclass decides which located
   * view ends up in which field.
   */
  protected LayoutSignupVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutErrorSnackbarBinding iVerifyCodeError,
      ImageView ivSignupVerificationCodeBack, LinePinField lpfSignupVerificationCode,
      TextView tvSignupResendCode, TextView tvSignupVerificationCodeDescription,
      TextView tvSignupVerificationCodeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iVerifyCodeError = iVerifyCodeError;
    this.ivSignupVerificationCodeBack = ivSignupVerificationCodeBack;
    this.lpfSignupVerificationCode = lpfSignupVerificationCode;
    this.tvSignupResendCode = tvSignupResendCode;
    this.tvSignupVerificationCodeDescription = tvSignupVerificationCodeDescription;
    this.tvSignupVerificationCodeHeader = tvSignupVerificationCodeHeader;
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
   * Uses the default binding component. With attachToRoot true the inflated root is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutSignupVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignupVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSignupVerificationCodeBinding>inflateInternal(inflater, R.layout.layout_signup_verification_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and takes no layout parameters from
   * a container.
   */
  @NonNull
  public static LayoutSignupVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignupVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSignupVerificationCodeBinding>inflateInternal(inflater, R.layout.layout_signup_verification_code, null, false, component);
  }

  /**
   * Attaches a binding to a view tree already inflated from this layout, using the default
   * component.
   */
  public static LayoutSignupVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignupVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSignupVerificationCodeBinding)bind(component, view, R.layout.layout_signup_verification_code);
  }
}
