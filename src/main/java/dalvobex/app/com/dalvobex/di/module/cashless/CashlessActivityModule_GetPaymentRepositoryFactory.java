/*
 * Supplies a PaymentRepository for the saved cashless account screen by taking an App and a
 * SavedCashlessAccountActivity from their providers and passing both to
 * CashlessActivityModule.getPaymentRepository. Nothing is cached here, so each get() asks both
 * providers again and calls the module method again; any reuse of one repository depends on the
 * module or the providers.
 */
package dalvobex.app.com.dalvobex.di.module.cashless;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.PaymentRepository;
import dalvobex.app.com.dalvobex.view.cashless.SavedCashlessAccountActivity;

public final class CashlessActivityModule_GetPaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final CashlessActivityModule module;

  private final Provider<App> appProvider;

  private final Provider<SavedCashlessAccountActivity> activityProvider;

  public CashlessActivityModule_GetPaymentRepositoryFactory(
      CashlessActivityModule module,
      Provider<App> appProvider,
      Provider<SavedCashlessAccountActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public PaymentRepository get() {
    // Arguments are evaluated left to right, so the app provider is asked before the activity
    // provider.
    return getPaymentRepository(module, appProvider.get(), activityProvider.get());
  }

  public static CashlessActivityModule_GetPaymentRepositoryFactory create(
      CashlessActivityModule module,
      Provider<App> appProvider,
      Provider<SavedCashlessAccountActivity> activityProvider) {
    return new CashlessActivityModule_GetPaymentRepositoryFactory(module, appProvider, activityProvider);
  }

  public static PaymentRepository getPaymentRepository(CashlessActivityModule instance, App app, SavedCashlessAccountActivity activity) {
    // A null from the module method is not returned but throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
            instance.getPaymentRepository(app, activity),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
