/*
 * Supplies a VerificationObservable for injection by calling the module's no-argument
 * getVerificationObservable. It needs no other dependencies, and each get call delegates to the
 * static helper.
 */
package dalvobex.app.com.dalvobex.di.module.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.observable.VerificationObservable;

public final class VerificationBaseActivityModule_GetVerificationObservableFactory implements Factory<VerificationObservable> {
  private final VerificationBaseActivityModule module;

  public VerificationBaseActivityModule_GetVerificationObservableFactory(
      VerificationBaseActivityModule module) {
    this.module = module;
  }

  @Override
  public VerificationObservable get() {
    // Asks the module again on every call. Whether the same observable comes back depends on the
    // module, not on this class.
    return getVerificationObservable(module);
  }

  public static VerificationBaseActivityModule_GetVerificationObservableFactory create(
      VerificationBaseActivityModule module) {
    return new VerificationBaseActivityModule_GetVerificationObservableFactory(module);
  }

  public static VerificationObservable getVerificationObservable(
      VerificationBaseActivityModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.getVerificationObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
