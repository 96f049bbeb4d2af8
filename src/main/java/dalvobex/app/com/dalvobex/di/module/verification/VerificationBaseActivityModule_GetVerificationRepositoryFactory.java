/*
 * Supplies a VerificationRepository for injection by passing the App and the
 * VerificationBaseActivity to the module's getVerificationRepository. The stored providers are
 * resolved only inside get. The static helper holds the call and its null check, so it can be used
 * without a factory instance.
 */
package dalvobex.app.com.dalvobex.di.module.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.VerificationRepository;
import dalvobex.app.com.dalvobex.view.verification.VerificationBaseActivity;

public final class VerificationBaseActivityModule_GetVerificationRepositoryFactory implements Factory<VerificationRepository> {
  private final VerificationBaseActivityModule module;

  /**
   * Note the order here: app provider first, then activity. This is the reverse of the VM
   * factories in this package, and the static helper's parameters follow this same order.
   */
  private final Provider<App> appProvider;

  private final Provider<VerificationBaseActivity> activityProvider;

  public VerificationBaseActivityModule_GetVerificationRepositoryFactory(
      VerificationBaseActivityModule module,
      Provider<App> appProvider,
      Provider<VerificationBaseActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public VerificationRepository get() {
    // The app is resolved before the activity because Java evaluates arguments left to right. Each
    // call invokes the module again.
    return getVerificationRepository(module, appProvider.get(), activityProvider.get());
  }

  public static VerificationBaseActivityModule_GetVerificationRepositoryFactory create(
      VerificationBaseActivityModule module,
      Provider<App> appProvider,
      Provider<VerificationBaseActivity> activityProvider) {
    return new VerificationBaseActivityModule_GetVerificationRepositoryFactory(module, appProvider, activityProvider);
  }

  public static VerificationRepository getVerificationRepository(
      VerificationBaseActivityModule instance, App app,
      VerificationBaseActivity activity) {
    // Guarantees a non-null repository. A null from the module raises NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        instance.getVerificationRepository(app, activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
