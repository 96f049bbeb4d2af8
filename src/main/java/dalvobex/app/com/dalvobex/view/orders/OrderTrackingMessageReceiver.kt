/*
 * Broadcast receiver that applies order status pushes to the tracking screen. It updates the UI
 * state at once. After one second, it shows the searching state for a CREATED order, or reloads
 * order details for any other listed status. For CREATED, when the notification service check
 * fails and the intent has a mode extra, the order id is kept in a persisted list of orders
 * looking for a driver. For the other statuses, that list is deleted and the notification service
 * stopped only once the list is empty.
 */
package dalvobex.app.com.dalvobex.view.orders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler

import com.orhanobut.hawk.Hawk

import dalvobex.app.com.dalvobex.R

class OrderTrackingMessageReceiver(private val activity: OrderTrackingActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Both extras are required, and a missing bundle or key throws before any UI change.
        val status = intent.extras!!.getString("firebase_details")!!
        val orderId = intent.extras!!.getString("firebase_details_id")!!

        activity.updateUIState(status, orderId, false)
        // Handler() posts to the looper of the thread running onReceive. Statuses matching no
        // branch get only the immediate UI update.
        Handler().postDelayed({
            when (status) {
                "CREATED" -> {
                    if (activity.checkNotificationService()) {
                        val lookingStr = activity.getString(R.string.label_lfd_waiting)
                        activity.setData(lookingStr, 1, activity.getString(R.string.label_searching))
                    } else {
                        if (intent.hasExtra("firebase_details_mode")) {
                            val lessArray: ArrayList<String> = ArrayList()
                            val lookingStr =
                                activity.getString(R.string.label_lfd_waiting)
                            activity.setData(
                                lookingStr,
                                1,
                                activity.getString(R.string.label_searching)
                            )
                            // The stored ids are copied into a new list, and the id is appended
                            // only if absent, so repeated pushes for one order leave a single
                            // entry.
                            if (!Hawk.contains("looking_for_driver")) {
                                lessArray.add(intent.extras!!.getString("firebase_details_id")!!)
                            } else {
                                val array: ArrayList<String> =
                                    Hawk.get("looking_for_driver")
                                lessArray.addAll(array)
                                if (!array.contains(intent.extras!!.getString("firebase_details_id"))) {
                                    lessArray.add(intent.extras!!.getString("firebase_details_id")!!)
                                }
                            }
                            Hawk.put("looking_for_driver", lessArray)
                        }
                    }
                }
                // Every other known status reloads the order
                "EXPIRED_FOR_PARTNER", "EXPIRED_FOR_VENDOR", "ACCEPTED_BY_VENDOR", "ARRIVED_AT_DELIVERY",
                "READY_FOR_PICKUP", "CANCELED", "REJECTED_BY_PARTNER", "ARRIVED_AT_VENDOR", "PICKED_UP",
                "COMPLETED", "REJECTED_BY_VENDOR", "ORDER_PLACED", "CANCELED_BY_USER", "ACCEPTED_BY_PARTNER" -> {
                    activity.update = true
                    val orderId = intent.extras!!.getString("firebase_details_id")!!
                    activity.getOrderDetails(status, orderId)
                    activity.removeOrderId()
                    // A non-empty list stays stored and the service keeps running, because both
                    // are removed only when the list is already empty.
                    if (Hawk.contains("looking_for_driver")) {
                        val driverArray =
                            Hawk.get<ArrayList<String>>("looking_for_driver")
                        if (driverArray.isEmpty()) {
                            activity.app.stopNotificationService(activity)
                            Hawk.delete("looking_for_driver")
                        }
                    }
                }
            }
        }, 1000L)
    }
}
