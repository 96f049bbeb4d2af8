/*
 * Supplies a SignupObservable from SignupActivityModule.getLoginObservable, which takes no
 * arguments. Each get() calls the module anew through the static helper.
 */
package dalvobex.app.com.dalvobex.di.module.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.observable.SignupObservable;

public final class SignupActivityModule_GetLoginObservableFactory implements Factory<SignupObservable> {
  private final SignupActivityModule module;

  public SignupActivityModule_GetLoginObservableFactory(SignupActivityModule module) {
    this.module = module;
  }

  @Override
  public SignupObservable get() {
    return getLoginObservable(module);
  }

  public static SignupActivityModule_GetLoginObservableFactory create(SignupActivityModule module) {
    return new SignupActivityModule_GetLoginObservableFactory(module);
  }

  /**
   * Fails with a NullPointerException, not a null value, when the module returns null.
   */
  public static SignupObservable getLoginObservable(SignupActivityModule instance) {
    return Preconditions.checkNotNull(instance.getLoginObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
