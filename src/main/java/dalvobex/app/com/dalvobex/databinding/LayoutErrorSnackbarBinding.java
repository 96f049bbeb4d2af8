/*
 * Holds typed references to the two views of the error snackbar layout, its LinearLayout root and
 * a description TextView, with no bindable variables. The static inflate and bind methods resolve
 * R.layout.layout_error_snackbar through ViewDataBinding. The implementing subclass fills both
 * final fields in its constructor.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;

public abstract class LayoutErrorSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llErrorSnackbar;

  @NonNull
  public final TextView tvSnackbarErrorDesc;

  /**
   * Forwards the component, root and observable slot count to ViewDataBinding, then stores the two
   * views passed in.
   */
  protected LayoutErrorSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llErrorSnackbar, TextView tvSnackbarErrorDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llErrorSnackbar = llErrorSnackbar;
    this.tvSnackbarErrorDesc = tvSnackbarErrorDesc;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated layout is
   * added to root or root only lends layout parameters.
   */
  @NonNull
  public static LayoutErrorSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates layout_error_snackbar through ViewDataBinding.inflateInternal, which returns the
   * binding for that layout id typed as this class.
   */
  @NonNull
  @Deprecated
  public static LayoutErrorSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorSnackbarBinding>inflateInternal(inflater, R.layout.layout_error_snackbar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root is returned detached.
   */
  @NonNull
  public static LayoutErrorSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorSnackbarBinding>inflateInternal(inflater, R.layout.layout_error_snackbar, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout using the default component.
   */
  public static LayoutErrorSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding returns for the layout_error_snackbar id.
   */
  @Deprecated
  public static LayoutErrorSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutErrorSnackbarBinding)bind(component, view, R.layout.layout_error_snackbar);
  }
}
