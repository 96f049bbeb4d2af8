/*
 * Supplies SearchObservable to Dagger without inputs. The factory is a lazy shared singleton, and
 * its get() makes a new SearchObservable per call.
 */
package dalvobex.app.com.dalvobex.model.observable;

import dagger.internal.Factory;

public final class SearchObservable_Factory implements Factory<SearchObservable> {
  @Override
  public SearchObservable get() {
    return newInstance();
  }

  public static SearchObservable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchObservable newInstance() {
    return new SearchObservable();
  }

  private static final class InstanceHolder {
    private static final SearchObservable_Factory INSTANCE = new SearchObservable_Factory();
  }
}
