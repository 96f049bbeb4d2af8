/*
 * Supplies a Merlin object for injection. get takes a Context from its provider and passes it to
 * the module's getMerlin method through a static helper that refuses a null result.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import android.content.Context;

import com.novoda.merlin.Merlin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityModule_GetMerlinFactory implements Factory<Merlin> {
  private final ConnectivityModule module;

  private final Provider<Context> contextProvider;

  public ConnectivityModule_GetMerlinFactory(
      ConnectivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Merlin get() {
    // The Context is resolved on every call and no Merlin is stored here, so each call asks the
    // module for a value again.
    return getMerlin(module, contextProvider.get());
  }

  public static ConnectivityModule_GetMerlinFactory create(
      ConnectivityModule module, Provider<Context> contextProvider) {
    return new ConnectivityModule_GetMerlinFactory(module, contextProvider);
  }

  public static Merlin getMerlin(ConnectivityModule instance, Context context) {
    // A null from getMerlin ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getMerlin(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
