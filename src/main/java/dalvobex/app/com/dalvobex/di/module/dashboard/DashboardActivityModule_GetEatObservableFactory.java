/*
 * Hands out the EatObservable from the module's parameterless getEatObservable method and turns a
 * null return into a NullPointerException.
 */
package dalvobex.app.com.dalvobex.di.module.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.observable.EatObservable;

public final class DashboardActivityModule_GetEatObservableFactory implements Factory<EatObservable> {
  private final DashboardActivityModule module;

  public DashboardActivityModule_GetEatObservableFactory(DashboardActivityModule module) {
    this.module = module;
  }

  @Override
  public EatObservable get() {
    // The result is not stored, so one shared observable or many depends entirely on how the
    // module method is written.
    return getEatObservable(module);
  }

  public static DashboardActivityModule_GetEatObservableFactory create(
      DashboardActivityModule module) {
    return new DashboardActivityModule_GetEatObservableFactory(module);
  }

  public static EatObservable getEatObservable(DashboardActivityModule instance) {
    // The static form lets callers that hold the module run the same null check without building a
    // factory.
    return Preconditions.checkNotNull(
        instance.getEatObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
