/*
 * Supplies a SimpleDateFormat from the module's getDateFormat method. It has no other
 * dependencies, so get only forwards the stored module to the static helper, which rejects null.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class DataModule_GetDateFormatFactory implements Factory<SimpleDateFormat> {
  private final DataModule module;

  public DataModule_GetDateFormatFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public SimpleDateFormat get() {
    // Each call returns whatever getDateFormat gives on that call, because no instance is held
    // here.
    return getDateFormat(module);
  }

  public static DataModule_GetDateFormatFactory create(DataModule module) {
    return new DataModule_GetDateFormatFactory(module);
  }

  public static SimpleDateFormat getDateFormat(DataModule instance) {
    return Preconditions.checkNotNull(instance.getDateFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
