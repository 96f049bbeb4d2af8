/*
 * Declares the binding for the gift card sheet: two buttons, a card container and four text views,
 * plus two bindable inputs, a GiftCardVM and a GiftCardObservable. Callers inflate or bind it,
 * then pass both objects through setVm and setOb. The subclass reads ob to drive the transact
 * button's look and enabled state, and routes button clicks to vm. The text views are exposed as
 * plain fields with no bound value.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.GiftCardObservable;
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM;

public abstract class SheetEgcBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEgcBuyNow;

  @NonNull
  public final Button btnEgcTransact;

  @NonNull
  public final CardView cvEgcSheet;

  @NonNull
  public final TextView tvEgcSheetBreakdown;

  @NonNull
  public final TextView tvEgcSheetCurrency;

  @NonNull
  public final TextView tvEgcSheetTotal;

  @NonNull
  public final TextView tvEgcSheetTotalValue;

  /**
   * Target of the click handlers; the subclass holds it as a plain reference rather than observing
   * it.
   */
  @Bindable
  protected GiftCardVM mVm;

  /**
   * The observed object: the subclass registers on it so that a change to its valid property
   * reaches the transact button.
   */
  @Bindable
  protected GiftCardObservable mOb;

  /**
   * Views arrive in a fixed order matched to the subclass's bindings array. Swapping two arguments
   * of the same type would still compile but wire the wrong view.
   */
  protected SheetEgcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEgcBuyNow, Button btnEgcTransact, CardView cvEgcSheet,
      TextView tvEgcSheetBreakdown, TextView tvEgcSheetCurrency, TextView tvEgcSheetTotal,
      TextView tvEgcSheetTotalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEgcBuyNow = btnEgcBuyNow;
    this.btnEgcTransact = btnEgcTransact;
    this.cvEgcSheet = cvEgcSheet;
    this.tvEgcSheetBreakdown = tvEgcSheetBreakdown;
    this.tvEgcSheetCurrency = tvEgcSheetCurrency;
    this.tvEgcSheetTotal = tvEgcSheetTotal;
    this.tvEgcSheetTotalValue = tvEgcSheetTotalValue;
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
  public static SheetEgcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetEgcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This overload accepts a null component; the non-deprecated overloads fill in the default.
    return ViewDataBinding.<SheetEgcBinding>inflateInternal(inflater, R.layout.sheet_egc, root, attachToRoot, component);
  }

  @NonNull
  public static SheetEgcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetEgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetEgcBinding>inflateInternal(inflater, R.layout.sheet_egc, null, false, component);
  }

  @NonNull
  public static SheetEgcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetEgcBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetEgcBinding)bind(component, view, R.layout.sheet_egc);
  }
}
