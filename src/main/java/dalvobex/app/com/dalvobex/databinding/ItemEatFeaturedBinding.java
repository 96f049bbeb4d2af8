/*
 * Abstract binding for the featured-eatery card layout item_eat_featured. It exposes sixteen views
 * as final fields and a bindable EatVM slot that a subclass fills through setEatVM. The inflate
 * overloads create the card's views from the layout, and bind wraps views already created from it.
 * The overloads without a component argument delegate using DataBindingUtil's default component.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVM;

public abstract class ItemEatFeaturedBinding extends ViewDataBinding {
  /**
   * The card's outer container. The concrete binding attaches the card's click listener to this
   * view.
   */
  @NonNull
  public final CardView cvEatFeaturedContainer;

  @NonNull
  public final ImageView ivEatFeaturedEta;

  @NonNull
  public final ImageView ivEatFeaturedFood;

  /**
   * A separate ImageView layered with ivEatFeaturedFood; this binding only exposes it and sets no
   * image.
   */
  @NonNull
  public final ImageView ivEatFeaturedFoodOverlay;

  @NonNull
  public final LinearLayout llEatFeaturedDetails;

  @NonNull
  public final LinearLayout llEatFeaturedSeeAll;

  @NonNull
  public final TextView tvEatFeaturedDeliveryPromo;

  @NonNull
  public final TextView tvEatFeaturedDeliveryPromoDiv;

  @NonNull
  public final TextView tvEatFeaturedDiscount;

  @NonNull
  public final TextView tvEatFeaturedDistance;

  @NonNull
  public final TextView tvEatFeaturedEta;

  /**
   * Kept as its own field next to tvEatFeaturedEta, so callers must choose which of the two ETA
   * views to fill.
   */
  @NonNull
  public final TextView tvEatFeaturedEtaNew;

  @NonNull
  public final TextView tvEatFeaturedItem;

  @NonNull
  public final TextView tvEatFeaturedPromo;

  @NonNull
  public final TextView tvEatFeaturedStores;

  @NonNull
  public final TextView tvOverlayLlmVendors;

  /**
   * Stays null until setEatVM is called. The concrete binding's click dispatch checks for null
   * before using it.
   */
  @Bindable
  protected EatVM mEatVM;

  protected ItemEatFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvEatFeaturedContainer, ImageView ivEatFeaturedEta, ImageView ivEatFeaturedFood, ImageView ivEatFeaturedFoodOverlay, LinearLayout llEatFeaturedDetails, LinearLayout llEatFeaturedSeeAll, TextView tvEatFeaturedDeliveryPromo, TextView tvEatFeaturedDeliveryPromoDiv, TextView tvEatFeaturedDiscount, TextView tvEatFeaturedDistance, TextView tvEatFeaturedEta, TextView tvEatFeaturedEtaNew, TextView tvEatFeaturedItem, TextView tvEatFeaturedPromo, TextView tvEatFeaturedStores, TextView tvOverlayLlmVendors) {
    // The local field count is passed on so the base class can size its tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEatFeaturedContainer = cvEatFeaturedContainer;
    this.ivEatFeaturedEta = ivEatFeaturedEta;
    this.ivEatFeaturedFood = ivEatFeaturedFood;
    this.ivEatFeaturedFoodOverlay = ivEatFeaturedFoodOverlay;
    this.llEatFeaturedDetails = llEatFeaturedDetails;
    this.llEatFeaturedSeeAll = llEatFeaturedSeeAll;
    this.tvEatFeaturedDeliveryPromo = tvEatFeaturedDeliveryPromo;
    this.tvEatFeaturedDeliveryPromoDiv = tvEatFeaturedDeliveryPromoDiv;
    this.tvEatFeaturedDiscount = tvEatFeaturedDiscount;
    this.tvEatFeaturedDistance = tvEatFeaturedDistance;
    this.tvEatFeaturedEta = tvEatFeaturedEta;
    this.tvEatFeaturedEtaNew = tvEatFeaturedEtaNew;
    this.tvEatFeaturedItem = tvEatFeaturedItem;
    this.tvEatFeaturedPromo = tvEatFeaturedPromo;
    this.tvEatFeaturedStores = tvEatFeaturedStores;
    this.tvOverlayLlmVendors = tvOverlayLlmVendors;
  }

  /**
   * Implementations may just store the view model, because click dispatch reads it at the moment
   * of the click.
   */
  public abstract void setEatVM(@Nullable EatVM eatVM);

  @Nullable
  public EatVM getEatVM() {
    // Returns the stored view model, or null if none has been set.
    return mEatVM;
  }

  @NonNull
  public static ItemEatFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot have the same meaning as in the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEatFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_eat_featured. With attachToRoot true the card is added to root; with false
    // root only supplies layout parameters.
    return ViewDataBinding.<ItemEatFeaturedBinding>inflateInternal(inflater, R.layout.item_eat_featured, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEatFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEatFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the card comes back detached and the caller must
    // add it to a view group.
    return ViewDataBinding.<ItemEatFeaturedBinding>inflateInternal(inflater, R.layout.item_eat_featured, null, false, component);
  }

  public static ItemEatFeaturedBinding bind(@NonNull View view) {
    // Wraps an already inflated card view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEatFeaturedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_eat_featured.
    return (ItemEatFeaturedBinding)bind(component, view, R.layout.item_eat_featured);
  }
}
