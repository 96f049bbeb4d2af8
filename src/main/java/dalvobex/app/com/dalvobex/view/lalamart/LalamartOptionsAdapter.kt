/*
 * Shows each option of one choice as a row with its name, a marked-up price or an out-of-stock
 * label, and a checkbox, and passes row clicks to the hosting screen. onCreateViewHolder reads the
 * vendor markup from Hawk before rows are bound. onBindViewHolder fills the row and stores its
 * checkbox, name view and option id at the row's position in three parallel lists. It then wires a
 * click that hands those lists to the host's changeOptions, where `from` 0 casts the host to
 * LalamartVendorActivity and any other value to DashboardActivity.
 */
package dalvobex.app.com.dalvobex.view.lalamart

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.hawk.Hawk

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemLalamartOptionsBinding
import dalvobex.app.com.dalvobex.model.pojo.order.response.Choice
import dalvobex.app.com.dalvobex.model.pojo.order.response.Option
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter

class LalamartOptionsAdapter<T>(
    private val activity: T, private var from: Int,
    private val choice: Choice,
    private val choicesItem: Choice?,
    private val minQuantity: Int
) : BaseRecyclerAdapter<ItemLalamartOptionsBinding>() {
    /**
     * These three lists are indexed by adapter position and kept aligned by putAt. The same list
     * objects are passed to the host on every click, so the host sees entries added by later
     * binds.
     */
    private var cbList = ArrayList<CheckBox>()
    private var tvList = ArrayList<TextView>()
    private var optionsIDList = ArrayList<Int>()
    private lateinit var lalamartVendorActivity: LalamartVendorActivity
    private lateinit var dashboardActivity: DashboardActivity
    /**
     * Markup is a whole-number percentage. It stays 0 when no vendor is stored or the vendor has
     * no markupPercentage.
     */
    private var markup: Int = 0
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = bind(parent, R.layout.item_lalamart_options)
        this.context = parent.context
        // This runs for every created view holder, so markup always reflects the vendor stored at
        // the moment the latest holder was made.
        if (Hawk.contains("vendor_details_list")) {
            val vendorDetails = Hawk.get("vendor_details_list") as Vendor
            if (vendorDetails.markupPercentage != null) markup =
                vendorDetails.markupPercentage!!.toInt()
        }
        return holder
    }

    override fun getItemCount(): Int {
        return choice.options.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option: Option = choice.options[position]
        binding.tvLlmOptionName.text = option.name
        if (!option.available) {
            binding.clLlmOption.isEnabled = false
            binding.tvLlmOptionOos.visibility = View.VISIBLE
            binding.cbLlmOption.visibility = View.INVISIBLE
            binding.tvLlmOptionPrice.visibility = View.INVISIBLE
            binding.tvLlmOptionCurrency.visibility = View.INVISIBLE
        }
        if (option.price > 0) {
            var price = option.price
            // The vendor markup is a percentage added on top of the option price
            if (markup > 0) {
                // Dividing by 100.0 keeps the fraction, where integer division would give 0 for a
                // markup such as 10. For example, price 50 with markup 10 becomes 50 + 0.1 × 50 =
                // 55.00.
                price += (markup / 100.0) * option.price
            }
            binding.tvLlmOptionPrice.text = String.format("%.2f", price)
            binding.tvLlmOptionCurrency.text = String.format("+\u20b1")
        } else {
            // A price of zero or less hides both the price and the currency sign.
            binding.tvLlmOptionCurrency.visibility = View.GONE
            binding.tvLlmOptionPrice.visibility = View.GONE
        }
        putAt(cbList, position, binding.cbLlmOption)
        putAt(tvList, position, binding.tvLlmOptionName)
        putAt(optionsIDList, position, option.id)
        binding.cbLlmOption.tag = choice.id
        binding.clLlmOption.tag = option
        binding.tvLlmOptionName.tag = option.id
        if (from == 0) {
            lalamartVendorActivity = activity as LalamartVendorActivity
            // Only the first row's checkbox is registered with the host, giving one entry per
            // choice list. The contains check stops a rebind of row 0 from adding it twice.
            if (position == 0 && !lalamartVendorActivity.cbList.contains(binding.cbLlmOption))
                lalamartVendorActivity.cbList.add(binding.cbLlmOption)

            binding.clLlmOption.setOnClickListener {
                lalamartVendorActivity.changeOptions(
                    choice.id, choice.minimumQuantity,
                    option, cbList, position, tvList, optionsIDList, minQuantity
                )
            }

        } else {
            dashboardActivity = activity as DashboardActivity

            if (position == 0 && !dashboardActivity.cbList.contains(binding.cbLlmOption))
                dashboardActivity.cbList.add(binding.cbLlmOption)
            binding.clLlmOption.setOnClickListener {
                dashboardActivity.changeOptions(
                    choice, option, cbList, position, tvList, optionsIDList, minQuantity)
            }
        }
        // Any minimum quantity other than 1 uses the alternate checkbox drawable.
        if (minQuantity != 1) {
            binding.cbLlmOption.buttonDrawable =
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.button_checkbox_cb_primary, null
                )
        } else {
            binding.cbLlmOption.buttonDrawable =
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.button_checkbox_primary, null
                )

        }
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Replaces the entry when the position already exists, otherwise appends it. With size 2 and
     * position 5, the item lands at index 2, so an index matches the position only when earlier
     * positions were filled first.
     */
    private fun <E> putAt(list: ArrayList<E>, position: Int, item: E) {
        if (position < list.size) list[position] = item else list.add(item)
    }

    /**
     * Returning the position as the view type gives every row its own recycling pool. Because of
     * this, a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
