/*
 * Supplies LoginObservable instances from LoginActivityModule.getLoginObservable, which takes no
 * arguments, so the module is the only state held and each get() calls the module method again.
 */
package dalvobex.app.com.dalvobex.di.module.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.observable.LoginObservable;

public final class LoginActivityModule_GetLoginObservableFactory
    implements Factory<LoginObservable> {
  private final LoginActivityModule module;

  public LoginActivityModule_GetLoginObservableFactory(LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public LoginObservable get() {
    return getLoginObservable(module);
  }

  public static LoginActivityModule_GetLoginObservableFactory create(LoginActivityModule module) {
    return new LoginActivityModule_GetLoginObservableFactory(module);
  }

  public static LoginObservable getLoginObservable(LoginActivityModule module) {
    // A null from the module throws NullPointerException with this message, so callers never
    // receive null.
    return Preconditions.checkNotNull(
        module.getLoginObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
