/*
 * Supplies the payment screen's OrderRepository and CartVM, both built against the injected
 * CartPaymentActivity instance.
 */
package dalvobex.app.com.dalvobex.di.module.cart

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.repository.OrderRepository
import dalvobex.app.com.dalvobex.view.cart.CartPaymentActivity
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVMFactory

@Module
class CartPaymentActivityModule {

  @Provides
  fun getOrderRepository(app: App, activity: CartPaymentActivity): OrderRepository {
    // Unscoped, so each request for it creates a new repository.
    return OrderRepository(app, activity)
  }

  @Provides
  fun getCartVM(activity: CartPaymentActivity,
                application: App,
                orderRepository: OrderRepository): CartVM {
    // The value held is the CartVM itself, taken from the activity's ViewModelStore; the factory
    // runs only on first creation, and the same model is returned while the activity's store
    // lives.
    val factory = ViewModelProvider(activity, CartVMFactory(application, orderRepository)).get(CartVM::class.java)
    return factory
  }

}
