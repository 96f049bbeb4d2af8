/*
 * Holds paged ongoing and history order streams fetched from OrderRepository. initOngoing or
 * initHistory must run before the matching getter, since both fields are lateinit and reading one
 * unset throws.
 */
package dalvobex.app.com.dalvobex.viewmodel.orders

import androidx.lifecycle.LiveData

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing.ReturnOngoing
import dalvobex.app.com.dalvobex.model.repository.OrderRepository
import dalvobex.app.com.dalvobex.model.utils.SingleLiveEvent
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class OrderVM(application: DaggerApplication, private val orderRepository: OrderRepository) : BaseViewModel(application){

    private lateinit var ongoingOrders: SingleLiveEvent<ReturnOngoing>
    private lateinit var historyOrders: SingleLiveEvent<ReturnOngoing>

    fun initOngoing(page : Int){
        // Each call swaps in a new stream for the given page; observers of an earlier result stay
        // on the old one.
        ongoingOrders = orderRepository.getOngoingOrders(page)
    }

    fun initHistory(page : Int){
        historyOrders = orderRepository.getOrderHistory(page)
    }

    fun getOngoingRequests(): LiveData<ReturnOngoing> {
        return ongoingOrders
    }
    fun getHistoryRequests(): LiveData<ReturnOngoing> {
        return historyOrders
    }
}
