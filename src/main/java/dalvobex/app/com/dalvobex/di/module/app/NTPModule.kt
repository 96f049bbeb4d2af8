/*
 * Hands out a new NTPHelper on every injection, because the provider has no scope.
 */
package dalvobex.app.com.dalvobex.di.module.app

import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.model.utils.NTPHelper

@Module
class NTPModule {
    @Provides
    fun getNTP(): NTPHelper {
        return NTPHelper()
    }
}
