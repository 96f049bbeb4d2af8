/*
 * Defines the binding for fragment_password_verification: an included password-field layout
 * exposed as its own nested binding, a loading view, and two bindable variables, a
 * VerificationBaseActivityVM and a VerificationObservable. Callers set vm and ob through the
 * abstract setters. The concrete binding implements these setters to mark the state dirty and pass
 * the values on to the include. The getters return whatever value was last stored. The inflate and
 * bind overloads resolve through ViewDataBinding with R.layout.fragment_password_verification, and
 * use DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class FragmentPasswordVerificationBinding extends ViewDataBinding {
  /**
   * This is the nested binding of the included password-field layout; the concrete binding passes
   * vm and ob on to it.
   */
  @NonNull
  public final LayoutPasswordVerificationBinding iPasswordVerificationField;

  @NonNull
  public final View iPasswordVerificationLoading;

  @Bindable
  protected VerificationBaseActivityVM mVm;

  @Bindable
  protected VerificationObservable mOb;

  protected FragmentPasswordVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LayoutPasswordVerificationBinding iPasswordVerificationField,
      View iPasswordVerificationLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iPasswordVerificationField = iPasswordVerificationField;
    this.iPasswordVerificationLoading = iPasswordVerificationLoading;
  }

  /**
   * null is accepted. Setting the view model marks it dirty so that the next pass hands it to the
   * included field.
   */
  public abstract void setVm(@Nullable VerificationBaseActivityVM vm);

  @Nullable
  public VerificationBaseActivityVM getVm() {
    return mVm;
  }

  /**
   * null is accepted. The concrete setter also moves change observation from the previous
   * observable to this one.
   */
  public abstract void setOb(@Nullable VerificationObservable ob);

  @Nullable
  public VerificationObservable getOb() {
    return mOb;
  }

  @NonNull
  public static FragmentPasswordVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPasswordVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, and root may be null.
    return ViewDataBinding.<FragmentPasswordVerificationBinding>inflateInternal(inflater, R.layout.fragment_password_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPasswordVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view.
    return ViewDataBinding.<FragmentPasswordVerificationBinding>inflateInternal(inflater, R.layout.fragment_password_verification, null, false, component);
  }

  public static FragmentPasswordVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_password_verification.
    return (FragmentPasswordVerificationBinding)bind(component, view, R.layout.fragment_password_verification);
  }
}
