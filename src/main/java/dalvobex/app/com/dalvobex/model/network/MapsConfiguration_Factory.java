/*
 * Dagger factory for MapsConfiguration, which takes no arguments. get() delegates to
 * newInstance(), so each call yields a distinct object.
 */
package dalvobex.app.com.dalvobex.model.network;

import dagger.internal.Factory;

public final class MapsConfiguration_Factory implements Factory<MapsConfiguration> {
  @Override
  public MapsConfiguration get() {
    return newInstance();
  }

  public static MapsConfiguration_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapsConfiguration newInstance() {
    return new MapsConfiguration();
  }

  /**
   * Holder idiom: INSTANCE is created on the first call to create(), and that one factory is
   * reused from then on.
   */
  private static final class InstanceHolder {
    private static final MapsConfiguration_Factory INSTANCE = new MapsConfiguration_Factory();
  }
}
