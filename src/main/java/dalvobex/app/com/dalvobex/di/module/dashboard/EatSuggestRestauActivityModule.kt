/*
 * Provides EatSuggestRestauActivity with an EatSuggestVM from the activity's ViewModelProvider,
 * and a new EatSuggestObservable on each request.
 */
package dalvobex.app.com.dalvobex.di.module.dashboard

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.EatSuggestObservable
import dalvobex.app.com.dalvobex.view.eat.EatSuggestRestauActivity
import dalvobex.app.com.dalvobex.viewmodel.eat.EatSuggestVMFactory
import dalvobex.app.com.dalvobex.viewmodel.eatsuggest.EatSuggestVM

@Module
class EatSuggestRestauActivityModule {

    /**
     * The factory takes only the application, so this module gives the VM no repository; the
     * stored instance is reused when the activity is recreated.
     */
    @Provides
    fun getEatSuggestVM(
        activity: EatSuggestRestauActivity,
        application: App
    ): EatSuggestVM =
        ViewModelProvider(
            activity,
            EatSuggestVMFactory(application)
        )[EatSuggestVM::class.java]

    @Provides
    fun getEatSuggestObservable() = EatSuggestObservable()
}
