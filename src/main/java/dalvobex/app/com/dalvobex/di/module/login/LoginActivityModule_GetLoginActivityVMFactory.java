/*
 * Supplies LoginActivityVM instances by passing a LoginActivity and an App from the held providers
 * to LoginActivityModule.getLoginActivityVM. The factory caches nothing, so each get() reads both
 * providers and calls the module method again. The static getLoginActivityVM runs the same call
 * and null check for callers that already hold the arguments.
 */
package dalvobex.app.com.dalvobex.di.module.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.view.login.LoginActivity;
import dalvobex.app.com.dalvobex.viewmodel.login.LoginActivityVM;

public final class LoginActivityModule_GetLoginActivityVMFactory
    implements Factory<LoginActivityVM> {
  private final LoginActivityModule module;

  private final Provider<LoginActivity> activityProvider;

  private final Provider<App> applicationProvider;

  public LoginActivityModule_GetLoginActivityVMFactory(
      LoginActivityModule module,
      Provider<LoginActivity> activityProvider,
      Provider<App> applicationProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginActivityVM get() {
    // The activity is read before the app, the order the module method takes them; if a provider
    // throws, the module method is never called.
    return getLoginActivityVM(module, activityProvider.get(), applicationProvider.get());
  }

  public static LoginActivityModule_GetLoginActivityVMFactory create(
      LoginActivityModule module,
      Provider<LoginActivity> activityProvider,
      Provider<App> applicationProvider) {
    return new LoginActivityModule_GetLoginActivityVMFactory(
        module, activityProvider, applicationProvider);
  }

  public static LoginActivityVM getLoginActivityVM(
      LoginActivityModule module, LoginActivity activity, App app) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.getLoginActivityVM(activity, app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
