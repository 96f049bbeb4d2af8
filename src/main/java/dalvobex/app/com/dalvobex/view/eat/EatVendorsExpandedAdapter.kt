/*
 * Fills a list of at most ten vendor rows with each vendor's name, image, status, distance from a
 * fixed origin, first category, discount and a verified badge. onCreateViewHolder inflates the row
 * through the base class's bind, hands the view model to the binding and stores the parent's
 * context, which onBindViewHolder needs for every resource lookup. Binding builds the status text
 * first, as an ETA range, an out-of-radius label or the next opening time. It then appends
 * distance and category, and styles only the status part with a rounded background. Row types
 * equal positions, so rows are not recycled across positions.
 */
package dalvobex.app.com.dalvobex.view.eat

import android.content.Context
import android.location.Location
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.makeramen.roundedimageview.RoundedImageView
import com.orhanobut.hawk.Hawk
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.IitemEatVendorsExpandedBinding
import dalvobex.app.com.dalvobex.databinding.ItemEatVendorsBinding
import dalvobex.app.com.dalvobex.extension.isDaysAfter
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.utils.Math
import dalvobex.app.com.dalvobex.model.utils.RoundedBackgroundSpan
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVM

class EatVendorsExpandedAdapter(
    private val activity: DashboardActivity,
    private val returnVendors: ArrayList<Content>,
    private val eatVM: EatVM,
    private val latLng: LatLng,
    private val expanded: Boolean = false
) : BaseRecyclerAdapter<IitemEatVendorsExpandedBinding>() {

    private var itemBinding: ItemEatVendorsBinding? = null
    /**
     * Set on each onCreateViewHolder; reading it before the first holder is created throws, since
     * it is lateinit.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = bind(parent, R.layout.iitem_eat_vendors_expanded)
        binding.eatVM = eatVM
        this.context = parent.context
        return holder
    }

    override fun getItemCount(): Int {
        // Caps the list at ten rows, e.g. 25 vendors show 10 and 4 vendors show 4.
        return if (returnVendors.size < 10) returnVendors.size
        else 10
    }

    override fun getItemId(position: Int): Long {
        return returnVendors[position].id.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The binding was attached to the item view by bind in onCreateViewHolder; the non-null
        // assertion throws if the view was inflated another way.
        val binding = DataBindingUtil.getBinding<IitemEatVendorsExpandedBinding>(holder.itemView)!!
        // Guests get no favorite button; nothing here sets it back to visible.
        if (!activity.hasUser) binding.ivHomePageDeliveringFavorite.visibility = View.GONE

        val vendor = returnVendors[position]
        // Location objects are built only to call distanceTo, which gives the straight-line
        // distance in meters as a Float.
        val vendorLoc = Location("")
        vendorLoc.latitude = vendor.latitude
        vendorLoc.longitude = vendor.longitude
        val originLoc = Location("")
        originLoc.latitude = latLng.latitude
        originLoc.longitude = latLng.longitude

        val distance = originLoc.distanceTo(vendorLoc)

        // Only open vendors, and only while no "configuration_platform" entry exists in Hawk
        // storage, get an ETA; every other case shows the next opening time instead.
        if (vendor.open && !Hawk.contains("configuration_platform")) {
            // The estimated preparation time wins when present, truncated to whole minutes;
            // otherwise the fixed preparation time is used.
            val prepTime = vendor.estimatedPreparationTime?.toInt() ?: vendor.preparationTime
            val eta = Math(activity.app, distance, prepTime)
                .getETA(vendor.bufferTime)
            // Waits above 45 minutes, e.g. 50, switch to the accent background and the out icon;
            // 45 itself keeps the defaults.
            if (eta > 45) {
                binding.flHomePageDeliveringEta.background = ResourcesCompat.getDrawable(
                    context.resources, R.drawable.bg_delivery_time_accent, null
                )
                binding.ivHomePageDeliveringEta.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.ic_vendor_state_out, null
                    )
                )
            }
            if (withinDeliveryRadius(distance, vendor.deliverRadius)) {
                // Within delivery radius
                binding.tvEatEtaNew.text = "$eta mins"
                // Shows a ten-minute window, e.g. eta 30 gives "30 - 40" plus the plural form
                // chosen for 30.
                binding.tvHomePageDeliveringCategories.text =
                    "$eta - ${eta + 10} ${context.resources.getQuantityString(R.plurals.mins, eta)}"
                binding.ivHomePageDeliveringFoodOverlay.visibility = View.GONE
            } else {
                // NOT within delivery radius
                binding.tvHomePageDeliveringCategories.text =
                    context.getString(R.string.label_osa_delivery_radius)
                binding.ivHomePageDeliveringFoodOverlay.visibility = View.VISIBLE
            }
        } else {
            val now = Calendar.getInstance()
            val openAtCal = Calendar.getInstance()
            try {
                // A missing or unparseable openAt throws here and falls to the catch, which shows
                // the closed label.
                val date = activity.app.sdf.parse(vendor.openAt)
                openAtCal.time = date

                val outputFormat =
                    SimpleDateFormat("h:mm a")
                val dateString = outputFormat.format(date)

                // The calendar day is compared. The same day shows the closed label, the next day
                // shows the time only, and any other day adds the weekday name.
                if (openAtCal.isDaysAfter(now, 0)) {
                    binding.tvHomePageDeliveringCategories.text =
                        activity.getString(R.string.label_closed)
                } else if (openAtCal.isDaysAfter(now, 1)) {
                    binding.tvHomePageDeliveringCategories.text =
                        "Delivery starts at $dateString"
                        .replace("am", "AM").replace("pm", "PM")
                } else {
                    // Later days name the weekday in the device locale, e.g. "Delivery starts on
                    // Friday at 9:30 AM".
                    val day = openAtCal.getDisplayName(
                        Calendar.DAY_OF_WEEK,
                        Calendar.LONG, Locale.getDefault()
                    )
                    binding.tvHomePageDeliveringCategories.text = "Delivery starts on $day at $dateString"
                        .replace("am", "AM").replace("pm", "PM")
                }

            } catch (e: Exception) {
                binding.tvHomePageDeliveringCategories.text = context.getString(R.string.label_closed)
            }
            // Closed vendors always get the dimming overlay, whether or not the time parsed.
            binding.ivHomePageDeliveringFoodOverlay.visibility = View.VISIBLE
        }
        // The vendor and its id ride on the views as tags, so code holding only the view can get
        // them back.
        binding.cvHomePageDeliveringFoodContainer.tag = vendor
        binding.ivHomePageDeliveringFavorite.tag = vendor.id

        // A branch is shown in brackets, e.g. "Grill (North)"; without one the bare name is used.
        val vendorName = if (vendor.branch != null) "${vendor.name} (${vendor.branch})" else vendor.name
        // A null image leaves the image view as it was, while an empty string clears it.
        vendor.image?.let {
            if (it.isNotEmpty()) {
                val image: RoundedImageView = holder.itemView.findViewById(R.id.iv_eat_food)
                loadImage(
                    it, image
                )
            } else binding.ivHomePageDeliveringFood.setImageDrawable(null)
        }

        // Captures the status text before anything is appended, so the later span can cover just
        // that part.
        val prevDesc = binding.tvHomePageDeliveringCategories.text.toString()
        // Meters become kilometers with one decimal, e.g. 2345 m shows "2.3 km".
        binding.tvHomePageDeliveringCategories.text = "${binding.tvHomePageDeliveringCategories.text} • ${String.format(
            "%.1f",
            distance / 1000
        )} km"

        binding.tvEatDistance.text = "${String.format("%.1f", distance / 1000)} km"

        if (vendor.categories.isNotEmpty()) {
            // Sorts the vendor's own category list in place, so the lowest sortOrder is shown, and
            // the model stays reordered afterwards.
            if (vendor.categories.size > 1) vendor.categories.sortBy { category -> category.sortOrder }
            binding.tvHomePageDeliveringCategories.text =
                "${binding.tvHomePageDeliveringCategories.text} • ${vendor.categories.first().name}"
        } else binding.tvHomePageDeliveringCategories.text =
            "${binding.tvHomePageDeliveringCategories.text} "

        try {
            val vendorCategorySpan = SpannableString(binding.tvHomePageDeliveringCategories.text)
            // The span runs from 0 to the end of the first match of the status text, e.g. "Closed
            // • 2.3 km • Pizza" styles only "Closed"; any failure leaves the text unstyled.
            vendorCategorySpan.setSpan(
                RoundedBackgroundSpan(context),
                0, binding.tvHomePageDeliveringCategories.text.indexOf(prevDesc) + prevDesc.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvHomePageDeliveringCategories.text = vendorCategorySpan
        } catch (e: Exception) {
        }
        // A discount shows only when both unit and amount exist; the amount is truncated, so 15.75
        // with PERCENTAGE reads "15% OFF", and FIXED adds the peso sign.
        if (vendor.discountUnit != null) {
            vendor.discountAmount?.let {
                binding.tvHomePageDeliveringDiscount.visibility = View.VISIBLE
                when (vendor.discountUnit) {
                    "FIXED" -> binding.tvHomePageDeliveringDiscount.text = String.format(
                        "₱"
                    ) + "${vendor.discountAmount!!.toInt()} OFF"
                    "PERCENTAGE" -> binding.tvHomePageDeliveringDiscount.text =
                        "${vendor.discountAmount!!.toInt()}% OFF"
                }
            }
        }
        binding.tvHomePageDeliveringItem.text = vendorName
        try {
            // Three spaces are appended and the icon replaces the last one, leaving a two-space
            // gap before the badge.
            val vendorNameSpan = SpannableString(
                binding.tvHomePageDeliveringItem.text.toString() + "   "
            )
            // The icon span is built every time but kept only when the partnership mode equals one
            // of the three signed labels.
            vendorNameSpan.setSpan(
                ImageSpan(context, R.drawable.ic_verified),
                vendorNameSpan.length - 1, vendorNameSpan.length, 0
            )

            // Verified badge is only shown for signed partners
            if (vendor.partnershipMode == context.getString(R.string.label_partnership_mode_signed) ||
                vendor.partnershipMode == context.getString(R.string.label_partnership_mode_signed_1) ||
                vendor.partnershipMode == context.getString(R.string.label_partnership_mode_signed_2)
            ) binding.tvHomePageDeliveringItem.text = vendorNameSpan

        } catch (e: Exception) {
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Using the position as the view type gives every row its own type, so a view is never
        // reused at another position.
        return position
    }
}
