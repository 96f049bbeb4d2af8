/*
 * Supplies WalletObservable to Dagger with no inputs. The factory is a single lazily built
 * instance, but get() and newInstance() return a new WalletObservable every time.
 */
package dalvobex.app.com.dalvobex.model.observable;

import dagger.internal.Factory;

public final class WalletObservable_Factory implements Factory<WalletObservable> {
  @Override
  public WalletObservable get() {
    return newInstance();
  }

  public static WalletObservable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletObservable newInstance() {
    return new WalletObservable();
  }

  private static final class InstanceHolder {
    private static final WalletObservable_Factory INSTANCE = new WalletObservable_Factory();
  }
}
