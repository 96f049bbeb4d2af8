/*
 * A factory that ViewModelProvider calls to build a CartVM from a DaggerApplication and an
 * OrderRepository.
 */
package dalvobex.app.com.dalvobex.di.module.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.DaggerApplication
import dalvobex.app.com.dalvobex.model.repository.OrderRepository
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM

class PaymentGatewayActivityVMFactory(
    private val application: DaggerApplication,
    private val orderRepository: OrderRepository
) :
    ViewModelProvider.NewInstanceFactory() {
    /**
     * Returns a new CartVM for any requested modelClass and casts it unchecked to T.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return CartVM(application, orderRepository) as T
    }
}
