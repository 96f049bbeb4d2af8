/*
 * Supplies LoginRepository instances by passing the App and MainActivity from the held providers
 * to MainActivityModule.getLoginRepository. Each get() reads both providers and calls the module
 * method again, with no caching here. The static getLoginRepository performs the same call and
 * non-null check for callers that already have the arguments.
 */
package dalvobex.app.com.dalvobex.di.module.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.LoginRepository;
import dalvobex.app.com.dalvobex.view.main.MainActivity;

public final class MainActivityModule_GetLoginRepositoryFactory
    implements Factory<LoginRepository> {
  private final MainActivityModule module;

  private final Provider<App> appProvider;

  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_GetLoginRepositoryFactory(
      MainActivityModule module,
      Provider<App> appProvider,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginRepository get() {
    // The app is read before the activity to match the module method's parameter order.
    return getLoginRepository(module, appProvider.get(), activityProvider.get());
  }

  public static MainActivityModule_GetLoginRepositoryFactory create(
      MainActivityModule module,
      Provider<App> appProvider,
      Provider<MainActivity> activityProvider) {
    return new MainActivityModule_GetLoginRepositoryFactory(module, appProvider, activityProvider);
  }

  public static LoginRepository getLoginRepository(
      MainActivityModule module, App app, MainActivity activity) {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getLoginRepository(app, activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
