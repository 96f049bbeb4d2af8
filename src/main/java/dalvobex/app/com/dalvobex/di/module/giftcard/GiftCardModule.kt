/*
 * Supplies the gift card dashboard's dependencies: a new GiftCardObservable per request, a
 * GiftCardRepository built from the app and the dashboard activity, and a GiftCardVM holding that
 * repository. The GiftCardVM is fetched through the activity's ViewModelStore, so it outlives
 * configuration changes.
 */
package dalvobex.app.com.dalvobex.di.module.giftcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.android.DaggerApplication
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.GiftCardObservable
import dalvobex.app.com.dalvobex.model.repository.GiftCardRepository
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardDashboardActivity
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM

@Module
class GiftCardModule {

    @Provides
    fun getGiftCardObservable(): GiftCardObservable {
        return GiftCardObservable()
    }

    @Provides
    fun getGiftCardRepository(
        app: App,
        activity: GiftCardDashboardActivity
    ): GiftCardRepository {
        return GiftCardRepository(app, activity)
    }

    @Provides
    fun getGiftCardVM(
        activity: GiftCardDashboardActivity,
        application: App,
        giftCardRepository: GiftCardRepository
    ): GiftCardVM {
        // The factory runs only when the activity's store holds no GiftCardVM yet; otherwise the
        // stored instance is returned and the repository built for this call goes unused.
        return ViewModelProvider(
            activity,
            GiftCardVMFactory(
                application,
                giftCardRepository
            )
        ).get(GiftCardVM::class.java)
    }

    class GiftCardVMFactory(
        private val application: DaggerApplication,
        private val giftCardRepository: GiftCardRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Ignores modelClass; the unchecked cast holds only for GiftCardVM requests.
            return GiftCardVM(this.application, this.giftCardRepository) as T
        }

    }
}
