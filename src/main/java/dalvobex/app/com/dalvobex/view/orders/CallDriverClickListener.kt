/*
 * Click listener that starts a phone call to the driver's number through the activity's call
 * helper when the view is tapped.
 */
package dalvobex.app.com.dalvobex.view.orders

import android.view.View

import dalvobex.app.com.dalvobex.model.pojo.order.response.Driver
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.utils.call

internal class CallDriverClickListener(private val driver: Driver, private val order: ReturnOrder, private val activity: OrderTrackingActivity, private val orderDetails: ReturnOrder): View.OnClickListener {
    override fun onClick(v: View) {
        activity.call(driver.phone)
    }
}
