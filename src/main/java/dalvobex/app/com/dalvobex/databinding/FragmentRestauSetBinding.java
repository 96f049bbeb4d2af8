/*
 * Gives typed access to the single RecyclerView of the fragment_restau_set layout, held in a final
 * field set once by the protected constructor. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.fragment_restau_set. The bind overloads wrap an
 * existing view through ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dalvobex.app.com.dalvobex.R;

public abstract class FragmentRestauSetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMenuItems;

  /**
   * The RecyclerView arrives already cast by the concrete binding. _localFieldCount only sizes
   * ViewDataBinding's observer table.
   */
  protected FragmentRestauSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMenuItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMenuItems = rvMenuItems;
  }

  @NonNull
  public static FragmentRestauSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the new root to root only when attachToRoot is true, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRestauSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRestauSetBinding>inflateInternal(inflater, R.layout.fragment_restau_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRestauSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRestauSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentRestauSetBinding>inflateInternal(inflater, R.layout.fragment_restau_set, null, false, component);
  }

  public static FragmentRestauSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestauSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_restau_set.
    return (FragmentRestauSetBinding)bind(component, view, R.layout.fragment_restau_set);
  }
}
