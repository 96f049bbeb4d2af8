/*
 * Supplies the SignupActivityVM by calling SignupActivityModule.getSignupActivityVM with the
 * SignupActivity and App. Both come from the providers given to create or the constructor. Each
 * get() resolves them, then checks that the module did not return null.
 */
package dalvobex.app.com.dalvobex.di.module.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.view.signup.SignupActivity;
import dalvobex.app.com.dalvobex.viewmodel.signup.SignupActivityVM;

public final class SignupActivityModule_GetSignupActivityVMFactory implements Factory<SignupActivityVM> {
  private final SignupActivityModule module;

  private final Provider<SignupActivity> activityProvider;

  private final Provider<App> applicationProvider;

  public SignupActivityModule_GetSignupActivityVMFactory(SignupActivityModule module,
      Provider<SignupActivity> activityProvider, Provider<App> applicationProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the activity first, then the application. The module is called again on every
   * invocation, because this class keeps no instance.
   */
  @Override
  public SignupActivityVM get() {
    return getSignupActivityVM(module, activityProvider.get(), applicationProvider.get());
  }

  public static SignupActivityModule_GetSignupActivityVMFactory create(SignupActivityModule module,
      Provider<SignupActivity> activityProvider, Provider<App> applicationProvider) {
    return new SignupActivityModule_GetSignupActivityVMFactory(module, activityProvider, applicationProvider);
  }

  /**
   * Usable without building a factory. A null view model makes checkNotNull throw a
   * NullPointerException with this message.
   */
  public static SignupActivityVM getSignupActivityVM(SignupActivityModule instance,
      SignupActivity activity, App application) {
    return Preconditions.checkNotNull(instance.getSignupActivityVM(activity, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
