/*
 * Provides the analytics instance obtained from the App context, cached once per component through
 * @AppScope.
 */
package dalvobex.app.com.dalvobex.di.module.app

import com.google.firebase.analytics.FirebaseAnalytics

import dagger.Module
import dagger.Provides

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.di.scope.AppScope

@Module
class FirebaseModule {


    @Provides
    @AppScope
    fun provideFirebaseAnalytics(app: App): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(app)
    }
}
