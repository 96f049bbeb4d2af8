/*
 * Gives typed access to the views of the activity_giftcard_dashboard layout and to two bindable
 * variables, a GiftCardVM and a GiftCardObservable. The constructor receives each view already
 * resolved and stores it in a final field. The variables live in protected fields whose setters
 * are abstract, so ActivityGiftcardDashboardBindingImpl decides how a new value is tracked and
 * rebound. The static inflate and bind factories pass R.layout.activity_giftcard_dashboard to
 * ViewDataBinding and fall back to DataBindingUtil's default component when none is given.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.GiftCardObservable;
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM;

import me.abhinay.input.CurrencyEditText;

/**
 * Abstract because setVm and setOb have no body here; ActivityGiftcardDashboardBindingImpl
 * supplies them together with the dirty-flag rebinding.
 */
public abstract class ActivityGiftcardDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEgc;

  @NonNull
  public final CardView cvEgc;

  @NonNull
  public final View cvEgcShadow1;

  @NonNull
  public final View cvEgcShadow2;

  @NonNull
  public final FrameLayout flEgc;

  @NonNull
  public final FrameLayout flEgcFragment;

  @NonNull
  public final ImageView ivEgcBack;

  @NonNull
  public final ImageView ivEgcHistory;

  @NonNull
  public final NestedScrollView nsvEgc;

  @NonNull
  public final RelativeLayout rlEgc;

  @NonNull
  public final RelativeLayout rlHistory;

  /**
   * Holds the child binding of the included sheet_egc layout rather than a view, so the sheet's
   * own views are reached through this object.
   */
  @NonNull
  public final SheetEgcBinding sheetEgc;

  @NonNull
  public final Toolbar tbEgc;

  @NonNull
  public final TextView tvEgcBalance;

  /**
   * Typed as a CurrencyEditText, an editable input, even though its prefix matches the TextView
   * fields around it.
   */
  @NonNull
  public final CurrencyEditText tvEgcBalanceValue;

  @NonNull
  public final TextView tvEgcCancel;

  @NonNull
  public final TextView tvEgcCurrency;

  @NonNull
  public final TextView tvTbEgcTitle;

  @NonNull
  public final View vGcBadge;

  /**
   * Backing field for setVm; getVm and the click handlers in the subclass read it, and it stays
   * null until a view model is set.
   */
  @Bindable
  protected GiftCardVM mVm;

  /**
   * Backing field for setOb; the subclass re-registers change notifications on it each time it is
   * replaced.
   */
  @Bindable
  protected GiftCardObservable mOb;

  /**
   * Views are matched purely by position, so swapping two arguments of the same type, such as two
   * TextViews, still compiles but wires the wrong view to a field; _localFieldCount is the number
   * of observed slots, which the subclass passes as 2.
   */
  protected ActivityGiftcardDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEgc, CardView cvEgc, View cvEgcShadow1,
      View cvEgcShadow2, FrameLayout flEgc, FrameLayout flEgcFragment, ImageView ivEgcBack,
      ImageView ivEgcHistory, NestedScrollView nsvEgc, RelativeLayout rlEgc,
      RelativeLayout rlHistory, SheetEgcBinding sheetEgc, Toolbar tbEgc, TextView tvEgcBalance,
      CurrencyEditText tvEgcBalanceValue, TextView tvEgcCancel, TextView tvEgcCurrency,
      TextView tvTbEgcTitle, View vGcBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEgc = clEgc;
    this.cvEgc = cvEgc;
    this.cvEgcShadow1 = cvEgcShadow1;
    this.cvEgcShadow2 = cvEgcShadow2;
    this.flEgc = flEgc;
    this.flEgcFragment = flEgcFragment;
    this.ivEgcBack = ivEgcBack;
    this.ivEgcHistory = ivEgcHistory;
    this.nsvEgc = nsvEgc;
    this.rlEgc = rlEgc;
    this.rlHistory = rlHistory;
    this.sheetEgc = sheetEgc;
    this.tbEgc = tbEgc;
    this.tvEgcBalance = tvEgcBalance;
    this.tvEgcBalanceValue = tvEgcBalanceValue;
    this.tvEgcCancel = tvEgcCancel;
    this.tvEgcCurrency = tvEgcCurrency;
    this.tvTbEgcTitle = tvTbEgcTitle;
    this.vGcBadge = vGcBadge;
  }

  public abstract void setVm(@Nullable GiftCardVM vm);

  @Nullable
  public GiftCardVM getVm() {
    return mVm;
  }

  public abstract void setOb(@Nullable GiftCardObservable ob);

  @Nullable
  public GiftCardObservable getOb() {
    return mOb;
  }

  @NonNull
  public static ActivityGiftcardDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; with a null root and
    // attachToRoot false the returned view tree has no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftcardDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityGiftcardDashboardBinding>inflateInternal(inflater, R.layout.activity_giftcard_dashboard, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGiftcardDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, because the overload it calls
    // passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftcardDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityGiftcardDashboardBinding>inflateInternal(inflater, R.layout.activity_giftcard_dashboard, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityGiftcardDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftcardDashboardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityGiftcardDashboardBinding)bind(bindingComponent, view, R.layout.activity_giftcard_dashboard);
  }
}
