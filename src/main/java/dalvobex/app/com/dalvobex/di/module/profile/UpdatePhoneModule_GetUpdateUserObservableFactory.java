/*
 * Supplies an UpdateUserObservable by calling the update-phone module's no-argument method each
 * time get() runs. It holds no providers and no result, and the static method accepts any module
 * instance.
 */
package dalvobex.app.com.dalvobex.di.module.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable;

public final class UpdatePhoneModule_GetUpdateUserObservableFactory
    implements Factory<UpdateUserObservable> {
  private final UpdatePhoneModule module;

  public UpdatePhoneModule_GetUpdateUserObservableFactory(UpdatePhoneModule module) {
    this.module = module;
  }

  @Override
  public UpdateUserObservable get() {
    return getUpdateUserObservable(module);
  }

  public static UpdatePhoneModule_GetUpdateUserObservableFactory create(
      UpdatePhoneModule module) {
    return new UpdatePhoneModule_GetUpdateUserObservableFactory(module);
  }

  public static UpdateUserObservable getUpdateUserObservable(UpdatePhoneModule instance) {
    // A null from the module fails at once with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.getUpdateUserObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
