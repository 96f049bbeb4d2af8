/*
 * Shows each Set of a vendor as a row with its name, availability, description, price, image and a
 * badge counting how many of that set are already in the cart. onCreateViewHolder inflates the row
 * and reads shared state from Hawk: the markup percentage from the stored "vendor_details_list"
 * Vendor, and the sets in "user_cart". onBindViewHolder then builds each row from sets[position].
 * A positive price gets the markup added and may be struck through beside a marked-up discounted
 * price; a price of zero or less shows the cheapest positive option price instead.
 */
package dalvobex.app.com.dalvobex.view.lalamart

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemLalamartVendorsItemBinding
import dalvobex.app.com.dalvobex.extension.showStrikeThrough
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorDetailsAdapterVM
import timber.log.Timber

class LalamartVendorDetailsAdapter(
    private val activity: LalamartVendorActivity,
    private val lalamartVendorDetailsAdapterVM: LalamartVendorDetailsAdapterVM,
    private val sets: ArrayList<Set>
) : BaseRecyclerAdapter<ItemLalamartVendorsItemBinding>() {
    private lateinit var context: Context
    private var orderSet: ArrayList<Set> = ArrayList()
    /**
     * Whole-number markup percent, where 0 means no markup. It is filled in onCreateViewHolder, so
     * rows only see it after a holder has been created while "vendor_details_list" is stored.
     */
    private var markup = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = bind(parent, R.layout.item_lalamart_vendors_item)
        context = parent.context
        // The view model is set on the base class's binding right after bind, so it applies to the
        // row just inflated.
        binding.lalamartVendorDetailsAdapterVM = lalamartVendorDetailsAdapterVM

        if (Hawk.contains("vendor_details_list")) {
            val vendor = Hawk.get<Vendor>("vendor_details_list")
            vendor.markupPercentage?.let {
                markup = it.toInt()
            }
        }

        if (Hawk.contains("user_cart")) {
            val cart = Hawk.get<BodyOrder>("user_cart")
            for (menu: dalvobex.app.com.dalvobex.model.pojo.order.response.Menu in cart.vendors[0].menus) {
                orderSet.addAll(menu.sets)
            }
        }

        return holder
    }

    /**
     * Every position gets its own view type, so a recycled holder is only ever rebound to the same
     * position. This is why nothing below resets alpha, strike-through or visibility that an
     * earlier bind may have changed.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemCount() = sets.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the binding attached to this holder's view and falls back to the base class's
        // binding only when the view has none.
        val binding = DataBindingUtil.getBinding<ItemLalamartVendorsItemBinding>(holder.itemView) ?: binding
        val set = sets[position]

        binding.tvLalamartVendorItemName.text = set.name

        // available must be non-null here, because the !! throws on null. Unavailable rows are
        // dimmed to 30% opacity, their container is disabled and the out-of-stock label is shown.
        if (!set.available!!) {
            binding.clMenuItemContainer.apply {
                isEnabled = false
                alpha = 0.3f
            }
            binding.tvLalamartVendorItemOos.visibility = View.VISIBLE
        }

        // The container's tag carries the whole set as JSON, made with the activity's Gson, so
        // code reading the tag can rebuild the set.
        binding.clMenuItemContainer.tag = activity.gson.toJson(set)

        // The description is shown only when it has non-whitespace text. A null, empty or blank
        // description hides the view.
        set.description?.let {
            if (it.trim().isNotEmpty()) {
                binding.tvLalamartVendorItemDetails.text = set.description
            } else {
                binding.tvLalamartVendorItemDetails.visibility = View.GONE
            }
        } ?: kotlin.run {
            binding.tvLalamartVendorItemDetails.visibility = View.GONE
        }

        if (set.price > 0) {
            var markedUpPrice = set.price
            //mark up add
            if (markup > 0) {
                markedUpPrice += markup.toDouble() / 100 * set.price
            }
            // This is the value struck through when a promo applies.
            binding.tvLalamartVendorItemPrice.text = String.format("%.2f", markedUpPrice)
            // strike through the regular price and show the discounted one where the promo applies
            set.discountedPrice?.let { discount ->
                set.applicableTo?.let {
                    // All three branches do the same thing. "FTU" counts only while
                    // Configurator.FTU is true, and any other applicableTo value leaves just the
                    // plain marked-up price. A discount only shows when discountedPrice and
                    // applicableTo are both non-null and the discount is above zero.
                    when {
                        set.applicableTo == "FTU" && Configurator.FTU -> {
                            if (discount > 0f) {
                                binding.tvLalamartVendorItemPrice.text =
                                    String.format("%.2f", markedUpPrice)
                                binding.tvLalamartVendorItemPrice.showStrikeThrough(true)
                                binding.tvLalamartVendorItemPrice.setTextColor(
                                    ResourcesCompat.getColor(
                                        binding.tvLalamartVendorItemPrice.context.resources,
                                        R.color.colorTextPrimarySemiDark,
                                        null
                                    )
                                )
                                binding.tvLalamartVendorItemCurrency.showStrikeThrough(true)
                                binding.tvLalamartVendorItemCurrency.setTextColor(
                                    ResourcesCompat.getColor(
                                        binding.tvLalamartVendorItemCurrency.context.resources,
                                        R.color.colorTextPrimarySemiDark,
                                        null
                                    )
                                )
                                // The same markup percent is applied to the discount. For example,
                                // discount 150 with markup 10 shows "₱165.00" next to the
                                // struck-through 220.00.
                                val discPrice =
                                    if (markup > 0) discount + (markup.toDouble() / 100 * discount) else discount
                                binding.tvLalamartVendorItemDiscountedPrice.visibility = View.VISIBLE
                                binding.tvLalamartVendorItemDiscountedPrice.text =
                                    String.format("₱%.2f", discPrice)
                            }
                        }
                        set.applicableTo == "ALL" -> {
                            if (discount > 0f) {
                                binding.tvLalamartVendorItemPrice.text =
                                    String.format("%.2f", markedUpPrice)
                                binding.tvLalamartVendorItemPrice.showStrikeThrough(true)
                                binding.tvLalamartVendorItemPrice.setTextColor(
                                    ResourcesCompat.getColor(
                                        binding.tvLalamartVendorItemPrice.context.resources,
                                        R.color.colorTextPrimarySemiDark,
                                        null
                                    )
                                )
                                binding.tvLalamartVendorItemCurrency.showStrikeThrough(true)
                                binding.tvLalamartVendorItemCurrency.setTextColor(
                                    ResourcesCompat.getColor(
                                        binding.tvLalamartVendorItemCurrency.context.resources,
                                        R.color.colorTextPrimarySemiDark,
                                        null
                                    )
                                )
                                val discPrice =
                                    if (markup > 0) discount + (markup.toDouble() / 100 * discount) else discount
                                binding.tvLalamartVendorItemDiscountedPrice.visibility = View.VISIBLE
                                binding.tvLalamartVendorItemDiscountedPrice.text =
                                    String.format("₱%.2f", discPrice)
                            }
                        }
                        set.applicableTo == "ONCE" -> {
                            if (discount > 0f) {
                                binding.tvLalamartVendorItemPrice.text =
                                    String.format("%.2f", markedUpPrice)
                                binding.tvLalamartVendorItemPrice.showStrikeThrough(true)
                                binding.tvLalamartVendorItemPrice.setTextColor(
                                    ResourcesCompat.getColor(
                                        binding.tvLalamartVendorItemPrice.context.resources,
                                        R.color.colorTextPrimarySemiDark,
                                        null
                                    )
                                )
                                binding.tvLalamartVendorItemCurrency.showStrikeThrough(true)
                                binding.tvLalamartVendorItemCurrency.setTextColor(
                                    ResourcesCompat.getColor(
                                        binding.tvLalamartVendorItemCurrency.context.resources,
                                        R.color.colorTextPrimarySemiDark,
                                        null
                                    )
                                )
                                val discPrice =
                                    if (markup > 0) discount + (markup.toDouble() / 100 * discount) else discount
                                binding.tvLalamartVendorItemDiscountedPrice.visibility = View.VISIBLE
                                binding.tvLalamartVendorItemDiscountedPrice.text =
                                    String.format("₱%.2f", discPrice)
                            }
                        }
                    }
                }
            }
        } else {
            // When the set has no positive price, the row shows the lowest positive price among
            // the options of every choice. It only does this when the first choice has a non-empty
            // option list. For example, options priced 0, 50 and 30 give "Price starts at ₱30.00",
            // and with no positive option it shows ₱0.00. The currency view is hidden because this
            // text already includes the sign.
            set.choices?.let {
                if (it.isNotEmpty()) {
                    it[0].options?.let {
                        if (it.isNotEmpty()) {
                            binding.tvLalamartVendorItemCurrency.visibility = View.GONE
                            binding.tvLalamartVendorItemPrice.text = String.format(
                                "Price starts at ₱%.2f",
                                set.choices!!.flatMap { it.options }.filter { it.price > 0f }
                                    .minByOrNull { it.price }?.price ?: 0.0
                            )
                        }
                    }
                }
            }
        }

        // The currency sign is set on every bind, including rows where the price branch above has
        // hidden the currency view.
        binding.tvLalamartVendorItemCurrency.text =
            String.format("₱")

        Timber.e(set.image)

        // A null image leaves the image view as the layout defines it. An empty string hides it,
        // and a non-empty one makes it visible and loads it through the base class's loadImage.
        set.image?.let {
            if (it.isNotEmpty()) {
                binding.rivLalamartVendorItemImage.visibility = View.VISIBLE
                loadImage(
                    set.image!!,
                    holder.itemView.findViewById<RoundedImageView>(R.id.riv_lalamart_vendor_item_image)
                )
            } else {
                binding.rivLalamartVendorItemImage.visibility = View.GONE
            }
        }

        // The count is recomputed from Hawk on every bind. It sums the quantity of every cart
        // entry with this set's id across the menus of the first cart vendor. For example, two
        // entries with quantities 2 and 1 give a badge of 3. With no "user_cart" stored, the badge
        // is left untouched.
        if (Hawk.contains("user_cart")) {
            val cart = Hawk.get<BodyOrder>("user_cart")
            var count = 0
            for (menu: dalvobex.app.com.dalvobex.model.pojo.order.response.Menu in cart.vendors[0].menus) {
                for (setCart in menu.sets) {
                    if (setCart.id == set.id)
                        count += setCart.quantity
                }
            }

            // The badge is shown only for a positive count and is hidden otherwise.
            if (count > 0) {
                binding.tvLalamartVendorItemCount.text = count.toString()
                binding.tvLalamartVendorItemCount.visibility = View.VISIBLE
            } else {
                binding.tvLalamartVendorItemCount.visibility = View.GONE
            }
        }
    }
}
