/*
 * Builds AppStomp objects for Dagger: get asks the Context provider and then the Gson provider for
 * a value and passes both to newInstance, so each call to get constructs a new AppStomp.
 */
package dalvobex.app.com.dalvobex.extension;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStomp_Factory implements Factory<AppStomp> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public AppStomp_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppStomp get() {
    // Providers are read on every call rather than once in the constructor, so scoping is left to
    // them.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static AppStomp_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new AppStomp_Factory(contextProvider, gsonProvider);
  }

  /**
   * Static so code that already holds both values can build an AppStomp without providers; it
   * performs no checks.
   */
  public static AppStomp newInstance(Context context, Gson gson) {
    return new AppStomp(context, gson);
  }
}
