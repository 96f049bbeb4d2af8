/*
 * Declares the change password screen's views, its two bindable variables (an UpdateUserObservable
 * and a ChangePasswordVM), and static helpers. Those helpers either inflate
 * R.layout.activity_change_password or bind an existing view to it. Each of the three password
 * fields comes with a TextInputLayout container, kept as a separate field. Setting either variable
 * goes through an abstract setter, so the implementing class can flag it for the next binding
 * pass, while the getters return the stored field directly.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable;
import dalvobex.app.com.dalvobex.viewmodel.profile.ChangePasswordVM;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button bChangePassword;

  /**
   * Typed as plain View, so code using it can rely only on View methods.
   */
  @NonNull
  public final View llUpdateStatus;

  @NonNull
  public final View rlChangePasswordToolbar;

  @NonNull
  public final TextInputEditText tilNewPassword;

  @NonNull
  public final TextInputEditText tilNewPasswordConfirmation;

  @NonNull
  public final TextInputLayout tilNewPasswordConfirmationContainer;

  @NonNull
  public final TextInputLayout tilNewPasswordContainer;

  @NonNull
  public final TextInputEditText tilOldPassword;

  @NonNull
  public final TextInputLayout tilOldPasswordContainer;

  /**
   * Both variables start unset, so getUpdateUserObservable and getChangePasswordVM return null
   * until their setters run.
   */
  @Bindable
  protected UpdateUserObservable mUpdateUserObservable;

  @Bindable
  protected ChangePasswordVM mChangePasswordVM;

  /**
   * Takes every view already cast by the caller and stores each in its matching final field. The
   * parameter order must match the order in which the subclass passes them.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bChangePassword, View llUpdateStatus,
      View rlChangePasswordToolbar, TextInputEditText tilNewPassword,
      TextInputEditText tilNewPasswordConfirmation,
      TextInputLayout tilNewPasswordConfirmationContainer,
      TextInputLayout tilNewPasswordContainer, TextInputEditText tilOldPassword,
      TextInputLayout tilOldPasswordContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bChangePassword = bChangePassword;
    this.llUpdateStatus = llUpdateStatus;
    this.rlChangePasswordToolbar = rlChangePasswordToolbar;
    this.tilNewPassword = tilNewPassword;
    this.tilNewPasswordConfirmation = tilNewPasswordConfirmation;
    this.tilNewPasswordConfirmationContainer = tilNewPasswordConfirmationContainer;
    this.tilNewPasswordContainer = tilNewPasswordContainer;
    this.tilOldPassword = tilOldPassword;
    this.tilOldPasswordContainer = tilOldPasswordContainer;
  }

  public abstract void setUpdateUserObservable(@Nullable UpdateUserObservable UpdateUserObservable);

  @Nullable
  public UpdateUserObservable getUpdateUserObservable() {
    return mUpdateUserObservable;
  }

  public abstract void setChangePasswordVM(@Nullable ChangePasswordVM ChangePasswordVM);

  @Nullable
  public ChangePasswordVM getChangePasswordVM() {
    return mChangePasswordVM;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes root and attachToRoot through, so with attachToRoot true the inflated tree is added
    // to root.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the returned root view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, bindingComponent);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that already holds this layout instead of inflating a new one, and casts the
    // result to this type.
    return (ActivityChangePasswordBinding)bind(bindingComponent, view, R.layout.activity_change_password);
  }
}
