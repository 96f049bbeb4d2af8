/*
 * On tap, opens in-app chat with the driver only when the configuration value
 * IS_DRIVER_USER_CHAT_AVAILABLE reads exactly "TRUE". Otherwise it opens an SMS to the driver's
 * phone and logs a user_driver_chat event of type sms.
 */
package dalvobex.app.com.dalvobex.view.orders

import android.view.View

import dalvobex.app.com.dalvobex.model.pojo.order.response.Driver
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.model.utils.sms

internal class ChatDriverClickListener(private val driver: Driver, private val order: ReturnOrder, private val activity: OrderTrackingActivity, private val orderDetails: ReturnOrder): View.OnClickListener {
    override fun onClick(v: View) {
        val isDriverChatAvailable = activity.app.configurationHelper.getConfigurationValue("IS_DRIVER_USER_CHAT_AVAILABLE")
        // A missing value takes the same SMS path as any value other than "TRUE", for example
        // "true" or "FALSE", so chat is opened only for that exact string.
        if (isDriverChatAvailable != null) {
            when (isDriverChatAvailable) {
                "TRUE" -> {
                    activity.chatDriver(driver.driverId)
                }
                else -> {
                    // A null phone number is passed on as an empty string.
                    activity.sms(driver.phone ?: "")
                    generalEventLog(activity.app, "user_driver_chat", hashMapOf("type" to "sms"))
                }
            }
        }
        else {
            activity.sms(driver.phone ?: "")
            generalEventLog(activity.app, "user_driver_chat", hashMapOf("type" to "sms"))
        }
    }
}
