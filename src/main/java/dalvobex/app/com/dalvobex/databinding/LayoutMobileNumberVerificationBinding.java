/*
 * Abstract binding for the mobile number verification screen. It exposes the continue button, the
 * number field and its input-layout container, a back icon, an invalid-number message, a header, a
 * description and a skip text. It also holds a bindable view model and a bindable observable,
 * which getters return directly and which the subclass writes by implementing both setters. The
 * subclass supplies the views in constructor order. The inflate overloads converge on
 * inflateInternal for one layout resource, and the bind overloads converge on the library's bind
 * lookup; overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.VerificationObservable;
import dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM;

public abstract class LayoutMobileNumberVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMobileVerificationContinue;

  @NonNull
  public final ConstraintLayout clMobileNumber;

  @NonNull
  public final EditText etMobileNumberVerification;

  @NonNull
  public final ImageView ivMobileNumberVerificationBack;

  @NonNull
  public final TextInputLayout tilMobileNumberVerificationContainer;

  @NonNull
  public final TextView tvMobileInvalid;

  @NonNull
  public final TextView tvMobileNumberVerificationDescription;

  @NonNull
  public final TextView tvMobileNumberVerificationHeader;

  @NonNull
  public final TextView tvMobileNumberVerificationSkip;

  /**
   * The subclass reads this when click and text-change callbacks fire, and ignores the events
   * while it is null.
   */
  @Bindable
  protected VerificationBaseActivityVM mVm;

  /**
   * Supplies the mobileValid flag that the subclass uses to style and enable the continue button.
   */
  @Bindable
  protected VerificationObservable mOb;

  /**
   * Takes nine views in a fixed order that the subclass must match when it casts its mapped slots.
   */
  protected LayoutMobileNumberVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMobileVerificationContinue, ConstraintLayout clMobileNumber,
      EditText etMobileNumberVerification, ImageView ivMobileNumberVerificationBack,
      TextInputLayout tilMobileNumberVerificationContainer, TextView tvMobileInvalid,
      TextView tvMobileNumberVerificationDescription, TextView tvMobileNumberVerificationHeader,
      TextView tvMobileNumberVerificationSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMobileVerificationContinue = btnMobileVerificationContinue;
    this.clMobileNumber = clMobileNumber;
    this.etMobileNumberVerification = etMobileNumberVerification;
    this.ivMobileNumberVerificationBack = ivMobileNumberVerificationBack;
    this.tilMobileNumberVerificationContainer = tilMobileNumberVerificationContainer;
    this.tvMobileInvalid = tvMobileInvalid;
    this.tvMobileNumberVerificationDescription = tvMobileNumberVerificationDescription;
    this.tvMobileNumberVerificationHeader = tvMobileNumberVerificationHeader;
    this.tvMobileNumberVerificationSkip = tvMobileNumberVerificationSkip;
  }

  /**
   * The subclass implements this by setting a dirty flag, notifying property 120 and requesting a
   * rebind.
   */
  public abstract void setVm(@Nullable VerificationBaseActivityVM vm);

  @Nullable
  public VerificationBaseActivityVM getVm() {
    return mVm;
  }

  /**
   * The subclass implements this by registering the observable for change events before storing
   * it, then marking it dirty.
   */
  public abstract void setOb(@Nullable VerificationObservable ob);

  @Nullable
  public VerificationObservable getOb() {
    return mOb;
  }

  @NonNull
  public static LayoutMobileNumberVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMobileNumberVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, as in LayoutInflater.
    return ViewDataBinding.<LayoutMobileNumberVerificationBinding>inflateInternal(inflater, R.layout.layout_mobile_number_verification, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMobileNumberVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMobileNumberVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<LayoutMobileNumberVerificationBinding>inflateInternal(inflater, R.layout.layout_mobile_number_verification, null, false, component);
  }

  public static LayoutMobileNumberVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMobileNumberVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the library finds for this view and layout id; the view must come from
    // this layout.
    return (LayoutMobileNumberVerificationBinding)bind(component, view, R.layout.layout_mobile_number_verification);
  }
}
