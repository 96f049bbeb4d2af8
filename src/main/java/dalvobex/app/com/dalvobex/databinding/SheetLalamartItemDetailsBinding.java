/*
 * Holds typed references to the views of the sheet_lalamart_item_details layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the layout id. The library then
 * returns a concrete subclass, which fills the final fields through the protected constructor. No
 * bindable variables are declared, so callers use the class only to reach views such as the item
 * texts, the counter controls, the choices list and the order summary button.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import dalvobex.app.com.dalvobex.R;

public abstract class SheetLalamartItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemCounter;

  @NonNull
  public final ConstraintLayout clLlmItemDetails;

  @NonNull
  public final CardView cvLalamartBottomSheet;

  /**
   * Although the name starts with cv, this is a LinearLayout, so code that treats it as a CardView
   * would fail its cast at runtime.
   */
  @NonNull
  public final LinearLayout cvLlmOrderSummary;

  @NonNull
  public final RoundedImageView ivLalamartItemPhoto;

  /**
   * Although named ll, this is typed as a RelativeLayout, and the concrete subclass passes the
   * layout's root view here.
   */
  @NonNull
  public final RelativeLayout llDetailsBottomSheet;

  @NonNull
  public final NestedScrollView nsvLlmItemDetails;

  /**
   * This is a Button, not a RelativeLayout as the rl prefix might suggest.
   */
  @NonNull
  public final Button rlLalamartOrderSummary;

  @NonNull
  public final RecyclerView rvLlmItemChoices;

  @NonNull
  public final TextView tvBasketAddError;

  @NonNull
  public final TextView tvLalamartItemCounterAdd;

  @NonNull
  public final TextView tvLalamartItemCounterMinus;

  @NonNull
  public final TextView tvLalamartItemCounterValue;

  @NonNull
  public final TextView tvLalamartItemDetails;

  @NonNull
  public final TextView tvLalamartItemDiscountedPrice;

  @NonNull
  public final TextView tvLalamartItemName;

  @NonNull
  public final TextView tvLalamartItemPrice;

  /**
   * Only a subclass can call this, handing in views it has already located; _localFieldCount tells
   * the base class how many observable fields it must track.
   */
  protected SheetLalamartItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemCounter, ConstraintLayout clLlmItemDetails, CardView cvLalamartBottomSheet,
      LinearLayout cvLlmOrderSummary, RoundedImageView ivLalamartItemPhoto,
      RelativeLayout llDetailsBottomSheet, NestedScrollView nsvLlmItemDetails,
      Button rlLalamartOrderSummary, RecyclerView rvLlmItemChoices, TextView tvBasketAddError,
      TextView tvLalamartItemCounterAdd, TextView tvLalamartItemCounterMinus,
      TextView tvLalamartItemCounterValue, TextView tvLalamartItemDetails,
      TextView tvLalamartItemDiscountedPrice, TextView tvLalamartItemName,
      TextView tvLalamartItemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemCounter = clItemCounter;
    this.clLlmItemDetails = clLlmItemDetails;
    this.cvLalamartBottomSheet = cvLalamartBottomSheet;
    this.cvLlmOrderSummary = cvLlmOrderSummary;
    this.ivLalamartItemPhoto = ivLalamartItemPhoto;
    this.llDetailsBottomSheet = llDetailsBottomSheet;
    this.nsvLlmItemDetails = nsvLlmItemDetails;
    this.rlLalamartOrderSummary = rlLalamartOrderSummary;
    this.rvLlmItemChoices = rvLlmItemChoices;
    this.tvBasketAddError = tvBasketAddError;
    this.tvLalamartItemCounterAdd = tvLalamartItemCounterAdd;
    this.tvLalamartItemCounterMinus = tvLalamartItemCounterMinus;
    this.tvLalamartItemCounterValue = tvLalamartItemCounterValue;
    this.tvLalamartItemDetails = tvLalamartItemDetails;
    this.tvLalamartItemDiscountedPrice = tvLalamartItemDiscountedPrice;
    this.tvLalamartItemName = tvLalamartItemName;
    this.tvLalamartItemPrice = tvLalamartItemPrice;
  }

  /**
   * Uses the default binding component set through DataBindingUtil; when attachToRoot is false,
   * root only supplies layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static SheetLalamartItemDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Serves callers that supply their own component object; the typed generic call yields this
   * abstract type, backed by whichever concrete binding the library builds for the layout.
   */
  @Deprecated
  @NonNull
  public static SheetLalamartItemDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<SheetLalamartItemDetailsBinding>inflateInternal(inflater, R.layout.sheet_lalamart_item_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static SheetLalamartItemDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetLalamartItemDetailsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<SheetLalamartItemDetailsBinding>inflateInternal(inflater, R.layout.sheet_lalamart_item_details, null, false, component);
  }

  /**
   * The view passed in must be the root of a sheet_lalamart_item_details layout for the library to
   * build this binding from it.
   */
  public static SheetLalamartItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetLalamartItemDetailsBinding bind(@NonNull View view, Object component) {
    // The cast holds because the library builds the binding class that belongs to this layout id.
    return (SheetLalamartItemDetailsBinding)bind(component, view, R.layout.sheet_lalamart_item_details);
  }
}
