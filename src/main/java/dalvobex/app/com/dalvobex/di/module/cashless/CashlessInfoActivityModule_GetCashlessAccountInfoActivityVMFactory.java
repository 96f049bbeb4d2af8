/*
 * Builds a CashlessVM for CashlessAccountInfoActivity by resolving the activity, the App and a
 * PaymentRepository from three providers and passing them to
 * CashlessInfoActivityModule.getCashlessAccountInfoActivityVM. The view model type matches the one
 * built for the saved account screen, but this factory goes through a different module and a
 * different activity type. No result is kept between calls, so each get() asks every provider
 * again and calls the module method again.
 */
package dalvobex.app.com.dalvobex.di.module.cashless;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.PaymentRepository;
import dalvobex.app.com.dalvobex.view.cashless.CashlessAccountInfoActivity;
import dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM;

public final class CashlessInfoActivityModule_GetCashlessAccountInfoActivityVMFactory implements Factory<CashlessVM>
{
  private final CashlessInfoActivityModule module;

  private final Provider<CashlessAccountInfoActivity> activityProvider;

  private final Provider<App> applicationProvider;

  /**
   * Asked again on each get(), so the repository passed in is whatever this provider returns on
   * that call.
   */
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public CashlessInfoActivityModule_GetCashlessAccountInfoActivityVMFactory(
      CashlessInfoActivityModule module,
      Provider<CashlessAccountInfoActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public CashlessVM get() {
    // Argument order fixes the provider order: activity first, then application, then repository.
    return getCashlessAccountInfoActivityVM(module, activityProvider.get(), applicationProvider.get(), paymentRepositoryProvider.get());
  }

  public static CashlessInfoActivityModule_GetCashlessAccountInfoActivityVMFactory create(
      CashlessInfoActivityModule module,
      Provider<CashlessAccountInfoActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<PaymentRepository> paymentRepositoryProvider){
    return new CashlessInfoActivityModule_GetCashlessAccountInfoActivityVMFactory(module, activityProvider, applicationProvider, paymentRepositoryProvider);
  }

  /**
   * Static, so the module method can be called with concrete objects and no factory instance; the
   * null check still applies.
   */
  public static CashlessVM getCashlessAccountInfoActivityVM(CashlessInfoActivityModule instance, CashlessAccountInfoActivity activity, App application, PaymentRepository repository) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getCashlessAccountInfoActivityVM(activity, application, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
