/*
 * Abstract binding for the item_eat_featured_container layout, which holds a category title,
 * see-all controls and a RecyclerView. It exposes those five views as final fields, plus a
 * bindable EatVM that a subclass sets through setEatVM. inflate creates the views from the layout
 * and bind wraps views that already exist. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVM;

public abstract class ItemEatFeaturedContainerBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout. The concrete binding fills it from the layout's root slot.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivEatCategorySeeAll;

  /**
   * The binding only exposes the RecyclerView; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvEatFeatured;

  @NonNull
  public final TextView tvEatCategorySeeAll;

  @NonNull
  public final TextView tvEatCategoryType;

  /**
   * Null until setEatVM is called. The concrete binding's see-all clicks check it before calling
   * it.
   */
  @Bindable
  protected EatVM mEatVM;

  protected ItemEatFeaturedContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, ImageView ivEatCategorySeeAll, RecyclerView rvEatFeatured, TextView tvEatCategorySeeAll, TextView tvEatCategoryType) {
    // The views are assigned once and are final, so the references never change after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivEatCategorySeeAll = ivEatCategorySeeAll;
    this.rvEatFeatured = rvEatFeatured;
    this.tvEatCategorySeeAll = tvEatCategorySeeAll;
    this.tvEatCategoryType = tvEatCategoryType;
  }

  /**
   * Implementations store the view model; click handling reads it when a click happens.
   */
  public abstract void setEatVM(@Nullable EatVM eatVM);

  @Nullable
  public EatVM getEatVM() {
    return mEatVM;
  }

  @NonNull
  public static ItemEatFeaturedContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and follows the attachToRoot rules of the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEatFeaturedContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_eat_featured_container. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemEatFeaturedContainerBinding>inflateInternal(inflater, R.layout.item_eat_featured_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEatFeaturedContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEatFeaturedContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view tree for the caller to place.
    return ViewDataBinding.<ItemEatFeaturedContainerBinding>inflateInternal(inflater, R.layout.item_eat_featured_container, null, false, component);
  }

  public static ItemEatFeaturedContainerBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEatFeaturedContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_eat_featured_container.
    return (ItemEatFeaturedContainerBinding)bind(component, view, R.layout.item_eat_featured_container);
  }
}
