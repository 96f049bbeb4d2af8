/*
 * Exposes the App object as the app-wide Context, held once per component through @AppScope. It
 * also pulls RepositoryModule into any component that installs it.
 */
package dalvobex.app.com.dalvobex.di.module.app

import android.content.Context

import dagger.Module
import dagger.Provides

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.di.module.RepositoryModule
import dalvobex.app.com.dalvobex.di.scope.AppScope

@Module(includes = [RepositoryModule::class])
class AppModule {

    @Provides
    @AppScope
    fun provideContext(app: App): Context {
        return app
    }
}
