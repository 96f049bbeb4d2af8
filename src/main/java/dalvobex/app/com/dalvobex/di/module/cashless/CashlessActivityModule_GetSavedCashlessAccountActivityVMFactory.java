/*
 * Builds a CashlessVM for SavedCashlessAccountActivity by resolving the activity, the App and a
 * PaymentRepository from three providers and handing them to
 * CashlessActivityModule.getSavedCashlessAccountActivityVM. Each get() asks all three providers
 * again and calls the module method again, so a shared view model comes only from the module
 * method or from providers that return shared instances.
 */
package dalvobex.app.com.dalvobex.di.module.cashless;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.PaymentRepository;
import dalvobex.app.com.dalvobex.view.cashless.SavedCashlessAccountActivity;
import dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM;

public final class CashlessActivityModule_GetSavedCashlessAccountActivityVMFactory implements Factory<CashlessVM>
{
  private final CashlessActivityModule module;

  private final Provider<SavedCashlessAccountActivity> activityProvider;

  private final Provider<App> applicationProvider;

  /**
   * The view model gets whatever instance this provider returns on that call, whether new or
   * shared.
   */
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public CashlessActivityModule_GetSavedCashlessAccountActivityVMFactory(
      CashlessActivityModule module,
      Provider<SavedCashlessAccountActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public CashlessVM get() {
    // Providers are asked in argument order: activity, then application, then repository.
    return getSavedCashlessAccountActivityVM(module, activityProvider.get(), applicationProvider.get(), paymentRepositoryProvider.get());
  }

  public static CashlessActivityModule_GetSavedCashlessAccountActivityVMFactory create(
      CashlessActivityModule module,
      Provider<SavedCashlessAccountActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<PaymentRepository> paymentRepositoryProvider){
    return new CashlessActivityModule_GetSavedCashlessAccountActivityVMFactory(module, activityProvider, applicationProvider, paymentRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds the module and the three objects can get the view model
   * without building a factory.
   */
  public static CashlessVM getSavedCashlessAccountActivityVM(CashlessActivityModule instance, SavedCashlessAccountActivity activity, App application, PaymentRepository repository) {
    // A null result throws NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(instance.getSavedCashlessAccountActivityVM(activity, application, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
