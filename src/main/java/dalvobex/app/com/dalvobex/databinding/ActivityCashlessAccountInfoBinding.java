/*
 * Abstract binding for activity_cashless_account_info. It holds references to twelve views of a
 * card account screen and two bindable variables, a CashlessVM and a PaymentObservable. An
 * instance comes from the inflate overloads or from bind(view). The short forms pass
 * DataBindingUtil's default component on to the long forms, which give the layout id to
 * ViewDataBinding. Both setters are abstract, so what each variable does on the screen is decided
 * in the subclass; the getters only return the stored fields.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.PaymentObservable;
import dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM;

public abstract class ActivityCashlessAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCaiHeaderContainer;

  @NonNull
  public final CardView cvCardContainer;

  @NonNull
  public final FrameLayout flCashlessAccountInfo;

  @NonNull
  public final ImageView ivCaiToolbarBack;

  @NonNull
  public final ImageView ivCardDefault;

  @NonNull
  public final ImageView ivCardLogo;

  /**
   * The subclass routes this switch's checked changes to CashlessVM.onSwitchChanged through a
   * listener.
   */
  @NonNull
  public final Switch sCaiSetAsPrimary;

  @NonNull
  public final TextView tvCaiTitleSetAsPrimary;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvDeleteCashlessAccount;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvExpiryDateHeader;

  /**
   * Null until the subclass setCashlessVM writes it; getCashlessVM returns it unchanged.
   */
  @Bindable
  protected CashlessVM mCashlessVM;

  /**
   * Written only by the subclass setObservable; getObservable hands back whatever was stored,
   * including null.
   */
  @Bindable
  protected PaymentObservable mObservable;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The twelve view
   * arguments come in already cast by the subclass, in this fixed order.
   */
  protected ActivityCashlessAccountInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCaiHeaderContainer, CardView cvCardContainer,
      FrameLayout flCashlessAccountInfo, ImageView ivCaiToolbarBack, ImageView ivCardDefault,
      ImageView ivCardLogo, Switch sCaiSetAsPrimary, TextView tvCaiTitleSetAsPrimary,
      TextView tvCardNumber, TextView tvDeleteCashlessAccount, TextView tvExpiryDate,
      TextView tvExpiryDateHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCaiHeaderContainer = clCaiHeaderContainer;
    this.cvCardContainer = cvCardContainer;
    this.flCashlessAccountInfo = flCashlessAccountInfo;
    this.ivCaiToolbarBack = ivCaiToolbarBack;
    this.ivCardDefault = ivCardDefault;
    this.ivCardLogo = ivCardLogo;
    this.sCaiSetAsPrimary = sCaiSetAsPrimary;
    this.tvCaiTitleSetAsPrimary = tvCaiTitleSetAsPrimary;
    this.tvCardNumber = tvCardNumber;
    this.tvDeleteCashlessAccount = tvDeleteCashlessAccount;
    this.tvExpiryDate = tvExpiryDate;
    this.tvExpiryDateHeader = tvExpiryDateHeader;
  }

  public abstract void setCashlessVM(@Nullable CashlessVM cashlessVM);

  @Nullable
  public CashlessVM getCashlessVM() {
    return mCashlessVM;
  }

  public abstract void setObservable(@Nullable PaymentObservable observable);

  @Nullable
  public PaymentObservable getObservable() {
    return mObservable;
  }

  @NonNull
  public static ActivityCashlessAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so this short form and the long form share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCashlessAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_cashless_account_info under root, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityCashlessAccountInfoBinding>inflateInternal(inflater, R.layout.activity_cashless_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashlessAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the parentless form below does the work with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCashlessAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach inflate the layout on its own, so its root layout params are
    // not resolved against any parent.
    return ViewDataBinding.<ActivityCashlessAccountInfoBinding>inflateInternal(inflater, R.layout.activity_cashless_account_info, null, false, component);
  }

  public static ActivityCashlessAccountInfoBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate shortcuts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCashlessAccountInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds for an already inflated view, and the
    // result is cast to this type.
    return (ActivityCashlessAccountInfoBinding)bind(component, view, R.layout.activity_cashless_account_info);
  }
}
