/*
 * Binds the featured-vendor cards of the eat screen into a RecyclerView. Each non-null Content in
 * groups fills one vendor card, and a null entry turns its card into a see-all tile that shows
 * totalElements. onCreateViewHolder inflates the layout through the base class's bind, attaches
 * eatVM and captures the parent Context, which onBindViewHolder later reads for strings, drawables
 * and dimensions, so binding can only follow creation. For a vendor, binding measures the distance
 * from latLng, picks either an ETA line or an opening-time message, then fills the title, image
 * and distance, and builds a promo line from promos valid at the adjusted current time.
 */
package dalvobex.app.com.dalvobex.view.eat

import android.content.Context
import android.location.Location
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.orhanobut.hawk.Hawk

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemEatFeaturedBinding
import dalvobex.app.com.dalvobex.extension.isDaysAfter
import dalvobex.app.com.dalvobex.model.definition.PromoType
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.utils.Math
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVM

/**
 * groups may hold null entries, and each null entry is drawn as the see-all tile; contentHashMap
 * and totalElements are used only by that tile.
 */
class EatFeaturedAdapter(private val activity: DashboardActivity,
                    private val groups: ArrayList<Content?>,
                    private val eatVM: EatVM,
                    private val latLng: LatLng,
                    private val totalElements: Int,
                    private val contentHashMap: HashMap<String, Any?>): BaseRecyclerAdapter<ItemEatFeaturedBinding>() {

    /**
     * Assigned in onCreateViewHolder, so reading it before any holder is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The also blocks run after bind returns, so binding already refers to the new view's
        // binding when eatVM is attached for the layout's binding expressions.
        val holder = bind(parent, R.layout.item_eat_featured)
            .also { binding.eatVM = eatVM }
            .also { parent.context.let { c -> context = c } }

        return holder
    }

    /**
     * Null entries are counted too, so the see-all tile takes a position like any vendor card.
     */
    override fun getItemCount(): Int = groups.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The !! requires itemView to be the root of a data-binding layout, which holds for views
        // made by bind in onCreateViewHolder.
        binding = DataBindingUtil.getBinding(holder.itemView)!!

        groups[position]?.let { content ->

            val currentVendorLocation = Location("").apply {
                latitude = content.latitude
                longitude = content.longitude
            }
            val myLocation = Location("").apply {
                latitude = latLng.latitude
                longitude = latLng.longitude
            }
            // distanceTo returns metres as a Float; for example, a vendor 1.5 km away yields
            // 1500f, which is reused below for the ETA, the radius check and the km label.
            val distanceInMeters = myLocation.distanceTo(currentVendorLocation)

            when {
                content.partnershipMode != null -> {
                    // The verified icon goes on the end of the name only when partnershipMode
                    // equals one of three string resources, so the match depends on those resource
                    // texts.
                    when (content.partnershipMode) {
                        context.getString(R.string.label_partnership_mode_signed),
                        context.getString(R.string.label_partnership_mode_signed_1),
                        context.getString(R.string.label_partnership_mode_signed_2) -> binding.tvEatFeaturedItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified, 0)
                    }
                }
            }

            // The ETA branch needs the vendor to be open and Hawk to hold no
            // "configuration_platform" key; otherwise the opening-time branch runs.
            if (content.open && !Hawk.contains("configuration_platform")) {
                // estimatedPreparationTime wins when non-null, and preparationTime is used only as
                // the fallback.
                val prepTime = content.estimatedPreparationTime?.toInt()?: content.preparationTime
                val eta = Math(activity.app, distanceInMeters, prepTime).getETA(content.bufferTime)

                // Only an ETA strictly above 45 switches to the accent background and icon;
                // exactly 45 keeps the default look.
                if (eta > 45) {
                    binding.tvEatFeaturedEta.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_delivery_time_accent, null)
                    binding.ivEatFeaturedEta.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.ic_vendor_state_out, null))
                }

                if (withinDeliveryRadius(distanceInMeters, content.deliverRadius))
                    binding.run {
                        // Shows a ten-minute window starting at the ETA, with the plural form
                        // chosen by eta; for example, eta 30 gives "30 - 40" followed by the
                        // plural text for 30.
                        tvEatFeaturedEtaNew.text = "$eta - ${eta+10} ${context.resources.getQuantityString(R.plurals.mins, eta)}"
                        ivEatFeaturedFoodOverlay.visibility = View.GONE
                    }
                else
                    binding.run {
                        // Outside the radius, the overlay is shown and both the ETA line and the
                        // overlay text carry the same label.
                        tvEatFeaturedEtaNew.text = context.getString(R.string.label_osa_delivery_radius)
                        ivEatFeaturedFoodOverlay.visibility = View.VISIBLE
                        tvOverlayLlmVendors.text = context.getString(R.string.label_osa_delivery_radius)
                    }
            } else {
                val nowCal = Calendar.getInstance()
                val openingCal = Calendar.getInstance()

                try {
                    // A null or unparseable openAt ends in the catch below, which shows the
                    // unavailable overlay.
                    val openAtDate = activity.app.sdf.parse(content.openAt)
                    openingCal.time = openAtDate
                    // Built without a Locale, so it uses the device default; the replace calls
                    // below uppercase any "am" or "pm" anywhere in the finished string.
                    val sdf = SimpleDateFormat("h:mm a")

                    // Compares the calendar day. The same day means the vendor opens later today;
                    // the next day shows the time, any other day the weekday text below.
                    when {
                        openingCal.isDaysAfter(nowCal, 0) -> {
                            binding.run {
                                ivEatFeaturedFoodOverlay.visibility = View.VISIBLE
                                tvOverlayLlmVendors.text = context.getString(R.string.label_lalamart_merchant_unavailable)
                            }
                        }
                        openingCal.isDaysAfter(nowCal, 1) -> {
                            binding.tvEatFeaturedEtaNew.text = "Delivery starts at ${sdf.format(openAtDate)}".replace("am", "AM")
                                .replace("pm", "PM")
                        }
                        else -> {
                            binding.run {
                                ivEatFeaturedFoodOverlay.visibility = View.GONE
                                tvEatFeaturedEtaNew.text = "Delivery starts on ${openingCal.getDisplayName(
                                    Calendar.DAY_OF_WEEK,
                                    Calendar.LONG, Locale.getDefault()
                                )} at ${sdf.format(openAtDate)}".replace("am", "AM")
                                    .replace("pm", "PM")
                            }
                        }
                    }
                } catch (npe: Exception) {
                    binding.run {
                        ivEatFeaturedFoodOverlay.visibility = View.VISIBLE
                        tvOverlayLlmVendors.text = context.getString(R.string.label_lalamart_merchant_unavailable)
                    }
                }

                binding.run {
                    ivEatFeaturedFoodOverlay.visibility = View.VISIBLE
                    tvOverlayLlmVendors.text = context.getString(R.string.label_lalamart_merchant_unavailable)
                }
            }
            // Vendor cards tag the container with their Content, while the see-all tile tags it
            // with contentHashMap, so any reader of this tag must handle both types.
            binding.cvEatFeaturedContainer.tag = content

            // For example, name "Cafe" and branch "Main" give "Cafe (Main)"; a null branch leaves
            // just the name.
            val title = when (content.branch) {
                null -> content.name
                else -> "${content.name} (${content.branch})"
            }
            binding.tvEatFeaturedItem.text = title

            // A null image leaves the ImageView untouched, while an empty string clears it.
            content.image?.let {
                if (it.isNotEmpty())
                    loadImage(it, binding.ivEatFeaturedFood, "small")
                else binding.ivEatFeaturedFood.setImageDrawable(null)
            }

            // Float division keeps the fraction, and the format uses the default locale; 1500f
            // becomes "1.5 km".
            binding.tvEatFeaturedDistance.text = "${String.format("%.1f", distanceInMeters/1000)} km"

            //promo
            val divider = " ${context.getString(R.string.label_circle_divider)} "
            val promoList = ArrayList<String>()
            val vendorPromoList = ArrayList<String?>()

            content.promos?.let { promos ->
                var promoString = ""
                var vendorPromo: String? = ""
                promos.forEach { p ->
                    val currentTime = activity.sdf.format(activity.app.ntpHelper.getCurrentAdjustedTime())
                    val endDate = activity.sdf.parse(p.validUntil)
                    val startDate = activity.sdf.parse(p.validFrom)
                    val currentTimeString = activity.sdf.parse(currentTime)

                    // Both bounds are inclusive: a promo starting or ending exactly now still
                    // counts.
                    if (!currentTimeString.after(endDate) && !currentTimeString.before(startDate)) {
                        when (p.type) {
                            "BANNER" -> {
                                when {
                                    // Delivery-group banners show the first deliveryPromos
                                    // bannerText, or an empty text if the list is empty, in their
                                    // own view; every other banner sets promoString.
                                    p.group.id == PromoType.DELIVERY -> content.deliveryPromos?.let { deliveryPromo ->
                                        binding.tvEatFeaturedDeliveryPromo.text = deliveryPromo.firstOrNull()?.bannerText ?: ""
                                        binding.tvEatFeaturedDeliveryPromoDiv.visibility = View.VISIBLE
                                        binding.tvEatFeaturedDeliveryPromo.visibility = View.VISIBLE
                                    }
                                    else -> promoString = p.bannerText
                                }
                            }
                            "HERO" -> vendorPromo = p.title
                        }

                        // A vendor promo is only recorded when no new banner text was added
                        if (!(promoList.contains(promoString) || promoString == "")) {
                            // Skips empty text and text already in the list, so each banner text
                            // appears at most once.
                            promoList.add(promoString)
                        } else if (!vendorPromoList.contains(vendorPromo)) {
                            vendorPromoList.add(vendorPromo)
                        }
                    }

                }

            }

            // For example, two banners A and B join as "A", divider, "B"; an empty list gives "".
            val promoJoin = TextUtils.join(divider, promoList)
            val spanPromos = SpannableString(promoJoin)

            // Every divider match in the joined text is recoloured, so only the separators take
            // colorTextPrimarySemiDark.
            val patternDivider: Pattern = Pattern.compile(divider, Pattern.CASE_INSENSITIVE)
            val matcherPromos: Matcher = patternDivider.matcher(promoJoin)
            while (matcherPromos.find())
                spanPromos.setSpan(ForegroundColorSpan(ResourcesCompat.getColor(context.resources, R.color.colorTextPrimarySemiDark, null)), matcherPromos.start(), matcherPromos.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            when {
                // The discount view shows when either list holds anything, including vendor promo
                // entries that never appear in the promo text.
                promoList.isEmpty() && vendorPromoList.isEmpty() -> binding.tvEatFeaturedDiscount.visibility = View.GONE
                else -> binding.tvEatFeaturedDiscount.visibility = View.VISIBLE
            }

            // The promo view hides when no banner text was collected.
            binding.tvEatFeaturedPromo.visibility = if (promoJoin != "") View.VISIBLE else View.GONE
            binding.tvEatFeaturedPromo.text = spanPromos

            // The padding is applied only when groups has no null entry, meaning no see-all tile
            // is present.
            if (!groups.contains(null)) {
                binding.cvEatFeaturedContainer.setPadding(context.resources.getDimensionPixelOffset(R.dimen.big_padding),
                    context.resources.getDimensionPixelOffset(R.dimen.default_padding),
                    context.resources.getDimensionPixelOffset(R.dimen.big_padding),
                    context.resources.getDimensionPixelOffset(R.dimen.default_padding))
            }
        } ?: kotlin.run {
            // Keeping this holder out of recycling stops a vendor card from reusing a view whose
            // details section was hidden here, since the vendor branch never makes it visible
            // again.
            holder.setIsRecyclable(false)

            binding.llEatFeaturedDetails.visibility = View.GONE
            binding.llEatFeaturedSeeAll.visibility = View.VISIBLE

            binding.cvEatFeaturedContainer.setPadding(context.resources.getDimensionPixelOffset(R.dimen.big_padding),
                context.resources.getDimensionPixelOffset(R.dimen.default_padding),
                context.resources.getDimensionPixelOffset(R.dimen.big_padding),
                context.resources.getDimensionPixelOffset(R.dimen.default_padding))

            binding.cvEatFeaturedContainer.tag = contentHashMap

            // Shows the total count passed to the constructor, not the number of loaded groups.
            binding.tvEatFeaturedStores.text = "$totalElements Stores"
        }

    }

}
