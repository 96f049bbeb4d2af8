/*
 * Shows one coupon's details on a screen whose toolbar back button closes it. The coupon arrives
 * as a JSON string in the "coupon_details" intent extra and is parsed with the inherited gson
 * instance. onCreate must bind the layout before setupToolbar runs, because setupToolbar reads
 * binding. Without the extra, only the toolbar title is set.
 */
package dalvobex.app.com.dalvobex.view.coupon

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.google.gson.reflect.TypeToken

import java.util.Locale

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityCouponDetailsBinding
import dalvobex.app.com.dalvobex.model.pojo.coupon.CouponX
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity

class CouponDetailsActivity : BaseActivity<ActivityCouponDetailsBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bind has to come first, since setupToolbar reads binding.root and its child views.
        bind(this, R.layout.activity_coupon_details)
        setupToolbar()
    }

    private fun setupToolbar(){
        val toolbar = binding.root.findViewById<RelativeLayout>(R.id.layout_toolbar)

        toolbar.findViewById<ImageView>(com.dalvobex.user.R.id.iv_toolbar_back).apply {
            setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_close_base, null))
            setOnClickListener { onBackPressed() }
        }

        if(intent.hasExtra("coupon_details")){
            val listType = object : TypeToken<CouponX>() {}.type
            val coupon = gson.fromJson<CouponX>(intent.getStringExtra("coupon_details"), listType)
            toolbar.findViewById<TextView>(com.dalvobex.user.R.id.tv_toolbar_title).text = coupon.title
            binding.tvCouponDesc.text = coupon.description
            // Example: discount 50, discountType "DELIVERY", minPurchase 200 and validDuration 7
            // give "₱50 off Delivery Fee", then "Minimum order: ₱200" and "Valid for 7 days."
            // discountType needs at least one character for substring(0, 1).
            binding.tvCouponDetails.text = "₱${coupon.discount} off ${coupon.discountType.substring(0, 1).uppercase(Locale.getDefault())}${coupon.discountType.substring(1).lowercase(Locale.getDefault())} Fee\nMinimum order: ₱${coupon.minPurchase}\n\nValid for ${coupon.validDuration} days."
        }else {
            // With no coupon extra, the title falls back to the my-coupons label and the coupon
            // texts keep their layout values.
            toolbar.findViewById<TextView>(com.dalvobex.user.R.id.tv_toolbar_title).text = getString(R.string.label_my_coupons)
        }
    }
}
