/*
 * Supplies an UpdateUserObservable by calling the profile-details module's no-argument method each
 * time get() runs. No providers are involved and no result is kept, and the static method works
 * with any module instance passed in.
 */
package dalvobex.app.com.dalvobex.di.module.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable;

public final class ProfileDetailsModule_GetUpdateUserObservableFactory
    implements Factory<UpdateUserObservable> {
  private final ProfileDetailsModule module;

  public ProfileDetailsModule_GetUpdateUserObservableFactory(ProfileDetailsModule module) {
    this.module = module;
  }

  @Override
  public UpdateUserObservable get() {
    return getUpdateUserObservable(module);
  }

  public static ProfileDetailsModule_GetUpdateUserObservableFactory create(
      ProfileDetailsModule module) {
    return new ProfileDetailsModule_GetUpdateUserObservableFactory(module);
  }

  public static UpdateUserObservable getUpdateUserObservable(ProfileDetailsModule instance) {
    // A null from the module fails at once with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.getUpdateUserObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
