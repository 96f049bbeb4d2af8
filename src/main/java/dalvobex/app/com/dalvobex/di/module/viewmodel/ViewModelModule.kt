/*
 * Each @IntoMap binding adds a view model class and its provider to the map that ViewModelFactory
 * receives. The factory itself is bound as ViewModelProvider.Factory.
 */
package dalvobex.app.com.dalvobex.di.module.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dalvobex.app.com.dalvobex.features.ratings.RatingsViewModel
import dalvobex.app.com.dalvobex.features.ratings.rating_type.RatingTypeViewModel

@Module
abstract class ViewModelModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory) : ViewModelProvider.Factory

    /**
     * Dagger must be able to construct each bound view model for this module to compile.
     * Registering another view model means adding one more method of this form.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RatingTypeViewModel::class)
    abstract fun bindsRatingTypeViewModel(viewModel: RatingTypeViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RatingsViewModel::class)
    abstract fun bindsRatingsViewModel(viewModel: RatingsViewModel) : ViewModel

}
