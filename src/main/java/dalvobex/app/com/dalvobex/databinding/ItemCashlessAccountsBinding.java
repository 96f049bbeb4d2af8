/*
 * Binding for the item_cashless_accounts layout. It exposes seven views from that layout as final
 * public fields and declares no view-model variable. Instances come from the inflate overloads,
 * which create the views, or from bind on a view already inflated from the layout. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;

public abstract class ItemCashlessAccountsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemCardContent;

  @NonNull
  public final CardView cvItemCardContainer;

  @NonNull
  public final ImageView ivItemCardDefault;

  @NonNull
  public final ImageView ivItemCardLogo;

  @NonNull
  public final LinearLayout llItemCardAdd;

  @NonNull
  public final TextView tvItemCardNumber;

  /**
   * vMask is typed as a plain View, so without a cast only generic View methods, such as
   * setVisibility, are available on it.
   */
  @NonNull
  public final View vMask;

  protected ItemCashlessAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clItemCardContent, CardView cvItemCardContainer, ImageView ivItemCardDefault, ImageView ivItemCardLogo, LinearLayout llItemCardAdd, TextView tvItemCardNumber, View vMask) {
    // The views are assigned once here and are final, so each reference stays the same for the
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemCardContent = clItemCardContent;
    this.cvItemCardContainer = cvItemCardContainer;
    this.ivItemCardDefault = ivItemCardDefault;
    this.ivItemCardLogo = ivItemCardLogo;
    this.llItemCardAdd = llItemCardAdd;
    this.tvItemCardNumber = tvItemCardNumber;
    this.vMask = vMask;
  }

  @NonNull
  public static ItemCashlessAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. The result depends on whether attachToRoot is set, as
    // in the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashlessAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_cashless_accounts. With attachToRoot false, root only provides layout
    // parameters and the row is not added to it.
    return ViewDataBinding.<ItemCashlessAccountsBinding>inflateInternal(inflater, R.layout.item_cashless_accounts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashlessAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned binding's root view is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashlessAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false make this the detached form of inflation.
    return ViewDataBinding.<ItemCashlessAccountsBinding>inflateInternal(inflater, R.layout.item_cashless_accounts, null, false, component);
  }

  public static ItemCashlessAccountsBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashlessAccountsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_cashless_accounts. A view from another layout would
    // give a different binding type.
    return (ItemCashlessAccountsBinding)bind(component, view, R.layout.item_cashless_accounts);
  }
}
