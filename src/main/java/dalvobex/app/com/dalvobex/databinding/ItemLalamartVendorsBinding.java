/*
 * Typed access to the item_lalamart_vendors layout's views (a CardView, two image views and five
 * TextViews), plus one bindable LalamartVM. Instances come from an inflate overload or from bind
 * over an existing root. Both are routed through ViewDataBinding, which builds the concrete
 * subclass and passes the found views to the protected constructor. The view model is written only
 * through the abstract setLalamartVM, implemented in the subclass, and read back with
 * getLalamartVM; it may be null.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVM;

public abstract class ItemLalamartVendorsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvHomePageLalamartContainer;

  @NonNull
  public final ImageView ivHomePageDeliveringGroceryOverlay;

  @NonNull
  public final RoundedImageView ivHomePageLalamart;

  @NonNull
  public final TextView tvHomePageLalamartEta;

  @NonNull
  public final TextView tvHomePageLalamartLocation;

  @NonNull
  public final TextView tvHomePageVendorName;

  @NonNull
  public final TextView tvLalamartDeliveringDiscount;

  @NonNull
  public final TextView tvOverlayLlmVendors;

  /**
   * Holds the view model set through setLalamartVM; null until a caller sets it.
   */
  @Bindable
  protected LalamartVM mLalamartVM;

  /**
   * Views arrive in field order and are stored once; mLalamartVM is not set here.
   */
  protected ItemLalamartVendorsBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvHomePageLalamartContainer, ImageView ivHomePageDeliveringGroceryOverlay, RoundedImageView ivHomePageLalamart, TextView tvHomePageLalamartEta, TextView tvHomePageLalamartLocation, TextView tvHomePageVendorName, TextView tvLalamartDeliveringDiscount, TextView tvOverlayLlmVendors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHomePageLalamartContainer = cvHomePageLalamartContainer;
    this.ivHomePageDeliveringGroceryOverlay = ivHomePageDeliveringGroceryOverlay;
    this.ivHomePageLalamart = ivHomePageLalamart;
    this.tvHomePageLalamartEta = tvHomePageLalamartEta;
    this.tvHomePageLalamartLocation = tvHomePageLalamartLocation;
    this.tvHomePageVendorName = tvHomePageVendorName;
    this.tvLalamartDeliveringDiscount = tvLalamartDeliveringDiscount;
    this.tvOverlayLlmVendors = tvOverlayLlmVendors;
  }

  /**
   * Subclasses store the view model here; setVariable with the lalamartVM id also ends up in this
   * method.
   */
  public abstract void setLalamartVM(@Nullable LalamartVM lalamartVM);

  @Nullable
  public LalamartVM getLalamartVM() {
    // Returns null when no view model has been set.
    return mLalamartVM;
  }

  @NonNull
  public static ItemLalamartVendorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLalamartVendorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated view.
    return ViewDataBinding.<ItemLalamartVendorsBinding>inflateInternal(inflater, R.layout.item_lalamart_vendors, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLalamartVendorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLalamartVendorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must attach the returned view.
    return ViewDataBinding.<ItemLalamartVendorsBinding>inflateInternal(inflater, R.layout.item_lalamart_vendors, null, false, component);
  }

  public static ItemLalamartVendorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLalamartVendorsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout on view and casts it.
    return (ItemLalamartVendorsBinding)bind(component, view, R.layout.item_lalamart_vendors);
  }
}
