/*
 * Supplies LoginInitObservable instances from LoginInitActivityModule.getLoginObservable. That
 * module method needs no arguments, so the module is the only state held and each get() simply
 * calls it again.
 */
package dalvobex.app.com.dalvobex.di.module.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.observable.LoginInitObservable;

public final class LoginInitActivityModule_GetLoginObservableFactory
    implements Factory<LoginInitObservable> {
  private final LoginInitActivityModule module;

  public LoginInitActivityModule_GetLoginObservableFactory(LoginInitActivityModule module) {
    this.module = module;
  }

  @Override
  public LoginInitObservable get() {
    return getLoginObservable(module);
  }

  public static LoginInitActivityModule_GetLoginObservableFactory create(
      LoginInitActivityModule module) {
    return new LoginInitActivityModule_GetLoginObservableFactory(module);
  }

  public static LoginInitObservable getLoginObservable(LoginInitActivityModule module) {
    // A null return becomes a NullPointerException with this message rather than being handed to
    // the requester.
    return Preconditions.checkNotNull(
        module.getLoginObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
