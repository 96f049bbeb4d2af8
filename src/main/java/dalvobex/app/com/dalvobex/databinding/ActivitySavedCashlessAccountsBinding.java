/*
 * Gives the saved cashless accounts screen final references to fourteen views of the
 * activity_saved_cashless_accounts layout and one bindable CashlessVM slot. The inflate and bind
 * factories pass that layout id to ViewDataBinding. The data binding library then returns the
 * concrete subclass, which fills the fields and handles rebinding. The view model changes only
 * through the abstract setter, and the getter returns the stored value.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.utils.HorizontalCarouselRecyclerView;
import dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM;

public abstract class ActivitySavedCashlessAccountsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddPaymentMethod;

  @NonNull
  public final Button btnEmptyAddPaymentMethod;

  @NonNull
  public final ConstraintLayout clPaymentMethodEmpty;

  @NonNull
  public final ConstraintLayout clSavedAccountsContainer;

  @NonNull
  public final ConstraintLayout clSvaHeaderContainer;

  @NonNull
  public final FrameLayout flSavedCashlessAccount;

  @NonNull
  public final ImageView ivPaymentMethodEmpty;

  @NonNull
  public final ImageView ivSvaToolbarBack;

  /**
   * Typed as the app's HorizontalCarouselRecyclerView, so callers can use its own methods without
   * a cast.
   */
  @NonNull
  public final HorizontalCarouselRecyclerView rvSavedCashlessAccounts;

  @NonNull
  public final TextView tvEmptyPaymentDesc;

  @NonNull
  public final TextView tvSvaApmDescription;

  @NonNull
  public final TextView tvSvaApmTitle;

  @NonNull
  public final TextView tvSvaTitle;

  /**
   * A plain View, so only View methods apply.
   */
  @NonNull
  public final View vSvaDivider;

  /**
   * Null until setCashlessVM runs, so readers must check it before use.
   */
  @Bindable
  protected CashlessVM mCashlessVM;

  /**
   * Called only by a subclass. Arguments are assigned in field order, so same-typed views swapped
   * at the call site would compile but point at the wrong widgets.
   */
  protected ActivitySavedCashlessAccountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddPaymentMethod, Button btnEmptyAddPaymentMethod,
      ConstraintLayout clPaymentMethodEmpty, ConstraintLayout clSavedAccountsContainer,
      ConstraintLayout clSvaHeaderContainer, FrameLayout flSavedCashlessAccount,
      ImageView ivPaymentMethodEmpty, ImageView ivSvaToolbarBack,
      HorizontalCarouselRecyclerView rvSavedCashlessAccounts, TextView tvEmptyPaymentDesc,
      TextView tvSvaApmDescription, TextView tvSvaApmTitle, TextView tvSvaTitle,
      View vSvaDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPaymentMethod = btnAddPaymentMethod;
    this.btnEmptyAddPaymentMethod = btnEmptyAddPaymentMethod;
    this.clPaymentMethodEmpty = clPaymentMethodEmpty;
    this.clSavedAccountsContainer = clSavedAccountsContainer;
    this.clSvaHeaderContainer = clSvaHeaderContainer;
    this.flSavedCashlessAccount = flSavedCashlessAccount;
    this.ivPaymentMethodEmpty = ivPaymentMethodEmpty;
    this.ivSvaToolbarBack = ivSvaToolbarBack;
    this.rvSavedCashlessAccounts = rvSavedCashlessAccounts;
    this.tvEmptyPaymentDesc = tvEmptyPaymentDesc;
    this.tvSvaApmDescription = tvSvaApmDescription;
    this.tvSvaApmTitle = tvSvaApmTitle;
    this.tvSvaTitle = tvSvaTitle;
    this.vSvaDivider = vSvaDivider;
  }

  /**
   * Left to the subclass, so setting the model can also mark bindings dirty and schedule a rebind.
   */
  public abstract void setCashlessVM(@Nullable CashlessVM cashlessVM);

  @Nullable
  public CashlessVM getCashlessVM() {
    // Returns the last value given to the setter, or null if the setter was never called.
    return mCashlessVM;
  }

  @NonNull
  public static ActivitySavedCashlessAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. The root gives layout params and becomes the
    // parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavedCashlessAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout's id.
    return ViewDataBinding.<ActivitySavedCashlessAccountsBinding>inflateInternal(inflater, R.layout.activity_saved_cashless_accounts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySavedCashlessAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is returned detached, with no layout params taken from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavedCashlessAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySavedCashlessAccountsBinding>inflateInternal(inflater, R.layout.activity_saved_cashless_accounts, null, false, component);
  }

  public static ActivitySavedCashlessAccountsBinding bind(@NonNull View view) {
    // Binds a tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavedCashlessAccountsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding returned for this layout id to this type.
    return (ActivitySavedCashlessAccountsBinding)bind(component, view, R.layout.activity_saved_cashless_accounts);
  }
}
