/*
 * Hands out the EatSuggestObservable from EatSuggestRestauActivityModule's no-argument
 * getEatSuggestObservable method and fails if it is null; this factory takes no providers, since
 * the method needs no inputs.
 */
package dalvobex.app.com.dalvobex.di.module.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.observable.EatSuggestObservable;

public final class EatSuggestRestauActivityModule_GetEatSuggestObservableFactory implements Factory<EatSuggestObservable> {
  private final EatSuggestRestauActivityModule module;

  public EatSuggestRestauActivityModule_GetEatSuggestObservableFactory(
      EatSuggestRestauActivityModule module) {
    this.module = module;
  }

  @Override
  public EatSuggestObservable get() {
    // Every get() calls the module again, so the module alone decides whether a single observable
    // is shared.
    return getEatSuggestObservable(module);
  }

  public static EatSuggestRestauActivityModule_GetEatSuggestObservableFactory create(
      EatSuggestRestauActivityModule module) {
    return new EatSuggestRestauActivityModule_GetEatSuggestObservableFactory(module);
  }

  public static EatSuggestObservable getEatSuggestObservable(EatSuggestRestauActivityModule instance) {
    // Turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getEatSuggestObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
