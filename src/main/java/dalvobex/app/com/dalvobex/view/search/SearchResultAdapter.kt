/*
 * Binds search-result vendor rows into a RecyclerView: each bind picks an open or closed
 * presentation, fills name, image, badge and distance, then builds the promo line from the
 * vendor's currently valid promos. onBindViewHolder first stores the row's holder and binding in
 * shared fields, and updateOpenUI, updateClosedUI and populateDetails then write into that current
 * row. Distance and ETA are computed only when a user location was supplied. Promo validity is
 * checked against the activity's time source, formatted and parsed with its date format.
 */
package dalvobex.app.com.dalvobex.view.search

import android.content.Context
import android.location.Location
import android.text.Spannable
import android.text.SpannableString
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
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM

class SearchResultAdapter(
    private val activity: SearchDashboardActivity,
    private val returnVendors: ArrayList<Content>,
    private val searchVM: SearchVM,
    private val latLng: LatLng?
) : BaseRecyclerAdapter<ItemSearchAllVendorBinding>() {

    /**
     * Set in onCreateViewHolder, which RecyclerView runs before any bind, and then read by the
     * bind helpers for strings and colours.
     */
    private lateinit var context: Context
    /**
     * Overwritten on every bind so the helper methods read the itemView of the row being bound.
     */
    private lateinit var viewHolder: ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        viewHolder = bind(parent, R.layout.item_search_all_vendor)
        binding.searchVM = searchVM
        context = parent.context
        return viewHolder
    }

    override fun getItemCount(): Int {
        return returnVendors.size
    }

    override fun getItemId(position: Int): Long = returnVendors[position].id.toLong()

    override fun getItemViewType(position: Int): Int {
        // Returning the position makes each row its own view type, so a holder is only reused for
        // the same position.
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These two assignments must come before the helpers below, which read the shared
        // viewHolder and binding fields.
        viewHolder = holder as BaseRecyclerAdapter<ItemSearchAllVendorBinding>.ViewHolder
        binding = DataBindingUtil.getBinding(holder.itemView)!!
        val item = returnVendors[position]
        // The open layout is used only when the vendor is open and Hawk has no
        // "configuration_platform" entry; otherwise the row is shown as closed.
        if (item.open && !Hawk.contains("configuration_platform")) {
            updateOpenUI(item)
        } else {
            updateClosedUI(item)
        }
        populateDetails(item)
        setAnimation(holder.itemView, position)

        //promotion
        val hyphen = " ${context.getString(R.string.label_circle_divider)} "
        var activePromos = ArrayList<String?>()
        var activeHeroPromos: ArrayList<String?> = ArrayList()
        var bannerText = ""

        var heroTitle = ""

        item.promos?.forEach {
            // Current time is formatted and then reparsed with the same format, so it compares at
            // the same precision as the promo dates.
            val date: String = activity.sdf.format(activity.app.ntpHelper.getCurrentAdjustedTime())
            val endDate: Date = activity.sdf.parse(it.validUntil)
            val startDate: Date = activity.sdf.parse(it.validFrom)
            val currentDate: Date = activity.sdf.parse(date)
            // Both bounds are inclusive: a promo is active when the current time is not after
            // validUntil and not before validFrom.
            if (!(currentDate.after(endDate)||currentDate.before(startDate))) {
                when (it.type) {
                    "BANNER" -> {
                        // Delivery banners show the first deliveryPromos entry's text, not this
                        // promo's, and leave bannerText unchanged.
                        if (it.group.id == PromoType.DELIVERY){
                            item.deliveryPromos?.let { deliveries ->
                                binding.tvSearchAllDeliveryPromo.text =
                                    deliveries.firstOrNull()?.bannerText ?: ""
                                binding.tvSearchAllDeliveryPromoDiv.visibility = View.VISIBLE
                                binding.tvSearchAllDeliveryPromo.visibility = View.VISIBLE
                            }
                        }else {
                            bannerText = it.bannerText
                        }
                    }
                    "HERO" -> heroTitle = it.title
                }
                // bannerText and heroTitle persist across promos, so a HERO after a BANNER finds the
                // banner text already in activePromos and adds its title instead. Titles are added only
                // when the banner text is empty or repeated.
                if (!(activePromos.contains(bannerText)) && !(bannerText == "")) {
                    activePromos.add(bannerText)
                } else {
                    // The first active promo always lands in one of the two lists, even with an
                    // empty heroTitle, so any active promo makes the discount view visible.
                    if (!(activeHeroPromos.contains(heroTitle))) {
                        activeHeroPromos.add(heroTitle)
                    }
                }
            }
        }
        // Banner texts are joined with the padded circle-divider label, for example "A" and "B"
        // become "A" + divider + "B".
        val promoText = TextUtils.join(hyphen, activePromos)

        val string: Spannable = SpannableString(promoText)
        // The separator is used as a regex so each occurrence in the joined text gets the
        // semi-dark colour span.
        val pattern = Pattern.compile(hyphen, Pattern.CASE_INSENSITIVE)

        val matcher = pattern.matcher(string)
        while (matcher.find()) {
            string.setSpan(
                ForegroundColorSpan(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.colorTextPrimarySemiDark,
                        null
                    )
                ), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // activeHeroPromos only affects this visibility; its titles are never put into any text.
        binding.tvSearchAllDiscount.visibility =
            if (activePromos.isEmpty() && activeHeroPromos.isEmpty()) View.GONE else View.VISIBLE
        // The promo text view hides when no banner text was collected, even if hero titles exist.
        binding.tvSearchAllPromo.visibility = if (promoText == "") View.GONE else View.VISIBLE
        binding.tvSearchAllPromo.text = (string)
    }

    private fun updateOpenUI(item: Content){
        val startPoint = Location("")
        // Nothing is updated without a user location, so the row keeps whatever ETA and overlay
        // state its views already hold.
        latLng?.let {
            startPoint.latitude = item.latitude
            startPoint.longitude = item.longitude

            val endPoint = Location("")
            endPoint.latitude = it.latitude
            endPoint.longitude = it.longitude

            val meters = endPoint.distanceTo(startPoint)

            // A present estimatedPreparationTime is truncated to Int and takes precedence over
            // preparationTime.
            val prepTime = item.estimatedPreparationTime?.toInt() ?: item.preparationTime

            val eta = Math(activity.app, meters, prepTime).getETA(item.bufferTime)
            if (withinDeliveryRadius(meters, item.deliverRadius)) {
                // Shows a ten-minute window, e.g. eta 25 gives "25 - 35" plus the plural of "mins"
                // chosen for 25.
                binding.tvSearchAllEtaNew.text =
                    "$eta - ${eta + 10} ${context.resources.getQuantityString(
                        R.plurals.mins,
                        eta
                    )}"
                binding.ivSearchAllVendorsFoodOverlay.visibility = View.GONE
            } else {
                // Outside the radius the same label fills both the ETA text and the dimming
                // overlay.
                binding.tvSearchAllEtaNew.text =
                    context.getString(R.string.label_osa_delivery_radius)
                binding.ivSearchAllVendorsFoodOverlay.visibility = View.VISIBLE
                binding.tvOverlayLlmVendors.text = context.getString(R.string.label_osa_delivery_radius)
            }
        }
    }

    private fun updateClosedUI(item: Content){
        val itemView = viewHolder.itemView
        val cal: Calendar = Calendar.getInstance()
        val calRetrieve: Calendar = Calendar.getInstance()
        try {
            // Any parse failure or other exception in this block falls to the catch, which shows
            // the unavailable overlay.
            val openAtDate = activity.app.sdf.parse(item.openAt)
            calRetrieve.time = openAtDate
            // Formats with the default locale; the replace calls below upper-case "am"/"pm",
            // giving e.g. "9:30 AM".
            val sdf = SimpleDateFormat("h:mm a")
            when {
                // Calendar days are compared, including month and year, so an opening on Feb 1
                // seen on Jan 31 is the next day.
                calRetrieve.isDaysAfter(cal, 0) -> {
                    binding.ivSearchAllVendorsFoodOverlay.visibility = View.VISIBLE
                    binding.tvOverlayLlmVendors.text = itemView.context.getString(R.string.label_lalamart_merchant_unavailable)
                }
                // Openings on the next calendar day reach here.
                calRetrieve.isDaysAfter(cal, 1) -> {
                    binding.tvSearchAllEtaNew.text =
                        "${"Delivery starts at"} ${sdf.format(openAtDate)}".replace(
                            "am",
                            "AM"
                        ).replace("pm", "PM")
                }
                else -> {
                    binding.ivSearchAllVendorsFoodOverlay.visibility = View.GONE
                    // Yields e.g. "Delivery starts on Monday at 9:30 AM", with the weekday name in
                    // the default locale.
                    binding.tvSearchAllEtaNew.text = "${"Delivery starts on"} ${
                        calRetrieve.getDisplayName(
                            Calendar.DAY_OF_WEEK, Calendar.LONG,
                            Locale.getDefault()
                        )
                    } at ${sdf.format(openAtDate)}".replace("am", "AM")
                        .replace("pm", "PM")
                }
            }
        } catch (np: Exception) {
            binding.ivSearchAllVendorsFoodOverlay.visibility = View.VISIBLE
            binding.tvOverlayLlmVendors.text = itemView.context.getString(R.string.label_lalamart_merchant_unavailable)
        }

        // Runs after every branch, so a closed row always ends with the overlay visible and this
        // text, while any ETA text set above remains.
        binding.ivSearchAllVendorsFoodOverlay.visibility = View.VISIBLE
        binding.tvOverlayLlmVendors.text = context.getString(R.string.label_lalamart_merchant_unavailable)
    }

    private fun populateDetails(item: Content) {
        val itemView = viewHolder.itemView
        // The bound vendor is stored as the container's tag.
        itemView.findViewById<ConstraintLayout>(R.id.cv_search_all_delivering_container).tag = item
        // A branch adds a suffix, e.g. name "Cafe" and branch "Mall" give "Cafe (Mall)".
        val itemTitle = if (item.branch == null) item.name
        else "${item.name} (${item.branch})"

        // Images load only for a non-null, non-empty URL; otherwise the image view keeps what it
        // already shows.
        item.image?.let { url ->
            if (url.isNotEmpty()) {
                loadImage(url, itemView.findViewById<RoundedImageView>(R.id.iv_search_all_delivering_food))
            }
        }

        itemView.findViewById<EllipsizedTextView>(R.id.tv_search_all_delivering_item_).text = itemTitle
        try {
            // Three spaces are appended so the last one can be replaced by the verified icon,
            // leaving two spaces between name and icon.
            val spanStr = SpannableString(
                "${itemView.findViewById<EllipsizedTextView>(R.id.tv_search_all_delivering_item_).text}   "
            )
            spanStr.setSpan(
                ImageSpan(itemView.context, R.drawable.ic_verified),
                spanStr.length - 1,
                spanStr.length,
                0
            )
            // The badge is applied only when partnershipMode equals one of the three signed-mode
            // strings; any other value keeps the plain title.
            when (item.partnershipMode) {
                itemView.context.getString(R.string.label_partnership_mode_signed), itemView.context.getString(
                    R.string.label_partnership_mode_signed_1
                ), itemView.context.getString(R.string.label_partnership_mode_signed_2) -> {
                    itemView.findViewById<EllipsizedTextView>(R.id.tv_search_all_delivering_item_).text = spanStr
                }
            }
        } catch (e: Exception) {
        }

        latLng?.let {
            val startPoint = Location("")
            startPoint.latitude = item.latitude
            startPoint.longitude = item.longitude

            val endPoint = Location("")
            endPoint.latitude = it.latitude
            endPoint.longitude = it.longitude

            // Straight-line metres from distanceTo are converted to kilometres, e.g. 1534 m
            // becomes 1.534.
            val distance = endPoint.distanceTo(startPoint)/1000
            // One decimal in the default locale, so 1.534 shows as "1.5 km"; some locales use a
            // comma separator.
            val formatted = String.format("%.1f", distance)
            binding.tvSearchAllDistance.text = "$formatted km"
        }

    }
}
