/*
 * Abstract binding for the driver location layout, exposing seven views as public final fields and
 * declaring no binding variables. Creation goes through ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_driver_location. DataBindingUtil's default component is used unless one
 * is passed to a deprecated overload.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import dalvobex.app.com.dalvobex.R;

public abstract class ActivityDriverLocationBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar cpbDeliveryState;

  @NonNull
  public final CardView cvDeliveryInfo;

  @NonNull
  public final TextView ivDeliveryState;

  @NonNull
  public final TextView tvCallDriver;

  @NonNull
  public final TextView tvDbLabel;

  @NonNull
  public final TextView tvDbPlate;

  @NonNull
  public final TextView tvDbValue;

  /**
   * Views arrive already cast, in this fixed order; _localFieldCount sizes the slots for observed
   * objects.
   */
  protected ActivityDriverLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressBar cpbDeliveryState, CardView cvDeliveryInfo,
      TextView ivDeliveryState, TextView tvCallDriver, TextView tvDbLabel, TextView tvDbPlate,
      TextView tvDbValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpbDeliveryState = cpbDeliveryState;
    this.cvDeliveryInfo = cvDeliveryInfo;
    this.ivDeliveryState = ivDeliveryState;
    this.tvCallDriver = tvCallDriver;
    this.tvDbLabel = tvDbLabel;
    this.tvDbPlate = tvDbPlate;
    this.tvDbValue = tvDbValue;
  }

  @NonNull
  public static ActivityDriverLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding is produced; the type parameter only casts the result.
    return ViewDataBinding.<ActivityDriverLocationBinding>inflateInternal(inflater, R.layout.activity_driver_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned view.
    return ViewDataBinding.<ActivityDriverLocationBinding>inflateInternal(inflater, R.layout.activity_driver_location, null, false, component);
  }

  public static ActivityDriverLocationBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_driver_location.
    return (ActivityDriverLocationBinding)bind(component, view, R.layout.activity_driver_location);
  }
}
