package dalvobex.app.com.dalvobex.view.orders

import android.app.AlertDialog
import android.os.Handler
import android.view.View
import android.widget.TextView
import android.widget.Toast
import co.chatsdk.core.dao.User
import co.chatsdk.core.session.ChatSDK
import com.google.android.gms.maps.model.LatLng
import com.orhanobut.hawk.Hawk
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityOrderTrackingBinding
import dalvobex.app.com.dalvobex.extension.observe
import dalvobex.app.com.dalvobex.model.chat.ChatThread
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.order.response.Menu
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.repository.ChatRepository
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.genericview.BaseMapActivity
import timber.log.Timber

class OrderTrackingActivity : BaseMapActivity<ActivityOrderTrackingBinding>() {
    companion object {
        private var ALLOCATED_TIME: Long? = Configurator.ORDER_ALLOCATION_EXPIRATION_TIME_IN_MINUTES
    }

    @Inject
    lateinit var chatRepo: ChatRepository

    internal lateinit var orderDetails: ReturnOrder

    private var paymentDialog: AlertDialog? = null

    private var userLocation: LatLng? = null

    internal var countdownType = 0

    private var status: String = "CREATED"
    private var initialStatus: String = "CREATED"

    private var initialMarkerAdded = false

    private fun partnerResultAccepted(vendors: List<Vendor>) {
        // The rating spiel is skipped when the screen opened with the order already in this
        // status, so it shows only on the transition.
        if (initialStatus != "ACCEPTED_BY_PARTNER") {
            showDriverRatingSpiel()
        }

        // first() throws when vendors is empty.
        when(vendors.first().operationMode) {
            "SIGNED_VENDOR" -> {
                setData(getString(R.string.label_sm_otw_driver), 1)
            }
            "DRIVER_PURCHASE" -> {
                setData(getString(R.string.label_otw_driver), 1)
            }
            else -> {
                setData(getString(R.string.label_am_otw_driver), 1)
            }
        }
    }

    private fun merchantResultAccepted(vendors: List<Vendor>) {
        // Only in DRIVER_PURCHASE does vendor acceptance put a driver on the way, so only that
        // mode shows the spiel here.
        if (vendors.first().operationMode == "DRIVER_PURCHASE"
                && initialStatus != "ACCEPTED_BY_VENDOR") {
            showDriverRatingSpiel()
        }

        when(vendors.first().operationMode) {
            "SIGNED_VENDOR" -> {
                setData(getString(R.string.label_order_being_prepared), 2)
            }
            "DRIVER_PURCHASE" -> {
                setData(getString(R.string.label_otw_driver), 1)
            }
            else -> {
                setData(getString(R.string.label_ambassador_placing_order), 2)
            }
        }
    }

    // For online payments, shows the payment dialog when the order was cancelled,
    // rejected or expired less than a week ago.
    private fun checkRefund() {
        try {
            if (orderDetails.quotation.paymentMethod == "ONLINE") {
                val cancelTime = when (status) {
                    "EXPIRED_FOR_PARTNER" -> orderDetails.timeline.EXPIRED_FOR_PARTNER
                    "EXPIRED_FOR_VENDOR" -> orderDetails.timeline.EXPIRED_FOR_VENDOR
                    "CANCELED" -> orderDetails.timeline.CANCELED
                    "REJECTED_BY_PARTNER" -> orderDetails.timeline.REJECTED_BY_PARTNER
                    "REJECTED_BY_VENDOR" -> orderDetails.timeline.REJECTED_BY_VENDOR
                    "CANCELED_BY_USER" -> orderDetails.timeline.CANCELED_BY_USER
                    else -> "ETC"
                }

                // Seconds, not milliseconds, from the cancel timestamp to the NTP-adjusted current
                // time. The current time goes through sdf format and parse so both sides share the
                // same precision. For "ETC", parse throws and the catch skips the dialog.
                val completionTimeMillis = TimeUnit.MILLISECONDS.toSeconds(app.sdf.parse(app.sdf.format(app.ntpHelper.getCurrentAdjustedTime())).time - app.sdf.parse(cancelTime).time)

                // Only if cancelled less than a week ago.
                if (cancelTime != "ETC" && completionTimeMillis < (60 * 60 * 24 * 7)) {
                    paymentDialog()
                }
            }
        }
        catch (ex: Exception) {
            // Ignore.
        }
    }

    private fun startTimerSchema() {
        try {
            val createTime = when (status) {
                "CREATED" -> orderDetails.timeline.CREATED
                else -> orderDetails.timeline.PENDING_ONLINE_PAYMENT
            }

            // Seconds since CREATED; every other status counts from PENDING_ONLINE_PAYMENT. For
            // example, a 5-minute ALLOCATED_TIME is 300 s, so at dt = 301 the order shows as
            // having no rider.
            val dt = TimeUnit.MILLISECONDS.toSeconds(app.sdf.parse(app.sdf.format(app.ntpHelper.getCurrentAdjustedTime())).time - app.sdf.parse(createTime).time)

            // A null ALLOCATED_TIME throws here, and the catch falls back to the searching state
            // without a timer.
            if (dt > TimeUnit.MINUTES.toSeconds(ALLOCATED_TIME!!)) {
                setData(getString(R.string.label_order_no_rider), 0)
                disableMapView()
            } else {
                if (checkNotificationService()) {
                    setData(getString(R.string.label_lfd_waiting), 1, getString(R.string.label_searching))
                } else {
                    setData(getString(R.string.label_lf_driver2), 1, getString(R.string.label_searching))
                }
                hideProgressLayout()
            }

            // The timer is started from dt in both branches, so reopening resumes from the real
            // elapsed time instead of restarting.
            startAllocationTimer(dt)

        } catch (ex: Exception) {
            // A missing or unparsable timestamp also lands here and shows the searching state, but
            // no allocation timer is started.
            Timber.d("Timer: Error - ${ex.message}")

            if (checkNotificationService()) {
                setData(getString(R.string.label_lfd_waiting), 1, getString(R.string.label_searching))
            } else {
                setData(getString(R.string.label_lf_driver2), 1, getString(R.string.label_searching))
            }

            hideProgressLayout()
        }
    }

    internal fun chatDriver(id: String?) {
        generalEventLog(app, "user_driver_chat", hashMapOf("type" to "chat"))

        if (id != null) {
            val user = Hawk.get<ReturnSignup>("user_details_current")

            // The ID is built from the order, user and driver, and a null user or driver yields
            // the text "null" inside it.
            val entityID = "order_${orderDetails.id}_${user?.id}_${orderDetails.driver?.driverId}"

            val user2 = ChatSDK.db().fetchOrCreateEntityWithEntityID<User>(User::class.java, id)

            startChatThread(entityID, user2)
        } else {
            Toast.makeText(this, "Driver details not found", Toast.LENGTH_SHORT).show()
        }
    }

    private fun startChatThread(orderId: String, user: User) {
        observe(this, chatRepo.createChatSdkThread(orderId, user),
                this::handleThreadUpdates)
    }

    private fun unloadChat() {
        chatRepo.resetThreadResult()
    }

    private fun handleThreadUpdates(chatThread: ChatThread?) {
        if (chatThread != null) {
            // After an error the repository result is reset, but a thread that is present still
            // opens.
            if (chatThread.getError() != null) {
                unloadChat()
            }

            val thread = chatThread.getThread()
            if (thread != null) {
                ChatSDK.ui().startChatActivityForID(this, thread.getEntityID())
            }
        }
    }

    private fun setTotalDeliveryTime(orderDetails: ReturnOrder) {
        try {
            findViewById<TextView>(R.id.tv_sheet_order_tracking_eta).text = getString(R.string.label_tdt)

            val cal = Calendar.getInstance()
            cal.time = app.sdf.parse(orderDetails.timeline.CREATED)

            val cal2 = Calendar.getInstance()
            cal2.time = app.sdf.parse(orderDetails.timeline.COMPLETED)

            // Whole minutes, truncated; for example, 125000 ms gives 2.
            val diffInMins: Long = (cal2.timeInMillis.minus(cal.timeInMillis)).div((1000 * 60))

            findViewById<TextView>(R.id.tv_sheet_order_tracking_eta_value).text = "$diffInMins${resources.getQuantityString(R.plurals.mins, diffInMins.toInt(), diffInMins.toInt())}"
            findViewById<TextView>(R.id.tv_sheet_order_tracking_eta_value).visibility = View.VISIBLE

        } catch (ex: Exception) {
            // Also reached when COMPLETED is missing, so the label above stays set while the value
            // reads N/A.
            findViewById<TextView>(R.id.tv_sheet_order_tracking_eta_value).text = getString(R.string.label_na)
        }
    }

    private fun initCountdownSchema() {
        // Retries every second with no limit until the initial marker and the user location are
        // both available.
        if (initialMarkerAdded && userLocation != null) {
            countdownType = 0

            // Countdown is measured from the first vendor; an empty vendor list throws.
            getTimeRemaining(orderDetails.vendors[0].latitude, orderDetails.vendors[0].longitude, true)
        } else {
            Handler().postDelayed({ initCountdownSchema() }, 1000)
        }
    }

    /**
     * Flattens the sets of all menus in menu order; duplicates are kept.
     */
    private fun getSets(menus: List<Menu>): ArrayList<Set> {
        val sets = arrayListOf<Set>()
        for (menu in menus) {
            menu.sets
            sets.addAll(menu.sets)
        }

        return sets
    }
}
