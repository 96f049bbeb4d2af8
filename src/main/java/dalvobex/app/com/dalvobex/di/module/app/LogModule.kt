/*
 * Provides the app's logging objects: a Timber tree, an HTTP logging interceptor and a Facebook
 * AppEventsLogger built from the injected Context. Each provider is AppScope, so one instance is
 * shared per component.
 */
package dalvobex.app.com.dalvobex.di.module.app

import android.content.Context
import com.facebook.appevents.AppEventsLogger
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.di.scope.AppScope
import dalvobex.app.com.dalvobex.model.config.FirebaseLogTree
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

@Module
class LogModule {

    @Provides
    @AppScope
    fun provideLogTree(): Timber.Tree {
        return FirebaseLogTree()
    }

    @Provides
    @AppScope
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        // Level NONE makes this interceptor log nothing, even though NetworkModule adds it to the
        // client.
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
    }

    @Provides
    @AppScope
    fun provideAppLogger(context: Context): AppEventsLogger {
        return AppEventsLogger.newLogger(context)
    }

}
