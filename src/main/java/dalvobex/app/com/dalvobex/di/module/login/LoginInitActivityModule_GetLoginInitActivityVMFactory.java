/*
 * Supplies LoginInitActivityVM instances from LoginInitActivityModule.getLoginInitActivityVM, fed
 * with a LoginInitActivity and an App taken from the providers given to the constructor or to
 * create. Each get() reads both providers again and calls the module method again. Whether callers
 * share one view model therefore depends on the module and the providers, not on this factory.
 */
package dalvobex.app.com.dalvobex.di.module.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.view.login.LoginInitActivity;
import dalvobex.app.com.dalvobex.viewmodel.login.LoginInitActivityVM;

public final class LoginInitActivityModule_GetLoginInitActivityVMFactory
    implements Factory<LoginInitActivityVM> {
  private final LoginInitActivityModule module;

  private final Provider<LoginInitActivity> activityProvider;

  private final Provider<App> applicationProvider;

  public LoginInitActivityModule_GetLoginInitActivityVMFactory(
      LoginInitActivityModule module,
      Provider<LoginInitActivity> activityProvider,
      Provider<App> applicationProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginInitActivityVM get() {
    // The activity is fetched before the app, the order the module method takes them.
    return getLoginInitActivityVM(module, activityProvider.get(), applicationProvider.get());
  }

  public static LoginInitActivityModule_GetLoginInitActivityVMFactory create(
      LoginInitActivityModule module,
      Provider<LoginInitActivity> activityProvider,
      Provider<App> applicationProvider) {
    return new LoginInitActivityModule_GetLoginInitActivityVMFactory(
        module, activityProvider, applicationProvider);
  }

  public static LoginInitActivityVM getLoginInitActivityVM(
      LoginInitActivityModule module, LoginInitActivity activity, App app) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.getLoginInitActivityVM(activity, app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
