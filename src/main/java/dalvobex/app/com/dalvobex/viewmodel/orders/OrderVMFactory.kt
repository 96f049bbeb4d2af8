/*
 * Creates OrderVM from the stored application and repository for any requested class.
 */
package dalvobex.app.com.dalvobex.viewmodel.orders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.model.repository.OrderRepository

class OrderVMFactory (private val application: DaggerApplication,
                      private val orderRepository: OrderRepository) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Unchecked cast to T; requesting another ViewModel type fails only where the caller uses
        // the result.
        return OrderVM( application, orderRepository) as T
    }
}
