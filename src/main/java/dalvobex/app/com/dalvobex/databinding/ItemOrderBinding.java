/*
 * Declares typed references to the views of the order-row layout and the static entry points that
 * build them. Every inflate and bind overload ends in the base class with the item_order layout
 * id, and that id decides which concrete binding is returned. The shorter overloads fill in the
 * default binding component, and the parent-less inflate also uses a null parent with no
 * attaching.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;

public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCartAddress;

  @NonNull
  public final FrameLayout flOrderFooter;

  @NonNull
  public final TextView tvCartAddressDesc;

  @NonNull
  public final TextView tvCartAddressFrom;

  @NonNull
  public final TextView tvCartDate;

  @NonNull
  public final TextView tvCartOrderNo;

  @NonNull
  public final TextView tvCartStatus;

  /**
   * Each view field is final and is assigned only here, so a binding's set of views is fixed for
   * its lifetime; the local-field count passes through unchanged.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvCartAddress, FrameLayout flOrderFooter, TextView tvCartAddressDesc, TextView tvCartAddressFrom, TextView tvCartDate, TextView tvCartOrderNo, TextView tvCartStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCartAddress = cvCartAddress;
    this.flOrderFooter = flOrderFooter;
    this.tvCartAddressDesc = tvCartAddressDesc;
    this.tvCartAddressFrom = tvCartAddressFrom;
    this.tvCartDate = tvCartDate;
    this.tvCartOrderNo = tvCartOrderNo;
    this.tvCartStatus = tvCartStatus;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the inflated root carries no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for this view; the result is cast
    // to the abstract type.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
