package dalvobex.app.com.dalvobex.view.lalamart

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.orhanobut.hawk.Hawk
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_lalamart_vendor_details.*
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityLalamartVendorDetailsBinding
import dalvobex.app.com.dalvobex.extension.showStrikeThrough
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Choice
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity

class LalamartVendorActivity : BaseActivity<ActivityLalamartVendorDetailsBinding>() {

    private var orderCount: Int = 1
    private var maxOrderCount: Int = 99
    private var choicesList = ArrayList<Choice>()
    private lateinit var availableChoices: ArrayList<Choice>

    private lateinit var orderClickListener: View.OnClickListener
    private lateinit var setsItem: Set

    private var totalPrice = 0.0
    private var originalPrice: Double = 0.0
    private var discountedPrice: Double = 0.0

    private fun itemDetailsBottomSheet(item: Set, caller: Int){

        logSetDetails(item.id, item.name)

        orderCount = 1

        binding.lalamartDetailsBottomSheet.panelState = SlidingUpPanelLayout.PanelState.EXPANDED

        // Starts from the discounted price when there is one, otherwise from the regular price.
        totalPrice = item.discountedPrice?.toDouble() ?: item.price
        originalPrice = item.price
        // Stays 0.0 when the set has no discount, so the markup below leaves it at 0.0.
        discountedPrice = item.discountedPrice?.toDouble()?: 0.0

        if (Hawk.contains("vendor_details_list")) {
            val vendor = Hawk.get<Vendor>("vendor_details_list")

            // Each price is raised by the vendor's markup percentage
            vendor.markupPercentage?.let { markupPercentage ->
                val markup: Double = markupPercentage.toDouble() / 100.0
                // With markupPercentage 10 the factor is 0.1, so a price of 100.0 becomes 110.0.
                totalPrice += markup * totalPrice
                originalPrice += markup * originalPrice
                discountedPrice += markup * discountedPrice
            }
        }

        if (Hawk.contains("user_cart")) {
            val bodyOrder = Hawk.get<BodyOrder>("user_cart")

            // Assumes the cart holds at least one vendor and every cart set has non-null choices.
            // Each menu overwrites orderCount, so the last menu decides: its matching set's
            // quantity, or 1.
            for (menu in (bodyOrder.vendors[0] as Vendor).menus) {
                val choicesItemList = menu.sets.firstOrNull {
                    (it.id == item.id && it.choices!!.isEmpty())
                }
                orderCount = choicesItemList?.quantity ?: 1
            }
        }

        tv_lalamart_item_counter_value.text = orderCount.toString()

        tv_lalamart_item_counter_add.setOnClickListener {
            // The counter is capped at maxOrderCount (99).
            if (orderCount < maxOrderCount) {
                orderCount++
                tv_lalamart_item_counter_value.text = orderCount.toString()
                updatePrice()

                // Re-enables the order button and hides the basket error if a limit check had
                // disabled them.
                if (!rl_lalamart_order_summary.isEnabled){
                    tv_basket_add_error?.visibility = View.GONE
                    rl_lalamart_order_summary.alpha = 255.0f
                    rl_lalamart_order_summary.isEnabled = true
                }
            }
            updateCheckLimit()
        }

        tv_lalamart_item_counter_minus.setOnClickListener {
            // The minus button never takes the count below 1. At 1, the text and price are still
            // refreshed.
            if (orderCount > 0) {
                if (orderCount > 1){
                    orderCount--

                    if (!rl_lalamart_order_summary.isEnabled){
                        tv_basket_add_error?.visibility = View.GONE
                        rl_lalamart_order_summary.alpha = 255.0f
                        rl_lalamart_order_summary.isEnabled = true
                    }
                }
                tv_lalamart_item_counter_value.text = orderCount.toString()
                updatePrice()
            }
            updateCheckLimit()
        }

        var buttonText = getString(R.string.label_lalamart_add_to_cart)
        // Button total before any discount. With 2 items at 50.0 it reads "₱100.00".
        val total = String.format("₱%.2f", originalPrice * orderCount)
        buttonText += " - $total"

        // Restores undiscounted styling first; the discount branch below overrides it.
        tv_lalamart_item_price.apply {
            showStrikeThrough(false)
            setTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.colorTextPrimaryDark, null
                )
            )
        }

        tv_lalamart_item_price.text = String.format("₱%.2f", originalPrice)
        tv_lalamart_item_discounted_price.visibility = View.GONE

        // With a discount, the marked-up original is struck through and the button uses
        // totalPrice.
        if (item.discountedPrice != null) {

            tv_lalamart_item_price.apply {
                showStrikeThrough(true)
                setTextColor(
                    ResourcesCompat.getColor(
                        resources, R.color.colorTextPrimarySemiDark, null
                    )
                )
            }

            tv_lalamart_item_discounted_price.visibility = View.VISIBLE
            tv_lalamart_item_discounted_price.text = String.format("₱%.2f", totalPrice)
            buttonText = getString(R.string.label_lalamart_add_to_cart)
            buttonText += " - ${String.format("₱%.2f", totalPrice * orderCount)}"
        }

        rl_lalamart_order_summary.text = buttonText

        tv_lalamart_item_name.text = item.name
        // A null description leaves the details view as it was.
        if (item.description != null) {
            when {
                item.description.trim().isNotEmpty() -> tv_lalamart_item_details.text =
                    item.description
                else -> tv_lalamart_item_details.visibility = View.GONE
            }
        }

        when {
            item.image != null && item.image.isNotEmpty() -> {
                iv_lalamart_item_photo.visibility = View.VISIBLE
                loadImage(item.image, iv_lalamart_item_photo)
            }
            // A null image only hides the view. An empty one also swaps in the placeholder.
            item.image == null -> iv_lalamart_item_photo.visibility = View.GONE
            else -> {
                iv_lalamart_item_photo.visibility = View.GONE
                iv_lalamart_item_photo.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_placeholder_food, null
                    )
                )
            }
        }

        // setsItem is a new Set built from item's fields. Its choices are item's list until caller
        // 1 gives it an empty one.
        setsItem =
            Set(item.id, item.name, item.price, item.discountedPrice, item.description, item.image, item.quantity, item.remarks, item.maximumQuantity, item.applicableTo, item.choices, item.available)

        if (caller == 1) {
            choicesList = ArrayList()
            setsItem.choices = choicesList
        }

        // Requires item.choices to be non-null.
        availableChoices = removeUnavailableChoices(item.choices!!)

        // A free set with no available choices has nothing to order, so the button and counter are
        // hidden.
        if (item.price == 0.0 && availableChoices.size < 1)
        {
            noOptionsAvailable()
        }

        rv_llm_item_choices.isNestedScrollingEnabled = false
        rv_llm_item_choices.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_llm_item_choices.adapter = LalamartChoicesAdapter(this,0, availableChoices, ArrayList())
        (rv_llm_item_choices.adapter as LalamartChoicesAdapter<*>).notifyDataSetChanged()

        // orderClickListener must be assigned before this method runs.
        rl_lalamart_order_summary.setOnClickListener(orderClickListener)

        // Only caller 0 adds the choices' extra price to the total.
        if( caller == 0 ){
            initAdditionalPrice(availableChoices)
            updatePrice()
        }
        updateCheckLimit()
    }

    private fun noOptionsAvailable() {
        rl_lalamart_order_summary.visibility = View.GONE
        ll_order_count.visibility = View.GONE
    }

    /**
     * Returns false for an empty list.
     */
    private fun hasAvailableChoices(choices: ArrayList<Choice>): Boolean {
        for (choice in choices){
            if (choice.available){
                return true
            }
        }
        return false
    }

}
