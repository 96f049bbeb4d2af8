/*
 * Supplies a SignupRepository by calling SignupActivityModule.getSignupRepo with the
 * SignupActivity and App. The factory stores the module and two providers. Each get() resolves
 * them and hands them to the static helper, which refuses a null result.
 */
package dalvobex.app.com.dalvobex.di.module.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.SignupRepository;
import dalvobex.app.com.dalvobex.view.signup.SignupActivity;

public final class SignupActivityModule_GetSignupRepoFactory implements Factory<SignupRepository> {
  private final SignupActivityModule module;

  private final Provider<SignupActivity> activityProvider;

  private final Provider<App> applicationProvider;

  public SignupActivityModule_GetSignupRepoFactory(SignupActivityModule module,
      Provider<SignupActivity> activityProvider, Provider<App> applicationProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the activity, then the App, on every call, and calls the module again each time.
   */
  @Override
  public SignupRepository get() {
    return getSignupRepo(module, activityProvider.get(), applicationProvider.get());
  }

  public static SignupActivityModule_GetSignupRepoFactory create(SignupActivityModule module,
      Provider<SignupActivity> activityProvider, Provider<App> applicationProvider) {
    return new SignupActivityModule_GetSignupRepoFactory(module, activityProvider, applicationProvider);
  }

  /**
   * The arguments follow the module method's order, activity then application. A null return
   * throws a NullPointerException instead of being passed on.
   */
  public static SignupRepository getSignupRepo(SignupActivityModule instance,
      SignupActivity activity, App application) {
    return Preconditions.checkNotNull(instance.getSignupRepo(activity, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
