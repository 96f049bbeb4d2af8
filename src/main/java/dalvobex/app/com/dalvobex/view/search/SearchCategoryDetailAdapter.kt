/*
 * Binds a list of vendor search results into rows that show the name, image, verified badge,
 * distance, an ETA or a closed status, and the text of active promos. onCreateViewHolder inflates
 * a row and records its context. onBindViewHolder then points the shared binding and viewHolder
 * fields at the holder being bound before any helper runs, so the helpers write into that row.
 * Vendors that are closed, or every vendor when the "configuration_platform" Hawk key exists, go
 * through updateClosedUI; the others go through updateOpenUI. populateDetails then fills the
 * fields that both cases share.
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

/**
 * RecyclerView Adapter for the search category detail screen
 *
 */
class SearchCategoryDetailAdapter(
    private val activity: SearchCategoryDetailActivity,
    private val returnVendors: ArrayList<Content>,
    private val searchVM: SearchVM,
    private val latLng: LatLng?
) :
    BaseRecyclerAdapter<ItemSearchAllVendorBinding>() {

    /**
     * Taken from the parent in onCreateViewHolder; the bind helpers read it for strings and
     * colours, so a holder must be created before any bind.
     */
    private lateinit var context: Context
    /**
     * The holder currently being bound; updateClosedUI and populateDetails read its itemView.
     */
    private lateinit var viewHolder: BaseRecyclerAdapter<ItemSearchAllVendorBinding>.ViewHolder

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // binding and viewHolder are overwritten by each new holder, and onBindViewHolder points
        // them at the holder it binds, through which the bind helpers below write.
        viewHolder = bind(parent, R.layout.item_search_all_vendor)
        // The view model is attached once per inflated row, not again on each bind.
        binding.searchVM = searchVM
        context = parent.context
        return viewHolder
    }

    override fun getItemCount() = returnVendors.size
    override fun getItemId(position: Int) = returnVendors[position].id.toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        viewHolder = holder as BaseRecyclerAdapter<ItemSearchAllVendorBinding>.ViewHolder
        // getBinding returns the binding attached to the row's view; the !! throws if the view has
        // none.
        binding = DataBindingUtil.getBinding(holder.itemView)!!

        val item = returnVendors[position]
        // When the Hawk key is present, the row is drawn as closed even if the vendor's open flag
        // is true.
        if (!item.open || Hawk.contains("configuration_platform")) {
            updateClosedUI(item)
        } else {
            updateOpenUI(item)
        }
        // Runs after either branch, so the name, image and distance are written for open and
        // closed rows alike.
        populateDetails(item)
        setAnimation(holder.itemView, position)


        // The divider string padded with one space on each side; it joins the banners and is
        // searched for again below to recolour it.
        val sep = " " + context.getString(R.string.label_circle_divider) + " "
        val promoAry: ArrayList<String> = ArrayList()
        val heroCategoryAry: ArrayList<String> = ArrayList()
        val regularPromos = item.promos
        if (regularPromos != null) {
            // Banner text and hero title carry over from one promo to the next
            var banner = ""
            var heroCat = ""
            for (promo in regularPromos!!) {


                // The adjusted current time is formatted and parsed back with the same format as
                // the promo dates, so all three compare at that format's precision.
                val currentTime = activity.sdf.format(activity.app.ntpHelper.getCurrentAdjustedTime())
                val dValidTill = activity.sdf.parse(promo.validUntil)
                val dValidFrom = activity.sdf.parse(promo.validFrom)
                val currentDate = activity.sdf.parse(currentTime)



                // Both ends are inclusive: a promo whose validUntil equals the current time is
                // still shown.
                if (!currentDate.after(dValidTill) && !currentDate.before(dValidFrom)) {

                    when (promo.type) {
                        "BANNER" -> {
                            // Delivery banners fill their own label from the first entry of
                            // deliveryPromos rather than this promo's text, and they leave banner
                            // unchanged.
                            if (promo.group.id == PromoType.DELIVERY) {
                                val deliveryPromo = item.deliveryPromos

                                if (deliveryPromo != null) {

                                    // An empty deliveryPromos list gives an empty text, but the
                                    // label and its divider are still made visible.
                                    binding.tvSearchAllDeliveryPromo.text = deliveryPromo.firstOrNull()?.bannerText ?: ""
                                    binding.tvSearchAllDeliveryPromoDiv.visibility = View.VISIBLE
                                    binding.tvSearchAllDeliveryPromo.visibility = View.VISIBLE

                                }

                            } else {
                                banner = promo.bannerText
                            }
                        }
                        "HERO" -> {
                            heroCat = promo.title
                        }
                    }

                    // Trace with [BANNER "A", HERO "H"]: the first pass adds "A" and continues; on
                    // the second pass banner is still "A", which is already listed, so "H" is
                    // added. Two equal banners with no hero add an empty title to heroCategoryAry.
                    if (!promoAry.contains(banner) && banner != "") {
                        promoAry.add(banner)
                        // Skips the hero step on any pass that adds a new banner.
                        continue
                    }

                    if (!heroCategoryAry.contains(heroCat)) {
                        heroCategoryAry.add(heroCat)
                    }
                }
            }
        }


        // Gives an empty string when no banner was collected.
        val promos = TextUtils.join(sep, promoAry)

        val spanno = SpannableString(promos)
        // Each match of the separator marks a place where join inserted it; those spans get the
        // semi-dark colour, and the banner text keeps the view's own colour.
        val matcher =
            Pattern.compile(sep, Pattern.CASE_INSENSITIVE).matcher(spanno)
        while (matcher.find()) {
            spanno.setSpan(
                ForegroundColorSpan(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.colorTextPrimarySemiDark,
                        null
                    )
                ), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The discount label is shown when any banner or hero title was collected; its text is not
        // set here.
        binding.tvSearchAllDiscount.visibility =
            if (promoAry.isEmpty() && heroCategoryAry.isEmpty()) View.GONE else View.VISIBLE
        binding.tvSearchAllPromo.visibility = if (promos == "") View.GONE else View.VISIBLE
        binding.tvSearchAllPromo.text = spanno

    }

    private fun updateOpenUI(item: Content) {
        // With no user location, neither the ETA text nor the overlay is written.
        if (latLng != null) {

            val vendorLocation = Location("")
            vendorLocation.latitude = item.latitude
            vendorLocation.longitude = item.longitude
            val currentLocation = Location("")
            currentLocation.latitude = latLng.latitude
            currentLocation.longitude = latLng.longitude
            // distanceTo returns metres along the earth's surface.
            val distance = currentLocation.distanceTo(vendorLocation)
            // Prefers the estimated preparation time and falls back to preparationTime when it is
            // null.
            val prepTime = item.estimatedPreparationTime?.toInt() ?: item.preparationTime
            val eta = Math(activity.app, distance, prepTime).getETA(item.bufferTime)

            if (this.withinDeliveryRadius(distance, item.deliverRadius)) {
                // For eta 25 this reads "25 - 35 " plus the plural of mins chosen for 25.
                binding.tvSearchAllEtaNew.text =
                    eta.toString() + " - " + (eta + 10).toString() + " " + context.resources.getQuantityString(
                        R.plurals.mins,
                        eta
                    )
                binding.ivSearchAllVendorsFoodOverlay.visibility = View.GONE
            } else {
                binding.tvSearchAllEtaNew.text =
                    context.getString(R.string.label_osa_delivery_radius)
                // Out of range: the overlay is shown and carries the same radius message as the
                // ETA label.
                binding.ivSearchAllVendorsFoodOverlay.visibility = View.VISIBLE
                binding.tvOverlayLlmVendors.text =
                    context.getString(R.string.label_osa_delivery_radius)
            }
        }

    }

    /**
     * Works out when a closed vendor reopens and writes either a start time or the unavailable
     * overlay.
     */
    private fun updateClosedUI(item: Content) {
        val itemView: View = viewHolder.itemView
        val now = Calendar.getInstance()
        val openAt = Calendar.getInstance()
        try {
            // If openAt can't be parsed, the catch block shows the unavailable overlay.
            val date = activity.app.sdf.parse(item.openAt)
            openAt.time = date
            // The am/pm marker comes from the default locale; the replace calls below uppercase it
            // when it is lowercase, so 09:30 reads "9:30 AM".
            val sdf = SimpleDateFormat("h:mm a")
            // Calendar days are compared, including month and year, so a month boundary (for
            // example, Jan 31 to Feb 1) still counts as the next day.
            if (openAt.isDaysAfter(now, 0)) {
                binding.ivSearchAllVendorsFoodOverlay.visibility = View.VISIBLE
                binding.tvOverlayLlmVendors.text =
                    itemView.context.getString(R.string.label_lalamart_merchant_unavailable)
            } else if (openAt.isDaysAfter(now, 1)) {
                // This branch sets only the ETA text, for example "Delivery starts at 9:30 AM",
                // and leaves the overlay as it was.
                binding.tvSearchAllEtaNew.setText("Delivery starts at " + sdf.format(date).replace("am", "AM").replace("pm", "PM"));


            } else {
                binding.ivSearchAllVendorsFoodOverlay.visibility = View.GONE
                // Reopening on a later day reads, for example, "Delivery starts on Monday at 9:30
                // AM".
                binding.tvSearchAllEtaNew.setText(
                    ("Delivery starts on " + openAt.getDisplayName(
                        Calendar.DAY_OF_WEEK,
                        Calendar.LONG,
                        Locale.getDefault()
                    ) + " at " + sdf.format(date))
                        .replace("am", "AM").replace("pm", "PM")
                )
            }
        } catch (e: Exception) {
            binding.ivSearchAllVendorsFoodOverlay.visibility = View.VISIBLE
            binding.tvOverlayLlmVendors.text =
                itemView.context.getString(R.string.label_lalamart_merchant_unavailable)
        }

        // Runs after every branch, so each closed row ends with the overlay visible and the
        // unavailable text. The GONE set above does not last, but any ETA text written above is
        // kept.
        binding.ivSearchAllVendorsFoodOverlay.visibility = View.VISIBLE
        binding.tvOverlayLlmVendors.text =
            context.getString(R.string.label_lalamart_merchant_unavailable)


    }

    /**
     * Fills the name, image, verified badge and distance into the row that viewHolder points at.
     */
    private fun populateDetails(item: Content) {
        val itemView: View = viewHolder.itemView
        val containerView: ConstraintLayout =
            itemView.findViewById(R.id.cv_search_all_delivering_container)
        // Keeps the vendor on the container's tag, so code that holds the view can get the item
        // back.
        containerView.tag = item
        val imageResource =
            itemView.findViewById<RoundedImageView>(R.id.iv_search_all_delivering_food)
        var name = item.name
        val imageUrl = item.image
        // A branch is added in parentheses, for example "Name (Branch)".
        if (item.branch != null) {

            name += " (" + item.branch + ")"
        }

        // With a null or empty URL no image is loaded, so the view keeps whatever it showed
        // before.
        if (imageUrl != null && imageUrl.isNotEmpty()) {
            loadImage(item.image, imageResource)
        }
        val vendorNameTextView =
            itemView.findViewById<EllipsizedTextView>(R.id.tv_search_all_delivering_item_)
        vendorNameTextView.text = name
        try {
            // Three spaces are appended, and only the last is replaced by the verified icon, which
            // leaves a two-space gap after the name.
            val ssb = SpannableString(vendorNameTextView.text.toString() + "   ")
            val drawable = ImageSpan(
                itemView.context,
                R.drawable.ic_verified
            )
            ssb.setSpan(drawable, ssb.length - 1, ssb.length, 0)

            val partnershipMode = item.partnershipMode

            // The badge is shown only when partnershipMode equals one of three string resources.
            // Otherwise the plain name set above stays, and so does it if any exception here is
            // swallowed.
            if ((partnershipMode == itemView.context.getString(R.string.label_partnership_mode_signed))
                || (partnershipMode == itemView.context.getString(R.string.label_partnership_mode_signed_1)
                        ) || (partnershipMode == itemView.context.getString(
                    R.string.label_partnership_mode_signed_2
                )
                        )
            ) {
                val tvSearchAllDeliveringItem =
                    itemView.findViewById<EllipsizedTextView>(R.id.tv_search_all_delivering_item_)
                tvSearchAllDeliveringItem.text = ssb
            }
        } catch (e: Exception) {
        }

        // Now we want to update the distance from user location
        // We will obtain a distance value in meters
        // based on his lat long and vendor lat long
        if (latLng != null) {
            // Uses the same distance calculation as updateOpenUI.
            val vendorLocation = Location("")
            vendorLocation.latitude = item.latitude
            vendorLocation.longitude = item.longitude
            val currentLocation = Location("")
            currentLocation.latitude = latLng.latitude
            currentLocation.longitude = latLng.longitude

            val distance = currentLocation.distanceTo(vendorLocation)

            // Convert to km
            val distanceInKm = distance / 1000
            // 2345 m becomes "2.3 km"; the format uses the default locale, so the decimal mark can
            // be a comma.
            binding.tvSearchAllDistance.text =
                String.format("%.1f", distanceInKm) + " km"

        }

    }

    /**
     * Each position is its own view type, so a recycled holder is only reused for the same
     * position.
     */
    override fun getItemViewType(position: Int) = position
}
