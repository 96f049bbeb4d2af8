/*
 * Dagger factory that supplies FlipperUtils.Results. Each get() takes a Context from its provider
 * and calls the module's providesFlipperUtilsResults with it, caching nothing.
 */
package dalvobex.app.com.dalvobex.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.FlipperUtils;

public final class DebugModule_ProvidesFlipperUtilsResultsFactory implements Factory<FlipperUtils.Results> {
  private final DebugModule module;

  private final Provider<Context> contextProvider;

  public DebugModule_ProvidesFlipperUtilsResultsFactory(DebugModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FlipperUtils.Results get() {
    // The Context is fetched on every call, so contextProvider decides whether the same instance
    // is reused.
    return providesFlipperUtilsResults(module, contextProvider.get());
  }

  public static DebugModule_ProvidesFlipperUtilsResultsFactory create(DebugModule module, Provider<Context> contextProvider) {
    return new DebugModule_ProvidesFlipperUtilsResultsFactory(module, contextProvider);
  }

  public static FlipperUtils.Results providesFlipperUtilsResults(DebugModule instance, Context context) {
    // A null from the module method throws a NullPointerException carrying this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.providesFlipperUtilsResults(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
