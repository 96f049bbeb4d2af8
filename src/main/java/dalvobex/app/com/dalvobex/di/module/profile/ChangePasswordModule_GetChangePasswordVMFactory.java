/*
 * Supplies a ChangePasswordVM on request by taking the current activity and the App from their
 * providers and handing both to the change-password module, refusing a null result. The static
 * create method only stores the module and the two providers, and get() runs the whole lookup
 * again on every call, so nothing is cached here.
 */
package dalvobex.app.com.dalvobex.di.module.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.view.profile.ChangePasswordActivity;
import dalvobex.app.com.dalvobex.viewmodel.profile.ChangePasswordVM;

public final class ChangePasswordModule_GetChangePasswordVMFactory
    implements Factory<ChangePasswordVM> {
  private final ChangePasswordModule module;

  private final Provider<ChangePasswordActivity> activityProvider;

  private final Provider<App> applicationProvider;

  public ChangePasswordModule_GetChangePasswordVMFactory(
      ChangePasswordModule module,
      Provider<ChangePasswordActivity> activityProvider,
      Provider<App> applicationProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangePasswordVM get() {
    // Both providers are read at call time, activity first and then application, and nothing is
    // kept between calls.
    return getChangePasswordVM(module, activityProvider.get(), applicationProvider.get());
  }

  public static ChangePasswordModule_GetChangePasswordVMFactory create(
      ChangePasswordModule module,
      Provider<ChangePasswordActivity> activityProvider,
      Provider<App> applicationProvider) {
    return new ChangePasswordModule_GetChangePasswordVMFactory(
        module, activityProvider, applicationProvider);
  }

  public static ChangePasswordVM getChangePasswordVM(
      ChangePasswordModule instance,
      ChangePasswordActivity activity,
      App application) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so null never reaches the injection site.
    return Preconditions.checkNotNull(
        instance.getChangePasswordVM(activity, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
