/*
 * Lists the user's coupons, each row showing the amount, minimum purchase, expiry and validity,
 * plus a marker if it is the coupon saved for the cart. Expiry is measured against the
 * NTP-adjusted time from the activity's app and parsed with the activity's sdf. A saved cart
 * coupon whose end date has passed is removed from Hawk storage while its row is bound. Each row's
 * container is tagged with a '^'-joined coupon summary whose first field is the id compared
 * against the saved coupon.
 */
package dalvobex.app.com.dalvobex.view.coupon

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemCouponsBinding
import dalvobex.app.com.dalvobex.model.pojo.coupon.Content
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.coupon.CouponActivityVM
import timber.log.Timber

class CouponAdapter(
    private val activity: CouponActivity,
    private val coupons: ArrayList<Content>,
    private val couponVM: CouponActivityVM
) : BaseRecyclerAdapter<ItemCouponsBinding>() {

    /**
     * Both saved values are read once when the adapter is built, so Hawk changes made later do not
     * affect rows bound afterwards.
     */
    private var coupon : String? = Hawk.get(
        "user_cart_coupon")
    private var validUntil : String? = Hawk.get(
        "user_cart_coupon_until")

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder = bind(parent, R.layout.item_coupons)

        binding.couponVM = couponVM

        return holder
    }

    /**
     * The id is the position, so ids stay stable only while the list is not reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return coupons.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position makes each row its own view type, so RecyclerView does not reuse
        // a holder across positions.
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val content = coupons[position]
        // Rows are written through the adapter's binding field, not through the holder passed in.
        binding.ivCouponInfo.tag = content.coupon
        binding.tvCouponName.text = content.coupon.title
        binding.tvCouponType.text = content.coupon.discountType.toLowerCase() + " coupon"
        val formatter = "%.2f".format(content.coupon.discount)
        // For a discount of 50.0 the amount text uses "50.00", while the tag's display field uses
        // "50".
        val discount = "%.0f".format(content.coupon.discount)
        binding.tvCouponAmount.text = "\u20B1" + formatter
        binding.tvCouponDesc.text = "Minimum purchase of \u20B1" + content.coupon.minPurchase
        // There are six fields in order: id, title, validUntil, discountType, discount, and the
        // whole-number discount with " off". The saved-coupon check below reads field 0.
        binding.cvCouponContainer.tag =
            content.id.toString() + "^" + content.coupon.title + "^" + content.validUntil + "^" + content.coupon.discountType +
                    "^" + content.coupon.discount.toString() + "^\u20B1" + discount + " off"

        // Now is formatted and parsed back through sdf, so it is compared at the same precision as
        // validUntil.
        val systemTimeSdf = activity.sdf.format((activity.app.ntpHelper.getCurrentAdjustedTime()))
        if (content.validUntil != null) {
            Timber.e(content.validUntil.toString())
            val validUntilDate = activity.sdf.parse(content.validUntil)
            val currentDate = activity.sdf.parse(systemTimeSdf)
            currentDate?.let {
                if (it.after(validUntilDate)) {
                    binding.tvCouponExpiration.visibility = View.VISIBLE
                    binding.tvCouponExpiration.text = "Expired"
                } else {
                    val diff = validUntilDate!!.time - it.time // Raw time difference in miliseconds
                    // toDays truncates. For example, 36 hours left gives 1 and the singular
                    // "Expires in 1 day", while 20 hours gives 0 and "Expires today".
                    val daysDiff = TimeUnit.MILLISECONDS.toDays(diff)
                    if(daysDiff > 0){
                        binding.tvCouponExpiration.visibility = View.VISIBLE
                        binding.tvCouponExpiration.text = "Expires in $daysDiff days"

                        // Inside the daysDiff > 0 branch this matches only exactly one day.
                        if(daysDiff <= 1){
                            binding.tvCouponExpiration.text = "Expires in $daysDiff day"
                        }
                    }else{
                        binding.tvCouponExpiration.visibility = View.VISIBLE
                        binding.tvCouponExpiration.text = "Expires today"
                    }
                }
            }
        }


        // A null validUntil makes parse or the !! throw NullPointerException, so the text falls
        // back to the coupon's validDuration as a plural day count.
        val validity = try {
            val displayFormat: SimpleDateFormat = SimpleDateFormat(activity.getString(R.string.label_date_format_mdy))
            val validUntilDate = activity.sdf.parse(content.validUntil)
            "Valid until " + displayFormat.format(validUntilDate!!)
        } catch (e: NullPointerException) {
            Timber.d("Coupon: " + e.message)
            "Valid for " + activity.resources.getQuantityString(
                R.plurals.coupon_validity_days,
                content.coupon.validDuration, content.coupon.validDuration)
        }
        binding.tvCouponValidity.text = validity

        // Tag the current coupon against the updated time
        val currentSDFTime = activity.sdf.format(activity.app.ntpHelper.getCurrentAdjustedTime())
        // The saved cart coupon id is matched against this row's id taken from the tag.
        if (coupon == binding.cvCouponContainer.tag.toString().split("^")[0]) {
            if(validUntil != null){
                val validUntilDate = activity.sdf.parse(validUntil!!)
                val currentTime = activity.sdf.parse(currentSDFTime)
                if(activity.sdf.parse(currentSDFTime)!!.after(validUntilDate)){
                    // All six cart-coupon keys are cleared together, so no partial coupon stays in
                    // storage once it has expired.
                    Hawk.delete("user_cart_coupon")
                    Hawk.delete("user_cart_coupon_name")
                    Hawk.delete("user_cart_coupon_until")
                    Hawk.delete("user_cart_coupon_type")
                    Hawk.delete("user_cart_coupon_discount")
                    Hawk.delete("user_cart_coupon_discount_display")
                    binding.ivSelectedCoupon.visibility = View.GONE
                    binding.ivCouponTicket.colorFilter = null
                }
                else{
                    val diff = validUntilDate!!.time - currentTime!!.time // Raw time difference in miliseconds
                    val daysDiff = TimeUnit.MILLISECONDS.toDays(diff)
                    binding.ivSelectedCoupon.visibility = View.VISIBLE
                    // View elevation exists from API 21. The raised values lift the marker (24)
                    // above the circles (22) and the card (20).
                    if(Build.VERSION.SDK_INT >= 21){
                        binding.cvCouponContainer.elevation = 20f
                        binding.ivStartCircle.elevation = 22f
                        binding.ivEndCircle.elevation = 22f
                        binding.ivSelectedCoupon.elevation = 24f
                    }
                }
            }else{
                // A saved coupon with no stored end date is always marked as selected.
                binding.ivSelectedCoupon.visibility = View.VISIBLE
            }
        }else{
            autoSelectCoupon()
        }

        //Animate new coupons in the list
        val viewAnimation = holder.itemView
        // Runs for every bind, including rows bound again after scrolling.
        setAnimation(viewAnimation, position)
    }

    /**
     * Clears the selection marker and ticket tint on rows that are not the saved coupon.
     */
    private fun autoSelectCoupon(){
        binding.ivSelectedCoupon.visibility = View.GONE
        binding.ivCouponTicket.colorFilter = null
    }

}
