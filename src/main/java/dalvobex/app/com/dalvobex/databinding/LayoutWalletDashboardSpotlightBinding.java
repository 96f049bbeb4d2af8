/*
 * Gives typed access to the wallet dashboard spotlight layout through ten public final view
 * references. They cover the root constraint layout, a card, a relative layout, the balance,
 * value, currency and guide texts, two images and a divider. The layout declares no bindable
 * variables, so this binding serves only to reach those views without looking them up by id. The
 * static inflate and bind methods hand the layout resource to ViewDataBinding, which builds the
 * concrete subclass. That subclass locates each view and passes them to the protected constructor
 * in a fixed order.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;

public abstract class LayoutWalletDashboardSpotlightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMwSpotlight;

  @NonNull
  public final CardView cvMwSpotlight;

  @NonNull
  public final ImageView icMwSpotlightGoTit;

  /**
   * Typed as TextView, unlike the two image fields beside it, so only text and generic view calls
   * apply to it.
   */
  @NonNull
  public final TextView icMwSpotlightGuide;

  @NonNull
  public final ImageView icMwSpotlightTopup;

  @NonNull
  public final RelativeLayout rlMwSpotlight;

  @NonNull
  public final TextView tvMwSpotlightBalance;

  @NonNull
  public final TextView tvMwSpotlightBalanceValue;

  @NonNull
  public final TextView tvMwSpotlightCurrency;

  /**
   * Declared as a plain View, so only generic View properties such as visibility and background
   * are available on it.
   */
  @NonNull
  public final View vMwSpotlightDivider;

  /**
   * The local field count is passed through unchanged. The subclass supplies 0 because nothing in
   * this layout is observed.
   */
  protected LayoutWalletDashboardSpotlightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMwSpotlight, CardView cvMwSpotlight,
      ImageView icMwSpotlightGoTit, TextView icMwSpotlightGuide, ImageView icMwSpotlightTopup,
      RelativeLayout rlMwSpotlight, TextView tvMwSpotlightBalance,
      TextView tvMwSpotlightBalanceValue, TextView tvMwSpotlightCurrency, View vMwSpotlightDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMwSpotlight = clMwSpotlight;
    this.cvMwSpotlight = cvMwSpotlight;
    this.icMwSpotlightGoTit = icMwSpotlightGoTit;
    this.icMwSpotlightGuide = icMwSpotlightGuide;
    this.icMwSpotlightTopup = icMwSpotlightTopup;
    this.rlMwSpotlight = rlMwSpotlight;
    this.tvMwSpotlightBalance = tvMwSpotlightBalance;
    this.tvMwSpotlightBalanceValue = tvMwSpotlightBalanceValue;
    this.tvMwSpotlightCurrency = tvMwSpotlightCurrency;
    this.vMwSpotlightDivider = vMwSpotlightDivider;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated root is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutWalletDashboardSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWalletDashboardSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWalletDashboardSpotlightBinding>inflateInternal(inflater, R.layout.layout_wallet_dashboard_spotlight, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and takes no layout parameters from
   * a container.
   */
  @NonNull
  public static LayoutWalletDashboardSpotlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWalletDashboardSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWalletDashboardSpotlightBinding>inflateInternal(inflater, R.layout.layout_wallet_dashboard_spotlight, null, false, component);
  }

  /**
   * Attaches a binding to a view tree already inflated from this layout, using the default
   * component.
   */
  public static LayoutWalletDashboardSpotlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWalletDashboardSpotlightBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutWalletDashboardSpotlightBinding)bind(component, view, R.layout.layout_wallet_dashboard_spotlight);
  }
}
