/*
 * Gives typed access to the three views of the fragment_orders layout: a title TextView, a
 * TabLayout and a ViewPager, held as final fields set once by the protected constructor. The
 * inflate overloads all go through ViewDataBinding.inflateInternal with R.layout.fragment_orders.
 * The bind overloads wrap an existing view through ViewDataBinding.bind. Any overload without a
 * component passes DataBindingUtil.getDefaultComponent().
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import dalvobex.app.com.dalvobex.R;

public abstract class FragmentOrdersBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlOrders;

  @NonNull
  public final TextView tvOrders;

  @NonNull
  public final ViewPager vpOrders;

  /**
   * The three views arrive already cast by the concrete binding and are stored unchanged.
   * _localFieldCount only sizes ViewDataBinding's observer table.
   */
  protected FragmentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlOrders, TextView tvOrders, ViewPager vpOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlOrders = tlOrders;
    this.tvOrders = tvOrders;
    this.vpOrders = vpOrders;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the new root to root only when attachToRoot is true, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, null, false, component);
  }

  public static FragmentOrdersBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_orders.
    return (FragmentOrdersBinding)bind(component, view, R.layout.fragment_orders);
  }
}
