/*
 * Supplies an UpdatePhoneVM by taking the update-phone activity and the App from their providers
 * and handing them to the module's getUpdatePhoneVM method. create() only wires the module and
 * providers together, and each get() repeats the lookups and the module call. No result is kept
 * between calls, and a null result throws.
 */
package dalvobex.app.com.dalvobex.di.module.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.view.profile.UpdatePhoneActivity;
import dalvobex.app.com.dalvobex.viewmodel.profile.UpdatePhoneVM;

public final class UpdatePhoneModule_GetUpdatePhoneVMFactory
    implements Factory<UpdatePhoneVM> {
  private final UpdatePhoneModule module;

  private final Provider<UpdatePhoneActivity> activityProvider;

  private final Provider<App> applicationProvider;

  public UpdatePhoneModule_GetUpdatePhoneVMFactory(
      UpdatePhoneModule module,
      Provider<UpdatePhoneActivity> activityProvider,
      Provider<App> applicationProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UpdatePhoneVM get() {
    // Providers are resolved here at call time, activity first and then application, not when the
    // factory is built.
    return getUpdatePhoneVM(module, activityProvider.get(), applicationProvider.get());
  }

  public static UpdatePhoneModule_GetUpdatePhoneVMFactory create(
      UpdatePhoneModule module,
      Provider<UpdatePhoneActivity> activityProvider,
      Provider<App> applicationProvider) {
    return new UpdatePhoneModule_GetUpdatePhoneVMFactory(module, activityProvider, applicationProvider);
  }

  public static UpdatePhoneVM getUpdatePhoneVM(
      UpdatePhoneModule instance,
      UpdatePhoneActivity activity,
      App application) {
    // A null view model from the module fails at once with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.getUpdatePhoneVM(activity, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
