/*
 * Supplies the GoogleMapsApiInterceptor returned by the module's getGoogleMapsApiInterceptor
 * method. It has no other dependencies, so get only forwards the module to a static helper that
 * rejects a null result.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import com.wellaria.location.interceptor.GoogleMapsApiInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_GetGoogleMapsApiInterceptorFactory implements Factory<GoogleMapsApiInterceptor> {
  private final NetworkModule module;

  public NetworkModule_GetGoogleMapsApiInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GoogleMapsApiInterceptor get() {
    // No interceptor is stored here, so every call asks the module again.
    return getGoogleMapsApiInterceptor(module);
  }

  public static NetworkModule_GetGoogleMapsApiInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_GetGoogleMapsApiInterceptorFactory(module);
  }

  public static GoogleMapsApiInterceptor getGoogleMapsApiInterceptor(NetworkModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getGoogleMapsApiInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
