/*
 * Declares the binding type for the force-update layout. It holds the layout's message TextView
 * and an UpdateActivityVM variable, and leaves storing that variable to a subclass. The inflate
 * overloads build R.layout.activity_force_update through inflateInternal, while the bind overloads
 * wrap a view that is already inflated. Each short overload fills in DataBindingUtil's default
 * component and delegates to a longer one.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.update.UpdateActivityVM;

public abstract class ActivityForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUpdateMessage;

  @Bindable
  protected UpdateActivityVM mUpdateActivityVM;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The message view
   * arrives already looked up from the subclass's bindings array.
   */
  protected ActivityForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvUpdateMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUpdateMessage = tvUpdateMessage;
  }

  /**
   * Implementations store the model in mUpdateActivityVM, the same field the getter below returns.
   */
  public abstract void setUpdateActivityVM(@Nullable UpdateActivityVM updateActivityVM);

  @Nullable
  public UpdateActivityVM getUpdateActivityVM() {
    return mUpdateActivityVM;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, using DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. root may be null.
    return ViewDataBinding.<ActivityForceUpdateBinding>inflateInternal(inflater, R.layout.activity_force_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the layout is inflated without being added
    // to any parent.
    return ViewDataBinding.<ActivityForceUpdateBinding>inflateInternal(inflater, R.layout.activity_force_update, null, false, component);
  }

  public static ActivityForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base binding type, which is cast to this layout's type keyed by
    // R.layout.activity_force_update.
    return (ActivityForceUpdateBinding)bind(component, view, R.layout.activity_force_update);
  }
}
