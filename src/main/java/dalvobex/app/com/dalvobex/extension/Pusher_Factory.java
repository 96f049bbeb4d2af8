/*
 * Builds Pusher objects for Dagger: get asks the Context provider and then the Gson provider for a
 * value and passes both to newInstance, so each call to get constructs a new Pusher.
 */
package dalvobex.app.com.dalvobex.extension;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Pusher_Factory implements Factory<Pusher> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public Pusher_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Pusher get() {
    // Providers are read on every call rather than once in the constructor, so scoping is left to
    // them.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static Pusher_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new Pusher_Factory(contextProvider, gsonProvider);
  }

  /**
   * Static so code that already holds both values can build a Pusher without providers; it
   * performs no checks.
   */
  public static Pusher newInstance(Context context, Gson gson) {
    return new Pusher(context, gson);
  }
}
