/*
 * Shows each choice as a row holding a nested vertical list of its options. For each row it takes
 * the saved selection at the same index, if there is one. It then builds a RestauOptionsAdapter
 * for a RestauDetailsActivity when from is 0, or for a DashboardActivity otherwise. It also
 * records the choice's minimum quantity in that activity's choiceRequiredQuantity map, keyed by
 * choice id. Rows whose minimum is one or more show a prompt with that count.
 */
package dalvobex.app.com.dalvobex.view.restau

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemRestauChoicesBinding
import dalvobex.app.com.dalvobex.model.pojo.order.response.Choice
import dalvobex.app.com.dalvobex.model.pojo.order.response.Option
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter

/**
 * The from value decides how activity is cast: 0 expects a RestauDetailsActivity and any other
 * value a DashboardActivity, and a mismatched type makes the cast throw.
 */
class RestauChoicesAdapter<T>(private val activity: T,
                              private var from: Int,
                              private val choices: ArrayList<Choice>,
                              private val selectedList: ArrayList<Choice>) :
    BaseRecyclerAdapter<ItemRestauChoicesBinding>() {

    private lateinit var context: Context
    private var choiceItem: Choice? = null

    override fun getItemId(position: Int) = position.toLong()

    /**
     * Every position is its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int) = position

    override fun getItemCount() = choices.size
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ViewHolder {

        val holder = this.bind(parent, R.layout.item_restau_choices)
        context = parent.context

        // Each holder's nested list gets its own layout manager, because one layout manager cannot
        // serve two RecyclerViews.
        binding.rvChoices.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.VERTICAL, false)

        return holder

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int) {

        val choice = choices[position]
        val binding = DataBindingUtil.getBinding<ItemRestauChoicesBinding>(holder.itemView)!!

        binding.tvChoiceName.text = choice.name
        binding.rvChoices.tag = choice.id

        // No saved selection exists for this choice yet
        choiceItem = try {
            // selectedList is read by position, so its entries must line up with choices; when it
            // is shorter, the later rows get null.
            selectedList[position]
        } catch (exception: IndexOutOfBoundsException) {
            null
        }

        if (from == 0) {
            binding.rvChoices.adapter = RestauOptionsAdapter(activity as RestauDetailsActivity,
                from, choices[position], choiceItem, choice.minimumQuantity)

            // For example, a choice with id 7 and minimumQuantity 2 stores 2 under key 7.
            activity.choiceRequiredQuantity[choice.id] = choice.minimumQuantity

        } else {
            binding.rvChoices.adapter = RestauOptionsAdapter(activity as DashboardActivity,
                from, choices[position], choiceItem, choice.minimumQuantity)

            activity.choiceRequiredQuantity[choice.id] = choice.minimumQuantity
        }

        if (choice.minimumQuantity >= 1) {

            // For example, minimumQuantity 3 shows " (Please select 3)", and 0 leaves the text
            // unset.
            binding.tvChoiceQuantity.text = " (Please select ${choice.minimumQuantity})"

        }

    }

    private fun removeUnavailable(options: ArrayList<Option>): ArrayList<Option> {

        val tempList = ArrayList<Option>()

        for (option in options) {
            if (!option.available) {
                tempList.add(option)
            }
        }

        for (option in tempList) {
            options.remove(option)
        }

        return options

    }

}
