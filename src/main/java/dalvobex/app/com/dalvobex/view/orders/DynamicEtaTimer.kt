/*
 * Countdown timer that keeps the tracking screen's ETA label showing the whole minutes left. It
 * switches to the traffic-based duration text once the minutes reach the activity's ETA threshold,
 * or when the timer ends. Label writes are skipped while the activity has a notification type set.
 */
package dalvobex.app.com.dalvobex.view.orders

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.widget.TextView

import com.wellaria.location.response.Element

import java.util.concurrent.TimeUnit

import dalvobex.app.com.dalvobex.R

class DynamicEtaTimer(private val activity: OrderTrackingActivity, private val remainingTime: Element, private val countdown: Long, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // toMinutes truncates, so 119999 ms reads as 1 minute.
        val min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        // At or below the first value of checkETA, the activity's own countdown timer is finished
        // and the traffic duration replaces the minute count.
        if (min <= activity.checkETA().first) {
            if (activity.countdownTimer != null) {
                activity.countdownTimer!!.onFinish()
            }
            if (activity.notifType == null && remainingTime.durationInTraffic != null) {
                activity.findViewById<TextView>(R.id.tv_sheet_order_tracking_eta_value).text = remainingTime.durationInTraffic!!.text
            }
        } else {
            if (activity.notifType == null) {
                // Example: 5 minutes left gives "5" followed by the mins plural string chosen for
                // quantity 5.
                activity.findViewById<TextView>(R.id.tv_sheet_order_tracking_eta_value).text = "$min${activity.resources.getQuantityString(R.plurals.mins, min.toInt(), min.toInt())}"
            }
        }
    }

    override fun onFinish() {
        if (activity.notifType == null && remainingTime.durationInTraffic != null) {
            // durationInTraffic is only shown when present, as in onTick.
            activity.findViewById<TextView>(R.id.tv_sheet_order_tracking_eta_value).text = remainingTime.durationInTraffic!!.text
        }
    }

}
