package dalvobex.app.com.dalvobex.di.module.giftcard

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.GiftCardObservable
import dalvobex.app.com.dalvobex.model.repository.GiftCardRepository
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardInfoActivity
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM

@Module
class GiftCardInfoActivityModule {

    /**
     * Unscoped, so each injection point receives its own GiftCardObservable, not a shared one.
     */
    @Provides
    fun getGiftCardObservable(): GiftCardObservable {
        return GiftCardObservable()
    }

    @Provides
    fun getGCRepo(
        app: App,
        activity: GiftCardInfoActivity
    ): GiftCardRepository {
        return GiftCardRepository(
            app,
            activity
        )
    }

    @Provides
    fun getGCVM(
        activity: GiftCardInfoActivity,
        application: App,
        gcRepository: GiftCardRepository
    ): GiftCardVM {
        // Reuses the GiftCardVM held in the activity's store after recreation; a newly built
        // repository is then not given to it.
        return ViewModelProvider(
            activity,
            GiftCardInfoActivityVMFactory(
                application,
                gcRepository
            )
        ).get(GiftCardVM::class.java)
    }

}
