/*
 * Supplies MainActivityVM instances through MainActivityModule.getLoginInitActivityVM, which
 * receives a MainActivity, the App and a LoginRepository taken from three providers. This factory
 * also needs a LoginRepository provider, so a LoginRepository binding must be resolvable whenever
 * get() runs. Each get() reads all three providers again and calls the module method again, so
 * this factory shares nothing across calls.
 */
package dalvobex.app.com.dalvobex.di.module.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.LoginRepository;
import dalvobex.app.com.dalvobex.view.main.MainActivity;
import dalvobex.app.com.dalvobex.viewmodel.MainActivityVM;

public final class MainActivityModule_GetLoginInitActivityVMFactory
    implements Factory<MainActivityVM> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<App> applicationProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public MainActivityModule_GetLoginInitActivityVMFactory(
      MainActivityModule module,
      Provider<MainActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public MainActivityVM get() {
    // Providers are read in activity, app, repository order to match the module method's
    // parameters; if any provider throws, the module method never runs.
    return getLoginInitActivityVM(
        module, activityProvider.get(), applicationProvider.get(), loginRepositoryProvider.get());
  }

  public static MainActivityModule_GetLoginInitActivityVMFactory create(
      MainActivityModule module,
      Provider<MainActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new MainActivityModule_GetLoginInitActivityVMFactory(
        module, activityProvider, applicationProvider, loginRepositoryProvider);
  }

  public static MainActivityVM getLoginInitActivityVM(
      MainActivityModule module, MainActivity activity, App app, LoginRepository repository) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getLoginInitActivityVM(activity, app, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
