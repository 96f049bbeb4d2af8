/*
 * Supplies an UpdateUserObservable by calling the change-password module's no-argument method each
 * time get() runs. It needs no providers and keeps no result, and the static method can be called
 * directly with any module instance.
 */
package dalvobex.app.com.dalvobex.di.module.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable;

public final class ChangePasswordModule_GetUpdateUserObservableFactory
    implements Factory<UpdateUserObservable> {
  private final ChangePasswordModule module;

  public ChangePasswordModule_GetUpdateUserObservableFactory(ChangePasswordModule module) {
    this.module = module;
  }

  @Override
  public UpdateUserObservable get() {
    return getUpdateUserObservable(module);
  }

  public static ChangePasswordModule_GetUpdateUserObservableFactory create(
      ChangePasswordModule module) {
    return new ChangePasswordModule_GetUpdateUserObservableFactory(module);
  }

  public static UpdateUserObservable getUpdateUserObservable(ChangePasswordModule instance) {
    // A null from the module fails at once with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.getUpdateUserObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
