/*
 * Supplies LoginObservable instances from MainActivityModule.getLoginObservable. Because that
 * module method takes no arguments, the module is the factory's only field and each get() calls it
 * again.
 */
package dalvobex.app.com.dalvobex.di.module.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.observable.LoginObservable;

public final class MainActivityModule_GetLoginObservableFactory
    implements Factory<LoginObservable> {
  private final MainActivityModule module;

  public MainActivityModule_GetLoginObservableFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public LoginObservable get() {
    return getLoginObservable(module);
  }

  public static MainActivityModule_GetLoginObservableFactory create(MainActivityModule module) {
    return new MainActivityModule_GetLoginObservableFactory(module);
  }

  public static LoginObservable getLoginObservable(MainActivityModule module) {
    // A null return becomes a NullPointerException with this message rather than being passed on
    // to the requester.
    return Preconditions.checkNotNull(
        module.getLoginObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
