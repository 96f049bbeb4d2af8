package dalvobex.app.com.dalvobex.view.orders

import android.content.Intent
import android.location.Location
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityOrderTrackingBinding
import dalvobex.app.com.dalvobex.model.event.BaseEvent
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.repository.OrderRepository
import dalvobex.app.com.dalvobex.model.utils.Constants
import dalvobex.app.com.dalvobex.model.utils.MapPulse
import dalvobex.app.com.dalvobex.model.utils.Math
import dalvobex.app.com.dalvobex.model.utils.Status
import dalvobex.app.com.dalvobex.model.utils.getIcon
import dalvobex.app.com.dalvobex.view.genericview.BaseMapActivity
import timber.log.Timber

/**
 * Order tracking related actions
 */
class OrderTrackingActivity : BaseMapActivity<ActivityOrderTrackingBinding>() {

    @Inject
    lateinit var orderRepository: OrderRepository

    lateinit var orderDetails: ReturnOrder
    private var mapLoaded = false
    private var initialBoundZoomed = false
    private var initialMarkerAdded = false
    private var userLocation: LatLng? = null
    private var vendorLocation: LatLng? = null
    val markers = ArrayList<Marker>()
    private var userMarker: Marker? = null
    var driverMarker: Marker? = null
    private var vendorMarker: Marker? = null
    private var mapRipple: MapPulse? = null
    private lateinit var reasonDialog: View
    private lateinit var markerRunnable: Runnable
    private lateinit var runnable: Runnable
    private var cancelReasons: Int? = null
    private var status = "CREATED"
    private var init = true
    private var stepItems = ArrayList<ImageView>()
    private var handler = Handler()


    /**
     * Define and observe {@link OrderRepository#cancelOrder(int, Integer)}
     *
     * On success broadcast the received cancellation data
     *
     */
    private fun processCancellation(v: Button) {
        // The button stays disabled until the request succeeds or fails, which stops repeat cancel
        // requests.
        v.alpha = 0.5f
        v.isEnabled = false
        v.text = getString(R.string.label_loading)
        val cancelObserver = orderRepository.cancelOrder(orderDetails.id, cancelReasons)
        cancelObserver.observe(this, Observer {
            when (it?.status) {
                Status.SUCCESS -> {
                    val orderIntent = Intent(Constants.BROADCAST_ORDER)
                    orderIntent.putExtra(Constants.BUNDLE_KEY.ORDER_BUNDLE, it.data)
                    application.sendBroadcast(orderIntent)
                    v.alpha = 1f
                    v.isEnabled = true
                    v.text = getString(R.string.label_send)
                    // The cancelled order is broadcast before the screen closes so listeners
                    // receive it.
                    finish()
                }
                Status.ERROR -> {
                    v.alpha = 1f
                    v.isEnabled = true
                    v.text = getString(R.string.label_send)
                    val errorEvent = BaseEvent()
                    errorEvent.label = it.message
                    eventBus.post(errorEvent)
                }
            }
        })
    }

    fun reasonSelected(v: View) {
        try {
            val linearLayout = reasonDialog.findViewById<LinearLayout>(com.dalvobex.user.R.id.ll_reason_container)
            val childCount = linearLayout.childCount
            for (i in 0..childCount - 1) {
                val reasonTV = linearLayout.getChildAt(i).findViewById<TextView>(com.dalvobex.user.R.id.tv_reason)
                reasonTV.background = ResourcesCompat.getDrawable(linearLayout.resources, R.drawable.bg_rating_comment_tv, null)
            }

            (v as TextView).run {
                // Tapping the selected reason again clears it; all backgrounds were reset above,
                // so none stays highlighted.
                if (cancelReasons == tag as Int) {
                    cancelReasons = null
                } else {
                    background = ResourcesCompat.getDrawable(resources, R.drawable.bg_rating_comment_tv_selected, null)
                    cancelReasons = tag as Int
                }
            }

            val submitBtn = reasonDialog.findViewById<Button>(com.dalvobex.user.R.id.b_reason_submit)
            // Submit is enabled only while a reason is chosen.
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
            // Failures here, such as the dialog view not being set yet, are only logged.
            Timber.d("Cancel Dialog: " + e.message)
        }
    }

    /**
     * Initialize the ImageView of the order progress steps
     */
    private fun initializeSteps() {
        stepItems.run {
            // Every child of the step container must be an ImageView, or the cast throws.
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
        // Markers are only placed after the map has finished loading; mapLoaded guards every later
        // marker add.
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
                addVendorMarker(true)
                mapRipple?.startRippleMapAnimation()
                // The initial zoom runs once, so later marker refreshes leave the user's camera
                // alone.
                if (!initialBoundZoomed) {
                    zoomInitialBound()
                }
            }
            else                                                            -> {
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
            userLocation = LatLng(orderDetails.deliverAt.latitude, orderDetails.deliverAt.longitude)

            val options = setupMarker(userLocation!!, R.drawable.ic_user_pin, R.drawable.ic_pin_user_2,
                    orderDetails.deliverAt.address, 0, 0)
            userMarker = googleMap.addMarker(options)
            markers.add(userMarker as Marker)
        }
    }

    /**
     * Place a marker to indicate the merchant location
     *
     */
    private fun addVendorMarker(initial: Boolean = true) {
        // Set even before the map loads, because zoomInitialBound falls back to this point;
        // first() throws if the order has no vendors.
        vendorLocation = LatLng(orderDetails.vendors.first().latitude,
                orderDetails.vendors.first().longitude)

        if (mapLoaded) {
            var options: MarkerOptions

            if (initial)
                options = setupMarker(vendorLocation!!, R.drawable.ic_merchant_pin, R.drawable.ic_merchant_pin, null,
                        1, 0)
            else {
                options = setupMarker(vendorLocation!!, R.drawable.ic_merchant_pin, R.drawable.ic_pin_merchant_2,
                        orderDetails.vendors.first().name, 0, 0)

                // Index 0 is taken as the earlier vendor entry, so it is dropped from the list
                // before the old vendor marker leaves the map and the labelled one is added.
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
            // A new pulse is built around the vendor on every placement; addInitialMarkers starts
            // or stops it straight after.
            mapRipple = MapPulse(googleMap, vendorLocation!!, this)
        }
    }


    private lateinit var driverLocation: LatLng

    /**
     * Place a marker to indicate the driver location
     *
     */
    fun addDriverMarker(lat: Double, lng: Double) {
        try {
            when (mapLoaded) {
                true -> {
                    val toolbar = (binding as ActivityOrderTrackingBinding).rlOrderTrackingToolbar
                    val title = toolbar.findViewById<TextView>(R.id.tv_toolbar_title)
                    // The title shrinks to make room for the update label shown below it.
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, toolbar.resources.getDimensionPixelSize(R.dimen.font_small).toFloat())
                    val updater = toolbar.findViewById<TextView>(R.id.tv_toolbar_update)
                    updater.visibility = View.VISIBLE
                    updater.text = updater.context.getString(R.string.label_tracking_update_recent)

                    setTimer()

                    // The toolbar update label and timer above are set even without a driver; only
                    // the marker handling is skipped.
                    if (orderDetails.driver == null)
                        return

                    // While init is true the driver marker waits one second before it joins the
                    // bounds, so the map has time to settle; otherwise the bounds update at once.
                    val delay: Long = if (!`init`) 0 else 1000

                    // A latitude or longitude of zero or below is taken as no usable driver
                    // position; the bounds are then refitted to the markers already placed.
                    when (lat > 0 && lng > 0) {
                        true -> {
                            driverLocation = LatLng(lat, lng)
                            val options = setupMarker(driverLocation,
                                                      R.drawable.ic_driver,
                                                      R.drawable.ic_driver,
                                                      null, 1, 0)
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
                    // Until the map has loaded, this method reposts itself every second with the
                    // same coordinates, so a driver position received early is not lost.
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
        when {
            // With a single marker a bounds fit has no useful area, so the camera centres on the
            // vendor instead.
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
            markerList.isNotEmpty() -> {
                val builder = LatLngBounds.Builder()
                for (marker in markerList) {
                    builder.include(marker.position)
                }

                // Positions are read into the builder now, but the camera moves 300 ms later; the
                // non-empty check keeps build() from failing on an empty builder.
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
        // Any failure, such as no vendors or a missing buffer or preparation time, gives (0, 0).
        return try {
            val vendor = orderDetails.vendors[0]
            val vendorLocation = Location("")
            vendorLocation.latitude = vendor.latitude
            vendorLocation.longitude = vendor.longitude

            val userLocation = Location("")
            userLocation.latitude = orderDetails.deliverAt.latitude
            userLocation.longitude = orderDetails.deliverAt.longitude

            // Straight-line distance in metres from the delivery point to the vendor.
            val distance = userLocation.distanceTo(vendorLocation)
            // The estimated preparation time is preferred; preparationTime is the fallback.
            val prepTime = when (vendor.estimatedPreparationTime != null) {
                true -> vendor.estimatedPreparationTime
                else -> vendor.preparationTime
            }

            return Math(app, distance, prepTime!!).getETA(vendor.bufferTime!!, true)
        } catch (e: Exception) {
            Pair(0, 0)
        }
    }
}
