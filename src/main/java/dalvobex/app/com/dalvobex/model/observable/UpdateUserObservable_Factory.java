/*
 * Builds UpdateUserObservable for Dagger with no dependencies. get() routes through newInstance(),
 * so each request receives its own object.
 */
package dalvobex.app.com.dalvobex.model.observable;

import dagger.internal.Factory;

public final class UpdateUserObservable_Factory implements Factory<UpdateUserObservable> {
  @Override
  public UpdateUserObservable get() {
    return newInstance();
  }

  public static UpdateUserObservable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateUserObservable newInstance() {
    return new UpdateUserObservable();
  }

  /**
   * Created lazily on the first create() call and reused after that.
   */
  private static final class InstanceHolder {
    private static final UpdateUserObservable_Factory INSTANCE = new UpdateUserObservable_Factory();
  }
}
