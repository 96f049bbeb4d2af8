/*
 * Declares the typed binding for the fragment_signup_verification_code layout, holding the
 * included code-entry binding and the loading view as final fields, plus the view model and
 * observable variables. The concrete subclass stores those variables through setVm and setOb.
 * Every inflate and bind factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_signup_verification_code. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.VerificationObservable;
import dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM;

public abstract class FragmentSignupVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSignupVerificationCodeBinding iSignupVerificationCodeField;

  @NonNull
  public final View iSignupVerificationCodeLoading;

  /**
   * Set only through the subclass's setVm; getVm returns it as stored, null until one is assigned.
   */
  @Bindable
  protected VerificationBaseActivityVM mVm;

  @Bindable
  protected VerificationObservable mOb;

  /**
   * The local field count sizes ViewDataBinding's table of observed objects; the concrete subclass
   * passes 2, one slot for the include and one for ob.
   */
  protected FragmentSignupVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LayoutSignupVerificationCodeBinding iSignupVerificationCodeField,
      View iSignupVerificationCodeLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iSignupVerificationCodeField = iSignupVerificationCodeField;
    this.iSignupVerificationCodeLoading = iSignupVerificationCodeLoading;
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

  @NonNull
  public static FragmentSignupVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignupVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the verification-code layout under root and casts the binding; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<FragmentSignupVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_signup_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignupVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view with no parent-derived layout params.
    return ViewDataBinding.<FragmentSignupVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_signup_verification_code, null, false, component);
  }

  @NonNull
  public static FragmentSignupVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignupVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_signup_verification_code, whose layout id
    // selects the binding class built.
    return (FragmentSignupVerificationCodeBinding)bind(component, view, R.layout.fragment_signup_verification_code);
  }
}
