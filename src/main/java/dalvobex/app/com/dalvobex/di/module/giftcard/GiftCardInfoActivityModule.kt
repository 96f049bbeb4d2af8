package dalvobex.app.com.dalvobex.di.module.giftcard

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
        // A new GiftCardVM for each activity instance, so a recreated activity's VM holds the
        // repository bound to that activity, and no VM keeps a destroyed one.
        return GiftCardInfoActivityVMFactory(
            application,
            gcRepository
        ).create(GiftCardVM::class.java)
    }

}
