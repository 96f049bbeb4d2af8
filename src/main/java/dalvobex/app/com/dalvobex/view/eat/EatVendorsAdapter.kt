/*
 * Binds a list of food vendors into RecyclerView rows that show distance from the user, a delivery
 * ETA or next opening time, current promo texts, an image and a verified badge. onCreateViewHolder
 * inflates each row and stores the context that onBindViewHolder later uses for every resource
 * lookup. onBindViewHolder takes the vendor at the position and measures its distance from the
 * fixed user LatLng. It then fills either the open or the closed layout, filters promos against
 * the NTP-corrected time and styles the title. App services such as the date formatter and time
 * helper come from the promo activity when one is passed, otherwise from the dashboard activity.
 */
package dalvobex.app.com.dalvobex.view.eat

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
import androidx.databinding.DataBindingUtil
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.makeramen.roundedimageview.RoundedImageView
import com.orhanobut.hawk.Hawk

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemEatVendorsBinding
import dalvobex.app.com.dalvobex.extension.isDaysAfter
import dalvobex.app.com.dalvobex.model.definition.PromoType
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.utils.Math
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVM

/**
 * promoActivity is optional; when it is non-null it takes precedence over activity for app
 * services and for the last-row margin dimension.
 */
class EatVendorsAdapter(
        private val activity: DashboardActivity,
        private val returnVendors: java.util.ArrayList<Content>,
        private val eatVM: EatVM,
        private val latLng: LatLng,
        private val promoActivity: EatPromoActivity? = null) :
        BaseRecyclerAdapter<ItemEatVendorsBinding>() {

    /**
     * Set only in onCreateViewHolder, which RecyclerView always calls before binding a holder, so
     * onBindViewHolder can rely on it.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = bind(parent, R.layout.item_eat_vendors)
        binding.eatVM = eatVM
        context = parent.context
        return holder
    }

    override fun getItemCount(): Int {
        return returnVendors.size
    }

    /**
     * Uses the vendor's numeric id as the row id, converted to Long.
     */
    override fun getItemId(position: Int): Long {
        return returnVendors[position].id.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Gets the binding attached to this holder's own view; the !! throws if the view was not
        // inflated through data binding.
        val binding = DataBindingUtil.getBinding<ItemEatVendorsBinding>(holder.itemView)!!
        val item = returnVendors[position]

        /* Vendor LatLng */
        val vendorLatLng = Location("")
        vendorLatLng.latitude = item.latitude
        vendorLatLng.longitude = item.longitude

         /* User LatLng */
        val userLatLng = Location("")
        userLatLng.latitude = latLng.latitude
        userLatLng.longitude = latLng.longitude

        // distanceTo returns metres as a Float, so 2345 m is divided to 2.345 and shown as "2.3
        // km" in the default locale's number format.
        val currentDistance = userLatLng.distanceTo(vendorLatLng)
        binding.tvEatDistance.text = "${String.format("%.1f", currentDistance / 1000)} km"

        // Only open vendors get an ETA, and only while no "configuration_platform" key is stored
        // in Hawk; otherwise the closed-vendor branch runs.
        if (item.open && !Hawk.contains("configuration_platform")) {

            // Prefers the estimated preparation time, truncated to Int, and falls back to the
            // vendor's fixed preparation time.
            val prepTime = if (item.estimatedPreparationTime != null) item.estimatedPreparationTime!!.toInt() else item.preparationTime

            val math = Math((promoActivity
                    ?: activity).app, currentDistance, prepTime )
            val finalETA = math.getETA(item.bufferTime)

            // If ETA > 45 mins, indicate with accent background and icon.
            if (finalETA > 45) {
                binding.flEatEta.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_delivery_time_accent, null)
                binding.ivEatEta.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.ic_vendor_state_out, null))
            }

            if (withinDeliveryRadius(currentDistance, item.deliverRadius)) {
                // Shows a ten-minute window, e.g. an ETA of 25 gives "25 - 35" plus the plural
                // form of mins chosen for 25.
                binding.tvEatEtaNew.text = "$finalETA - ${finalETA + 10} ${context.resources.getQuantityString(R.plurals.mins, finalETA)}"
                
                binding.ivEatFoodOverlay.visibility = View.GONE
            } else {
                // Outside the delivery radius the ETA text and the overlay both show the
                // out-of-radius label.
                binding.tvEatEtaNew.text = context.getString(R.string.label_osa_delivery_radius)
                binding.ivEatFoodOverlay.visibility = View.VISIBLE
                binding.tvOverlayLlmVendors.text = context.getString(R.string.label_osa_delivery_radius)
            }
        } else {
            val currentOpeningHours = Calendar.getInstance()
            val vendOpeningHours = Calendar.getInstance()
            try {
                val hostActivity: BaseActivity<*> = (promoActivity ?: activity)
                // Parses the opening time with the app's shared formatter; if parsing throws, the
                // catch block shows the unavailable overlay.
                vendOpeningHours.time = hostActivity.app.sdf.parse(item.openAt)
                // Formats opening time as hour, minutes and marker in the default locale; the
                // replace calls below uppercase any lowercase "am" or "pm", so "9:30 am" reads
                // "9:30 AM".
                val sdf = SimpleDateFormat("h:mm a")

                // Same calendar day means the vendor opens later today.
                if (vendOpeningHours.isDaysAfter(currentOpeningHours, 0)) {

                    binding.ivEatFoodOverlay.visibility = View.VISIBLE
                    binding.tvOverlayLlmVendors.text = context.getString(R.string.label_lalamart_merchant_unavailable)
                    binding.tvEatDivider.visibility = View.GONE

                } else if (vendOpeningHours.isDaysAfter(currentOpeningHours, 1)) {

                    binding.tvEatEtaNew.text = "Delivery starts at ${sdf.format(vendOpeningHours.time)}"
                            .replace("am", "AM")
                            .replace("pm", "PM")

                } else {
                    binding.ivEatFoodOverlay.visibility = View.GONE
                    // Long weekday name in the default locale, giving text like "Delivery starts
                    // on Friday at 9:30 AM".
                    val day: String? = vendOpeningHours.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
                    binding.tvEatEtaNew.text = "Delivery starts on $day at ${sdf.format(vendOpeningHours.time)}"
                            .replace("am", "AM")
                            .replace("pm", "PM")
                }
            } catch (e: Exception) {
                binding.ivEatFoodOverlay.visibility = View.VISIBLE
                binding.tvOverlayLlmVendors.text = context.getString(R.string.label_lalamart_merchant_unavailable)
            }

            // Whichever day case ran above, the closed branch ends with the unavailable overlay
            // shown.
            binding.ivEatFoodOverlay.visibility = View.VISIBLE
            binding.tvOverlayLlmVendors.text = context.getString(R.string.label_lalamart_merchant_unavailable)
        }

        binding.cvEatFoodContainer.tag = item
        binding.ivEatFavorite.tag = item.id

        // Appends the branch in brackets when present, e.g. name "Cafe" and branch "North" give
        // "Cafe (North)".
        val vendorTitle = if (item.branch != null) "${item.name} (${item.branch})" else item.name

        // A null image leaves the image view unchanged, while an empty string clears it.
        item.image?.let {
            if (it.isNotEmpty()) {
                loadImage(it, holder.itemView.findViewById<RoundedImageView>(R.id.iv_eat_food))
            } else {
                binding.ivEatFood.setImageDrawable(null)
            }
        }

        val divider = " ${context.getString(R.string.label_circle_divider)} "

        val title = ArrayList<String?>()
        val heroText = ArrayList<String?>()

        // Declared outside the promo loop, so a value set by one promo carries over to later
        // promos.
        var bannerText: String? = ""
        var heroTitle: String? = ""

        val formatter: SimpleDateFormat = (promoActivity ?: activity).app.sdf

        item.promos?.forEach {

            // Current time corrected by the NTP offset
            val today = formatter.parse(formatter.format((promoActivity ?: activity).app.ntpHelper.getCurrentAdjustedTime()))
            val promoValidUntil = formatter.parse(it.validUntil)
            val promoValidFrom = formatter.parse(it.validFrom)

            // Skips promos outside their validity window; promos valid exactly at validFrom or
            // validUntil are kept because after and before are strict.
            if (today.after(promoValidUntil) || today.before(promoValidFrom)) return@forEach

            when (it.type) {
                "BANNER" -> {
                    when { it.group.id == PromoType.DELIVERY -> {
                            item.deliveryPromos?.apply {
                                // A delivery-group banner shows the first delivery promo's banner
                                // text, or an empty string if that list is empty.
                                binding.tvEatDeliveryPromo.text = firstOrNull()?.bannerText ?: ""
                                binding.tvEatDeliveryPromoDiv.visibility = View.VISIBLE
                                binding.tvEatDeliveryPromo.visibility = View.VISIBLE
                            }
                        }
                        else -> bannerText = it.bannerText
                    }
                }

                "HERO" -> heroTitle = it.title
            }

            // Keeps both lists free of duplicates; a non-empty banner text takes precedence,
            // otherwise the current hero title is added.
            if (!title.contains(bannerText) && bannerText != "")
                title.add(bannerText)
            else if (!heroText.contains(heroTitle))
                heroText.add(heroTitle)
        }

        // Joins the banner texts with the space-padded divider, e.g. ["A", "B"] gives
        // "A<divider>B"; an empty list gives "".
        val heroTitleText = TextUtils.join(divider, title)

        val heroTitleTextClr: Spannable = SpannableString(heroTitleText)
        val pattern = Pattern.compile(divider, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(heroTitleText)
        // Colours every divider occurrence so the separators stand out from the promo text.
        while (matcher.find()) {
            heroTitleTextClr.setSpan(ForegroundColorSpan(ResourcesCompat.getColor(context.resources, R.color.colorTextPrimarySemiDark, null)), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The discount label appears when any banner or hero text was collected, while the promo
        // line shows only the joined banner texts.
        binding.tvEatDiscount.visibility = if (title.isEmpty() && heroText.isEmpty()) View.GONE else View.VISIBLE
        binding.tvEatPromo.visibility = if (heroTitleText == "") View.GONE else View.VISIBLE
        binding.tvEatPromo.text = heroTitleTextClr

        // Last item in list gets an extra bottom margin
        if (item.lastItem) {
            // The same params object, with a bottom margin from the host activity's dimension, is
            // applied to both detail layouts.
            val params = binding.llEatDetails.layoutParams as ConstraintLayout.LayoutParams
            when {
                promoActivity != null -> params.setMargins(0, 0, 0, promoActivity.resources.getDimensionPixelSize(R.dimen._60sdp))
                else -> params.setMargins(0, 0, 0, activity.resources.getDimensionPixelSize(R.dimen._60sdp))
            }
            binding.llEatDetails.layoutParams = params
            binding.llEatFeaturedFree.layoutParams = params
        }

        binding.tvEatItem.text = vendorTitle

        try {
            // Three trailing spaces are added so the last one can be replaced by the verified icon
            // span.
            val spanText = "${binding.tvEatItem.text}   "
            val ss: Spannable = SpannableString(spanText)
            val drawable = ImageSpan(context, R.drawable.ic_verified)
            ss.setSpan(drawable, spanText.length - 1, spanText.length, 0)

            val partnershipMode = item.partnershipMode
            // The icon is shown only when partnershipMode equals one of the three signed-mode
            // labels; any exception leaves the plain title.
            if (partnershipMode == context.getString(R.string.label_partnership_mode_signed) || partnershipMode == context.getString(R.string.label_partnership_mode_signed_1) || partnershipMode == context.getString(R.string.label_partnership_mode_signed_2)) {
                binding.tvEatItem.text = ss
            }

        } catch (e: Exception) {
        }

        setAnimation(holder.itemView, position)
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so a holder is only reused for rows at that same
        // position.
        return position
    }
}
