/*
 * Supplies the delivery-info screen's OrderRepository and CartVM, both tied to the injected
 * CartDeliveryInfoActivity instance.
 */
package dalvobex.app.com.dalvobex.di.module.cart

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.repository.OrderRepository
import dalvobex.app.com.dalvobex.view.cart.CartDeliveryInfoActivity
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVMFactory

@Module
class CartDeliveryInfoActivityModule {

  @Provides
  fun getOrderRepository(app: App, activity: CartDeliveryInfoActivity): OrderRepository {
    // Unscoped, so each injection point gets a new repository.
    return OrderRepository(app, activity)
  }

  @Provides
  fun getCartVM(activity: CartDeliveryInfoActivity, application: App, orderRepository: OrderRepository): CartVM {
    // ViewModelProvider keeps one CartVM per activity store and calls the factory only when none
    // exists yet, so a later repository passed here goes unused.
    return ViewModelProvider(activity, CartVMFactory(application, orderRepository)).get(CartVM::class.java)
  }

}
