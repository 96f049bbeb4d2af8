/*
 * Declares the payment-gateway screen's binding. It holds view fields for a bottom-sheet web page,
 * a nested binding for an included validation layout, and two bindable variables: a CartVM and a
 * CartObservable. The setters are abstract, so storing a variable and flagging a rebind happen in
 * the concrete subclass; the getters here return the stored value. Static inflate and bind
 * factories resolve activity_payment_gateway through ViewDataBinding, and the overloads without a
 * component argument use DataBindingUtil's default component.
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

import dalvobex.app.com.dalvobex.model.observable.CartObservable;
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM;

public abstract class ActivityPaymentGatewayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomSheetToolbar;

  @NonNull
  public final CardView cvBottomSheet;

  /**
   * This field is the binding of an included layout rather than a view. The subclass pushes both
   * cart variables into it and runs its bindings as part of its own pass.
   */
  @NonNull
  public final ActivityAboveMinimumValidationBinding iCvvValidation;

  /**
   * Typed only as View, so a caller that needs the loading view's concrete type must cast it.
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
  public final LinearLayout lWebview;

  @NonNull
  public final TextView tvBottomSheetUrl;

  @NonNull
  public final WebView wvBottomSheet;

  /**
   * Written by setCartVM in the subclass, and null until a view model is set.
   */
  @Bindable
  protected CartVM mCartVM;

  /**
   * The subclass also registers this object as observed local field 1, so its change notifications
   * can trigger a rebind.
   */
  @Bindable
  protected CartObservable mObs;

  /**
   * Each field is assigned once; the subclass passes 2 as the local field count, one for each
   * observed object.
   */
  protected ActivityPaymentGatewayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomSheetToolbar, CardView cvBottomSheet,
      ActivityAboveMinimumValidationBinding iCvvValidation, View iLoadingPaymentGateway,
      ImageView ivBottomSheetBack, ImageView ivBottomSheetClose, ImageView ivBottomSheetForward,
      LinearLayout lWebview, TextView tvBottomSheetUrl, WebView wvBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomSheetToolbar = clBottomSheetToolbar;
    this.cvBottomSheet = cvBottomSheet;
    this.iCvvValidation = iCvvValidation;
    this.iLoadingPaymentGateway = iLoadingPaymentGateway;
    this.ivBottomSheetBack = ivBottomSheetBack;
    this.ivBottomSheetClose = ivBottomSheetClose;
    this.ivBottomSheetForward = ivBottomSheetForward;
    this.lWebview = lWebview;
    this.tvBottomSheetUrl = tvBottomSheetUrl;
    this.wvBottomSheet = wvBottomSheet;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setCartVM(@Nullable CartVM cartVM);

  @Nullable
  public CartVM getCartVM() {
    return mCartVM;
  }

  public abstract void setObs(@Nullable CartObservable obs);

  @Nullable
  public CartObservable getObs() {
    return mObs;
  }

  @NonNull
  public static ActivityPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches the result only when attachToRoot is true.
    return ViewDataBinding.<ActivityPaymentGatewayBinding>inflateInternal(inflater, dalvobex.app.com.dalvobex.R.layout.activity_payment_gateway, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentGatewayBinding>inflateInternal(inflater, dalvobex.app.com.dalvobex.R.layout.activity_payment_gateway, null, false, component);
  }

  public static ActivityPaymentGatewayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentGatewayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_payment_gateway, the layout id handed to
    // bind.
    return (ActivityPaymentGatewayBinding)bind(component, view, dalvobex.app.com.dalvobex.R.layout.activity_payment_gateway);
  }
}
