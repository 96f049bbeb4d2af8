/*
 * Supplies a Gson instance from the module's getGson method. get forwards the module to a static
 * helper, and that helper throws a NullPointerException if the module returns null.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_GetGsonFactory implements Factory<Gson> {
  private final DataModule module;

  public DataModule_GetGsonFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // No Gson is stored here, so each call asks the module again.
    return getGson(module);
  }

  public static DataModule_GetGsonFactory create(DataModule module) {
    return new DataModule_GetGsonFactory(module);
  }

  public static Gson getGson(DataModule instance) {
    return Preconditions.checkNotNull(instance.getGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
