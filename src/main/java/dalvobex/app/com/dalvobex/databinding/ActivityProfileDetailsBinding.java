/*
 * Declares typed, non-null references to the views of the activity_profile_details layout, plus
 * the two bindable variables the layout reads: a ProfileDetailsVM and an UpdateUserObservable.
 * Callers get an instance in one of two ways: the inflate overloads build the view tree from the
 * layout, and the bind overloads attach to a view tree inflated earlier. Both routes go through
 * ViewDataBinding with this layout's id, which returns the concrete binding whose constructor
 * fills these fields. The setters are abstract so the concrete class can mark which views must be
 * re-bound, while the getters just return the protected fields.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable;
import dalvobex.app.com.dalvobex.viewmodel.profile.ProfileDetailsVM;

public abstract class ActivityProfileDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it keeps pointing at the
   * same view for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clChangeMobile;

  @NonNull
  public final ImageView ivEmailClear;

  @NonNull
  public final ImageView ivMobileNumberChange;

  @NonNull
  public final ImageView ivNameClear;

  @NonNull
  public final ImageView ivPasswordChange;

  @NonNull
  public final ImageView ivSavedPaymentMethods;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final LinearLayout llSavedPaymentMethods;

  @NonNull
  public final LinearLayout llSubContainer;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View llUpdateStatus;

  @NonNull
  public final RelativeLayout rlEmailContainer;

  @NonNull
  public final RelativeLayout rlMdChangePassword;

  @NonNull
  public final View rlMdChangePasswordDivider;

  @NonNull
  public final RelativeLayout rlNameContainer;

  @NonNull
  public final View rlProfileDetailsToolbar;

  @NonNull
  public final TextInputEditText tilEmail;

  @NonNull
  public final TextInputLayout tilEmailContainer;

  @NonNull
  public final TextInputEditText tilName;

  @NonNull
  public final TextInputLayout tilNameContainer;

  @NonNull
  public final TextView tvMobileNumberVerified;

  @NonNull
  public final TextView tvMobileNumberVerifiedLabel;

  @NonNull
  public final TextView tvProfileVerify;

  @NonNull
  public final TextView tvProfileVerifyReminder;

  /**
   * Backing field for the profileDetailsVM variable, changed through the abstract setter so the
   * concrete class can flag the change and request a rebind.
   */
  @Bindable
  protected ProfileDetailsVM mProfileDetailsVM;

  /**
   * Backing field for the updateUserObservable variable; its property changes are listened to, so
   * replacing it through the setter also moves that listener.
   */
  @Bindable
  protected UpdateUserObservable mUpdateUserObservable;

  /**
   * Receives views the concrete class has already located, in this exact parameter order, which
   * must match the order that class passes them in; _localFieldCount is the number of observable
   * fields that class listens to.
   */
  protected ActivityProfileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChangeMobile, ImageView ivEmailClear, ImageView ivMobileNumberChange,
      ImageView ivNameClear, ImageView ivPasswordChange, ImageView ivSavedPaymentMethods,
      LinearLayout llChangePassword, LinearLayout llMainContainer,
      LinearLayout llSavedPaymentMethods, LinearLayout llSubContainer, View llUpdateStatus,
      RelativeLayout rlEmailContainer, RelativeLayout rlMdChangePassword,
      View rlMdChangePasswordDivider, RelativeLayout rlNameContainer, View rlProfileDetailsToolbar,
      TextInputEditText tilEmail, TextInputLayout tilEmailContainer, TextInputEditText tilName,
      TextInputLayout tilNameContainer, TextView tvMobileNumberVerified,
      TextView tvMobileNumberVerifiedLabel, TextView tvProfileVerify, TextView tvProfileVerifyReminder) {
    // The superclass records the root and prepares one listener slot per local field before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clChangeMobile = clChangeMobile;
    this.ivEmailClear = ivEmailClear;
    this.ivMobileNumberChange = ivMobileNumberChange;
    this.ivNameClear = ivNameClear;
    this.ivPasswordChange = ivPasswordChange;
    this.ivSavedPaymentMethods = ivSavedPaymentMethods;
    this.llChangePassword = llChangePassword;
    this.llMainContainer = llMainContainer;
    this.llSavedPaymentMethods = llSavedPaymentMethods;
    this.llSubContainer = llSubContainer;
    this.llUpdateStatus = llUpdateStatus;
    this.rlEmailContainer = rlEmailContainer;
    this.rlMdChangePassword = rlMdChangePassword;
    this.rlMdChangePasswordDivider = rlMdChangePasswordDivider;
    this.rlNameContainer = rlNameContainer;
    this.rlProfileDetailsToolbar = rlProfileDetailsToolbar;
    this.tilEmail = tilEmail;
    this.tilEmailContainer = tilEmailContainer;
    this.tilName = tilName;
    this.tilNameContainer = tilNameContainer;
    this.tvMobileNumberVerified = tvMobileNumberVerified;
    this.tvMobileNumberVerifiedLabel = tvMobileNumberVerifiedLabel;
    this.tvProfileVerify = tvProfileVerify;
    this.tvProfileVerifyReminder = tvProfileVerifyReminder;
  }

  /**
   * A null view model is accepted; the click and text callbacks check for null and then do
   * nothing.
   */
  public abstract void setProfileDetailsVM(@Nullable ProfileDetailsVM profileDetailsVM);

  @Nullable
  public ProfileDetailsVM getProfileDetailsVM() {
    return mProfileDetailsVM;
  }

  public abstract void setUpdateUserObservable(@Nullable UpdateUserObservable updateUserObservable);

  @Nullable
  public UpdateUserObservable getUpdateUserObservable() {
    return mUpdateUserObservable;
  }

  @NonNull
  public static ActivityProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true, the inflated views are added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal creates, which is why the
    // result can be typed as this class.
    return ViewDataBinding.<ActivityProfileDetailsBinding>inflateInternal(inflater, R.layout.activity_profile_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere and the caller must
    // add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent supplies layout parameters and nothing is attached.
    return ViewDataBinding.<ActivityProfileDetailsBinding>inflateInternal(inflater, R.layout.activity_profile_details, null, false, component);
  }

  public static ActivityProfileDetailsBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_profile_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind keyed by this layout's id and casts the result.
    return (ActivityProfileDetailsBinding)bind(component, view, R.layout.activity_profile_details);
  }
}
