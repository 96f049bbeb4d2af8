/*
 * Dagger factory for GiftCardObservable with no inputs. create() always returns the single factory
 * in InstanceHolder, whereas get() and newInstance() construct a new GiftCardObservable on every
 * call.
 */
package dalvobex.app.com.dalvobex.model.observable;

import dagger.internal.Factory;

public final class GiftCardObservable_Factory implements Factory<GiftCardObservable> {
  @Override
  public GiftCardObservable get() {
    return newInstance();
  }

  public static GiftCardObservable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GiftCardObservable newInstance() {
    return new GiftCardObservable();
  }

  private static final class InstanceHolder {
    private static final GiftCardObservable_Factory INSTANCE = new GiftCardObservable_Factory();
  }
}
