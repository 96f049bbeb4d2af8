/*
 * RecyclerView adapter that shows each option of one choice as a row with its name, a price raised
 * by the vendor's markup, an out-of-stock state and a checkbox. A vendor markup percentage is read
 * from Hawk when rows are created, so it is set before any row is bound. Each bound row records
 * its checkbox, name view and option id in three parallel lists, which are passed to the host
 * activity's changeOptions when the row is clicked. The value of from picks the host: 0 casts
 * activity to RestauDetailsActivity, and any other value casts it to DashboardActivity.
 */
package dalvobex.app.com.dalvobex.view.restau

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.hawk.Hawk

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemRestauOptionsBinding
import dalvobex.app.com.dalvobex.model.pojo.order.response.Choice
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter

class RestauOptionsAdapter<T>(
    private val activity: T,
    private var from: Int,
    private val choice: Choice,
    private val choicesItem: Choice?,
    private val minQuantity: Int
) : BaseRecyclerAdapter<ItemRestauOptionsBinding>() {

    /**
     * Vendor markup as a whole percentage; stays 0 when no vendor is stored or its
     * markupPercentage is null, which leaves option prices unchanged.
     */
    private var markup = 0
    private lateinit var context: Context

    private lateinit var restauDetailsActivity: RestauDetailsActivity
    private lateinit var dashboardActivity: DashboardActivity

    /**
     * cbList, tvList and optionsIDList are parallel: index i in each refers to the same option,
     * and the order is the order in which options were first bound.
     */
    private var cbList = ArrayList<CheckBox>()
    private var tvList = ArrayList<TextView>()
    private var optionsIDList = ArrayList<Int>()

    override fun getItemCount(): Int {
        return choice.options.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // getItemViewType returns the position, so each position has its own view type and its own
        // holder, and this runs once per distinct row.
        val holder = bind(parent, R.layout.item_restau_options)
        context = parent.context

        //getting markup
        if (Hawk.contains("vendor_details_list")) {
            val venderHeader = Hawk.get<Vendor>("vendor_details_list")
            if (venderHeader.markupPercentage != null) {
                markup = venderHeader.markupPercentage!!.toInt()
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemRestauOptionsBinding>(holder.itemView)!!
        val option = choice.options[position]
        binding.tvOptionName.text = option.name

        // An unavailable option disables its row, shows the out-of-stock label, and hides the
        // checkbox and price with INVISIBLE so they keep their layout space.
        if (!option.available) {
            binding.clOption.isEnabled = false
            binding.tvOptionOos.visibility = View.VISIBLE

            binding.cbOption.visibility = View.INVISIBLE
            binding.tvOptionPrice.visibility = View.INVISIBLE
            binding.tvOptionCurrency.visibility = View.INVISIBLE
        }

        var finalPrice = 0.0

        //getting markup based on vender then setting the final price with addition on markup
        if (option.price > 0.0) {
            finalPrice = option.price
            if (markup > 0) {
                // Example: price 100.0 with markup 12 gives 100.0 + 0.12 × 100.0 = 112.0, shown as
                // "112.00".
                finalPrice += (markup.toDouble() / 100) * option.price
            }

            binding.tvOptionPrice.text = String.format("%.2f", finalPrice)
            binding.tvOptionCurrency.text = String.format("+\u20B1")
        } else {
            // For a zero or negative price, price and currency use GONE, so they take no space in
            // the row.
            binding.tvOptionCurrency.visibility = View.GONE
            binding.tvOptionPrice.visibility = View.GONE
        }

        // When an option id is bound again, the new views replace the entries at its existing
        // index, so the lists never hold two entries for the same id.
        val boundIndex = optionsIDList.indexOf(option.id)
        if (boundIndex >= 0) {
            cbList[boundIndex] = binding.cbOption
            tvList[boundIndex] = binding.tvOptionName
        } else {
            cbList.add(binding.cbOption)
            tvList.add(binding.tvOptionName)
            optionsIDList.add(option.id)
        }

        // Tags hold the choice id on the checkbox, the option object on the row and the option id
        // on the name view.
        binding.cbOption.tag = choice.id
        binding.clOption.tag = option
        binding.tvOptionName.tag = option.id

        when (from) {
            0 -> {
                restauDetailsActivity = (activity as RestauDetailsActivity)
                // Only the first row's checkbox is added to the activity's cbList, and the
                // contains check keeps the same instance from being added twice on rebind.
                if (position == 0 && !restauDetailsActivity.cbList.contains(binding.cbOption)) {
                    restauDetailsActivity.cbList.add(binding.cbOption)
                }

                //on click listener on the option item layout
                binding.clOption.setOnClickListener {
                    restauDetailsActivity.changeOptions(
                        choice.id, choice.minimumQuantity, option, cbList,
                        position, tvList, optionsIDList, minQuantity
                    )
                }
            }
            else -> {
                dashboardActivity = (activity as DashboardActivity)
                if (position == 0 && !dashboardActivity.cbList.contains(binding.cbOption)) {
                    dashboardActivity.cbList.add(binding.cbOption)
                }

                //on click listener on the option item layout
                binding.clOption.setOnClickListener {
                    dashboardActivity.changeOptions(
                        choice, option, cbList,
                        position, tvList, optionsIDList, minQuantity
                    )
                }
            }
        }

        if (minQuantity != 1) { //checkbox style unless the min quantity is exactly 1
            binding.cbOption.buttonDrawable = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.button_checkbox_cb,
                null
            )
        } else {
            binding.cbOption.buttonDrawable = ResourcesCompat.getDrawable(
                context.resources, R.drawable.button_checkbox, null
            )
        }
    }

    override fun getItemViewType(position: Int) = position
    override fun getItemId(position: Int) = position.toLong()
}
