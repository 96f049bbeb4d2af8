/*
 * Binds each vendor from a search result list into a row card showing its name, image, distance,
 * delivery estimate or opening time, and the promotions that are valid right now.
 * onCreateViewHolder stores the parent context. onBindViewHolder points the shared binding and
 * holder at the current row before calling the helpers, and those helpers write through the shared
 * fields, so they are only valid during a bind. Open vendors go through updateOpenUI for an ETA or
 * an out-of-radius message, and other vendors go through updateClosedUI for the next opening time.
 * populateDetails then fills the common fields, and promos are filtered by their validity window
 * against an adjusted clock and joined into one coloured line.
 */
package dalvobex.app.com.dalvobex.view.search

import android.content.Context
import android.location.Location
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.makeramen.roundedimageview.RoundedImageView
import com.orhanobut.hawk.Hawk
import com.thecodeyard.ellipsizedtextview.EllipsizedTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemSearchAllVendorBinding
import dalvobex.app.com.dalvobex.extension.isDaysAfter
import dalvobex.app.com.dalvobex.model.definition.PromoType
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.utils.Math
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM

/**
 * latLng is the user's position; when it is null, neither the ETA nor the distance is written to
 * the row. returnVendors is read directly, so each row shows whatever the list holds at bind time.
 */
class SearchAllAdapter(
    private val activity: DashboardActivity,
    private val returnVendors: ArrayList<Content>,
    private val searchVM: SearchVM,
    private val latLng: LatLng?
) : BaseRecyclerAdapter<ItemSearchAllVendorBinding>() {

    /**
     * Taken from the parent in onCreateViewHolder, so binding depends on that having run first; it
     * is used for strings, plurals and colours.
     */
    private lateinit var context: Context
    /**
     * Reassigned on every bind to the row being filled. updateClosedUI and populateDetails read
     * its itemView, so they must run after that assignment.
     */
    private lateinit var viewHolder: ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        viewHolder = bind(parent, R.layout.item_search_all_vendor)
        binding.searchVM = searchVM
        context = parent.context
        return viewHolder
    }

    override fun getItemCount() = returnVendors.size

    /**
     * Uses the vendor's id, widened to Long, as the row's id.
     */
    override fun getItemId(position: Int): Long = returnVendors[position].id.toLong()

    /**
     * Gives every position its own view type, so RecyclerView only reuses a holder at the position
     * it was created for.
     */
    override fun getItemViewType(position: Int) = position

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        viewHolder = holder as BaseRecyclerAdapter<ItemSearchAllVendorBinding>.ViewHolder
        // Points the shared binding at this holder's views; without it, the writes below would go
        // to whichever row was last created or bound. The !! throws if the item view was not
        // inflated through data binding.
        binding = DataBindingUtil.getBinding(holder.itemView)!!

        val item = returnVendors[position]

        // A vendor is treated as open only when its flag is set and no configuration_platform key
        // exists in Hawk storage; every other case uses the closed layout.
        if (item.open && !Hawk.contains("configuration_platform")) {
            updateOpenUI(item)
        } else {
            updateClosedUI(item)
        }

        populateDetails(item)

        // add animation
        val itemView = holder.itemView
        setAnimation(itemView, position)

        val separator =  " ${context.getString(R.string.label_circle_divider)} "
        val activePromos = ArrayList<String?>()
        val activeHeroPromos = ArrayList<String?>()

        // promoDisplay and promoHeroDisplay are declared outside the loop, so a value set by an
        // earlier promo carries into later iterations until it is overwritten.
        item.promos?.let {
            var promoDisplay = ""
            var promoHeroDisplay = ""
            for (promo in it) {
                // The adjusted time is formatted and then reparsed with the same formatter, so it
                // is compared at the same precision as the promo dates.
                val currentDateAndTime = activity.sdf.format(activity.app.ntpHelper.getCurrentAdjustedTime())
                // The check below accepts validFrom through validUntil, both ends inclusive.
                val validUntil: Date = activity.sdf.parse(promo.validUntil)
                val validFrom: Date = activity.sdf.parse(promo.validFrom)
                val currentDate: Date = activity.sdf.parse(currentDateAndTime)

                // only promos that are currently valid
                if (!currentDate.after(validUntil) && !currentDate.before(validFrom)) {
                    when (promo.type) {
                        "HERO" -> promoHeroDisplay = promo.title
                        "BANNER" -> {
                            when (promo.group.id) {
                                PromoType.DELIVERY -> {
                                    // Delivery banners bypass the joined promo line. The first
                                    // delivery promo's banner text, or an empty string if the list
                                    // is empty, goes into its own view, which is made visible
                                    // together with its divider.
                                    item.deliveryPromos?.let { deliveryPromos ->
                                        binding.tvSearchAllDeliveryPromo.text =
                                            deliveryPromos.firstOrNull()?.bannerText ?: ""
                                        binding.tvSearchAllDeliveryPromoDiv.visibility = View.VISIBLE
                                        binding.tvSearchAllDeliveryPromo.visibility = View.VISIBLE
                                    }
                                }
                                else -> promoDisplay = promo.bannerText
                            }
                        }
                    }

                    when {
                        // Only one branch runs per promo: the hero text is considered only when
                        // the banner text is empty or already listed, and duplicates are skipped
                        // in both lists.
                        promoDisplay !in activePromos && promoDisplay != "" -> activePromos.add(promoDisplay)
                        !activeHeroPromos.contains(promoHeroDisplay) -> activeHeroPromos.add(promoHeroDisplay)
                    }
                }
            }
        }

        // For example, banners "10% off" and "Free drink" with divider D give "10% off D Free
        // drink", with the spaces around D included.
        val promoConcatenated: String = TextUtils.join(separator, activePromos)


        val spannable = SpannableString(promoConcatenated)
        // The separator is used as a regular expression, and each match gets the semi-dark colour
        // so the dividers stand apart from the promo texts.
        Pattern.compile(separator, Pattern.CASE_INSENSITIVE)
            .matcher(promoConcatenated)
            .let { pattern ->
                while (pattern.find()) {
                    val colorSpan = ForegroundColorSpan(
                            ResourcesCompat.getColor(context.resources, R.color.colorTextPrimarySemiDark, null)
                        )
                    spannable.setSpan(colorSpan, pattern.start(), pattern.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

        with(binding.tvSearchAllDiscount) {
            visibility = when {
                // The discount badge shows when either list has an entry.
                activePromos.isEmpty() && activeHeroPromos.isEmpty() -> View.GONE
                else -> View.VISIBLE
            }
        }

        with(binding.tvSearchAllPromo) {
            visibility = when (promoConcatenated) {
                "" -> View.GONE
                else -> View.VISIBLE
            }
        }


        binding.tvSearchAllPromo.text = spannable

    }

    /**
     * Measures the straight-line distance in metres between the user and the vendor, turns it and
     * the preparation time into an ETA through Math, and shows either an ETA range or the
     * out-of-radius message with the dimming overlay.
     */
    private fun updateOpenUI(item: Content) {
        latLng?.let { location ->
            val vendorLocation = Location("")
            vendorLocation.latitude = item.latitude
            vendorLocation.longitude = item.longitude

            val currentLocation = Location("")
            currentLocation.latitude = location.latitude
            currentLocation.longitude = location.longitude

            // set delivery time
            val distanceFromYou: Float = currentLocation.distanceTo(vendorLocation)
            // Prefers the estimated preparation time, truncated to Int, and falls back to
            // preparationTime when the estimate is null.
            val prepTime: Int = item.estimatedPreparationTime?.toInt() ?: item.preparationTime

            val eta = Math(activity.app, distanceFromYou, prepTime)
                .getETA(item.bufferTime)

            if (withinDeliveryRadius(distanceFromYou, item.deliverRadius)) {
                // Shows a ten-minute window: an eta of 25 gives "25 - 35" followed by the mins
                // plural chosen for 25.
                binding.tvSearchAllEtaNew.text =
                    "$eta - ${eta + 10} ${context.resources.getQuantityString(
                        R.plurals.mins,
                        eta
                    )}"
                binding.ivSearchAllVendorsFoodOverlay.visibility = View.GONE
            } else {
                binding.tvSearchAllEtaNew.text =
                    context.getString(R.string.label_osa_delivery_radius)
                // Outside the radius, the overlay is shown and carries the same message as the ETA
                // text.
                binding.ivSearchAllVendorsFoodOverlay.visibility = View.VISIBLE
                binding.tvOverlayLlmVendors.text =
                    context.getString(R.string.label_osa_delivery_radius)
            }
        }
    }

    private fun updateClosedUI(item: Content) {
        val itemViewLlm = viewHolder.itemView
        val cal = Calendar.getInstance()
        val calItem = Calendar.getInstance()

        try {
            // openAt is parsed with the application's formatter; a null or unparseable value
            // throws and lands in the catch, which shows the unavailable overlay.
            val openTime = activity.app.sdf.parse(item.openAt)
            calItem.time = openTime
            // Uses the device's default locale. The replacements below uppercase the marker when
            // it comes out in lowercase, so "9:30 am" becomes "9:30 AM".
            val sdf = SimpleDateFormat("h:mm a")

            // Compares calendar days, including month and year, so the next day is found also
            // across a month's end.
            when {
                calItem.isDaysAfter(cal, 0) -> {
                    binding.ivSearchAllVendorsFoodOverlay.visibility = View.VISIBLE
                    binding.tvOverlayLlmVendors.text =
                        itemViewLlm.context.getString(R.string.label_lalamart_merchant_unavailable)
                }
                calItem.isDaysAfter(cal, 1) -> {
                    // opens tomorrow
                    binding.tvSearchAllEtaNew.text =
                        "Delivery starts at ${sdf.format(openTime)}"
                        .replace("am", "AM")
                        .replace("pm", "PM")
                }
                else -> {
                    binding.ivSearchAllVendorsFoodOverlay.visibility = View.GONE
                    // Later days name the weekday in the default locale, as in "Delivery starts on
                    // Friday at 9:30 AM".
                    binding.tvSearchAllEtaNew.text =
                        "Delivery starts on ${calItem.getDisplayName(
                            Calendar.DAY_OF_WEEK,
                            Calendar.LONG,
                            Locale.getDefault()
                        )} at ${sdf.format(openTime)}"
                        .replace("am", "AM")
                        .replace("pm", "PM")
                }
            }
        } catch (ignored: Exception) {
            binding.ivSearchAllVendorsFoodOverlay.visibility = View.VISIBLE
            binding.tvOverlayLlmVendors.text =
                itemViewLlm.context.getString(R.string.label_lalamart_merchant_unavailable)
        }

        binding.ivSearchAllVendorsFoodOverlay.visibility = View.VISIBLE
        binding.tvOverlayLlmVendors.text =
            context.getString(R.string.label_lalamart_merchant_unavailable)
    }

    private fun populateDetails(item: Content) {
        val itemViewAvailable = viewHolder.itemView
        val clAvailableBody = itemViewAvailable.findViewById<ConstraintLayout>(R.id.cv_search_all_delivering_container)
        // Stores the vendor in the container's tag so code holding only that view can read the
        // vendor back.
        clAvailableBody.tag = item

        // A branch, when present, is added in brackets: name "Cafe" with branch "Mall" gives "Cafe
        // (Mall)".
        val vendorName: String = if (item.branch != null) {
            "${item.name} (${item.branch})"
        } else {
            item.name
        }

        val imageUrl = item.image
        // A null or empty image URL skips loading, so the image view keeps whatever it already
        // shows.
        if (!imageUrl.isNullOrEmpty()) {
            loadImage(
                imageUrl,
                itemViewAvailable.findViewById<RoundedImageView>(R.id.iv_search_all_delivering_food)
            )
        }

        itemViewAvailable.findViewById<EllipsizedTextView>(R.id.tv_search_all_delivering_item_).text = vendorName

        try {
            // Three trailing spaces are appended, and the ImageSpan replaces only the last one
            // with the verified icon, which leaves two spaces between the name and the badge.
            val ss = SpannableString(
                "${itemViewAvailable.findViewById<EllipsizedTextView>(
                    R.id.tv_search_all_delivering_item_).text}   "
            )
            val span = ImageSpan(itemViewAvailable.context, R.drawable.ic_verified)
            ss.setSpan(span, ss.length - 1, ss.length, 0)

            // The badge is applied only when partnershipMode equals one of the three signed-mode
            // strings; otherwise the plain name set just above stays.
            if (item.partnershipMode == itemViewAvailable.context.getString(R.string.label_partnership_mode_signed) ||
                item.partnershipMode == itemViewAvailable.context.getString(R.string.label_partnership_mode_signed_1) ||
                item.partnershipMode == itemViewAvailable.context.getString(R.string.label_partnership_mode_signed_2)
            ) {
                itemViewAvailable.findViewById<EllipsizedTextView>(
                    R.id.tv_search_all_delivering_item_).text = ss
            }
        } catch (e: Exception) {
            // keep the plain vendor name without the verified badge
        }

        latLng?.let { location ->
            val vendorLocation = Location("")
            vendorLocation.latitude = item.latitude
            vendorLocation.longitude = item.longitude

            val currentLocation = Location("")
            currentLocation.latitude = location.latitude
            currentLocation.longitude = location.longitude
            // distanceTo returns metres, so dividing by 1000 gives kilometres, formatted to one
            // decimal in the default locale: 2345 m shows as "2.3 km".
            binding.tvSearchAllDistance.text = "${String.format("%.1f", (currentLocation.distanceTo(vendorLocation).div(1000)))} km"

        }

    }


}
