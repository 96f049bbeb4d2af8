/*
 * Exposes a WorkProvider and WorkManager created outside Dagger. Both go in through the
 * constructor, so the module must be built by hand with them before the component.
 */
package dalvobex.app.com.dalvobex.di.module.app

import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.di.scope.AppScope
import dalvobex.app.com.dalvobex.model.workers.WorkProvider

@Module
class WorkersModule(private val workProvider: WorkProvider, private val workManager: WorkManager) {
    @Provides
    @AppScope
    fun provideWorkProvider(): WorkProvider {
        return workProvider
    }

    @Provides
    @AppScope
    fun provideWorkManager(): WorkManager {
        return workManager
    }
}
