/*
 * Declares the typed binding base for the activity_mobile_verification layout. It holds final
 * references to fifteen views and two bindable variables, a MobileVerificationActivityVM and a
 * MobileVerificationObservable. The variables' setters are abstract, so a subclass decides how
 * setting them marks the views for refresh, while the getters just return the stored fields.
 * Static inflate and bind methods create an instance from this layout resource through the data
 * binding base class.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.poovam.pinedittextfield.LinePinField;
import com.santalu.widget.MaskEditText;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.MobileVerificationObservable;
import dalvobex.app.com.dalvobex.viewmodel.signup.MobileVerificationActivityVM;

public abstract class ActivityMobileVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button bConfirm;

  @NonNull
  public final ConstraintLayout clVerificationCodeContainer;

  @NonNull
  public final ConstraintLayout clVerificationContainer;

  @NonNull
  public final MaskEditText etVerificationMobileNumber;

  @NonNull
  public final FrameLayout flVerificationMobileNumberInput;

  @NonNull
  public final ImageView ivVerificationBack;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final LinePinField lpfVerificationCode;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvVerificationDesc;

  @NonNull
  public final TextView tvVerificationMobileNumber;

  @NonNull
  public final TextView tvVerificationMobileNumberPrefix;

  @NonNull
  public final TextView tvVerificationMobileNumberTitle;

  @NonNull
  public final TextView tvVerificationMobileTerms;

  /**
   * Null until the setter runs; written only by the subclass's setter, so reads through the getter
   * may see null.
   */
  @Bindable
  protected MobileVerificationActivityVM mMobileVerificationVM;

  /**
   * Also null until set; the subclass's setter is what starts or stops watching it for property
   * changes.
   */
  @Bindable
  protected MobileVerificationObservable mMobileVerificationObservable;

  /**
   * The views arrive already located by the subclass, in the parameter order shown;
   * _localFieldCount tells the base class how many observable slots the subclass may register.
   */
  protected ActivityMobileVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bConfirm, ConstraintLayout clVerificationCodeContainer,
      ConstraintLayout clVerificationContainer, MaskEditText etVerificationMobileNumber,
      FrameLayout flVerificationMobileNumberInput, ImageView ivVerificationBack,
      LinearLayout llVerificationCode, LinePinField lpfVerificationCode, SpinKitView spinKit,
      TextView tvResendCode, TextView tvVerificationDesc, TextView tvVerificationMobileNumber,
      TextView tvVerificationMobileNumberPrefix, TextView tvVerificationMobileNumberTitle,
      TextView tvVerificationMobileTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bConfirm = bConfirm;
    this.clVerificationCodeContainer = clVerificationCodeContainer;
    this.clVerificationContainer = clVerificationContainer;
    this.etVerificationMobileNumber = etVerificationMobileNumber;
    this.flVerificationMobileNumberInput = flVerificationMobileNumberInput;
    this.ivVerificationBack = ivVerificationBack;
    this.llVerificationCode = llVerificationCode;
    this.lpfVerificationCode = lpfVerificationCode;
    this.spinKit = spinKit;
    this.tvResendCode = tvResendCode;
    this.tvVerificationDesc = tvVerificationDesc;
    this.tvVerificationMobileNumber = tvVerificationMobileNumber;
    this.tvVerificationMobileNumberPrefix = tvVerificationMobileNumberPrefix;
    this.tvVerificationMobileNumberTitle = tvVerificationMobileNumberTitle;
    this.tvVerificationMobileTerms = tvVerificationMobileTerms;
  }

  /**
   * Implementations must store the value in mMobileVerificationVM and request a rebind, since the
   * getter reads that field directly.
   */
  public abstract void setMobileVerificationVM(
      @Nullable MobileVerificationActivityVM mobileVerificationVM);

  public MobileVerificationActivityVM getMobileVerificationVM() {
    return mMobileVerificationVM;
  }

  /**
   * Implementations must store the value in mMobileVerificationObservable; the getter returns that
   * field.
   */
  public abstract void setMobileVerificationObservable(
      @Nullable MobileVerificationObservable mobileVerificationObservable);

  public MobileVerificationObservable getMobileVerificationObservable() {
    return mMobileVerificationObservable;
  }

  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; as with
    // LayoutInflater, root with attachToRoot false only supplies layout params.
    return ViewDataBinding.<ActivityMobileVerificationBinding>inflateInternal(inflater, R.layout.activity_mobile_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.<ActivityMobileVerificationBinding>inflateInternal(inflater, R.layout.activity_mobile_verification, null, false, component);
  }

  public static ActivityMobileVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the layout id selects which binding is
    // built, and the result is cast to this type.
    return (ActivityMobileVerificationBinding)bind(component, view, R.layout.activity_mobile_verification);
  }
}
