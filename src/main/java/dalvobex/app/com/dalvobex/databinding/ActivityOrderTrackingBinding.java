/*
 * Exposes four views of the order-tracking layout as final fields and supplies static factories
 * that either inflate the layout or attach to a view that is already inflated. The overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads pass the activity_order_tracking layout id to
 * ViewDataBinding. The concrete subclass fills the fields through the protected constructor.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class ActivityOrderTrackingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOrderTracking;

  @NonNull
  public final View clSupSheet;

  @NonNull
  public final View rlOrderTrackingToolbar;

  @NonNull
  public final SlidingUpPanelLayout supOrderTracking;

  /**
   * Each field is set once here; the local field count is passed straight through to
   * ViewDataBinding.
   */
  protected ActivityOrderTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOrderTracking, View clSupSheet, View rlOrderTrackingToolbar,
      SlidingUpPanelLayout supOrderTracking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderTracking = clOrderTracking;
    this.clSupSheet = clSupSheet;
    this.rlOrderTrackingToolbar = rlOrderTrackingToolbar;
    this.supOrderTracking = supOrderTracking;
  }

  @NonNull
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_order_tracking under root, attaches it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivityOrderTrackingBinding>inflateInternal(inflater, dalvobex.app.com.dalvobex.R.layout.activity_order_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityOrderTrackingBinding>inflateInternal(inflater, dalvobex.app.com.dalvobex.R.layout.activity_order_tracking, null, false, component);
  }

  public static ActivityOrderTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from activity_order_tracking, the layout id handed
    // to bind.
    return (ActivityOrderTrackingBinding)bind(component, view, dalvobex.app.com.dalvobex.R.layout.activity_order_tracking);
  }
}
