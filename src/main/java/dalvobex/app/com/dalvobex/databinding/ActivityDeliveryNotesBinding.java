/*
 * Declares the views and the CartVM variable of the delivery notes layout as an abstract binding.
 * Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_delivery_notes. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM;

public abstract class ActivityDeliveryNotesBinding extends ViewDataBinding {
  @NonNull
  public final Button bDeliveryNotesConfirm;

  @NonNull
  public final AppCompatEditText etDeliveryNotes;

  @NonNull
  public final View rvToolbarContainer;

  @NonNull
  public final TextView tvDeliveryNotesDesc;

  @Bindable
  protected CartVM mCartVM;

  /**
   * The view references arrive already cast, in this fixed order; _localFieldCount sizes the slots
   * for observed objects.
   */
  protected ActivityDeliveryNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bDeliveryNotesConfirm, AppCompatEditText etDeliveryNotes, View rvToolbarContainer,
      TextView tvDeliveryNotesDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bDeliveryNotesConfirm = bDeliveryNotesConfirm;
    this.etDeliveryNotes = etDeliveryNotes;
    this.rvToolbarContainer = rvToolbarContainer;
    this.tvDeliveryNotesDesc = tvDeliveryNotesDesc;
  }

  /**
   * Abstract, so each concrete binding decides whether storing the view model triggers any rebind.
   */
  public abstract void setCartVM(@Nullable CartVM cartVM);

  @Nullable
  public CartVM getCartVM() {
    return mCartVM;
  }

  @NonNull
  public static ActivityDeliveryNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryNotesBinding>inflateInternal(inflater, R.layout.activity_delivery_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityDeliveryNotesBinding>inflateInternal(inflater, R.layout.activity_delivery_notes, null, false, component);
  }

  public static ActivityDeliveryNotesBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_delivery_notes.
    return (ActivityDeliveryNotesBinding)bind(component, view, R.layout.activity_delivery_notes);
  }
}
