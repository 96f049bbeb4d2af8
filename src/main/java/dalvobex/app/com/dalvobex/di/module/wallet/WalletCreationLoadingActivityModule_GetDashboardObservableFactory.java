/*
 * Supplies a DashboardObservable for injection by calling
 * WalletCreationLoadingActivityModule.getDashboardObservable. The module is the only dependency,
 * and get forwards to the static helper.
 */
package dalvobex.app.com.dalvobex.di.module.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.observable.DashboardObservable;

public final class WalletCreationLoadingActivityModule_GetDashboardObservableFactory implements Factory<DashboardObservable> {
  private final WalletCreationLoadingActivityModule module;

  public WalletCreationLoadingActivityModule_GetDashboardObservableFactory(
      WalletCreationLoadingActivityModule module) {
    this.module = module;
  }

  @Override
  public DashboardObservable get() {
    // Delegates on every call. Any reuse of the observable is up to the module method.
    return getDashboardObservable(module);
  }

  public static WalletCreationLoadingActivityModule_GetDashboardObservableFactory create(
      WalletCreationLoadingActivityModule module) {
    return new WalletCreationLoadingActivityModule_GetDashboardObservableFactory(module);
  }

  public static DashboardObservable getDashboardObservable(
      WalletCreationLoadingActivityModule instance) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getDashboardObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
