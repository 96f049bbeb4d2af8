/*
 * Holds typed references to the views of the activity_update_phone layout, plus two bindable
 * variables that the layout's expressions read: an UpdateUserObservable and an UpdatePhoneVM. An
 * instance comes from one of the inflate overloads, which inflate the layout and return the
 * concrete binding, or from bind on a view that is already inflated. The views then sit in final
 * fields for the screen's code to use. The setters are abstract, so storing a variable and
 * scheduling a refresh of the views are left to the subclass, while the getters only return the
 * protected fields.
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

import com.google.android.material.textfield.TextInputLayout;
import com.santalu.widget.MaskEditText;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable;
import dalvobex.app.com.dalvobex.viewmodel.profile.UpdatePhoneVM;

public abstract class ActivityUpdatePhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button bUpdatePhone;

  @NonNull
  public final MaskEditText etSignupMobile;

  @NonNull
  public final ImageView ivEmailClear;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View llUpdateStatus;

  @NonNull
  public final View rlChangePasswordToolbar;

  @NonNull
  public final TextInputLayout tilMobileContainer;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvSignupMobilePlaceholer;

  /**
   * Starts null, since nothing in this class assigns it; getUpdateUserObservable returns whatever
   * is held here.
   */
  @Bindable
  protected UpdateUserObservable mUpdateUserObservable;

  @Bindable
  protected UpdatePhoneVM mUpdatePhoneVM;

  /**
   * _localFieldCount goes to the base class, which sizes its set of observed objects from it; the
   * view arguments are stored without checks, so they must match the layout.
   */
  protected ActivityUpdatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bUpdatePhone, MaskEditText etSignupMobile, ImageView ivEmailClear, View llUpdateStatus, View rlChangePasswordToolbar, TextInputLayout tilMobileContainer, TextView tvMobileNumber, TextView tvSignupMobilePlaceholer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bUpdatePhone = bUpdatePhone;
    this.etSignupMobile = etSignupMobile;
    this.ivEmailClear = ivEmailClear;
    this.llUpdateStatus = llUpdateStatus;
    this.rlChangePasswordToolbar = rlChangePasswordToolbar;
    this.tilMobileContainer = tilMobileContainer;
    this.tvMobileNumber = tvMobileNumber;
    this.tvSignupMobilePlaceholer = tvSignupMobilePlaceholer;
  }

  public abstract void setUpdateUserObservable(@Nullable UpdateUserObservable updateUserObservable);

  @Nullable
  public UpdateUserObservable getUpdateUserObservable() {
    return mUpdateUserObservable;
  }

  public abstract void setUpdatePhoneVM(@Nullable UpdatePhoneVM updatePhoneVM);

  @Nullable
  public UpdatePhoneVM getUpdatePhoneVM() {
    return mUpdatePhoneVM;
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so callers
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not added to it.
    return ViewDataBinding.<ActivityUpdatePhoneBinding>inflateInternal(inflater, R.layout.activity_update_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters and stays
    // detached.
    return ViewDataBinding.<ActivityUpdatePhoneBinding>inflateInternal(inflater, R.layout.activity_update_phone, null, false, component);
  }

  public static ActivityUpdatePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_update_phone, because the base bind
    // resolves the binding class by that layout id.
    return (ActivityUpdatePhoneBinding)bind(component, view, R.layout.activity_update_phone);
  }
}
