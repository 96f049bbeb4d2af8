/*
 * Abstract binding for the promo-group row layout item_eat_promo_groups. It exposes seven views
 * from that layout as final fields, plus a bindable EatVM that a subclass sets through setEatVM.
 * Callers create it with an inflate overload or wrap an existing view with bind. The overloads
 * without a component argument forward with DataBindingUtil's default component.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVM;

public abstract class ItemEatPromoGroupsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPromo;

  @NonNull
  public final CardView cvEatFeaturedPromo;

  /**
   * A FrameLayout container exposed for callers to fill; this binding adds no children to it.
   */
  @NonNull
  public final FrameLayout flEatFeaturedPromo;

  @NonNull
  public final ImageView ivPromoImage;

  @NonNull
  public final TextView tvPromoDisclaimer;

  @NonNull
  public final TextView tvPromoMore;

  @NonNull
  public final TextView tvPromoType;

  /**
   * Null until setEatVM stores a view model; getEatVM returns it as is.
   */
  @Bindable
  protected EatVM mEatVM;

  protected ItemEatPromoGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clPromo, CardView cvEatFeaturedPromo, FrameLayout flEatFeaturedPromo, ImageView ivPromoImage, TextView tvPromoDisclaimer, TextView tvPromoMore, TextView tvPromoType) {
    // The local field count passed on tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPromo = clPromo;
    this.cvEatFeaturedPromo = cvEatFeaturedPromo;
    this.flEatFeaturedPromo = flEatFeaturedPromo;
    this.ivPromoImage = ivPromoImage;
    this.tvPromoDisclaimer = tvPromoDisclaimer;
    this.tvPromoMore = tvPromoMore;
    this.tvPromoType = tvPromoType;
  }

  /**
   * Implementations decide how the view model is applied to the row's views. Null is allowed.
   */
  public abstract void setEatVM(@Nullable EatVM eatVM);

  @Nullable
  public EatVM getEatVM() {
    return mEatVM;
  }

  @NonNull
  public static ItemEatPromoGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEatPromoGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_eat_promo_groups. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemEatPromoGroupsBinding>inflateInternal(inflater, R.layout.item_eat_promo_groups, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEatPromoGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEatPromoGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is returned detached for the caller to
    // attach.
    return ViewDataBinding.<ItemEatPromoGroupsBinding>inflateInternal(inflater, R.layout.item_eat_promo_groups, null, false, component);
  }

  public static ItemEatPromoGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEatPromoGroupsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_eat_promo_groups.
    return (ItemEatPromoGroupsBinding)bind(component, view, R.layout.item_eat_promo_groups);
  }
}
