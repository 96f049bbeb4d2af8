/*
 * Supplies a MobileVerificationObservable by calling the no-argument module method
 * getMobileVerificationObservable. The only state is the module itself. Each get() goes through
 * the static helper, which throws rather than return null.
 */
package dalvobex.app.com.dalvobex.di.module.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.observable.MobileVerificationObservable;

public final class MobileVerificationActivityModule_GetMobileVerificationObservableFactory implements Factory<MobileVerificationObservable> {
  private final MobileVerificationActivityModule module;

  public MobileVerificationActivityModule_GetMobileVerificationObservableFactory(MobileVerificationActivityModule module) {
    this.module = module;
  }

  @Override
  public MobileVerificationObservable get() {
    return getMobileVerificationObservable(module);
  }

  public static MobileVerificationActivityModule_GetMobileVerificationObservableFactory create(MobileVerificationActivityModule module) {
    return new MobileVerificationActivityModule_GetMobileVerificationObservableFactory(module);
  }

  /**
   * Callers may use this without a factory. A null from the module becomes a NullPointerException
   * with the given message.
   */
  public static MobileVerificationObservable getMobileVerificationObservable(MobileVerificationActivityModule instance) {
    return Preconditions.checkNotNull(instance.getMobileVerificationObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
