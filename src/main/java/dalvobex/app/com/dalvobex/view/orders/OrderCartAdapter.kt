/*
 * Renders each cart entry of an order as a row with its name, quantity, chosen options and a price
 * next to a peso sign, sometimes with a struck-through full price beside a discounted one. A
 * markup percentage read from the Hawk store when a holder is created raises the base price and
 * each option price alike. Binding walks the entry's choices, sums their option prices into the
 * shared itemTotal field and adds one text line per option, then derives the row price from that
 * sum. addOptions writes into the shared binding field, so it works only after onBindViewHolder
 * has assigned that field for the current row.
 */
package dalvobex.app.com.dalvobex.view.orders

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import java.util.ArrayList
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemOrderCartItemBinding
import dalvobex.app.com.dalvobex.extension.showStrikeThrough
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter

class OrderCartAdapter(
    private val activity: OrderTrackingActivity,
    private val sets: ArrayList<Set>
) : BaseRecyclerAdapter<ItemOrderCartItemBinding>() {

    /**
     * Sum of the current row's option prices with markup included; every row shares this one
     * field, so each bind resets it before summing.
     */
    private var itemTotal: Double = 0.toDouble()
    private lateinit var context: Context
    /**
     * Markup percentage taken from the stored vendor details; 0 or less shows prices without
     * markup.
     */
    private var markup = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        binding = DataBindingUtil.getBinding(holder.itemView)!!
        val set = sets[position]
        itemTotal = 0.0
        // Clears the option lines left by an earlier bind of this holder, so options are not
        // listed twice.
        binding.llOptionsContainer.removeAllViews()
        // A failure inside a choice, such as a null price, ends only that choice's loop; the
        // options already summed and listed stay.
        set.choices!!.forEach { choice ->
            try {
                choice.options.forEach { option ->
                    if (markup <= 0) {
                        itemTotal += option.price!!
                    } else {
                        // With markup 10 and an option price of 20, the markup adds 2, so 22 goes
                        // into itemTotal; dividing by 100.0 keeps the percentage from truncating
                        // to 0.
                        val tempPriceMarkup = markup / 100.0 * option.price!!
                        itemTotal += option.price + tempPriceMarkup
                    }
                    addOptions(choice.name, option.name)
                }
            } catch (e: Exception) {
            }
        }
        binding.tvCartItem.text = set.name
        var itemPrice = (set.price!! + itemTotal) * set.quantity!!
        if (markup > 0) {
            val markupPrice = markup / 100.0 * set.price
            // A base price of 100, markup 10, itemTotal 22 and quantity 2 give (100 + 10 + 22) * 2
            // = 264.
            itemPrice = (set.price + markupPrice + itemTotal) * set.quantity.toDouble()
        }
        binding.tvCartItemPrice.text = String.format("%.2f", itemPrice)
        binding.tvCartItemCount.text = set.quantity.toString()

        if (set.discountedPrice  != null && set.applicableTo != null) {
            // The discount appears only for a positive discounted price whose applicableTo is ALL
            // or ONCE, or FTU while Configurator.FTU is true.
            if(((set.applicableTo == "FTU" && Configurator.FTU)
                || (set.applicableTo == "ALL")
                || (set.applicableTo == "ONCE")) && (set.discountedPrice!! > 0)){
                binding.tvCartItemPrice.apply {
                    // The struck-through figure is the row's full price, as set above.
                    text = String.format("%.2f", itemPrice)
                    showStrikeThrough(true)
                    setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.colorTextPrimarySemiDark,
                            null
                        )
                    )
                }
                binding.tvCartItemCurrency.apply {
                    showStrikeThrough(true)
                    setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.colorTextPrimarySemiDark,
                            null
                        )
                    )
                }
                binding.llCartItemDiscounted.visibility = View.VISIBLE
                // Discounted price 80, option total 20 and quantity 2 give (80 + 20) * 2 = 200.
                var discountedPrice = (set.discountedPrice!! + itemTotal) * set.quantity!!

                if (markup > 0) {
                    // Here the markup is a share of the discounted price, not of the full price.
                    val markupPrice = (markup / 100.0 * set.discountedPrice!!)
                    discountedPrice =
                        (set.discountedPrice!! + markupPrice + itemTotal) * set.quantity!!
                }
                binding.tvCartItemPriceDiscounted.apply {
                    text = String.format("%.2f", discountedPrice)
                }
            }
        }

        // The peso sign is set only beside a price that has text; the discounted one is checked
        // with isNotBlank.
        if (binding.tvCartItemPrice.text.isNotEmpty()) binding.tvCartItemCurrency.text =
            String.format("\u20b1")
        if (binding.tvCartItemPriceDiscounted.text.isNotBlank()) binding.tvCartItemCurrencyDiscounted.text =
            String.format("\u20b1")
        // The first row hides its divider.
        if (position == 0) binding.vCartItemDivider.visibility = View.GONE
    }

    private fun addOptions(choiceName: String, itemName: String) {
        val tvStrOption = TextView(activity)
        tvStrOption.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimensionPixelSize(R.dimen.font_pica)
                .toFloat()
        )
        tvStrOption.text = "$choiceName : $itemName"
        binding.llOptionsContainer.addView(tvStrOption)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerAdapter<ItemOrderCartItemBinding>.ViewHolder {
        val holder = bind(parent, R.layout.item_order_cart_item)
        context = parent.context

        if (Hawk.contains("vendor_details_list")) {
            val vendorDetailsResponse = Hawk.get<Any>("vendor_details_list") as Vendor
            // markup keeps its previous value, 0 at first, when no vendor details are stored or
            // the percentage is null.
            vendorDetailsResponse.markupPercentage?.let { markup = it.toInt() }
        }

        return holder
    }


    override fun getItemCount(): Int = sets.size

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position is its own view type, so a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int = position
}
