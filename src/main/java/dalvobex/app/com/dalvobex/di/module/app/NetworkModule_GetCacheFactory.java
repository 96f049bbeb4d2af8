/*
 * Supplies an OkHttp Cache that the module's getCache method builds from a File taken from the
 * provider. get resolves that File and passes it, with the module, to a static helper that rejects
 * a null result.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_GetCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<File> cacheFileProvider;

  public NetworkModule_GetCacheFactory(NetworkModule module, Provider<File> cacheFileProvider) {
    this.module = module;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public Cache get() {
    // The File is resolved on every call, and each call asks the module again, because this class
    // stores no Cache.
    return getCache(module, cacheFileProvider.get());
  }

  public static NetworkModule_GetCacheFactory create(
      NetworkModule module, Provider<File> cacheFileProvider) {
    return new NetworkModule_GetCacheFactory(module, cacheFileProvider);
  }

  public static Cache getCache(NetworkModule instance, File cacheFile) {
    // If getCache returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.getCache(cacheFile), "Cannot return null from a non-@Nullable @Provides method");
  }
}
