/*
 * Builds the rows of a vendor search list from a list of Content items, one row per vendor.
 * onBindViewHolder stores the row's holder and binding in adapter fields and then calls the
 * private helpers, which read those fields rather than taking them as parameters. That means the
 * fields must be set before any helper runs. Each row shows an open or closed state, the name,
 * image, verified badge and distance, plus an optional discount label.
 */
package dalvobex.app.com.dalvobex.view.search

import android.content.Context
import android.location.Location
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.makeramen.roundedimageview.RoundedImageView
import com.orhanobut.hawk.Hawk
import com.thecodeyard.ellipsizedtextview.EllipsizedTextView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemSearchLalamartVendorBinding
import dalvobex.app.com.dalvobex.extension.isDaysAfter
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.utils.Math
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartSearchVM

class SearchLalamartAdapter(private val activity: DashboardActivity,
                            private val returnVendors: ArrayList<Content>,
                            private val searchVM: LalamartSearchVM,
                            private val latLng: LatLng?)
    : BaseRecyclerAdapter<ItemSearchLalamartVendorBinding>() {
    /**
     * Points at whichever row was bound or created last. updateClosedUI and populateDetails draw
     * into the views of this holder.
     */
    private lateinit var viewHolder: BaseRecyclerAdapter<ItemSearchLalamartVendorBinding>.ViewHolder

    /**
     * Set only in onCreateViewHolder from the parent, so every row shares the RecyclerView's
     * context.
     */
    private lateinit var context: Context

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        viewHolder = bind(parent, R.layout.item_search_lalamart_vendor)
        // Reads the inherited binding just after bind, so the view model goes to whatever binding
        // that call left in place.
        binding.searchVM = searchVM
        context = parent.context
        return viewHolder
    }

    override
    fun getItemCount() = returnVendors.size

    override
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        viewHolder = holder as BaseRecyclerAdapter<ItemSearchLalamartVendorBinding>.ViewHolder
        // Replaces the shared binding with this row's binding, so the helpers below write into
        // this row and not into the one created or bound last.
        binding = DataBindingUtil.getBinding(holder.itemView)!!
        val item = returnVendors[position]
        // If the "configuration_platform" key is stored in Hawk, even open vendors are drawn with
        // the closed layout.
        if (item.open && !Hawk.contains("configuration_platform")) updateOpenUI(item)
        else updateClosedUI(item)
        populateDetails(item)

        // The label is shown only when both the discount unit and the amount are present. toInt
        // truncates the amount, so a PERCENTAGE of 15.7 shows "15% OFF" and a FIXED amount of 50.9
        // shows the peso sign followed by "50 OFF".
        if (item.discountUnit != null && item.discountAmount != null) {
            binding.tvSearchLalamartDeliveringDiscount.visibility = View.VISIBLE
            item.discountUnit?.let { it ->
                when (it) {
                    "PERCENTAGE" -> binding.tvSearchLalamartDeliveringDiscount.text = "${item.discountAmount?.toInt()}% OFF"
                    "FIXED" -> binding.tvSearchLalamartDeliveringDiscount.text = "${String.format("\u20B1")}" + item.discountAmount?.toInt().toString() + " OFF"
                }
            }
        }
        setAnimation(holder.itemView, position)
    }


    override
    /**
     * Using the position as the view type puts each row in its own type, so a holder is reused
     * only for the same position.
     */
    fun getItemViewType(position: Int): Int {
        return position
    }

    private fun updateOpenUI(item: Content) {
        // Without a customer location, the ETA text and overlay are left as they are.
        if (latLng != null) {
            val vendor = Location("")
            vendor.latitude = item.latitude
            vendor.longitude = item.longitude

            val customer = Location("")
            customer.latitude = latLng.latitude
            customer.longitude = latLng.longitude

            val distanceInMeters = customer.distanceTo(vendor)
            // The estimated preparation time is used when present; otherwise the plain preparation
            // time is used. Either one is truncated to Int before it is passed on.
            val eta = Math(activity.app, distanceInMeters, (item.estimatedPreparationTime
                    ?: item.preparationTime).toInt()).getETA(item.bufferTime)

            if (withinDeliveryRadius(distanceInMeters, item.deliverRadius)) {
                // Shows a ten-minute window: an eta of 25 gives "25 - 35" and the plural form of
                // mins chosen for 25.
                binding.tvSearchLalamartEta.text = "$eta - ${eta + 10} ${context.resources.getQuantityString(R.plurals.mins, eta)}"
                binding.ivSearchDeliveringGroceryOverlay.visibility = View.GONE
            } else {
                // Out of range, the ETA line and the overlay both show the delivery-radius
                // message.
                binding.tvSearchLalamartEta.text = context.getString(R.string.label_osa_delivery_radius)
                binding.ivSearchDeliveringGroceryOverlay.visibility = View.VISIBLE
                binding.tvOverlayLlmVendors.text = context.getString(R.string.label_osa_delivery_radius)
            }
        }
    }

    private fun updateClosedUI(item: Content) {

        with(viewHolder.itemView) {
            val today = Calendar.getInstance()
            val tomorrow = Calendar.getInstance()

            try {
                // A null openAt throws here through !!, and a value the app's formatter can't
                // parse also throws. Both fall to the catch, which shows the unavailable overlay.
                val openDate = activity.app.sdf.parse(item.openAt!!)
                tomorrow.time = openDate
                val sdf = SimpleDateFormat("h:mm a")

                when {
                    // Calendar days are compared, including month and year: the same day means it
                    // opens later today, the next day means tomorrow.
                    tomorrow.isDaysAfter(today, 0) -> {
                        binding.ivSearchDeliveringGroceryOverlay.visibility = View.VISIBLE
                        binding.tvOverlayLlmVendors.text = context.getString(R.string.label_lalamart_merchant_unavailable)
                    }
                    // Formats only the time, with am/pm made upper case, for example "Delivery
                    // starts at 9:00 AM".
                    tomorrow.isDaysAfter(today, 1) -> binding.tvSearchLalamartEta.text = "Delivery starts at ".plus(sdf.format(openDate)).replace("am", "AM").replace("pm", "PM")
                    else -> {
                        binding.ivSearchDeliveringGroceryOverlay.visibility = View.GONE
                        // For later days the weekday name comes from the open date in the default
                        // locale, for example "Delivery starts on Monday at 9:00 AM".
                        binding.tvSearchLalamartEta.text = "Delivery starts on ".plus(tomorrow.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())).plus(" at ").plus(sdf.format(openDate)).replace("am", "AM").replace("pm", "PM")
                    }
                }
            } catch (e: Exception) {
                binding.ivSearchDeliveringGroceryOverlay.visibility = View.VISIBLE
                binding.tvOverlayLlmVendors.text = context.getString(R.string.label_lalamart_merchant_unavailable)
            }
            binding.ivSearchDeliveringGroceryOverlay.visibility = View.VISIBLE
            binding.tvOverlayLlmVendors.text = this@SearchLalamartAdapter.context.getString(R.string.label_lalamart_merchant_unavailable)
        }
    }

    private fun populateDetails(item: Content) {
        with(viewHolder.itemView) {
            // Stores the whole item as the container's tag, so code holding only the view can get
            // the vendor back.
            findViewById<ConstraintLayout>(R.id.cv_search_lalamart_container).tag = item

            var name = item.name
            // A branch is appended in brackets, so name "Shop" with branch "North" shows "Shop
            // (North)".
            if (item.branch != null) name = "${item.name} (${item.branch})"

            findViewById<EllipsizedTextView>(R.id.tv_search_vendor_name).text = name
            // The image is loaded only for a non-null, non-empty value; otherwise the view keeps
            // whatever it showed before.
            if (item.image != null && item.image!!.isNotEmpty()) loadImage(item.image!!, findViewById<RoundedImageView>(R.id.iv_search_lalamart))

            findViewById<EllipsizedTextView>(R.id.tv_search_vendor_name).text = name

            /** Show verified image if partnership mode is signed **/
            try {
                // Three spaces are appended so the ImageSpan can take over the last one and leave
                // a gap before the icon.
                val nameWithVerified = "${findViewById<EllipsizedTextView>(R.id.tv_search_vendor_name).text}   "
                val mutableName = SpannableString(nameWithVerified)
                mutableName.setSpan(ImageSpan(context, R.drawable.ic_verified), mutableName.length - 1, mutableName.length, 0)

                // Each of the three signed-mode strings gets the badge. Any other mode, or an
                // exception while building the span, leaves the plain name.
                when (item.partnershipMode) {
                    context.getString(R.string.label_partnership_mode_signed),
                    context.getString(R.string.label_partnership_mode_signed_1),
                    context.getString(R.string.label_partnership_mode_signed_2) -> findViewById<EllipsizedTextView>(R.id.tv_search_vendor_name).text = mutableName
                }
            } catch (e: Exception) {
            }

            if (latLng != null) {
                val vendor = Location("")
                vendor.latitude = item.latitude
                vendor.longitude = item.longitude

                val customer = Location("")
                customer.latitude = latLng.latitude
                customer.longitude = latLng.longitude

                // distanceTo gives metres, so 1534 m becomes 1.534 and is shown as "1.5 km". The
                // "%.1f" format uses the default locale, so the decimal separator may be a comma.
                val distanceInKm = customer.distanceTo(vendor) / 1000

                findViewById<TextView>(R.id.tv_search_lalamart_location).text = "${String.format("%.1f", distanceInKm)} km"
            }
        }
    }

}
