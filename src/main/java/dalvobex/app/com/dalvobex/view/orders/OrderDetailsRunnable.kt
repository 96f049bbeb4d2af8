/*
 * When run, observes the repository's order for the given id and hands a found order to the
 * activity for display. When no order arrives, it fetches details by status and id and clears the
 * activity's status check flag.
 */
package dalvobex.app.com.dalvobex.view.orders

import androidx.lifecycle.Observer

import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder

internal class OrderDetailsRunnable(
    private val activity: OrderTrackingActivity,
    private val orderId: String,
    private val status: String
) : Runnable {
    override fun run() {
        // orderId must be a numeric string, or toInt throws here.
        activity.orderRepository.getOrder(orderId.toInt()).observe(activity, object :
        Observer<ReturnOrder?> {
            override fun onChanged(order: ReturnOrder?) {
                if (order != null) {
                    activity.processOrderResult(order)
                } else {
                    activity.getOrderDetails(status, orderId)
                    activity.statusChecker = false
                }
            }
        })
    }

}
