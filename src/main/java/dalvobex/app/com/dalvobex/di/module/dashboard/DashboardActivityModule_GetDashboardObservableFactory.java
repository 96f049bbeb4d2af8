/*
 * Returns the DashboardObservable made by the module's no-argument getDashboardObservable method,
 * with a null check, and needs no providers because that method takes no inputs.
 */
package dalvobex.app.com.dalvobex.di.module.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.observable.DashboardObservable;

public final class DashboardActivityModule_GetDashboardObservableFactory implements Factory<DashboardObservable> {
  private final DashboardActivityModule module;

  public DashboardActivityModule_GetDashboardObservableFactory(DashboardActivityModule module) {
    this.module = module;
  }

  @Override
  public DashboardObservable get() {
    // The module method runs again on every get(); nothing is cached here.
    return getDashboardObservable(module);
  }

  public static DashboardActivityModule_GetDashboardObservableFactory create(
      DashboardActivityModule module) {
    return new DashboardActivityModule_GetDashboardObservableFactory(module);
  }

  public static DashboardObservable getDashboardObservable(DashboardActivityModule instance) {
    // A null result becomes a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        instance.getDashboardObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
