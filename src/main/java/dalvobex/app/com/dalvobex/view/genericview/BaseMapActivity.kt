/*
 * Provides a base activity for map screens whose layout comes from data binding. A subclass calls
 * bind first, which sets the content view, takes gson and app from the application and loads the
 * four bound animations. onMapReady then styles the map, shows a fixed starting view and starts
 * fused location updates; each update stores rounded coordinates in
 * Configurator.MAP_CURRENT_LOCATION. getLastLocation later centers the camera after a short delay,
 * using the device's last fix, that stored string or a saved address. While the activity is
 * started, a local "version_update" broadcast shows a non-cancelable dialog whose button calls
 * app.triggerRebirth.
 */
package dalvobex.app.com.dalvobex.view.genericview

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import dagger.android.support.DaggerAppCompatActivity
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList

/**
 * B is the binding type produced by bind; because the class is abstract and does not define
 * onCameraIdle or onCameraMove, subclasses must supply both, along with getCurrentLocationAddress.
 */
abstract class BaseMapActivity<B : ViewDataBinding> : DaggerAppCompatActivity(), OnMapReadyCallback,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener {

    private var init = false
    // 1 = bounds shown, 0 = bounds hidden
    private var state = 1
    private var mode = 1
    private lateinit var upperBoundHide: Animation
    private lateinit var upperBoundShow: Animation
    private lateinit var lowerBoundHide: Animation
    private lateinit var lowerBoundShow: Animation
    /**
     * Set to true by getLastLocation only when the camera is placed from a saved address rather
     * than a device fix; nothing here resets it.
     */
    var locateLatLong = false
    lateinit var googleMap: GoogleMap
    lateinit var gson: Gson
    /**
     * Assigned only in bind, so reading it earlier throws UninitializedPropertyAccessException.
     */
    open lateinit var binding: B
    private var animationUtils: AnimationUtils? = null
    lateinit var app: App
    var updateDialog: MaterialDialog? = null

    abstract fun getCurrentLocationAddress(address: String, location: LatLng)

    @Inject
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    @Inject
    lateinit var locationRequest: LocationRequest

    /**
     * The dialog is built on the first broadcast and kept, so later broadcasts only re-show it
     * when it is not already showing; any exception thrown while building or showing it is
     * swallowed.
     */
    private val updateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = try {

            if (updateDialog == null) {
                updateDialog = MaterialDialog.Builder(this@BaseMapActivity)
                        .title("App update!")
                        .content("Please relaunch your app to get the best Munchly experience")
                        .positiveText("RELAUNCH NOW")
                        .cancelable(false)
                        .onPositive(MaterialDialog.SingleButtonCallback { _, _ ->

                            app.triggerRebirth()

                        })
                        .show()
            } else if (updateDialog!!.isShowing.not()) {
                updateDialog!!.show()
            } else {}


        } catch (e: Exception) {
            //ignore!
        }
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            onLocationChanged(locationResult.lastLocation)
        }
    }

    /**
     * Removes the callback registered in subscribeToLocationChanges so fused updates stop with the
     * activity.
     */
    override fun onDestroy() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        super.onDestroy()
    }

    override fun onStop() {
        // Paired with the registration in onStart, so update broadcasts are only received while
        // the activity is started.
        LocalBroadcastManager.getInstance(applicationContext)
                .unregisterReceiver(updateReceiver)

        super.onStop()
    }

    override fun onStart() {
        super.onStart()


        LocalBroadcastManager.getInstance(this)
                .registerReceiver(updateReceiver, IntentFilter("version_update"))


    }

    /**
     * Must run before binding, gson, app or the bound animations are used; the mode argument is
     * stored in the private mode field.
     */
    fun bind(activity: DaggerAppCompatActivity, layout: Int, mode: Int) {
        this.binding = DataBindingUtil.setContentView(activity, layout)
        this.gson = (application as App).gson
        this.app = application as App

        getAnimResources()
        this.mode = mode
    }

    private fun getAnimResources() {
        upperBoundHide = getAnimation(R.anim.upper_bound_hide)
        upperBoundShow = getAnimation(R.anim.upper_bound_show)
        lowerBoundHide = getAnimation(R.anim.lower_bound_hide)
        lowerBoundShow = getAnimation(R.anim.lower_bound_show)
    }

    private fun getAnimation(resourceLayoutRes: Int): Animation {
        val animation = AnimationUtils.loadAnimation(applicationContext, resourceLayoutRes)
        return animation
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        this.googleMap = googleMap!!
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style))

        // Bottom padding of the _45sdp dimension shifts the map's visual center and controls
        // upward.
        googleMap.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen._45sdp))

        googleMap.setOnCameraIdleListener(this)
        googleMap.setOnCameraMoveListener(this)

        // Default camera position until a location is known
        val pair = "14.5995,120.9842".split(",")
        // Zoom 10 gives a wide starting view; both moveCamera overloads later replace it.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(pair[0].toDouble(), pair[1].toDouble()), 10.0f))

        // Updates start only once the map exists, and each one only rewrites the stored coordinate
        // string; it does not move the camera.
        subscribeToLocationChanges()
        init = true
    }


    private fun subscribeToLocationChanges() {
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
    }

    /**
     * With no address, asks the fused client for its last fix, rounds it to 7 places, saves it in
     * Hawk under user_location_current and centers on it. With no fix, it falls back to the string
     * last written by onLocationChanged, and does nothing if no update has arrived yet. With an
     * address, its latitude and longitude must be non-null or !! throws.
     */
    @SuppressLint("MissingPermission")
    fun getLastLocation(editAddressDetails: AddressList?) {

        if (editAddressDetails == null) {
            this.fusedLocationProviderClient.lastLocation.addOnSuccessListener(object : OnSuccessListener<Location> {
                override fun onSuccess(location: Location?) {
                    if (location != null) {
                        val lat: Double = round(location!!.latitude, 7) // ex. 44.8530981
                        val lng: Double = round(location!!.longitude, 7) // ex. -93.3759245
                        val latLng = LatLng(lat, lng)

                        Hawk.put("user_location_current", latLng)
                        moveCamera(latLng)
                    } else if (Configurator.MAP_CURRENT_LOCATION.isNotEmpty()) {
                        // The string has the "lat,lng" form written by onLocationChanged, e.g.
                        // "44.8530981,-93.3759245" splits into those two numbers.
                        val pair = Configurator.MAP_CURRENT_LOCATION.split(",")
                        moveCamera(LatLng(pair[0].toDouble(), pair[1].toDouble()))
                    }


                }

            }).addOnFailureListener {
            }
        } else {
            locateLatLong = true
            val latLng = LatLng(editAddressDetails.latitude!!, editAddressDetails.longitude!!)
            moveCamera(latLng)
        }


    }


    /**
     * The move is posted 500 ms later on the calling thread's looper at zoom 18; if googleMap is
     * not yet initialized, the lateinit access throws inside the try and that move is dropped.
     */
    fun moveCamera(latLng: LatLng) {
        Handler().postDelayed({
            try {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0f))
            } catch (e: Exception) {
                //ignore!
            }
        }, 500)
    }

    /**
     * Uses the full screen size as the map size, waiting 1000 ms; e.g. a 1080x2280 screen gives
     * min 1080, so 432 px of padding.
     */
    fun moveCamera(bounds: LatLngBounds) {
        Handler().postDelayed({
            val width = resources.displayMetrics.widthPixels
            val height = resources.displayMetrics.heightPixels
            val padding = (Math.min(width, height) * 0.40).toInt() // offset from edges of the map 40% of screen

            try {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding))
            } catch (e: Exception) {
                //ignore!
            }
        }, 1000)

    }

    /**
     * Runs for every fused update and stores the coordinates as text so getLastLocation can split
     * and parse them back.
     */
    fun onLocationChanged(location: Location) {
        val lat: Double = round(location!!.latitude, 7) // ex. 44.8530981
        val lng: Double = round(location!!.longitude, 7) // ex. -93.3759245
        Configurator.MAP_CURRENT_LOCATION = "$lat,$lng"
    }

    /**
     * The state check makes repeated hide calls no-ops, so the hide animations do not restart
     * while the bounds are already hidden.
     */
    fun hideBounds(upperBound: View, middleBound: View) {
        if (state == 1) {
            upperBound.startAnimation(upperBoundHide)
            middleBound.startAnimation(lowerBoundHide)
            state = 0
        }
    }

    /**
     * Only animates after a hide, mirroring hideBounds.
     */
    fun showBounds(upperBound: View, middleBound: View) {
        if (state == 0) {
            upperBound.startAnimation(upperBoundShow)
            middleBound.startAnimation(lowerBoundShow)
            state = 1
        }
    }

    /**
     * Hides the keyboard through the view's window token; a null view does nothing.
     */
    fun hideSoftKeyboard(v: View?) {
        if (v != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v!!.windowToken, 0)
        }
    }

    /**
     * Rounding goes through value.toString(), so the printed decimal digits are rounded rather
     * than the exact binary value. For example, round(44.85309814, 7) gives 44.8530981, and
     * "5.0E-8" rounds HALF_UP to 0.0000001. Negative places throw IllegalArgumentException.
     */
    fun round(value: Double, places: Int): Double {
        if (places < 0) throw IllegalArgumentException()

        var bd = BigDecimal(value.toString())
        bd = bd.setScale(places, RoundingMode.HALF_UP)
        return bd.toDouble()
    }

}
