/*
 * Declares the binding for the cart fragment layout. It exposes final, non-null references to the
 * id'd views of R.layout.fragment_cart, plus two independent bindable slots: a CartVM and a
 * CartObservable. Instances come from inflate, which builds the view tree, or from bind, which
 * wraps an existing root. Each path passes the layout id to ViewDataBinding, which chooses the
 * concrete subclass. That subclass passes the views to the protected constructor, which only
 * stores them, and implements setViewModel and setObs.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.CartObservable;
import dalvobex.app.com.dalvobex.model.utils.ProgressLayout;
import dalvobex.app.com.dalvobex.model.utils.SwipeButton;
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM;

public abstract class FragmentCartBinding extends ViewDataBinding {
  /**
   * Typed as the app's ProgressLayout rather than a platform Button, so code using it must go
   * through that class's methods.
   */
  @NonNull
  public final ProgressLayout bCartCancelOrder;

  @NonNull
  public final Button bCartPlaceOrder;

  /**
   * A custom SwipeButton from model.utils, exposed alongside the plain bCartPlaceOrder Button; the
   * two are separate views with separate types.
   */
  @NonNull
  public final SwipeButton bCartSwipePlaceOrder;

  @NonNull
  public final Button bGotoEat;

  /**
   * Each ConstraintLayout field must match the container type used in fragment_cart, because the
   * constructor receives the views already typed.
   */
  @NonNull
  public final ConstraintLayout clCartNote;

  @NonNull
  public final ConstraintLayout clCartPaymentType;

  @NonNull
  public final ConstraintLayout clCartPromo;

  @NonNull
  public final ConstraintLayout clClaimingOptionType;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clEmpty;

  /**
   * CardView from androidx.cardview, not a platform widget.
   */
  @NonNull
  public final CardView cvCartBottomSheet;

  /**
   * FrameLayout holder; its contents are not exposed here except through the fields that carry
   * their own ids.
   */
  @NonNull
  public final FrameLayout flPromoSnackbar;

  @NonNull
  public final ImageView ivCartClaimingOption;

  @NonNull
  public final ImageView ivCartClaimingOptionPaymentType;

  @NonNull
  public final ImageView ivCartDeliveryOptionsCoupon;

  @NonNull
  public final ImageView ivCartDeliveryOptionsEta;

  @NonNull
  public final ImageView ivCartDeliveryOptionsNote;

  @NonNull
  public final ImageView ivCartDeliveryOptionsNoteGo;

  @NonNull
  public final ImageView ivCartDeliveryOptionsPaymentType;

  @NonNull
  public final ImageView ivCartPaymentMethod;

  @NonNull
  public final ImageView ivDeliveryFeeInfo;

  @NonNull
  public final ImageView ivPurchaseFeeInfo;

  @NonNull
  public final ImageView ivSmallOrderFeeInfo;

  @NonNull
  public final ImageView ivSnackbarPromoClose;

  @NonNull
  public final LinearLayout llCartAddress;

  @NonNull
  public final LinearLayout llCartComputation;

  @NonNull
  public final LinearLayout llCartDeliveryTime;

  @NonNull
  public final LinearLayout llCartDeliveryTo;

  @NonNull
  public final LinearLayout llCartOrderFrom;

  @NonNull
  public final LinearLayout llFoodDiscountHolder;

  @NonNull
  public final LinearLayout llPaymentError;

  /**
   * Declared as plain View, so only View methods apply without a cast; the same holds for
   * rlCartToolbar and every field from vCartAddress to vCartPaymentType.
   */
  @NonNull
  public final View llSnackbarNotif;

  /**
   * Typed as LinearLayout, as are rlCartPurchaseFee, rlCartSmallOrderFee, rlCartSubtotal and
   * rlCartTotal.
   */
  @NonNull
  public final LinearLayout rlCartDeliveryFee;

  @NonNull
  public final LinearLayout rlCartPurchaseFee;

  @NonNull
  public final LinearLayout rlCartSmallOrderFee;

  @NonNull
  public final LinearLayout rlCartSubtotal;

  @NonNull
  public final View rlCartToolbar;

  @NonNull
  public final LinearLayout rlCartTotal;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCartItems;

  /**
   * View type from the SpinKit library, so it needs that library's API rather than a platform
   * progress bar's.
   */
  @NonNull
  public final SpinKitView spinKit;

  /**
   * SlidingUpPanelLayout from the sliding-up-panel library; panel state changes go through its own
   * methods.
   */
  @NonNull
  public final SlidingUpPanelLayout supBottomSheet;

  /**
   * NestedScrollView from androidx.core, which supports nested scrolling with children that also
   * scroll.
   */
  @NonNull
  public final NestedScrollView svHomePageContent;

  @NonNull
  public final TextView tvCartAddressFrom;

  @NonNull
  public final TextView tvCartAddressFromDesc;

  @NonNull
  public final TextView tvCartAddressTo;

  @NonNull
  public final TextView tvCartAddressToDesc;

  @NonNull
  public final TextView tvCartClaimingOptionPaymentType;

  @NonNull
  public final TextView tvCartClaimingOptionPaymentTypeTitle;

  @NonNull
  public final TextView tvCartDeliveryFee;

  @NonNull
  public final TextView tvCartDeliveryFeeValue;

  @NonNull
  public final TextView tvCartDeliveryOptionsCoupon;

  @NonNull
  public final TextView tvCartDeliveryOptionsCouponAmount;

  /**
   * Typed as ImageView although it sits among TextView fields, so text setters are not available
   * on it.
   */
  @NonNull
  public final ImageView tvCartDeliveryOptionsCouponGo;

  @NonNull
  public final TextView tvCartDeliveryOptionsCouponTitle;

  @NonNull
  public final TextView tvCartDeliveryOptionsNote;

  @NonNull
  public final TextView tvCartDeliveryOptionsNoteTitle;

  @NonNull
  public final TextView tvCartDeliveryOptionsPaymentType;

  @NonNull
  public final TextView tvCartDeliveryOptionsPaymentTypeTitle;

  @NonNull
  public final TextView tvCartItems;

  @NonNull
  public final TextView tvCartPurchaseFee;

  @NonNull
  public final TextView tvCartPurchaseFeeValue;

  @NonNull
  public final TextView tvCartSmallOrderFee;

  @NonNull
  public final TextView tvCartSmallOrderFeeValue;

  @NonNull
  public final TextView tvCartSubtotal;

  @NonNull
  public final TextView tvCartSubtotalValue;

  @NonNull
  public final TextView tvCartTotal;

  @NonNull
  public final TextView tvCartTotalValue;

  @NonNull
  public final TextView tvClearList;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvEditCart;

  @NonNull
  public final TextView tvEmptyCart;

  @NonNull
  public final TextView tvEmptyCartDesc;

  @NonNull
  public final TextView tvFoodDiscountName;

  @NonNull
  public final TextView tvFoodDiscountValue;

  @NonNull
  public final TextView tvLabelOrderingFrom;

  /**
   * Plain TextView held separately from its container llPaymentError, so either the text or the
   * whole row can be changed.
   */
  @NonNull
  public final TextView tvPaymentErr;

  @NonNull
  public final TextView tvSnackbarPromoDesc;

  @NonNull
  public final View vCartAddress;

  @NonNull
  public final View vCartDeliveryNote;

  @NonNull
  public final View vCartDeliveryPromo;

  @NonNull
  public final View vCartDeliveryTime;

  @NonNull
  public final View vCartItemTopDivider;

  @NonNull
  public final View vCartItems;

  @NonNull
  public final View vCartNoteTopDivider;

  @NonNull
  public final View vCartPaymentType;

  /**
   * Bindable, so the data binding library can notify observers of changes to it; it is set only
   * through setViewModel and is null until then.
   */
  @Bindable
  protected CartVM mViewModel;

  /**
   * Second bindable variable, independent of mViewModel; either may be assigned without the other.
   */
  @Bindable
  protected CartObservable mObs;

  /**
   * Takes every view in one fixed order that matches the field list; swapping two arguments of the
   * same type still compiles but points a field at the wrong view.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressLayout bCartCancelOrder, Button bCartPlaceOrder, SwipeButton bCartSwipePlaceOrder,
      Button bGotoEat, ConstraintLayout clCartNote, ConstraintLayout clCartPaymentType,
      ConstraintLayout clCartPromo, ConstraintLayout clClaimingOptionType,
      ConstraintLayout clContent, ConstraintLayout clEmpty, CardView cvCartBottomSheet,
      FrameLayout flPromoSnackbar, ImageView ivCartClaimingOption,
      ImageView ivCartClaimingOptionPaymentType, ImageView ivCartDeliveryOptionsCoupon,
      ImageView ivCartDeliveryOptionsEta, ImageView ivCartDeliveryOptionsNote,
      ImageView ivCartDeliveryOptionsNoteGo, ImageView ivCartDeliveryOptionsPaymentType,
      ImageView ivCartPaymentMethod, ImageView ivDeliveryFeeInfo, ImageView ivPurchaseFeeInfo,
      ImageView ivSmallOrderFeeInfo, ImageView ivSnackbarPromoClose, LinearLayout llCartAddress,
      LinearLayout llCartComputation, LinearLayout llCartDeliveryTime, LinearLayout llCartDeliveryTo,
      LinearLayout llCartOrderFrom, LinearLayout llFoodDiscountHolder, LinearLayout llPaymentError,
      View llSnackbarNotif, LinearLayout rlCartDeliveryFee, LinearLayout rlCartPurchaseFee,
      LinearLayout rlCartSmallOrderFee, LinearLayout rlCartSubtotal, View rlCartToolbar,
      LinearLayout rlCartTotal, RecyclerView rvCartItems, SpinKitView spinKit,
      SlidingUpPanelLayout supBottomSheet, NestedScrollView svHomePageContent,
      TextView tvCartAddressFrom, TextView tvCartAddressFromDesc, TextView tvCartAddressTo,
      TextView tvCartAddressToDesc, TextView tvCartClaimingOptionPaymentType,
      TextView tvCartClaimingOptionPaymentTypeTitle, TextView tvCartDeliveryFee,
      TextView tvCartDeliveryFeeValue, TextView tvCartDeliveryOptionsCoupon,
      TextView tvCartDeliveryOptionsCouponAmount, ImageView tvCartDeliveryOptionsCouponGo,
      TextView tvCartDeliveryOptionsCouponTitle, TextView tvCartDeliveryOptionsNote,
      TextView tvCartDeliveryOptionsNoteTitle, TextView tvCartDeliveryOptionsPaymentType,
      TextView tvCartDeliveryOptionsPaymentTypeTitle, TextView tvCartItems,
      TextView tvCartPurchaseFee, TextView tvCartPurchaseFeeValue, TextView tvCartSmallOrderFee,
      TextView tvCartSmallOrderFeeValue, TextView tvCartSubtotal, TextView tvCartSubtotalValue,
      TextView tvCartTotal, TextView tvCartTotalValue, TextView tvClearList,
      TextView tvDeliveryTime, TextView tvEditCart, TextView tvEmptyCart, TextView tvEmptyCartDesc,
      TextView tvFoodDiscountName, TextView tvFoodDiscountValue, TextView tvLabelOrderingFrom,
      TextView tvPaymentErr, TextView tvSnackbarPromoDesc, View vCartAddress,
      View vCartDeliveryNote, View vCartDeliveryPromo, View vCartDeliveryTime,
      View vCartItemTopDivider, View vCartItems, View vCartNoteTopDivider, View vCartPaymentType) {
    // Runs first as Java requires; it records the binding component, the root and the count of
    // observed fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference only; the views stay owned by the layout's view tree.
    this.bCartCancelOrder = bCartCancelOrder;
    this.bCartPlaceOrder = bCartPlaceOrder;
    this.bCartSwipePlaceOrder = bCartSwipePlaceOrder;
    this.bGotoEat = bGotoEat;
    this.clCartNote = clCartNote;
    this.clCartPaymentType = clCartPaymentType;
    this.clCartPromo = clCartPromo;
    this.clClaimingOptionType = clClaimingOptionType;
    this.clContent = clContent;
    this.clEmpty = clEmpty;
    this.cvCartBottomSheet = cvCartBottomSheet;
    this.flPromoSnackbar = flPromoSnackbar;
    this.ivCartClaimingOption = ivCartClaimingOption;
    this.ivCartClaimingOptionPaymentType = ivCartClaimingOptionPaymentType;
    this.ivCartDeliveryOptionsCoupon = ivCartDeliveryOptionsCoupon;
    this.ivCartDeliveryOptionsEta = ivCartDeliveryOptionsEta;
    this.ivCartDeliveryOptionsNote = ivCartDeliveryOptionsNote;
    this.ivCartDeliveryOptionsNoteGo = ivCartDeliveryOptionsNoteGo;
    this.ivCartDeliveryOptionsPaymentType = ivCartDeliveryOptionsPaymentType;
    this.ivCartPaymentMethod = ivCartPaymentMethod;
    this.ivDeliveryFeeInfo = ivDeliveryFeeInfo;
    this.ivPurchaseFeeInfo = ivPurchaseFeeInfo;
    this.ivSmallOrderFeeInfo = ivSmallOrderFeeInfo;
    this.ivSnackbarPromoClose = ivSnackbarPromoClose;
    this.llCartAddress = llCartAddress;
    this.llCartComputation = llCartComputation;
    this.llCartDeliveryTime = llCartDeliveryTime;
    this.llCartDeliveryTo = llCartDeliveryTo;
    this.llCartOrderFrom = llCartOrderFrom;
    this.llFoodDiscountHolder = llFoodDiscountHolder;
    this.llPaymentError = llPaymentError;
    this.llSnackbarNotif = llSnackbarNotif;
    this.rlCartDeliveryFee = rlCartDeliveryFee;
    this.rlCartPurchaseFee = rlCartPurchaseFee;
    this.rlCartSmallOrderFee = rlCartSmallOrderFee;
    this.rlCartSubtotal = rlCartSubtotal;
    this.rlCartToolbar = rlCartToolbar;
    this.rlCartTotal = rlCartTotal;
    this.rvCartItems = rvCartItems;
    this.spinKit = spinKit;
    this.supBottomSheet = supBottomSheet;
    this.svHomePageContent = svHomePageContent;
    this.tvCartAddressFrom = tvCartAddressFrom;
    this.tvCartAddressFromDesc = tvCartAddressFromDesc;
    this.tvCartAddressTo = tvCartAddressTo;
    this.tvCartAddressToDesc = tvCartAddressToDesc;
    this.tvCartClaimingOptionPaymentType = tvCartClaimingOptionPaymentType;
    this.tvCartClaimingOptionPaymentTypeTitle = tvCartClaimingOptionPaymentTypeTitle;
    this.tvCartDeliveryFee = tvCartDeliveryFee;
    this.tvCartDeliveryFeeValue = tvCartDeliveryFeeValue;
    this.tvCartDeliveryOptionsCoupon = tvCartDeliveryOptionsCoupon;
    this.tvCartDeliveryOptionsCouponAmount = tvCartDeliveryOptionsCouponAmount;
    this.tvCartDeliveryOptionsCouponGo = tvCartDeliveryOptionsCouponGo;
    this.tvCartDeliveryOptionsCouponTitle = tvCartDeliveryOptionsCouponTitle;
    this.tvCartDeliveryOptionsNote = tvCartDeliveryOptionsNote;
    this.tvCartDeliveryOptionsNoteTitle = tvCartDeliveryOptionsNoteTitle;
    this.tvCartDeliveryOptionsPaymentType = tvCartDeliveryOptionsPaymentType;
    this.tvCartDeliveryOptionsPaymentTypeTitle = tvCartDeliveryOptionsPaymentTypeTitle;
    this.tvCartItems = tvCartItems;
    this.tvCartPurchaseFee = tvCartPurchaseFee;
    this.tvCartPurchaseFeeValue = tvCartPurchaseFeeValue;
    this.tvCartSmallOrderFee = tvCartSmallOrderFee;
    this.tvCartSmallOrderFeeValue = tvCartSmallOrderFeeValue;
    this.tvCartSubtotal = tvCartSubtotal;
    this.tvCartSubtotalValue = tvCartSubtotalValue;
    this.tvCartTotal = tvCartTotal;
    this.tvCartTotalValue = tvCartTotalValue;
    this.tvClearList = tvClearList;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvEditCart = tvEditCart;
    this.tvEmptyCart = tvEmptyCart;
    this.tvEmptyCartDesc = tvEmptyCartDesc;
    this.tvFoodDiscountName = tvFoodDiscountName;
    this.tvFoodDiscountValue = tvFoodDiscountValue;
    this.tvLabelOrderingFrom = tvLabelOrderingFrom;
    this.tvPaymentErr = tvPaymentErr;
    this.tvSnackbarPromoDesc = tvSnackbarPromoDesc;
    this.vCartAddress = vCartAddress;
    this.vCartDeliveryNote = vCartDeliveryNote;
    this.vCartDeliveryPromo = vCartDeliveryPromo;
    this.vCartDeliveryTime = vCartDeliveryTime;
    this.vCartItemTopDivider = vCartItemTopDivider;
    this.vCartItems = vCartItems;
    this.vCartNoteTopDivider = vCartNoteTopDivider;
    this.vCartPaymentType = vCartPaymentType;
  }

  /**
   * Abstract: the concrete binding decides how storing the view model updates the views.
   */
  public abstract void setViewModel(@Nullable CartVM viewModel);

  /**
   * Abstract like setViewModel; it stores into mObs, which getObs then returns.
   */
  public abstract void setObs(@Nullable CartObservable obs);

  @Nullable
  public CartVM getViewModel() {
    // Returns the last value stored in mViewModel, or null if none has been set.
    return mViewModel;
  }

  @Nullable
  public CartObservable getObs() {
    // Returns the last value stored in mObs, or null if none has been set.
    return mObs;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true, following
    // LayoutInflater's rules; with a non-null root, its layout params are applied either way.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class, so the view is expected to be the root
    // of a fragment_cart tree.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
