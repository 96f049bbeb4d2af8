/*
 * Supplies a ShareListVM by taking the share activity and the App from their providers and passing
 * them to the module's shareListVM method. create() only stores the module and providers, and
 * get() performs both lookups and the module call each time. Nothing is cached, and a null from
 * the module throws.
 */
package dalvobex.app.com.dalvobex.di.module.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.view.profile.ShareActivity;
import dalvobex.app.com.dalvobex.viewmodel.profile.ShareListVM;

public final class ShareActivityModule_ShareListVMFactory implements Factory<ShareListVM> {
  private final ShareActivityModule module;

  private final Provider<ShareActivity> activityProvider;

  private final Provider<App> applicationProvider;

  public ShareActivityModule_ShareListVMFactory(
      ShareActivityModule module,
      Provider<ShareActivity> activityProvider,
      Provider<App> applicationProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShareListVM get() {
    // Both providers are read on every call, activity before application, so each request sees
    // their current values.
    return shareListVM(module, activityProvider.get(), applicationProvider.get());
  }

  public static ShareActivityModule_ShareListVMFactory create(
      ShareActivityModule module,
      Provider<ShareActivity> activityProvider,
      Provider<App> applicationProvider) {
    return new ShareActivityModule_ShareListVMFactory(
        module, activityProvider, applicationProvider);
  }

  public static ShareListVM shareListVM(
      ShareActivityModule instance, ShareActivity activity, App application) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the activity.
    return Preconditions.checkNotNull(
        instance.shareListVM(activity, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
