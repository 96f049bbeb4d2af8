/*
 * Binds a restaurant's menu sets to rows in a list, showing each set's name, availability,
 * description, price and image. Prices are raised by the vendor's markup percentage and shown
 * struck through next to a discounted price when the set's discount applies. The markup and the
 * quantities already in the cart are read from Hawk storage in onCreateViewHolder, so that must
 * run before onBindViewHolder can use them.
 */
package dalvobex.app.com.dalvobex.view.restau

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemRestauMenuItemBinding
import dalvobex.app.com.dalvobex.extension.showStrikeThrough
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.restau.RestauDetailsAdapterVM

/**
 * this class uses [ItemRestauMenuItemBinding] to bind ViewHolder item layout which is [R.layout.item_restau_menu_item]
 */
class RestauDetailsAdapter(private val activity: RestauDetailsActivity,
                           private val restauDetailsAdapterVM : RestauDetailsAdapterVM,
                           private val sets: ArrayList<Set>) : BaseRecyclerAdapter<ItemRestauMenuItemBinding>(){

    private lateinit var context : Context
    /**
     * Vendor markup as a whole percentage; stays 0 when no vendor details are stored, so prices
     * show unchanged.
     */
    private var markup : Int = 0
    /**
     * Sets from the stored cart's first vendor, matched by id to show quantities already ordered.
     */
    private var orderSet : ArrayList<Set> = arrayListOf()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val set = sets[position]
        // Assumes the item view was inflated through data binding in onCreateViewHolder; a view
        // without a binding would throw here.
        val binding = DataBindingUtil.getBinding<ItemRestauMenuItemBinding>(holder.itemView)!!

        //Bind Item based on its value.

        //Set Title
        binding.tvMenuItemName.text = set.name

        //Set availability
        if (!set.available!!) {
            binding.tvMenuItemOos.visibility = View.VISIBLE
            // Also disables the row container so an unavailable set cannot be tapped.
            binding.clMenuItemContainer.isEnabled = false
        }

        //Set data
        binding.clMenuItemContainer.tag = activity.gson.toJson(set)

        set.description?.let{
            if (it.trim().isNotEmpty())
                binding.tvMenuItemDesc.text = set.description
            else
                binding.tvMenuItemDesc.visibility = View.GONE
        } ?: run {
            binding.tvMenuItemDesc.visibility = View.GONE
        }

        //Check if this set has price OR choices
        if (set.price > 0) {
            var menuPrice = set.price
            if (markup > 0)
                // Dividing by 100.0 keeps the percentage fractional: price 200 with markup 15
                // gives 200 + 0.15 × 200 = 230.00.
                menuPrice += (markup / 100.0 * set.price)
            binding.tvMenuItemPrice.text = "%.2f".format(menuPrice)
            // The discount is shown only for ALL or ONCE sets, or FTU sets when Configurator.FTU
            // is set, and only with a positive discounted price.
            if (set.discountedPrice != null && set.applicableTo != null && (
                        (set.applicableTo == "FTU" && Configurator.FTU) || set.applicableTo == "ALL" || set.applicableTo == "ONCE"
                        ) && set.discountedPrice!! > 0) {
                binding.tvMenuItemPrice.text = "%.2f".format(menuPrice)
                binding.tvMenuItemPrice.showStrikeThrough(true)
                binding.tvMenuItemPrice.setTextColor(ResourcesCompat.getColor(binding.tvMenuItemPrice.context.resources, R.color.colorTextPrimarySemiDark, null))
                binding.tvMenuItemCurrency.showStrikeThrough(true)
                binding.tvMenuItemCurrency.setTextColor(ResourcesCompat.getColor(binding.tvMenuItemCurrency.context.resources, R.color.colorTextPrimarySemiDark, null))
                var discPrice = set.discountedPrice
                if (markup > 0 && discPrice != null)
                    // The markup is applied to the discounted price the same way, e.g. 180 with
                    // markup 10 becomes 198.00.
                    discPrice += (markup / 100.0 * discPrice)
                binding.tvMenuItemPriceDiscounted.text = "₱%.2f".format(discPrice)
            }
        } else if (set.choices != null && set.choices!!.isNotEmpty() && !set.choices!![0].options.isNullOrEmpty()) {
            binding.tvMenuItemCurrency.visibility = View.GONE
            // Takes the lowest positive option price across all choices, e.g. options 0, 50 and 35
            // give 35.00; if none is positive it shows 0.00.
            binding.tvMenuItemPrice.text = "Price starts at ₱%.2f".format(set.choices!!.flatMap{ it.options.orEmpty() }.filter { it.price > 0.0 }.minByOrNull { it.price }?.price ?: 0.0)
        }
        binding.tvMenuItemCurrency.text = "₱"

        //Image
        set.image?.let {
            if (it.isNotEmpty()) {
                val riv : RoundedImageView = holder.itemView.findViewById(R.id.riv_menu_item_image) as RoundedImageView
                loadImage(it, riv)
            } else
                binding.rivMenuItemImage.visibility = View.GONE
        }

        //Count order of sets
        orderSet.forEach {
            // Quantities are shown only for sets without choices, and the image is hidden to make
            // room for the count.
            if (it.id == set.id && set.choices.isNullOrEmpty()) {
                //Update text and visibility
                binding.tvMenuItemOrderCount.text = it.quantity.toString()
                binding.llMenuItemOrderCount.visibility = View.VISIBLE
                binding.rivMenuItemImage.visibility = View.GONE
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = bind(parent, R.layout.item_restau_menu_item)
        // The markup and cart are reloaded from Hawk each time a holder is created.
        context = parent.context
        binding.restauDetailsAdapterVM = this.restauDetailsAdapterVM

        //Check Markup
        if (Hawk.contains("vendor_details_list")) {
            val data = Hawk.get<Vendor>("vendor_details_list")
            data.markupPercentage?.let {
                markup = it
            }
        }

        //Set Order Sets
        if (Hawk.contains("user_cart")) {
            val data = Hawk.get<BodyOrder>("user_cart")
            // Only the first vendor in the cart is read.
            data.vendors[0].menus.forEach {
                this.orderSet.addAll(it.sets)
            }
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return sets.size
    }

    override fun getItemId(position: Int): Long {
        // The position doubles as the stable id.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position gives every row its own view type, so a holder is never reused
        // for another row; the bind code depends on this because it only hides views and never
        // makes them visible again.
        return position
    }
}
