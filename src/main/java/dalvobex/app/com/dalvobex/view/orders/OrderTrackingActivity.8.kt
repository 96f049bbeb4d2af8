package dalvobex.app.com.dalvobex.view.orders

import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.maps.android.PolyUtil
import com.wellaria.location.response.DistanceApiResponse
import com.wellaria.location.response.Element
import com.wellaria.location.response.deserializer.DetailedDirectionApiResponse.DirectionApiDetailedReponse
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.UninitializedPropertyAccessException
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityOrderTrackingBinding
import dalvobex.app.com.dalvobex.extension.Pusher
import dalvobex.app.com.dalvobex.model.definition.OrderStatus
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.repository.OrderRepository
import dalvobex.app.com.dalvobex.view.genericview.BaseMapActivity
import timber.log.Timber

class OrderTrackingActivity : BaseMapActivity<ActivityOrderTrackingBinding>() {

    @Inject lateinit var orderRepository: OrderRepository
    @Inject lateinit var pusher: Pusher

    lateinit var orderDetails: ReturnOrder
    var notifType: String? = null

    private var status = "CREATED"

    private var updateTimer:Disposable?=null

    private lateinit var polyline: Polyline
    private var userLocation: LatLng? = null
    var countdownType = 0
    var driverMarker: Marker? = null
    var countdownTimer: CountDownTimer? = null
    private var mapLoaded = false
    private var eta = 0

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

        // CREATED and PENDING_ONLINE_PAYMENT always hide the sheet, whatever llSheet asks for.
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
        orderDetails.driver?.apply {
            driverId?.let { driverId ->
                if (driverMarker == null) {
                    orderRepository.getDriverLocation(
                        orderDetails.id.toString(),
                        partnerId, driverId
                    )
                    orderRepository.returnDriverLocation.observe(
                        this@OrderTrackingActivity,
                        Observer { result ->
                            val location = result?.data
                            if (location != null) {
                                setDriverLocation(location.LatitudeInString.toDouble(), location.LongitudeInString.toDouble())
                            } else {
                                Timber.d("Location error:" + result?.message)
                            }
                        }
                    )
                }
                pusher.subscribeToDriverLocation(driverId)
                pusher.location.observe(
                    this@OrderTrackingActivity,
                    Observer { result ->
                        val location = result?.data
                        if (location != null) {
                            setDriverLocation(location.LatitudeInString.toDouble(), location.LongitudeInString.toDouble())
                        } else {
                            Timber.d("Location error:" + result?.message)
                        }
                    }
                )
            }
        }

    }

    fun setTimer(){
        binding.rlOrderTrackingToolbar.findViewById<TextView>(R.id.tv_toolbar_update).apply {
            visibility = View.VISIBLE
            text = context.getString(R.string.label_tracking_update_recent)
            // Disposing the previous ticker keeps a single interval driving the label.
            updateTimer?.dispose()
            updateTimer = Observable.interval(1, TimeUnit.SECONDS)
                .subscribe(object : Consumer<Long> {
                    override fun accept(time: Long) {
                        // The interval emits 0, 1, 2, ... once per second; the text changes only
                        // at 15, 30 and 45, skipping the first tick at 0.
                        if (time.toInt() % 15 == 0 && time.toInt() != 0) {
                            text = if (time.toInt() < 60)
                                "Updated $time seconds ago..."
                            else {
                                // From 60 seconds on, the ticker stops and the label shows the
                                // clock time of the last update instead of a count.
                                updateTimer?.dispose()
                                "Updated " + SimpleDateFormat("h:mm a").format(Calendar.getInstance().apply { add(Calendar.SECOND,-time.toInt()) }.time).replace("am","AM").replace("pm","PM") }
                        }
                    }
                }, Consumer<Throwable> { Timber.e(it) })

        }
    }


    fun getTimeRemaining(latitude: Double, longitude: Double, picked: Boolean = false) {
        // A null userLocation throws here and the catch drops the request.
        try {
            orderRepository.getTimeRemaining(
                "$latitude,$longitude",
                userLocation!!.latitude.toString() +","+ userLocation!!.longitude.toString(),
                "driving", "best_guess",
                app.ntpHelper.currentAdjustedTime
            )
            orderRepository.returnRemainingTime.observe(this, object : Observer<DistanceApiResponse?> {
                override fun onChanged(response: DistanceApiResponse?) {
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
            // Cancelling first keeps only one countdown writing to the ETA view.
            countdownTimer?.cancel()
            // Empty rows or elements throw here, and the outer catch skips the whole ETA update.
            val element: Element = timeRemaining.rows[0].elements[0]
            // countdownType 0 counts down from the order's creation time; any other value shows
            // the traffic duration unless the order has arrived or notifType is set.
            if (countdownType == 0) {
            // Seconds left equal the ETA in minutes times 60, minus seconds elapsed since the
            // CREATED timeline entry; the current time is formatted and reparsed with app.sdf so
            // both sides go through the same format. Example: eta 30 with creation 10 minutes ago
            // gives 1800 - 600 = 1200 seconds.
            val calculatedETA = (eta*60) - TimeUnit.MILLISECONDS.toSeconds(app.sdf.parse(app.sdf.format(app.ntpHelper.currentAdjustedTime)).time - app.sdf.parse(orderDetails.timeline.CREATED).time)
            // The seconds value is compared directly with checkETA().first; at or below it, the
            // traffic duration text replaces the countdown.
            if (calculatedETA <= checkETA().first) {
                if (notifType == null)
                    findViewById<TextView>(R.id.tv_sheet_order_tracking_eta_value).text = element.durationInTraffic.text
            } else {
                countdownTimer = object :
                    CountDownTimer(TimeUnit.SECONDS.toMillis(calculatedETA), 1000) {
                    override fun onFinish() {
                        findViewById<TextView>(R.id.tv_sheet_order_tracking_eta_value).text = "00:00:00"
                    }
                    override fun onTick(l: Long) {
                        // Hours come from the full remaining milliseconds, and mm:ss supplies the
                        // minutes and seconds within the hour.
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
                findViewById<TextView>(R.id.tv_sheet_order_tracking_eta_value).text = element.durationInTraffic.text
            }

        } catch (e: Exception) {
            Timber.d("Countdown error:" + e.message)
        }
    }

    fun getRoute(latitude: Double, longitude: Double) {
        val d = with(orderDetails) {
            // After pickup the route ends at the customer; before that it ends at the first
            // vendor, and an empty vendor list throws.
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
                // With no routes, the no-route label is shown and the ETA value is hidden instead
                // of drawing a line.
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
        // The first call throws because polyline is not yet set; the catch creates it, but only
        // once the map is loaded, so earlier routes are dropped.
        try {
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
        // Updates for any other order id are ignored.
        if(orderDetails.id.toString()!=orderId){
            return
        }
        this.status = status
        // The details request is sent one second after the status change.
        Handler().postDelayed(
            Runnable { orderRepository.getOrderDetails(orderId, status) },
            1000
        )
    }

}
