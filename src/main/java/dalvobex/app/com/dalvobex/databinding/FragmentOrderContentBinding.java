/*
 * Gives typed access to the views of the fragment_order_content layout: an order list inside a
 * pull-to-refresh container, a loading bar, an empty-state panel with a button and two texts, a
 * snackbar host view and an included placeholder layout. Callers get these views without looking
 * them up by id. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_order_content, and every bind overload ends in ViewDataBinding.bind for a view
 * that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are filled once through the protected
 * constructor and never reassigned.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dalvobex.app.com.dalvobex.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class FragmentOrderContentBinding extends ViewDataBinding {
  @NonNull
  public final Button bOrderIn;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clOrder;

  /**
   * This is a nested binding for the included placeholder layout, not a plain View, so its own
   * views and rebinding are reached through it.
   */
  @NonNull
  public final LayoutItemOrderPlaceholderBinding llOrderPlaceholder;

  @NonNull
  public final View llSnackbarNotif;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final MaterialProgressBar skvOngoingOrderLoading;

  @NonNull
  public final SwipeRefreshLayout srlOrder;

  @NonNull
  public final TextView tvNoOrders;

  @NonNull
  public final TextView tvNoOrdersDesc;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed objects.
   * Each view argument is stored as given in the matching final field.
   */
  protected FragmentOrderContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bOrderIn, ConstraintLayout clEmpty, ConstraintLayout clOrder,
      LayoutItemOrderPlaceholderBinding llOrderPlaceholder, View llSnackbarNotif,
      RecyclerView rvOrderList, MaterialProgressBar skvOngoingOrderLoading,
      SwipeRefreshLayout srlOrder, TextView tvNoOrders, TextView tvNoOrdersDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bOrderIn = bOrderIn;
    this.clEmpty = clEmpty;
    this.clOrder = clOrder;
    this.llOrderPlaceholder = llOrderPlaceholder;
    this.llSnackbarNotif = llSnackbarNotif;
    this.rvOrderList = rvOrderList;
    this.skvOngoingOrderLoading = skvOngoingOrderLoading;
    this.srlOrder = srlOrder;
    this.tvNoOrders = tvNoOrders;
    this.tvNoOrdersDesc = tvNoOrdersDesc;
  }

  /**
   * root may be null. The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentOrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderContentBinding>inflateInternal(inflater, R.layout.fragment_order_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderContentBinding>inflateInternal(inflater, R.layout.fragment_order_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_order_content instead of inflating a new one.
   */
  public static FragmentOrderContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from the fragment_order_content layout, because bind
    // picks the binding type by that layout id.
    return (FragmentOrderContentBinding)bind(component, view, R.layout.fragment_order_content);
  }
}
