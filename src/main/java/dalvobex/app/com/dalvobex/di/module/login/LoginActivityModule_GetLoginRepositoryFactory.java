/*
 * Supplies LoginRepository instances by passing the App and LoginActivity from the held providers
 * to LoginActivityModule.getLoginRepository. Nothing is cached here: each get() reads both
 * providers and calls the module method again. The static getLoginRepository applies the same
 * non-null check when it is called directly with ready values.
 */
package dalvobex.app.com.dalvobex.di.module.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.LoginRepository;
import dalvobex.app.com.dalvobex.view.login.LoginActivity;

public final class LoginActivityModule_GetLoginRepositoryFactory
    implements Factory<LoginRepository> {
  private final LoginActivityModule module;

  private final Provider<App> appProvider;

  private final Provider<LoginActivity> activityProvider;

  public LoginActivityModule_GetLoginRepositoryFactory(
      LoginActivityModule module,
      Provider<App> appProvider,
      Provider<LoginActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginRepository get() {
    // Here the app comes first and the activity second, the reverse of the view-model factory, to
    // match the module method's parameter order.
    return getLoginRepository(module, appProvider.get(), activityProvider.get());
  }

  public static LoginActivityModule_GetLoginRepositoryFactory create(
      LoginActivityModule module,
      Provider<App> appProvider,
      Provider<LoginActivity> activityProvider) {
    return new LoginActivityModule_GetLoginRepositoryFactory(module, appProvider, activityProvider);
  }

  public static LoginRepository getLoginRepository(
      LoginActivityModule module, App app, LoginActivity activity) {
    // A null from the module raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.getLoginRepository(app, activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
