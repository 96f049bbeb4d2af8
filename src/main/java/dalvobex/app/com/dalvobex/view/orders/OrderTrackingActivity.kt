package dalvobex.app.com.dalvobex.view.orders

import android.app.AlertDialog
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.github.florent37.fiftyshadesof.FiftyShadesOf
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.orhanobut.hawk.Hawk
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityOrderTrackingBinding
import dalvobex.app.com.dalvobex.extension.Pusher
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.repository.ChatRepository
import dalvobex.app.com.dalvobex.model.repository.OrderRepository
import dalvobex.app.com.dalvobex.model.utils.MapPulse
import dalvobex.app.com.dalvobex.view.genericview.BaseMapActivity
import timber.log.Timber

class OrderTrackingActivity : BaseMapActivity<ActivityOrderTrackingBinding>() {

    private lateinit var orderDetails: ReturnOrder
    private lateinit var alertDialogBuilder: AlertDialog.Builder

    private var polyline: Polyline? = null
    private var userLocation: LatLng? = null
    private var driverLocation: LatLng? = null
    private var vendorLocation: LatLng? = null
    private var prevLatLng: LatLng? = null
    private lateinit var skeletonView: FiftyShadesOf
    private var eta = 0
    private var rating = 0.0
    private var statusChecker = false
    private var minutesPassed = false
    private var adjusted = false
    private lateinit var mapFragment: SupportMapFragment
    private var mapLoaded = false
    private var panelDelay = false
    private var initialBoundZoomed = false
    private var initialMarkerAdded = false
    private var runnable: Runnable? = null
    private var updateTimer: Disposable? = null
    private var allocationTimer: Disposable? = null
    private var countdownTimer: CountDownTimer? = null
    private var countdownType = 0
    private var handler = Handler()
    private var notifType: String? = null
    private var driverArrived = false
    private var mapRipple: MapPulse? = null
    private var driverMarker: Marker? = null
    private var vendorMarker: Marker? = null
    private var userMarker: Marker? = null
    private val markers = arrayListOf<Marker>()
    private var markerRunnable: Runnable? = null

    private lateinit var paymentDialog: AlertDialog
    private var dialog: View? = null
    private var updateDialog: View? = null
    private var cancelDialog: View? = null
    private var cancelErrorDialog: View? = null
    private var driverDialog: View? = null
    private var reasonDialog: View? = null
    private var dialogView: AlertDialog? = null
    private var updateDialogView: AlertDialog? = null
    private lateinit var cancelDialogView: AlertDialog
    private var cancelErrorDialogView: AlertDialog? = null
    private lateinit var reasonDialogView: AlertDialog
    private lateinit var driverDialogView: AlertDialog
    private var updateDialogBuilder: AlertDialog.Builder? = null
    private var driverDialogBuilder: AlertDialog.Builder? = null
    private var cancelDialogBuilder: AlertDialog.Builder? = null
    private var cancelErrorDialogBuilder: AlertDialog.Builder? = null
    private var reasonDialogBuilder: AlertDialog.Builder? = null
    private lateinit var arrivedDialog: AlertDialog
    private var cancelReasons: Int? = null

    private lateinit var CHANNEL_ID: String
    private var status = "CREATED"
    private var initialStatus = "CREATED"
    private var init = true
    private var update = false
    private var allowUpdate = true
    private var allowRating = true
    private var stepItems = arrayListOf<ImageView>()

    private var paymentType = ""

    private val mMessageReceiver = MessageReceiver(this)

    @Inject
    lateinit var orderRepository: OrderRepository

    @Inject
    lateinit var pusher: Pusher

    @Inject
    lateinit var chatRepo : ChatRepository


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_order_tracking, 1)

        skeletonView = FiftyShadesOf(this)

        CHANNEL_ID = getString(R.string.notification_channel)

        // Reads the config value as minutes, falling back to 15 when the key is absent. A
        // non-numeric value makes toLong throw here. The result overwrites a companion field
        // shared by every instance.
        ALLOCATED_TIME = app.getConfigurationHelper().getConfigurationValue("ORDER_ALLOCATION_EXPIRATION_TIME_IN_MINUTES")?.toLong() ?: 15

        // Same rule as above, with a fallback of 5 minutes.
        ALLOCATED_INTERVAL = app.getConfigurationHelper().getConfigurationValue("ORDER_ALLOCATION_INTERVAL_IN_MINUTES")?.toLong() ?: 5

        // notifType is set only when both extras are present, the type is one of these three, and
        // the status is ARRIVED_AT_DELIVERY. Otherwise it stays null.
        if (intent.hasExtra("order_state_type") && intent.hasExtra("order_state_status"))
            if (intent.getStringExtra("order_state_type") == "ORDER_UPDATE" || intent.getStringExtra("order_state_type") == "DELIVERY_STATUS_UPDATE" || intent.getStringExtra("order_state_type") == "ORDER_STATUS")
                if (intent.getStringExtra("order_state_status") == "ARRIVED_AT_DELIVERY") {
                    notifType = "ARRIVED_AT_DELIVERY"
                }

        initMap(savedInstanceState)
        initInitialData()
        initUI()
        initListeners()
    }

    override fun onStart() {
        super.onStart()
        // Local broadcasts stay inside this app process. Only "firebase_update" intents reach
        // mMessageReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, IntentFilter("firebase_update"));
    }

    private fun initMap(savedInstanceState: Bundle?) {
        mapFragment = supportFragmentManager.findFragmentById(R.id.driver_location_map) as SupportMapFragment
        mapFragment.onCreate(savedInstanceState)
        // Map setup only starts here. This activity receives the ready callback later on the main
        // thread, so the data and UI steps below run before the map exists.
        mapFragment.getMapAsync(this)
    }

    private fun initInitialData() {

        if (intent.hasExtra("order_state_summary")) {
            // orderDetails is assigned only on this path. Without the "order_state_summary" extra,
            // the read of orderDetails.status below throws UninitializedPropertyAccessException.
            orderDetails = gson.fromJson(intent.getStringExtra("order_state_summary"), ReturnOrder::class.java)
            if (intent.getStringExtra("order_state_status") == "CREATED") {
                // Any failure in this block is logged and swallowed, including a missing
                // "firebase_details_id" hitting the !! operators. Setup then continues.
                try {
                    if (checkNotificationService()) {
                        setData(getString(R.string.label_lfd_waiting), 1, getString(R.string.label_searching))
                    } else {
                        if (intent.hasExtra("firebase_details_mode")) {
                            intent.getStringExtra("firebase_details_mode")
                            val list = arrayListOf<String>()
                            setData(getString(R.string.label_lfd_waiting), 1, getString(R.string.label_searching))
                            // The id is put in the list only when Hawk has no "looking_for_driver"
                            // entry or its stored list lacks this id. The list written back holds
                            // at most this one id.
                            if (!Hawk.contains("looking_for_driver")) {
                                list.add(intent.extras!!.getString("firebase_details_id")!!)
                            } else {
                                val orderList: ArrayList<String> = Hawk.get("looking_for_driver")
                                if (!orderList.contains(intent.extras!!.getString("firebase_details_id")))
                                    list.add(intent.extras!!.getString("firebase_details_id")!!)
                            }
                            Hawk.put("looking_for_driver", list)
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e.toString())
                }
            }

            // An "order_lfd" launch marks the status as already checked and the allocation minutes
            // as passed, then stops the notification service.
            if (intent.hasExtra("order_lfd")) {

                statusChecker = true
                minutesPassed = true

                getApp().stopNotificationService(this)
            }
        }
        // status tracks later updates, while initialStatus keeps the value the screen opened with.
        status = orderDetails.status

        initialStatus = orderDetails.status

        // A screen opened on an order that has already ended, such as "COMPLETED" or "CANCELED",
        // gets a delayed panel.
        panelDelay = COMPLETE_STATUSES.contains(initialStatus)

        updatePanel()

    }

    companion object {
        const val RATINGS_SHOW_MAX_DAYS = 7

        /**
         * This holds every FAILED_STATUSES entry plus "COMPLETED". It is only checked with
         * contains, so the repeated entries have no effect.
         */
        val COMPLETE_STATUSES = listOf(
                "COMPLETED",
                "CANCELED_BY_USER",
                "CANCELED_BY_USER",
                "CANCELED",
                "REJECTED_BY_PARTNER",
                "REJECTED_BY_VENDOR",
                "EXPIRED_FOR_VENDOR",
                "EXPIRED_FOR_PARTNER",
                "CANCELED"
        )

        val FAILED_STATUSES = listOf(
                "REJECTED_BY_PARTNER",
                "REJECTED_BY_VENDOR",
                "EXPIRED_FOR_VENDOR",
                "EXPIRED_FOR_PARTNER",
                "CANCELED",
                "CANCELED_BY_USER"
        )

        /**
         * These are process-wide values replaced in each onCreate, so the last opened screen's
         * configuration applies to all.
         */
        var ALLOCATED_TIME: Long? = Configurator.ORDER_ALLOCATION_EXPIRATION_TIME_IN_MINUTES
        var ALLOCATED_INTERVAL: Long? = Configurator.ORDER_ALLOCATION_INTERVAL_IN_MINUTES
    }
}
