/*
 * Exposes the views of the sheet_payment_gateway layout together with two bindable variables, a
 * CartVM and a CartObservable. Callers inflate or bind through the static factories, then supply
 * the variables through the abstract setters. The concrete subclass records each value, marks it
 * dirty and schedules a rebind, while the getters return whatever was set last. The included
 * validation sheet is reached through its own binding in iCvvValidation, which receives both
 * variables from this binding.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.CartObservable;
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM;

public abstract class SheetPaymentGatewayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomSheetToolbar;

  @NonNull
  public final CardView cvCvvBottomSheet;

  /**
   * Binding of the included activity_above_minimum_validation layout; its views are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final ActivityAboveMinimumValidationBinding iCvvValidation;

  /**
   * Typed only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View iLoadingPaymentGateway;

  @NonNull
  public final ImageView ivBottomSheetBack;

  @NonNull
  public final ImageView ivBottomSheetClose;

  @NonNull
  public final ImageView ivBottomSheetForward;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final TextView tvBottomSheetUrl;

  @NonNull
  public final WebView wvBottomSheet;

  /**
   * Changes only through setViewModel and stays null until that runs.
   */
  @Bindable
  protected CartVM mViewModel;

  /**
   * Unlike mViewModel, this is observed: the concrete subclass registers a listener on it, so
   * changes inside the object also trigger a rebind.
   */
  @Bindable
  protected CartObservable mObs;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the concrete
   * subclass passes 2.
   */
  protected SheetPaymentGatewayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomSheetToolbar, CardView cvCvvBottomSheet,
      ActivityAboveMinimumValidationBinding iCvvValidation, View iLoadingPaymentGateway,
      ImageView ivBottomSheetBack, ImageView ivBottomSheetClose, ImageView ivBottomSheetForward,
      LinearLayout llBottomSheet, TextView tvBottomSheetUrl, WebView wvBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomSheetToolbar = clBottomSheetToolbar;
    this.cvCvvBottomSheet = cvCvvBottomSheet;
    this.iCvvValidation = iCvvValidation;
    this.iLoadingPaymentGateway = iLoadingPaymentGateway;
    this.ivBottomSheetBack = ivBottomSheetBack;
    this.ivBottomSheetClose = ivBottomSheetClose;
    this.ivBottomSheetForward = ivBottomSheetForward;
    this.llBottomSheet = llBottomSheet;
    this.tvBottomSheetUrl = tvBottomSheetUrl;
    this.wvBottomSheet = wvBottomSheet;
  }

  /**
   * Declared abstract so the implementation can also set its dirty bit and call
   * notifyPropertyChanged when it stores the value.
   */
  public abstract void setViewModel(@Nullable CartVM viewModel);

  @Nullable
  public CartVM getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation accepts null, which removes the listener from the previous observable.
   */
  public abstract void setObs(@Nullable CartObservable obs);

  @Nullable
  public CartObservable getObs() {
    return mObs;
  }

  /**
   * When attachToRoot is false, the parent only provides layout parameters and the caller must add
   * the view.
   */
  @NonNull
  public static SheetPaymentGatewayBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetPaymentGatewayBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<SheetPaymentGatewayBinding>inflateInternal(inflater, R.layout.sheet_payment_gateway, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static SheetPaymentGatewayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetPaymentGatewayBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<SheetPaymentGatewayBinding>inflateInternal(inflater, R.layout.sheet_payment_gateway, null, false, component);
  }

  /**
   * The view must be the root of a sheet_payment_gateway layout.
   */
  public static SheetPaymentGatewayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetPaymentGatewayBinding bind(@NonNull View view, Object component) {
    // The cast holds because the library builds the binding class that belongs to this layout id.
    return (SheetPaymentGatewayBinding)bind(component, view, R.layout.sheet_payment_gateway);
  }
}
