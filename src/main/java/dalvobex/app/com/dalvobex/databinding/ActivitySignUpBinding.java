/*
 * Declares the sign-up screen's views and two bindable variables, a SignupActivityVM and a
 * SignupObservable, for the activity_sign_up layout. A concrete subclass passes the nineteen views
 * to the constructor and implements the two setters. The getters here return mSignupActivityVM and
 * mSignupObservable. inflate builds the view tree from R.layout.activity_sign_up, and bind wraps
 * one that is already inflated. The overloads without a component argument forward to the
 * deprecated ones, passing DataBindingUtil's default component.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
 @NonNull
 public final android.widget.Button button;
 /**
  * The mobile-number input uses a masked edit-text widget type rather than the platform EditText.
  */
 @NonNull
 public final com.santalu.widget.MaskEditText etSignupMobile;
 @NonNull
 public final android.widget.ImageView ivSignupBack;
 @NonNull
 public final com.github.ybq.android.spinkit.SpinKitView spinKit;
 /**
  * The til names cover two kinds of view: TextInputEditText fields hold the typed text, and
  * TextInputLayout containers wrap those fields.
  */
 @NonNull
 public final com.google.android.material.textfield.TextInputEditText tilEmail;
 @NonNull
 public final com.google.android.material.textfield.TextInputLayout tilEmailContainer;
 @NonNull
 public final com.google.android.material.textfield.TextInputLayout tilMobileContainer;
 @NonNull
 public final com.google.android.material.textfield.TextInputEditText tilName;
 @NonNull
 public final com.google.android.material.textfield.TextInputLayout tilNameContainer;
 @NonNull
 public final com.google.android.material.textfield.TextInputEditText tilPassword;
 @NonNull
 public final com.google.android.material.textfield.TextInputLayout tilPasswordContainer;
 @NonNull
 public final com.google.android.material.textfield.TextInputEditText tilReferral;
 @NonNull
 public final com.google.android.material.textfield.TextInputLayout tilReferralContainer;
 @NonNull
 public final android.widget.TextView tvEmailVerification;
 @NonNull
 public final android.widget.TextView tvLoginContinueWithFb;
 @NonNull
 public final android.widget.TextView tvMobileNumberHint;
 @NonNull
 public final android.widget.TextView tvSignupMobilePlaceholer;
 @NonNull
 public final android.widget.TextView tvSignupSignup;
 @NonNull
 public final android.widget.TextView tvVerificationMobileTerms;
 @Bindable
 protected dalvobex.app.com.dalvobex.viewmodel.signup.SignupActivityVM mSignupActivityVM;
 /**
  * Set through setSignupObservable in the subclass and returned by getSignupObservable.
  */
 @Bindable
 protected dalvobex.app.com.dalvobex.model.observable.SignupObservable mSignupObservable;
 protected ActivitySignUpBinding(Object _bindingComponent, View _root,
     int _localFieldCount, android.widget.Button button, com.santalu.widget.MaskEditText etSignupMobile,
     android.widget.ImageView ivSignupBack, com.github.ybq.android.spinkit.SpinKitView spinKit,
     com.google.android.material.textfield.TextInputEditText tilEmail,
     com.google.android.material.textfield.TextInputLayout tilEmailContainer,
     com.google.android.material.textfield.TextInputLayout tilMobileContainer,
     com.google.android.material.textfield.TextInputEditText tilName,
     com.google.android.material.textfield.TextInputLayout tilNameContainer,
     com.google.android.material.textfield.TextInputEditText tilPassword,
     com.google.android.material.textfield.TextInputLayout tilPasswordContainer,
     com.google.android.material.textfield.TextInputEditText tilReferral,
     com.google.android.material.textfield.TextInputLayout tilReferralContainer,
     android.widget.TextView tvEmailVerification, android.widget.TextView tvLoginContinueWithFb,
     android.widget.TextView tvMobileNumberHint, android.widget.TextView tvSignupMobilePlaceholer,
     android.widget.TextView tvSignupSignup, android.widget.TextView tvVerificationMobileTerms) {
  // The views arrive already cast by the subclass. The fields are final, so each reference stays
  // fixed for the life of the binding.
  super(_bindingComponent, _root, _localFieldCount);
  this.button = button;
  this.etSignupMobile = etSignupMobile;
  this.ivSignupBack = ivSignupBack;
  this.spinKit = spinKit;
  this.tilEmail = tilEmail;
  this.tilEmailContainer = tilEmailContainer;
  this.tilMobileContainer = tilMobileContainer;
  this.tilName = tilName;
  this.tilNameContainer = tilNameContainer;
  this.tilPassword = tilPassword;
  this.tilPasswordContainer = tilPasswordContainer;
  this.tilReferral = tilReferral;
  this.tilReferralContainer = tilReferralContainer;
  this.tvEmailVerification = tvEmailVerification;
  this.tvLoginContinueWithFb = tvLoginContinueWithFb;
  this.tvMobileNumberHint = tvMobileNumberHint;
  this.tvSignupMobilePlaceholer = tvSignupMobilePlaceholer;
  this.tvSignupSignup = tvSignupSignup;
  this.tvVerificationMobileTerms = tvVerificationMobileTerms;
 }
 /**
  * Left abstract so the subclass can store the value and also mark its own dirty state and request
  * a rebind.
  */
 public abstract void setSignupActivityVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.signup.SignupActivityVM signupActivityVM);
 @Nullable
 public dalvobex.app.com.dalvobex.viewmodel.signup.SignupActivityVM getSignupActivityVM() {
   return mSignupActivityVM;
 }
 public abstract void setSignupObservable(@Nullable dalvobex.app.com.dalvobex.model.observable.SignupObservable signupObservable);
 @Nullable
 public dalvobex.app.com.dalvobex.model.observable.SignupObservable getSignupObservable() {
   // Returns null unless an observable has been set.
   return mSignupObservable;
 }
 @NonNull
 public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
   // Forwards with the default component. attachToRoot decides whether the new tree is added to
   // root.
   return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
 }
 /**
  * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
  */
 @Deprecated
 @NonNull
 public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
     @Nullable Object bindingComponent) {
   // The cast depends on R.layout.activity_sign_up mapping to this binding type in
   // inflateInternal.
   return (ActivitySignUpBinding)inflateInternal(inflater, dalvobex.app.com.dalvobex.R.layout.activity_sign_up, root, attachToRoot, bindingComponent);
 }
 @NonNull
 public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
 }
 /**
  * This version is deprecated. Use {@link #inflate(LayoutInflater)}
  */
 @Deprecated
 @NonNull
 public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object bindingComponent) {
   // Inflates with no parent and without attaching, so the caller must add the root view itself.
   return (ActivitySignUpBinding)inflateInternal(inflater, dalvobex.app.com.dalvobex.R.layout.activity_sign_up, null, false, bindingComponent);
 }
 public static ActivitySignUpBinding bind(@NonNull View view) {
   // Forwards to the deprecated overload with the default component.
   return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
 }
 /**
  * This version is deprecated. Use {@link #bind(View)}
  */
 @Deprecated
 public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
   // Creates the binding for a view already inflated from R.layout.activity_sign_up.
   return (ActivitySignUpBinding)bind(bindingComponent, view, dalvobex.app.com.dalvobex.R.layout.activity_sign_up);
 }
}
