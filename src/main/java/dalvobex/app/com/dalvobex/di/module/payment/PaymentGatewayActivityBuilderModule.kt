/*
 * Supplies PaymentGatewayActivity with a CartVM built from an OrderRepository tied to that
 * activity, plus a new PaymentObservable per injection. Dagger resolves the OrderRepository
 * parameter via getOrderRepository, and PaymentGatewayActivityVMFactory passes it to CartVM.
 */
package dalvobex.app.com.dalvobex.di.module.payment

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.PaymentObservable
import dalvobex.app.com.dalvobex.model.repository.OrderRepository
import dalvobex.app.com.dalvobex.view.payment.PaymentGatewayActivity
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM

@Module
class PaymentGatewayActivityBuilderModule {

    @Provides
    fun getPaymentGatewayActivityVM(
        activity: PaymentGatewayActivity,
        application: App,
        orderRepository: OrderRepository
    ): CartVM {
        // CartVM is kept in the activity's ViewModel store, so repeated injections in the same
        // activity receive the same instance.
        return ViewModelProvider(
            activity,
            PaymentGatewayActivityVMFactory(application, orderRepository)
        ).get(CartVM::class.java)
    }

    @Provides
    fun getObservable(): PaymentObservable {
        return PaymentObservable()
    }

    @Provides
    fun getOrderRepository(
        app: App,
        activity: PaymentGatewayActivity
    ): OrderRepository {
        return OrderRepository(app, activity)
    }


}
