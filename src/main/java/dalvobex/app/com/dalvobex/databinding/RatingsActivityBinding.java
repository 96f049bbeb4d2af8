/*
 * Exposes the views of the ratings_activity layout (a back ImageView and a ViewPager2) plus a
 * nullable RatingsViewModel slot. The static inflate and bind methods all end in ViewDataBinding
 * calls keyed by R.layout.ratings_activity, which produce the concrete subclass. Callers then read
 * the view fields and hand the model to setViewModel, whose body lives in that subclass.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.features.ratings.RatingsViewModel;

public abstract class RatingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected RatingsViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up, so the public fields are filled before any
   * caller sees the object. _localFieldCount sizes the base class's table of observed fields.
   */
  protected RatingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable RatingsViewModel viewModel);

  @Nullable
  public RatingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RatingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers that never set one go through the same path
    // as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RatingsActivityBinding>inflateInternal(inflater, R.layout.ratings_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RatingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RatingsActivityBinding>inflateInternal(inflater, R.layout.ratings_activity, null, false, component);
  }

  @NonNull
  public static RatingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ratings_activity; the base bind is given that
    // layout id to pick the binding.
    return (RatingsActivityBinding)bind(component, view, R.layout.ratings_activity);
  }
}
