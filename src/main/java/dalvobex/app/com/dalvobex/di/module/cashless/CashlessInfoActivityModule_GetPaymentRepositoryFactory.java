/*
 * Supplies a PaymentRepository for the cashless account info screen by taking an App and a
 * CashlessAccountInfoActivity from their providers and passing them to
 * CashlessInfoActivityModule.getPaymentRepository. Each get() asks both providers again and calls
 * the module method again, because no instance is stored here.
 */
package dalvobex.app.com.dalvobex.di.module.cashless;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.PaymentRepository;
import dalvobex.app.com.dalvobex.view.cashless.CashlessAccountInfoActivity;

public final class CashlessInfoActivityModule_GetPaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final CashlessInfoActivityModule module;

  private final Provider<App> appProvider;

  private final Provider<CashlessAccountInfoActivity> activityProvider;

  public CashlessInfoActivityModule_GetPaymentRepositoryFactory(
      CashlessInfoActivityModule module,
      Provider<App> appProvider,
      Provider<CashlessAccountInfoActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public PaymentRepository get() {
    // The app provider is asked before the activity provider, following argument order.
    return getPaymentRepository(module, appProvider.get(), activityProvider.get());
  }

  public static CashlessInfoActivityModule_GetPaymentRepositoryFactory create(
      CashlessInfoActivityModule module,
      Provider<App> appProvider,
      Provider<CashlessAccountInfoActivity> activityProvider) {
    return new CashlessInfoActivityModule_GetPaymentRepositoryFactory(module, appProvider, activityProvider);
  }

  /**
   * Static, so callers holding the module, app and activity can get a repository without a factory
   * instance.
   */
  public static PaymentRepository getPaymentRepository(CashlessInfoActivityModule instance, App app, CashlessAccountInfoActivity activity) {
    // A null repository from the module throws NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(
            instance.getPaymentRepository(app, activity),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
