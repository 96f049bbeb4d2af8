/*
 * Declares the binding for the gift-card success item, which has no variables and exposes only the
 * card and the balance text. The inflate overloads create the layout and binding together, and
 * bind wraps a view already inflated from R.layout.item_gift_card_success. In the subclass, the
 * card is the layout's root view.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;

public abstract class ItemGiftCardSuccessBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0, so it is the root view of the item rather than a child.
   */
  @NonNull
  public final CardView cvGci;

  @NonNull
  public final TextView tvGciBalanceValue;

  /**
   * Only the two views are stored, because the layout has no bindable variables.
   */
  protected ItemGiftCardSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvGci, TextView tvGciBalanceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvGci = cvGci;
    this.tvGciBalanceValue = tvGciBalanceValue;
  }

  @NonNull
  public static ItemGiftCardSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftCardSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_gift_card_success into root, attaches the result only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<ItemGiftCardSuccessBinding>inflateInternal(inflater, R.layout.item_gift_card_success, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftCardSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the card comes back detached, with no parent
    // layout params.
    return ViewDataBinding.<ItemGiftCardSuccessBinding>inflateInternal(inflater, R.layout.item_gift_card_success, null, false, component);
  }

  public static ItemGiftCardSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftCardSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_gift_card_success.
    return (ItemGiftCardSuccessBinding)bind(component, view, R.layout.item_gift_card_success);
  }
}
