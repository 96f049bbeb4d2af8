/*
 * Supplies an UpdateActivityVM for injection by passing the current UpdateActivity and App to
 * UpdateActivityModule.updateActivityVM. The constructor only stores the module and the two
 * providers. Each get call resolves both providers and hands them to the static helper, which
 * refuses a null result.
 */
package dalvobex.app.com.dalvobex.di.module.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.view.update.UpdateActivity;
import dalvobex.app.com.dalvobex.viewmodel.update.UpdateActivityVM;

public final class UpdateActivityModule_UpdateActivityVMFactory implements Factory<UpdateActivityVM> {
  private final UpdateActivityModule module;

  private final Provider<UpdateActivity> activityProvider;

  private final Provider<App> applicationProvider;

  public UpdateActivityModule_UpdateActivityVMFactory(
      UpdateActivityModule module,
      Provider<UpdateActivity> activityProvider,
      Provider<App> applicationProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UpdateActivityVM get() {
    // Arguments are evaluated left to right, so the activity is fetched before the application.
    // Nothing is cached, so every call runs the module method again.
    return updateActivityVM(module, activityProvider.get(), applicationProvider.get());
  }

  public static UpdateActivityModule_UpdateActivityVMFactory create(
      UpdateActivityModule module,
      Provider<UpdateActivity> activityProvider,
      Provider<App> applicationProvider) {
    return new UpdateActivityModule_UpdateActivityVMFactory(module, activityProvider, applicationProvider);
  }

  public static UpdateActivityVM updateActivityVM(
      UpdateActivityModule instance, UpdateActivity activity, App application) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(
        instance.updateActivityVM(activity, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
