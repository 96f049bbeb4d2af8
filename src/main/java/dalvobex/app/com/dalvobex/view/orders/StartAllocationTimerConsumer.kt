/*
 * Checks each timer tick against the allocation window. At or past ALLOCATED_TIME minutes it
 * disposes the activity's timer and dismisses the driver dialog; on each ALLOCATED_INTERVAL
 * boundary before that it shows the dialog on the UI thread.
 */
package dalvobex.app.com.dalvobex.view.orders

import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import timber.log.Timber

class StartAllocationTimerConsumer(private val activity: OrderTrackingActivity, private val timePassed: Long): Consumer<Long> {
    override fun accept(l: Long) {
        Timber.d("Timer: ${timePassed + l}")
        if ((l.toInt() + timePassed.toInt()) >= TimeUnit.MINUTES.toSeconds(OrderTrackingActivity.ALLOCATED_TIME!!)) {
            activity.allocationTimer?.dispose()
            activity.dismissDriverDialog()
        } else if ((l.toInt() + timePassed.toInt()) % TimeUnit.MINUTES.toSeconds(
                OrderTrackingActivity.ALLOCATED_INTERVAL!!) == 0L && (l.toInt() + timePassed.toInt()) < TimeUnit.MINUTES.toSeconds(
                OrderTrackingActivity.ALLOCATED_TIME!!)) {
            Timber.d("Timer: ${OrderTrackingActivity.ALLOCATED_INTERVAL!!.toInt()} minutes")
            activity.runOnUiThread {
                activity.driverDialogView.show()
            }
        }
    }
}
