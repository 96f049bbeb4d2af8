/*
 * Supplies a MerlinsBeard object for injection. get resolves a Context from its provider and
 * forwards it, with the module, to a static helper that calls getMerlinsBeard and rejects a null
 * result.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import android.content.Context;

import com.novoda.merlin.MerlinsBeard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityModule_GetMerlinsBeardFactory implements Factory<MerlinsBeard> {
  private final ConnectivityModule module;

  private final Provider<Context> contextProvider;

  public ConnectivityModule_GetMerlinsBeardFactory(
      ConnectivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MerlinsBeard get() {
    // Nothing is cached in this class, so every call resolves the Context again and calls the
    // module again.
    return getMerlinsBeard(module, contextProvider.get());
  }

  public static ConnectivityModule_GetMerlinsBeardFactory create(
      ConnectivityModule module, Provider<Context> contextProvider) {
    return new ConnectivityModule_GetMerlinsBeardFactory(module, contextProvider);
  }

  public static MerlinsBeard getMerlinsBeard(ConnectivityModule instance, Context context) {
    // A null returned by the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.getMerlinsBeard(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
