/*
 * Holds typed references to the views of the item_search_all_vendor layout plus one bindable
 * SearchVM, and offers static inflate and bind helpers keyed to that layout id. The view fields
 * are fixed in the constructor. The SearchVM field changes only through the abstract setter, whose
 * implementation also schedules a rebind. Inflate overloads route to
 * ViewDataBinding.inflateInternal and bind routes to ViewDataBinding.bind, which produce the
 * concrete subclass for this layout.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;

public abstract class ItemSearchAllVendorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvSearchAllDeliveringContainer;

  @NonNull
  public final CardView cvSearchAllDeliveringFood;

  @NonNull
  public final RoundedImageView ivSearchAllDeliveringFood;

  @NonNull
  public final RelativeLayout ivSearchAllVendorsFoodOverlay;

  @NonNull
  public final LinearLayout llSearchAllDetails;

  @NonNull
  public final TextView tvOverlayLlmVendors;

  @NonNull
  public final EllipsizedTextView tvSearchAllDeliveringItem;

  @NonNull
  public final TextView tvSearchAllDeliveryPromo;

  @NonNull
  public final TextView tvSearchAllDeliveryPromoDiv;

  @NonNull
  public final TextView tvSearchAllDiscount;

  @NonNull
  public final TextView tvSearchAllDistance;

  @NonNull
  public final TextView tvSearchAllEtaNew;

  @NonNull
  public final TextView tvSearchAllPromo;

  /**
   * Null until setSearchVM runs; the subclass reads it again on every click rather than keeping
   * its own copy.
   */
  @Bindable
  protected SearchVM mSearchVM;

  /**
   * Expects the views in this exact parameter order; some fields carry cv or iv prefixes while
   * being declared as ConstraintLayout and RelativeLayout, so go by the declared types.
   */
  protected ItemSearchAllVendorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvSearchAllDeliveringContainer, CardView cvSearchAllDeliveringFood,
      RoundedImageView ivSearchAllDeliveringFood, RelativeLayout ivSearchAllVendorsFoodOverlay,
      LinearLayout llSearchAllDetails, TextView tvOverlayLlmVendors,
      EllipsizedTextView tvSearchAllDeliveringItem, TextView tvSearchAllDeliveryPromo,
      TextView tvSearchAllDeliveryPromoDiv, TextView tvSearchAllDiscount,
      TextView tvSearchAllDistance, TextView tvSearchAllEtaNew, TextView tvSearchAllPromo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearchAllDeliveringContainer = cvSearchAllDeliveringContainer;
    this.cvSearchAllDeliveringFood = cvSearchAllDeliveringFood;
    this.ivSearchAllDeliveringFood = ivSearchAllDeliveringFood;
    this.ivSearchAllVendorsFoodOverlay = ivSearchAllVendorsFoodOverlay;
    this.llSearchAllDetails = llSearchAllDetails;
    this.tvOverlayLlmVendors = tvOverlayLlmVendors;
    this.tvSearchAllDeliveringItem = tvSearchAllDeliveringItem;
    this.tvSearchAllDeliveryPromo = tvSearchAllDeliveryPromo;
    this.tvSearchAllDeliveryPromoDiv = tvSearchAllDeliveryPromoDiv;
    this.tvSearchAllDiscount = tvSearchAllDiscount;
    this.tvSearchAllDistance = tvSearchAllDistance;
    this.tvSearchAllEtaNew = tvSearchAllEtaNew;
    this.tvSearchAllPromo = tvSearchAllPromo;
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind along with storing
   * the value.
   */
  public abstract void setSearchVM(@Nullable SearchVM searchVM);

  @Nullable
  public SearchVM getSearchVM() {
    return mSearchVM;
  }

  /**
   * Uses the default component; pass attachToParent false when the caller adds the returned root
   * to parent itself.
   */
  @NonNull
  public static ItemSearchAllVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAllVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAllVendorBinding>inflateInternal(inflater, R.layout.item_search_all_vendor, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes from the XML are not applied
   * against any container.
   */
  @NonNull
  public static ItemSearchAllVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAllVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAllVendorBinding>inflateInternal(inflater, R.layout.item_search_all_vendor, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_search_all_vendor; a view from another layout will not
   * bind to this type.
   */
  @NonNull
  public static ItemSearchAllVendorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAllVendorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchAllVendorBinding)bind(component, view, R.layout.item_search_all_vendor);
  }
}
