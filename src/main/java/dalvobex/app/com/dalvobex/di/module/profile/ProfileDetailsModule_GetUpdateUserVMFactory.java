/*
 * Supplies a ProfileDetailsVM by gathering the activity, the App and an UpdateUserRepository from
 * three providers and passing them to the module's getUpdateUserVM method. Among the view-model
 * factories here, only this one takes a repository as input. The repository provider is stored at
 * create() but resolved only when get() runs. Each get() repeats all three lookups and the module
 * call, and a null result throws.
 */
package dalvobex.app.com.dalvobex.di.module.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.UpdateUserRepository;
import dalvobex.app.com.dalvobex.view.profile.ProfileDetailsActivity;
import dalvobex.app.com.dalvobex.viewmodel.profile.ProfileDetailsVM;

public final class ProfileDetailsModule_GetUpdateUserVMFactory
    implements Factory<ProfileDetailsVM> {
  private final ProfileDetailsModule module;

  private final Provider<ProfileDetailsActivity> activityProvider;

  private final Provider<App> applicationProvider;

  private final Provider<UpdateUserRepository> updateUserRepositoryProvider;

  public ProfileDetailsModule_GetUpdateUserVMFactory(
      ProfileDetailsModule module,
      Provider<ProfileDetailsActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<UpdateUserRepository> updateUserRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.updateUserRepositoryProvider = updateUserRepositoryProvider;
  }

  @Override
  public ProfileDetailsVM get() {
    // Providers are read in argument order (activity, application, repository), and the view model
    // receives whatever the repository provider returns on this particular call.
    return getUpdateUserVM(
        module, activityProvider.get(), applicationProvider.get(), updateUserRepositoryProvider.get());
  }

  public static ProfileDetailsModule_GetUpdateUserVMFactory create(
      ProfileDetailsModule module,
      Provider<ProfileDetailsActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<UpdateUserRepository> updateUserRepositoryProvider) {
    return new ProfileDetailsModule_GetUpdateUserVMFactory(
        module, activityProvider, applicationProvider, updateUserRepositoryProvider);
  }

  /**
   * Callers that already hold all three values can use this directly and skip the providers.
   */
  public static ProfileDetailsVM getUpdateUserVM(
      ProfileDetailsModule instance,
      ProfileDetailsActivity activity,
      App application,
      UpdateUserRepository repository) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // no null view model is injected.
    return Preconditions.checkNotNull(
        instance.getUpdateUserVM(activity, application, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
