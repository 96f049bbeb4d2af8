/*
 * Declares the binding for the vendor item layout, exposing its seventeen id-tagged views as final
 * fields that the constructor sets once. It also holds an EatVM as a bindable variable, and a
 * subclass supplies the setter. The static inflate overloads create the layout and its binding in
 * one step. bind attaches a binding to a view already inflated from the same layout. Both paths go
 * through ViewDataBinding with R.layout.item_eat_vendors.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVM;

public abstract class ItemEatVendorsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvEatFoodContainer;

  @NonNull
  public final FrameLayout flEatEta;

  @NonNull
  public final ImageView ivEatEta;

  @NonNull
  public final ImageView ivEatFavorite;

  @NonNull
  public final RoundedImageView ivEatFood;

  @NonNull
  public final ImageView ivEatFoodOverlay;

  @NonNull
  public final LinearLayout llEatDetails;

  @NonNull
  public final LinearLayout llEatFeaturedFree;

  @NonNull
  public final TextView tvEatDeliveryPromo;

  @NonNull
  public final TextView tvEatDeliveryPromoDiv;

  @NonNull
  public final TextView tvEatDiscount;

  @NonNull
  public final TextView tvEatDistance;

  @NonNull
  public final TextView tvEatDivider;

  @NonNull
  public final TextView tvEatEtaNew;

  @NonNull
  public final TextView tvEatItem;

  @NonNull
  public final TextView tvEatPromo;

  @NonNull
  public final TextView tvOverlayLlmVendors;

  /**
   * This is the row's model. It is protected so the subclass setter can assign it, and it stays
   * null until set.
   */
  @Bindable
  protected EatVM mEatVM;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the views arrive
   * already cast in the order of these parameters.
   */
  protected ItemEatVendorsBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvEatFoodContainer, FrameLayout flEatEta, ImageView ivEatEta, ImageView ivEatFavorite, RoundedImageView ivEatFood, ImageView ivEatFoodOverlay, LinearLayout llEatDetails, LinearLayout llEatFeaturedFree, TextView tvEatDeliveryPromo, TextView tvEatDeliveryPromoDiv, TextView tvEatDiscount, TextView tvEatDistance, TextView tvEatDivider, TextView tvEatEtaNew, TextView tvEatItem, TextView tvEatPromo, TextView tvOverlayLlmVendors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEatFoodContainer = cvEatFoodContainer;
    this.flEatEta = flEatEta;
    this.ivEatEta = ivEatEta;
    this.ivEatFavorite = ivEatFavorite;
    this.ivEatFood = ivEatFood;
    this.ivEatFoodOverlay = ivEatFoodOverlay;
    this.llEatDetails = llEatDetails;
    this.llEatFeaturedFree = llEatFeaturedFree;
    this.tvEatDeliveryPromo = tvEatDeliveryPromo;
    this.tvEatDeliveryPromoDiv = tvEatDeliveryPromoDiv;
    this.tvEatDiscount = tvEatDiscount;
    this.tvEatDistance = tvEatDistance;
    this.tvEatDivider = tvEatDivider;
    this.tvEatEtaNew = tvEatEtaNew;
    this.tvEatItem = tvEatItem;
    this.tvEatPromo = tvEatPromo;
    this.tvOverlayLlmVendors = tvOverlayLlmVendors;
  }

  /**
   * The implementing subclass decides how the model is stored and whether setting it triggers a
   * rebind.
   */
  public abstract void setEatVM(@Nullable EatVM eatVM);

  @Nullable
  public EatVM getEatVM() {
    // Returns whatever the setter last stored, or null before any model is set.
    return mEatVM;
  }

  @NonNull
  public static ItemEatVendorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEatVendorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_eat_vendors into root, attaches the result only when
    // attachToRoot is true, and returns the binding made for the new view tree.
    return ViewDataBinding.<ItemEatVendorsBinding>inflateInternal(inflater, R.layout.item_eat_vendors, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEatVendorsBinding inflate(@NonNull LayoutInflater inflater) {
    // For a row with no parent, this delegates to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEatVendorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent and is not attached anywhere.
    return ViewDataBinding.<ItemEatVendorsBinding>inflateInternal(inflater, R.layout.item_eat_vendors, null, false, component);
  }

  public static ItemEatVendorsBinding bind(@NonNull View view) {
    // Used when the view already exists, so nothing is inflated and only the binding is created or
    // looked up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEatVendorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_eat_vendors, which is the layout id passed
    // to the base bind.
    return (ItemEatVendorsBinding)bind(component, view, R.layout.item_eat_vendors);
  }
}
