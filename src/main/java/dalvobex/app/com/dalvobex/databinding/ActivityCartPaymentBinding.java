/*
 * Abstract Android data binding for the activity_cart_payment layout. It holds final references to
 * the done button, back image, list and title views, plus one bindable CartVM. Callers get an
 * instance from an inflate overload or from bind(view). The short overloads pass DataBindingUtil's
 * default component to the longer ones, which hand the layout id to ViewDataBinding. setVm is
 * abstract, so storing the model and reacting to it is left to the subclass; getVm only returns
 * the stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM;

public abstract class ActivityCartPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button bCartPaymentDone;

  @NonNull
  public final ImageView ivCartPaymentBack;

  @NonNull
  public final RecyclerView rvCartPaymentList;

  @NonNull
  public final TextView tvCartPaymentTitle;

  /**
   * Stays null until the subclass setVm writes it, and getVm returns it as it is.
   */
  @Bindable
  protected CartVM mVm;

  /**
   * The subclass passes in the views already cast from its mapped bindings array. _localFieldCount
   * goes to ViewDataBinding as the number of observable fields it tracks for this layout.
   */
  protected ActivityCartPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bCartPaymentDone, ImageView ivCartPaymentBack, RecyclerView rvCartPaymentList,
      TextView tvCartPaymentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bCartPaymentDone = bCartPaymentDone;
    this.ivCartPaymentBack = ivCartPaymentBack;
    this.rvCartPaymentList = rvCartPaymentList;
    this.tvCartPaymentTitle = tvCartPaymentTitle;
  }

  public abstract void setVm(@Nullable CartVM vm);

  @Nullable
  public CartVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCartPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCartPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_cart_payment under root, attaching it only when attachToRoot is
    // true, and returns the binding built for that layout.
    return ViewDataBinding.<ActivityCartPaymentBinding>inflateInternal(inflater, R.layout.activity_cart_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCartPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the layout is inflated on its own, so its root layout
    // params are not resolved against a parent.
    return ViewDataBinding.<ActivityCartPaymentBinding>inflateInternal(inflater, R.layout.activity_cart_payment, null, false, component);
  }

  public static ActivityCartPaymentBinding bind(@NonNull View view) {
    // Same delegation as inflate: the default component is supplied and the work moves to the
    // two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCartPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to build for view, and the result
    // is cast to this type.
    return (ActivityCartPaymentBinding)bind(component, view, R.layout.activity_cart_payment);
  }
}
