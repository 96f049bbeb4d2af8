/*
 * Supplies an UpdateUserRepository for the change-password screen by reading the App from its
 * provider and passing it to the module's method. create() only stores the module and provider,
 * and each get() repeats the lookup and the module call without storing the result.
 */
package dalvobex.app.com.dalvobex.di.module.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.UpdateUserRepository;

public final class ChangePasswordModule_GetUpdateUserRepositoryFactory
    implements Factory<UpdateUserRepository> {
  private final ChangePasswordModule module;

  private final Provider<App> applicationProvider;

  public ChangePasswordModule_GetUpdateUserRepositoryFactory(
      ChangePasswordModule module, Provider<App> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UpdateUserRepository get() {
    // The App is fetched here, not in the constructor, so the provider need not be ready until the
    // first get().
    return getUpdateUserRepository(module, applicationProvider.get());
  }

  public static ChangePasswordModule_GetUpdateUserRepositoryFactory create(
      ChangePasswordModule module, Provider<App> applicationProvider) {
    return new ChangePasswordModule_GetUpdateUserRepositoryFactory(module, applicationProvider);
  }

  public static UpdateUserRepository getUpdateUserRepository(
      ChangePasswordModule instance, App application) {
    // A null result becomes a NullPointerException with this message instead of being handed on.
    return Preconditions.checkNotNull(
        instance.getUpdateUserRepository(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
