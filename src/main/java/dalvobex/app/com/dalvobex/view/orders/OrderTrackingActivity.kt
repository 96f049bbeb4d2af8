/*
 * Shows the live state of one delivery order: a map with vendor, customer and driver markers, and
 * a sliding bottom sheet with status text, progress step icons, ETA, price breakdown and action
 * dialogs. onCreate reads the order from intent extras and then runs initMap, initInitialData,
 * initUI and initListeners in that order; initListeners ends with the first updateUIState render.
 * processOrderResult takes a fully loaded ReturnOrder, fills the sheet and branches on its status,
 * while updateUIState applies one status change to text, steps and markers. Both read and write
 * the shared status, orderDetails, init and update fields. The Hawk list "looking_for_driver"
 * holds the ids of orders that are still waiting for a driver, and it decides which searching
 * label is shown.
 */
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
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.freshchat.consumer.sdk.Freshchat
import android.content.Intent
import android.location.Location
import android.util.TypedValue
import androidx.lifecycle.Observer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import dalvobex.app.com.dalvobex.model.event.BaseEvent
import dalvobex.app.com.dalvobex.model.config.Constants
import dalvobex.app.com.dalvobex.model.utils.Math
import dalvobex.app.com.dalvobex.model.utils.Status
import dalvobex.app.com.dalvobex.model.utils.getIcon
import androidx.core.widget.NestedScrollView
import dalvobex.app.com.dalvobex.model.definition.OrderStatus
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import com.dalvobex.user.R as UserR
import dalvobex.app.com.dalvobex.features.ratings.RatingsActivity
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.maps.android.PolyUtil
import com.wellaria.location.response.DistanceApiResponse
import com.wellaria.location.response.Element
import com.wellaria.location.response.deserializer.DetailedDirectionApiResponse.DirectionApiDetailedReponse
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.UninitializedPropertyAccessException
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dalvobex.app.com.dalvobex.model.definition.PaymentMethod
import dalvobex.app.com.dalvobex.model.utils.logCheckoutPurchase
import android.widget.Toast
import co.chatsdk.core.dao.User
import co.chatsdk.core.session.ChatSDK
import dalvobex.app.com.dalvobex.extension.observe
import dalvobex.app.com.dalvobex.model.chat.ChatThread
import dalvobex.app.com.dalvobex.model.pojo.order.response.Menu
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import android.app.Activity
import android.widget.RatingBar
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.config.FirebaseAnalyticsLogger
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.FinalAddress
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import java.text.ParseException
import dalvobex.app.com.dalvobex.extension.toDateDefault
import dalvobex.app.com.dalvobex.extension.toDateTime
import dalvobex.app.com.dalvobex.model.pojo.order.response.Quotation
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * Order tracking related actions
 *
 * Screen that follows one order's status on a map, with order details in a sliding bottom sheet.
 *
 * Tracks one order on a map and offers reorder or dashboard actions from its dialogs. Most dialog
 * helpers swallow exceptions, including access to lateinit dialogs that were never built.
 */
class OrderTrackingActivity : BaseMapActivity<ActivityOrderTrackingBinding>() {

    /**
     * The launching intent must carry "order_state_summary", because initInitialData reads
     * orderDetails.status right after the parse. processOrderResult later replaces the whole
     * object, and updateUIState changes its status in place.
     */
    lateinit var orderDetails: ReturnOrder
    /**
     * Shared builder. initUI uses it for the update dialog, and paymentDialog and arrivedDialog
     * each overwrite it with a new builder before they use it.
     */
    private lateinit var alertDialogBuilder: AlertDialog.Builder

    /**
     * Not set until the first route is drawn. drawPolyLine relies on reading it while it is unset,
     * and creates the line from that UninitializedPropertyAccessException.
     */
    private lateinit var polyline: Polyline
    /**
     * Set only by addUserMarker, from the order's delivery coordinates, once the map has loaded.
     * getTimeRemaining dereferences it with !!, and initCountdownSchema keeps polling until it is
     * non-null.
     */
    private var userLocation: LatLng? = null
    private lateinit var driverLocation: LatLng
    private var vendorLocation: LatLng? = null
    internal var prevLatLng: LatLng? = null
    /**
     * Shimmer placeholder over the price views. initUI starts it and processOrderResult stops it
     * once real amounts are written.
     */
    private lateinit var skeletonView: FiftyShadesOf
    /**
     * Total ETA in minutes, taken from checkETA().second in processOrderResult. setupDynamicETA
     * multiplies it by 60 to count down in seconds.
     */
    private var eta = 0
    /**
     * The driver's rating, copied in showDriverRatingSpiel. The rating bar in showUpdateDialog
     * shows it only for types other than 0 and 1, and only when it is above zero.
     */
    private var rating = 0.0
    /**
     * Set to true when the intent carries "order_lfd" and cleared in onStop.
     */
    internal var statusChecker = false
    private var minutesPassed = false
    private var adjusted = false
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Becomes true only in the OnMapLoaded callback, not in onMapReady. Every marker and polyline
     * add checks it, and addDriverMarker retries each second until it is true.
     */
    private var mapLoaded = false
    private var panelDelay = false
    /**
     * Set by zoomInitialBound, so addInitialMarkers zooms to the initial bounds only once while
     * the order is searching.
     */
    private var initialBoundZoomed = false
    /**
     * Set at the end of addInitialMarkers, even when the map had not loaded and no marker was
     * placed. processOrderResult and initCountdownSchema wait for it.
     */
    private var initialMarkerAdded = false
    private lateinit var runnable: Runnable
    /**
     * One-second ticker behind the "Updated ..." toolbar label. setTimer disposes the previous
     * ticker before starting a new one, so only one runs at a time.
     */
    private var updateTimer: Disposable? = null
    /**
     * Driver-allocation ticker started by startAllocationTimer. It is disposed when the status
     * leaves CREATED or PENDING_ONLINE_PAYMENT, when showUpdateDialog opens, when the driver
     * dialog's cancel is pressed, and in onStop.
     */
    var allocationTimer: Disposable? = null
    /**
     * ETA countdown built in setupDynamicETA. It is cancelled before a new one starts, when the
     * driver arrives, and in onStop.
     */
    var countdownTimer: CountDownTimer? = null
    /**
     * With 0, setupDynamicETA counts down from the stored ETA. With any other value it shows the
     * traffic duration text instead. initCountdownSchema resets it to 0.
     */
    var countdownType = 0
    /**
     * Shared main-thread handler. onStop, onBackPressed and gotoDashboard clear its callbacks.
     * Posts made through the separate Handler() instances elsewhere in the class are not removed
     * by those calls.
     */
    private var handler = Handler()
    /**
     * "ARRIVED_AT_DELIVERY" when the activity was opened from that notification, and "CATCHER"
     * after showArrivedSchema runs. While it is non-null, setupDynamicETA no longer overwrites the
     * ETA value with traffic text.
     */
    var notifType: String? = null
    /**
     * Makes the ARRIVED_AT_DELIVERY branch of updateUIState run the arrival text and dialog only
     * the first time that status arrives.
     */
    private var driverArrived = false
    /**
     * Pulse animation around the vendor. addVendorMarker creates a new one each time it places a
     * vendor marker, so start and stop calls act on the latest pulse.
     */
    private var mapRipple: MapPulse? = null
    /**
     * Stays null until addDriverMarker places a marker. subscribeToChanges asks the repository for
     * an initial driver location only while it is null.
     */
    var driverMarker: Marker? = null
    private var vendorMarker: Marker? = null
    private var userMarker: Marker? = null
    /**
     * Every marker the camera should frame. getBounds includes each position.
     * addVendorMarker(false) removes index 0, which assumes the vendor marker was the first one
     * added.
     */
    val markers = arrayListOf<Marker>()
    private lateinit var markerRunnable: Runnable

    /**
     * Assigned only when the delayed post in paymentDialog runs, 500 ms after the call. Its OK
     * button dismisses it.
     */
    private lateinit var paymentDialog: AlertDialog
    /**
     * The inflated dialog_order_tracking_update view behind dialogView. showUpdateDialog rewrites
     * its title, message, buttons and visibilities on every call.
     */
    private lateinit var dialog: View
    /**
     * The layout of the arrival or price-adjustment dialog built in showArrivedSchema.
     * dismissUpdateDialog sets it back to null.
     */
    private var updateDialogLayout: View? = null
    private lateinit var cancelDialog: View
    /**
     * showDriverRatingSpiel only shows its dialog while this is null.
     */
    internal var cancelErrorDialog: View? = null
    private lateinit var driverDialog: View
    private lateinit var reasonDialog: View
    private lateinit var dialogView: AlertDialog
    /**
     * Reused by showArrivedSchema while non-null. Its continue button and dismissUpdateDialog both
     * reset it to null, so the next call builds a fresh dialog.
     */
    private var updateDialogView: AlertDialog? = null
    private lateinit var cancelDialogView: AlertDialog
    internal var cancelErrorDialogView: AlertDialog? = null
    /**
     * Made non-cancelable in initUI, so back presses and outside taps do not close it.
     */
    private lateinit var reasonDialogView: AlertDialog
    /**
     * Internal, so other classes can show it. dismissDriverDialog swallows the exception thrown if
     * it has not been built yet.
     */
    internal lateinit var driverDialogView: AlertDialog
    private var updateDialogBuilder: AlertDialog.Builder? = null
    private lateinit var driverDialogBuilder: AlertDialog.Builder
    private lateinit var cancelDialogBuilder: AlertDialog.Builder
    internal var cancelErrorDialogBuilder: AlertDialog.Builder? = null
    private lateinit var reasonDialogBuilder: AlertDialog.Builder
    private lateinit var arrivedDialog: AlertDialog
    /**
     * Id of the selected cancel reason, read from the row's tag. It is null when none is selected.
     * reasonSelected toggles it and processCancellation sends it to cancelOrder.
     */
    private var cancelReasons: Int? = null

    private lateinit var CHANNEL_ID: String
    /**
     * The status stays "CREATED" until it is set elsewhere, and it decides which branch initUI
     * takes.
     *
     * Starts in the searching state, which is what the first render in initListeners shows.
     *
     * Sent as the order status in reorder analytics. It stays "CREATED" until something else
     * assigns it.
     */
    private var status = "CREATED"
    /**
     * The status the screen first loaded with. partnerResultAccepted and merchantResultAccepted
     * compare against it to decide whether the "driver found" dialog is new, and
     * showDriverRatingSpiel moves it to the current status.
     */
    private var initialStatus = "CREATED"
    /**
     * True until the first processOrderResult finishes. While it is true, driver marker framing is
     * delayed 1000 ms, the driver spiel is suppressed, and processOrderResult skips its closing
     * updateUIState call.
     */
    private var init = true
    /**
     * Gates the pop-up dialogs (accepted, arrived, expired, rejected) and delays panel height
     * changes by 500 ms. onResume resets it to false before reloading.
     */
    var update = false
    /**
     * Cleared by hideContactDetails, after which processOrderResult no longer wires the call and
     * chat buttons.
     */
    private var allowUpdate = true
    /**
     * False for exactly one onResume after returning from RatingsActivity, so that resume skips
     * the order reload.
     */
    private var allowRating = true
    /**
     * Step icons in layout order, filled by initializeSteps. setData colours indexes 0 through
     * step-1.
     */
    private var stepItems = arrayListOf<ImageView>()

    /**
     * Online payment type, falling back to "GCASH". paymentDialog picks the credit refund text
     * only when this equals "CREDIT".
     */
    private var paymentType = ""

    /**
     * Registered for "firebase_update" local broadcasts in onStart and unregistered in onStop, so
     * updates arrive only while the activity is started.
     */
    private val mMessageReceiver = OrderTrackingMessageReceiver(this)

    @Inject
    lateinit var orderRepository: OrderRepository

    /**
     * Supplies driver location updates. Every exit path (back, dashboard, result, terminal status)
     * calls unsubscribe on it.
     */
    @Inject
    lateinit var pusher: Pusher

    @Inject
    lateinit var chatRepo : ChatRepository


    /**
     * The call order matters. Configuration values must be set before any timer reads them.
     * initInitialData needs the map fragment. initUI needs orderDetails. initListeners needs the
     * views and dialogs that initUI builds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_order_tracking, 1)

        skeletonView = FiftyShadesOf(this)

        CHANNEL_ID = getString(R.string.notification_channel)

        // A missing value falls back to 15 minutes. A non-numeric value makes String.toLong throw.
        // The companion default from Configurator is overwritten on every onCreate.
        ALLOCATED_TIME = app.configurationHelper.getConfigurationValue("ORDER_ALLOCATION_EXPIRATION_TIME_IN_MINUTES")?.toLong() ?: 15

        // A missing value falls back to 5 minutes. It is read only for logging in
        // startAllocationTimer.
        ALLOCATED_INTERVAL = app.configurationHelper.getConfigurationValue("ORDER_ALLOCATION_INTERVAL_IN_MINUTES")?.toLong() ?: 5

        // All three checks must pass: both extras are present, the type is one of the three update
        // kinds, and the status is ARRIVED_AT_DELIVERY. Only then does notifType start non-null,
        // which freezes the ETA text.
        if (intent.hasExtra("order_state_type") && intent.hasExtra("order_state_status"))
            if (intent.getStringExtra("order_state_type") == "ORDER_UPDATE" || intent.getStringExtra("order_state_type") == "DELIVERY_STATUS_UPDATE" || intent.getStringExtra("order_state_type") == "ORDER_STATUS")
                if (intent.getStringExtra("order_state_status") == "ARRIVED_AT_DELIVERY") {
                    notifType = "ARRIVED_AT_DELIVERY"
                }

        // getMapAsync calls back onMapReady later, so marker code must not assume the map exists
        // during the rest of onCreate.
        initMap(savedInstanceState)
        initInitialData()
        initUI()
        initListeners()
    }

    override fun onStart() {
        super.onStart()
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, IntentFilter("firebase_update"));
    }

    private fun initMap(savedInstanceState: Bundle?) {
        mapFragment = supportFragmentManager.findFragmentById(R.id.driver_location_map) as SupportMapFragment
        mapFragment.onCreate(savedInstanceState)
        mapFragment.getMapAsync(this)
    }

    /**
     * Parses the order summary and applies the searching state for newly created orders, recording
     * this order in Hawk's waiting list. Any failure in that block is logged and skipped.
     * Afterwards it copies the status into both status fields and applies the first panel layout.
     */
    private fun initInitialData() {

        if (intent.hasExtra("order_state_summary")) {
            orderDetails = gson.fromJson(intent.getStringExtra("order_state_summary"), ReturnOrder::class.java)
            if (intent.getStringExtra("order_state_status") == "CREATED") {
                try {
                    // When the order is already in the waiting list, only the waiting label is set
                    // and the list is left as it is.
                    if (checkNotificationService()) {
                        setData(getString(R.string.label_lfd_waiting), 1, getString(R.string.label_searching))
                    } else {
                        if (intent.hasExtra("firebase_details_mode")) {
                            intent.getStringExtra("firebase_details_mode")
                            val list = arrayListOf<String>()
                            setData(getString(R.string.label_lfd_waiting), 1, getString(R.string.label_searching))
                            // The id is put in the list only when Hawk has no "looking_for_driver"
                            // entry or its stored list lacks this id. The list written back keeps
                            // the stored ids as well.
                            if (!Hawk.contains("looking_for_driver")) {
                                list.add(intent.extras!!.getString("firebase_details_id")!!)
                            } else {
                                // Example: stored ["12","15"] with incoming id "15" writes back
                                // ["12","15"], and incoming id "20" writes ["12","15","20"]. A
                                // missing "firebase_details_id" extra makes the !! throw, which
                                // the catch below logs.
                                val orderList: ArrayList<String> = Hawk.get("looking_for_driver")
                                list.addAll(orderList)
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

            // An "order_lfd" extra means the order was opened while a driver was being looked for.
            // The app-level notification service is stopped for it.
            if (intent.hasExtra("order_lfd")) {

                statusChecker = true
                minutesPassed = true

                app.stopNotificationService(this)
            }
        }
        status = orderDetails.status

        initialStatus = orderDetails.status

        // True when the screen opens on a finished, cancelled, rejected or expired order.
        panelDelay = COMPLETE_STATUSES.contains(initialStatus)

        // Runs checkState at once, and the panel height change through a posted message.
        updatePanel()

    }

    companion object {
        /**
         * Fallback for showRatingsPanel when USER_RATING_EXPIRATION_IN_DAYS is missing or not
         * numeric.
         */
        const val RATINGS_SHOW_MAX_DAYS = 7

        /**
         * Statuses after which the order no longer changes. These checks drive disableMapView, the
         * reorder button, the tall panel layout and the choice between the rating and refund
         * paths. COMPLETED is the only entry that FAILED_STATUSES lacks.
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

        /**
         * Terminal statuses other than COMPLETED. processOrderResult sends these to the refund
         * check instead of the rating flow.
         */
        val FAILED_STATUSES = listOf(
                "REJECTED_BY_PARTNER",
                "REJECTED_BY_VENDOR",
                "EXPIRED_FOR_VENDOR",
                "EXPIRED_FOR_PARTNER",
                "CANCELED",
                "CANCELED_BY_USER"
        )

        /**
         * Companion vars shared by every instance, replaced from configuration in onCreate. After
         * that they are never null, which the !! reads in startAllocationTimer and
         * startTimerSchema rely on.
         */
        var ALLOCATED_TIME: Long? = Configurator.ORDER_ALLOCATION_EXPIRATION_TIME_IN_MINUTES
        var ALLOCATED_INTERVAL: Long? = Configurator.ORDER_ALLOCATION_INTERVAL_IN_MINUTES
    }

    /**
     * Adjusts the collapsed sheet for the current status. CREATED and PENDING_ONLINE_PAYMENT get a
     * cancel button and a 130sdp header with driver details hidden. Other active statuses get a
     * wrap-content header with driver details, except EXPIRED_FOR_PARTNER. Example: PICKED_UP
     * while collapsed gives a wrap header with the driver shown, then the cancel button hidden.
     */
    private fun checkState() {
        if (binding.supOrderTracking.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            if (orderDetails.status == "CREATED" || orderDetails.status == "PENDING_ONLINE_PAYMENT") {
                findViewById<Button>(R.id.b_sheet_order_tracking_cancel).apply {
                    setOnClickListener {
                        // cancelDialogView is built later in initUI. This listener only runs on a
                        // click, after that has happened.
                        cancelDialogView.show()
                    }
                    setTextColor(ResourcesCompat.getColor(resources, R.color.colorTextError, null))
                    text = context.getString(R.string.label_cancel_order)
                    background = ResourcesCompat.getDrawable(resources, R.drawable.button_cancel, null)
                    visibility = View.VISIBLE
                }
                hideDriverUI()
                findViewById<ConstraintLayout>(R.id.cl_sheet_order_tracking_header).layoutParams =
                    ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        resources.getDimensionPixelSize(R.dimen._130sdp))
            } else {
                // Terminal statuses keep whatever header height expandIfCompleted or
                // disableMapView set.
                if (!COMPLETE_STATUSES.contains(orderDetails.status)) {
                    findViewById<ConstraintLayout>(R.id.cl_sheet_order_tracking_header).layoutParams =
                        ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT)
                }
                if (status != "EXPIRED_FOR_PARTNER") {
                    showDriverUI()
                }
            }
        }
        // The searching statuses keep the cancel button set up above, and terminal ones leave it
        // to expandIfCompleted. Every other status hides it, even when the panel is expanded.
        if (orderDetails.status == "CREATED" || orderDetails.status == "PENDING_ONLINE_PAYMENT" ||
            COMPLETE_STATUSES.contains(orderDetails.status)) {
            return
        }
        findViewById<Button>(R.id.b_sheet_order_tracking_cancel).visibility = View.GONE
    }

    private fun showDriverUI() {
        findViewById<View>(R.id.v_order_tracking_state_divider).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_order_tracking_driver).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_order_tracking_driver_value).visibility = View.VISIBLE
    }

    private fun hideDriverUI() {
        findViewById<View>(R.id.v_order_tracking_state_divider).visibility = View.GONE
        findViewById<TextView>(R.id.tv_order_tracking_driver).visibility = View.GONE
        findViewById<TextView>(R.id.tv_order_tracking_driver_value).visibility = View.GONE
    }

    /**
     * The height change is always posted, even with 0 delay, so it runs after the current message.
     * Heights: 170sdp when completed is true, 210sdp for any status past searching, and 130sdp for
     * CREATED or PENDING_ONLINE_PAYMENT.
     */
    private fun updatePanel(completed: Boolean = false) {
        checkState()
        Handler().postDelayed({
            findViewById<SlidingUpPanelLayout>(R.id.sup_order_tracking).panelHeight =
                if (completed) {
                    resources.getDimensionPixelSize(R.dimen._170sdp)
                } else {
                    when {
                        orderDetails.status != "CREATED" && orderDetails.status != "PENDING_ONLINE_PAYMENT" ->
                            resources.getDimensionPixelSize(R.dimen._210sdp)

                        else -> resources.getDimensionPixelSize(R.dimen._130sdp)
                    }
                }
        }, if (update) 500 else 0)
    }

    /**
     * Builds the static parts of the screen from the first order: both toolbars, the terminal
     * divider colour, the step icons by operation mode, the vendor label, the price shimmer, and
     * every dialog. All of them must exist before initListeners triggers updateUIState, since the
     * dialog fields are lateinit.
     */
    private fun initUI() {
        binding.rlOrderTrackingToolbar.findViewById<TextView>(R.id.tv_toolbar_title).text =
            "Order #" + orderDetails.id

        binding.rlOrderTrackingToolbar.findViewById<ImageView>(R.id.iv_toolbar_back)
            .apply {
                setImageDrawable(ContextCompat.getDrawable(this@OrderTrackingActivity, R.drawable.ic_back))
                setOnClickListener { onBackPressed() }
            }

        binding.rlOrderTrackingToolbar.findViewById<ImageView>(R.id.iv_forum).apply {
            visibility = View.VISIBLE
            setOnClickListener { Freshchat.showConversations(this@OrderTrackingActivity) }
        }

        val sheet = findViewById<View>(R.id.cl_sup_sheet)
        val layout = findViewById<View>(R.id.rl_order_tracking_toolbar_inside)

        layout.findViewById<ImageView>(R.id.iv_toolbar_back)
            .apply {
                setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_back,
                        null
                    )
                )
                setOnClickListener { onBackPressed() }
            }

        when {
            // COMPLETED also stops repository tracking and uses the primary divider colour. Other
            // terminal statuses get the error colour and no support icon on the inner toolbar.
            // Active orders get only the support icon.
            status in COMPLETE_STATUSES -> {
                when {
                    status == "COMPLETED" -> {
                        findViewById<TextView>(R.id.tv_sheet_order_tracking_eta).text =
                            getString(R.string.label_tdt)

                        showCSDetails(layout)
                        orderRepository.disposeTracking()
                        layout.findViewById<View>(R.id.v_toolbar_divider)
                            .setBackgroundColor(
                                ResourcesCompat.getColor(
                                    layout.resources,
                                    R.color.colorPrimaryDark,
                                    null
                                )
                            )
                    }
                    else -> {
                        layout.findViewById<View>(R.id.v_toolbar_divider)
                            .setBackgroundColor(
                                ResourcesCompat.getColor(
                                    layout.resources,
                                    R.color.colorTextError,
                                    null
                                )
                            )
                    }
                }
            }
            else -> {
                showCSDetails(layout)
            }
        }

        layout.findViewById<TextView>(R.id.tv_toolbar_title).text =
            "Order# " + orderDetails.id
        // The divider is 3sdp tall and pinned to the bottom of the inner toolbar.
        layout.findViewById<View>(R.id.v_toolbar_divider).layoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                layout.resources.getDimensionPixelSize(R.dimen._3sdp))
                .apply { addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) }

        // Must run before any setData with a positive step, because setData indexes stepItems.
        initializeSteps()

        // AMBASSADOR and SIGNED_VENDOR show steps 5 and 6 with a weight sum of 6. DRIVER_PURCHASE
        // hides steps 4 to 6 with a weight sum of 3. A null or other mode keeps the layout
        // defaults. stepItems still holds the hidden icons, so setData may colour views that are
        // not shown. An empty vendors list makes first() throw.
        if (orderDetails.vendors.first().operationMode != null) {
            when (orderDetails.vendors[0].operationMode) {
                "AMBASSADOR" -> {
                    findViewById<LinearLayout>(R.id.ll_sheet_order_trackin_container).apply {
                        weightSum = 6f
                    }

                    sheet.findViewById<ImageView>(R.id.iv_sheet_order_trackin_step_5).apply {
                        visibility = View.VISIBLE
                    }

                    sheet.findViewById<ImageView>(R.id.iv_sheet_order_trackin_step_6).apply {
                        visibility = View.VISIBLE
                    }
                }
                "SIGNED_VENDOR" -> {
                    findViewById<LinearLayout>(R.id.ll_sheet_order_trackin_container).apply {
                        weightSum = 6f
                    }

                    sheet.findViewById<ImageView>(R.id.iv_sheet_order_trackin_step_5).apply {
                        visibility = View.VISIBLE
                    }

                    sheet.findViewById<ImageView>(R.id.iv_sheet_order_trackin_step_6).apply {
                        visibility = View.VISIBLE
                    }
                }
                "DRIVER_PURCHASE" -> {
                    findViewById<LinearLayout>(R.id.ll_sheet_order_trackin_container).apply {
                        weightSum = 3f
                    }

                    sheet.findViewById<ImageView>(R.id.iv_sheet_order_trackin_step_4).apply {
                        visibility = View.GONE
                    }

                    sheet.findViewById<ImageView>(R.id.iv_sheet_order_trackin_step_5).apply {
                        visibility = View.GONE
                    }

                    sheet.findViewById<ImageView>(R.id.iv_sheet_order_trackin_step_6).apply {
                        visibility = View.GONE
                    }
                }
            }
        }

        findViewById<LinearLayout>(R.id.ll_sheet_order_trackin_container).visibility = View.VISIBLE

        // Example: name "Grill House" with branch "Makati" shows "Grill House (Makati)", and a
        // null branch shows the name alone.
        val vendor = if (orderDetails.vendors[0].branch != null) {

            orderDetails.vendors[0].name +
                    " (${orderDetails.vendors[0].branch})"
        } else {
            orderDetails.vendors[0].name
        }

        findViewById<View>(R.id.cl_sup_sheet).findViewById<TextView>(R.id.tv_order_tracking_vendor_value).text =
            vendor

        skeletonView.on(
            findViewById<TextView>(R.id.tv_order_payment_cart_placeholder),
            findViewById<TextView>(R.id.tv_order_tracking_subtotal_value),
            findViewById<TextView>(R.id.tv_order_tracking_delivery_value),
            findViewById<TextView>(R.id.tv_order_tracking_total_value),
            findViewById<TextView>(R.id.tv_order_tracking_small_order_fee_value)
        ).start()

        alertDialogBuilder = AlertDialog.Builder(this)
        dialog = LayoutInflater.from(this).inflate(R.layout.dialog_order_tracking_update, null)

        alertDialogBuilder.setView(dialog)
        dialogView = alertDialogBuilder.create()

        cancelDialogBuilder = AlertDialog.Builder(this)
        cancelDialog = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_order, null)
        cancelDialogBuilder.setView(cancelDialog)
        cancelDialogView = cancelDialogBuilder.create()

        // Cancelling is two steps: confirm in this dialog, then choose a reason in
        // reasonDialogView.
        cancelDialog.findViewById<Button>(R.id.b_cancel_order).setOnClickListener {
            cancelDialogView.dismiss()
            reasonDialogView.show()
        }

        cancelDialog.findViewById<Button>(R.id.b_cancel_back).setOnClickListener {
            cancelDialogView.dismiss()
        }

        reasonDialogBuilder = AlertDialog.Builder(this)
        reasonDialog = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_reason, null)
        reasonDialogBuilder.setView(reasonDialog)

        // Only USER_CANCELED_REASON entries are listed, and each row's tag holds the reason id,
        // which reasonSelected reads back as an Int. If getReasons returns null, the container
        // stays empty.
        app.configurationHelper.getReasons()?.filter { it.type == "USER_CANCELED_REASON" }
            ?.forEach {
                val reason = layoutInflater.inflate(R.layout.item_reason, null)
                reason.findViewById<TextView>(R.id.tv_reason).text = it.reason
                reason.findViewById<TextView>(R.id.tv_reason).tag = it.id
                reasonDialog.findViewById<LinearLayout>(R.id.ll_reason_container).addView(reason)
            }

        reasonDialog.findViewById<Button>(R.id.b_reason_submit).setOnClickListener {
            try {
                processCancellation(it as Button)
            } catch (e: NullPointerException) {
                // a click without a view is ignored
            }
        }

        reasonDialogView = reasonDialogBuilder.create()
        reasonDialogView.setCancelable(false)

        createDriverDialog()
    }

    /**
     * Define and observe {@link OrderRepository#cancelOrder(int, Integer)}
     *
     * On success broadcast the received cancellation data
     *
     */
    private fun processCancellation(v: Button) {
        // The button is dimmed, disabled and relabelled before the request, so a second tap does
        // not send another cancellation. CancelResultObserver receives this same button.
        v.alpha = 0.5f
        v.isEnabled = false
        v.text = getString(R.string.label_loading)
        // cancelReasons is whatever reasonSelected last left. It is null if nothing is selected.
        val cancelObserver = orderRepository.cancelOrder(orderDetails.id, cancelReasons)
        cancelObserver.observe(this, CancelResultObserver(this, v))
    }

    /**
     * Clears the highlight on every reason row, then toggles the tapped row. Example: with
     * cancelReasons = 4, tapping tag 4 sets it to null and dims the submit button; tapping tag 7
     * highlights that row, stores 7 and enables submit. A tag that is not an Int throws, and the
     * catch logs it.
     */
    fun reasonSelected(v: View) {
        try {
            val linearLayout = reasonDialog.findViewById<LinearLayout>(com.dalvobex.user.R.id.ll_reason_container)
            val childCount = linearLayout.childCount
            for (i in 0..childCount - 1) {
                val reasonTV = linearLayout.getChildAt(i).findViewById<TextView>(com.dalvobex.user.R.id.tv_reason)
                reasonTV.background = ResourcesCompat.getDrawable(linearLayout.resources, R.drawable.bg_rating_comment_tv, null)
            }

            (v as TextView).run {
                if (cancelReasons == tag as Int) {
                    cancelReasons = null
                } else {
                    background = ResourcesCompat.getDrawable(resources, R.drawable.bg_rating_comment_tv_selected, null)
                    cancelReasons = tag as Int
                }
            }

            val submitBtn = reasonDialog.findViewById<Button>(com.dalvobex.user.R.id.b_reason_submit)
            when (cancelReasons) {
                null -> {
                    submitBtn.alpha = 0.5f
                    submitBtn.isEnabled = false
                }
                else -> {
                    submitBtn.alpha = 1.0f
                    submitBtn.isEnabled = true
                }
            }
        } catch (e: Exception) {
            Timber.d("Cancel Dialog: " + e.message)
        }
    }

    /**
     * Initialize the ImageView of the order progress steps
     */
    private fun initializeSteps() {
        stepItems.run {
            // Every child of the step container is cast to ImageView, so a child of any other type
            // throws here. Calling this twice would add each icon twice.
            for (i in 0..findViewById<LinearLayout>(R.id.ll_sheet_order_trackin_container).childCount - 1) {
                val view = findViewById<LinearLayout>(R.id.ll_sheet_order_trackin_container).getChildAt(i) as ImageView
                this.add(view)
            }
        }
    }


    /**
     * Check if the order tracking map is loaded successfully
     *
     * @param googleMap the class instance that holds the current states of the google map
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        super.onMapReady(googleMap)
        // Markers wait for the loaded callback, not only for a ready map, and mapLoaded is what
        // the other drawing methods check.
        googleMap?.setOnMapLoadedCallback {
            mapLoaded = true
            addInitialMarkers()
        }
    }

    /**
     * Checks the order status
     *
     * If the status is CREATED then place the vendor marker with the ripple animation
     *
     * Else place the vendor and the user markers
     */
    private fun addInitialMarkers() {
        when (status) {
            "CREATED" -> {
                // While searching, the vendor marker has no label and the pulse runs around it.
                // zoomInitialBound can read vendorLocation here because addVendorMarker sets it
                // even before the map loads.
                addVendorMarker(true)
                mapRipple?.startRippleMapAnimation()
                if (!initialBoundZoomed) {
                    zoomInitialBound()
                }
            }
            else                                                            -> {
                // Any other status uses the labelled vendor pin plus the customer pin, and stops
                // the pulse.
                addVendorMarker(false)
                addUserMarker()
                mapRipple?.stopRippleMapAnimation()
            }
        }
        initialMarkerAdded = true
    }

    /**
     * Customize the map marker
     *
     * @param location   a pair that holds the latitude and longitude coordinates
     * @param drawable   marker icon
     * @param drawableHD marker icon with the label
     * @param info       vendor name / user full address
     */
    private fun setupMarker(location: LatLng, drawable: Int, drawableHD: Int, info: String?,
                            type: Int, userType: Int): MarkerOptions {
        return MarkerOptions()
                .position(location)
                .icon(getIcon(this, drawable, drawableHD, info, type, userType))
    }

    /**
     * Place a marker to indicate the user location
     *
     */
    private fun addUserMarker() {
        if (mapLoaded) {
            // Each call replaces the previous customer marker on the map and in markers, so
            // repeated calls leave one customer pin.
            userLocation = LatLng(orderDetails.deliverAt.latitude, orderDetails.deliverAt.longitude)

            val options = setupMarker(userLocation!!, R.drawable.ic_user_pin, R.drawable.ic_pin_user_2,
                    orderDetails.deliverAt.address, 0, 0)
            userMarker?.let {
                markers.remove(it)
                it.remove()
            }
            userMarker = googleMap.addMarker(options)
            markers.add(userMarker as Marker)
        }
    }

    /**
     * Place a marker to indicate the merchant location
     *
     */
    private fun addVendorMarker(initial: Boolean = true) {
        // vendorLocation is set before the mapLoaded check, so later camera moves have a target
        // even when no marker was drawn.
        vendorLocation = LatLng(orderDetails.vendors.first().latitude,
                orderDetails.vendors.first().longitude)

        if (mapLoaded) {
            var options: MarkerOptions

            if (initial)
                options = setupMarker(vendorLocation!!, R.drawable.ic_merchant_pin, R.drawable.ic_merchant_pin, null,
                        1, 0)
            else {
                // The labelled pin replaces the unlabelled one. Removing index 0 from markers
                // assumes the vendor marker sits first in the list.
                options = setupMarker(vendorLocation!!, R.drawable.ic_merchant_pin, R.drawable.ic_pin_merchant_2,
                        orderDetails.vendors.first().name, 0, 0)

                if (markers.isNotEmpty()) {
                    try {
                        markers.removeAt(0)
                    } catch (e: IndexOutOfBoundsException) {
                    }
                }

                if (vendorMarker != null) {
                    vendorMarker?.remove()
                }
            }

            vendorMarker = googleMap.addMarker(options)
            markers.add(vendorMarker as Marker)
            mapRipple = MapPulse(googleMap, vendorLocation!!, this)
        }
    }


    /**
     * Place a marker to indicate the driver location
     *
     */
    fun addDriverMarker(lat: Double, lng: Double) {
        try {
            when (mapLoaded) {
                true -> {
                    // Each location shrinks the toolbar title, shows the "updated recently" label
                    // and restarts the update ticker through setTimer. This happens even when the
                    // order has no driver.
                    val toolbar = binding.rlOrderTrackingToolbar
                    val title = toolbar.findViewById<TextView>(R.id.tv_toolbar_title)
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, toolbar.resources.getDimensionPixelSize(R.dimen.font_small).toFloat())
                    val updater = toolbar.findViewById<TextView>(R.id.tv_toolbar_update)
                    updater.visibility = View.VISIBLE
                    updater.text = updater.context.getString(R.string.label_tracking_update_recent)

                    setTimer()

                    if (orderDetails.driver == null)
                        return

                    // The first load waits 1000 ms before framing, and later updates frame at
                    // once.
                    val delay: Long = if (!`init`) 0 else 1000

                    // A coordinate at or below zero on either axis counts as no position. Example:
                    // (14.55, 121.02) adds a marker, while (0.0, 121.02) only refits the camera to
                    // the existing markers.
                    when (lat > 0 && lng > 0) {
                        true -> {
                            driverLocation = LatLng(lat, lng)
                            val options = setupMarker(driverLocation,
                                                      R.drawable.ic_driver,
                                                      R.drawable.ic_driver,
                                                      null, 1, 0)
                            // A new marker is added on every call. The posted runnable appends the
                            // current driverMarker to markers and fits the camera to all of them.
                            driverMarker = googleMap.addMarker(options)
                            markerRunnable = Runnable {
                                markers.add(driverMarker!!)
                                getBounds(markers)
                            }
                            handler.postDelayed(markerRunnable, delay)
                        }
                        else -> {
                            if (markers.isEmpty()) {
                                // nothing to bound yet
                            }
                            handler.postDelayed({
                                getBounds(markers)
                            }, delay)
                        }
                    }
                }
                else -> {
                    // Retries the whole call after a second, through a new Handler whose posts the
                    // shared handler does not clear.
                    Handler().postDelayed({
                        addDriverMarker(lat, lng)
                    }, 1000)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Set the zoom bound based on user location marker and merchant marker
     */
    private fun zoomInitialBound() {
        // With two or more markers the camera frames all of them. Otherwise it centres on
        // vendorLocation, which must already be set by addVendorMarker.
        when {
            markers.size > 1 -> getBounds(markers)
            else             -> moveCamera(vendorLocation!!)
        }
        initialBoundZoomed = true
    }

    /**
     * Zoom the map bound to the given markers
     */
    fun getBounds(markerList: ArrayList<Marker>) {
        when {
            // The isNotEmpty check matters because LatLngBounds.Builder.build throws
            // IllegalStateException when no point was included. The camera move runs 300 ms later,
            // through a separate Handler.
            markerList.isNotEmpty() -> {
                val builder = LatLngBounds.Builder()
                for (marker in markerList) {
                    builder.include(marker.position)
                }

                Handler().postDelayed({
                    val bounds: LatLngBounds = builder.build()
                    moveCamera(bounds)
                }, 300)
            }
        }
    }

    /**
     * Calculate estimated time of vendor approx arrival and order completion
     *
     * @return the ETA pair, or (0, 0) on failure
     */
    fun checkETA(): Pair<Int, Int> {
        return try {
            val vendor = orderDetails.vendors[0]
            // Both points come from the order data, not from device location. distanceTo gives the
            // straight-line distance in metres.
            val vendorLocation = Location("")
            vendorLocation.latitude = vendor.latitude
            vendorLocation.longitude = vendor.longitude

            val userLocation = Location("")
            userLocation.latitude = orderDetails.deliverAt.latitude
            userLocation.longitude = orderDetails.deliverAt.longitude

            val distance = userLocation.distanceTo(vendorLocation)
            // estimatedPreparationTime takes priority over preparationTime. If both are null the
            // !! throws, and the caller gets (0, 0).
            val prepTime = when (vendor.estimatedPreparationTime != null) {
                true -> vendor.estimatedPreparationTime
                else -> vendor.preparationTime
            }

            // Callers use first as a minimum threshold and second as total minutes. Any exception,
            // including an empty vendors list or a null bufferTime, ends in the catch.
            return Math(app, distance, prepTime!!).getETA(vendor.bufferTime!!, true)
        } catch (e: Exception) {
            Pair(0, 0)
        }
    }

    /**
     * Wires the sheet gestures and then renders the current status once. The panel listener
     * switches between the collapsed and expanded layouts, and the scroll listener moves the drag
     * handle so scrolling the content does not drag the sheet.
     */
    private fun initListeners() {
        binding.supOrderTracking.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View?, slideOffset: Float) {

            }

            override fun onPanelStateChanged(
                panel: View?,
                previousState: SlidingUpPanelLayout.PanelState?,
                newState: SlidingUpPanelLayout.PanelState?
            ) {
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    implementCollapsedLayout()
                } else if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    implementExpandedLayout()
                }
            }

        })

        val scrollView: NestedScrollView =
            findViewById(R.id.nsv_sheet_order_tracking)
        // While the sheet content is scrolled, drag only by the handle and disable the close button
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY != 0) {
                binding.supOrderTracking.setDragView(
                    findViewById<ImageView>(R.id.iv_sheet_order_tracking_drag)
                )
                binding.supOrderTracking.isTouchEnabled = false

                val closeBtn: ImageView = findViewById(R.id.iv_sheet_order_tracking_close)
                closeBtn.alpha = 0.5f
                closeBtn.isEnabled = false
            } else {
                binding.supOrderTracking.setDragView(
                    findViewById<NestedScrollView>(R.id.nsv_sheet_order_tracking)
                )
                binding.supOrderTracking.isTouchEnabled = true

                val closeBtn: ImageView = findViewById(R.id.iv_sheet_order_tracking_close)
                closeBtn.alpha = 1f
                closeBtn.isEnabled = true
            }
        })

        val closeBtn: ImageView = findViewById(R.id.iv_sheet_order_tracking_close)
        // The close button only collapses the sheet, and the header tap only expands it.
        closeBtn.setOnClickListener {
            binding.supOrderTracking.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        }

        val clHeader: ConstraintLayout =
            findViewById(R.id.cl_sheet_order_tracking_header)
        clHeader.setOnClickListener {
            binding.supOrderTracking.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
        }
        // The first render, with dismissDialog left at true.
        updateUIState(status, orderDetails.id.toString())
    }

    /**
     * Ignores updates for any other order id. It writes the status to both the field and
     * orderDetails, so later reads agree. Leaving the searching states stops the allocation timer,
     * closes the dialogs and the pulse, and redraws markers. Each status then sets its label and
     * step count. Example: READY_FOR_PICKUP colours 2 steps for DRIVER_PURCHASE and 3 steps for
     * other modes.
     */
    fun updateUIState(@OrderStatus status: String, id: String, dismissDialog: Boolean = true) {
        // Compared as strings. Example: an update for "105" returns at once while order 104 is
        // shown.
        if (orderDetails.id.toString() != id) return
        if (dismissDialog) dismissDialogView()
        this.status = status
        orderDetails.status = status

        if (status != "CREATED" && status != "PENDING_ONLINE_PAYMENT") {
            allocationTimer?.dispose()
            dismissDriverDialog()
            dismissDialogs()
            mapRipple?.stopRippleMapAnimation()
            addInitialMarkers()
        }

        // Statuses not listed here change only the shared parts above and below.
        when (status) {
            "CANCELED", "CANCELED_BY_USER" -> {
                setData(getString(R.string.label_order_detail_cancelled), 0)

                val tvStateInfo: TextView = findViewById(R.id.tv_sheet_order_tracking_state_info)
                tvStateInfo.visibility = View.GONE
            }
            "EXPIRED_FOR_PARTNER", "EXPIRED_FOR_VENDOR", "FAILED" -> {

                val tvStateInfo: TextView = findViewById(R.id.tv_sheet_order_tracking_state_info)
                tvStateInfo.visibility = View.GONE

                when (status) {
                    "EXPIRED_FOR_PARTNER" -> setData(
                        getString(R.string.label_order_no_rider),
                        0
                    )

                    "EXPIRED_FOR_VENDOR" -> setData(
                        getString(R.string.label_order_vendor_failed),
                        0
                    )
                    "FAILED" -> setData(
                        getString(R.string.label_order_expired),
                        0
                    )
                    else -> setData(
                        getString(R.string.label_order_expired),
                        0
                    )
                }
                // The expired and rejected dialogs appear only when update is set, not on the
                // first render.
                if (update)
                    verifyUpdateStatus(status)
            }

            "COMPLETED" -> {
                if ("DRIVER_PURCHASE" == orderDetails.vendors.first().operationMode)
                    setData(getString(R.string.label_order_complete), 3)
                else
                    setData(getString(R.string.label_order_complete), 5)
            }

            "ARRIVED_AT_DELIVERY" -> {
                // driverArrived is set after the check, so a repeated ARRIVED_AT_DELIVERY only
                // re-sets the flag.
                if (!driverArrived) {
                    if ("DRIVER_PURCHASE" == orderDetails.vendors.first().operationMode) {
                        setData(getString(R.string.label_order_otw), 2)
                        showArrivedSchema(2)
                    } else {
                        setData(getString(R.string.label_order_otw), 5)
                        showArrivedSchema(5)
                    }
                }
                driverArrived = true
            }

            "ORDER_PLACED" ->
                setData(getString(R.string.label_order_being_prepared), 2)

            "ACCEPTED_BY_PARTNER" -> partnerAccepted()

            "ACCEPTED_BY_VENDOR" -> merchantAccepted()

            "READY_FOR_PICKUP" -> {
                if ("DRIVER_PURCHASE" == orderDetails.vendors.first().operationMode) {
                    setData(getString(R.string.label_otw_driver), 2)
                } else {
                    setData(getString(R.string.label_order_ready), 3)
                }
            }

            "ARRIVED_AT_VENDOR" -> {
                if ("DRIVER_PURCHASE" == orderDetails.vendors.first().operationMode) {
                    setData(getString(R.string.label_order_driver_in_restau), 1)
                } else {
                    setData(getString(R.string.label_order_driver_in_restau), 4)
                }
                // Recomputes the remaining time from the vendor position. If userLocation is still
                // null, getTimeRemaining's catch swallows the resulting exception.
                if (update) getTimeRemaining(
                    orderDetails.vendors[0].latitude,
                    orderDetails.vendors[0].longitude
                )
            }

            "CREATED", "PENDING_ONLINE_PAYMENT" -> {
                // Both modes show the same text. The waiting label is used when this order's id is
                // in the Hawk list, and the second searching label otherwise. The ETA and step row
                // are hidden.
                if ("DRIVER_PURCHASE" == orderDetails.vendors.first().operationMode) {
                    if (checkNotificationService())
                        setData(
                            getString(R.string.label_lfd_waiting),
                            1,
                            getString(R.string.label_searching)
                        )
                    else
                        setData(
                            getString(R.string.label_lf_driver2),
                            1,
                            getString(R.string.label_searching)
                        )
                    hideProgressLayout()
                } else {
                    if (checkNotificationService())
                        setData(
                            getString(R.string.label_lfd_waiting),
                            1,
                            getString(R.string.label_searching)
                        )
                    else
                        setData(
                            getString(R.string.label_lf_driver2),
                            1,
                            getString(R.string.label_searching)
                        )
                    hideProgressLayout()
                }
            }
            "PICKED_UP" ->
                if ("DRIVER_PURCHASE" == orderDetails.vendors.first().operationMode) {
                    setData(getString(R.string.label_order_otw), 2)
                } else {
                    setData(getString(R.string.label_order_otw), 5)
                }

            "REJECTED_BY_PARTNER", "REJECTED_BY_VENDOR" -> {
                val text: String = when (status) {
                    "REJECTED_BY_PARTNER" -> getString(R.string.label_order_detail_rejected)
                    else -> getString(R.string.label_order_detail_rejected_vendor)
                }

                setData(text, 0)

                if (update)
                    verifyUpdateStatus(status)
            }
        }
        // Any terminal status locks the sheet open and disables touch, after the text above is
        // set.
        if (COMPLETE_STATUSES.contains(status)) {
            disableMapView()
        }
    }

    /**
     * Searching layout: the info text is shown while the ETA label, ETA value and step row are
     * hidden. showProgressLayout below applies the exact inverse.
     */
    private fun hideProgressLayout() {
        val tvStateInfo: TextView = findViewById(R.id.tv_sheet_order_tracking_state_info)
        tvStateInfo.visibility = View.VISIBLE

        val etaLabel: TextView = findViewById(R.id.tv_sheet_order_tracking_eta)
        etaLabel.visibility = View.GONE

        val etaValue: TextView = findViewById(R.id.tv_sheet_order_tracking_eta_value)
        etaValue.visibility = View.GONE

        val containerPb: LinearLayout = findViewById(
            R.id.ll_sheet_order_trackin_container
        )
        containerPb.visibility = View.GONE
    }

    private fun showProgressLayout() {
        val tvStateInfo: TextView = findViewById(R.id.tv_sheet_order_tracking_state_info)
        tvStateInfo.visibility = View.GONE

        val etaLabel: TextView = findViewById(R.id.tv_sheet_order_tracking_eta)
        etaLabel.visibility = View.VISIBLE

        val etaValue: TextView = findViewById(R.id.tv_sheet_order_tracking_eta_value)
        etaValue.visibility = View.VISIBLE

        val containerPb: LinearLayout = findViewById(
            R.id.ll_sheet_order_trackin_container
        )
        containerPb.visibility = View.VISIBLE
    }

    /**
     * Shows the step row, and sets the "driver on the way" text only on the first render, without
     * update. SIGNED_VENDOR and DRIVER_PURCHASE have their own labels, and every other mode uses
     * the ambassador label.
     */
    private fun partnerAccepted() {
        showProgressLayout()
        if (!update) {
            when (orderDetails.vendors.first().operationMode) {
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

    }

    /**
     * SIGNED_VENDOR and AMBASSADOR set step 2, and with update they also pop an accepted dialog
     * with the ETA. Other modes show the driver label at step 1 without a dialog.
     */
    private fun merchantAccepted() {
        showProgressLayout()
        if (orderDetails.vendors.first().operationMode == "SIGNED_VENDOR") {
            setData(getString(R.string.label_order_being_prepared), 2)
            if (update) {
                val etaDetails = checkETA()
                // Example: checkETA().second = 25 gives "Your order will arrive in 25" followed by
                // the plural mins text. A value of 0 falls back to the "few minutes" string.
                val message = if (etaDetails.second > 0) {
                    "Your order will arrive in ${etaDetails.second}" +
                            resources.getQuantityString(R.plurals.mins,
                                    etaDetails.second, etaDetails.second)
                } else {
                    getString(R.string.label_order_will_arrive_in_few)
                }
                val label = getString(R.string.label_order_accepted_spiel)
                showUpdateDialog(label, message, 1)

            }

        } else if (orderDetails.vendors.first().operationMode == "AMBASSADOR") {
            setData(getString(R.string.label_ambassador_placing_order), 2)
            if (update) {
                val etaDetails = checkETA()
                val message = if (etaDetails.second > 0) {
                    "Your order will arrive in ${etaDetails.second}" +
                            resources.getQuantityString(R.plurals.mins,
                                    etaDetails.second, etaDetails.second)
                } else {
                    getString(R.string.label_order_will_arrive_in_few)
                }
                val label = getString(R.string.label_order_accepted_spiel)
                showUpdateDialog(label, message, 1)

            }

        } else {
            setData(getString(R.string.label_otw_driver), 1)

        }

    }

    /**
     * step == -1 marks a price adjustment. Any other value marks an arrival that colours that many
     * steps. The dialog appears only when update is set. The arrival text, step colouring and
     * notifType change happen 500 ms later either way.
     */
    private fun showArrivedSchema(step: Int, price: Double = 0.0) {
        if (update) {
            try {
                dismissDriverDialog()
                dismissDialogs()
                dismissDialogView()
                updateDialogBuilder = AlertDialog.Builder(this@OrderTrackingActivity)
                updateDialogLayout = LayoutInflater.from(this)
                        .inflate(R.layout.dialog_cancel_err, null)

                (updateDialogLayout!!.findViewById<View>(R.id.tv_cancel_err_title) as TextView).text =
                        if (step == -1) {
                            getString(R.string.label_order_updated)
                        } else {
                            getString(R.string.label_notif_arrived)
                        }
                (updateDialogLayout!!.findViewById<View>(R.id.tv_cancel_err_desc) as TextView).text =
                        if (step == -1) {
                            "A price adjustment of ${String.format(if (price < 0) "-₱%.2f" else "₱%.2f", java.lang.Math.abs(price))} was recorded by your rider. You can review this on your order details."
                        } else {
                            getString(R.string.label_arrived)
                        }

                updateDialogLayout!!.findViewById<Button>(R.id.b_cancel_err_continue)
                        .setOnClickListener {
                            dismissUpdateDialog()
                            updateDialogView = null
                        }

                updateDialogBuilder!!.setView(updateDialogLayout)

                // An existing dialog is reused as it is. The isShowing check keeps the same dialog
                // from being shown twice, and isFinishing skips showing on an activity that is
                // closing.
                if (updateDialogView == null) {
                    updateDialogView = updateDialogBuilder!!.create()
                }
                if (!isFinishing) {
                    if (updateDialogView?.isShowing != true)
                        updateDialogView?.show()
                }

            } catch (_: Exception) {
            }
        }
        // Cancelling the countdown first keeps a pending tick from overwriting the "arrived" ETA
        // text. Setting notifType to "CATCHER" stops later traffic updates from replacing it.
        if (step != -1) {
            countdownTimer?.cancel()
              Handler().postDelayed(
            {
                setData(getString(R.string.label_arrived), step)
                findViewById<TextView>(R.id.tv_sheet_order_tracking_eta_value).text =
                        getString(R.string.label_state_arrived)
                notifType = "CATCHER"
            }, 500)
        }
    }

    private fun startAllocationTimer(timePassed: Long) {
        val minutes = ALLOCATED_INTERVAL!!
        Timber.d("Timer: Interval-$minutes")
        Timber.d("Timer: Passed-${timePassed / 60}")
        allocationTimer?.dispose()
        // Observable.interval emits on RxJava's computation scheduler, not the main thread.
        // StartAllocationTimerConsumer gets the seconds already elapsed since creation. The
        // previous timer is disposed first, so only one runs.
        allocationTimer = Observable.interval(1, TimeUnit.SECONDS)
                .subscribe(StartAllocationTimerConsumer(this@OrderTrackingActivity, timePassed),
                        StartAllocationTimerErrorConsumer)
    }

    /**
     * Example: stored ["12","15"] with this order 15 writes back ["12"]. An id that is not in the
     * list leaves storage unchanged.
     */
    internal fun removeOrderId() {
        if (Hawk.contains("looking_for_driver")) {
            val ids = Hawk.get<ArrayList<String>>("looking_for_driver")
            if (ids.contains(orderDetails.id.toString())) {
                ids.remove(orderDetails.id.toString())
                Hawk.put("looking_for_driver", ids)
            }

        } else {
            Hawk.delete("looking_for_driver")
        }
    }

    /**
     * True only when Hawk's waiting list contains this order id as a string. It selects the
     * waiting label over the searching label.
     */
    internal fun checkNotificationService(): Boolean {
        return if (Hawk.contains("looking_for_driver")) {
            val ids = Hawk.get<ArrayList<String>>("looking_for_driver")
            ids.contains(orderDetails.id.toString())
        } else {
            false
        }
    }


    private fun createDriverDialog() {
        driverDialogBuilder = AlertDialog.Builder(this@OrderTrackingActivity)
        driverDialog = LayoutInflater.from(this)
                .inflate(R.layout.dialog_driver_err, null)


        // Cancelling from the driver-error dialog skips the first confirmation and goes straight
        // to the reason dialog. It also stops the allocation timer.
        driverDialog.findViewById<Button>(R.id.b_driver_err_cancel)
                .setOnClickListener {
                    reasonDialogView.show()
                    allocationTimer?.dispose()
                   dismissDriverDialog()
                }
        driverDialog.findViewById<Button>(R.id.b_driver_err_continue)
                .setOnClickListener {
                    dismissDriverDialog()

                }
        driverDialogBuilder.setView(driverDialog)
        driverDialogView = driverDialogBuilder.create()
        Timber.d("Timer: Created")
    }

    internal fun dismissDriverDialog() {
        try {
            driverDialogView.dismiss()
        } catch (_: Exception) {
        }
    }

    private fun getVendorDetails() {
        orderRepository.getVendor(orderDetails.vendors.first().id.toString())
        // Each emission copies the vendor's online and wallet payment flags onto the order, then
        // re-enables the cancel and reorder buttons. A null payload is ignored for the flags but
        // still re-enables the buttons.
        orderRepository.returnPayment.observe(this, Observer<Content> {
            try {
                orderDetails.vendors.first().onlinePaymentAllowed = it.onlinePaymentAllowed
                orderDetails.vendors.first().walletPaymentAllowed = it.walletPaymentAllowed
            } catch (_: NullPointerException) {
            }
            findViewById<Button>(R.id.b_sheet_order_tracking_cancel).apply {
                isEnabled = true
                alpha = 1f
            }
            findViewById<Button>(R.id.b_sheet_order_tracking_reorder_floating).apply {
                isEnabled = true
                alpha = 1f
            }
        })
    }

    /**
     * Chooses the failure dialog by status and operation mode. Action codes go to processAction: 0
     * reorders, 2 opens the dashboard, and 1 only closes. Example: EXPIRED_FOR_VENDOR with
     * AMBASSADOR gives the no-ambassadors dialog whose top button reorders. DRIVER_PURCHASE shows
     * nothing for the vendor-side failures.
     */
    private fun verifyUpdateStatus(@OrderStatus status: String) {
        when (status) {
            "FAILED", "EXPIRED_FOR_VENDOR" -> when (orderDetails.vendors.first().operationMode) {
                "AMBASSADOR" -> showExpiredDialog(
                    getString(R.string.label_no_ambassadors),
                    getString(R.string.label_no_ambassadors_msg),
                    getString(R.string.label_go_back_to_cart),
                    0
                )
                "SIGNED_VENDOR" -> showExpiredDialog(
                    getString(R.string.label_unable_to_place_order),
                    getString(R.string.label_unable_to_place_order_msg),
                    getString(R.string.label_search_for_a_diff_restau),
                    2
                )
            }
            "REJECTED_BY_VENDOR" -> when (orderDetails.vendors.first().operationMode) {
                "SIGNED_VENDOR" -> showRejectedDialog(getString(R.string.label_unable_to_place_order_msg))
                "AMBASSADOR" -> showRejectedDialog(getString(R.string.label_order_rejected_ambassador_msg))
            }
            "EXPIRED_FOR_PARTNER" -> showDriverBusyDialog()
            "REJECTED_BY_PARTNER" -> showDriverBusyDialog()
        }
    }

    private fun showDriverRatingSpiel() {
        // Skipped on the first load and while a cancel error dialog exists. Either way
        // initialStatus moves to the current status, so the same status does not show the spiel
        // again.
        if (!init && cancelErrorDialog == null) {
            try {
                val driver = orderDetails.driver
                driver?.let {
                    val name = it.name ?: getString(R.string.label_name_not_specified)
                    rating = it.rating ?: 0.0
                    // The sheet collapses so the dialog is not drawn over an expanded panel. Type
                    // 3 shows the OK button and the driver's rating bar.
                    binding.supOrderTracking.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                    val title = getString(R.string.label_driver_found_with_rating)
                    showUpdateDialog(title, name, 3)
                }
            } catch (e: Exception) {
                Timber.d("Driver Rating Spiel " + e.message)
            }
        }
        initialStatus = orderDetails.status
    }

    private fun showExpiredDialog(title: String, msg: String, b1msg: String, b1Action: Int) {
        val btnOkText = getString(R.string.label_ok)
        // Type 0 shows the two-button failure layout. The second button, "OK", uses action 1,
        // which only closes the dialog.
        showUpdateDialog(title, msg, 0, b1msg, btnOkText, b1Action, 1)
    }

    private fun showDriverBusyDialog() {
        val title = getString(R.string.label_drivers_busy)
        val message = getString(R.string.label_drivers_busy_msg)
        val setButton1Text = getString(R.string.label_go_back_to_cart)
        val btnOkText = getString(R.string.label_ok)
        showUpdateDialog(title, message, 0, setButton1Text, btnOkText, 0, 1)
    }

    private fun showRejectedDialog(msg: String) {
        val title = getString(R.string.label_order_rejected)
        val setButton1Text = getString(R.string.label_search_for_a_diff_restau)
        val btnOkText = getString(R.string.label_ok)
        showUpdateDialog(title, msg, 0, setButton1Text, btnOkText, 2, 1)
    }

    /**
     * Works out the driver label: the explicit argument first, then the driver's name, then
     * "searching" when there is no driver. An exception gives "checking driver info", and a null
     * name gives "no driver". It then sets the state text and colours steps 1 through step.
     * Coloured steps are never reset. Precondition: step must not exceed stepItems.size.
     */
    internal fun setData(state: String, step: Int, driver: String? = null) {
        var driver = driver
        if (driver == null) {
            val name: String?
            name = try {
                if (orderDetails.driver != null) {
                    orderDetails.driver!!.name
                } else {
                    getString(R.string.label_searching)
                }
            } catch (e: Exception) {
                getString(R.string.label_checking_driver_info)
            }
            driver = name
        }

        findViewById<TextView>(R.id.tv_order_tracking_driver_value).text = driver ?: getString(R.string.label_no_driver)
        findViewById<TextView>(R.id.tv_sheet_order_tracking_state).text = state

        // While the intent's mode is DRIVER_PURCHASE, any state text set here is immediately
        // replaced by the waiting label, with step 1.
        if (intent.hasExtra("firebase_details_mode") && intent.getStringExtra("firebase_details_mode") == "DRIVER_PURCHASE") {
            val _state = getString(R.string.label_lfd_waiting)
            // The nested call sees the same intent, so only re-enter once
            if (state != _state) {
                setData(_state, 1, getString(R.string.label_searching))
            }
        }

        if (step > 0) {
            // Example: step 3 tints stepItems[0] to [2]. Step 0 or below tints nothing.
            for (i in 1..step) {
                stepItems[i - 1].setColorFilter(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorPrimaryDark,
                        null
                    )
                )
            }
        }

    }

    /**
     * Collapsed layout: a small top margin, default font, drag handle shown and rounded corners.
     * The step row is placed under the driver value, and the ETA under the state text. Searching
     * orders show the second searching label along with the info text.
     */
    private fun implementCollapsedLayout() {
        checkState()
        updateSheetLayout(
            resources.getDimensionPixelSize(R.dimen._5sdp),
            resources.getDimensionPixelSize(R.dimen.font_default).toFloat(),
            View.VISIBLE,
            resources.getDimension(R.dimen._10sdp)
        )
        updateSheetSubLayout(View.VISIBLE, View.GONE, View.GONE)

        val set = ConstraintSet()
        set.clone(findViewById<ConstraintLayout>(R.id.cl_sheet_order_tracking_header))
        set.connect(
            UserR.id.ll_sheet_order_trackin_container,
            ConstraintSet.TOP,
            UserR.id.tv_order_tracking_driver_value,
            ConstraintSet.BOTTOM,
            resources.getDimensionPixelSize(R.dimen.big_margin)
        )
        set.connect(
            UserR.id.ll_sheet_order_trackin_container,
            ConstraintSet.START,
            UserR.id.cl_sheet_order_tracking_header,
            ConstraintSet.START,
            resources.getDimensionPixelSize(R.dimen.big_margin)
        )
        set.connect(
            UserR.id.ll_sheet_order_trackin_container,
            ConstraintSet.END,
            UserR.id.cl_sheet_order_tracking_header,
            ConstraintSet.END,
            resources.getDimensionPixelSize(R.dimen.big_margin)
        )
        set.connect(
            UserR.id.tv_sheet_order_tracking_eta,
            ConstraintSet.TOP,
            UserR.id.tv_sheet_order_tracking_state,
            ConstraintSet.BOTTOM,
            resources.getDimensionPixelSize(R.dimen.big_margin)
        )
        set.applyTo(findViewById<ConstraintLayout>(R.id.cl_sheet_order_tracking_header))

        if (status == "CREATED" || status == "PENDING_ONLINE_PAYMENT") {
            if (checkNotificationService()) {
                setData(getString(R.string.label_lfd_waiting), 1, getString(R.string.label_searching))
            } else {
                setData(getString(R.string.label_lf_driver2), 1, getString(R.string.label_searching))
            }
            findViewById<TextView>(R.id.tv_sheet_order_tracking_state_info).visibility = View.VISIBLE
        }
    }

    /**
     * Expanded layout. Terminal orders hand over to expandIfCompleted. Active orders show the
     * close button and place the steps under the state text, with the ETA below the steps.
     * Searching orders use the first searching label and hide the info text.
     */
    private fun implementExpandedLayout() {
        if (status == "CREATED" || status == "PENDING_ONLINE_PAYMENT") {
            if (checkNotificationService()) {
                setData(getString(R.string.label_lfd_waiting), 1, getString(R.string.label_searching))
            } else {
                setData(getString(R.string.label_lf_driver), 1, getString(R.string.label_searching))
            }
            findViewById<TextView>(R.id.tv_sheet_order_tracking_state_info).visibility = View.GONE
        }
        if (status != "EXPIRED_FOR_PARTNER") {
            showDriverUI()
        } else {
            hideDriverUI()
        }
        updateSheetLayout(
            0,
            resources.getDimensionPixelSize(R.dimen.font_big).toFloat(),
            View.GONE,
            0f
        )
        if (COMPLETE_STATUSES.contains(status)) {
            expandIfCompleted()
        } else {
            updateSheetSubLayout(View.VISIBLE, View.VISIBLE, View.GONE)
            findViewById<ConstraintLayout>(R.id.cl_sheet_order_tracking_header).layoutParams =
                ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

            val set = ConstraintSet()
            set.clone(findViewById<ConstraintLayout>(R.id.cl_sheet_order_tracking_header))
            set.connect(
                UserR.id.ll_sheet_order_trackin_container,
                ConstraintSet.TOP,
                UserR.id.tv_sheet_order_tracking_state,
                ConstraintSet.BOTTOM,
                resources.getDimensionPixelSize(R.dimen.xxx_big_margin)
            )
            set.connect(
                UserR.id.ll_sheet_order_trackin_container,
                ConstraintSet.START,
                UserR.id.cl_sheet_order_tracking_header,
                ConstraintSet.START,
                0
            )
            set.connect(
                UserR.id.ll_sheet_order_trackin_container,
                ConstraintSet.END,
                UserR.id.cl_sheet_order_tracking_header,
                ConstraintSet.END,
                0
            )
            set.connect(
                UserR.id.tv_sheet_order_tracking_eta,
                ConstraintSet.TOP,
                UserR.id.ll_sheet_order_trackin_container,
                ConstraintSet.BOTTOM,
                resources.getDimensionPixelSize(R.dimen.big_margin)
            )
            set.applyTo(findViewById<ConstraintLayout>(R.id.cl_sheet_order_tracking_header))
        }
    }

    private fun gotoRating(update: Boolean = false) {
        // Waits 1000 ms, or 5000 ms when update is passed, then decides between the e-receipt and
        // RatingsActivity. Example: Hawk key "104" holding 1 shows the e-receipt. With no such
        // key, a vendor rating that is already set also shows it. Otherwise ratings open only
        // within the expiration window. Any exception skips both.
        var delay: Long = 1000
        if (update) delay = 5000
        runnable = object : Runnable {
            override fun run() {
                try {
                    if (Hawk.contains("${orderDetails.id}")) {
                        val value: Int? = Hawk.get("${orderDetails.id}")
                        if (value != null && value == 1) {
                            showEreceipt()
                            return
                        }
                    } else {
                        if (orderDetails.vendors.first().rating != null) {
                            showEreceipt()
                            return
                        }
                    }

                    if (showRatingsPanel(orderDetails.timeline.COMPLETED)) {
                        val intent = Intent(this@OrderTrackingActivity, RatingsActivity::class.java)
                        intent.putExtra("ORDER_DETAILS", gson.toJson(orderDetails))
                        // Request code 11 is what onActivityResult checks to show the e-receipt
                        // after rating.
                        startActivityForResult(intent, 11)
                    }
                } catch (ignored: Exception) {
                }
            }
        }
        handler.postDelayed(runnable, delay)
    }

    /**
     * topMargin and radius style the sheet card, stateFontSize is in pixels for the status text,
     * and visibility applies to the drag handle.
     */
    private fun updateSheetLayout(topMargin: Int, stateFontSize: Float, visibility: Int, radius: Float) {
        val sheetParams = findViewById<CardView>(R.id.cv_sheet_order_tracking).layoutParams as ConstraintLayout.LayoutParams
        sheetParams.setMargins(0, topMargin, 0, 0)
        findViewById<CardView>(R.id.cv_sheet_order_tracking).layoutParams = sheetParams
        findViewById<CardView>(R.id.cv_sheet_order_tracking).radius = radius
        findViewById<TextView>(R.id.tv_sheet_order_tracking_state).setTextSize(TypedValue.COMPLEX_UNIT_PX, stateFontSize)
        findViewById<ImageView>(R.id.iv_sheet_order_tracking_drag).visibility = visibility
    }

    private fun updateSheetSubLayout(llSheet: Int, ivTracking: Int, rlToolbar: Int) {
        findViewById<View>(R.id.rl_order_tracking_toolbar_inside).layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.toolbar_padded)
            )
        findViewById<View>(R.id.rl_order_tracking_toolbar_inside).setPadding(
            0,
            0,
            0,
            resources.getDimensionPixelSize(R.dimen._5sdp)
        )

        // While searching, the step row stays hidden whatever llSheet says.
        when (status) {
            "CREATED" -> {
                findViewById<LinearLayout>(R.id.ll_sheet_order_trackin_container).visibility = View.GONE
            }
            "PENDING_ONLINE_PAYMENT" -> {
                findViewById<LinearLayout>(R.id.ll_sheet_order_trackin_container).visibility = View.GONE
            }
            else -> findViewById<LinearLayout>(R.id.ll_sheet_order_trackin_container).visibility = llSheet
        }
        findViewById<ImageView>(R.id.iv_sheet_order_tracking_close).visibility = ivTracking
        findViewById<View>(R.id.rl_order_tracking_toolbar_inside).visibility = rlToolbar
    }

    private fun subscribeToChanges() {
        // Needs a driver with a driverId. The one-off location request runs only while no driver
        // marker exists. The pusher subscription for live updates is made on every call.
        orderDetails.driver?.apply {
            driverId?.let { driverId ->
                if (driverMarker == null) {
                    orderRepository.getDriverLocation(
                        orderDetails.id.toString(),
                        partnerId, driverId
                    )
                    orderRepository.returnDriverLocation.observe(
                        this@OrderTrackingActivity,
                        DriverLocationObserver(this, this@OrderTrackingActivity)
                    )
                }
                pusher.subscribeToDriverLocation(driverId)
                pusher.location.observe(
                    this@OrderTrackingActivity,
                    DriverUpdateObserver(this, this@OrderTrackingActivity)
                )
            }
        }

    }

    fun setTimer(){
        binding.rlOrderTrackingToolbar.findViewById<TextView>(R.id.tv_toolbar_update).apply {
            visibility = View.VISIBLE
            text = context.getString(R.string.label_tracking_update_recent)
            updateTimer?.dispose()
            updateTimer = Observable.interval(1, TimeUnit.SECONDS)
                .subscribe(object : Consumer<Long> {
                    override fun accept(time: Long) {
                        // The ticker emits 0, 1, 2 and so on each second, and the label changes
                        // only at every 15th second after 0. Example: 15 gives "Updated 15 seconds
                        // ago...". At 60 the ticker is disposed and the label shows the clock time
                        // 60 seconds earlier, such as "Updated 3:04 PM". post moves the text
                        // change onto the view's thread, since the ticker runs elsewhere.
                        if (time.toInt() % 15 == 0 && time.toInt() != 0) {
                            val label = if (time.toInt() < 60)
                                "Updated $time seconds ago..."
                            else {
                                updateTimer?.dispose()
                                "Updated " + SimpleDateFormat("h:mm a").format(Calendar.getInstance().apply { add(Calendar.SECOND,-time.toInt()) }.time).replace("am","AM").replace("pm","PM") }
                            post { text = label }
                        }
                    }
                }, Consumer<Throwable> { Timber.e(it) })

        }
    }


    fun getTimeRemaining(latitude: Double, longitude: Double, picked: Boolean = false) {
        try {
            // Origin is the given point and destination is the customer location. "driving" and
            // "best_guess" are Distance Matrix travel mode and traffic model, with the
            // NTP-adjusted time as departure. A null userLocation throws here and the empty catch
            // ends the call.
            orderRepository.getTimeRemaining(
                "$latitude,$longitude",
                userLocation!!.latitude.toString() +","+ userLocation!!.longitude.toString(),
                "driving", "best_guess",
                app.ntpHelper.getCurrentAdjustedTime()
            )
            orderRepository.returnRemainingTime.observe(this, object : Observer<DistanceApiResponse?> {
                override fun onChanged(response: DistanceApiResponse?) {
                    // Null responses are dropped. Every non-null one restarts the ETA display
                    // through setupDynamicETA.
                    if (response != null)
                        setupDynamicETA(response)
                }
            })

        } catch (e: Exception) {

        }
    }

    private fun setupDynamicETA(timeRemaining: DistanceApiResponse) {
        /** Counts down the ETA calculated from the order's creation time; once it is no more than the minimum from checkETA(), the duration in traffic from the distance response is shown instead */
        try {
            Timber.d("((Min: ${checkETA().first}))")
            countdownTimer?.cancel()
            val element: Element = timeRemaining.rows[0].elements[0]
            if (countdownType == 0) {
            // Seconds left equals the ETA in seconds minus the seconds since creation. The current
            // time is formatted and reparsed, so it is cut to the precision of app.sdf. Example:
            // eta 30 and an order made 600 s ago give 1800 - 600 = 1200. If 1200 is above
            // checkETA().first, a 1200 s countdown starts; otherwise the traffic text is shown.
            val calculatedETA = (eta*60) - TimeUnit.MILLISECONDS.toSeconds(app.sdf.parse(app.sdf.format(app.ntpHelper.getCurrentAdjustedTime())).time - app.sdf.parse(orderDetails.timeline.CREATED).time)
            if (calculatedETA <= checkETA().first) {
                if (notifType == null)
                    findViewById<TextView>(R.id.tv_sheet_order_tracking_eta_value).text = element.durationInTraffic!!.text
            } else {
                countdownTimer = object :
                    CountDownTimer(TimeUnit.SECONDS.toMillis(calculatedETA), 1000) {
                    override fun onFinish() {
                        findViewById<TextView>(R.id.tv_sheet_order_tracking_eta_value).text = "00:00:00"
                    }
                    override fun onTick(l: Long) {
                        // Example: l = 3,725,000 ms shows "1:02:05". The hours come from TimeUnit
                        // and the minutes and seconds from SimpleDateFormat.
                        findViewById<TextView>(R.id.tv_sheet_order_tracking_eta_value).text =
                            TimeUnit.MILLISECONDS.toHours(
                                l
                            )
                                .toString() + ":" + SimpleDateFormat("mm:ss").format(l)
                    }
                }

                countdownTimer!!.start()
            } }
            else if (status != "ARRIVED_AT_DELIVERY" && notifType == null) {
                findViewById<TextView>(R.id.tv_sheet_order_tracking_eta_value).text = element.durationInTraffic!!.text
            }

        } catch (e: Exception) {
            Timber.d("Countdown error:" + e.message)
        }
    }

    fun getRoute(latitude: Double, longitude: Double) {
        // Inside with(orderDetails), status refers to orderDetails.status. PICKED_UP routes to the
        // customer, and every other status routes to the vendor.
        val d = with(orderDetails) {
            if ("PICKED_UP" == status)
                LatLng(userLocation!!.latitude, userLocation!!.longitude)
            else
                LatLng(vendors.first().latitude, vendors.first().longitude)
        }
        orderRepository.getRoutes(
            "$latitude,$longitude",
            "${d.latitude},${d.longitude}", "driving"
        )
        orderRepository.returnRoute.observe(this,object: Observer<DirectionApiDetailedReponse?>{
            override fun onChanged(reponse: DirectionApiDetailedReponse?) {
                if(reponse!=null)
                // Draws the first route's overview polyline. When the response has no routes, the
                // ETA label says so and the ETA value is hidden.
                if (reponse.routes.size > 0)
                    drawPolyLine(
                        PolyUtil.decode(reponse.routes[0].overviewPolyline.points)
                    )
                else {
                    findViewById<TextView>(R.id.tv_sheet_order_tracking_eta).text =
                        getString(R.string.label_no_route)
                    findViewById<TextView>(R.id.tv_sheet_order_tracking_eta_value).visibility =
                        View.INVISIBLE
                }
            }
        })

    }

    private fun drawPolyLine(decodedPath: List<LatLng>) {
        try {
            // The first call throws because polyline is unset, and the catch creates the line, but
            // only once the map has loaded. Later calls only replace the points.
            polyline.points = decodedPath
            tintLines()
        } catch (e: UninitializedPropertyAccessException) {
            if (mapLoaded){
                polyline = googleMap.addPolyline(PolylineOptions().addAll(decodedPath))
                tintLines()
            }
        }
    }


    private fun tintLines() {
        polyline.endCap = RoundCap()
        polyline.width = resources.getDimension(R.dimen._2sdp)
        polyline.color = ResourcesCompat.getColor(resources, R.color.colorPrimaryDark, null)
        polyline.jointType = JointType.ROUND

    }

    fun getOrderDetails(@OrderStatus status: String, orderId: String) {
        // Stale requests for another order are dropped. OrderDetailsRunnable runs one second later
        // on a new Handler, which the shared handler's clearing does not cancel.
        if(orderDetails.id.toString()!=orderId){
            return
        }
        this.status = status
        Handler().postDelayed(
            OrderDetailsRunnable(this, orderId, status),
            1000
        )
    }

    /**
     * Applies a freshly loaded order. It replaces orderDetails, stops the shimmer, refreshes
     * vendor payment flags and the panel, and fills items, prices, payment and fees. It then
     * branches on terminal, failed and active statuses, renders adjustments, and finally clears
     * init.
     */
    fun processOrderResult(orderDetails: ReturnOrder) {
        skeletonView.stop()
        this.orderDetails = orderDetails
        getVendorDetails()
        updatePanel()

        // Stored for setupDynamicETA. It is 0 when checkETA fails.
        eta = checkETA().second

        findViewById<TextView>(R.id.tv_order_payment_cart_placeholder).visibility =
            View.GONE

        findViewById<RecyclerView>(R.id.rv_order_tracking_items).layoutManager =
            LinearLayoutManager(this@OrderTrackingActivity, LinearLayoutManager.VERTICAL, false)
        Hawk.put("vendor_details_list", orderDetails.vendors[0])
        findViewById<RecyclerView>(R.id.rv_order_tracking_items).adapter =
            OrderCartAdapter(this@OrderTrackingActivity, getSets(orderDetails.vendors[0].menus))

        val quotation = orderDetails.quotation
        // Example: items 500, items discount 50 and total markup -20 give 500 + 20 - 50 = 470.
        // Without a markup it is 450. A negative subtotal shows as 0.00.
        var subtotal = (quotation.items - quotation.itemsDiscount)
        quotation.totalMarkup?.toDouble()?.let {
            subtotal =
                (quotation.items + java.lang.Math.abs(it) - quotation.itemsDiscount)
        }
        findViewById<TextView>(R.id.tv_order_tracking_subtotal_value).text =
            "₱".plus("%.2f".format(if (subtotal < 0) 0f else subtotal))
        findViewById<TextView>(R.id.tv_order_tracking_delivery_value).text =
            "₱".plus("%.2f".format(quotation.delivery))
        findViewById<TextView>(R.id.tv_order_tracking_total_value).text =
            "₱".plus("%.2f".format(quotation.total))

        if (orderDetails.quotation.paymentMethod == PaymentMethod.ONLINE) {
            paymentType = this.orderDetails.payment?.type ?: "GCASH"
        }
        findViewById<View>(R.id.cl_sup_sheet)
            .findViewById<TextView>(R.id.tv_order_tracking_payment_value).text =
            when (orderDetails.quotation.paymentMethod) {
                PaymentMethod.CASH -> {
                    getString(R.string.label_payment_cod)
                }
                PaymentMethod.ONLINE -> {
                    this.orderDetails.payment?.type ?: "GCASH"
                }
                else -> {
                    orderDetails.quotation.paymentMethod
                }
            }

        handleFoodDiscountLabels(orderDetails.quotation)

        // A null minimum charge leaves these views as the layout had them. Only a positive charge
        // shows the row.
        quotation.minimumCharge?.toDouble()?.let {
            if (it > 0) {
                findViewById<TextView>(R.id.tv_order_tracking_small_order_fee).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tv_order_tracking_small_order_fee_value).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tv_order_tracking_small_order_fee_value).text =
                    "₱".plus("%.2f".format(it))
            } else {
                findViewById<TextView>(R.id.tv_order_tracking_small_order_fee).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tv_order_tracking_small_order_fee_value).visibility =
                    View.GONE
            }
        }

        quotation.purchaseFee?.toDouble()?.let {
            if (it > 0) {
                findViewById<TextView>(R.id.tv_order_tracking_purchase_fee).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tv_order_tracking_purchase_fee_value).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tv_order_tracking_purchase_fee_value).text =
                    "₱".plus("%.2f".format(it))
            } else {
                findViewById<TextView>(R.id.tv_order_tracking_purchase_fee).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tv_order_tracking_purchase_fee_value).visibility =
                    View.GONE
            }
        }

        // Contact buttons are wired only for unfinished orders that hideContactDetails has not
        // locked. Calling needs a phone number. Chat also needs the phone, and only appears when
        // partnerId is null.
        if (orderDetails.status != "COMPLETED" && allowUpdate) {
            try {
                val driverDetails = orderDetails.driver

                if (driverDetails != null) {
                    if (driverDetails.phone != null) {
                        findViewById<ImageView>(R.id.iv_order_tracking_driver_call).setOnClickListener(
                            CallDriverClickListener(
                                driverDetails,
                                orderDetails,
                                this,
                                orderDetails
                            )
                        )
                        findViewById<ImageView>(R.id.iv_order_tracking_driver_call).visibility =
                            View.VISIBLE

                        if (driverDetails.partnerId == null) {
                            findViewById<ImageView>(R.id.iv_order_tracking_driver_chat).setOnClickListener(
                                ChatDriverClickListener(
                                    driverDetails,
                                    orderDetails,
                                    this,
                                    orderDetails
                                )
                            )
                            findViewById<ImageView>(R.id.iv_order_tracking_driver_chat).visibility =
                                View.VISIBLE
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        // A finished order with no driver shows "no driver". An active one shows "searching".
        findViewById<TextView>(R.id.tv_order_tracking_driver_value).text =
            when (COMPLETE_STATUSES.contains(orderDetails.status)) {
                true -> orderDetails.driver?.name ?: getString(R.string.label_no_driver)
                else -> orderDetails.driver?.name ?: getString(R.string.label_searching)
            }

        findViewById<RecyclerView>(R.id.rv_order_tracking_items).scheduleLayoutAnimation()

        when {
            // Terminal orders stop live driver updates and show the total delivery time.
            COMPLETE_STATUSES.contains(orderDetails.status) -> {
                pusher.unsubscribe()
                setTotalDeliveryTime(orderDetails)
                // COMPLETED is the only terminal status outside FAILED_STATUSES, so this branch is
                // the completed path. It logs the purchase and queues the rating check.
                if (FAILED_STATUSES.contains(orderDetails.status).not()) {
                    if (orderDetails.status == "COMPLETED") {
                        logCheckoutPurchase(2, orderDetails, app)
                    }
                    gotoRating()
                } else {
                    when (orderDetails.status) {
                        "REJECTED_BY_PARTNER", "REJECTED_BY_VENDOR" -> {
                            setData(
                                when (orderDetails.status) {
                                    "REJECTED_BY_PARTNER" -> getString(R.string.label_order_detail_rejected)
                                    else -> getString(R.string.label_order_detail_rejected_vendor)
                                }, 0
                            )
                        }
                        "FAILED", "EXPIRED_FOR_VENDOR", "EXPIRED_FOR_PARTNER" -> {
                            setData(
                                when (orderDetails.status) {
                                    "EXPIRED_FOR_PARTNER" -> getString(R.string.label_order_no_rider)
                                    "EXPIRED_FOR_VENDOR" -> getString(R.string.label_order_vendor_failed)
                                    else -> getString(R.string.label_order_expired)
                                }, 0
                            )
                        }
                        "CANCELED", "CANCELED_BY_USER" -> {
                            setData(
                                getString(R.string.label_order_detail_cancelled),
                                0
                            )
                        }
                    }
                    // Failed orders may get the refund dialog, and the sheet is locked open.
                    checkRefund()
                    disableMapView()
                }
            }
            else -> {
                when (orderDetails.status) {
                    "ARRIVED_AT_DELIVERY" -> {
                        subscribeToChanges()
                        logCheckoutPurchase(1, orderDetails, app)
                    }
                    "PICKED_UP" -> {
                        subscribeToChanges()
                    }
                    "CREATED", "PENDING_ONLINE_PAYMENT" -> {
                        // Searching orders re-frame the camera if the markers exist, start the ETA
                        // polling and the allocation timer, log checkout events, and show the
                        // total ETA in minutes when it is above zero.
                        if (initialMarkerAdded) {
                            zoomInitialBound()
                        }
                        initCountdownSchema()
                        startTimerSchema()
                        if (orderDetails.status == "CREATED") {
                            logCheckoutPurchase(0, orderDetails, app)
                            if (orderDetails.quotation.paymentMethod ==
                                "ONLINE"
                            ) {
                                logCheckoutPurchase(
                                    3,
                                    orderDetails,
                                    app
                                )
                            }
                        }
                        val eta = checkETA()
                        if (eta.second > 0) {
                            findViewById<TextView>(R.id.tv_sheet_order_tracking_eta_value).text =
                                eta.second.toString() + resources.getQuantityString(
                                    R.plurals.mins,
                                    eta.second,
                                    eta.second
                                )
                        }
                    }
                    else -> {
                        when (orderDetails.status) {
                            "ACCEPTED_BY_VENDOR" -> {
                                merchantResultAccepted(orderDetails.vendors)
                            }
                            "ACCEPTED_BY_PARTNER" -> {
                                partnerResultAccepted(orderDetails.vendors)
                            }
                            "READY_FOR_PICKUP" -> {
                                if (("DRIVER_PURCHASE" == orderDetails.vendors.first().operationMode)) {
                                    setData(getString(R.string.label_otw_driver),
                                        1
                                    )
                                } else {
                                    setData(getString(R.string.label_order_ready),
                                        3
                                    )
                                }
                            }
                        }
                        // Every other active status refreshes its step text for the three listed
                        // statuses, then subscribes to driver updates and restarts the ETA
                        // polling.
                        subscribeToChanges()
                        initCountdownSchema()
                    }
                }
            }
        }

        // After the first load, results that did not come from an update pass go through
        // updateUIState as well. That also dismisses the open dialog.
        if ((!init) && (!update)) {
            updateUIState(orderDetails.status, orderDetails.id.toString())
        }

        orderDetails.adjustment?.let {
            when (orderDetails.status) {
                "PICKED_UP",
                "ARRIVED_AT_VENDOR" -> {
                    // Only PICKED_UP and ARRIVED_AT_VENDOR pop the adjustment dialog, and only
                    // when update is set. Every status shows the adjustment row.
                    showArrivedSchema(-1, it.amount)
                }
            }

            findViewById<TextView>(R.id.tv_order_tracking_adjustment).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.tv_order_tracking_adjustment_value).text =
                (if (it.amount < 0) "-₱%.2f" else "₱%.2f").format(java.lang.Math.abs(it.amount))
            findViewById<TextView>(R.id.tv_order_tracking_adjustment_value).visibility =
                View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_order_payment_adjustment_details).visibility =
                View.VISIBLE
            // set reason
            val reasons = app.configurationHelper.getReasons()
            // Inside this lambda, reasons is the order's own list, shadowing the configuration
            // list above. It is sorted in place with ReasonIdComparator when it has more than one
            // entry.
            orderDetails.reasons?.let { reasons ->
                if (reasons.size > 1) {
                    reasons.sortWith(ReasonIdComparator())
                }
            }
            orderDetails.reasons?.let {
                var allReason = ""
                // Example: order reason id 3 with detail "late\nwrong item", matched to
                // configuration reason 3 "Price changed", adds "Price changed (late, wrong
                // item)\n". Reasons with no matching id add nothing. An empty result shows "not
                // specified", and trim drops the last newline.
                for (reason in it) {
                    reasons?.let {
                        for (reasonV in it.filter { r ->
                            r.id == reason.reasonId
                        }) {
                            allReason += reason.additionalDetail?.let { additional ->
                                if (additional.isNotEmpty()) {
                                    "${reasonV.reason} (${additional.replace("\n", ", ")})\n"
                                } else {
                                    "${reasonV.reason}\n"
                                }
                            } ?: kotlin.run {
                                "${reasonV.reason}\n"
                            }
                        }
                    }

                }
                findViewById<TextView>(R.id.tv_order_payment_adjustment_reason).text =
                    (if (allReason.isEmpty()) getString(R.string.label_not_specified) else allReason.trim())
            }
        }

        // From here on, driver framing is immediate, driver spiels may show, and later results
        // also run updateUIState.
        init = false
        adjusted = false
    }

    private fun partnerResultAccepted(vendors: List<Vendor>) {
        // The spiel appears only when the screen did not open already accepted by the partner.
        // Because showDriverRatingSpiel then sets initialStatus to this status, later results at
        // the same status do not repeat it.
        if (initialStatus != "ACCEPTED_BY_PARTNER") {
            showDriverRatingSpiel()
        }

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
        // Only DRIVER_PURCHASE orders treat vendor acceptance as finding a driver, so only they
        // get the spiel.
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
                // The cancel time is read from the timeline entry for the status field. Example:
                // an order cancelled 3 days ago gives 259,200 s, which is under 604,800, so the
                // dialog shows. For "ETC" the parse on the next line throws and the catch ends the
                // method before the check. completionTimeMillis holds seconds, as returned by
                // TimeUnit.MILLISECONDS.toSeconds.
                val cancelTime = when (status) {
                    "EXPIRED_FOR_PARTNER" -> orderDetails.timeline.EXPIRED_FOR_PARTNER
                    "EXPIRED_FOR_VENDOR" -> orderDetails.timeline.EXPIRED_FOR_VENDOR
                    "CANCELED" -> orderDetails.timeline.CANCELED
                    "REJECTED_BY_PARTNER" -> orderDetails.timeline.REJECTED_BY_PARTNER
                    "REJECTED_BY_VENDOR" -> orderDetails.timeline.REJECTED_BY_VENDOR
                    "CANCELED_BY_USER" -> orderDetails.timeline.CANCELED_BY_USER
                    else -> "ETC"
                }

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
            // CREATED uses its own timeline entry, and every other status uses
            // PENDING_ONLINE_PAYMENT's.
            val createTime = when (status) {
                "CREATED" -> orderDetails.timeline.CREATED
                else -> orderDetails.timeline.PENDING_ONLINE_PAYMENT
            }

            val dt = TimeUnit.MILLISECONDS.toSeconds(app.sdf.parse(app.sdf.format(app.ntpHelper.getCurrentAdjustedTime())).time - app.sdf.parse(createTime).time)

            // Example: ALLOCATED_TIME 15 gives a 900 s limit, so an order created 960 s ago shows
            // "no rider" and locks the sheet. The allocation timer still starts with the elapsed
            // seconds either way.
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

            startAllocationTimer(dt)

        } catch (ex: Exception) {
            // If the timestamps cannot be parsed, the searching layout is shown and no allocation
            // timer starts.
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

            // Example: order 104, user 77 and driver 9 give "order_104_77_9". A missing user or
            // driver id puts "null" into the string. The ChatSDK user is looked up or created by
            // the given id.
            val entityID = "order_${orderDetails.id}_${user?.id}_${orderDetails.driver?.driverId}"

            val user2 = ChatSDK.db().fetchOrCreateEntityWithEntityID<User>(User::class.java, id)

            startChatThread(entityID, user2)
        } else {
            Toast.makeText(this, "Driver details not found", Toast.LENGTH_SHORT).show()
        }
    }

    private fun startChatThread(orderId: String, user: User) {
        // observe feeds each thread result from the repository into handleThreadUpdates.
        observe(chatRepo.createChatSdkThread(orderId, user),
                this::handleThreadUpdates)
    }

    private fun unloadChat() {
        chatRepo.resetThreadResult()
    }

    private fun handleThreadUpdates(chatThread: ChatThread?) {
        if (chatThread != null) {
            // On an error the repository's thread result is reset. A thread present in the same
            // result still opens its chat screen.
            if (chatThread.error != null) {
                unloadChat()
            }

            val thread = chatThread.thread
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

            // Whole minutes between the CREATED and COMPLETED timeline entries, using integer
            // division. Example: 10:00:00 to 10:47:30 shows 47. A missing or unparsable entry
            // shows N/A instead.
            val diffInMins: Long = (cal2.timeInMillis.minus(cal.timeInMillis)).div((1000 * 60))

            findViewById<TextView>(R.id.tv_sheet_order_tracking_eta_value).text = "$diffInMins${resources.getQuantityString(R.plurals.mins, diffInMins.toInt(), diffInMins.toInt())}"
            findViewById<TextView>(R.id.tv_sheet_order_tracking_eta_value).visibility = View.VISIBLE

        } catch (ex: Exception) {
            findViewById<TextView>(R.id.tv_sheet_order_tracking_eta_value).text = getString(R.string.label_na)
        }
    }

    private fun initCountdownSchema() {
        // Polls every second on the shared handler until the markers are placed and the customer
        // location is known. The CREATED branch of addInitialMarkers adds no customer marker, so
        // polling continues until a later status adds one or onStop clears the handler.
        if (initialMarkerAdded && userLocation != null) {
            countdownType = 0

            getTimeRemaining(orderDetails.vendors[0].latitude, orderDetails.vendors[0].longitude, true)
        } else {
            handler.postDelayed({ initCountdownSchema() }, 1000)
        }
    }

    private fun getSets(menus: List<Menu>): ArrayList<Set> {
        val sets = arrayListOf<Set>()
        for (menu in menus) {
            menu.sets
            sets.addAll(menu.sets)
        }

        return sets
    }

    /**
     * Fills the shared update dialog and shows it. Type 0 shows the two-button failure row without
     * OK. Type 1 shows OK only. Any other type shows OK plus the rating bar when the rating is
     * above zero. Because the same inflated view is reused, views made visible by one type stay
     * visible for later calls. Showing it also stops allocation and closes the other dialogs.
     */
    private fun showUpdateDialog(
        title: String,
        message: String,
        type: Int,
        b1msg: String = "",
        b2msg: String = "",
        b1action: Int = -1,
        b2action: Int = -1
    ) {


        try {

            val view = dialog.findViewById<TextView>(R.id.tv_tracking_dialog_title)
            view.text = title

            dialog.findViewById<TextView>(R.id.tv_tracking_dialog_msg).text = message

            dialog.findViewById<ImageView>(R.id.iv_tracking_dialog_close).setOnClickListener {
                dismissDialogView()
            }
            dialog.findViewById<TextView>(R.id.tv_tracking_dialog_button_top).apply {
                text = b1msg
                setOnClickListener {
                    dismissDialogView()
                    // The dialog is closed before the action runs, since reorder and dashboard
                    // actions finish the activity.
                    processAction(b1action)
                }
            }
            dialog.findViewById<TextView>(R.id.tv_tracking_dialog_button_bottom).apply {
                text = b2msg
                setOnClickListener {
                    dismissDialogView()
                    processAction(b2action)
                }
            }

            when (type) {
                0 -> {
                    dialog.findViewById<LinearLayout>(R.id.ll_tracking_dialog_failed_container).visibility =
                        View.VISIBLE
                    dialog.findViewById<TextView>(R.id.tv_tracking_dialog_ok).apply {
                        visibility = View.GONE
                    }
                }

                1 -> {
                    dialog.findViewById<TextView>(R.id.tv_tracking_dialog_ok)
                        .findViewById<TextView>(R.id.tv_tracking_dialog_ok).apply {
                            visibility = View.VISIBLE
                            setOnClickListener {
                                dismissDialogView()
                            }
                        }
                }
                else -> {
                    dialog.findViewById<TextView>(R.id.tv_tracking_dialog_ok).apply {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            dismissDialogView()
                        }
                    }

                    dialog.findViewById<RatingBar>(R.id.rb_tracking_dialog_rating).apply {
                        rating = this@OrderTrackingActivity.rating.toFloat()
                        if (rating > 0) {
                            visibility = View.VISIBLE
                            setIsIndicator(true)
                        }
                    }
                }
            }

            dialogView.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialogView.show()

            allocationTimer?.dispose()
            dismissDialogs()
            dismissDriverDialog()
        } catch (e: Exception) {
            Timber.d("Dialog issue: ${e.message}")
        }


    }

    private fun processAction(action: Int) {
        when (action) {
            // Action 0 reorders this order, action 2 opens dashboard page 0, and any other code
            // does nothing.
            0 -> reOrder("${orderDetails.id}", status)
            2 -> gotoDashboard(0)
        }
    }

    private fun reOrder(id: String, @OrderStatus status: String) {
        // Clears the pending payment, notes and coupon keys so the new cart starts without the old
        // checkout state.
        Hawk.delete("hawk_payment_type")
        Hawk.delete("hawk_payment_pending")
        Hawk.delete("hawk_payment_pending_data")
        Hawk.delete("user_cart_notes")
        Hawk.delete("user_cart_coupon")
        Hawk.delete("user_cart_coupon_name")
        Hawk.delete("user_cart_coupon_until")
        Hawk.delete("user_cart_coupon_type")
        Hawk.delete("user_cart_coupon_discount")

        val newOrder: BodyOrder = BodyOrder()
        with(newOrder) {
            // The order's address string fills three FinalAddress slots. The vendors list is
            // passed on as is, not copied.
            deliverAt = orderDetails.deliverAt.let {
                FinalAddress(
                    it.address,
                    it.address,
                    it.latitude,
                    it.longitude,
                    it.placeId,
                    it.address,
                    it.remarks
                )
            }
            vendors = orderDetails.vendors
        }
        startReorder(id, newOrder)
    }

    private fun startReorder(id: String, newOrder: BodyOrder) {
        Hawk.delete("hawk_payment_type")
        Hawk.delete("hawk_payment_pending")
        Hawk.delete("hawk_payment_pending_data")
        // The ETA is computed again for the new order. An existing cart in Hawk asks before being
        // replaced, and with no cart the order is saved straight away.
        newOrder.eta = checkETA().second

        when {
            Hawk.contains("user_cart") -> {
                confirmReplace(id, status, newOrder)
            }
            else -> {
                saveReorderedItems(id, status, newOrder)
            }
        }
    }

  /**
   * Builds the refund dialog with the credit or debit text and shows it 500 ms later through a new
   * Handler. It overwrites the shared alertDialogBuilder.
   */
  private fun paymentDialog() {
        alertDialogBuilder = AlertDialog.Builder(this)
        val dialog = LayoutInflater.from(this).inflate(R.layout.dialog_payment_err, null)

        dialog.findViewById<TextView>(R.id.tv_payment_err_title).apply {
            text = getString(R.string.label_payment_refund_title)
        }

      if (paymentType ==  "CREDIT") {
          dialog.findViewById<TextView>(R.id.tv_payment_err_desc).apply {
              text = getString(R.string.label_payment_refund_description_credit)
          }
      }else{
          dialog.findViewById<TextView>(R.id.tv_payment_err_desc).apply {
              text = getString(R.string.label_payment_refund_description_debit)
          }
      }

        dialog.findViewById<Button>(R.id.b_reason_okay).setOnClickListener {
            paymentDialog.dismiss()
        }

     alertDialogBuilder.setView(dialog)

     Handler().postDelayed({
         paymentDialog = alertDialogBuilder.show()


     },500)

    }

    private fun arrivedDialog(eta : Int) {
        alertDialogBuilder = AlertDialog.Builder(this)
        dialog = LayoutInflater.from(this).inflate(R.layout.dialog_payment_err, null)

        dialog.findViewById<TextView>(R.id.tv_payment_err_title).apply {
            text = getString(R.string.label_order_driver_at_restau)
        }

        dialog.findViewById<TextView>(R.id.tv_payment_err_desc).apply {
            // Example: eta 12 gives "Your order will arrive in 12 mins", and 0 gives "several
            // mins".
            text = "Your order will arrive in ${if(eta != 0) eta.toString() else "several"} mins"
        }


        dialog.findViewById<Button>(R.id.b_reason_okay).setOnClickListener {
            arrivedDialog.dismiss()
        }

        alertDialogBuilder.setView(dialog)

        Handler().postDelayed({
            arrivedDialog = alertDialogBuilder.show()
        },500)

    }

    private fun confirmReplace(id: String, @OrderStatus status: String, newOrder: BodyOrder) {
        try {
            // Only the positive button saves the items. Negative just closes, and any exception
            // while building the dialog is dropped.
            MaterialDialog.Builder(this)
                .title(getString(R.string.placeholder_dialog_replace_items))
                .content(getString(R.string.placeholder_dialog_replace_reorder_items_desc))
                .negativeText(getString(R.string.placeholder_cancel))
                .positiveText(getString(R.string.placeholder_okay))
                .onPositive { _, _ ->
                    saveReorderedItems(id, status, newOrder)
                }
                .theme(Theme.LIGHT)
                .show()

        } catch (e: Exception) {

        }


    }

    private fun saveReorderedItems(id: String, @OrderStatus status: String, newOrder: BodyOrder) {
        val params = HashMap<String, String>()
        params["order_status"] = status
        params["order_id"] = id
        (application as App).firebaseAnalytics.logEvent("reorder",
            FirebaseAnalyticsLogger.logEvents(params))

        // Online orders record payment type 1 for the next checkout.
        if (orderDetails.quotation.paymentMethod == PaymentMethod.ONLINE)
            Hawk.put("hawk_payment_type", 1)

        // The active vendor id and cart are written before the dashboard opens on page 3.
        // CART_MAP_ADDRESS_CHANGED is raised with them.
        Hawk.put("vendor_active", "${newOrder.vendors.first().id}")
        Hawk.put("user_cart", newOrder)
        Configurator.CART_MAP_ADDRESS_CHANGED = true
        getUpdatedVendorDetails()
        gotoDashboard(3)
    }

    private fun gotoDashboard(page: Int) {
        // Pending posts on the shared handler are cleared first. CLEAR_TOP together with
        // SINGLE_TOP reuses an existing dashboard in the task instead of stacking a new one.
        handler.removeCallbacksAndMessages(null)
        startActivity(
            Intent(this, DashboardActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("active_page", page)
        )
        setResult(Activity.RESULT_OK)
        pusher.unsubscribe()
        finish()
    }

    private fun getUpdatedVendorDetails() {
        orderRepository.run {
            getVendor("${orderDetails.vendors.first().id}")
            returnPayment.observe(this@OrderTrackingActivity, Observer { })
        }
    }

    private fun dismissDialogView() {
        try {
            // The catch also covers dialogView not yet being built.
            dialogView.dismiss()
        } catch (e: Exception) {

        }
    }
    internal fun dismissDialogs() {
        try {
            cancelDialogView.dismiss()
        } catch (e: Exception) {

        }
        try {
            reasonDialogView.dismiss()
        } catch (e: Exception) {

        }
    }

    private fun dismissUpdateDialog() {
        try {
            // Clearing all three references makes the next showArrivedSchema build a fresh
            // builder, layout and dialog.
            updateDialogView?.dismiss()
            updateDialogBuilder = null
            updateDialogView = null
            updateDialogLayout = null
        } catch (e: Exception) {

        }
    }

    private fun showCSDetails(toolbar: View) {
        toolbar.findViewById<ImageView>(com.dalvobex.user.R.id.iv_forum).apply {
            setOnClickListener {
                Freshchat.showConversations(this@OrderTrackingActivity)
            }
            visibility = View.VISIBLE
        }
    }


    private fun hideContactDetails() {
        findViewById<ImageView>(R.id.iv_order_tracking_driver_call).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_order_tracking_driver_chat).visibility = View.GONE
        // Hiding the buttons alone is not enough. Clearing allowUpdate stops processOrderResult
        // from showing them again.
        allowUpdate = false
    }

    private fun disableMapView() {
        // A collapsed sheet is expanded, which leads through the panel listener to
        // implementExpandedLayout and, for terminal statuses, expandIfCompleted. A sheet in any
        // other state calls expandIfCompleted directly.
        when(binding.supOrderTracking.getPanelState()) {
            SlidingUpPanelLayout.PanelState.COLLAPSED -> binding.supOrderTracking.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)

            else -> { expandIfCompleted() }
        }
        // Touch is disabled, and the scroll listener is replaced with a no-op, so the drag view is
        // no longer switched back.
        binding.supOrderTracking.setTouchEnabled(false)
        findViewById<NestedScrollView>(R.id.nsv_sheet_order_tracking).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> }
        )
    }

    @Suppress("DEPRECATION")
    private fun expandIfCompleted() {
        // Turns the sheet into the final summary. The cancel button is hidden and the reorder
        // button shown. COMPLETED gets a 170sdp header with the primary divider colour. Other
        // statuses lose the ETA and get the error divider colour. The header is pinned to the
        // container top, the map container is hidden and the contact buttons are removed.
        dismissDialogs()
        dismissDriverDialog()
        findViewById<Button>(R.id.b_sheet_order_tracking_cancel).apply {
            visibility = View.INVISIBLE
            isEnabled = false
            isClickable = false
        }
        findViewById<Button>(R.id.b_sheet_order_tracking_reorder_floating).apply{
            setOnClickListener {
                reOrder(orderDetails.id.toString(), status)
            }
            setTextColor(ResourcesCompat.getColor(resources, R.color.colorTextAccent, null))
            setText(R.string.label_reorder)
            background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.button_primary,
                null
            )
            visibility = View.VISIBLE
        }
        when (status) {
            "COMPLETED" -> {
                findViewById<ConstraintLayout>(R.id.cl_sheet_order_tracking_header).apply {
                    layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen._170sdp))
                }
                findViewById<View>(R.id.rl_order_tracking_toolbar_inside).apply {
                    findViewById<View>(com.dalvobex.user.R.id.v_toolbar_divider).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorPrimaryDark, null))
                }

            }

            else -> {
                findViewById<TextView>(R.id.tv_sheet_order_tracking_eta).visibility = View.GONE
                findViewById<TextView>(R.id.tv_sheet_order_tracking_eta_value).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_sheet_order_tracking_header).apply {
                    layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.big_padding))
                }
                findViewById<View>(R.id.rl_order_tracking_toolbar_inside).apply {
                    findViewById<View>(com.dalvobex.user.R.id.v_toolbar_divider).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTextError, null))
                }
            }
        }
        updateSheetSubLayout(View.GONE, View.GONE, View.VISIBLE)
        val set = ConstraintSet()
        set.clone(findViewById<ConstraintLayout>(R.id.cl_order_tracking_container))
        set.connect(com.dalvobex.user.R.id.cl_sheet_order_tracking_header, ConstraintSet.TOP, com.dalvobex.user.R.id.cl_order_tracking_container, ConstraintSet.TOP, 0)
        set.applyTo(findViewById(R.id.cl_order_tracking_container))
        binding.clOrderTracking.visibility = View.GONE
        hideContactDetails()
    }

    // True once at least one hour has passed since the order time, measured against NTP-adjusted time.
    private val timePassed: Boolean
        @Throws(ParseException::class)
        get() {
            val orderDateCal = Calendar.getInstance()
            orderDateCal.time = app.sdf.parse(orderDetails.time)
            val currentDateCal = Calendar.getInstance()
            currentDateCal.time = app.sdf.parse(app.sdf.format(app.ntpHelper.getCurrentAdjustedTime()))
            // Integer division by 3,600,000 ms rounds down to whole hours. Example: 59 minutes
            // gives 0 and false, while 61 minutes gives 1 and true.
            return (currentDateCal.timeInMillis - orderDateCal.timeInMillis) / 3600000 >= 1L
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 11 comes from gotoRating. onActivityResult runs before onResume, so clearing
        // allowRating here makes that resume skip the reload. Any other request code finishes the
        // screen.
        if (requestCode == 11) {
            allowRating = false
            showEreceipt()
        } else {
            setResult(RESULT_OK)
            pusher.unsubscribe()
            finish()
        }
    }

    private fun showEreceipt() {
        // Fetches the profile. What happens next is up to ShowEreceiptConsumer or its error
        // consumer.
        app.configurationHelper.getProfile(ShowEreceiptConsumer(this), ShowEreceiptErrorConsumer)
    }

    private fun showRatingsPanel(orderCompletionDate: String): Boolean {
        val expirationValue = app.configurationHelper.getConfigurationValue("USER_RATING_EXPIRATION_IN_DAYS")
        // A missing or non-numeric config value falls back to 7 days.
        val expirationDays = expirationValue?.toIntOrNull() ?: RATINGS_SHOW_MAX_DAYS
        // Days.daysBetween counts whole days. Example: with an expiration of 7, a completion 7
        // days ago returns true and one 8 days ago returns false.
        val days = Days.daysBetween(orderCompletionDate.toDateDefault().toDateTime(), DateTime.now())
        return days.days <= expirationDays
    }

    private fun handleFoodDiscountLabels(quotation: Quotation) {
        val itemsDiscount = quotation.itemsDiscount
        val discountedPriceHolder = binding.clSupSheet.findViewById<LinearLayout>(R.id.llFoodDiscountHolder)
        val discountPriceTV = binding.clSupSheet.findViewById<TextView>(R.id.tvFoodDiscountValue)
        // Example: symbol "₱" and a discount of 45.5 give "-₱45.50". The row is shown only when
        // the discount is above zero.
        val txtPrice =
            String.format("-" + quotation.currencySymbol + "%.2f", itemsDiscount)
        discountPriceTV.text = txtPrice


        val showDiscount = itemsDiscount > 0

        discountedPriceHolder.visibility = if (showDiscount) View.VISIBLE else View.GONE

    }

    override fun onResume() {
        super.onResume()
        // Reloads the order on every resume except the one right after rating. update is cleared
        // first so the reload does not pop dialogs. If orderDetails was never set, the exception
        // is caught and the reload is skipped.
        try {
            if (allowRating) {
                update = false
                getOrderDetails(status, orderDetails.id.toString())
            }
            allowRating = true
        }catch (e: UninitializedPropertyAccessException) { }
        ChatSDK.ui().setLocalNotificationHandler { false }
    }


    override fun onBackPressed() {
        // Finishes directly without calling super, after clearing pending posts and the driver
        // subscription, and returns RESULT_OK.
        handler.removeCallbacksAndMessages(null)
        setResult(RESULT_OK)
        pusher.unsubscribe()
        finish()
    }

    override fun onPause() {
        // Every dialog is closed so none stays attached to a paused window, and the repository's
        // tracking and order requests are disposed.
        dismissUpdateDialog()
        dismissDialogs()
        dismissDriverDialog()
        dismissDialogView()
        orderRepository.disposeTracking()
        orderRepository.disposeGetOrder()
        super.onPause()
    }

    override fun onStop() {
        // Undoes onStart's registration and stops every timer, posted callback and the pulse, so
        // nothing updates the screen while it is not visible.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
        allocationTimer?.dispose()
        statusChecker = false
        countdownTimer?.cancel()
        handler.removeCallbacksAndMessages(null)
        mapRipple?.stopRippleMapAnimation()
        super.onStop()
    }

    /**
     * Left empty. The base map activity declares these callbacks, and this screen does not react
     * to address lookups or camera movement.
     */
    override fun getCurrentLocationAddress(address: String, location: LatLng) {
    }

    override fun onCameraIdle() {
    }

    override fun onCameraMove() {
    }
}
