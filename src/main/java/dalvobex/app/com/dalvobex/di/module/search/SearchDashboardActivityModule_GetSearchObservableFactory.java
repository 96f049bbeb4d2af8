/*
 * Hands out the SearchObservable that SearchDashboardActivityModule.getSearchObservable creates,
 * with no other dependencies. get() calls the static helper, which calls the module and throws a
 * NullPointerException if it returns null. Each get() asks the module again.
 */
package dalvobex.app.com.dalvobex.di.module.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.observable.SearchObservable;

public final class SearchDashboardActivityModule_GetSearchObservableFactory implements Factory<SearchObservable> {
  private final SearchDashboardActivityModule module;

  public SearchDashboardActivityModule_GetSearchObservableFactory(
      SearchDashboardActivityModule module) {
    this.module = module;
  }

  @Override
  public SearchObservable get() {
    // No provider is read here, so the module method alone decides what is returned on each call.
    return getSearchObservable(module);
  }

  public static SearchDashboardActivityModule_GetSearchObservableFactory create(
      SearchDashboardActivityModule module) {
    return new SearchDashboardActivityModule_GetSearchObservableFactory(module);
  }

  public static SearchObservable getSearchObservable(SearchDashboardActivityModule instance) {
    return Preconditions.checkNotNull(instance.getSearchObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
