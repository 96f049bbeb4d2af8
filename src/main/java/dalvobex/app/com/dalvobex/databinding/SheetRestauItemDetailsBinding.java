/*
 * Holds typed references to the views of the sheet_restau_item_details layout, plus static
 * factories that inflate that layout or attach to a view already inflated from it, all resolving
 * through ViewDataBinding with the layout id. No bindable variables are declared. Callers use the
 * fields to reach the item photo, name and description, the customize input, the order counter
 * controls, the choices list and the summary button. The protected constructor is filled by the
 * concrete binding the library builds for this layout.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dalvobex.app.com.dalvobex.R;

import me.didik.component.StickyNestedScrollView;

public abstract class SheetRestauItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBottomSheet;

  @NonNull
  public final CardView cvOrderSummary;

  /**
   * The only editable input among these views.
   */
  @NonNull
  public final AppCompatEditText etRestauItemCustomize;

  @NonNull
  public final ImageView ivOrderAdd;

  @NonNull
  public final ImageView ivOrderMinus;

  @NonNull
  public final ImageView ivRestauItemHide;

  @NonNull
  public final ImageView ivRestauItemPhoto;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final LinearLayout llOrderCount;

  /**
   * A StickyNestedScrollView from the me.didik.component library, not the androidx
   * NestedScrollView.
   */
  @NonNull
  public final StickyNestedScrollView nsvRestauItemDetails;

  /**
   * This is a Button despite its rl prefix.
   */
  @NonNull
  public final Button rlOrderSummary;

  /**
   * A RelativeLayout despite its rv prefix; the RecyclerView is rvRestauItemChoices.
   */
  @NonNull
  public final RelativeLayout rvBottomSheet;

  @NonNull
  public final RecyclerView rvRestauItemChoices;

  @NonNull
  public final TextView tvOrderCount;

  /**
   * Callers reference the field by exactly this spelling, so renaming it breaks each of them.
   */
  @NonNull
  public final TextView tvRestauItemCuztomize;

  @NonNull
  public final TextView tvRestauItemDesc;

  @NonNull
  public final TextView tvRestauItemName;

  /**
   * Receives views already located by a subclass; since the fields are declared NonNull, each
   * argument is expected to be a located view.
   */
  protected SheetRestauItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBottomSheet, CardView cvOrderSummary, AppCompatEditText etRestauItemCustomize,
      ImageView ivOrderAdd, ImageView ivOrderMinus, ImageView ivRestauItemHide,
      ImageView ivRestauItemPhoto, LinearLayout llBottomSheet, LinearLayout llOrderCount,
      StickyNestedScrollView nsvRestauItemDetails, Button rlOrderSummary,
      RelativeLayout rvBottomSheet, RecyclerView rvRestauItemChoices, TextView tvOrderCount,
      TextView tvRestauItemCuztomize, TextView tvRestauItemDesc, TextView tvRestauItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBottomSheet = cvBottomSheet;
    this.cvOrderSummary = cvOrderSummary;
    this.etRestauItemCustomize = etRestauItemCustomize;
    this.ivOrderAdd = ivOrderAdd;
    this.ivOrderMinus = ivOrderMinus;
    this.ivRestauItemHide = ivRestauItemHide;
    this.ivRestauItemPhoto = ivRestauItemPhoto;
    this.llBottomSheet = llBottomSheet;
    this.llOrderCount = llOrderCount;
    this.nsvRestauItemDetails = nsvRestauItemDetails;
    this.rlOrderSummary = rlOrderSummary;
    this.rvBottomSheet = rvBottomSheet;
    this.rvRestauItemChoices = rvRestauItemChoices;
    this.tvOrderCount = tvOrderCount;
    this.tvRestauItemCuztomize = tvRestauItemCuztomize;
    this.tvRestauItemDesc = tvRestauItemDesc;
    this.tvRestauItemName = tvRestauItemName;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static SheetRestauItemDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetRestauItemDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<SheetRestauItemDetailsBinding>inflateInternal(inflater, R.layout.sheet_restau_item_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters apply until the view is added.
   */
  @NonNull
  public static SheetRestauItemDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetRestauItemDetailsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<SheetRestauItemDetailsBinding>inflateInternal(inflater, R.layout.sheet_restau_item_details, null, false, component);
  }

  /**
   * The view must be the root of a sheet_restau_item_details layout.
   */
  public static SheetRestauItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetRestauItemDetailsBinding bind(@NonNull View view, Object component) {
    // The cast holds because the library builds the binding class that belongs to this layout id.
    return (SheetRestauItemDetailsBinding)bind(component, view, R.layout.sheet_restau_item_details);
  }
}
