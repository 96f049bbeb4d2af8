/*
 * Supplies a LoginRepository for the mobile verification screen by delegating to
 * MobileVerificationActivityModule. The module and the providers for App and
 * MobileVerificationActivity are stored once, through create or the constructor. After that, each
 * get() pulls both values from those providers and hands them to the static getLoginRepository,
 * which calls the module and refuses a null result.
 */
package dalvobex.app.com.dalvobex.di.module.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.LoginRepository;
import dalvobex.app.com.dalvobex.view.signup.MobileVerificationActivity;

public final class MobileVerificationActivityModule_GetLoginRepositoryFactory implements Factory<LoginRepository> {
  private final MobileVerificationActivityModule module;

  private final Provider<App> appProvider;

  private final Provider<MobileVerificationActivity> activityProvider;

  public MobileVerificationActivityModule_GetLoginRepositoryFactory(
      MobileVerificationActivityModule module,
      Provider<App> appProvider,
      Provider<MobileVerificationActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * No instance is kept here, so every call asks both providers again and calls the module again.
   * The App is resolved before the activity because Java evaluates arguments left to right.
   */
  @Override
  public LoginRepository get() {
    return getLoginRepository(module, appProvider.get(), activityProvider.get());
  }

  public static MobileVerificationActivityModule_GetLoginRepositoryFactory create(MobileVerificationActivityModule module,
      Provider<App> appProvider,
      Provider<MobileVerificationActivity> activityProvider) {
    return new MobileVerificationActivityModule_GetLoginRepositoryFactory(module, appProvider, activityProvider);
  }

  /**
   * Can be called without a factory instance. If the module returns null, checkNotNull throws a
   * NullPointerException with the given message, so get() never returns null.
   */
  public static LoginRepository getLoginRepository(MobileVerificationActivityModule instance,
      App app, MobileVerificationActivity activity) {
    return Preconditions.checkNotNull(instance.getLoginRepository(app, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
