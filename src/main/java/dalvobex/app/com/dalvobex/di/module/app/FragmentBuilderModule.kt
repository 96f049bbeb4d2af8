/*
 * Dagger module whose ContributesAndroidInjector method makes Dagger generate an injector so
 * RatingTypeFragment receives its dependencies.
 */
package dalvobex.app.com.dalvobex.di.module.app

import dagger.Module
import dagger.android.ContributesAndroidInjector
import dalvobex.app.com.dalvobex.features.ratings.rating_type.RatingTypeFragment

@Module
abstract class FragmentBuilderModule {
    @ContributesAndroidInjector
    abstract fun bindRatingTypeFragment(): RatingTypeFragment
}
