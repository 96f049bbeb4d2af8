/*
 * Declares the typed binding for the fragment_signup layout, holding the included account-form
 * binding, the included success binding and the loading view as final fields, plus the view model
 * and observable variables. The concrete subclass stores those variables through setVm and setOb.
 * Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_signup, so callers get an instance of this type without naming the subclass.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSignupBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNewAccountBinding iSignupField;

  @NonNull
  public final View iSignupLoading;

  @NonNull
  public final LayoutSignupSuccessBinding iSignupSuccess;

  /**
   * Written only by the subclass's setVm; getVm returns it as stored, so it is null until a view
   * model is set.
   */
  @Bindable
  protected VerificationBaseActivityVM mVm;

  @Bindable
  protected VerificationObservable mOb;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed objects; the
   * concrete subclass passes 3 here.
   */
  protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNewAccountBinding iSignupField, View iSignupLoading,
      LayoutSignupSuccessBinding iSignupSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iSignupField = iSignupField;
    this.iSignupLoading = iSignupLoading;
    this.iSignupSuccess = iSignupSuccess;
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
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_signup under root and casts the resulting binding to this type;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_signup, since that layout id
    // selects which binding class is built.
    return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
  }
}
