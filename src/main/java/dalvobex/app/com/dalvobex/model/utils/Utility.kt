/*
 * Collects app-wide helpers: one analytics event sent to Facebook, Branch, Firebase and Appboy at
 * once, intents for web, dial, SMS and notification settings, city-name matching against
 * Configurator.CITIES, map-marker bitmaps, a great-circle distance and per-order checkout logging.
 * logCheckoutPurchase builds a parameter map and passes it to generalEventLog. It keeps each
 * order's progress in Hawk so each of its four events fires once per order. Once all four flags
 * are set, the order id moves to a completed list and later calls for that order return at once.
 * The city helpers share formatCompare, so their comparisons ignore case and the ñ accent.
 */
package dalvobex.app.com.dalvobex.model.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat

import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.orhanobut.hawk.Hawk

import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent

import java.util.Locale
import java.util.regex.Pattern

import java.lang.Math
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.config.FirebaseAnalyticsLogger
import dalvobex.app.com.dalvobex.model.pojo.cart.Cart
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder

import timber.log.Timber

/**
 * Sends one event named head to four analytics backends. With params, each entry is copied into a
 * Facebook Bundle, Branch custom data, a map for FirebaseAnalyticsLogger.logEvents and Appboy
 * properties, so all four get the same keys. branchHead, when given, replaces head only as the
 * Branch event name. With null params, each backend gets the bare event name.
 */
fun generalEventLog(
    app: App,
    head: String,
    params: HashMap<String, String>?,
    branchHead: String? = null
) {
    val logger = AppEventsLogger.newLogger(app)
    params?.let {params ->
        val fbParam = Bundle()
        val branch = BranchEvent(branchHead ?: head)
        val amplitude = HashMap<String, String>()
        val braze = AppboyProperties()
        params.entries.forEach {entry ->
            val key = entry.key
            val value = entry.value ?: ""
            branch.addCustomDataProperty(key, value)
            amplitude.put(key, value)
            braze.addProperty(key, value)
            fbParam.putString(key, value)
        }
        logger.logEvent(head, fbParam)
        branch.logEvent(app)
        app.firebaseAnalytics.logEvent(head, FirebaseAnalyticsLogger.logEvents(amplitude))
        Appboy.getInstance(app).logCustomEvent(head, braze)
    } ?: run {
        BranchEvent(head).logEvent(app)
        app.firebaseAnalytics.logEvent(head, null)
        Appboy.getInstance(app).logCustomEvent(head, null)
        logger.logEvent(head, null)
    }
}



/**
 * Copies each Bundle key and its getString value into a new map; the !! makes the call throw when
 * a key has no String value.
 */
fun bundleToMap(extras: Bundle): HashMap<String, String> {
    val map = HashMap<String, String>()

    Timber.d("Params: ${extras.keySet()}")

    for (key in extras.keySet()) {
        val value = extras.getString(key)!!
        map.put(key, value)
    }
    return map
}
/**
 * Opens url with ACTION_VIEW, or a fixed home page when url is null. When the start throws, for
 * example because no app handles the intent, a short toast is shown instead. A null receiver does
 * nothing.
 */
fun Activity?.showWebPage(url: String?) {
    this?.let { activity ->
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url ?: "https://www.app.example")))
        } catch (e: Exception) {
            Toast.makeText(activity,"No application for this action.", Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * Opens the dialer with phone filled in through a tel: URI. A null activity or number does
 * nothing, and a failed start is swallowed.
 */
fun Activity?.call(phone: String?) {
    this?.let { activity ->
        phone?.let { num ->
            try {
                activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${num}")))
            } catch (e: Exception) {}
        }
    }
}

/**
 * Answers true when the receiver is null or the check throws; otherwise reports whether
 * notifications are enabled for this app.
 */
fun Context?.notifEnabled(): Boolean = this?.let { context ->
    try {
        with(context) {
            NotificationManagerCompat.from(this).areNotificationsEnabled()
        }
    } catch (e: Exception) {
        true
    }
} ?: true

/**
 * Scans the text for runs of letters, where words may be joined by a single space, apostrophe or
 * hyphen. For the first run that contains any Configurator.CITIES entry after formatCompare, it
 * returns the first such entry in title case. Example: "12 Main St, Quezon City" yields the runs
 * "Main St" and "Quezon City"; if CITIES holds "quezon city", the second run matches and "Quezon
 * City" is returned. Null input or no match returns null.
 */
fun String?.extractCityName(): String? {
    this?.let { address ->
        val pattern = Pattern.compile("[a-zA-ZÑñ]+(?:[ '-][a-zA-ZÑñ]+)*")
        val matcher = pattern.matcher(address)
        while (matcher.find()) {
            val list = ArrayList<String>()
            for (city in Configurator.CITIES) {
                if (matcher.group(0).formatCompare().contains(city.formatCompare()))
                    list.add(city)
            }
            list.firstOrNull()?.let {
                return it.toTitleCase()
            }
        }
    }
    return null
}

/**
 * Reverse-geocodes latLng to at most one address and checks its locality against
 * Configurator.CITIES with formatCompare. Unlike extractCityName, the last matching entry wins,
 * because the loop overwrites city. A null receiver or point, no address, a locality of "Maynila",
 * no match, or any exception, including a null locality hitting the !!, returns null.
 */
fun Context?.geocodeExtractCityFromLatLng(latLng: LatLng?) : String? {
    this?.let {context ->
        latLng?.let {
            try {
                Geocoder(context, Locale.getDefault())
                    .getFromLocation(it.latitude, it.longitude, 1)
                    .firstOrNull()?.let {address ->
                        if (address.locality == "Maynila") return null
                        val cities = ArrayList<String>()
                        var city: String? = null
                        address.run {
                            for (v in Configurator.CITIES) {
                                if (locality!!.formatCompare().contains(v.formatCompare()))
                                    cities.add(v)
                            }
                        }
                        cities.forEach {
                            city = it.toTitleCase()
                        }
                        return city
                    }
            } catch (e: Exception) {}
        }
    }
    return null
}

/**
 * Lowercases the string and swaps Ñ/ñ for N/n, so matching ignores case and that accent on both
 * sides.
 */
private fun String.formatCompare() = this.run {
    toLowerCase().replace("Ñ", "N").replace("ñ", "n")
}

/**
 * Title-cases the first non-whitespace character at the start or after whitespace and lowercases
 * the rest of each word. Example: "  sAN juan" becomes "  San Juan", with the leading spaces kept.
 * Null stays null.
 */
fun String?.toTitleCase(): String? {
    return this?.run {
        val builder = StringBuilder(this)
        var previousWasWhiteSpace = true
        for (i in 0 until builder.length) {
            val current = builder[i]
            if (previousWasWhiteSpace) {
                if (!current.isWhitespace()) {
                    builder.setCharAt(i, current.toTitleCase())
                    previousWasWhiteSpace = false
                }
            }
            else if (current.isWhitespace()) {
                previousWasWhiteSpace = true
            }
            else {
                builder.setCharAt(i, current.toLowerCase())
            }
        }
        builder.toString()
    }
}

/**
 * Opens the system notification settings for this app. The package name goes under both
 * app_package and the platform's APP_PACKAGE extra key, and the uid under app_uid, so the settings
 * screen can identify the app across Android versions.
 */
fun Activity?.openNotifSettings() {
    this?.let {activity ->
        Intent().apply {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("app_package", activity.packageName)
            putExtra("app_uid", activity.applicationInfo.uid)
            putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
        }.run {
            activity.startActivity(this)
        }
    }
}

/**
 * Type 0 inflates a marker layout, using the driver variant when userType is non-zero. It sets the
 * drawableHD image and the info text, then renders the view into a bitmap through
 * createDrawableFromView. Every other type uses the plain drawable resource, so drawableHD and
 * info are ignored there.
 */
fun getIcon(context: Activity, drawable: Int, drawableHD: Int, info: String?, type: Int, userType: Int): BitmapDescriptor {
    return when (type) {
        0 -> {
            val marker =  (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(if (userType == 0) R.layout.layout_marker else R.layout.layout_marker_driver, null)
            val markerImage = marker.findViewById<ImageView>(R.id.iv_marker)
            markerImage.setImageDrawable(ResourcesCompat.getDrawable(markerImage.resources, drawableHD, null))
            val markerInfo = marker.findViewById<TextView>(R.id.tv_location_details)
            markerInfo.text = info
            BitmapDescriptorFactory.fromBitmap(createDrawableFromView(context, marker))
        }
        1 -> BitmapDescriptorFactory.fromResource(drawable)
        else -> BitmapDescriptorFactory.fromResource(drawable)
    }
}

/**
 * Measures and lays out the detached view against the screen size. It then draws the view onto an
 * ARGB_8888 bitmap sized to its measured width and height.
 */
private fun createDrawableFromView(context: Activity, view: View): Bitmap {
    val displayMetrics = DisplayMetrics()
    (context.windowManager).defaultDisplay.getMetrics(displayMetrics)
    view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
    view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
    view.buildDrawingCache()

    val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)

    val canvas = Canvas(bitmap)
    view.draw(canvas)

    return bitmap
}

/**
 * Opens a messaging app addressed to phone through an sms: URI. FLAG_ACTIVITY_NEW_TASK is required
 * when starting an activity from a non-Activity context, and a failed start is swallowed.
 */
fun Context.sms(phone: String) {
    phone.isNotEmpty()
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("sms:$phone")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: Exception) {}
}

/**
 * Logs one checkout step at most once per order: type 0 logs initiated checkout, 1 purchase, 2
 * completed order, and any other value add-payment-info, sent without params. Any exception ends
 * the call silently.
 */
fun logCheckoutPurchase(type: Int, orderDetails: ReturnOrder, app: App) {
    try {

        // Orders already in the "Completed-order-logs" list return here, before any cart building
        // or event calls.
        val orders = if (Hawk.contains("Completed-order-logs")) {
            Hawk.get<ArrayList<Int>>("Completed-order-logs") } else { ArrayList<Int>() }
        if (orders.contains(orderDetails.id)) return

        val cart = ArrayList<Cart>()
        // Only the first vendor's menu sets go into the cart. Each entry's line total is price
        // times quantity; for example, 3 at 120.0 gives 360.0.
        orderDetails.vendors.first().menus.asSequence().flatMap { it.sets.asSequence() }.forEach {
            cart.add(Cart(it.id, it.quantity, it.price * it.quantity.toDouble()))
        }
        val params = HashMap<String, String>().apply {
            this["fb_content_id"] = orderDetails.id.toString()
            this["fb_content_type"] = "Set"
            this["fb_currency"] = "PHP"
            // The items total plus delivery, minus totalDiscount, or minus itemsDiscount when
            // totalDiscount is null; for example, items 500, delivery 50 and discount 30 give 520.
            this["_valueToSum"] = orderDetails.quotation.run {
                (items + delivery - (totalDiscount ?: itemsDiscount)).toString()
            }
            this["fb_payment_info_available"] = "0"
            this["fb_num_items"] = cart.size.toString()
            this["fb_content"] = app.gson.toJson(cart)
            this["PurchaseAmount"] = orderDetails.quotation.items.toString()
        }

        // Which of the four checkout events were already logged for this order
        val purchaseState: HashMap<String, Boolean> = if (Hawk.contains(orderDetails.id.toString() + "-state")) {
            Hawk.get<HashMap<String, Boolean>>(orderDetails.id.toString() + "-state")
        } else {
            HashMap<String, Boolean>().apply {
                this["0"] = false
                this["1"] = false
                this["2"] = false
                this["3"] = false
            }.also {
                // The new all-false map is saved at once, so the state key exists before any step
                // is recorded.
                Hawk.put(orderDetails.id.toString() + "-state", it)
            }
        }

        when (type) {
            0 -> {
                if (purchaseState["0"] == false) {
                    generalEventLog(app = app,
                        head = "fb_mobile_initiated_checkout",
                        params = params,
                        branchHead = "INITIATED_CHECKOUT")
                }
                // The flag is set and saved even when no event was sent, so a repeat call for the
                // same step stays silent.
                purchaseState["0"] = true
                Hawk.put(orderDetails.id.toString() + "-state", purchaseState)
            }
            1 -> {
                if (purchaseState["1"] == false) {
                    generalEventLog(app = app,
                        head = "Purchases",
                        params = params,
                        branchHead = BRANCH_STANDARD_EVENT.PURCHASE.name)
                }
                purchaseState["1"] = true
                Hawk.put(orderDetails.id.toString() + "-state", purchaseState)
            }
            2 -> {
                if (purchaseState["2"] == false) {
                    generalEventLog(app = app,
                        head = "COMPLETED_ORDER",
                        params = params)
                }
                purchaseState["2"] = true
                Hawk.put(orderDetails.id.toString() + "-state", purchaseState)
            }
            else -> {
                if (purchaseState["3"] == false) {
                    generalEventLog(app = app,
                        head = "fb_mobile_add_payment_info",
                        params = null,
                        branchHead = BRANCH_STANDARD_EVENT.ADD_PAYMENT_INFO.name)

                }
                purchaseState["3"] = true
                Hawk.put(orderDetails.id.toString() + "-state", purchaseState)
            }
        }

        // Only when all four flags are true is the per-order state deleted and the id added to the
        // completed list.
        purchaseState["0"]!!.run {
            if (this) {
                purchaseState["1"]!!.run {
                    if (this) {
                        purchaseState["2"]!!.run {
                            if (this) {
                                purchaseState["3"]!!.run {
                                    if (this) {
                                        Hawk.delete(orderDetails.id.toString() + "-state")
                                        orders.add(orderDetails.id)
                                        Hawk.put("Completed-order-logs", orders)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    } catch (e: Exception) {}
}

// Marks every fourth character with a dash span, as long as more text follows it
fun Editable.addSpans() {
    val size = this.length
    // For length 9, (9-1)/4 = 2, so spans cover indices 3 and 7. Length 8 gives 1 and spans only
    // index 3, since index 7 is the last character. Empty text gives 0 and no iterations.
    for (i in 1..((size - 1)/4)) {
        val position = 4 * i
        this.setSpan(DashSpan(), position - 1, position, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

// Spherical law of cosines; result in statute miles
fun getD(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val theta = lon1 - lon2
    var dist = sin(deg2rad(lat1)) * sin(deg2rad(lat2)) + (cos(deg2rad(lat1))
            * cos(deg2rad(lat2))
            * cos(deg2rad(theta)))
    // acos gives the central angle in radians, which is converted to degrees and scaled by 69.09
    // miles per degree. Two points on one meridian, 1 degree of latitude apart, come out at 69.09.
    dist = acos(dist)
    dist = rad2deg(dist)
    dist *= 69.09
    return dist
}

private fun deg2rad(deg: Double): Double {
    return deg * Math.PI / 180.0
}

private fun rad2deg(rad: Double): Double {
    return rad * 180.0 / Math.PI
}
