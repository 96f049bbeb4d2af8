/*
 * Builds the vendor cards of a RecyclerView list from a list of vendor records, working out each
 * vendor's straight-line distance from a fixed position passed in. onCreateViewHolder inflates the
 * card through the base adapter's bind() and keeps the parent's context, which onBindViewHolder
 * needs later for strings and drawables. For each position, onBindViewHolder fills in a discount
 * badge, then either a delivery time range for an open vendor or an opening-time message, and then
 * the name, image and distance. Every position gets its own view type, so a recycled card is only
 * reused at the same position.
 */
package dalvobex.app.com.dalvobex.view.lalamart

import android.content.Context
import android.location.Location
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.makeramen.roundedimageview.RoundedImageView
import com.orhanobut.hawk.Hawk
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemLalamartVendorsBinding
import dalvobex.app.com.dalvobex.extension.isDaysAfter
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.utils.Math
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVM

/**
 * latLng is the origin for every distance; lalamartVM is handed to each inflated binding.
 */
class LalamartVendorsAdapter(private val activity: DashboardActivity, private val returnVendors: ArrayList<Content>, private val lalamartVM: LalamartVM, private val latLng: LatLng) : BaseRecyclerAdapter<ItemLalamartVendorsBinding>() {

    private lateinit var itemBinding: ItemLalamartVendorsBinding
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = bind(parent, R.layout.item_lalamart_vendors)
        // Sets the view model as the binding's data-binding variable, once per created card.
        binding.lalamartVM = lalamartVM
        // RecyclerView always creates a holder before binding it, so this lateinit field is set
        // before onBindViewHolder reads it.
        context = parent.context
        return viewHolder
    }

    override fun getItemCount(): Int {
        return returnVendors.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val content: Content = returnVendors[position]
        // These Location objects exist only so distanceTo can be used; the provider name is not
        // read here.
        val vendorLocation = Location("")
        vendorLocation.latitude = content.latitude
        vendorLocation.longitude = content.longitude

        val userLocation = Location("")
        userLocation.latitude = latLng.latitude
        userLocation.longitude = latLng.longitude

        // The badge changes only when both unit and amount are present. Any other unit still makes
        // the badge visible but leaves its text as it was.
        content.discountUnit?.let { unit ->
            content.discountAmount?.toDouble()?.let {
                binding.tvLalamartDeliveringDiscount.visibility = View.VISIBLE
                when(unit) {
                    "FIXED" -> binding.tvLalamartDeliveringDiscount.text = String.format("₱")+"${content.discountAmount!!.toInt()} OFF"
                    "PERCENTAGE" -> binding.tvLalamartDeliveringDiscount.text = "${content.discountAmount!!.toInt()}% OFF"
                }
            }
        }

        // distanceTo gives meters as a Float. The ETA, the radius check and the km label all use
        // this value.
        val distance = userLocation.distanceTo(vendorLocation)

        // The ETA path runs only for an open vendor when Hawk has no "configuration_platform" key.
        // Otherwise the opening-time path runs.
        if (content.open && !Hawk.contains("configuration_platform")) {

            // The estimated preparation time is used when present; otherwise the vendor's own
            // preparation time is used.
            val preparationTime = content.estimatedPreparationTime?.toInt()
                ?: content.preparationTime

            val eta = Math(activity.app, distance, preparationTime).getETA(content.bufferTime)

            if(withinDeliveryRadius(distance, content.deliverRadius)) {
                // Shows a ten-minute window starting at eta, and the plural form follows the lower
                // bound. For example, eta 25 shows "25 - 35" followed by the plural form for 25.
                binding.tvHomePageLalamartEta.text = "" + eta + " - " + (eta + 10) + " " + context.resources.getQuantityString(R.plurals.mins, eta)
                binding.ivHomePageDeliveringGroceryOverlay.isVisible = false
            } else {
                // When the vendor is out of range, the same out-of-radius label goes both in the
                // ETA line and on the overlay.
                binding.tvHomePageLalamartEta.text = context.getString(R.string.label_osa_delivery_radius)

                binding.ivHomePageDeliveringGroceryOverlay.isVisible = true
                binding.tvOverlayLlmVendors.text = context.getString(R.string.label_osa_delivery_radius)
            }


        } else {
            val today = Calendar.getInstance()
            val future = Calendar.getInstance()
            try {
                // openAt is parsed with the app's shared date format. A parse failure goes to the
                // catch below.
                val onTime = activity.app.sdf.parse(content.openAt)
                future.time = onTime
                // "h:mm a" uses the default locale. The replace calls turn a lowercase am/pm
                // marker into uppercase.
                val simpleDateFormat = SimpleDateFormat("h:mm a")

                when {
                    // The calendar day is compared, including the month and year.
                    future.isDaysAfter(today, 0) -> {
                        binding.ivHomePageDeliveringGroceryOverlay.isVisible = true
                        binding.tvOverlayLlmVendors.text = context.getString(R.string.label_lalamart_merchant_unavailable)
                    }
                    future.isDaysAfter(today, 1) -> {
                        binding.tvHomePageLalamartEta.text = ("Delivery starts at " + simpleDateFormat.format(onTime))
                            .replace("am", "AM").replace("pm", "PM")
                    }
                    else -> {
                        binding.ivHomePageDeliveringGroceryOverlay.isVisible = false
                        binding.tvHomePageLalamartEta.text = ("Delivery starts on " + future.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()) + " at " + simpleDateFormat.format(onTime))
                            .replace("am", "AM").replace("pm", "PM")
                    }
                }


            }catch (e: Exception){
                // Any exception while parsing or formatting marks the merchant as unavailable.
                binding.ivHomePageDeliveringGroceryOverlay.isVisible = true
                binding.tvOverlayLlmVendors.text = context.getString(R.string.label_lalamart_merchant_unavailable)
            }

            // These lines run after every case above, so this path always ends with the overlay
            // shown and the unavailable label. That includes the branch that hid the overlay.
            binding.ivHomePageDeliveringGroceryOverlay.isVisible = true
            binding.tvOverlayLlmVendors.text = context.getString(R.string.label_lalamart_merchant_unavailable)

        }

        // Attaches the vendor record to the card view, where it can be read back with getTag.
        binding.cvHomePageLalamartContainer.tag = content

        var vendorName = content.name

        // A branch is appended in parentheses; for example, "Shop" with branch "North" becomes
        // "Shop (North)".
        if (content.branch != null) {
            vendorName = content.name + " (" + content.branch + ")"
        }

        content.image?.let {
            // A null image leaves the view untouched, while an empty one clears it.
            if (!it.isNullOrEmpty()) loadImage(it, holder.itemView.findViewById<RoundedImageView>(R.id.iv_home_page_lalamart))
            else binding.ivHomePageLalamart.setImageDrawable(null)
        }

        // Converts meters to km with one decimal in the default locale; for example, 2345 m shows
        // "2.3 km".
        binding.tvHomePageLalamartLocation.text = "${"%.1f".format(distance/1000)} km"
        binding.tvHomePageVendorName.text = vendorName
        try {
            // Three trailing spaces are added, and the last one is replaced by the verified icon,
            // leaving a two-space gap.
            val spannable = SpannableString("${binding.tvHomePageVendorName.text}   ")
            spannable.setSpan(ImageSpan(context, R.drawable.ic_verified),
                spannable.length - 1, spannable.length, 0)

            // The icon version of the name is used only when partnershipMode matches one of three
            // string resources. Otherwise, and if anything throws, the plain name stays.
            when (content.partnershipMode) {
                context.getString(R.string.label_partnership_mode_signed)-> {
                    binding.tvHomePageVendorName.text = spannable
                }
                context.getString(R.string.label_partnership_mode_signed_1) -> {
                    binding.tvHomePageVendorName.text = spannable
                }
                context.getString(R.string.label_partnership_mode_signed_2) -> {
                    binding.tvHomePageVendorName.text = spannable
                }
            }
        } catch (exception: Exception) {

        }

        // The match is by id, so any card whose id equals the last vendor's id gets the extra
        // bottom margin. The list cannot be empty here, because no binding happens when the item
        // count is zero.
        val vendor : Content = returnVendors[returnVendors.size - 1]
        if (content.id == vendor.id){
            val params = binding.cvHomePageLalamartContainer.layoutParams as RecyclerView.LayoutParams
            params.setMargins(0, 0, 0, activity.resources.getDimensionPixelSize(R.dimen._60sdp))
            binding.cvHomePageLalamartContainer.layoutParams = params
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position makes every row a separate view type.
        return position
    }
}
