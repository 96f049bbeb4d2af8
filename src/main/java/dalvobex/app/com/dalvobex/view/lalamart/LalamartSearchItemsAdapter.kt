/*
 * Renders each Set as a list row with its name, availability, a price raised by the vendor's
 * markup, an optional struck-through discount, its image and how many of it are already in the
 * cart. onCreateViewHolder reads the vendor markup and the cart from Hawk storage into fields.
 * onBindViewHolder uses that markup for every row and reads the cart again to count quantities.
 * Rows are bound through the shared binding object that bind sets up, so a row can only be bound
 * after onCreateViewHolder has run.
 */
package dalvobex.app.com.dalvobex.view.lalamart

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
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

class LalamartSearchItemsAdapter(
    private val activity: LalamartVendorActivity,
    private val lalamartVendorDetailsAdapterVM: LalamartVendorDetailsAdapterVM,
    private val sets: ArrayList<Set>
) : BaseRecyclerAdapter<ItemLalamartVendorsItemBinding>() {

    private lateinit var context: Context
    private var markup: Int = 0
    private var orderSet: ArrayList<Set> = ArrayList()

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun getItemCount(): Int {
        return sets.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder =
            bind(parent, R.layout.item_lalamart_vendors_item)
        // The adapter keeps the parent's context and the vendor markup, which every later bind
        // uses.
        context = parent.context
        binding.lalamartVendorDetailsAdapterVM = lalamartVendorDetailsAdapterVM
        if (Hawk.contains("vendor_details_list")) {
            val vendor: Vendor =
                Hawk.get("vendor_details_list")
            // The markup stays 0 when no vendor is stored or it has no markupPercentage, so prices
            // are shown unchanged.
            vendor.markupPercentage?.let {
                markup = it.toInt()
            }
        }
        if (Hawk.contains("user_cart")) {
            val placeOrder: BodyOrder =
                Hawk.get("user_cart")
            // Only the first vendor in the cart is read, so a stored cart must hold at least one
            // vendor.
            placeOrder.vendors[0].menus.forEach {
                orderSet.addAll(it.sets)
            }
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val set: Set = sets[position]
        binding.tvLalamartVendorItemName.text = set.name
        // The row is dimmed to 30% opacity and disabled when the set is unavailable; available
        // must not be null or this assertion throws.
        if (!set.available!!) {
            binding.clMenuItemContainer.isEnabled = false
            binding.clMenuItemContainer.alpha = 0.3f
            binding.tvLalamartVendorItemOos.visibility = View.VISIBLE
        } else {
            binding.clMenuItemContainer.isEnabled = true
            binding.clMenuItemContainer.alpha = 1f
            binding.tvLalamartVendorItemOos.visibility = View.GONE
        }
        // The set is serialized as JSON with the activity's Gson and stored as the view's tag, so
        // its data stays with the row.
        binding.clMenuItemContainer.tag = activity.gson.toJson(set)
        if (set.description != null) {
            if (set.description.trim().length > 0) {
                binding.tvLalamartVendorItemDetails.text = set.description
            } else {
                binding.tvLalamartVendorItemDetails.visibility = View.GONE
            }
        } else {
            binding.tvLalamartVendorItemDetails.visibility = View.GONE
        }
        // A positive price is shown directly; a zero or negative price falls through to the lowest
        // option price of the set's choices.
        if (set.price > 0) {
            var price = set.price
            if (markup > 0) {
                // Division by 100.0 keeps the percentage fractional: price 200 with markup 10
                // gives 200 + 0.1 × 200 = 220.00.
                price += markup / 100.0 * set.price
            }
            binding.tvLalamartVendorItemPrice.text = String.format("%.2f", price)
            // A discount applies only when applicableTo is "ALL" or "ONCE", or "FTU" while
            // Configurator.FTU is true.
            if (set.discountedPrice != null && set.applicableTo != null &&
                (
                        (set.applicableTo == "FTU" && Configurator.FTU) ||
                                set.applicableTo == "ALL" || set.applicableTo == "ONCE"
                        )
            ) {
                // With a positive discount, the marked-up original price and its currency label
                // are struck through and dimmed.
                if (set.discountedPrice!! > 0) {
                    binding.tvLalamartVendorItemPrice.text = String.format("%.2f", price)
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
                    var discountedPrice = set.discountedPrice
                    discountedPrice?.let {
                        if (markup > 0) {
                            // The same markup is applied to the discount: 150 with markup 10 gives
                            // 165.00, shown after the peso sign.
                            discountedPrice =
                                markup / 100.0 * (discountedPrice ?: 0.0) + (discountedPrice ?: 0.0)
                        }
                    }
                    binding.tvLalamartVendorItemDiscountedPrice.text = String.format(
                        "\u20b1%.2f",
                        discountedPrice
                    )
                }
            }
        } else {
            if (!set.choices.isNullOrEmpty()) {
                // Only the first choice is checked for options before the search covers every
                // choice; if none has a positive price, 0.00 is shown.
                if (!set.choices!![0].options.isNullOrEmpty()) {
                    binding.tvLalamartVendorItemCurrency.visibility = View.GONE
                    // Lowest positive option price across all choices
                    binding.tvLalamartVendorItemPrice.text = String.format(
                        "Price starts at \u20b1%.2f",
                        set.choices!!.flatMap { choice ->
                            choice.options
                        }.filter { option ->
                            option.price > 0.0
                        }.minByOrNull { option ->
                            option.price
                        }?.price ?: 0.0
                    )
                }
            }
        }
        // The currency label is always set to the peso sign, even when an earlier branch hid it.
        binding.tvLalamartVendorItemCurrency.text = String.format(
            "\u20b1"
        )
        // A null image leaves the image view's visibility unchanged; an empty one hides it.
        set.image?.let {
            if (!set.image.isNullOrEmpty()) {
                binding.rivLalamartVendorItemImage.visibility = View.VISIBLE
                loadImage(
                    set.image!!,
                    holder.itemView.findViewById<RoundedImageView>(R.id.riv_lalamart_vendor_item_image)
                )
            } else {
                binding.rivLalamartVendorItemImage.visibility = View.GONE
            }
        }
        // The count sums every cart entry with this set's id, so entries of quantity 1 and 2 show
        // 3; without a stored cart the badge is left untouched.
        if (Hawk.contains("user_cart")) {
            var qtyCount = 0
            val placeOrder: BodyOrder =
                Hawk.get("user_cart")
            placeOrder.vendors[0].menus.forEach {
                it.sets.forEach { cartVendorSet: dalvobex.app.com.dalvobex.model.pojo.order.response.Set ->
                    if (cartVendorSet.id == set.id) {
                        qtyCount += cartVendorSet.quantity
                    }
                }
            }
            if (qtyCount > 0) {
                binding.tvLalamartVendorItemCount.text = "" + qtyCount
                binding.tvLalamartVendorItemCount.visibility = View.VISIBLE
            } else {
                binding.tvLalamartVendorItemCount.visibility = View.GONE
            }
        }
    }
}
