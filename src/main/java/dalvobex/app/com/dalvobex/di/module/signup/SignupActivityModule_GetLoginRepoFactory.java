/*
 * Supplies a LoginRepository for the signup screen by calling SignupActivityModule.getLoginRepo.
 * The module and the providers for SignupActivity and App are fixed at construction. Each get()
 * resolves both and passes them through the static helper, which rejects null.
 */
package dalvobex.app.com.dalvobex.di.module.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.LoginRepository;
import dalvobex.app.com.dalvobex.view.signup.SignupActivity;

public final class SignupActivityModule_GetLoginRepoFactory implements Factory<LoginRepository> {
  private final SignupActivityModule module;

  private final Provider<SignupActivity> activityProvider;

  private final Provider<App> applicationProvider;

  public SignupActivityModule_GetLoginRepoFactory(SignupActivityModule module,
      Provider<SignupActivity> activityProvider, Provider<App> applicationProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The activity is resolved before the App, matching the order of getLoginRepo's parameters. No
   * result is cached.
   */
  @Override
  public LoginRepository get() {
    return getLoginRepo(module, activityProvider.get(), applicationProvider.get());
  }

  public static SignupActivityModule_GetLoginRepoFactory create(SignupActivityModule module,
      Provider<SignupActivity> activityProvider, Provider<App> applicationProvider) {
    return new SignupActivityModule_GetLoginRepoFactory(module, activityProvider, applicationProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException with the message below.
   */
  public static LoginRepository getLoginRepo(SignupActivityModule instance,
      SignupActivity activity, App application) {
    return Preconditions.checkNotNull(instance.getLoginRepo(activity, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
