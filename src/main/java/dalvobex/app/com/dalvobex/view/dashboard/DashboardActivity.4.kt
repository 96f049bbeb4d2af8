package dalvobex.app.com.dalvobex.view.dashboard

import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityDashboardBinding
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Choice
import dalvobex.app.com.dalvobex.model.pojo.order.response.Option
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.lalamart.LalamartChoicesAdapter
import timber.log.Timber

class DashboardActivity : BaseActivity<ActivityDashboardBinding>() {
    private var choicesList = ArrayList<Choice>()
    private var totalPrice = 0.0
    private var cartTotal = 0.0
    private var checkerTotal = 0.0
    private val additionalPrices = HashMap<Int, HashMap<Int, Double>>()
    private lateinit var additionalPricesOptions: HashMap<Int, Double>
    lateinit var optionsLimitMap: HashMap<Int, ArrayList<Option>>
    private var optionsTotal = 0.0
    private lateinit var addClickListener: View.OnClickListener
    private lateinit var minusClickListener: View.OnClickListener
    private lateinit var orderClickListener: View.OnClickListener
    private var orderCount = 1

    private fun assignListeners() {
        findViewById<TextView>(R.id.tv_lalamart_item_counter_add).setOnClickListener(addClickListener)
        findViewById<TextView>(R.id.tv_lalamart_item_counter_minus).setOnClickListener(minusClickListener)
        findViewById<Button>(R.id.rl_lalamart_order_summary).setOnClickListener(orderClickListener)
    }

    private fun setDetails(set: Set) {
        checkerTotal = 0.0
        // The counter starts from the set's stored quantity, not from 1.
        orderCount = set.quantity

        val tvCounter = findViewById<TextView>(R.id.tv_lalamart_item_counter_value)
        val details = findViewById<TextView>(R.id.tv_lalamart_item_details)
        val tvPrice = findViewById<TextView>(R.id.tv_lalamart_item_price)
        val tvPriceBtn = findViewById<Button>(R.id.rl_lalamart_order_summary)

        tvCounter.text = set.quantity.toString()
        val setPrice = getSetTotal(set)
        // Converts the unit price, options included, into the line total for the current quantity.
        totalPrice = setPrice * set.quantity.toDouble()

        findViewById<TextView>(R.id.tv_lalamart_item_name).text = set.name
        details.text = set.description
        tvPrice.text = String.format(" ₱%.2f", totalPrice)
        updateSelectedOptions()

        tvPriceBtn.text = "Update • ${String.format(" ₱%.2f", totalPrice)}"

        cartTotal = totalPrice
        if (Hawk.contains("user_cart")) {
            val cart: BodyOrder = Hawk.get("user_cart")
            // Only the first vendor's menus are counted.
            for (m in cart.vendors.first().menus) {
                for (s in m.sets) {
                    s.choices!!.map { choice ->
                        choice.options.map { option ->
                            optionsTotal += option.price
                        }
                    }
                    // Each cart set contributes (base price + its option prices) × quantity, with
                    // no markup applied. optionsTotal must return to zero before the next set, or
                    // option prices from one set would leak into the next.
                    checkerTotal += ((s.price + optionsTotal) * s.quantity.toDouble())
                    optionsTotal = 0.0
                }
            }
        }
        // Leaves the cart total excluding this set. For example, a cart worth 240 with this set at
        // 150 gives 90.
        checkerTotal -= cartTotal
    }

    private fun updateSelectedOptions() {
        val listItems = findViewById<RecyclerView>(R.id.rv_llm_item_choices)
        Timber.d("Choices: ${gson.toJson(choicesList)}")
        choicesList.map { choice ->
            choice.options.map { option ->
                for (i in 0 until listItems.childCount) {
                    val llChoices = listItems.getChildAt(i)
                    val llOptions = llChoices.findViewById<RecyclerView>(R.id.rv_llm_options)
                    for (j in 0 until llOptions.childCount) {
                        val optionsLimit: ArrayList<Option> =
                            if (optionsLimitMap.containsKey(choice.id)) {
                                optionsLimitMap[choice.id]!!
                            } else {
                                arrayListOf()
                            }
                        val optionView: View = llOptions
                            .getChildAt(j)

                        // Options are matched by the numeric id stored as the name view's tag.
                        if (option.id == optionView.findViewById<TextView>(R.id.tv_llm_option_name).tag.toString().toInt()
                        ) {
                            optionView.findViewById<CheckBox>(R.id.cb_llm_option).isChecked =
                                true
                            if (option.price > 0.0) {
                                additionalPricesOptions =
                                    if (additionalPrices.containsKey(choice.id)) {
                                        additionalPrices[choice.id]!!
                                    } else {
                                        hashMapOf()
                                    }
                                var price = option.price
                                if (Hawk.contains("vendor_details_list")) {
                                    val vendorDetailsResponse: Vendor =
                                        Hawk.get("vendor_details_list")
                                    vendorDetailsResponse.markupPercentage?.let {
                                        // A price of 50 with a markup of 10 is stored as 55.
                                        price = option.price + ((it.toDouble() / 100) * option.price)
                                    }
                                }
                                // Prices are grouped by choice id, then option id. Only options
                                // with a positive base price are recorded.
                                additionalPricesOptions[option.id] = price
                                additionalPrices[choice.id] = additionalPricesOptions
                            }
                            // Added once for every matching row, so the same option can appear
                            // more than once.
                            optionsLimit.add(
                                Option(
                                    option.id,
                                    option.name,
                                    if (option.description.isNullOrEmpty()) null else option.description,
                                    if (option.image.isNullOrEmpty()) null else option.image,
                                    option.available,
                                    option.price
                                )
                            )
                            optionsLimitMap[choice.id] = optionsLimit
                        }
                    }
                }
            }
        }
    }

    private fun getSetTotal(set: Set): Double {
        var total = 0.0
        // Option prices are only counted when vendor details are stored; a positive markup is applied to each
        set.choices?.forEach { choice ->
            try {
                // If a choice's options throw, the ones already added stay in the total and the
                // rest of that choice is skipped.
                for (option in choice.options) {
                    if (Hawk.contains("vendor_details_list")) {
                        val vendorDetailsResponse: Vendor =
                            Hawk.get("vendor_details_list")
                        if (vendorDetailsResponse.markupPercentage != null &&
                            vendorDetailsResponse.markupPercentage!! > 0
                        ) {
                            val priceMarkup = vendorDetailsResponse.markupPercentage!!
                            total += (priceMarkup.toDouble() / 100) * option.price + option.price
                        } else {
                            total += option.price
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        // The discounted price, when present, replaces the list price. Any non-null markup is
        // applied here, unlike the positive-only rule for options. Example: discounted 180 with
        // markup 10 gives 198; plus one option of 20 marked up to 22, the result is 220.
        set.also {
            var setPrice: Double = it.discountedPrice?.let { discountedPrice ->
                discountedPrice
            } ?: it.price
            if (Hawk.contains("vendor_details_list")) {
                val vendorDetailsResponse: Vendor =
                    Hawk.get("vendor_details_list")
                vendorDetailsResponse.markupPercentage?.let { percentage ->
                    setPrice += ((percentage.toDouble() / 100) * setPrice)
                }
            }

            return setPrice + total
        }
    }

    private fun setItemList(
        selectedSet: Set,
        choices: java.util.ArrayList<Choice>
    ) {
        val list = findViewById<RecyclerView>(R.id.rv_llm_item_choices)
        list.isNestedScrollingEnabled = false
        list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        list.adapter = LalamartChoicesAdapter(this, 1, choices, choicesList)
        (list.adapter as LalamartChoicesAdapter<*>).notifyDataSetChanged()
        // Delayed so the choice rows are laid out before setDetails walks the RecyclerView
        // children to tick boxes. With zero children, no option would be marked.
        Handler().postDelayed({
            setDetails(selectedSet)
        }, 50)
    }

    private fun checkFilter() {
        // The distance indicator is the default. Any failure reading the stored user or filter
        // leaves it shown.
        showDistance()
        try {
            val user: ReturnSignup = Hawk.get("user_details_current")
            val id = user.id
            if (Hawk.contains("vendor_filter")) {
                val filter: HashMap<String, String> = Hawk.get("vendor_filter")

                // The filter is keyed by the current user's id. Only the value "ETA" switches the
                // indicator.
                if (filter.containsKey(id) && filter[id] == "ETA") {
                    showEta()
                }
            }
        } catch (ignored: Exception) {
        }
    }

    private fun showDistance() {
        val ivDistance = findViewById<ImageView>(R.id.iv_sort_distance)
        val ivDelivery = findViewById<ImageView>(R.id.iv_sort_delivery)

        ivDistance.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps both icons' space, so the layout does not shift when
        // toggling.
        ivDelivery.visibility = View.INVISIBLE
    }

    private fun showEta() {
        val ivDistance = findViewById<ImageView>(R.id.iv_sort_distance)
        val ivDelivery = findViewById<ImageView>(R.id.iv_sort_delivery)

        ivDelivery.visibility = View.VISIBLE
        ivDistance.visibility = View.INVISIBLE
    }


}
