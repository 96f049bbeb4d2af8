/*
 * Builds CartVM instances for ViewModelProvider from a fixed application and OrderRepository.
 */
package dalvobex.app.com.dalvobex.viewmodel.cart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.model.repository.OrderRepository

@Suppress("UNCHECKED_CAST")
class CartVMFactory(private val application: DaggerApplication, private val orderRepository: OrderRepository) :
        ViewModelProvider.NewInstanceFactory()
{

        /**
         * Ignores modelClass and returns a CartVM for every request; the cast to the generic T is
         * unchecked, hence the suppression above.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CartVM(application, orderRepository) as T
        }

}
