/*
 * Supplies a FiftyShadesOf instance. get() resolves a Context and delegates to the
 * SkeletonModule's getSkeleton, so callers receive whatever that method builds from the Context. A
 * null from the module is turned into a NullPointerException carrying the message below.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import android.content.Context;

import com.github.florent37.fiftyshadesof.FiftyShadesOf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkeletonModule_GetSkeletonFactory implements Factory<FiftyShadesOf> {
  private final SkeletonModule module;

  private final Provider<Context> contextProvider;

  public SkeletonModule_GetSkeletonFactory(SkeletonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FiftyShadesOf get() {
    // The Context is resolved on each call, not captured when the factory is constructed.
    return getSkeleton(module, contextProvider.get());
  }

  public static SkeletonModule_GetSkeletonFactory create(SkeletonModule module,
      Provider<Context> contextProvider) {
    return new SkeletonModule_GetSkeletonFactory(module, contextProvider);
  }

  public static FiftyShadesOf getSkeleton(SkeletonModule instance, Context context) {
    return Preconditions.checkNotNull(instance.getSkeleton(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
