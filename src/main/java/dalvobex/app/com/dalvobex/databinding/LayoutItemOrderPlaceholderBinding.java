/*
 * Abstract binding for an order placeholder item, exposing a card container and four text views
 * for date, address, address description and status, with no bindable variables. The views are
 * assigned once in the constructor from references that the subclass casts out of its mapped
 * array. The inflate and bind overloads mirror each other: those without a component fall back to
 * DataBindingUtil.getDefaultComponent(), and every path resolves the same layout resource.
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

import dalvobex.app.com.dalvobex.R;

public abstract class LayoutItemOrderPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final CardView iopCvContainer;

  @NonNull
  public final TextView iopTvAddress;

  @NonNull
  public final TextView iopTvAddressDesc;

  @NonNull
  public final TextView iopTvDate;

  @NonNull
  public final TextView iopTvStatus;

  /**
   * Stores the view references and forwards _localFieldCount unchanged to ViewDataBinding.
   */
  protected LayoutItemOrderPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView iopCvContainer, TextView iopTvAddress,
      TextView iopTvAddressDesc, TextView iopTvDate, TextView iopTvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iopCvContainer = iopCvContainer;
    this.iopTvAddress = iopTvAddress;
    this.iopTvAddressDesc = iopTvAddressDesc;
    this.iopTvDate = iopTvDate;
    this.iopTvStatus = iopTvStatus;
  }

  @NonNull
  public static LayoutItemOrderPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemOrderPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the library so that the binding registered for this layout is returned;
    // root and attachToRoot behave as they do in LayoutInflater.
    return ViewDataBinding.<LayoutItemOrderPlaceholderBinding>inflateInternal(inflater, R.layout.layout_item_order_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemOrderPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemOrderPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used by the inflater-only overload, so there is no parent and nothing is attached.
    return ViewDataBinding.<LayoutItemOrderPlaceholderBinding>inflateInternal(inflater, R.layout.layout_item_order_placeholder, null, false, component);
  }

  public static LayoutItemOrderPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemOrderPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the library resolves for this view and layout id.
    return (LayoutItemOrderPlaceholderBinding)bind(component, view, R.layout.layout_item_order_placeholder);
  }
}
