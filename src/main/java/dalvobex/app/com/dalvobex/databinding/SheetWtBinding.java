/*
 * Typed handle for the sheet_wt layout, with two bindable variables, a WalletObservable and a
 * WalletVM, and no view fields. Subclasses implement the setters, and the getters read the
 * protected fields those setters write. The static inflate and bind overloads hand this layout's
 * id to ViewDataBinding and return the result as this type. The short forms use DataBindingUtil's
 * default component.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.WalletObservable;
import dalvobex.app.com.dalvobex.viewmodel.wallet.WalletVM;

public abstract class SheetWtBinding extends ViewDataBinding {
  @Bindable
  protected WalletObservable mOb;

  @Bindable
  protected WalletVM mVm;

  protected SheetWtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOb(@Nullable WalletObservable ob);

  @Nullable
  public WalletObservable getOb() {
    return mOb;
  }

  public abstract void setVm(@Nullable WalletVM vm);

  @Nullable
  public WalletVM getVm() {
    // Returns null until a model has been passed to setVm.
    return mVm;
  }

  @NonNull
  public static SheetWtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetWtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetWtBinding>inflateInternal(inflater, R.layout.sheet_wt, root, attachToRoot, component);
  }

  @NonNull
  public static SheetWtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetWtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and its root layout parameters are
    // not resolved against a container.
    return ViewDataBinding.<SheetWtBinding>inflateInternal(inflater, R.layout.sheet_wt, null, false, component);
  }

  public static SheetWtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetWtBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetWtBinding)bind(component, view, R.layout.sheet_wt);
  }
}
