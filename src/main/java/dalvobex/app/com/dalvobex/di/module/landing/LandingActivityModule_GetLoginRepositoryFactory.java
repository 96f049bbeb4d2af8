/*
 * Provides the LoginRepository for the landing screen by calling the landing module's
 * getLoginRepository with the App and LandingActivity obtained from their providers at get() time.
 * The module and providers are captured once, by the constructor or create, and held in final
 * fields.
 */
package dalvobex.app.com.dalvobex.di.module.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.LoginRepository;
import dalvobex.app.com.dalvobex.view.landing.LandingActivity;

public final class LandingActivityModule_GetLoginRepositoryFactory implements Factory<LoginRepository> {
  private final LandingActivityModule module;

  private final Provider<App> applicationProvider;

  private final Provider<LandingActivity> activityProvider;

  public LandingActivityModule_GetLoginRepositoryFactory(LandingActivityModule module,
      Provider<App> applicationProvider, Provider<LandingActivity> activityProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginRepository get() {
    // No caching: each call asks the App provider, then the activity provider, then the module, in
    // the module method's parameter order.
    return getLoginRepository(module, applicationProvider.get(), activityProvider.get());
  }

  public static LandingActivityModule_GetLoginRepositoryFactory create(
      LandingActivityModule module, Provider<App> applicationProvider,
      Provider<LandingActivity> activityProvider) {
    return new LandingActivityModule_GetLoginRepositoryFactory(module, applicationProvider, activityProvider);
  }

  public static LoginRepository getLoginRepository(LandingActivityModule instance, App app,
      LandingActivity activity) {
    // Static so it works without a factory instance; a null repository throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(instance.getLoginRepository(app, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
