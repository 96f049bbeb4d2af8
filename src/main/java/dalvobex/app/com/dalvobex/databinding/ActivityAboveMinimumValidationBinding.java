/*
 * Binding for the activity_above_minimum_validation layout. It holds eight views from that layout
 * as final fields, plus two bindable variables: a CartVM and a CartObservable. The setters for
 * those variables are left to a subclass. Static inflate methods create the views from the layout,
 * and static bind methods wrap a view that is already inflated. The overloads without a component
 * argument supply DataBindingUtil's default component and delegate to the forms that take one.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import dalvobex.app.com.dalvobex.model.observable.CartObservable;
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM;

/**
 * Abstract so that the variable setters, which must mark state dirty and request a rebind, are
 * written in the subclass; callers hold this type.
 */
public abstract class ActivityAboveMinimumValidationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCvvValidation;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ImageView ivAboveMinimumBack;

  @NonNull
  public final LinearLayout lCvvValidation;

  @NonNull
  public final TextInputEditText tilCvvValidation;

  @NonNull
  public final TextInputLayout tilCvvValidationContainer;

  @NonNull
  public final TextView tvAboveMinimumDescription;

  @NonNull
  public final TextView tvAboveMinimumTitle;

  /**
   * View model last passed to setViewModel. getViewModel returns it, and the subclass reads it
   * when the CVV text changes.
   */
  @Bindable
  protected CartVM mViewModel;

  /**
   * Cart observable last passed to setObs. The subclass registers it so that its property changes
   * cause a rebind.
   */
  @Bindable
  protected CartObservable mObs;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable fields it tracks; the subclass passes 1, for mObs.
   */
  protected ActivityAboveMinimumValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCvvValidation, ConstraintLayout clImage,
      ImageView ivAboveMinimumBack, LinearLayout lCvvValidation, TextInputEditText tilCvvValidation,
      TextInputLayout tilCvvValidationContainer, TextView tvAboveMinimumDescription,
      TextView tvAboveMinimumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCvvValidation = btnCvvValidation;
    this.clImage = clImage;
    this.ivAboveMinimumBack = ivAboveMinimumBack;
    this.lCvvValidation = lCvvValidation;
    this.tilCvvValidation = tilCvvValidation;
    this.tilCvvValidationContainer = tilCvvValidationContainer;
    this.tvAboveMinimumDescription = tvAboveMinimumDescription;
    this.tvAboveMinimumTitle = tvAboveMinimumTitle;
  }

  /**
   * Implementations store the value in mViewModel and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable CartVM viewModel);

  @Nullable
  public CartVM getViewModel() {
    return mViewModel;
  }

  public abstract void setObs(@Nullable CartObservable obs);

  @Nullable
  public CartObservable getObs() {
    return mObs;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated layout is added to root,
   * following LayoutInflater rules.
   */
  @NonNull
  public static ActivityAboveMinimumValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboveMinimumValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboveMinimumValidationBinding>inflateInternal(inflater, R.layout.activity_above_minimum_validation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, because the delegate passes a null root and
   * false.
   */
  @NonNull
  public static ActivityAboveMinimumValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboveMinimumValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboveMinimumValidationBinding>inflateInternal(inflater, R.layout.activity_above_minimum_validation, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityAboveMinimumValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboveMinimumValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAboveMinimumValidationBinding)bind(component, view, R.layout.activity_above_minimum_validation);
  }
}
