/*
 * Provides a single app-scoped FiftyShadesOf created with the injected Context, so every injection
 * site shares the same instance.
 */
package dalvobex.app.com.dalvobex.di.module.app

import android.content.Context
import com.github.florent37.fiftyshadesof.FiftyShadesOf
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.di.scope.AppScope

@Module
class SkeletonModule {
    @Provides
    @AppScope
    fun getSkeleton(context: Context): FiftyShadesOf {
        return FiftyShadesOf.with(context)
    }
}
