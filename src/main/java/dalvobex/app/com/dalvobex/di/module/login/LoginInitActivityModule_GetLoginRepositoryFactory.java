/*
 * Supplies LoginRepository instances by handing the App and LoginInitActivity from the held
 * providers to LoginInitActivityModule.getLoginRepository. It caches nothing: each get() reads
 * both providers and calls the module method again. The static getLoginRepository runs the same
 * module call and null check for callers that already hold the arguments.
 */
package dalvobex.app.com.dalvobex.di.module.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.LoginRepository;
import dalvobex.app.com.dalvobex.view.login.LoginInitActivity;

public final class LoginInitActivityModule_GetLoginRepositoryFactory
    implements Factory<LoginRepository> {
  private final LoginInitActivityModule module;

  private final Provider<App> applicationProvider;

  private final Provider<LoginInitActivity> activityProvider;

  public LoginInitActivityModule_GetLoginRepositoryFactory(
      LoginInitActivityModule module,
      Provider<App> applicationProvider,
      Provider<LoginInitActivity> activityProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginRepository get() {
    // The app is read before the activity, the reverse of the view-model factory, because the
    // module method takes the app first.
    return getLoginRepository(module, applicationProvider.get(), activityProvider.get());
  }

  public static LoginInitActivityModule_GetLoginRepositoryFactory create(
      LoginInitActivityModule module,
      Provider<App> applicationProvider,
      Provider<LoginInitActivity> activityProvider) {
    return new LoginInitActivityModule_GetLoginRepositoryFactory(
        module, applicationProvider, activityProvider);
  }

  public static LoginRepository getLoginRepository(
      LoginInitActivityModule module, App app, LoginInitActivity activity) {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getLoginRepository(app, activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
