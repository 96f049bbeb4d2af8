/*
 * Gives typed access to the ten views of the item_search_lalamart_vendor layout. These are a
 * ConstraintLayout container, a CardView, a RelativeLayout, a RoundedImageView, an
 * EllipsizedTextView and five TextViews. It also holds the LalamartSearchVM bound to them. The
 * static inflate and bind overloads create instances through ViewDataBinding, and the shorter
 * forms supply DataBindingUtil's default component. The concrete subclass implements setSearchVM
 * and forwards clicks on the container to the model. Every view field is final and assigned once.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.thecodeyard.ellipsizedtextview.EllipsizedTextView;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartSearchVM;

public abstract class ItemSearchLalamartVendorBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSearchLalamart;

  /**
   * A ConstraintLayout, not a CardView. It is the layout's root, and the subclass attaches the
   * click listener to it.
   */
  @NonNull
  public final ConstraintLayout cvSearchLalamartContainer;

  /**
   * Typed as a RelativeLayout even though the field name starts with iv, so it offers no ImageView
   * methods.
   */
  @NonNull
  public final RelativeLayout ivSearchDeliveringGroceryOverlay;

  @NonNull
  public final RoundedImageView ivSearchLalamart;

  @NonNull
  public final TextView tvOverlayLlmVendors;

  @NonNull
  public final TextView tvSearchLalamartDeliveringDiscount;

  @NonNull
  public final TextView tvSearchLalamartEta;

  @NonNull
  public final TextView tvSearchLalamartLocation;

  @NonNull
  public final TextView tvSearchMerchantUnavailable;

  /**
   * Typed as EllipsizedTextView from an external library, unlike the five plain TextView fields.
   */
  @NonNull
  public final EllipsizedTextView tvSearchVendorName;

  /**
   * Typed as LalamartSearchVM rather than SearchVM, so clicks on this item go to that model's
   * onRestauClicked.
   */
  @Bindable
  protected LalamartSearchVM mSearchVM;

  /**
   * Receives the views in field declaration order. The subclass picks each one from its own
   * binding-array slot.
   */
  protected ItemSearchLalamartVendorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvSearchLalamart, ConstraintLayout cvSearchLalamartContainer,
      RelativeLayout ivSearchDeliveringGroceryOverlay, RoundedImageView ivSearchLalamart,
      TextView tvOverlayLlmVendors, TextView tvSearchLalamartDeliveringDiscount,
      TextView tvSearchLalamartEta, TextView tvSearchLalamartLocation,
      TextView tvSearchMerchantUnavailable, EllipsizedTextView tvSearchVendorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearchLalamart = cvSearchLalamart;
    this.cvSearchLalamartContainer = cvSearchLalamartContainer;
    this.ivSearchDeliveringGroceryOverlay = ivSearchDeliveringGroceryOverlay;
    this.ivSearchLalamart = ivSearchLalamart;
    this.tvOverlayLlmVendors = tvOverlayLlmVendors;
    this.tvSearchLalamartDeliveringDiscount = tvSearchLalamartDeliveringDiscount;
    this.tvSearchLalamartEta = tvSearchLalamartEta;
    this.tvSearchLalamartLocation = tvSearchLalamartLocation;
    this.tvSearchMerchantUnavailable = tvSearchMerchantUnavailable;
    this.tvSearchVendorName = tvSearchVendorName;
  }

  /**
   * The subclass implements this: it stores the model, sets a dirty bit and schedules a rebind.
   */
  public abstract void setSearchVM(@Nullable LalamartSearchVM searchVM);

  @Nullable
  public LalamartSearchVM getSearchVM() {
    return mSearchVM;
  }

  @NonNull
  public static ItemSearchLalamartVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchLalamartVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the vendor layout and returns its binding. The view is added to the parent only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemSearchLalamartVendorBinding>inflateInternal(inflater, R.layout.item_search_lalamart_vendor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchLalamartVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchLalamartVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned view has no parent layout
    // parameters and is not attached.
    return ViewDataBinding.<ItemSearchLalamartVendorBinding>inflateInternal(inflater, R.layout.item_search_lalamart_vendor, null, false, component);
  }

  public static ItemSearchLalamartVendorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchLalamartVendorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for this layout id on an existing view, cast to this type.
    return (ItemSearchLalamartVendorBinding)bind(component, view, R.layout.item_search_lalamart_vendor);
  }
}
