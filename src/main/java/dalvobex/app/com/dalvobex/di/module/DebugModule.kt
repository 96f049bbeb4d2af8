/*
 * Provides one FlipperUtils.Results per app-scoped component. It calls SoLoader.init, gets the
 * Flipper client for the context, and passes both to FlipperUtils.init.
 */
package dalvobex.app.com.dalvobex.di.module

import android.content.Context

import com.facebook.flipper.android.AndroidFlipperClient

import dagger.Module
import dagger.Provides

import dalvobex.app.com.dalvobex.FlipperUtils
import dalvobex.app.com.dalvobex.SoLoader
import dalvobex.app.com.dalvobex.di.scope.AppScope

@Module
class DebugModule {
    /**
     * Because of AppScope, every injection shares the same builder.
     */
    @Provides
    @AppScope
    fun providesFlipperUtilsResults(context: Context): FlipperUtils.Results {
        SoLoader.init(context, false)
        val client = AndroidFlipperClient.getInstance(context)
        return FlipperUtils.init(context, client)
    }
}
