/*
 * Supplies a HawkBuilder. get() fetches a Context from its provider and passes it, with the held
 * PersistenceModule, to getHawk, throwing a NullPointerException if the module returns null.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import android.content.Context;

import com.orhanobut.hawk.HawkBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_GetHawkFactory implements Factory<HawkBuilder> {
  private final PersistenceModule module;

  private final Provider<Context> contextProvider;

  public PersistenceModule_GetHawkFactory(PersistenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HawkBuilder get() {
    return getHawk(module, contextProvider.get());
  }

  public static PersistenceModule_GetHawkFactory create(PersistenceModule module,
      Provider<Context> contextProvider) {
    return new PersistenceModule_GetHawkFactory(module, contextProvider);
  }

  /**
   * Static, so a caller that already holds a module and a Context can get the builder without a
   * factory or provider. The same null check applies on this path too.
   */
  public static HawkBuilder getHawk(PersistenceModule instance, Context context) {
    return Preconditions.checkNotNull(instance.getHawk(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
