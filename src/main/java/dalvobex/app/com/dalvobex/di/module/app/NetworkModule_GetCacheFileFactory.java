/*
 * Supplies a File that the module's getCacheFile method derives from a Context. get resolves the
 * Context from its provider and passes it, with the module, to a static helper that rejects a null
 * result.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class NetworkModule_GetCacheFileFactory implements Factory<File> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_GetCacheFileFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // Each call resolves the Context again and asks the module again, so no File is kept between
    // calls.
    return getCacheFile(module, contextProvider.get());
  }

  public static NetworkModule_GetCacheFileFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_GetCacheFileFactory(module, contextProvider);
  }

  public static File getCacheFile(NetworkModule instance, Context context) {
    // A null File from the module makes checkNotNull throw a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.getCacheFile(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
