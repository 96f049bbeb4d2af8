/*
 * Supplies a VerificationBaseActivityVM for injection from the activity, the App and a
 * VerificationRepository, which the module's getVerificationBaseActivityVM combines. Construction
 * only stores the module and three providers, so nothing is resolved until get is called. The
 * repository type is the one that VerificationBaseActivityModule_GetVerificationRepositoryFactory
 * produces. The static helper can also be called directly with values already in hand.
 */
package dalvobex.app.com.dalvobex.di.module.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.VerificationRepository;
import dalvobex.app.com.dalvobex.view.verification.VerificationBaseActivity;
import dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM;

public final class VerificationBaseActivityModule_GetVerificationBaseActivityVMFactory implements Factory<VerificationBaseActivityVM> {
  private final VerificationBaseActivityModule module;

  private final Provider<VerificationBaseActivity> activityProvider;

  private final Provider<App> applicationProvider;

  /**
   * A provider rather than a value, so the repository is only built or looked up when get runs,
   * not when this factory is created.
   */
  private final Provider<VerificationRepository> verificationRepositoryProvider;

  public VerificationBaseActivityModule_GetVerificationBaseActivityVMFactory(
      VerificationBaseActivityModule module,
      Provider<VerificationBaseActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<VerificationRepository> verificationRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.verificationRepositoryProvider = verificationRepositoryProvider;
  }

  @Override
  public VerificationBaseActivityVM get() {
    // The providers are asked in argument order: activity, application, then repository. Each call
    // goes back to the module, with no memoising at this level.
    return getVerificationBaseActivityVM(module, activityProvider.get(), applicationProvider.get(), verificationRepositoryProvider.get());
  }

  public static VerificationBaseActivityModule_GetVerificationBaseActivityVMFactory create(
      VerificationBaseActivityModule module,
      Provider<VerificationBaseActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<VerificationRepository> verificationRepositoryProvider) {
    return new VerificationBaseActivityModule_GetVerificationBaseActivityVMFactory(module, activityProvider, applicationProvider, verificationRepositoryProvider);
  }

  public static VerificationBaseActivityVM getVerificationBaseActivityVM(
      VerificationBaseActivityModule instance, VerificationBaseActivity activity,
      App application, VerificationRepository verificationRepository) {
    // Enforces that the module method never yields null. A null result raises NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        instance.getVerificationBaseActivityVM(activity, application, verificationRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
