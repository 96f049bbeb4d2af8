/*
 * Initializes Hawk storage once per AppScope and returns the builder it was built from.
 */
package dalvobex.app.com.dalvobex.di.module.app

import android.content.Context
import com.orhanobut.hawk.Hawk
import com.orhanobut.hawk.HawkBuilder
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.di.scope.AppScope

@Module
class PersistenceModule {

    @Provides
    @AppScope
    fun getHawk(context: Context): HawkBuilder {
        val hawkBuilder = Hawk.init(context)
        // build() runs here, so Hawk is ready before any class that injects the builder uses
        // storage.
        hawkBuilder.build()
        return hawkBuilder
    }
}
