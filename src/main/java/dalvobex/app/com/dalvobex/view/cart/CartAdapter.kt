/*
 * Shows each cart Set as a row: its chosen options as small text lines and its line price with the
 * vendor markup added, plus a struck-through original and a discounted price when a discount
 * applies. onCreateViewHolder inflates the row, attaches the CartVM and reads the markup
 * percentage from the vendor stored in Hawk. onBindViewHolder then sums the option prices into
 * itemTotal and works out the prices. addOptions writes into rowBinding, which onBindViewHolder
 * sets first, so it only works during a bind. The row container, remove and edit views each carry
 * the Set serialized as JSON in their tag.
 */
package dalvobex.app.com.dalvobex.view.cart

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemCartItemBinding
import dalvobex.app.com.dalvobex.extension.showStrikeThrough
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.order.response.Choice
import dalvobex.app.com.dalvobex.model.pojo.order.response.Option
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM

class CartAdapter(private val activity: DashboardActivity, private val sets: ArrayList<Set>,
                  private val cartVM: CartVM) : BaseRecyclerAdapter<ItemCartItemBinding>() {

    /**
     * Markup is a whole-number percentage from the stored vendor; zero or below means prices are
     * shown as they are.
     */
    private var markup = 0
    private lateinit var context: Context
    private lateinit var rowBinding: ItemCartItemBinding
    private var subTotal = 0.0
    private var itemTotal = 0.0

    override fun getItemCount(): Int = sets.size

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position gets its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemCartItemBinding>(holder.itemView)!!
        // Kept so addOptions can add option lines to the row being bound.
        rowBinding = binding

        if (position <= sets.size - 1) {

            val set = sets[position]
            itemTotal = 0.0
            // Cleared first so rebinding a row does not stack its option lines twice.
            binding.llOptionsContainer.removeAllViews()

            if (set.choices != null) {

                for (choice in set.choices!!) {

                    try {

                        for (option in choice.options) {

                            if (markup <= 0) {
                                itemTotal += option.price
                            } else {
                                // With markup, each option costs its price plus that percentage,
                                // e.g. price 50 at 10% adds 55.
                                itemTotal += option.price + option.price * (markup / 100.0)
                            }

                            addOptions(choice, option)
                        }

                    } catch (e: Exception) {
                        // Remaining options of a choice that fails are skipped
                    }
                }
            }

            binding.tvCartItem.text = set.name
            binding.tvCartItemCount.text = set.quantity.toString()
            binding.llItemContainer.tag = activity.gson.toJson(set)
            binding.rivCartItemRemove.tag = activity.gson.toJson(set)
            binding.rivCartItemEdit.tag = activity.gson.toJson(set)

            // A discounted price replaces both the base price and the options total, e.g.
            // discountedPrice 80 and quantity 2 adds 160 whatever the options cost.
            subTotal += (set.discountedPrice ?: (set.price + itemTotal)) * set.quantity

            var itemPrice = (set.price + itemTotal) * set.quantity

            /*Apply Markup*/
            if (markup > 0) {

                // itemTotal already holds marked-up options, so only the base price is marked up
                // here: price 100, markup 10, itemTotal 55, quantity 2 gives (100 + 10 + 55) * 2 =
                // 330.
                itemPrice = (set.price + (markup / 100.0) * set.price + itemTotal) * set.quantity
            }

            binding.tvCartItemPrice.text = String.format("%.2f", itemPrice)

            if (set.discountedPrice != null) {

                // The discount is shown only for "ALL" or "ONCE", or for "FTU" while
                // Configurator.FTU is set.
                if (set.applicableTo != null && (set.applicableTo == "FTU" && Configurator.FTU || set.applicableTo == "ALL" || set.applicableTo == "ONCE")) {

                    if (set.discountedPrice!! > 0) {
                        binding.tvCartItemPrice.text = String.format("%.2f", itemPrice)
                        binding.tvCartItemPrice.showStrikeThrough(true)
                        binding.tvCartItemPrice.setTextColor(ResourcesCompat.getColor(binding.tvCartItemPrice.context.resources, R.color.colorTextPrimarySemiDark, null))

                        binding.tvCartItemCurrency.showStrikeThrough(true)
                        binding.tvCartItemCurrency.setTextColor(ResourcesCompat.getColor(binding.tvCartItemCurrency.context.resources, R.color.colorTextPrimarySemiDark, null))


                        binding.llDiscounted.visibility = View.VISIBLE

                        var itemPriceDisc = (set.discountedPrice!! + itemTotal) * set.quantity

                        /*Apply Markup*/
                        if (markup > 0) {

                            // Same rule as the base price: discountedPrice 80, markup 10,
                            // itemTotal 55, quantity 2 gives (80 + 8 + 55) * 2 = 286.
                            itemPriceDisc = (set.discountedPrice!! + (markup / 100.0) * set.discountedPrice!! + itemTotal) * set.quantity
                        }

                        binding.tvCartItemPriceDiscounted.text = String.format("%.2f", itemPriceDisc)
                    }
                }
            }
        }

        // The currency sign is set only when a price was written, so it never shows next to an
        // empty price.
        if (binding.tvCartItemPrice.text.isNotEmpty()) {

            binding.tvCartItemCurrency.text = String.format("₱")
        }

        if (binding.tvCartItemPriceDiscounted.text.isNotBlank()) {
            binding.tvCartItemCurrencyDiscounted.text = String.format("₱")
        }

        binding.srlItemContainer.setLockDrag(true)

    }

    private fun addOptions(choice: Choice, optionItem: Option) {
        val optItem = TextView(activity)
        optItem.textSize = 10f
        optItem.text = String.format("%s : %s", choice.name, optionItem.name)
        rowBinding.llOptionsContainer.addView(optItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerAdapter<ItemCartItemBinding>.ViewHolder {
        val holder = parent.bind<ItemCartItemBinding>(R.layout.item_cart_item)
        binding.cartVM = cartVM
        context = parent.context
        // Markup stays at its last value unless a stored vendor has a markup percentage;
        // fractional percentages are truncated by toInt.
        if (Hawk.contains("vendor_details_list")) {
            val vendor = Hawk.get<Vendor>("vendor_details_list")
            if (vendor.markupPercentage != null) {
                markup = vendor.markupPercentage!!.toInt()
            }
        }
        return holder
    }
}
