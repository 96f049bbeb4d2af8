/*
 * Wires DashboardActivity's dependencies: repositories built from the app and the activity, new
 * observables, and several view models that share the activity's ViewModelStore. Each VM provider
 * wraps a repository in its factory and asks ViewModelProvider for the VM class, so each class is
 * created once per store and later requests get that same instance. None of these providers
 * carries a scope annotation, so Dagger calls them again for every dependency that needs their
 * type.
 */
package dalvobex.app.com.dalvobex.di.module.dashboard

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.DashboardObservable
import dalvobex.app.com.dalvobex.model.observable.EatObservable
import dalvobex.app.com.dalvobex.model.repository.ChatRepository
import dalvobex.app.com.dalvobex.model.repository.OrderRepository
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVMFactory
import dalvobex.app.com.dalvobex.viewmodel.dashboard.DashboardActivityVM
import dalvobex.app.com.dalvobex.viewmodel.dashboard.DashboardActivityVMFactory
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVM
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVMFactory
import dalvobex.app.com.dalvobex.viewmodel.homepage.HomePageActivityVM
import dalvobex.app.com.dalvobex.viewmodel.homepage.HomePageActivityVMFactory
import dalvobex.app.com.dalvobex.viewmodel.homepage.HomePageDeliveringVM
import dalvobex.app.com.dalvobex.viewmodel.homepage.HomePageDeliveringVMFactory
import dalvobex.app.com.dalvobex.viewmodel.homepage.HomePageFavoritesVM
import dalvobex.app.com.dalvobex.viewmodel.homepage.HomePageFavoritesVMFactory
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartSearchVM
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartSearchVMFactory
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVMFactory

@Module
class DashboardActivityModule {

    /**
     * Unscoped, so every injection point receives its own DashboardObservable, not a shared one.
     */
    @Provides
    fun getDashboardObservable() = DashboardObservable()

    /**
     * As with the dashboard observable, each request gets a new EatObservable.
     */
    @Provides
    fun getEatObservable() = EatObservable()

    /**
     * ChatRepository comes from provideChatRepository, which needs only the app; on a recreated
     * activity the stored DashboardActivityVM is returned and this factory goes unused.
     */
    @Provides
    fun getDashboardActivityVM(
        activity: DashboardActivity,
        application: App,
        chatRepository: ChatRepository
    ): DashboardActivityVM =
        ViewModelProvider(
            activity,
            DashboardActivityVMFactory(application, chatRepository)
        )[DashboardActivityVM::class.java]

    /**
     * The return type is inferred as VendorRepository; a new one is built for each VM provider
     * below that asks for it, each bound to the current activity.
     */
    @Provides
    fun getVendorRepository(app: App, activity: DashboardActivity) =
        VendorRepository(app, activity)

    @Provides
    fun getHomePageActivityVM(
        activity: DashboardActivity,
        application: App,
        vendorRepository: VendorRepository
    ) = ViewModelProvider(
        activity,
        HomePageActivityVMFactory(application, vendorRepository)
    )[HomePageActivityVM::class.java]

    @Provides
    fun getHomePageDeliveringVM(
        activity: DashboardActivity,
        application: App,
        vendorRepository: VendorRepository
    ) = ViewModelProvider(
        activity,
        HomePageDeliveringVMFactory(application, vendorRepository)
    )[HomePageDeliveringVM::class.java]

    @Provides
    fun getEatVM(
        activity: DashboardActivity,
        application: App,
        vendorRepository: VendorRepository
    ) = ViewModelProvider(
        activity,
        EatVMFactory(application, vendorRepository)
    )[EatVM::class.java]

    @Provides
    fun getHomePageFavoritesVM(
        activity: DashboardActivity,
        application: App,
        vendorRepository: VendorRepository
    ) = ViewModelProvider(
        activity,
        HomePageFavoritesVMFactory(application, vendorRepository)
    )[HomePageFavoritesVM::class.java]

    @Provides
    fun getOrderRepository(app: App, activity: DashboardActivity) = OrderRepository(app, activity)

    /**
     * The declared type is inferred from ViewModelProvider.get, so Dagger binds this result as
     * CartVM.
     */
    @Provides
    fun getCartVM(activity: DashboardActivity, application: App, orderRepository: OrderRepository) =
        ViewModelProvider(
            activity,
            CartVMFactory(application, orderRepository)
        )[CartVM::class.java]

    /**
     * Binds SearchVM even though the method name says otherwise; Dagger goes by the return type,
     * not the name.
     */
    @Provides
    fun getSearchAllActivityVM(
        activity: DashboardActivity,
        application: App,
        vendorRepository: VendorRepository
    ) = ViewModelProvider(
        activity,
        SearchVMFactory(application, vendorRepository)
    )[SearchVM::class.java]

    @Provides
    fun getLalamartSearchVM(
        activity: DashboardActivity,
        application: App,
        vendorRepository: VendorRepository
    ): LalamartSearchVM =
        ViewModelProvider(
            activity,
            LalamartSearchVMFactory(application, vendorRepository)
        )[LalamartSearchVM::class.java]

    /**
     * Unlike the other repositories here, it takes no activity, so the ChatRepository it builds is
     * not tied to any activity instance.
     */
    @Provides
    fun provideChatRepository(app: App): ChatRepository {
        return ChatRepository(app)
    }

}
