/*
 * Holds typed references to the nineteen named views of the e-gift card layout and two bindable
 * variables, a GiftCardVM and a GiftCardObservable, on top of ViewDataBinding. Callers get an
 * instance in one of two ways: the static inflate methods inflate R.layout.layout_egift_card, and
 * bind wraps a view that is already inflated. Both paths resolve to ViewDataBinding's own inflate
 * or bind routine, which builds the implementing subclass. That subclass's constructor fills every
 * final view field once. The variables are read through getVm and getOb and written through the
 * abstract setters that the subclass supplies.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.GiftCardObservable;
import dalvobex.app.com.dalvobex.model.utils.ExpandableHeightGridView;
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM;

public abstract class LayoutEgiftCardBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroupEmail;

  @NonNull
  public final ExpandableHeightGridView gvEgcDenomination;

  @NonNull
  public final RelativeLayout rlEgcEmail;

  @NonNull
  public final RelativeLayout rlEgcMessage;

  @NonNull
  public final RelativeLayout rlEgcQuantity;

  @NonNull
  public final TextView tvEgcAdd;

  @NonNull
  public final TextView tvEgcCount;

  @NonNull
  public final TextView tvEgcEmail;

  @NonNull
  public final TextView tvEgcEmailError;

  @NonNull
  public final AppCompatEditText tvEgcEmailVal;

  @NonNull
  public final TextView tvEgcMessage;

  @NonNull
  public final EditText tvEgcMessageVal;

  @NonNull
  public final TextView tvEgcMinus;

  @NonNull
  public final TextView tvEgcQuantity;

  @NonNull
  public final TextView tvEgcQuantityDesc;

  @NonNull
  public final TextView tvEgcValue;

  @NonNull
  public final View vEgcDivider;

  @NonNull
  public final View vEgcDivider2;

  @NonNull
  public final View vEgcDivider3;

  /**
   * View model variable, protected so the implementing subclass can assign it in setVm; it stays
   * null until then.
   */
  @Bindable
  protected GiftCardVM mVm;

  /**
   * Observable variable; like mVm it is null until setOb stores a value.
   */
  @Bindable
  protected GiftCardObservable mOb;

  /**
   * Receives views the caller has already resolved and cast, plus the count of observable slots,
   * and forwards the component, root and count to ViewDataBinding before storing each view. Many
   * parameters share the type TextView, so only the argument order keeps each view in its right
   * field.
   */
  protected LayoutEgiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroupEmail, ExpandableHeightGridView gvEgcDenomination,
      RelativeLayout rlEgcEmail, RelativeLayout rlEgcMessage, RelativeLayout rlEgcQuantity,
      TextView tvEgcAdd, TextView tvEgcCount, TextView tvEgcEmail, TextView tvEgcEmailError,
      AppCompatEditText tvEgcEmailVal, TextView tvEgcMessage, EditText tvEgcMessageVal,
      TextView tvEgcMinus, TextView tvEgcQuantity, TextView tvEgcQuantityDesc, TextView tvEgcValue,
      View vEgcDivider, View vEgcDivider2, View vEgcDivider3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroupEmail = chipGroupEmail;
    this.gvEgcDenomination = gvEgcDenomination;
    this.rlEgcEmail = rlEgcEmail;
    this.rlEgcMessage = rlEgcMessage;
    this.rlEgcQuantity = rlEgcQuantity;
    this.tvEgcAdd = tvEgcAdd;
    this.tvEgcCount = tvEgcCount;
    this.tvEgcEmail = tvEgcEmail;
    this.tvEgcEmailError = tvEgcEmailError;
    this.tvEgcEmailVal = tvEgcEmailVal;
    this.tvEgcMessage = tvEgcMessage;
    this.tvEgcMessageVal = tvEgcMessageVal;
    this.tvEgcMinus = tvEgcMinus;
    this.tvEgcQuantity = tvEgcQuantity;
    this.tvEgcQuantityDesc = tvEgcQuantityDesc;
    this.tvEgcValue = tvEgcValue;
    this.vEgcDivider = vEgcDivider;
    this.vEgcDivider2 = vEgcDivider2;
    this.vEgcDivider3 = vEgcDivider3;
  }

  /**
   * Returns whatever setVm last stored, or null if it was never called or was called with null.
   */
  public GiftCardVM getVm() {
    return mVm;
  }

  public GiftCardObservable getOb() {
    return mOb;
  }

  /**
   * Nullable, so passing null clears the variable; what that does to the views is up to the
   * subclass.
   */
  public abstract void setVm(@Nullable GiftCardVM vm);

  public abstract void setOb(@Nullable GiftCardObservable ob);

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated layout is added
   * to root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static LayoutEgiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates by resource id through ViewDataBinding.inflateInternal, which picks the binding for
   * that layout id and returns it typed as this class.
   */
  @NonNull
  @Deprecated
  public static LayoutEgiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEgiftCardBinding>inflateInternal(inflater, R.layout.layout_egift_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static LayoutEgiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEgiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEgiftCardBinding>inflateInternal(inflater, R.layout.layout_egift_card, null, false, component);
  }

  /**
   * Wraps an existing view that must be the root of this layout, using the default component.
   */
  public static LayoutEgiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding returns for the layout_egift_card id to this type.
   */
  @Deprecated
  public static LayoutEgiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEgiftCardBinding)bind(component, view, R.layout.layout_egift_card);
  }
}
