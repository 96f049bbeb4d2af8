/*
 * Binds RatingRepository to RatingRepositoryImpl, so injecting the interface yields one shared
 * implementation per AppScope component.
 */
package dalvobex.app.com.dalvobex.di.module

import dagger.Binds
import dagger.Module

import dalvobex.app.com.dalvobex.di.scope.AppScope
import dalvobex.app.com.dalvobex.repo.rating.RatingRepository
import dalvobex.app.com.dalvobex.repo.rating.RatingRepositoryImpl

@Module
abstract class RepositoryModule {

    @Binds
    @AppScope
    abstract fun bindsRatingRepository(repo: RatingRepositoryImpl): RatingRepository

}
