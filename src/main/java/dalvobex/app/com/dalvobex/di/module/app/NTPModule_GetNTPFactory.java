/*
 * Supplies the NTPHelper returned by the module's getNTP method. get only forwards the stored
 * module to a static helper that throws a NullPointerException if the module returns null.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.utils.NTPHelper;

public final class NTPModule_GetNTPFactory implements Factory<NTPHelper> {
  private final NTPModule module;

  public NTPModule_GetNTPFactory(NTPModule module) {
    this.module = module;
  }

  @Override
  public NTPHelper get() {
    // No helper instance is kept here, so each call asks the module again.
    return getNTP(module);
  }

  public static NTPModule_GetNTPFactory create(NTPModule module) {
    return new NTPModule_GetNTPFactory(module);
  }

  public static NTPHelper getNTP(NTPModule instance) {
    return Preconditions.checkNotNull(instance.getNTP(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
