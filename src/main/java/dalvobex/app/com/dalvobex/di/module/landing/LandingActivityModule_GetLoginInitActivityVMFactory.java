/*
 * Supplies the LoginInitActivityVM used by LandingActivity: get() takes the activity and the App
 * from their providers and passes them to the landing module's getLoginInitActivityVM. Unlike the
 * view model factories for the vendor screens, it takes no repository provider, so anything else
 * the view model needs must come from the module itself.
 */
package dalvobex.app.com.dalvobex.di.module.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.view.landing.LandingActivity;
import dalvobex.app.com.dalvobex.viewmodel.login.LoginInitActivityVM;

public final class LandingActivityModule_GetLoginInitActivityVMFactory implements Factory<LoginInitActivityVM> {
  private final LandingActivityModule module;

  private final Provider<LandingActivity> activityProvider;

  private final Provider<App> applicationProvider;

  public LandingActivityModule_GetLoginInitActivityVMFactory(LandingActivityModule module,
      Provider<LandingActivity> activityProvider, Provider<App> applicationProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginInitActivityVM get() {
    // The activity is fetched before the App because arguments evaluate left to right.
    return getLoginInitActivityVM(module, activityProvider.get(), applicationProvider.get());
  }

  public static LandingActivityModule_GetLoginInitActivityVMFactory create(
      LandingActivityModule module, Provider<LandingActivity> activityProvider,
      Provider<App> applicationProvider) {
    return new LandingActivityModule_GetLoginInitActivityVMFactory(module, activityProvider, applicationProvider);
  }

  public static LoginInitActivityVM getLoginInitActivityVM(LandingActivityModule instance,
      LandingActivity activity, App application) {
    // Turns a null result into a NullPointerException so injection fails at this point instead of
    // later.
    return Preconditions.checkNotNull(instance.getLoginInitActivityVM(activity, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
